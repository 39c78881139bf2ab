/*
 * Registers an injector for EnrollmentRecordDetailViewFragment. Binds puts the subcomponent's
 * Factory into the map of AndroidInjector factories, keyed by the fragment class, so a lookup by
 * that class returns a subcomponent that injects the fragment.
 */
package hk.com.solderia.iparent.enrollment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;

@dagger.Module(subcomponents = EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.class)
public abstract class EnrollmentModule_BindEnrollmentRecordDetailViewFragment {
    /**
     * The private constructor blocks subclassing, so this module is used only through its
     * annotations.
     */
    private EnrollmentModule_BindEnrollmentRecordDetailViewFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EnrollmentRecordDetailViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EnrollmentRecordDetailViewFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EnrollmentRecordDetailViewFragmentSubcomponent extends AndroidInjector<EnrollmentRecordDetailViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EnrollmentRecordDetailViewFragment> {}
    }
}
