/*
 * Supplies a Handler that the module builds from a center service and a subject service typed on
 * iParentSubjectRecord and CenterRecord. create stores the module and both providers via the
 * private constructor. get resolves the providers on each call and passes the services through the
 * static provideSubjectHandler. That method delegates to the module and rejects null.
 */
package hk.com.solderia.iparent.service.updatelocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.SubjectService;

public final class UpdateLocalModule_ProvideSubjectHandlerFactory
    implements Factory<Handler> {
  private final UpdateLocalModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Subject service provider; its type arguments tie it to the module's provideSubjectHandler
   * signature.
   */
  private final Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider;

  private UpdateLocalModule_ProvideSubjectHandlerFactory(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.subjectServiceProvider = subjectServiceProvider;
  }

  @Override
  public Handler get() {
    // The center service is obtained before the subject service; each call asks the module for a
    // Handler anew.
    return provideSubjectHandler(module, centerServiceProvider.get(), subjectServiceProvider.get());
  }

  public static UpdateLocalModule_ProvideSubjectHandlerFactory create(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider) {
    // Providers are only stored, so no service is created until get runs.
    return new UpdateLocalModule_ProvideSubjectHandlerFactory(module, centerServiceProvider, subjectServiceProvider);
  }

  public static Handler provideSubjectHandler(UpdateLocalModule instance,
      CenterService<CenterRecord> centerService,
      SubjectService<iParentSubjectRecord, CenterRecord> subjectService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubjectHandler(centerService, subjectService));
  }
}
