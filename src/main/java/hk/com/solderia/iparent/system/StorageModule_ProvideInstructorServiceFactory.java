/*
 * Supplies the instructor service for CenterRecord by passing an instructor repository and a
 * language service to StorageModule. create() stores the providers only. Each get() resolves the
 * repository and then the language service and passes both to the static provideInstructorService,
 * which delegates to the module and throws if the module returns null.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.InstructorRepository;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.InstructorService;

public final class StorageModule_ProvideInstructorServiceFactory implements Factory<InstructorService<CenterRecord>> {
  private final StorageModule module;

  /**
   * Repository the instructor service is built over; resolved only in get().
   */
  private final Provider<InstructorRepository> instructorRepositoryProvider;

  /**
   * Language service also given to the instructor service; a separate provider, so the same
   * instance is not guaranteed across calls unless that provider guarantees it.
   */
  private final Provider<LanguageService> languageServiceProvider;

  private StorageModule_ProvideInstructorServiceFactory(StorageModule module,
      Provider<InstructorRepository> instructorRepositoryProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.module = module;
    this.instructorRepositoryProvider = instructorRepositoryProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public InstructorService<CenterRecord> get() {
    // Repository is resolved before the language service, in parameter order.
    return provideInstructorService(module, instructorRepositoryProvider.get(), languageServiceProvider.get());
  }

  public static StorageModule_ProvideInstructorServiceFactory create(StorageModule module,
      Provider<InstructorRepository> instructorRepositoryProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new StorageModule_ProvideInstructorServiceFactory(module, instructorRepositoryProvider, languageServiceProvider);
  }

  public static InstructorService<CenterRecord> provideInstructorService(StorageModule instance,
      InstructorRepository instructorRepository, LanguageService languageService) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstructorService(instructorRepository, languageService));
  }
}
