// Stand-in for Google's User Messaging Platform, which no registry here serves: no consent form is ever
// required, so consent gathering completes without one and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
  private static final ConsentInformation consentInformation = new ConsentInformation();

  private UserMessagingPlatform() {
  }

  public static ConsentInformation getConsentInformation(Context context) {
    return consentInformation;
  }

  /** No form is required, so the listener is told at once, with no error. */
  public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }

  public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    // Shows no form and calls back at once without error, unlike the UMP SDK, which first shows
    // the privacy options form.
    listener.onConsentFormDismissed(null);
  }
}
