/*
 * Holds one composable lambda that renders a web page across the full column width through
 * WebViewComposable.
 */
package watch.richface.app.realtex.ui.screen.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

object ComposableSingletonsWebViewMarketingCard {
    // Card content showing the marketing banner page
    internal val marketingBannerContent: @Composable ColumnScope.() -> Unit = {
        WebViewComposable("https://www.facemaker.example/pushbanner.php", Modifier.fillMaxWidth())
    }
}
