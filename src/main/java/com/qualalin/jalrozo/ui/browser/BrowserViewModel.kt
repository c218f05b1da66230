package com.qualalin.jalrozo.ui.browser

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The browser screen's view model; the layout binds it but reads nothing from it.
 */
@HiltViewModel
class BrowserViewModel @Inject constructor() : ViewModel()
