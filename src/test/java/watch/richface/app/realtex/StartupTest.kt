/*
 * Checks MainActivity's first launch: it asks for POST_NOTIFICATIONS, loads the interstitial once
 * with the app's unit id, and drops it when the activity closes.
 */
package watch.richface.app.realtex

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import watch.richface.app.realtex.ui.screen.interstitialAd

class StartupTest : AppTest() {

    @Test
    fun startAsksForNotificationsAndLoadsTheInterstitialOnce() {
        val scenario = launchMain()
        scenario.onActivity { activity ->
            assertEquals(
                listOf(Manifest.permission.POST_NOTIFICATIONS),
                shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
            )
        }
        compose.waitUntil(5_000) { interstitialAd != null }
        assertEquals(app.getString(R.string.adInterstitialUnitId), interstitialAd!!.adUnitId)
        // Consent is gathered at once, so initialisation is posted twice and must run once.
        assertEquals(1, ShadowLog.getLogsForTag("Interstitial").size)

        // Closing destroys the activity, after which the shared interstitialAd must be null again.
        scenario.close()
        assertNull(interstitialAd)
    }
}
