/*
 * Shows MainScreen inside the app theme, which supplies its colors and type.
 */
package watch.richface.app.realtex.activity

import androidx.compose.runtime.Composable
import watch.richface.app.realtex.ui.screen.MainScreen
import watch.richface.app.realtex.ui.theme.RichfaceFreeCompanionAppTheme

@Composable
fun MainAppScaffold() {
    RichfaceFreeCompanionAppTheme {
        MainScreen()
    }
}
