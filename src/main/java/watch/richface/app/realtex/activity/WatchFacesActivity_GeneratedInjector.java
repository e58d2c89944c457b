/*
 * Injection hook for WatchFacesActivity, implemented by ActivityC in the component tree.
 */
package watch.richface.app.realtex.activity;

public interface WatchFacesActivity_GeneratedInjector {
  void injectWatchFacesActivity(WatchFacesActivity watchFacesActivity);
}
