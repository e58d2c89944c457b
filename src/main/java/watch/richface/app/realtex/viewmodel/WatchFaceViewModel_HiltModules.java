/*
 * Registers WatchFaceViewModel with Hilt's view-model map: BindsModule maps the class key to the
 * instance typed as ViewModel, while KeyModule adds the same class key to the key set with the
 * value true.
 */
package watch.richface.app.realtex.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WatchFaceViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules, and the private constructor blocks
   * instantiation.
   */
  private WatchFaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WatchFaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WatchFaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatchFaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
