/*
 * Declares, for Dagger's Android support, which activities can be injected and which modules each
 * one's scope includes. Each abstract method marked @ContributesAndroidInjector yields a
 * per-activity subcomponent whose @ActivityScope objects are shared within one activity instance
 * but not across activities.
 */
package hk.com.solderia.iparent.activity;

import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.backend.dagger.ActivityScope;
import hk.com.solderia.iparent.IParentApplicationModule;
import hk.com.solderia.iparent.SplashScreenActivityFragmentBindingModule;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule;
import hk.com.solderia.iparent.mvpc.photoviewer.PhotoViewerActivity;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;

/**
 * Including IParentApplicationModule brings its bindings into any component that installs this
 * module, so the activity subcomponents can draw on them.
 */
@dagger.Module(includes = IParentApplicationModule.class)
public abstract class ActivityBindingModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = AttendanceActivityFragmentBindingModule.class)
    abstract AttendanceActivity bindAttendanceActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FullScreenImageViewerActivity bindFullScreenImageViewerActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity bindMainActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = MapViewActivityModule.class)
    abstract MapViewActivity bindMapViewActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PhotoParamEditorActivity bindPhotoParamEditorActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PhotoViewerActivity bindPhotoViewerActivity();

    /**
     * The splash screen subcomponent combines two modules, so bindings from both are visible to
     * that activity and to anything injected under it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {SplashScreenActivityModule.class, SplashScreenActivityFragmentBindingModule.class})
    abstract SplashScreenActivity bindSplashScreenActivity();

}
