/*
 * Dagger module that gives this activity scope a private SharedPreferences file named after
 * MainActivity's simple class name, so both activities use the same preferences file.
 */
package hk.com.solderia.iparent.activity;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import hk.com.solderia.backend.dagger.ActivityScope;

@dagger.Module
public class SplashScreenActivityModule {

    private final String PREFERENCES_NAME = MainActivity.class.getSimpleName();

    @Provides
    @ActivityScope
    public SharedPreferences provideSharePreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
