/*
 * Registers an injector factory for MessageContactDetailFragment with dagger.android. The Binds
 * method places the subcomponent's factory into a map keyed by the fragment class. The
 * subcomponent declared below then injects the fragment, and the private constructor keeps the
 * module from being instantiated.
 */
package hk.com.solderia.iparent.messages;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.class
)
public abstract class MessageModule_BindMessageContactDetailFragment {
  private MessageModule_BindMessageContactDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessageContactDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageContactDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageContactDetailFragmentSubcomponent extends AndroidInjector<MessageContactDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageContactDetailFragment> {}
  }
}
