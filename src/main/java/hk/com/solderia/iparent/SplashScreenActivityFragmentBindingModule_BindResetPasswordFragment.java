package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.ResetPasswordFragment;

/**
 * Module from bindResetPasswordFragment. It pairs ResetPasswordFragment.class with the factory of
 * a subcomponent whose only job is to inject that fragment, and adds this pair to the multibound
 * AndroidInjector factory map.
 */
@dagger.Module(subcomponents = SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment {
  private SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<ResetPasswordFragment> gives the subcomponent its inject method for
   * this one fragment type.
   */
  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent
      extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
