/*
 * Dagger factory for the module's PhotoViewAttacher binding. It keeps the module and an ImageView
 * provider, and each get() passes the provided view to the module method.
 */
package hk.com.solderia.iparent.activity;

import android.widget.ImageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class MapViewActivityModule_ProvidePhotoViewAttacherFactory implements Factory<PhotoViewAttacher> {
  private final MapViewActivityModule module;

  private final Provider<ImageView> imageViewProvider;

  private MapViewActivityModule_ProvidePhotoViewAttacherFactory(MapViewActivityModule module,
      Provider<ImageView> imageViewProvider) {
    this.module = module;
    this.imageViewProvider = imageViewProvider;
  }

  @Override
  public PhotoViewAttacher get() {
    // Nothing is cached, so every call fetches the ImageView again and builds a separate attacher.
    return providePhotoViewAttacher(module, imageViewProvider.get());
  }

  public static MapViewActivityModule_ProvidePhotoViewAttacherFactory create(
      MapViewActivityModule module, Provider<ImageView> imageViewProvider) {
    return new MapViewActivityModule_ProvidePhotoViewAttacherFactory(module, imageViewProvider);
  }

  public static PhotoViewAttacher providePhotoViewAttacher(MapViewActivityModule instance,
      ImageView imageView) {
    // Throws if the module method returns null, so this binding never hands out a null attacher.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoViewAttacher(imageView));
  }
}
