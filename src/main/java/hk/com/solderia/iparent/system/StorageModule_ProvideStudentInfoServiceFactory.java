/*
 * Creates the StudentInfoService keyed by CenterRecord and ParentStudentRecord. It needs only an
 * ImageUploadService and the HTTP communication service, both handed to
 * StorageModule.provideStudentInfoService. create captures the module and the two providers. get
 * resolves the image upload service, then the communication service, and the static method checks
 * for null.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.server.imageUpload.ImageUploadService;
import hk.com.solderia.backend.student.services.StudentInfoService;

public final class StorageModule_ProvideStudentInfoServiceFactory implements Factory<StudentInfoService<CenterRecord, ParentStudentRecord>> {
  private final StorageModule module;

  private final Provider<ImageUploadService> imageUploadServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private StorageModule_ProvideStudentInfoServiceFactory(StorageModule module,
      Provider<ImageUploadService> imageUploadServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.imageUploadServiceProvider = imageUploadServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public StudentInfoService<CenterRecord, ParentStudentRecord> get() {
    // Both dependencies are fetched again on every call, so this factory keeps no instance of its
    // own between calls.
    return provideStudentInfoService(module, imageUploadServiceProvider.get(), communicationServiceProvider.get());
  }

  public static StorageModule_ProvideStudentInfoServiceFactory create(StorageModule module,
      Provider<ImageUploadService> imageUploadServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new StorageModule_ProvideStudentInfoServiceFactory(module, imageUploadServiceProvider, communicationServiceProvider);
  }

  public static StudentInfoService<CenterRecord, ParentStudentRecord> provideStudentInfoService(StorageModule instance,
      ImageUploadService imageUploadService, BackendServerHttpCommunicationService communicationService) {
    // The not-null check throws NullPointerException if provideStudentInfoService returns null.
    // This service type is also an input to the iParentStudentService factory in this package, so
    // a failure here reaches that binding too.
    return Preconditions.checkNotNullFromProvides(instance.provideStudentInfoService(imageUploadService, communicationService));
  }
}
