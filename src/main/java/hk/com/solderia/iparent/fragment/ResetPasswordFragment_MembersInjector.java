/*
 * Fills the three @Inject fields of a ResetPasswordFragment from providers handed to create().
 * Each injectMembers call asks every provider for one value and passes it to the matching static
 * inject method, which writes the fragment's field directly. Because those methods assign the
 * fields themselves, the fragment's fields must stay non-private and in this package.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<CenterBGImageService<CenterRecord>> centerBGImageServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private ResetPasswordFragment_MembersInjector(
      Provider<CenterBGImageService<CenterRecord>> centerBGImageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider) {
    this.centerBGImageServiceProvider = centerBGImageServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  /**
   * Each call pulls one value from each provider in a fixed order: background image service,
   * system info, then account service. The fragment gets whatever the provider returns at that
   * moment.
   */
  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectCenterBGImageService(instance, centerBGImageServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the injector. It only stores the
   * providers and calls none of them.
   */
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<CenterBGImageService<CenterRecord>> centerBGImageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider) {
    return new ResetPasswordFragment_MembersInjector(centerBGImageServiceProvider, systemInfoServiceProvider, accountServiceProvider);
  }

  /**
   * Each static inject method assigns one field with no null check, so a null argument leaves that
   * field null.
   */
  public static void injectCenterBGImageService(ResetPasswordFragment instance,
      CenterBGImageService<CenterRecord> centerBGImageService) {
    instance.centerBGImageService = centerBGImageService;
  }

  public static void injectSystemInfoService(ResetPasswordFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectAccountService(ResetPasswordFragment instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }
}
