/*
 * Exposes an iParentStudentService under the general StudentService<ParentStudentRecord,
 * CenterRecord> type by passing the instance from its single provider to
 * StorageModule.provideStudentService. Code that asks for StudentService therefore gets a value
 * built from whatever the iParentStudentService binding supplies.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.student.service.iParentStudentService;

public final class StorageModule_ProvideStudentServiceFactory implements Factory<StudentService<ParentStudentRecord, CenterRecord>> {
  private final StorageModule module;

  private final Provider<iParentStudentService> studentServiceProvider;

  private StorageModule_ProvideStudentServiceFactory(StorageModule module,
      Provider<iParentStudentService> studentServiceProvider) {
    this.module = module;
    this.studentServiceProvider = studentServiceProvider;
  }

  @Override
  public StudentService<ParentStudentRecord, CenterRecord> get() {
    // The concrete service is resolved on every call and handed straight to the module method.
    return provideStudentService(module, studentServiceProvider.get());
  }

  public static StorageModule_ProvideStudentServiceFactory create(StorageModule module,
      Provider<iParentStudentService> studentServiceProvider) {
    return new StorageModule_ProvideStudentServiceFactory(module, studentServiceProvider);
  }

  public static StudentService<ParentStudentRecord, CenterRecord> provideStudentService(StorageModule instance,
      iParentStudentService studentService) {
    // A null return from the module method throws NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideStudentService(studentService));
  }
}
