/*
 * Fills the injected members of PhotoParamEditorActivity. injectMembers first sets the base
 * class's dispatching injector through AbstractBaseActivity_MembersInjector and then the
 * localization field. Each call takes a fresh value from both providers, so the providers decide
 * whether instances are shared.
 */
package hk.com.solderia.ischool.widget.imageslider.editor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.system.localization.ILocalization;

public final class PhotoParamEditorActivity_MembersInjector implements MembersInjector<PhotoParamEditorActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private final Provider<ILocalization> localizationProvider;

    private PhotoParamEditorActivity_MembersInjector(final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
                                                     final Provider<ILocalization> localizationProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.localizationProvider = localizationProvider;
    }

    /**
     * The only way to obtain an instance, because the constructor is private.
     */
    public static MembersInjector<PhotoParamEditorActivity> create(final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
                                                                   final Provider<ILocalization> localizationProvider) {
        return new PhotoParamEditorActivity_MembersInjector(dispatchingAndroidInjectorProvider, localizationProvider);
    }

    @Override
    public void injectMembers(final PhotoParamEditorActivity instance) {
        AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectLocalization(instance, localizationProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in the activity's
     * package.
     */
    public static void injectLocalization(final PhotoParamEditorActivity instance, final ILocalization localization) {
        instance.localization = localization;
    }

}
