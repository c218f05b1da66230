/*
 * Tracks app launches in one session record and decides when the premium and rating prompts may
 * appear. Construction either counts a launch on the latest record or inserts a first record. Both
 * dialog checks read the latest record. When a check returns true, it stamps the show time and
 * raises the show count, so each true answer tightens the next check.
 */
package app.coins

import com.qualalin.jalrozo.db.entity.AppSessionEntity
import app.ext.launchIo
import app.ext.withIo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.dao.CoinDao

@Singleton
class SessionManager @Inject constructor(
  private val sessionDao: CoinDao,
  private val billingRepo: PurchaseManager
) {

  /**
   * A new record is inserted only when none exists, so later constructions count on the existing
   * record instead of adding rows.
   */
  init {
    launchIo {
      withIo {
        val lastSession = sessionDao.getLatestSession()
        if (lastSession != null) {
          sessionDao.incrementAppSessionCount()
        } else {
          val currentTime = System.currentTimeMillis()
          sessionDao.insertSession(
            AppSessionEntity(
              0,
              1,
              0,
              currentTime,
              0,
              0,
              System.currentTimeMillis(),
              0
            )
          )
        }
      }
    }
  }

  fun shouldShowPremiumDialog(): Boolean {
    val isInProgress =
      billingRepo.getBillingStatus().value?.isPurchase == true
    val isBillingAvailable =
      billingRepo.getBillingStatus().value?.isBillingAvailable == true
    // runBlocking holds the calling thread until the query and updates finish on the IO
    // dispatcher. Example: billing available, no purchase flagged, status 0, session count 8,
    // shown once 30 hours ago (more than 86,400,000 ms), so this returns true.
    return runBlocking {
      withContext(Dispatchers.IO) {
        val session = sessionDao.getLatestSession()
        if (isBillingAvailable && !isInProgress && session != null && session.premiumDialogStatus == 0) {
          // Only every fourth session qualifies: 4, 8 and 12 pass, 6 does not.
          if (session.appSessionCount % 4 == 0) {
            if (session.premiumDialogShowCount < 3) {
              if (session.premiumDialogShowCount == 0 || (System.currentTimeMillis() - session.premiumDialogShowDate) > 24 * 60 * 60 * 1000) {
                sessionDao.setPremiumDialogShownAt(System.currentTimeMillis())
                sessionDao.incrementPremiumDialogShowCount()
                true
              } else {
                false
              }
            } else {
              false
            }
          } else {
            false
          }
        } else {
          false
        }
      }
    }
  }

  fun shouldShowRatingDialog(): Boolean {
    return runBlocking {
      withContext(Dispatchers.IO) {
        val session = sessionDao.getLatestSession()
        if (session != null && session.ratingDialogStatus == 0) {
          if (session.ratingDialogShowCount < 3) {
            // Only every third session qualifies, and no billing check applies. At session 6 with
            // no prior show, this returns true and the count becomes 1, so a second show also
            // needs 24 hours to pass.
            if (session.appSessionCount % 3 == 0) {
              if (session.ratingDialogShowCount == 0 || (System.currentTimeMillis() - session.ratingDialogShowDate) > 24 * 60 * 60 * 1000) {
                sessionDao.setRatingDialogShownAt(System.currentTimeMillis())
                sessionDao.incrementRatingDialogShowCount()
                true
              } else {
                false
              }
            } else {
              false
            }
          } else {
            false
          }
        } else {
          false
        }
      }
    }
  }

  /** The user has rated the app: the rating prompt is not shown again. */
  fun setRated() {
    launchIo {
      sessionDao.updateRatingDialogStatus()
    }
  }

  fun recordSession() {
    launchIo {
      withIo {
        // This counter feeds the modulo checks in both dialog methods.
        sessionDao.incrementAppSessionCount()
      }
    }
  }

}
