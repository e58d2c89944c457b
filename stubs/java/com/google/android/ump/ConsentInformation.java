// Stand-in for Google's User Messaging Platform, which no registry here serves: no consent form is ever
// required, so consent gathering completes without one and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
  private boolean updated;

  ConsentInformation() {
  }

  public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }

  /** Consent is known once an update has succeeded; it stays known, as the real SDK stores it. */
  public boolean canRequestAds() {
    return updated;
  }

  public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
    return updated ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
  }

  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
    // Always succeeds at once here, unlike the UMP SDK, which updates over the network and may
    // call onFailure.
    updated = true;
    onSuccess.onConsentInfoUpdateSuccess();
  }
}
