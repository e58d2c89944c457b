/*
 * Builds WatchFaceViewModel instances for Dagger: each get() pulls a WatchFaceService and a
 * Context from the stored providers and hands them to the constructor through newInstance. The two
 * create overloads accept either javax.inject or Dagger providers; the javax ones are wrapped with
 * Providers.asDaggerProvider, so the fields always hold Dagger providers.
 */
package watch.richface.app.realtex.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import watch.richface.app.realtex.service.WatchFaceService;

public final class WatchFaceViewModel_Factory implements Factory<WatchFaceViewModel> {
  private final Provider<WatchFaceService> watchFaceServiceProvider;

  private final Provider<Context> contextProvider;

  public WatchFaceViewModel_Factory(Provider<WatchFaceService> watchFaceServiceProvider,
      Provider<Context> contextProvider) {
    this.watchFaceServiceProvider = watchFaceServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WatchFaceViewModel get() {
    // The providers are asked again on every call, so whether the service or context is shared
    // between view models depends on how they are bound, not on this factory.
    return newInstance(watchFaceServiceProvider.get(), contextProvider.get());
  }

  public static WatchFaceViewModel_Factory create(
      javax.inject.Provider<WatchFaceService> watchFaceServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new WatchFaceViewModel_Factory(Providers.asDaggerProvider(watchFaceServiceProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static WatchFaceViewModel_Factory create(
      Provider<WatchFaceService> watchFaceServiceProvider, Provider<Context> contextProvider) {
    return new WatchFaceViewModel_Factory(watchFaceServiceProvider, contextProvider);
  }

  public static WatchFaceViewModel newInstance(WatchFaceService watchFaceService, Context context) {
    return new WatchFaceViewModel(watchFaceService, context);
  }
}
