/*
 * Exposes the repository's alert list and forwards deletions to it, keeping no state of its own.
 */
package com.qualalin.jalrozo.ui.main.allAlert

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.coins.AlertRepository
import com.qualalin.jalrozo.db.entity.AlertItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllAlertViewModel @Inject constructor(
    private val alertRepo: AlertRepository
) : ViewModel() {

    /**
     * This is a getter, so each read calls getAlerts() again instead of caching the result.
     */
    val alerts: LiveData<List<AlertItem>>
        get() = alertRepo.getAlerts()

    fun deleteAlert(alertItem: AlertItem?) {
        alertRepo.deleteAlert(alertItem)
    }
}
