/*
 * Supplies VideoComposer objects to Dagger by asking a MediaModule to build one from a Context
 * fetched from the provider on every get call. provideVideoComposer passes the module's result
 * through checkNotNullFromProvides, so a null from the module throws instead of being injected.
 */
package hk.com.solderia.backend.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MediaModule_ProvideVideoComposerFactory implements Factory<VideoComposer> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private MediaModule_ProvideVideoComposerFactory(MediaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoComposer get() {
    return provideVideoComposer(module, contextProvider.get());
  }

  public static MediaModule_ProvideVideoComposerFactory create(MediaModule module,
      Provider<Context> contextProvider) {
    return new MediaModule_ProvideVideoComposerFactory(module, contextProvider);
  }

  public static VideoComposer provideVideoComposer(MediaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoComposer(context));
  }
}
