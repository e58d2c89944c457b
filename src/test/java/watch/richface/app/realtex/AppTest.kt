/*
 * Runs the app's activities under Robolectric, with the RemoteWatch and GifMovie shadows, against
 * a MockWebServer whose every answer is whatever response holds at that moment. Before each test
 * the server starts and its root URL goes into the system property named by
 * NetworkModule.BASE_URL_PROPERTY. After each test, every scenario opened through launch is
 * closed, the server stops and the DataStore is cleared, so nothing carries into the next test.
 * Subclasses set response, launch, then wait for text and read the intents the app started.
 */
package watch.richface.app.realtex

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import watch.richface.app.realtex.activity.MainActivity
import watch.richface.app.realtex.di.NetworkModule
import watch.richface.app.realtex.util.dataStore

/** Starts the app as the phone does, against a local watch-face server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RemoteWatch::class, GifMovie::class])
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    /** What the watch-face server answers, at every request. */
    var response: MockResponse = MockResponse().setBody("[]")

    @Before
    fun startServer() {
        // The dispatcher reads response on each request, so a value set before launching is what
        // the first fetch gets.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = response
        }
        server.start()
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        // A scenario left open keeps its compose root, which the next test's rule waits on forever.
        scenarios.forEach { it.close() }
        server.shutdown()
        // runBlocking waits until the clear is written, so the next test starts with an empty
        // store.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    /**
     * faces(1, 2) gives a JSON array of two entries, ids 1 and 2, named "Face 1" and "Face 2" with
     * packages com.example.face1 and com.example.face2; with no ids it gives "[]".
     */
    fun faces(vararg ids: Int) = ids.joinToString(",", "[", "]") {
        """{"id":$it,"name":"Face $it","packageName":"com.example.face$it","imageUrlSmall":"","imageUrl":"","gpUrl":""}"""
    }

    fun launchMain(): ActivityScenario<MainActivity> = launch(Intent(app, MainActivity::class.java))

    fun <A : Activity> launch(intent: Intent): ActivityScenario<A> =
        ActivityScenario.launch<A>(intent).also { scenarios += it; compose.waitForIdle() }

    /**
     * Polls for up to 5000 ms for a node with that text, or one containing it when substring is
     * true; waitUntil throws on timeout.
     */
    fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(5_000) {
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Takes the next queued started intent off Robolectric's list; null when none is left.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Taps the install control labelled label: the Play page of packageName goes to the watch. */
    fun assertInstallsOnWatch(label: String, packageName: String) {
        compose.onAllNodesWithText(label)[0].performScrollTo().performClick()
        assertEquals(app.getString(R.string.toast_check_smartwatch_to_continue), ShadowToast.getTextOfLatestToast())
        assertEquals("http://play.google.com/store/apps/details?id=$packageName", RemoteWatch.started.last().dataString)
    }

    fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
