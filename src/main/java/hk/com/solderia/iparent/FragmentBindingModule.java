/*
 * Dagger module that lists the fragments which receive members injection through dagger.android.
 * Each abstract method marked ContributesAndroidInjector tells Dagger to build a separate injector
 * subcomponent for the returned fragment type. It also adds that subcomponent's factory to the map
 * keyed by fragment class, which AndroidInjection consults when a fragment asks to be injected.
 * The methods are never called directly; only their return types matter.
 */
package hk.com.solderia.iparent;

import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.iparent.fragment.ApplicationSettingFragment;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment;
import hk.com.solderia.iparent.fragment.CenterInformationFragment;
import hk.com.solderia.iparent.fragment.CenterLocationFragment;
import hk.com.solderia.iparent.fragment.ContactInformationFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment;

@dagger.Module
abstract class FragmentBindingModule {

  /**
   * A fragment must be listed here before it can call AndroidInjection; one missing from this list
   * has no entry in the injector map, so injecting it fails.
   */
  @ContributesAndroidInjector
  abstract NavigationDrawerFragment bindNavigationDrawerFragment();

  @ContributesAndroidInjector
  abstract ApplicationSettingFragment bindApplicationSettingFragment();

  @ContributesAndroidInjector
  abstract StudentListFragment bindStudentListFragment();

  @ContributesAndroidInjector
  abstract StudentInformationFragment bindStudentInformationFragment();

  @ContributesAndroidInjector
  abstract StudentInformationUpdateFragment bindStudentInformationUpdateFragment();

  @ContributesAndroidInjector
  abstract PhotoCornerFragment bindPhotoCornerFragment();

  @ContributesAndroidInjector
  abstract CenterInformationFragment bindCenterInformationFragment();

  @ContributesAndroidInjector
  abstract CenterLocationFragment bindCenterLocationFragment();

  @ContributesAndroidInjector
  abstract CenterCalendarFragment bindCenterCalendarFragment();

  @ContributesAndroidInjector
  abstract ContactInformationFragment bindContactInformationFragment();

}
