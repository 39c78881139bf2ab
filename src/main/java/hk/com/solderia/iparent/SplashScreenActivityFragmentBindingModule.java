/*
 * Dagger module naming the fragments that can be field-injected through dagger.android. For each
 * abstract method, Dagger generates a module, such as
 * SplashScreenActivityFragmentBindingModule_BindLoginFragment, with a subcomponent for the
 * returned fragment type. A fragment left off this list gets no factory in the injector map, so
 * injecting it fails at runtime.
 */
package hk.com.solderia.iparent;

import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.CenterSplashScreenFragment;
import hk.com.solderia.iparent.fragment.LoginFragment;
import hk.com.solderia.iparent.fragment.ResetPasswordFragment;
import hk.com.solderia.iparent.fragment.SplashFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

@dagger.Module
public abstract class SplashScreenActivityFragmentBindingModule {

    /**
     * These methods are never called; Dagger reads only their return types.
     */
    @ContributesAndroidInjector
    abstract SplashFragment bindSplashFragment();

    @ContributesAndroidInjector
    abstract CenterSplashScreenFragment bindCenterSplashScreenFragment();

    @ContributesAndroidInjector
    abstract CenterDeclaimerFragment bindCenterDeclaimerFragment();

    @ContributesAndroidInjector
    abstract CenterSelectorFragment bindCenterSelectorFragment();

    @ContributesAndroidInjector
    abstract LoginFragment bindLoginFragment();

    @ContributesAndroidInjector
    abstract ResetPasswordFragment bindResetPasswordFragment();
}
