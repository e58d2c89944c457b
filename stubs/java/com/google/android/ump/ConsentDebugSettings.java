// Stand-in for Google's User Messaging Platform, which no registry here serves: no consent form is ever
// required, so consent gathering completes without one and ads may be requested.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
  private ConsentDebugSettings() {
  }

  public static class Builder {
    public Builder(Context context) {
    }

    public Builder addTestDeviceHashedId(String hashedId) {
      // The id is dropped here; the UMP SDK keeps it to mark a test device.
      return this;
    }

    public ConsentDebugSettings build() {
      return new ConsentDebugSettings();
    }
  }
}
