/*
 * Registers an injector factory for MessageContactCenterFragment with dagger.android. The Binds
 * method puts the subcomponent's factory into a map keyed by the fragment class. The subcomponent
 * declared below injects a given fragment, and the private constructor keeps the module from being
 * instantiated.
 */
package hk.com.solderia.iparent.messages;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.class
)
public abstract class MessageModule_BindMessageCenterFragment {
  private MessageModule_BindMessageCenterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessageContactCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageContactCenterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageContactCenterFragmentSubcomponent extends AndroidInjector<MessageContactCenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageContactCenterFragment> {}
  }
}
