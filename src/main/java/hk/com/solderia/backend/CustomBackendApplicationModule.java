/*
 * Dagger module that binds Context to the Application, so any dependency that asks for a Context
 * receives the application-wide one.
 */
package hk.com.solderia.backend;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

@dagger.Module
public class CustomBackendApplicationModule {

    @Provides
    Context provideContext(Application application) {
        return application;
    }

}
