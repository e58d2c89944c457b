/*
 * Applies Material 3's default dark or light color scheme around content. The choice follows the
 * system dark setting unless darkTheme is passed.
 */
package watch.richface.app.realtex.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Dark enough to carry white button text. */
val onPrimaryDarkMediumContrast = Color(0xFF1B3A6B)

@Composable
fun RichfaceFreeCompanionAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only colorScheme is given, so typography and shapes keep MaterialTheme's defaults.
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
        content = content
    )
}
