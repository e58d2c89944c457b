/*
 * Shows a card on putting this app's own watch face on the watch. Its title is chosen by
 * Constants.isFreeVersion, followed by a note and an install button. The button passes the phone
 * app's own package name to openWearStoreApp, so the watch-side install is looked up under that
 * same name.
 */
package watch.richface.app.realtex.ui.screen.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import watch.richface.app.realtex.R
import watch.richface.app.realtex.util.Constants
import watch.richface.app.realtex.util.openWearStoreApp

/** How to get this app's watch face on the watch, with the button that starts its install there. */
@Composable
fun FirstDescriptionCard() {
    // Captured here because onClick runs outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Card(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Decorative icons pass null content descriptions, so accessibility services skip
                // them.
                Image(painterResource(R.drawable.ic_watch), null, Modifier.size(32.dp))
                // The free and paid builds differ in this card only by this title string, and the
                // flag is read again on each composition.
                Text(
                    text = stringResource(
                        if (Constants.isFreeVersion) R.string.title_description_note_free
                        else R.string.title_description_note_paid
                    ),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            Text(stringResource(R.string.txt_description_note), Modifier.padding(vertical = 8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_watch_export), null, Modifier.size(32.dp))
                // The label is a ready composable lambda held in
                // ComposableSingletonsFirstDescriptionCard, so this call only wires the click and
                // spacing.
                Button(
                    onClick = { context.openWearStoreApp(context.packageName) },
                    modifier = Modifier.padding(start = 8.dp),
                    content = ComposableSingletonsFirstDescriptionCard.remoteInstallButtonContent
                )
            }
        }
    }
}
