/*
 * Supplies the image-upload service by passing the backend HTTP communication service to
 * StorageModule. get() resolves that one provider and calls the static provideImageUploadService,
 * which delegates to the module and rejects a null result. Each get() call invokes the module
 * again.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.server.imageUpload.ImageUploadService;

public final class StorageModule_ProvideImageUploadServiceFactory implements Factory<ImageUploadService> {
  private final StorageModule module;

  /**
   * The communication service the upload service is given; resolved each time get() runs.
   */
  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private StorageModule_ProvideImageUploadServiceFactory(StorageModule module,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public ImageUploadService get() {
    // One provider lookup, then the module call through the static helper.
    return provideImageUploadService(module, communicationServiceProvider.get());
  }

  public static StorageModule_ProvideImageUploadServiceFactory create(StorageModule module,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new StorageModule_ProvideImageUploadServiceFactory(module, communicationServiceProvider);
  }

  /**
   * Usable directly when the communication service is already at hand, bypassing the provider.
   */
  public static ImageUploadService provideImageUploadService(StorageModule instance,
      BackendServerHttpCommunicationService communicationService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageUploadService(communicationService));
  }
}
