/*
 * Module for iParentGCMService. It declares a subcomponent that injects that service and binds the
 * subcomponent's factory into a map keyed by class. A DispatchingAndroidInjector uses that map to
 * find the factory for an instance's runtime class.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.helper.gcm.iParentGCMService;

@dagger.Module(subcomponents = ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.class)
public abstract class ServiceBindingModule_BindiParentGCMService {
  /**
   * Never instantiated; only the abstract binding and the nested types are used.
   */
  private ServiceBindingModule_BindiParentGCMService() {}

  @Binds
  @IntoMap
  @ClassKey(iParentGCMService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      iParentGCMServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface iParentGCMServiceSubcomponent extends AndroidInjector<iParentGCMService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<iParentGCMService> {}
  }
}
