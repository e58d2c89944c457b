/*
 * Shows the app's animated header image, loading the app_header drawable through Coil with a GIF
 * decoder so its frames play instead of a single still image, cropped to fill the space it is
 * given.
 */
package watch.richface.app.realtex.ui.screen.card

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.request.ImageRequest
import coil.size.Size
import watch.richface.app.realtex.R

@Composable
fun MainHeaderCard() {

    // The request builder needs an Android Context, which is read from the composition here, so
    // this can only run inside a composable.
    val context = LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(R.drawable.app_header)
            .size(Size.ORIGINAL)    // Set the target size to load the image at.
            .decoderFactory(GifDecoder.Factory())
            .crossfade(true)
            .build(),
        contentDescription = "GIF Image",
        modifier = Modifier
            .fillMaxSize()
            .height(240.dp)
            .padding(bottom = 16.dp),
        contentScale = ContentScale.Crop,
    )
}
