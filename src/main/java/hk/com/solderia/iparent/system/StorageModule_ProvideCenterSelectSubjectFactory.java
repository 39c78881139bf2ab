/*
 * Dagger factory that yields the center-selection Subject by asking StorageModule to take it from
 * the current CenterService. Each get() fetches the center service from its provider and calls the
 * module method again, and the result is null-checked.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;

import io.reactivex.subjects.Subject;

import java.util.List;

public final class StorageModule_ProvideCenterSelectSubjectFactory implements Factory<Subject<List<CenterRecord>>> {
  private final StorageModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private StorageModule_ProvideCenterSelectSubjectFactory(StorageModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
  }

  @Override
  public Subject<List<CenterRecord>> get() {
    // Getting the center service may build it, and with it its repository, language and status
    // dependencies, if its own provider has not done so yet.
    return Preconditions.checkNotNullFromProvides(module.provideCenterSelectSubject(centerServiceProvider.get()));
  }

  public static StorageModule_ProvideCenterSelectSubjectFactory create(StorageModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    return new StorageModule_ProvideCenterSelectSubjectFactory(module, centerServiceProvider);
  }

  public static Subject<List<CenterRecord>> provideCenterSelectSubject(StorageModule instance,
      CenterService<CenterRecord> centerService) {
    // Takes an existing center service directly; the result is still rejected if null.
    return Preconditions.checkNotNullFromProvides(instance.provideCenterSelectSubject(centerService));
  }
}
