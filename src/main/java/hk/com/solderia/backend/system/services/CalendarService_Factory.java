/*
 * Dagger factory for CalendarService that resolves the repository and account status providers
 * anew on each get. Every call therefore builds a separate service with its own logout
 * subscription and empty calendar map. The constructor is private, which leaves create as the way
 * to obtain the factory; newInstance skips the providers and takes resolved dependencies directly.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.CalendarRepository;

import io.reactivex.subjects.Subject;

public final class CalendarService_Factory<C extends AbstractCenterRecord> implements Factory<CalendarService<C>> {
    private final Provider<CalendarRepository> calendarRepositoryProvider;
    
    private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;
    
    private CalendarService_Factory (Provider<CalendarRepository> calendarRepositoryProvider, Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        this.calendarRepositoryProvider = calendarRepositoryProvider;
        this.accountStatusSubjectProvider = accountStatusSubjectProvider;
    }
    
    @Override
    public CalendarService<C> get () {
        return newInstance (calendarRepositoryProvider.get (), accountStatusSubjectProvider.get ());
    }
    
    public static <C extends AbstractCenterRecord> CalendarService_Factory<C> create (Provider<CalendarRepository> calendarRepositoryProvider, Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        return new CalendarService_Factory<C> (calendarRepositoryProvider, accountStatusSubjectProvider);
    }
    
    public static <C extends AbstractCenterRecord> CalendarService<C> newInstance (CalendarRepository calendarRepository, Subject<AccountService.Status> accountStatusSubject) {
        return new CalendarService<C> (calendarRepository, accountStatusSubject);
    }
}
