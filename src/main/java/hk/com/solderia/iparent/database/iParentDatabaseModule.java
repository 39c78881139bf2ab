/*
 * Wires local SQLite storage into dependency injection. A Context builds one DbOpenHelper, that
 * helper opens one writable SQLiteDatabase, and every repository here is built on that shared
 * database. It also brings in the bindings of DatabaseModule.
 */
package hk.com.solderia.iparent.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Provides;

import hk.com.solderia.backend.database.DatabaseModule;
import hk.com.solderia.backend.database.repository.InstructorRepository;
import hk.com.solderia.backend.database.repository.MessageContactRepository;
import hk.com.solderia.iparent.database.repository.iParentCenterRepository;
import hk.com.solderia.iparent.database.repository.iParentParentStudentRecordRepository;
import hk.com.solderia.iparent.database.repository.iParentSubjectRecordRepository;
import hk.com.solderia.iparent.helper.database.DbOpenHelper;

import javax.inject.Singleton;

@dagger.Module(includes = DatabaseModule.class)
public class iParentDatabaseModule {
    @Provides
    @Singleton
    SQLiteOpenHelper provideSQLiteDatabase(Context context) {
        return new DbOpenHelper(context);
    }

    @Provides
    @Singleton
    SQLiteDatabase provideDatabase(SQLiteOpenHelper dbHelper) {
        // getWritableDatabase may create or upgrade the database file on first use and throws
        // SQLiteException if it cannot open it, so the first injection does disk work; @Singleton
        // limits that to once per component.
        return dbHelper.getWritableDatabase();
    }

    /**
     * Unscoped, so each injection makes a new repository, though all of them share the singleton
     * database.
     */
    @Provides
    iParentCenterRepository provideCenterRepository(SQLiteDatabase sqLiteDatabase) {
        return new iParentCenterRepository(sqLiteDatabase);
    }

    @Provides
    iParentParentStudentRecordRepository provideParentStudentRecordParentStudentRecordRepository(SQLiteDatabase sqLiteDatabase) {
        return new iParentParentStudentRecordRepository(sqLiteDatabase);
    }

    @Provides
    iParentSubjectRecordRepository provideSubjectRecordRepository(SQLiteDatabase sqLiteDatabase) {
        return new iParentSubjectRecordRepository(sqLiteDatabase);
    }

    @Provides
    InstructorRepository provideInstructorRepository(SQLiteDatabase sqLiteDatabase) {
        return new InstructorRepository(sqLiteDatabase);
    }

    @Provides
    MessageContactRepository provideMessageContactRepository(SQLiteDatabase sqLiteDatabase) {
        return new MessageContactRepository(sqLiteDatabase);
    }

}
