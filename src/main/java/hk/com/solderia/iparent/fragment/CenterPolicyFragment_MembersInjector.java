/*
 * Gives a CenterPolicyFragment its policy service and system info service. create keeps both
 * providers. injectMembers asks each one for a value, the policy service first, and passes it to
 * the matching static setter, which assigns the field directly. The fragment reads both fields in
 * init when its view is created, so injection has to come first.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.SystemInfoService;

public final class CenterPolicyFragment_MembersInjector implements MembersInjector<CenterPolicyFragment> {
  private final Provider<CenterPolicyDisclaimerService<CenterRecord>> policyServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so instances come only from create. The providers are stored but not called until
   * injectMembers runs.
   */
  private CenterPolicyFragment_MembersInjector(
      Provider<CenterPolicyDisclaimerService<CenterRecord>> policyServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.policyServiceProvider = policyServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  public static MembersInjector<CenterPolicyFragment> create(
      Provider<CenterPolicyDisclaimerService<CenterRecord>> policyServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new CenterPolicyFragment_MembersInjector(policyServiceProvider, systemInfoServiceProvider);
  }

  @Override
  public void injectMembers(CenterPolicyFragment instance) {
    // Each call asks the providers again, so injecting a second time replaces both fields.
    injectPolicyService(instance, policyServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  public static void injectPolicyService(CenterPolicyFragment instance,
      CenterPolicyDisclaimerService<CenterRecord> policyService) {
    instance.policyService = policyService;
  }

  public static void injectSystemInfoService(CenterPolicyFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
