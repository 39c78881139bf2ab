/*
 * Dagger factory for GetApplicationLocaleService: get() asks the Context provider for a Context on
 * every call and returns a new service built from it each time.
 */
package hk.com.solderia.backend.system.localization;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetApplicationLocaleService_Factory implements Factory<GetApplicationLocaleService> {
  private final Provider<Context> contextProvider;

  private GetApplicationLocaleService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetApplicationLocaleService get() {
    return newInstance(contextProvider.get());
  }

  public static GetApplicationLocaleService_Factory create(Provider<Context> contextProvider) {
    return new GetApplicationLocaleService_Factory(contextProvider);
  }

  /**
   * Builds the service from a Context the caller already holds, without going through a provider.
   */
  public static GetApplicationLocaleService newInstance(Context context) {
    return new GetApplicationLocaleService(context);
  }
}
