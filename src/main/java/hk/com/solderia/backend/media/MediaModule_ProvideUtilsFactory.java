/*
 * Supplies FFmpegUtils objects to Dagger by asking a MediaModule to build one from a Context taken
 * from the provider on each get call. provideUtils passes the module's result through
 * checkNotNullFromProvides, so a null from the module throws instead of reaching consumers.
 */
package hk.com.solderia.backend.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MediaModule_ProvideUtilsFactory implements Factory<FFmpegUtils> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  private MediaModule_ProvideUtilsFactory(MediaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FFmpegUtils get() {
    // Nothing is cached here, so each call asks the provider and the module again.
    return provideUtils(module, contextProvider.get());
  }

  public static MediaModule_ProvideUtilsFactory create(MediaModule module,
      Provider<Context> contextProvider) {
    return new MediaModule_ProvideUtilsFactory(module, contextProvider);
  }

  public static FFmpegUtils provideUtils(MediaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtils(context));
  }
}
