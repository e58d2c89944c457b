/*
 * Holds one reusable composable lambda that shows the remote install label, read from string
 * resources, as button content.
 */
package watch.richface.app.realtex.ui.screen.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import watch.richface.app.realtex.R

object ComposableSingletonsFirstDescriptionCard {
    // Button content for the remote install button
    internal val remoteInstallButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_remote_install))
    }
}
