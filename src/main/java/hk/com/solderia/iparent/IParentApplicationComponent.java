/*
 * Declares the Dagger graph of the parent app as a singleton component. The listed modules supply
 * the shared services and the per-activity, per-fragment and per-service injector bindings, the
 * builder takes the Application as its one bound instance, and build() creates the graph. inject
 * then fills the members of the application object passed to it.
 */
package hk.com.solderia.iparent;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import hk.com.solderia.backend.CustomBackendApplicationModule;
import hk.com.solderia.backend.media.MediaModule;
import hk.com.solderia.iparent.activity.ActivityBindingModule;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule;
import hk.com.solderia.iparent.enrollment.EnrollmentModule;
import hk.com.solderia.iparent.messages.MessageModule;
import hk.com.solderia.iparent.myaccount.MyAccountModule;
import hk.com.solderia.iparent.notifications.NotificationModule;
import hk.com.solderia.iparent.payment.PaymentModule;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardModule;
import hk.com.solderia.iparent.sales.SalesModule;
import hk.com.solderia.iparent.service.BackendUpdateModule;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule;

import javax.inject.Singleton;

/**
 * The application graph. The Application is the only outside input; every module below, and the
 * modules they include, is created by the builder.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        CustomBackendApplicationModule.class,
        BackendUpdateModule.class,
        SystemModule.class,
        iParentSystemInfoServiceModule.class,
        MediaModule.class,
        ActivityBindingModule.class,
        FragmentBindingModule.class,
        ServiceBindingModule.class,
        ClassScheduleModule.class,
        EnrollmentModule.class,
        MessageModule.class,
        MyAccountModule.class,
        NotificationModule.class,
        PaymentModule.class,
        PointAndRewardModule.class,
        SalesModule.class
})
public interface IParentApplicationComponent {

    // Fills the @Inject members of the given application; those members are unset until this has
    // been called.
    void inject(IParentApplication application);

    @Component.Builder
    interface Builder {
        /**
         * Makes the Application itself available to every module and class in the graph; build()
         * throws if this was not called first, since the binding is not marked nullable.
         */
        @BindsInstance
        Builder application(Application application);

        IParentApplicationComponent build();
    }
}
