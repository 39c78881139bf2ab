/*
 * Shows the user the outcome of a local data update and reports it as a Status. subscribe runs the
 * update request for an event, switches on the numeric result type, and hands off to one handler
 * per case. Most handlers show a dialog and emit only once the user taps a button, some after
 * logging out, restarting the given activity class or opening a URI. Each status that completes
 * normally is also pushed to a shared PublishSubject, which getUpdateLocalDataComplete filters for
 * SUCCESS. Dialog text comes from a Localization bound to the selected center, or from
 * LanguageService keyed by a specific center.
 */
package hk.com.solderia.backend.server.updatelocal.helper;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.R;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.activities.AbstractBaseActivity;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.server.updatelocal.UpdateLocalDataServices;
import hk.com.solderia.backend.server.updatelocal.data.AbstractUpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.localization.Localization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.DialogUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;
import io.reactivex.subjects.Subject;

import java.util.Date;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateLocalDataResultHelper<C extends AbstractCenterRecord, E extends UpdateLocalDataEvent<C>, A extends AbstractBaseActivity, Response extends AbstractUpdateLocalDataRequestResponse> {
    private static final Logger LOGGER = LoggerFactory.getLogger(UpdateLocalDataResultHelper.class);

    private final LanguageService languageService;
    private final CustomBackendApplication application;
    private final ILocalization localization;
    private final AccountService<?, ?> accountService;
    private final UpdateLocalDataServices<C, E, Response> localDataService;
    private final Class<A> activityClass;
    /**
     * Shared by all subscribe calls; as a PublishSubject it replays nothing, so a listener only
     * sees statuses emitted after it subscribes.
     */
    private final PublishSubject<Status> updateLocalDataSubject;

    @Inject
    public UpdateLocalDataResultHelper(LanguageService languageService, CustomBackendApplication application, AccountService accountService,
                                       UpdateLocalDataServices<C, E, Response> localDataService,
                                       CenterService<C> centerService, Class<A> activityClass) {
        this.languageService = languageService;
        this.application = application;
        this.accountService = accountService;
        this.localDataService = localDataService;
        this.activityClass = activityClass;
        // Localization is given the getSelectCenterKey method reference rather than a fixed key
        // value; centerService is not kept for any other use.
        this.localization = new Localization(languageService, centerService::getSelectCenterKey);

        this.updateLocalDataSubject = PublishSubject.create();
    }

    /**
     * Returns a Single that emits one Status per call; handlers that show a dialog hold back that
     * Status until the user taps the dialog's button.
     */
    public Single<Status> subscribe(E event, ComponentActivity activity) {
        // Order matters below: logging and the push to updateLocalDataSubject sit before the
        // error-handling transformer, so the subject only receives statuses produced by the
        // handlers.
        return localDataService.subscribe(event)
                .compose(RxUtils.applySingleSchedulers())
                .flatMap(res -> {
                    LOGGER.debug("{} Run in {} thread", "subscribe", Thread.currentThread().getName());

                    final int status = res.getType();
                    // Read when the response arrives, before any handler runs, so status 1 titles
                    // its dialog in the language of the center selected at that moment; the other
                    // branches ignore it.
                    final int selectCenterKey = application.getSelectCenterKey();

                    // 3: no center, 4: app update needed, 5: password expiring
                    if (status == 3) {
                        return onAllCentersRemoved(activity);
                    } else if (status == 4) {
                        return onNeedUpdateApp(activity, (Uri) res.getData());
                    } else if (status == 5) {
                        // The response also carries the expiry date here, while data still holds
                        // the center array that is listed if the user declines the reset.
                        return onNeedResetPassword(activity, res.getPasswordExpiryDate(), (C[]) res.getData());
                    }

                    // 0: selected centers reverted, 1: reverting selected centers failed
                    if (status == 0) {
                        return onRevertedSelectedCenters(activity, (C[]) res.getData());
                    } else if (status == 1) {
                        return onRevertSelectedCentersFailed(activity, selectCenterKey, (C[]) res.getData());
                    } else {
                        // Any type other than 0, 1, 3, 4 or 5, for example 2, lands here and is
                        // treated as success.
                        return onSuccess(activity, (C[]) res.getData());
                    }
                })
                .doOnError(e -> LOGGER.error(e.getMessage(), e))
                .doOnSuccess(status -> LOGGER.info("Status: {}", status))
                .doOnSuccess(status -> getUpdateLocalDataSubject().onNext(status))
                .compose(DialogUtils.applySingleErrorHandling(activity,
                        localization.getTitle("Server Error"),
                        localization.getTitle("Failure to load center data, Please try again later")));
    }

    /**
     * Emits NO_CENTER only after the user taps OK and logout completes, and a logout error fails
     * the Single instead; the restarted activity gets goToLogin set to true and the current one is
     * finished.
     */
    private Single<Status> onAllCentersRemoved(ComponentActivity activity) {
        return Single.create(emitter -> DialogUtils.build(activity)
                .setTitle(localization.getTitle("Center List"))
                .setMessage(localization.getTitle("No center is available"))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    accountService.logout()
                            .as(RxUtils.bindLifeCycle(activity))
                            .subscribe(() -> {
                                Intent intent = new Intent(activity, activityClass);
                                intent.putExtra("goToLogin", true);
                                activity.startActivity(intent);
                                activity.finish();

                                emitter.onSuccess(Status.NO_CENTER);
                            }, emitter::onError);
                })
                .show());
    }

    private Single<Status> onRevertedSelectedCenters(ComponentActivity activity, C[] data) {
        return Single.create(emitter -> DialogUtils.build(activity)
                .setTitle(localization.getTitle("Center List"))
                .setMessage(getMessageForRemovedCenters(data))
                .setPositiveButton(android.R.string.ok,
                        (dialogInterface, i) -> emitter.onSuccess(Status.REVERTED))
                .show());
    }

    /**
     * The title uses centerKey, the selection read when the response arrived, instead of the
     * current Localization binding.
     */
    private Single<Status> onRevertSelectedCentersFailed(ComponentActivity activity, int centerKey, C[] data) {
        return Single.create(emitter -> DialogUtils.build(activity)
                .setTitle(languageService.getTitle(centerKey, "Center List"))
                .setMessage(getMessageForRemovedCenters(data))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    // Flags that a center must be chosen again, then restarts the activity class
                    // without extras and emits FALSE_REVERTED.
                    accountService.setNeedSelectCenter(true);

                    activity.startActivity(new Intent(activity, activityClass));
                    activity.finish();

                    emitter.onSuccess(Status.FALSE_REVERTED);
                })
                .show());
    }

    /**
     * An empty array emits SUCCESS at once with no dialog; otherwise the list is shown and SUCCESS
     * is emitted on OK. The title uses the first center's key, so centers with keys 7 and 9 give a
     * title in center 7's language.
     */
    private Single<Status> onSuccess(ComponentActivity activity, C[] data) {
        return Single.create(emitter -> {
            if (data.length ==  0) {
                emitter.onSuccess(Status.SUCCESS);
                return;
            }

            final int centerKey = data[0].getCenterkey();
            DialogUtils.build(activity)
                    .setTitle(languageService.getTitle(centerKey, "Center List"))
                    .setMessage(getMessageForRemovedCenters(data))
                    .setPositiveButton(android.R.string.ok,
                            (dialogInterface, i) -> emitter.onSuccess(Status.SUCCESS))
                    .show();
        });
    }

    /**
     * Unlike the other handlers, the dialog is shown as soon as this method runs rather than on
     * subscription, and the result goes through a SingleSubject, which keeps its value for a later
     * subscriber. Reset Now leads to RESET_PASSWORD; Cancel repeats the onSuccess empty-or-list
     * behaviour and emits SUCCESS.
     */
    private Single<Status> onNeedResetPassword(ComponentActivity activity, Date expiryDate, C[] data) {
        SingleSubject<Status> subject = SingleSubject.create();
        String message = localization.getTitle("Your password is going to expire on %@1. Do you want to reset your password?",
                DateFormatter.format(expiryDate));

        DialogUtils.build(activity)
                .setMessage(message)
                .setPositiveButton(localization.getTitle("Reset Now"), (dialogInterface, i) -> performResetPassword(activity, subject))
                .setNegativeButton(localization.getTitle("Cancel"), (dialogInterface, i) -> {
                    if (data.length ==  0) {
                        subject.onSuccess(Status.SUCCESS);
                        return;
                    }

                    final int centerKey = data[0].getCenterkey();
                    DialogUtils.build(activity)
                            .setTitle(languageService.getTitle(centerKey, "Center List"))
                            .setMessage(getMessageForRemovedCenters(data))
                            .setPositiveButton(android.R.string.ok, (innerDialogInterface, innerI) -> subject.onSuccess(Status.SUCCESS))
                            .show();
                })
                .show();

        return subject;
    }

    /**
     * getUsername() is evaluated while the chain is built, before logout runs, so the reset uses
     * the name of the account that is logged in now; an error in logout or reset is passed to the
     * subject.
     */
    private void performResetPassword(ComponentActivity activity, SingleSubject<Status> subject) {
        accountService.logout()
        .andThen(accountService.resetPassword(accountService.getUsername(), localization).cast(String.class))
        .subscribe(info -> showResetSuccessDialog(activity, info, subject), subject::onError);
    }

    private void showResetSuccessDialog(ComponentActivity activity, String info, SingleSubject<Status> subject) {
        // TextUtils.isEmpty treats null and "" alike: with no message to show, RESET_PASSWORD is
        // emitted without a dialog.
        if (TextUtils.isEmpty(info)) {
            subject.onSuccess(Status.RESET_PASSWORD);
            return;
        }

        DialogUtils.build(activity, R.style.ischool_dialog_theme)
                .setTitle(localization.getTitle("Reset Password"))
                .setMessage(info)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    subject.onSuccess(Status.RESET_PASSWORD);
                })
                .show();
    }

    /**
     * On OK, opens the URI from the response with ACTION_VIEW, finishes the current activity and
     * emits UPDATE.
     */
    private Single<Status> onNeedUpdateApp(ComponentActivity activity, Uri uri) {
        return Single.create(emitter -> DialogUtils.build(activity)
                .setTitle(R.string.title_need_update_app)
                .setMessage(R.string.msg_need_update_app)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    activity.startActivity(intent);

                    activity.finish();

                    emitter.onSuccess(Status.UPDATE);
                }).show());
    }

    private String getMessageForRemovedCenters(C[] data) {
        final int len = data.length;

        final String prefix = localization.getTitle("Below centers are no longer accessible");
        // The capacity is only an estimate of 17 characters per center name plus the prefix; a
        // 30-character prefix and 3 centers give 81, and the builder grows if the names are
        // longer.
        StringBuilder sb = new StringBuilder(prefix.length() + len * 17);
        sb.append(prefix).append("\n\n");

        // Produces the prefix, a blank line, then one name per line; an empty array yields just
        // the prefix followed by two newlines.
        for (C center : data) {
            sb.append(center.getCentername()).append("\n");
        }

        return sb.toString();
    }

    /**
     * REVERTED matches type 0, FALSE_REVERTED type 1, NO_CENTER type 3 and UPDATE type 4; SUCCESS
     * covers any other type and a declined password reset, RESET_PASSWORD an accepted one.
     */
    public enum Status {
        REVERTED,
        FALSE_REVERTED,
        NO_CENTER,
        SUCCESS,
        UPDATE,
        RESET_PASSWORD
    }

    /**
     * Emits the resulting status each time {@link #subscribe(UpdateLocalDataEvent, ComponentActivity)}
     * completes its execution.
     */
    public Subject<Status> getUpdateLocalDataSubject() {
        return updateLocalDataSubject;
    }

    /**
     * Get a {@link Completable} that completes when {@link #subscribe(UpdateLocalDataEvent, ComponentActivity)}
     * returns {@link Status#SUCCESS}, or errors on upstream error.
     */
    public Completable getUpdateLocalDataComplete() {
        // Only SUCCESS counts: other statuses such as REVERTED are skipped and the Completable
        // keeps waiting. Because the subject does not replay, a SUCCESS emitted before this is
        // subscribed is missed.
        return getUpdateLocalDataSubject().filter(s -> s == Status.SUCCESS)
                .firstOrError()
                .ignoreElement();
    }
}
