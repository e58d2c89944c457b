/*
 * Lists every watch face the view model holds in a scrolling column, under a top bar whose close
 * button calls onClose. The view model comes from Hilt unless the caller passes one. Tapping a
 * card sends that face's package name to openWearStoreApp.
 */
package watch.richface.app.realtex.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import watch.richface.app.realtex.R
import watch.richface.app.realtex.ui.screen.card.WatchFaceItemCard
import watch.richface.app.realtex.util.openWearStoreApp
import watch.richface.app.realtex.viewmodel.WatchFaceViewModel

/** Every watch face of the server, each opening its install on the watch. */
@Composable
fun WatchFaceScreen(
    onClose: () -> Unit,
    model: WatchFaceViewModel = hiltViewModel()
) {
    // Read during composition and captured by the click lambdas, because those run later outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.watch_faces_title)) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        // The literal names the icon for accessibility services, and it is what
                        // AppStart's text dump prints in brackets.
                        Icon(Icons.Default.Close, contentDescription = "Close")
                    }
                }
            )
        }
    ) { paddingValues: PaddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // No key is given, so items are tracked by position; a face added at the front takes
            // over the first card's remembered state. Cards sit 16 dp apart inside 16 dp of
            // padding.
            items(model.watchFaces) { watchFace ->
                WatchFaceItemCard(watchFace, onWatchFaceClick = {
                    context.openWearStoreApp(watchFace.packageName)
                })
            }
        }
    }
}
