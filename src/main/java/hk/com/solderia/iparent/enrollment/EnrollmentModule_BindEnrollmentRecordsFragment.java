/*
 * Maps EnrollmentRecordsFragment to a subcomponent Factory inside the AndroidInjector factory map,
 * so injecting that fragment builds a subcomponent scoped to it.
 */
package hk.com.solderia.iparent.enrollment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;

@dagger.Module(subcomponents = EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent.class)
public abstract class EnrollmentModule_BindEnrollmentRecordsFragment {
    private EnrollmentModule_BindEnrollmentRecordsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EnrollmentRecordsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EnrollmentRecordsFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent inherits its parent's bindings, EnrollmentServices among them, and injects
     * them into the fragment.
     */
    @Subcomponent
    public interface EnrollmentRecordsFragmentSubcomponent extends AndroidInjector<EnrollmentRecordsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EnrollmentRecordsFragment> {}
    }
}
