/*
 * Binds a dedicated injector for PhotoCornerFragment into dagger.android's class-keyed factory
 * map.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.PhotoCornerFragment;

/**
 * The subcomponents attribute installs the nested subcomponent as a child of whichever component
 * includes this module; without it the factory bound below could not be satisfied.
 */
@dagger.Module(
    subcomponents = FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPhotoCornerFragment {
  private FragmentBindingModule_BindPhotoCornerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoCornerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoCornerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PhotoCornerFragmentSubcomponent extends AndroidInjector<PhotoCornerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoCornerFragment> {}
  }
}
