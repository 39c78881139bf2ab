/*
 * Dagger factory for InstructorService. create keeps providers for the repository and the language
 * service. Each get() resolves both and passes them to newInstance, which calls the constructor,
 * so every call yields a separate service with its own placeholders.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.InstructorRepository;
import hk.com.solderia.backend.system.localization.LanguageService;

public final class InstructorService_Factory<C extends AbstractCenterRecord> implements Factory<InstructorService<C>> {

    /**
     * Resolved only inside get().
     */
    private final Provider<InstructorRepository> instructorRepositoryProvider;
    private final Provider<LanguageService> languageServiceProvider;


    private InstructorService_Factory(Provider<InstructorRepository> instructorRepositoryProvider,
                                      Provider<LanguageService> languageServiceProvider) {
        this.instructorRepositoryProvider = instructorRepositoryProvider;
        this.languageServiceProvider = languageServiceProvider;
    }

    @Override
    public InstructorService<C> get() {
        // Argument order matches the constructor: repository, then language service.
        return newInstance(instructorRepositoryProvider.get(), languageServiceProvider.get());
    }

    /**
     * Wraps the providers without resolving them.
     */
    public static <C extends AbstractCenterRecord> InstructorService_Factory<C> create(Provider<InstructorRepository> instructorRepositoryProvider,
                                                                                       Provider<LanguageService> languageServiceProvider) {
        return new InstructorService_Factory<>(instructorRepositoryProvider, languageServiceProvider);
    }

    /**
     * Builds from values that are already resolved; get() delegates here.
     */
    public static <C extends AbstractCenterRecord> InstructorService<C> newInstance(InstructorRepository instructorRepository,
                                                                                    LanguageService languageService) {
        return new InstructorService<>(instructorRepository, languageService);
    }
}
