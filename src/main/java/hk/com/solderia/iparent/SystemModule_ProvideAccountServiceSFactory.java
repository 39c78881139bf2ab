/*
 * Turns the AccountService typed to center and parent-student records into a wildcard
 * AccountService<?, ?> binding, for consumers that do not depend on the record types. get resolves
 * the typed service through its provider and passes it to the module's provideAccountServiceS,
 * whose non-null result is returned.
 */
package hk.com.solderia.iparent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;

public final class SystemModule_ProvideAccountServiceSFactory implements Factory<AccountService<?, ?>> {
  private final SystemModule module;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private SystemModule_ProvideAccountServiceSFactory(SystemModule module,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountService<?, ?> get() {
    return provideAccountServiceS(module, accountServiceProvider.get());
  }

  public static SystemModule_ProvideAccountServiceSFactory create(SystemModule module,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider) {
    return new SystemModule_ProvideAccountServiceSFactory(module, accountServiceProvider);
  }

  public static AccountService<?, ?> provideAccountServiceS(SystemModule instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    // A null return from the module method fails here with a NullPointerException rather than
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountServiceS(accountService));
  }
}
