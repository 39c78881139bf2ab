/*
 * Registers how ClassScheduleFilterFragment is injected: a subcomponent for that fragment is
 * declared, and its factory is put into the injector-factory map keyed by the fragment's class.
 * The dispatching injector resolves the fragment through this entry.
 */
package hk.com.solderia.iparent.classschedule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;

@Module(
        subcomponents = ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.class)
public abstract class ClassScheduleModule_BindClassScheduleFilterFragment {
  /**
   * Private constructor; the class only carries bindings.
   */
  private ClassScheduleModule_BindClassScheduleFilterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ClassScheduleFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassScheduleFilterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ClassScheduleFilterFragmentSubcomponent extends AndroidInjector<ClassScheduleFilterFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ClassScheduleFilterFragment> {}
  }
}
