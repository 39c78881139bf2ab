/*
 * Supplies a Handler from the module's provideStudntHandler, fed by a center service, a student
 * service typed on ParentStudentRecord and CenterRecord, and the IParentApplication. create passes
 * the module and three providers to the private constructor. Each get call resolves all three
 * providers and routes them through the static provideStudntHandler. That method invokes the
 * module and converts a null return into NullPointerException.
 */
package hk.com.solderia.iparent.service.updatelocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.IParentApplication;

public final class UpdateLocalModule_ProvideStudntHandlerFactory
    implements Factory<Handler> {
  private final UpdateLocalModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Student service provider; its two type arguments must match those the module method expects or
   * the call below would not compile.
   */
  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  /**
   * Provides the application object passed as the third argument; resolved on every get like the
   * other providers.
   */
  private final Provider<IParentApplication> applicationProvider;

  private UpdateLocalModule_ProvideStudntHandlerFactory(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<IParentApplication> applicationProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Handler get() {
    // Resolution order is center service, student service, then application, following Java's
    // left-to-right argument evaluation; the Handler is not kept between calls.
    return provideStudntHandler(module, centerServiceProvider.get(), studentServiceProvider.get(), applicationProvider.get());
  }

  public static UpdateLocalModule_ProvideStudntHandlerFactory create(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<IParentApplication> applicationProvider) {
    // Only entry point for building the factory; providers are stored unresolved.
    return new UpdateLocalModule_ProvideStudntHandlerFactory(module, centerServiceProvider, studentServiceProvider, applicationProvider);
  }

  public static Handler provideStudntHandler(UpdateLocalModule instance,
      CenterService<CenterRecord> centerService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      IParentApplication application) {
    // A null Handler from the module raises NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStudntHandler(centerService, studentService, application));
  }
}
