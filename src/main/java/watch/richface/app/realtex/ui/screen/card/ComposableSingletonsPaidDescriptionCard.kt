/*
 * Holds one reusable composable lambda that shows the remote premium install label, looked up from
 * string resources, as row content for a button.
 */
package watch.richface.app.realtex.ui.screen.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import watch.richface.app.realtex.R

object ComposableSingletonsPaidDescriptionCard {
    // Button content for the remote premium install button
    internal val remotePremiumInstallButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_remote_premium_install))
    }
}
