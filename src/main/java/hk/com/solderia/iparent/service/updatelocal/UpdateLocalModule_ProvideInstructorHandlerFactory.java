/*
 * Supplies a Handler that the module builds from a center service and an instructor service. The
 * private constructor is reached only through create, which keeps the module and both providers.
 * get resolves each provider once per call and routes the two services through the static
 * provideInstructorHandler. That method calls the module and rejects a null return.
 */
package hk.com.solderia.iparent.service.updatelocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;

public final class UpdateLocalModule_ProvideInstructorHandlerFactory
    implements Factory<Handler> {
  private final UpdateLocalModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Provider of the instructor service parameterised by CenterRecord; nothing is fetched from it
   * until get.
   */
  private final Provider<InstructorService<CenterRecord>> instructorServiceProvider;

  private UpdateLocalModule_ProvideInstructorHandlerFactory(UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<InstructorService<CenterRecord>> instructorServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.instructorServiceProvider = instructorServiceProvider;
  }

  @Override
  public Handler get() {
    // Center service first, instructor service second; each call reaches the module again, so any
    // reuse of the Handler must come from the module or the providers.
    return provideInstructorHandler(module, centerServiceProvider.get(), instructorServiceProvider.get());
  }

  public static UpdateLocalModule_ProvideInstructorHandlerFactory create(UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<InstructorService<CenterRecord>> instructorServiceProvider) {
    // The only public path to an instance; the arguments are stored without checks.
    return new UpdateLocalModule_ProvideInstructorHandlerFactory(module, centerServiceProvider, instructorServiceProvider);
  }

  public static Handler provideInstructorHandler(UpdateLocalModule instance,
      CenterService<CenterRecord> centerService,
      InstructorService<CenterRecord> instructorService) {
    // A null Handler from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInstructorHandler(centerService, instructorService));
  }
}
