/*
 * Shows the watch face screen in the app theme, edge to edge, and finishes the activity when that
 * screen's close action fires.
 */
package watch.richface.app.realtex.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import watch.richface.app.realtex.ui.theme.RichfaceFreeCompanionAppTheme

@AndroidEntryPoint
class WatchFacesActivity : Hilt_WatchFacesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            RichfaceFreeCompanionAppTheme {
                WatchFaceScreen(onClose = { finish() })
            }
        }
    }
}
