/*
 * Immutable event carrying one BillingStatus; data class equality compares that value.
 */
package com.qualalin.jalrozo.model.events

import app.coins.BillingStatus

data class BillingStatusChangedEvent(val billingStatus: BillingStatus)
