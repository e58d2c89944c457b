/*
 * Dagger factory for KeyModule's boolean entry: get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package watch.richface.app.realtex.viewmodel;

import dagger.internal.Factory;

public final class WatchFaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WatchFaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WatchFaceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the instance is
   * built on demand and only once.
   */
  private static final class InstanceHolder {
    static final WatchFaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchFaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
