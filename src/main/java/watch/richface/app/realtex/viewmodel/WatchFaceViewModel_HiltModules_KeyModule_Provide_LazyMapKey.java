/*
 * Holds, as a string, the class-name key under which KeyModule.provide adds its entry to the key
 * set.
 */
package watch.richface.app.realtex.viewmodel;

public final class WatchFaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "watch.richface.app.realtex.viewmodel.WatchFaceViewModel";

  static WatchFaceViewModel keepFieldType;
}
