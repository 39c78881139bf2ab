/*
 * Registers how ClassScheduleFragment is injected: a subcomponent for that fragment is declared,
 * and its factory is put into the injector-factory map keyed by the fragment's class. The
 * dispatching injector resolves the fragment through this entry.
 */
package hk.com.solderia.iparent.classschedule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.ClassScheduleFragment;

@Module(
        subcomponents = ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.class)
public abstract class ClassScheduleModule_BindClassScheduleFragment {
  /**
   * Private constructor; never instantiated.
   */
  private ClassScheduleModule_BindClassScheduleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ClassScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassScheduleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ClassScheduleFragmentSubcomponent extends AndroidInjector<ClassScheduleFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ClassScheduleFragment> {}
  }
}
