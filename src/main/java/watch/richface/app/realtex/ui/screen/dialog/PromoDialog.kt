/*
 * Shows the promo banner page and, when the view model holds a promoted package, a Google Play
 * button for it. A close icon and a close button both call onDismiss. promoPackage is collected as
 * Compose state, so the Play button appears or disappears as the flow emits. The banner page loads
 * once, when its WebView is made.
 */
package watch.richface.app.realtex.ui.screen.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import watch.richface.app.realtex.ui.screen.card.WebViewComposable
import watch.richface.app.realtex.util.Constants
import watch.richface.app.realtex.util.openGooglePlayStoreApp
import watch.richface.app.realtex.viewmodel.WatchFaceViewModel

/**
 * The promo of the last push message: its banner page and, when the message named one, the
 * promoted package's Google Play page.
 */
@Composable
fun PromoDialog(
    onDismiss: () -> Unit,
    model: WatchFaceViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Null hides the Google Play button, while the banner and both close controls still show.
    val promoPackage by model.promoPackage.collectAsState()
    Dialog(onDismissRequest = onDismiss) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // align(End) moves this one child to the column's end edge, overriding the
                // centered alignment of the other children.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.End),
                    content = ComposableSingletons.closeIcon
                )
                WebViewComposable(Constants.BANNER_URL_PUSH, Modifier.fillMaxWidth().height(320.dp))
                promoPackage?.let { packageName ->
                    Button(onClick = { context.openGooglePlayStoreApp(packageName) }) {
                        Text("Google Play")
                    }
                }
                TextButton(onClick = onDismiss, content = ComposableSingletons.closeButtonContent)
            }
        }
    }
}
