/*
 * Registers an injector factory for MessageContactDetailActivity with dagger.android. The Binds
 * method places the subcomponent's factory into a map keyed by the activity class. The
 * subcomponent declared below then injects the activity, and the private constructor keeps the
 * module from being instantiated.
 */
package hk.com.solderia.iparent.messages;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.class
)
public abstract class MessageModule_BindMessageContactDetailActivity {
  private MessageModule_BindMessageContactDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MessageContactDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageContactDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MessageContactDetailActivitySubcomponent extends AndroidInjector<MessageContactDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageContactDetailActivity> {}
  }
}
