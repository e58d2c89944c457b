/*
 * Builds the app's single main screen as a Compose Scaffold: a top bar with logo and overflow
 * menu, a bottom bar hosting a web view, and a scrolling column of content cards. Two flags, the
 * menu and the privacy dialog, live in local remembered state. Whether the promo dialog shows is
 * read from WatchFaceViewModel, which is also passed to the watch-faces card. Every click handler
 * uses the Context captured at composition to open a website, the store listing or a dialog.
 */
package watch.richface.app.realtex.ui.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import watch.richface.app.realtex.R
import watch.richface.app.realtex.ui.screen.card.FirstDescriptionCard
import watch.richface.app.realtex.ui.screen.card.HelpCard
import watch.richface.app.realtex.ui.screen.card.MainHeaderCard
import watch.richface.app.realtex.ui.screen.card.PaidDescriptionCard
import watch.richface.app.realtex.ui.screen.card.WatchFacesCard
import watch.richface.app.realtex.ui.screen.card.WebViewMarketingCard
import watch.richface.app.realtex.ui.screen.dialog.PrivacyDialog
import watch.richface.app.realtex.ui.screen.dialog.PromoDialog
import watch.richface.app.realtex.util.openGooglePlayStoreApp
import watch.richface.app.realtex.util.openWebsite
import watch.richface.app.realtex.viewmodel.WatchFaceViewModel

/**
 * The default argument obtains a Hilt-scoped view model, so callers normally pass nothing, while
 * previews or tests can supply their own instance.
 */
@Composable
fun MainScreen(
    model: WatchFaceViewModel = hiltViewModel()
) {
    // Survives recomposition but not configuration changes, because remember is used rather than
    // rememberSaveable.
    var showMenu by remember { mutableStateOf(false) }
    var openPrivacyDialog by remember { mutableStateOf(false) }
    // collectAsState without an initial value only works on a StateFlow, so the promo flag always
    // has a current value and recomposes this screen when it changes.
    val showDialog by model.showPromoDialog.collectAsState()
    // Captured once per composition so that the click lambdas below can call the Context extension
    // functions without reading the composition local inside a callback.
    val context: Context = LocalContext.current

    // Show Privacy Policy Dialog if triggered
    if (openPrivacyDialog) {
        // Composed before the Scaffold, so its visibility depends only on the flag; dismissing it
        // resets the flag to false, and the next recomposition removes it.
        PrivacyDialog(onDismissRequest = { openPrivacyDialog = false })
    }

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text("RealTex") },
                navigationIcon = {
                    Image(
                        painter = painterResource(id = R.drawable.rf_logo),
                        contentDescription = "RF icon",
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable {
                                // The logo acts as a link; tapping it hands off to the openWebsite
                                // extension on the current Context.
                                context.openWebsite()
                            }
                    )
                },
                actions = {
                    IconButton(onClick = { showMenu = !showMenu }) {
                        // Tapping the icon toggles showMenu, and the DropdownMenu below expands or
                        // collapses from that same flag.
                        Icon(Icons.Default.MoreVert, contentDescription = "More")
                    }
                    DropdownMenu(
                        expanded = showMenu, onDismissRequest = { showMenu = false }) {
                        // Flips the dialog flag; because it starts false, the first tap opens the
                        // privacy dialog.
                        DropdownMenuItem(text = { Text("Privacy Policy") }, onClick = {
                            openPrivacyDialog = !openPrivacyDialog
                        })
                        // Passes this app's own package name, so the store page opened is the
                        // listing for the running app.
                        DropdownMenuItem(
                            text = { Text("Google Play") },
                            onClick = {
                                val packageName = context.packageName
                                context.openGooglePlayStoreApp(packageName)
                            }
                        )
                    }
                }
            )
        },
        bottomBar = {
            BottomAppBar(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurface,
                tonalElevation = 4.dp,
            ) {
                // fillMaxWidth followed by wrapContentWidth lets the Row span the bar but measure
                // its content at natural size, so Arrangement.Center centres the web view
                // horizontally.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                        .wrapContentWidth() // Ensure the Row only takes the necessary width
                        .wrapContentHeight() // Ensure the Row only takes the necessary height
                ) {
                    // The bottom bar always shows this one fixed page and is independent of
                    // view-model state.
                    ComposeWebView(url = "https://watchfaces.example/Monochrome-Off-Focus/")
                }
            }

        }
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Cards stack top to bottom in call order; the column applies the Scaffold insets,
            // then 16dp, before scrolling, so the bars never cover scrolled content.
            MainHeaderCard()
            FirstDescriptionCard()
            PaidDescriptionCard()
            WebViewMarketingCard()
            // Gets the same view-model instance as this screen, so both read one shared state.
            WatchFacesCard(
                model
            )
            Spacer(modifier = Modifier.height(14.dp))
            HelpCard()

            // Composed inside the column only while the flag is true, so closing it relies on
            // dismissPromoDialog changing the flow's value.
            if (showDialog) {
                PromoDialog(
                    onDismiss = { model.dismissPromoDialog() })
            }
        }
    }

}
