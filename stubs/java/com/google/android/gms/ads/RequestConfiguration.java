// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched or shown.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
  private RequestConfiguration() {
  }

  public static class Builder {
    public Builder setTestDeviceIds(List<String> ids) {
      // The ids are dropped here, unlike the SDK, whose configuration keeps them for
      // getTestDeviceIds.
      return this;
    }

    public RequestConfiguration build() {
      return new RequestConfiguration();
    }
  }
}
