/*
 * Fills the dependency fields of a PointAndRewardActivity from six providers held since
 * construction. A caller gets an instance through create and then calls injectMembers for each
 * activity. That method first passes the dispatching Android injector to
 * AbstractBaseActivity_MembersInjector. It then assigns the point-and-reward, localization,
 * center, student and system-info services through the static inject helpers. Those helpers write
 * straight into package-visible fields of the activity, so they can also be called on their own
 * with objects that are already built.
 */
package hk.com.solderia.iparent.pointandrewards;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.pointandrewards.services.PointAndRewardService;

public final class PointAndRewardActivity_MembersInjector implements MembersInjector<PointAndRewardActivity> {
  /**
   * Providers are stored but not resolved, so each injectMembers call asks them again; whether
   * that yields a fresh object or a shared one depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PointAndRewardService> pointAndRewardServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private PointAndRewardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PointAndRewardService> pointAndRewardServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.pointAndRewardServiceProvider = pointAndRewardServiceProvider;
    this.localizationProvider = localizationProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public void injectMembers(PointAndRewardActivity instance) {
    // The inherited field is set first, then the activity's own fields. If any provider throws,
    // the fields after it stay unset.
    AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPointAndRewardService(instance, pointAndRewardServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    // None of these five assignments depends on another being set first.
    injectCenterService(instance, centerServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  /**
   * Takes providers rather than values, so resolving them is deferred until injectMembers runs.
   */
  public static MembersInjector<PointAndRewardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PointAndRewardService> pointAndRewardServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new PointAndRewardActivity_MembersInjector(dispatchingAndroidInjectorProvider, pointAndRewardServiceProvider, localizationProvider, centerServiceProvider, studentServiceProvider, systemInfoServiceProvider);
  }

  /**
   * Each helper assigns one field and checks nothing, so a null argument leaves that field null on
   * the activity.
   */
  public static void injectPointAndRewardService(PointAndRewardActivity instance,
      PointAndRewardService pointAndRewardService) {
    instance.pointAndRewardService = pointAndRewardService;
  }

  public static void injectLocalization(PointAndRewardActivity instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectCenterService(PointAndRewardActivity instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectStudentService(PointAndRewardActivity instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectSystemInfoService(PointAndRewardActivity instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
