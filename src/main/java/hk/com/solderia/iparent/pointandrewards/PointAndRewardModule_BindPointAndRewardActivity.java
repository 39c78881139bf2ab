/*
 * Registers a subcomponent factory for PointAndRewardActivity in a map keyed by the activity
 * class. A dispatching Android injector can then look up and build the injector for that activity.
 */
package hk.com.solderia.iparent.pointandrewards;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent.class)
public abstract class PointAndRewardModule_BindPointAndRewardActivity {
  /**
   * Private, because the class only carries binding declarations and is never instantiated.
   */
  private PointAndRewardModule_BindPointAndRewardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PointAndRewardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointAndRewardActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PointAndRewardActivitySubcomponent extends AndroidInjector<PointAndRewardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PointAndRewardActivity> {}
  }
}
