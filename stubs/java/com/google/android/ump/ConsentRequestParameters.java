// Stand-in for Google's User Messaging Platform, which no registry here serves: no consent form is ever
// required, so consent gathering completes without one and ads may be requested.
package com.google.android.ump;

public class ConsentRequestParameters {
  private final ConsentDebugSettings debugSettings;

  private ConsentRequestParameters(ConsentDebugSettings debugSettings) {
    this.debugSettings = debugSettings;
  }

  public static class Builder {
    private ConsentDebugSettings debugSettings;

    public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
      debugSettings = settings;
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(debugSettings);
    }
  }
}
