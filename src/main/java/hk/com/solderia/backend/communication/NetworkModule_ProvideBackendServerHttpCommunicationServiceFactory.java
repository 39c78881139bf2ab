/*
 * Dagger factory that resolves the OkHttpClient and Gson providers and passes them to
 * NetworkModule.provideBackendServerHttpCommunicationService, rejecting a null result.
 */
package hk.com.solderia.backend.communication;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBackendServerHttpCommunicationServiceFactory
    implements Factory<BackendServerHttpCommunicationService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideBackendServerHttpCommunicationServiceFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BackendServerHttpCommunicationService get() {
    // Each call asks both providers for their current instance before invoking the module method.
    return provideBackendServerHttpCommunicationService(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideBackendServerHttpCommunicationServiceFactory create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideBackendServerHttpCommunicationServiceFactory(module, clientProvider, gsonProvider);
  }

  public static BackendServerHttpCommunicationService provideBackendServerHttpCommunicationService(
      NetworkModule instance, OkHttpClient client, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a provider can never hand out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBackendServerHttpCommunicationService(client, gson));
  }
}
