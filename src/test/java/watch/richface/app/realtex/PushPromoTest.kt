/*
 * Hands FCM messages straight to PushMessagingService and checks what follows: the promo flag and
 * package stored in DataStore, a notification on the app's channel, and the promo dialog that
 * MainActivity shows until CLOSE is tapped, after which it stays away.
 */
package watch.richface.app.realtex

import android.app.NotificationManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import watch.richface.app.realtex.service.PushMessagingService
import watch.richface.app.realtex.util.Constants
import watch.richface.app.realtex.util.dataStore

class PushPromoTest : AppTest() {

    private fun receive(data: Map<String, String>) {
        // Robolectric creates the service outside FCM and onMessageReceived is called directly;
        // only the data map differs between tests.
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("promo@fcm.example").setData(data).build())
    }

    /**
     * Blocks for one snapshot of the stored preferences; each call reads afresh.
     */
    private fun stored() = runBlocking { app.dataStore.data.first() }

    @Test
    fun messageStoresThePromoAndNotifies() {
        receive(mapOf(PushMessagingService.PACKAGE_KEY to "com.example.promo"))
        assertEquals(true, stored()[Constants.SHOW_PUSH_BANNER])
        assertEquals("com.example.promo", stored()[Constants.PUSH_PACKAGE_NAME])
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(Constants.CHANNEL_ID, shadowOf(manager).allNotifications.single().channelId)
        assertEquals(Constants.CHANNEL_NAME, manager.getNotificationChannel(Constants.CHANNEL_ID).name)
    }

    @Test
    fun promoDialogShowsUntilClosed() {
        receive(mapOf(PushMessagingService.PACKAGE_KEY to "com.example.promo"))
        // use closes this scenario before the second launch, so that launch reads the stored flag
        // in a new activity.
        launchMain().use {
            waitFor("CLOSE")
            val webView = webViews(ShadowDialog.getLatestDialog().window!!.decorView).single()
            assertEquals(Constants.BANNER_URL_PUSH, shadowOf(webView).lastLoadedUrl)
            // The dialog's Google Play button opens the page of the stored promo package.
            compose.onNodeWithText("Google Play").performClick()
            assertEquals("https://play.google.com/store/apps/details?id=com.example.promo", nextStarted()!!.dataString)
            compose.onNodeWithText("CLOSE").performClick()
            compose.waitForIdle()
            assertTrue(compose.onAllNodesWithText("CLOSE").fetchSemanticsNodes().isEmpty())
        }
        // Tapping CLOSE stored false, which keeps the dialog from showing on the launch below.
        assertEquals(false, stored()[Constants.SHOW_PUSH_BANNER])
        launchMain()
        assertTrue(compose.onAllNodesWithText("CLOSE").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun messageWithoutPackageStillShowsThePromo() {
        // An empty data map stores no package, yet the dialog still shows, only without its Google
        // Play button.
        receive(emptyMap())
        assertNull(stored()[Constants.PUSH_PACKAGE_NAME])
        launchMain()
        waitFor("CLOSE")
        assertTrue(compose.onAllNodesWithText("Google Play").fetchSemanticsNodes().isEmpty())
    }
}
