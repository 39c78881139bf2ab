/*
 * Tells Dagger to build a PhotoViewAttacher around whichever ImageView the graph supplies; the
 * binding has no scope, so every request gets a new one.
 */
package hk.com.solderia.iparent.activity;

import android.widget.ImageView;

import dagger.Module;
import dagger.Provides;

import uk.co.senab.photoview.PhotoViewAttacher;

@Module
public class MapViewActivityModule {

    @Provides PhotoViewAttacher providePhotoViewAttacher(ImageView imageView) {
        return new PhotoViewAttacher(imageView);
    }

}
