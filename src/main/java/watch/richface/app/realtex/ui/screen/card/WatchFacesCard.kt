/*
 * Renders the view model's loading flag, error text and watch face list as one card, ending with a
 * More button that opens WatchFacesActivity. isLoading and error are collected as Compose state,
 * so the card recomposes whenever either flow emits.
 */
package watch.richface.app.realtex.ui.screen.card

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import watch.richface.app.realtex.R
import watch.richface.app.realtex.activity.WatchFacesActivity
import watch.richface.app.realtex.util.openWearStoreApp
import watch.richface.app.realtex.viewmodel.WatchFaceViewModel

/** The watch faces of the server, with the loading, error and empty states, and "More". */
@Composable
fun WatchFacesCard(model: WatchFaceViewModel) {
    val context = LocalContext.current
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.watch_faces_title), style = MaterialTheme.typography.titleMedium)
            // The first match wins. The spinner hides any error, and the empty message appears
            // only when nothing is loading and there is no error. For example, loading with an
            // empty list shows just the spinner.
            when {
                isLoading -> CircularProgressIndicator()
                // A delegated property cannot be smart-cast, so orEmpty turns the already-checked
                // value into a String.
                error != null -> Text(error.orEmpty(), color = MaterialTheme.colorScheme.error)
                model.watchFaces.isEmpty() -> Text(stringResource(R.string.no_watch_faces_found))
            }
            // The list sits outside the when, so faces already loaded stay visible under the
            // spinner or the error text.
            model.watchFaces.forEach { watchFace ->
                WatchFaceItemCard(watchFace, onWatchFaceClick = {
                    context.openWearStoreApp(watchFace.packageName)
                })
            }
            Button(
                onClick = { context.startActivity(Intent(context, WatchFacesActivity::class.java)) },
                content = ComposableSingletonsWatchFacesCard.moreButtonContent
            )
        }
    }
}
