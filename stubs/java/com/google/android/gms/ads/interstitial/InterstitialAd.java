// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched or shown.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
  private final String adUnitId;

  private InterstitialAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Loads at once: the callback gets an ad for adUnitId, which has nothing to show. */
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    // Never fails here, unlike the SDK, whose load can end in onAdFailedToLoad.
    callback.onAdLoaded(new InterstitialAd(adUnitId));
  }

  public String getAdUnitId() {
    return adUnitId;
  }
}
