package hk.com.solderia.iparent.myaccount;

import dagger.android.ContributesAndroidInjector;

/**
 * Gives MyAccountFragment its own injector subcomponent.
 */
@dagger.Module
public abstract class MyAccountModule {

    @ContributesAndroidInjector
    abstract MyAccountFragment bindMyAccountFragment();
}
