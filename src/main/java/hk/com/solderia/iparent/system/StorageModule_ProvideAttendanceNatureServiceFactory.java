/*
 * Dagger factory that yields an AttendanceNatureService by calling
 * StorageModule.provideAttendanceNatureService with values pulled from three providers. The class
 * keeps no built instance: each get() asks every provider again and calls the module method anew.
 * The static create method is how the factory is obtained, and the static provide method serves
 * callers that already hold the arguments. Both paths pass the module's result through
 * checkNotNullFromProvides, so a null return fails at once instead of being injected.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.LeaveNatureRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.AttendanceNatureService;

import io.reactivex.subjects.Subject;

public final class StorageModule_ProvideAttendanceNatureServiceFactory implements Factory<AttendanceNatureService<CenterRecord>> {
  private final StorageModule module;

  private final Provider<LeaveNatureRepository> repositoryProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  /**
   * Private so that instances are made only through create.
   */
  private StorageModule_ProvideAttendanceNatureServiceFactory(StorageModule module,
      Provider<LeaveNatureRepository> repositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public AttendanceNatureService<CenterRecord> get() {
    // Providers are read in parameter order: repository, system info, then account status. A null
    // result throws NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideAttendanceNatureService(repositoryProvider.get(), systemInfoServiceProvider.get(), accountStatusSubjectProvider.get()));
  }

  public static StorageModule_ProvideAttendanceNatureServiceFactory create(StorageModule module,
      Provider<LeaveNatureRepository> repositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    // Only stores the module and providers; no provider is called until get().
    return new StorageModule_ProvideAttendanceNatureServiceFactory(module, repositoryProvider, systemInfoServiceProvider, accountStatusSubjectProvider);
  }

  public static AttendanceNatureService<CenterRecord> provideAttendanceNatureService(StorageModule instance,
      LeaveNatureRepository repository, SystemInfoService systemInfoService,
      Subject<AccountService.Status> accountStatusSubject) {
    // Same null check as get(), but with arguments the caller supplies directly.
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceNatureService(repository, systemInfoService, accountStatusSubject));
  }
}
