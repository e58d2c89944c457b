/*
 * Offers the premium face two ways, both keyed by Constants.PREMIUM_PACKAGE_NAME. A button asks
 * openWearStoreApp to start the install on the watch. A clickable row with the Google Play badge
 * hands the same name to openGooglePlayStoreApp for the listing on the phone.
 */
package watch.richface.app.realtex.ui.screen.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import watch.richface.app.realtex.util.openGooglePlayStoreApp
import watch.richface.app.realtex.util.openWearStoreApp

/** The premium watch face: its install on the watch, or its Google Play page on the phone. */
@Composable
fun PaidDescriptionCard() {
    // Kept for the click lambdas, which cannot read LocalContext themselves.
    val context = LocalContext.current
    Card(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_premium), null, Modifier.size(32.dp))
                Text(
                    text = stringResource(R.string.title_description_paid),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            Text(stringResource(R.string.txt_description_paid), Modifier.padding(vertical = 8.dp))
            // Without a modifier the button takes the column's default start alignment, under the
            // description text.
            Button(
                onClick = { context.openWearStoreApp(Constants.PREMIUM_PACKAGE_NAME) },
                content = ComposableSingletonsPaidDescriptionCard.remotePremiumInstallButtonContent
            )
            // The whole row, badge and label together, is one click target, so a tap on either
            // opens the listing.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable { context.openGooglePlayStoreApp(Constants.PREMIUM_PACKAGE_NAME) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike the decorative icons above, the badge gets a description, giving the
                // clickable row a readable name for accessibility.
                Image(painterResource(R.drawable.google_play_badge), "Google Play")
                Text(stringResource(R.string.label_buy_premium_install), Modifier.padding(start = 8.dp))
            }
        }
    }
}
