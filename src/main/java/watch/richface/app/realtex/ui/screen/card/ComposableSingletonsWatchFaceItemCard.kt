/*
 * Holds one composable lambda that renders the install-on-watch button label.
 */
package watch.richface.app.realtex.ui.screen.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

object ComposableSingletonsWatchFaceItemCard {
    // Button content for the install-on-watch button
    internal val installOnWatchButtonContent: @Composable RowScope.() -> Unit = {
        Text("Install on Watch ", Modifier, fontSize = 12.sp)
    }
}
