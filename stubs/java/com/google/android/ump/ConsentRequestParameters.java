// Stand-in for Google's User Messaging Platform, which no registry here serves: no consent form is ever
// required, so consent gathering completes without one and ads may be requested.
package com.google.android.ump;

public class ConsentRequestParameters {
  private ConsentRequestParameters() {
  }

  public static class Builder {
    public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
      // The settings are dropped here; the UMP SDK keeps them for the request.
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
