/*
 * Shows url in a full-width WebView 64 dp high. The page loads once when the view is made, so
 * passing a different url later changes nothing.
 */
package watch.richface.app.realtex.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import watch.richface.app.realtex.ui.screen.card.WebViewComposable

/** The banner page of the bottom bar. */
@Composable
fun ComposeWebView(url: String) {
    WebViewComposable(url, Modifier.fillMaxWidth().height(64.dp))
}
