#!/bin/bash
# Run by Maven (exec-maven-plugin) after copy-dependencies has put the AARs in target/aar: unpacks
# each one, puts its classes in target/classes (so they are on the compile and test class paths) and
# compiles the app's resources with theirs through Debian's aapt into R classes and resources.ap_,
# which Robolectric finds through com/android/tools/test_config.properties.
set -e
cd target
res=()
packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    # androidx.cardview keeps the R class in src/main/java.
    if [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
done
mkdir -p generated-sources/r classes/com/android/tools
manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M "$manifest" -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
cat > classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$manifest
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.velratia.miautocine
EOF
