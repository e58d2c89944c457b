/*
 * Holds the WebView wrapper used for banner pages and a card showing the marketing one.
 * WebViewComposable creates its WebView once in the AndroidView factory, enables JavaScript and
 * loads url there. Because there is no update block, recomposing with another url leaves the first
 * page showing.
 */
package watch.richface.app.realtex.ui.screen.card

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/** The marketing banner page in a card. */
@Composable
fun WebViewMarketingCard() {
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        content = ComposableSingletonsWebViewMarketingCard.marketingBannerContent
    )
}

/** A WebView that loads url once, when it is created. */
@Composable
fun WebViewComposable(url: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                loadUrl(url)
            }
        },
        modifier = modifier
    )
}
