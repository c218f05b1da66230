/*
 * Stateless view model with an injectable constructor, bound to the splash layout.
 */
package com.qualalin.jalrozo.ui.splash

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor() : ViewModel() {
}
