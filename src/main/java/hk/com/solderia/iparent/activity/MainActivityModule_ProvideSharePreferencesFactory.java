/*
 * Wraps MainActivityModule.provideSharePreferences as a Dagger Factory. get() pulls a Context from
 * the stored provider and delegates to the static method, which rejects a null result.
 */
package hk.com.solderia.iparent.activity;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This class is a factory that provides SharedPreferences instance
 */
public final class MainActivityModule_ProvideSharePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private MainActivityModule_ProvideSharePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The provider is called on every get(), so this factory itself keeps no instance between
    // calls.
    return provideSharePreferences(contextProvider.get());
  }

  public static MainActivityModule_ProvideSharePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new MainActivityModule_ProvideSharePreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.provideSharePreferences(context));
  }
}
