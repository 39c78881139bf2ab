/*
 * Provides the running Application as an IParentApplication by casting it, as one singleton.
 */
package hk.com.solderia.iparent;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class IParentApplicationModule {

    @Provides
    @Singleton
    IParentApplication provideApplication(Application application) {
        return (IParentApplication) application;
    }

}
