/*
 * Launches MainActivity fresh in each test and works its controls through Compose, checking where
 * each leads: view intents read back in order through nextStarted, the privacy dialog's WebView,
 * the header GIF loaded by Coil, the two page WebViews and the installs sent to the watch.
 */
package watch.richface.app.realtex

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.compose.ui.test.onNodeWithContentDescription
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.drawable.MovieDrawable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import watch.richface.app.realtex.util.Constants
import watch.richface.app.realtex.viewmodel.WatchFaceViewModel

class MainScreenTest : AppTest() {

    @Test
    fun startsOnTheMainScreenWithItsHiltViewModel() {
        launchMain().onActivity { activity ->
            assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
            // ViewModelProvider throws when the Hilt factory cannot build WatchFaceViewModel, so
            // fetching it is the check.
            ViewModelProvider(activity)[WatchFaceViewModel::class.java]
        }
        compose.onNodeWithText("RealTex").assertExists()
    }

    @Test
    fun logoOpensTheWebsite() {
        launchMain()
        compose.onNodeWithContentDescription("RF icon").performClick()
        assertView(Constants.DOMAIN_URL)
    }

    @Test
    fun helpCardOpensTheWebsite() {
        launchMain()
        compose.onNodeWithText(app.getString(R.string.need_help)).performScrollTo().performClick()
        assertView(Constants.DOMAIN_URL)
    }

    @Test
    fun privacyPolicyShowsThePageAndHandsLinksOn() {
        launchMain()
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Privacy Policy").performClick()
        compose.waitForIdle()
        // The policy opens in a dialog; single() fails unless the dialog's view tree holds exactly
        // one WebView.
        val dialog = ShadowDialog.getLatestDialog()
        val webView = webViews(dialog.window!!.decorView).single()
        assertEquals("https://www.dialmaker.example/privacy", shadowOf(webView).lastLoadedUrl)

        val link = Uri.parse("https://www.dialmaker.example/terms")
        // Robolectric's WebView loads no pages, so a link tap is handed to the page's
        // WebViewClient by hand.
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the link itself, here by starting a view intent, instead
        // of letting the WebView navigate.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        assertView(link.toString())

        dialog.onBackPressed()
        compose.waitForIdle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun headerShowsTheAnimatedGif() {
        val results = mutableListOf<ImageResult>()
        // Replaces Coil's shared loader with one that records every result, success or error, so
        // the test can wait for the header's load to end either way.
        Coil.setImageLoader(ImageLoader.Builder(app).eventListener(object : EventListener {
            override fun onSuccess(request: ImageRequest, result: SuccessResult) { results += result }
            override fun onError(request: ImageRequest, result: ErrorResult) { results += result }
        }).build())
        launchMain()
        // Requests are matched by their data, the app_header resource id; an ErrorResult also ends
        // the wait and then fails the cast below.
        compose.waitUntil(10_000) { results.any { it.request.data == R.drawable.app_header } }
        val result = results.first { it.request.data == R.drawable.app_header }
        // A MovieDrawable shows the GIF was decoded as an animation through GifMovie, whose width
        // comes from the header, so a width above 0 means the header was read.
        assertTrue(((result as SuccessResult).drawable as MovieDrawable).intrinsicWidth > 0)
    }

    @Test
    fun googlePlayMenuOpensTheAppsPage() {
        launchMain()
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Google Play").performClick()
        assertView("https://play.google.com/store/apps/details?id=${app.packageName}")
    }

    @Test
    fun bannerAndMarketingWebViewsLoadTheirPages() {
        launchMain().onActivity { activity ->
            val urls = webViews(activity.window.decorView).map { shadowOf(it).lastLoadedUrl }
            assertEquals(
                setOf("https://watchfaces.example/Monochrome-Off-Focus/", "https://www.facemaker.example/pushbanner.php"),
                urls.toSet()
            )
        }
    }

    @Test
    fun freeInstallButtonStartsTheInstallOnTheWatch() {
        launchMain()
        // The free install sends the app's own Play page to the watch.
        assertInstallsOnWatch(app.getString(R.string.label_remote_install), app.packageName)
    }

    @Test
    fun premiumCardInstallsOnTheWatchOrOpensGooglePlay() {
        launchMain()
        assertInstallsOnWatch(app.getString(R.string.label_remote_premium_install), Constants.PREMIUM_PACKAGE_NAME)
        // The buy control opens Google Play on the phone, not on the watch.
        compose.onNodeWithText(app.getString(R.string.label_buy_premium_install)).performScrollTo().performClick()
        assertView("https://play.google.com/store/apps/details?id=${Constants.PREMIUM_PACKAGE_NAME}")
    }

    /**
     * Consumes the next started intent; throws a NullPointerException when the app started none.
     */
    private fun assertView(url: String) {
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }
}
