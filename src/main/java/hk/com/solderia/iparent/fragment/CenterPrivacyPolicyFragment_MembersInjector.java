/*
 * A Dagger MembersInjector that fills the two injected fields of CenterPrivacyPolicyFragment.
 * create stores one provider per field. Each injectMembers call asks both providers for a value
 * and passes it to the matching static inject method, which writes the fragment's package-visible
 * field directly. The static methods can also be called alone to set a single field with a value
 * already in hand.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.localization.ILocalization;

public final class CenterPrivacyPolicyFragment_MembersInjector
    implements MembersInjector<CenterPrivacyPolicyFragment> {
  /**
   * Supplies the policy disclaimer service. It is read on every injectMembers call, so whether the
   * fragment gets a shared or a fresh service depends on how this provider is bound.
   */
  private final Provider<CenterPolicyDisclaimerService<CenterRecord>> policyServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private CenterPrivacyPolicyFragment_MembersInjector(
      Provider<CenterPolicyDisclaimerService<CenterRecord>> policyServiceProvider,
      Provider<ILocalization> localizationProvider) {
    this.policyServiceProvider = policyServiceProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Fills the fields in a fixed order: the policy service first, then localization. Each
   * provider's get() runs once per call.
   */
  @Override
  public void injectMembers(CenterPrivacyPolicyFragment instance) {
    injectPolicyService(instance, policyServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * The constructor is private, so this factory is the only way to obtain an injector.
   */
  public static MembersInjector<CenterPrivacyPolicyFragment> create(
      Provider<CenterPolicyDisclaimerService<CenterRecord>> policyServiceProvider,
      Provider<ILocalization> localizationProvider) {
    return new CenterPrivacyPolicyFragment_MembersInjector(policyServiceProvider, localizationProvider);
  }

  /**
   * Assigns the field without any null check, so a null argument leaves the fragment's
   * policyService null.
   */
  public static void injectPolicyService(CenterPrivacyPolicyFragment instance,
      CenterPolicyDisclaimerService<CenterRecord> policyService) {
    instance.policyService = policyService;
  }

  public static void injectLocalization(CenterPrivacyPolicyFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }
}
