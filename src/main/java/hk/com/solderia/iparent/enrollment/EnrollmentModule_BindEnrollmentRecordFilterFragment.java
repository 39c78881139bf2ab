/*
 * Gives EnrollmentRecordFilterFragment its own injector subcomponent. The class key ties the
 * subcomponent's Factory to that fragment in the AndroidInjector factory map.
 */
package hk.com.solderia.iparent.enrollment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;

@dagger.Module(subcomponents = EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.class)
public abstract class EnrollmentModule_BindEnrollmentRecordFilterFragment {
    private EnrollmentModule_BindEnrollmentRecordFilterFragment() {}

    /**
     * ClassKey must match the fragment's runtime class exactly, or the lookup finds no factory for
     * it.
     */
    @Binds
    @IntoMap
    @ClassKey(EnrollmentRecordFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EnrollmentRecordFilterFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EnrollmentRecordFilterFragmentSubcomponent extends AndroidInjector<EnrollmentRecordFilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EnrollmentRecordFilterFragment> {}
    }
}
