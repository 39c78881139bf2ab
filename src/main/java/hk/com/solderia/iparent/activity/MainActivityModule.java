/*
 * Supplies the MainActivity subcomponent with injectors for five fragments and a SharedPreferences
 * instance. Each @ContributesAndroidInjector method becomes a child subcomponent, so those
 * fragments can also reach the activity's bindings.
 */
package hk.com.solderia.iparent.activity;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.backend.dagger.ActivityScope;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.CenterPolicyFragment;
import hk.com.solderia.iparent.fragment.CenterPrivacyPolicyFragment;
import hk.com.solderia.iparent.fragment.NotificationsCenterFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

@dagger.Module
public abstract class MainActivityModule {

    /**
     * This is the file name passed to getSharedPreferences, so every provision with this name
     * returns the same stored preferences file.
     */
    private static final String PREFERENCES_NAME = "MainActivity";

    @ContributesAndroidInjector
    abstract CenterDeclaimerFragment bindCenterDeclaimerFragment();

    @ContributesAndroidInjector
    abstract CenterPolicyFragment bindCenterPolicyFragment();

    @ContributesAndroidInjector
    abstract CenterPrivacyPolicyFragment bindCenterPrivacyPolicyFragment();

    @ContributesAndroidInjector
    abstract CenterSelectorFragment bindCenterSelectorFragment();

    @ContributesAndroidInjector
    abstract NotificationsCenterFragment bindNotificationsCenterFragment();

    @ActivityScope
    @Provides
    static SharedPreferences provideSharePreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
