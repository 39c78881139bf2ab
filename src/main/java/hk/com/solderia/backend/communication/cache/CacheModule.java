/*
 * Dagger module that builds one singleton list cache for each of the three
 * CacheCommunicationService calls: users, groups and parent–student records. Each provider looks
 * up its Retrofit method by name and parameter type through reflection. It hands that Method, the
 * shared backend HTTP service and a three-minute lifetime to a CommunicationCacheListService,
 * which later invokes the method to fetch data. Including NetworkModule lets Dagger supply the
 * BackendServerHttpCommunicationService these providers take.
 */
package hk.com.solderia.backend.communication.cache;

import dagger.Module;
import dagger.Provides;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.communication.cache.request.RetrieveGroupListRequest;
import hk.com.solderia.backend.communication.cache.request.RetrieveParentStudentRequest;
import hk.com.solderia.backend.communication.cache.request.RetrieveUserListRequest;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.istaff.GroupRecord;
import hk.com.solderia.backend.data.istaff.UserRecord;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Module(includes = NetworkModule.class)
public class CacheModule {
    private final long cacheDuration;

    public CacheModule() {
        // Three minutes in milliseconds is 3 × 60 × 1000 = 180000, the unit CacheService uses when
        // it measures the age of an entry.
        this.cacheDuration = TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES);
    }

    @Provides
    @Singleton
    CommunicationCacheListService<CacheCommunicationService, UserRecord> provideUserCacheService(BackendServerHttpCommunicationService communicationService) {
        try {
            // getMethod needs the exact name and parameter type, so renaming or retyping the
            // interface method makes this lookup throw NoSuchMethodException.
            Method method = CacheCommunicationService.class.getMethod("retrieveUserList", RetrieveUserListRequest.class);
            return new CommunicationCacheListService<>("UserRecord", cacheDuration, communicationService, CacheCommunicationService.class, method);
        } catch (NoSuchMethodException e) {
            //FIXME: handle error
            return null;
        }
    }

    @Provides
    @Singleton
    CommunicationCacheListService<CacheCommunicationService, GroupRecord> provideGroupCacheService(BackendServerHttpCommunicationService communicationService) {
        try {
            Method method = CacheCommunicationService.class.getMethod("retrieveGroupList", RetrieveGroupListRequest.class);
            return new CommunicationCacheListService<>("GroupRecord", cacheDuration, communicationService, CacheCommunicationService.class, method);
        } catch (NoSuchMethodException e) {
            //FIXME: handle error
            return null;
        }
    }

    @Provides
    @Singleton
    CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord> provideStudentCacheService(BackendServerHttpCommunicationService communicationService) {
        try {
            Method method = CacheCommunicationService.class.getMethod("retrieveParentStudent", RetrieveParentStudentRequest.class);
            // The tag here is ParentStudent, not the record class name that the other two
            // providers use.
            return new CommunicationCacheListService<>("ParentStudent", cacheDuration, communicationService, CacheCommunicationService.class, method);
        } catch (NoSuchMethodException e) {
            //FIXME: handle error
            return null;
        }
    }
}
