/*
 * Hands Dagger a Retrofit from NetworkModule.provideRetrofit; create always returns the same
 * factory. get keeps no instance, so each call builds a new Retrofit.
 */
package watch.richface.app.realtex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Takes no inputs, so one shared instance serves every caller.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static NetworkModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit());
  }

  /**
   * The JVM creates INSTANCE when create first touches this holder class, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideRetrofitFactory INSTANCE = new NetworkModule_ProvideRetrofitFactory();
  }
}
