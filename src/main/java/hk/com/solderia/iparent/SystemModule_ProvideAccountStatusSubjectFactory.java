/*
 * Supplies the Subject of AccountService.Status values by calling the module's
 * provideAccountStatusSubject; the account-service factory takes this subject as one of its
 * inputs.
 */
package hk.com.solderia.iparent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hk.com.solderia.backend.authentication.services.AccountService;

import io.reactivex.subjects.Subject;

public final class SystemModule_ProvideAccountStatusSubjectFactory implements Factory<Subject<AccountService.Status>> {
  private final SystemModule module;

  private SystemModule_ProvideAccountStatusSubjectFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Subject<AccountService.Status> get() {
    // No provider is involved: each get calls the module method again, so whether callers share
    // one subject is decided by that method, not here.
    return provideAccountStatusSubject(module);
  }

  public static SystemModule_ProvideAccountStatusSubjectFactory create(SystemModule module) {
    return new SystemModule_ProvideAccountStatusSubjectFactory(module);
  }

  public static Subject<AccountService.Status> provideAccountStatusSubject(SystemModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountStatusSubject());
  }
}
