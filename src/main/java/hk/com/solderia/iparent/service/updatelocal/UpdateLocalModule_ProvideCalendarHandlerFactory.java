/*
 * Supplies a Handler built from a center service and a calendar service by delegating to the
 * module's provideCalendarHandler. The constructor is private, so create is the only way to build
 * the factory; it keeps the module and both providers. Each get call resolves both providers and
 * passes the results to the static provideCalendarHandler, which forwards them to the module and
 * rejects a null result.
 */
package hk.com.solderia.iparent.service.updatelocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;

public final class UpdateLocalModule_ProvideCalendarHandlerFactory
    implements Factory<Handler> {
  /**
   * Module whose provideCalendarHandler builds the Handler; it is kept for the factory's lifetime
   * and reused on every get.
   */
  private final UpdateLocalModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<CalendarService<CenterRecord>> calendarServiceProvider;

  private UpdateLocalModule_ProvideCalendarHandlerFactory(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CalendarService<CenterRecord>> calendarServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public Handler get() {
    // Both providers are resolved anew on each call, the center service first because Java
    // evaluates arguments left to right; nothing here caches the Handler, so two get calls invoke
    // the module twice.
    return provideCalendarHandler(module, centerServiceProvider.get(), calendarServiceProvider.get());
  }

  public static UpdateLocalModule_ProvideCalendarHandlerFactory create(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CalendarService<CenterRecord>> calendarServiceProvider) {
    return new UpdateLocalModule_ProvideCalendarHandlerFactory(module, centerServiceProvider, calendarServiceProvider);
  }

  public static Handler provideCalendarHandler(UpdateLocalModule instance,
      CenterService<CenterRecord> centerService,
      CalendarService<CenterRecord> calendarService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive a null Handler.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarHandler(centerService, calendarService));
  }
}
