/*
 * Dagger module whose one abstract method makes Dagger generate an injector subcomponent for
 * iParentGCMService.
 */
package hk.com.solderia.iparent;

import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.iparent.helper.gcm.iParentGCMService;

@dagger.Module
abstract class ServiceBindingModule {
    @ContributesAndroidInjector
    abstract iParentGCMService bindiParentGCMService();
}
