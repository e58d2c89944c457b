/*
 * Hosts the main Compose scaffold and, on creation, checks the notification permission, calls
 * askRatings, and starts gathering ad consent. The Mobile Ads setup is reached from two places:
 * the consent callback and an immediate check right after gatherConsent. Both post
 * initializeMobileAdsSdk to the main looper, and an atomic flag lets only the first run do the
 * work. That run initializes the SDK on an IO coroutine, then loads an interstitial on the UI
 * thread. onDestroy removes the interstitial.
 */
package watch.richface.app.realtex.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.FormError
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import watch.richface.app.realtex.R
import watch.richface.app.realtex.ui.screen.loadInterstitial
import watch.richface.app.realtex.ui.screen.removeInterstitial
import watch.richface.app.realtex.util.GoogleMobileAdsConsentManager
import watch.richface.app.realtex.util.askRatings

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        private const val TAG = "MainActivity"
        const val TEST_DEVICE_HASHED_ID = "ABCDEF123456"
    }

    /**
     * Shared by both initialization paths; it flips to true on the first call and stays true.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Registered as a field so it exists before the activity starts, which
     * registerForActivityResult requires; the result is ignored.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MainAppScaffold()
        }
        checkPushPermission(this)
        askRatings(this)
        val consentManager = GoogleMobileAdsConsentManager.getInstance(this)
        consentManager.gatherConsent(this) { error: FormError? ->
            if (error != null) {
                Log.w(TAG, "${error.errorCode}: ${error.message}")
            }

            if (consentManager.canRequestAds) {
                Handler(Looper.getMainLooper()).post { initializeMobileAdsSdk() }
            }

            if (consentManager.isPrivacyOptionsRequired) {
                invalidateOptionsMenu()
            }
        }
        // If ads can already be requested here, setup starts without waiting for the callback; a
        // later call from the callback then returns early.
        if (consentManager.canRequestAds) {
            Handler(Looper.getMainLooper()).post { initializeMobileAdsSdk() }
        }
    }

    override fun onDestroy() {
        removeInterstitial()
        super.onDestroy()
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(listOf(TEST_DEVICE_HASHED_ID)).build()
        )
        // Initialization runs off the main thread; loading the interstitial is then handed back to
        // the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainActivity)
            runOnUiThread {
                loadInterstitial(this@MainActivity, getString(R.string.adInterstitialUnitId))
            }
        }
    }

    private fun checkPushPermission(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The runtime prompt exists only from API 33, matching the launcher's RequiresApi.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
