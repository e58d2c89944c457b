/*
 * Holds, as a string, the class-name key under which BindsModule.binds registers
 * WatchFaceViewModel.
 */
package watch.richface.app.realtex.viewmodel;

public final class WatchFaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "watch.richface.app.realtex.viewmodel.WatchFaceViewModel";

  static WatchFaceViewModel keepFieldType;
}
