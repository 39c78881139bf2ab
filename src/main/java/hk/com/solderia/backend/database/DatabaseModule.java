/*
 * Dagger module that supplies the local database repositories: each @Provides method wraps the
 * injected SQLiteDatabase in a new repository object. The database and, for
 * LastUpdateTimeRepository, the account status subject must be bound elsewhere in the same graph,
 * or the graph cannot be built.
 */
package hk.com.solderia.backend.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.Provides;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.database.repository.CenterSettingRepository;
import hk.com.solderia.backend.database.repository.CountryCodeRecordRepository;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.LeaveNatureRepository;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.database.repository.TitleRepository;

import io.reactivex.subjects.Subject;

@dagger.Module
public class DatabaseModule {

    /**
     * No scope annotation is present, so each injection of a SettingRepository, or of any other
     * repository below, gets a fresh instance.
     */
    @Provides
    SettingRepository provideSettingRepository(SQLiteDatabase sqLiteDatabase) {
        return new SettingRepository(sqLiteDatabase);
    }

    @Provides
    CenterSettingRepository provideCenterSettingRepository(SQLiteDatabase sqLiteDatabase) {
        return new CenterSettingRepository(sqLiteDatabase);
    }

    @Provides
    TitleRepository provideTitleRepository(SQLiteDatabase sqLiteDatabase) {
        return new TitleRepository(sqLiteDatabase);
    }

    /**
     * Also receives the account status Subject, which the repository can both observe and push
     * values into.
     */
    @Provides
    LastUpdateTimeRepository proviceLastUpdateTimeRepository(SQLiteDatabase sqLiteDatabase, Subject<AccountService.Status> accountStatus) {
        return new LastUpdateTimeRepository(sqLiteDatabase, accountStatus);
    }

    @Provides
    LeaveNatureRepository provideLeaveNatureRepository(SQLiteDatabase sqLiteDatabase) {
        return new LeaveNatureRepository(sqLiteDatabase);
    }

    @Provides
    CountryCodeRecordRepository provideCountryCodeRecordRepository(SQLiteDatabase sqLiteDatabase) {
        return new CountryCodeRecordRepository(sqLiteDatabase);
    }

}
