/*
 * Supplies an attendance nature handler on each get call. The factory holds the module and the
 * providers for the centre service and the attendance nature service. On every get it calls each
 * provider and forwards the results to the module's provider method. The constructor is private,
 * so create is the way to build the factory, and the static proxy method rejects a null result
 * from the module method.
 */
package hk.com.solderia.iparent.service.updatelocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.services.AttendanceNatureService;
import hk.com.solderia.backend.system.services.CenterService;

public final class UpdateLocalModule_ProvideAttendanceNatureHandlerFactory implements Factory<Handler> {
  private final UpdateLocalModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<AttendanceNatureService<CenterRecord>> attendanceNatureServiceProvider;

  private UpdateLocalModule_ProvideAttendanceNatureHandlerFactory(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AttendanceNatureService<CenterRecord>> attendanceNatureServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.attendanceNatureServiceProvider = attendanceNatureServiceProvider;
  }

  @Override
  public Handler get() {
    // The providers are read when get is called, not when the factory is built, so each call
    // receives whatever instances those providers supply at that moment.
    return provideAttendanceNatureHandler(
        module, centerServiceProvider.get(), attendanceNatureServiceProvider.get());
  }

  public static UpdateLocalModule_ProvideAttendanceNatureHandlerFactory create(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AttendanceNatureService<CenterRecord>> attendanceNatureServiceProvider) {
    return new UpdateLocalModule_ProvideAttendanceNatureHandlerFactory(
        module, centerServiceProvider, attendanceNatureServiceProvider);
  }

  /** Proxies {@link UpdateLocalModule#provideAttendanceNatureHandler}. */
  public static Handler provideAttendanceNatureHandler(
      UpdateLocalModule instance,
      CenterService<CenterRecord> centerService,
      AttendanceNatureService<CenterRecord> attendanceNatureService) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so this method never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAttendanceNatureHandler(centerService, attendanceNatureService));
  }
}
