/*
 * Shows the privacy page in a dialog card whose WebView hands every link the page follows to
 * another app through ACTION_VIEW. Dialog calls onDismissRequest on a tap outside or a back press.
 * The caller then decides whether to stop showing it.
 */
package watch.richface.app.realtex.ui.screen.dialog

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog

@Composable
fun PrivacyDialog(
    onDismissRequest: () -> Unit
) {


    Dialog(onDismissRequest = onDismissRequest) {
        // Padding is applied after the 650 dp height, so 16 dp on each side leaves the WebView 618
        // dp.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(650.dp)
                .padding(16.dp)
        ) {


            var webView: WebView? = null

            AndroidView(factory = { context ->


                WebView(context).apply {
                    webViewClient = object : WebViewClient() {
                        // Every navigation is handed to an external viewer instead of the embedded page
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // A null request returns false so the WebView loads it itself;
                            // otherwise the URL goes to an ACTION_VIEW activity and true cancels
                            // the in-view load. The loadUrl call below never reaches this
                            // callback.
                            request?.url?.let {
                                context.startActivity(Intent(Intent.ACTION_VIEW, it))
                                return true
                            }
                            return false
                        }
                    }

                    // The page's own scripts run, and navigations they start still pass through
                    // shouldOverrideUrlLoading.
                    settings.javaScriptEnabled = true
                    // Loaded once, when the view is created; update does not reload it, so
                    // recomposition keeps the page where the user left it.
                    loadUrl("https://www.dialmaker.example/privacy")

                    // Kept for later access; update reassigns it after recomposition.
                    webView = this
                }
            }, modifier = Modifier.fillMaxSize(), update = {
                webView = it
            })
        }
    }
}
