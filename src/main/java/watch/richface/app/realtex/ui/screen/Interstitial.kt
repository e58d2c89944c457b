/*
 * Keeps the latest interstitial ad in one top-level variable. loadInterstitial requests an ad for
 * a unit and stores it on success or clears it on failure. removeInterstitial empties the
 * variable.
 */
package watch.richface.app.realtex.ui.screen

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

private const val TAG = "Interstitial"

/** The interstitial loaded last, kept until removeInterstitial drops it. */
var interstitialAd: InterstitialAd? = null
    private set

fun loadInterstitial(activity: Activity, adUnitId: String) {
    val adRequest = AdRequest.Builder().build()
    // The callback runs later, so right after this returns interstitialAd still holds the old
    // value; with two loads in flight, whichever finishes last wins.
    InterstitialAd.load(activity, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            Log.d(TAG, "Interstitial loaded: ${ad.adUnitId}")
            interstitialAd = ad
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            Log.w(TAG, "Interstitial failed to load: ${error.message}")
            interstitialAd = null
        }
    })
}

fun removeInterstitial() {
    interstitialAd = null
}
