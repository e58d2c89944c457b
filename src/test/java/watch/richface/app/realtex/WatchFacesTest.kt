/*
 * Checks how the face list from the local server reaches the screen: listed faces, an HTTP error,
 * the empty-list text, the install on the watch for one face, and the full list in
 * WatchFacesActivity. Each test sets response before launching, so the first fetch already gets
 * it.
 */
package watch.richface.app.realtex

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import watch.richface.app.realtex.activity.WatchFacesActivity

class WatchFacesTest : AppTest() {

    @Test
    fun mainScreenListsTheFacesOfTheServer() {
        response = MockResponse().setBody(faces(1, 2))
        launchMain()
        waitFor("Face 1")
        compose.onNodeWithText("Face 2").assertExists()
    }

    @Test
    fun serverErrorIsShown() {
        response = MockResponse().setResponseCode(500)
        launchMain()
        // Matched as a substring, so the message may go on after the status.
        waitFor("Failed to load watch faces: HTTP 500", substring = true)
    }

    @Test
    fun emptyListSaysSo() {
        // response keeps its default body "[]" here.
        launchMain()
        waitFor(app.getString(R.string.no_watch_faces_found))
    }

    @Test
    fun installOnWatchSendsTheFacesPackage() {
        response = MockResponse().setBody(faces(7))
        launchMain()
        waitFor("Face 7")
        // The trailing space belongs to the label, which is matched exactly.
        assertInstallsOnWatch("Install on Watch ", "com.example.face7")
    }

    @Test
    fun moreShowsAllFacesUntilClosed() {
        response = MockResponse().setBody(faces(1, 2))
        launchMain().use {
            waitFor("Face 1")
            compose.onNodeWithText(app.getString(R.string.label_more)).performScrollTo().performClick()
        }
        val intent = nextStarted()!!
        assertEquals(WatchFacesActivity::class.java.name, intent.component!!.className)
        // Robolectric only records the intent MainActivity started, so the test launches
        // WatchFacesActivity from it itself.
        launch<WatchFacesActivity>(intent).onActivity { activity ->
            waitFor("Face 2")
            compose.onNodeWithText("Face 1").assertExists()
            compose.onNodeWithContentDescription("Close").performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
