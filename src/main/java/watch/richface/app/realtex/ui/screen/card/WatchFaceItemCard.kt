/*
 * Renders one watch face as a tappable card showing its name, a thumbnail loaded from the face's
 * small image URL, and an install button. The card, the image and the button all call the same
 * onWatchFaceClick callback, so the caller decides what any tap does, and nothing here holds
 * state.
 */
package watch.richface.app.realtex.ui.screen.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import watch.richface.app.realtex.R
import watch.richface.app.realtex.data.WatchFace
import watch.richface.app.realtex.ui.theme.onPrimaryDarkMediumContrast

/**
 * Only reads watchFace and reports taps through onWatchFaceClick; it never changes the data it
 * shows.
 */
@Composable
fun WatchFaceItemCard(
    watchFace: WatchFace,
    onWatchFaceClick: () -> Unit,

    ) {
    // Passing onClick to Card makes the whole surface clickable, so taps outside the image and the
    // button also reach onWatchFaceClick.
    Card(
        onClick = onWatchFaceClick,
        modifier = Modifier
            .fillMaxWidth(),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = watchFace.name,
                modifier = Modifier
                    .padding(top=16.dp)
            )

            val context = LocalContext.current
            // Coil shows the rf_logo drawable until the thumbnail loads and then crossfades to it.
            // The clickable modifier repeats the card's action, so a tap on the image still runs
            // onWatchFaceClick.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp)
                    .clickable {
                        onWatchFaceClick()
                    },
                model = ImageRequest.Builder(context)
                    .data(watchFace.imageUrlSmall)
                    .crossfade(true)
                    .placeholder(R.drawable.rf_logo)
                    .build(),
                contentDescription = "Watch face image",
                contentScale = ContentScale.Crop
            )

            // The button gets rounded corners and a fill in the theme colour
            // onPrimaryDarkMediumContrast, with white content on top.
            val shape = RoundedCornerShape(20.dp)
            val colors = ButtonDefaults.buttonColors(
                containerColor = onPrimaryDarkMediumContrast,
                contentColor = Color.White
            )
            // The label comes from installOnWatchButtonContent rather than being written inline,
            // and the bottom padding keeps the button off the card's lower edge.
            Button(
                modifier = Modifier
                    .padding(bottom = 8.dp),
                onClick = {
                    onWatchFaceClick()
                },
                shape = shape,
                colors = colors,
                content = ComposableSingletonsWatchFaceItemCard.installOnWatchButtonContent
            )
        }
    }
}
