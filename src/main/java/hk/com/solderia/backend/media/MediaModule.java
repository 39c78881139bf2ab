package hk.com.solderia.backend.media;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Video compression helpers; unscoped, so each injection gets a new instance.
 */
@Module
public class MediaModule {

    @Provides
    FFmpegUtils provideUtils(Context context) {
        return new FFmpegUtils(context);
    }

    @Provides
    VideoComposer provideVideoComposer(Context context) {
        return new VideoComposer(context);
    }
}
