/*
 * Builds WatchFaceService instances for injection by pulling a Retrofit from its provider and
 * passing it to NetworkModule's provider method. The class keeps no cache, so any reuse depends on
 * how the surrounding component wraps it.
 */
package watch.richface.app.realtex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

import watch.richface.app.realtex.service.WatchFaceService;

public final class NetworkModule_ProvideWatchFaceServiceFactory implements Factory<WatchFaceService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWatchFaceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchFaceService get() {
    // Asks the provider for a Retrofit on every call before delegating, so each get yields
    // whatever provideWatchFaceService returns.
    return provideWatchFaceService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWatchFaceServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // This overload wraps a javax.inject.Provider as a Dagger provider; the other passes a Dagger
    // provider straight through.
    return new NetworkModule_ProvideWatchFaceServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideWatchFaceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWatchFaceServiceFactory(retrofitProvider);
  }

  public static WatchFaceService provideWatchFaceService(Retrofit retrofit) {
    // Throws NullPointerException if NetworkModule's method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWatchFaceService(retrofit));
  }
}
