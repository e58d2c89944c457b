/*
 * Keeps two composable lambdas in one object so each is created once: a close icon tinted with the
 * theme's onSurface color, and a "CLOSE" text label.
 */
package watch.richface.app.realtex.ui.screen.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
  val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Close,"Close", tint = MaterialTheme.colorScheme.onSurface)
  }

  /**
   * The RowScope receiver lets this lambda fill row-scoped content slots, such as a button's
   * content.
   */
  val closeButtonContent: @Composable RowScope.() -> Unit  = {
    Text("CLOSE")
  }
}
