// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
  public static void initialize(Context context) {
    // Nothing to start: the stand-in needs no network or adapters.
  }

  public static void setRequestConfiguration(RequestConfiguration configuration) {
    // Test devices change nothing here: no ad is ever served.
  }
}
