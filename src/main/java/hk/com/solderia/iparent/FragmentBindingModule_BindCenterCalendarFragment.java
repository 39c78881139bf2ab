/*
 * Registers an injector subcomponent for CenterCalendarFragment so dagger.android can inject that
 * fragment's fields when it attaches.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.CenterCalendarFragment;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCenterCalendarFragment {
  private FragmentBindingModule_BindCenterCalendarFragment() {}

  /**
   * Binds the subcomponent factory into the map keyed by fragment class; the key must name exactly
   * CenterCalendarFragment, since lookup uses the instance's concrete class.
   */
  @Binds
  @IntoMap
  @ClassKey(CenterCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CenterCalendarFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CenterCalendarFragmentSubcomponent extends AndroidInjector<CenterCalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterCalendarFragment> {}
  }
}
