/*
 * Launches MainActivity in a Robolectric scenario and waits for the loading indicator to
 * disappear. It then walks the unmerged semantics tree depth-first, collecting texts and bracketed
 * content descriptions, and draws the decor view into a PNG. The base URL property is set before
 * launch because NetworkModule reads it only when Hilt first builds Retrofit.
 */
package watch.richface.app.realtex

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import watch.richface.app.realtex.activity.MainActivity
import watch.richface.app.realtex.di.NetworkModule

/**
 * The start, not a test: runs the app under Robolectric as the phone does (the Hilt application,
 * then MainActivity), prints the texts on its screen and writes target/main-screen.png.
 * The watch faces come from -Drealtex.baseUrl, by default the stub server's address of the README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // A value given on the command line wins; only an absent property gets this default.
        if (System.getProperty(NetworkModule.BASE_URL_PROPERTY) == null) {
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://127.0.0.1:8080/")
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // Until the watch faces have loaded, or failed to.
            compose.waitUntil(10_000) {
                compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
                    .fetchSemanticsNodes().isEmpty()
            }
            // The unmerged tree keeps texts inside buttons as separate nodes, so each label prints
            // on its own line.
            val root = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()
            val texts = mutableListOf<String>()
            fun collect(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "[$it]" }
                node.children.forEach(::collect)
            }
            collect(root)
            println("=== Main screen texts")
            texts.forEach(::println)
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                try {
                    // A view not yet laid out has width or height 0, which makes createBitmap
                    // throw; the catch prints that failure, or a failed file write, instead of
                    // ending the run.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("=== Screen written to target/main-screen.png")
                } catch (e: Throwable) {
                    println("=== No screenshot: ${e.message}")
                }
            }
        }
    }
}
