/*
 * Dagger module providing one GlideService per component, built from the application and the
 * shared OkHttpClient.
 */
package hk.com.solderia.backend.glide;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class GlideModule {

    @Provides
    @Singleton
    GlideService provideGlideService(Application app, OkHttpClient okHttpClient) {
        return new GlideService(app, okHttpClient);
    }

}
