/*
 * Startup screen that binds its view model, runs injection and subscribes to a messaging topic. It
 * then forwards the launching intent to the main screen and finishes at once. The main screen
 * receives the launching intent's action, data, type and extras.
 */
package com.qualalin.jalrozo.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.firebase.messaging.FirebaseMessaging
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ActivitySplashBinding

@AndroidEntryPoint
class SplashActivity : SplashActivityBase<ActivitySplashBinding>() {

    override fun getLayoutRes() = R.layout.activity_splash

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.setViewModel(viewModel)

        injectIfNecessary()
        subscribeToAllTopic()

        // Runs synchronously in onCreate, so the splash screen has no delay or wait on the
        // subscription.
        startMainActivity()

    }

    private fun startMainActivity() {
        val sourceIntent = intent
        val destinationIntent = Intent(this, MainActivity::class.java)

        destinationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        destinationIntent.action = sourceIntent.action
        destinationIntent.data = sourceIntent.data
        // setDataAndType carries the launching intent's data and MIME type over together.
        destinationIntent.setDataAndType(sourceIntent.data, sourceIntent.type)
        // A launch without extras passes an empty bundle instead of null.
        destinationIntent.putExtras(sourceIntent.extras ?: Bundle())
        startActivity(destinationIntent)
        // Finishing removes the splash from the back stack, so back from the main screen does not
        // return here.
        finish()
    }

    private fun subscribeToAllTopic() {
        // The returned Task is not observed, so a failed subscription goes unnoticed and does not
        // block startup.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
    }
}
