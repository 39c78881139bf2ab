/*
 * Dagger factory that builds AttendanceNatureService from three providers. get pulls a fresh value
 * from each provider and constructs a new service on every call, with nothing cached here. The
 * constructor is private, so create is the way to obtain a factory. newInstance builds a service
 * directly from dependencies that are already resolved. The type parameter C is chosen by the
 * caller of create, and nothing in the providers ties it to a center type.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.LeaveNatureRepository;
import hk.com.solderia.backend.system.SystemInfoService;

import io.reactivex.subjects.Subject;

public final class AttendanceNatureService_Factory<C extends AbstractCenterRecord> implements Factory<AttendanceNatureService<C>> {
    private final Provider<LeaveNatureRepository> leaveNatureRepositoryProvider;
    
    private final Provider<SystemInfoService<?>> systemInfoServiceProvider;
    
    private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;
    
    private AttendanceNatureService_Factory (Provider<LeaveNatureRepository> leaveNatureRepositoryProvider, Provider<SystemInfoService<?>> systemInfoServiceProvider, Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        this.leaveNatureRepositoryProvider = leaveNatureRepositoryProvider;
        this.systemInfoServiceProvider = systemInfoServiceProvider;
        this.accountStatusSubjectProvider = accountStatusSubjectProvider;
    }
    
    @Override
    public AttendanceNatureService<C> get () {
        return newInstance (leaveNatureRepositoryProvider.get (), systemInfoServiceProvider.get (), accountStatusSubjectProvider.get ());
    }
    
    public static <C extends AbstractCenterRecord> AttendanceNatureService_Factory<C> create (Provider<LeaveNatureRepository> leaveNatureRepositoryProvider, Provider<SystemInfoService<?>> systemInfoServiceProvider, Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        return new AttendanceNatureService_Factory<C> (leaveNatureRepositoryProvider, systemInfoServiceProvider, accountStatusSubjectProvider);
    }
    
    public static <C extends AbstractCenterRecord> AttendanceNatureService<C> newInstance (LeaveNatureRepository leaveNatureRepository, SystemInfoService<?> systemInfoService, Subject<AccountService.Status> accountStatusSubject) {
        return new AttendanceNatureService<C> (leaveNatureRepository, systemInfoService, accountStatusSubject);
    }
}
