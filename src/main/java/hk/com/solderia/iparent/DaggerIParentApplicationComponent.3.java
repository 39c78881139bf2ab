/*
 * Fills the service fields of several fragments and one activity by pairing each screen type with
 * a Dagger factory and a subcomponent. A caller first passes the screen instance to a factory's
 * create, which rejects null and returns a subcomponent. Calling inject on that subcomponent then
 * sets each of the screen's fields from providers held by IParentApplicationComponentImpl.
 * Factories for screens that sit under the attendance or splash-screen activities also hold that
 * activity's subcomponent and pass it, along with the application component, unchanged into every
 * subcomponent they build. Apart from those two parent objects, subcomponents share no state with
 * each other.
 */
package hk.com.solderia.iparent;
import dagger.internal.Preconditions;
import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.iparent.attendance.fragments.ShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.attendance.fragments.ShowAttendanceQRCodeFragment_MembersInjector;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.ResetPasswordFragment;
import hk.com.solderia.iparent.fragment.ResetPasswordFragment_MembersInjector;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment_MembersInjector;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity_MembersInjector;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardModule_BindPointAndRewardActivity;
import hk.com.solderia.iparent.sales.SalesModule_BindSalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.SalesModule_BindSalesRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment_MembersInjector;
import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment_MembersInjector;

/**
 * Holds only private nested classes. Every one of them reaches its services through an
 * IParentApplicationComponentImpl reference given at construction, so none can do any injection
 * without one.
 */
public final class DaggerIParentApplicationComponent {

    /**
     * Builds subcomponents for ShowAttendanceQRCodeFragment. Unlike the sales factories, it needs
     * both the application component and the AttendanceActivitySubcomponentImpl, and it forwards
     * both to each subcomponent it creates.
     */
    private static final class ShowAttendanceQRCodeFragmentSubcomponentFactory implements AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.Factory {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;
        private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl;

        /**
         * Both parents are stored as given, with no null check. A null application component only
         * surfaces later, when inject reads its providers.
         */
        private ShowAttendanceQRCodeFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.attendanceActivitySubcomponentImpl = attendanceActivitySubcomponentImpl;
        }

        @Override
        public AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent create(ShowAttendanceQRCodeFragment fragment) {
            // A null fragment is rejected here with a NullPointerException, before any
            // subcomponent exists, so the failure points at the caller rather than at a later
            // inject.
            Preconditions.checkNotNull(fragment);
            // Each call yields a new subcomponent. The fragment is handed over, but the
            // subcomponent keeps only the two parent references.
            return new ShowAttendanceQRCodeFragmentSubcomponentImpl(iParentApplicationComponentImpl, attendanceActivitySubcomponentImpl, fragment);
        }
    }

    private static final class ShowAttendanceQRCodeFragmentSubcomponentImpl implements AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;
        private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl;

        /**
         * The fragment parameter matches what the factory passes but is not stored. The instance
         * to fill arrives again through inject, so inject acts only on its argument.
         */
        ShowAttendanceQRCodeFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl,
                ShowAttendanceQRCodeFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.attendanceActivitySubcomponentImpl = attendanceActivitySubcomponentImpl;
        }

        /**
         * Assigns fields on the given instance and returns that same object, so the caller sees
         * the changes on the fragment it passed in.
         */
        private ShowAttendanceQRCodeFragment injectShowAttendanceQRCodeFragment(
                ShowAttendanceQRCodeFragment instance) {
            // Each get() runs when inject runs, not when the subcomponent is built. The fragment
            // therefore receives whatever the provider supplies at that moment.
            ShowAttendanceQRCodeFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
            ShowAttendanceQRCodeFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
            return instance;
        }

        /**
         * Expected order is create on the factory first, then inject with the fragment. Injecting
         * twice simply repeats the assignments with fresh get() calls.
         */
        @Override
        public void inject(ShowAttendanceQRCodeFragment fragment) {
            injectShowAttendanceQRCodeFragment(fragment);
        }
    }

    /**
     * Sales factories take only the application component, because every dependency of the sales
     * fragments is drawn from it.
     */
    private static final class SalesRecordsFragmentSubcomponentFactory implements SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.Factory {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private SalesRecordsFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }

        @Override
        public SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent create(SalesRecordsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The fragment was already checked for null, so the subcomponent constructor receives
            // a non-null screen, which it does not keep.
            return new SalesRecordsFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
        }
    }

    /**
     * Fills SalesRecordsFragment with six services. The field initialised to this refers to the
     * subcomponent itself and is assigned before the constructor body runs.
     */
    private static final class SalesRecordsFragmentSubcomponentImpl implements SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent {
        private final SalesRecordsFragmentSubcomponentImpl salesRecordsFragmentSubcomponentImpl = this;
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        SalesRecordsFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SalesRecordsFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }

        /**
         * Localization, the sales record service, the center, student and product services, and
         * the update-result helper all come from the one application component passed in. Two
         * sales fragments wired through the same component therefore read from the same providers.
         */
        private SalesRecordsFragment injectSalesRecordsFragment(SalesRecordsFragment instance) {
            SalesRecordsFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
            SalesRecordsFragment_MembersInjector.injectSalesRecordService(instance, iParentApplicationComponentImpl.provideSalesRecordServiceProvider.get());
            SalesRecordsFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
            SalesRecordsFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
            SalesRecordsFragment_MembersInjector.injectProductService(instance, iParentApplicationComponentImpl.provideProductServiceProvider.get());
            // The result helper comes from provideUpdateLocalDataResultHelperProvider, the same
            // provider CenterSelectorFragment uses. Both screens are wired to one source for it.
            SalesRecordsFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(SalesRecordsFragment fragment) {
            injectSalesRecordsFragment(fragment);
        }
    }

    /**
     * Mirrors the records factory: it takes only the application component, rejects a null
     * fragment, and builds a fresh subcomponent on every call.
     */
    private static final class SalesRecordFilterFragmentSubcomponentFactory implements SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.Factory {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private SalesRecordFilterFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }

        @Override
        public SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent create(SalesRecordFilterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SalesRecordFilterFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
        }
    }

    /**
     * Serves SalesRecordFilterFragment, which needs only three services, all taken from the
     * application component.
     */
    private static final class SalesRecordFilterFragmentSubcomponentImpl implements SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent {
        private final SalesRecordFilterFragmentSubcomponentImpl salesRecordFilterFragmentSubcomponentImpl = this;
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        SalesRecordFilterFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SalesRecordFilterFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }

        /**
         * Sets the sales record, language and system-info fields. The system-info field is fed
         * from provideParentSystemInfoServiceProvider, the provider that every screen in this
         * class uses for that role.
         */
        private SalesRecordFilterFragment injectSalesRecordFilterFragment(
                SalesRecordFilterFragment instance) {
            SalesRecordFilterFragment_MembersInjector.injectSalesRecordService(instance, iParentApplicationComponentImpl.provideSalesRecordServiceProvider.get());
            SalesRecordFilterFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
            SalesRecordFilterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(SalesRecordFilterFragment fragment) {
            injectSalesRecordFilterFragment(fragment);
        }
    }

    /**
     * Splash-screen fragment factories keep the SplashScreenActivitySubcomponentImpl alongside the
     * application component and forward both into each CenterSelectorFragment subcomponent.
     */
    private static final class SSAFBM_BCSF_CenterSelectorFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;
        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

        private SSAFBM_BCSF_CenterSelectorFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }

        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent create(CenterSelectorFragment fragment) {
            // Same null guard as the other factories. A null here throws before the splash-screen
            // parent is touched.
            Preconditions.checkNotNull(fragment);
            return new SSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Holds both parents for one CenterSelectorFragment injection path. The self-referencing field
     * is set to this during field initialisation.
     */
    private static final class SSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent {
        private final SSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl sSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl = this;
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;
        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

        SSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
                CenterSelectorFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }

        /**
         * Injects the update-result helper first, then the center, student and language services.
         * All four come from the application component rather than from the splash-screen parent.
         */
        private CenterSelectorFragment injectCenterSelectorFragment(CenterSelectorFragment instance) {
            CenterSelectorFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
            CenterSelectorFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
            CenterSelectorFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
            CenterSelectorFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(CenterSelectorFragment fragment) {
            injectCenterSelectorFragment(fragment);
        }
    }

    /**
     * Builds CenterDeclaimerFragment subcomponents under the splash screen, with the same
     * two-parent pattern and null check as the center selector factory.
     */
    private static final class SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;
        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

        private SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }

        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent create(CenterDeclaimerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Keeps the application component and the splash-screen subcomponent. The fragment given to
     * the constructor is not stored.
     */
    private static final class SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent {
        private final SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl sSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl = this;
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;
        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

        SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
                CenterDeclaimerFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }

        /**
         * Sets five dependencies: background image, center, policy disclaimer, system info and
         * localization. The disclaimer field is filled from
         * provideCenterPolicyDisclaimerServiceProvider.
         */
        private CenterDeclaimerFragment injectCenterDeclaimerFragment(CenterDeclaimerFragment instance) {
            CenterDeclaimerFragment_MembersInjector.injectCenterBGImageService(instance, iParentApplicationComponentImpl.provideCenterBGImageServiceProvider.get());
            CenterDeclaimerFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
            CenterDeclaimerFragment_MembersInjector.injectDisclaimerService(instance, iParentApplicationComponentImpl.provideCenterPolicyDisclaimerServiceProvider.get());
            CenterDeclaimerFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
            CenterDeclaimerFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
            return instance;
        }

        @Override
        public void inject(CenterDeclaimerFragment fragment) {
            injectCenterDeclaimerFragment(fragment);
        }
    }

    /**
     * Factory for ResetPasswordFragment, also bound under the splash screen. It stores and
     * forwards both parents exactly as the other splash-screen factories do.
     */
    private static final class ResetPasswordFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;
        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

        private ResetPasswordFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }

        @Override
        public SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResetPasswordFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Subcomponent for ResetPasswordFragment. Its injection touches only the application
     * component's providers.
     */
    private static final class ResetPasswordFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent {
        private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;
        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

        ResetPasswordFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
                ResetPasswordFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }

        /**
         * Sets the background-image, system-info and account services. This is the only screen
         * here that receives provideAccountServiceProvider.
         */
        private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
            ResetPasswordFragment_MembersInjector.injectCenterBGImageService(instance, iParentApplicationComponentImpl.provideCenterBGImageServiceProvider.get());
            ResetPasswordFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
            ResetPasswordFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(ResetPasswordFragment fragment) {
            injectResetPasswordFragment(fragment);
        }
    }

    /**
     * Unlike the others, this factory builds a subcomponent for an activity rather than a
     * fragment, and it needs only the application component.
     */
    private static final class PointAndRewardActivitySubcomponentFactory implements PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent.Factory {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private PointAndRewardActivitySubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }

        @Override
        public PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent create(PointAndRewardActivity activity) {
            // The activity is null-checked just as the fragments are, so a missing activity fails
            // here rather than inside inject.
            Preconditions.checkNotNull(activity);
            return new PointAndRewardActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
        }
    }

    /**
     * Subcomponent for PointAndRewardActivity. It fills both inherited and own fields in one
     * inject call.
     */
    private static final class PointAndRewardActivitySubcomponentImpl implements PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent {
        private final PointAndRewardActivitySubcomponentImpl pointAndRewardActivitySubcomponentImpl = this;
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        PointAndRewardActivitySubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                PointAndRewardActivity activity) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }

        /**
         * Sets the inherited AbstractBaseActivity member before the activity's own fields. Once
         * inject returns, both the base-class and the PointAndRewardActivity members are in place.
         */
        private PointAndRewardActivity injectPointAndRewardActivity(PointAndRewardActivity instance) {
            // Obtained through dispatchingAndroidInjectorOfObject(), a component method rather
            // than a provider field. In dagger.android a DispatchingAndroidInjector looks up the
            // factory registered for an object's class and runs create and then inject, which is
            // the path factories of this kind are reached by.
            AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
            // The point-and-reward service also comes from a component method,
            // pointAndRewardService(), not from a provider field like the remaining four services.
            PointAndRewardActivity_MembersInjector.injectPointAndRewardService(instance, iParentApplicationComponentImpl.pointAndRewardService());
            PointAndRewardActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
            PointAndRewardActivity_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
            PointAndRewardActivity_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
            PointAndRewardActivity_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
            return instance;
        }

        /**
         * Must follow create on the matching factory. It fills the given activity and returns
         * nothing, because all effects land on the activity's fields.
         */
        @Override
        public void inject(PointAndRewardActivity activity) {
            injectPointAndRewardActivity(activity);
        }
    }
}
