/*
 * Hilt-injectable view model with no state or behaviour of its own.
 */
package com.qualalin.jalrozo.ui.fullScreenChart

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FullScreenChartViewModel @Inject constructor() : ViewModel() {
}
