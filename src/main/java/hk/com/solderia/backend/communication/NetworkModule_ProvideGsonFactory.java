/*
 * Dagger factory that fetches the injected RuntimeTypeAdapterFactory array and passes it to
 * NetworkModule.provideGson, rejecting a null result.
 */
package hk.com.solderia.backend.communication;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.gson.typeadapters.RuntimeTypeAdapterFactory;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<RuntimeTypeAdapterFactory[]> runtimeTypeAdapterFactoriesProvider;

  private NetworkModule_ProvideGsonFactory(
      NetworkModule module,
      Provider<RuntimeTypeAdapterFactory[]> runtimeTypeAdapterFactoriesProvider) {
    this.module = module;
    this.runtimeTypeAdapterFactoriesProvider = runtimeTypeAdapterFactoriesProvider;
  }

  @Override
  public Gson get() {
    // The array is taken from its provider at the moment get() runs.
    return provideGson(module, runtimeTypeAdapterFactoriesProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(
      NetworkModule module,
      Provider<RuntimeTypeAdapterFactory[]> runtimeTypeAdapterFactoriesProvider) {
    return new NetworkModule_ProvideGsonFactory(module, runtimeTypeAdapterFactoriesProvider);
  }

  public static Gson provideGson(NetworkModule instance,
      RuntimeTypeAdapterFactory[] runtimeTypeAdapterFactories) {
    // A null Gson from the module method causes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(runtimeTypeAdapterFactories));
  }
}
