/*
 * Empty ViewModel: it holds no state, and constructing it does nothing.
 */
package com.velratia.miautocine.ui.dashboard;

import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    public DashboardViewModel() {
    }
}
