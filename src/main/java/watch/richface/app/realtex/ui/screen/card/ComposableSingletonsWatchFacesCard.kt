/*
 * Holds one shared composable lambda that renders the localized "more" label as row content, so
 * callers reuse a single instance across recompositions.
 */
package watch.richface.app.realtex.ui.screen.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import watch.richface.app.realtex.R

object ComposableSingletonsWatchFacesCard {
    // Button content for the "more" button
    internal val moreButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_more))
    }
}
