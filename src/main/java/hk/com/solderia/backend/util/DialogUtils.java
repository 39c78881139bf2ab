/*
 * Builds themed AlertDialogs and RxJava transformers that show an error dialog as a side effect
 * when a Single, Observable or Completable fails. Each transformer uses doOnError, so the error
 * still reaches the downstream subscriber after the dialog is shown. The variants differ in which
 * errors get a dialog, whether a title and fallback message are shown, and whether pressing OK
 * only dismisses the dialog or also calls ActivityUtils.exitApplication. Because each dialog is
 * built and shown inside the error callback, failures must arrive on the Android main thread, for
 * example by applying observeOn before compose.
 */
package hk.com.solderia.backend.util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import hk.com.solderia.backend.R;
import hk.com.solderia.backend.communication.checksum.iSchoolResponseException;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

public class DialogUtils {

    /**
     * Default entry point used by every dialog below, so changing the theme here only affects
     * callers that do not pass their own theme.
     */
    public static AlertDialog.Builder build(Context context) {
        return build(context, R.style.ischool_dialog_theme);
    }

    public static AlertDialog.Builder build(Context context, int themeResId) {
        return new AlertDialog.Builder(context, themeResId);
    }

    /**
     * Not cancelable, so back or an outside tap cannot close it; the only way out is OK, which
     * finishes the given activity.
     */
    public static AlertDialog.Builder error(Activity context) {
        return build(context, R.style.ischool_dialog_theme)
                .setTitle(R.string.title_server_error)
                .setMessage(R.string.msg_server_error)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> context.finish());
    }

    /**
     * Only iSchoolResponseException failures produce a dialog, showing the server message; any
     * other error passes through silently, and pressing OK closes the dialog and then exits the
     * application.
     */
    public static <T> SingleTransformer<T, T> applySingleErrorHandling(Context context) {
        return single -> single.doOnError(e -> {
            if (e instanceof iSchoolResponseException) {
                iSchoolResponseException responseException = (iSchoolResponseException) e;
                build(context, R.style.ischool_dialog_theme)
                        .setMessage(responseException.getMessage())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            ActivityUtils.exitApplication(context);
                        })
                        .show();
            }
        });
    }

    /**
     * Same filter as applySingleErrorHandling, but OK only dismisses the dialog, so the user stays
     * in the app after a server error.
     */
    public static <T> SingleTransformer<T, T> applyDisplayErrorHandling(Context context) {
        return single -> single.doOnError(e -> {
            if (e instanceof iSchoolResponseException) {
                iSchoolResponseException responseException = (iSchoolResponseException) e;
                build(context, R.style.ischool_dialog_theme)
                        .setMessage(responseException.getMessage())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                        .show();
            }
        });
    }

    /**
     * Observable counterpart of applyDisplayErrorHandling: server errors show their message with a
     * dismiss-only OK, other errors show nothing.
     */
    public static <T> ObservableTransformer<T, T> applyDisplayObservableErrorHandling(Context context) {
        return observable -> observable.doOnError(e -> {
            if (e instanceof iSchoolResponseException) {
                iSchoolResponseException responseException = (iSchoolResponseException) e;
                build(context, R.style.ischool_dialog_theme)
                        .setMessage(responseException.getMessage())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                        .show();
            }
        });
    }

    /**
     * Unlike the Single variant, every failure gets a dialog here, and OK always exits the
     * application after dismissing it.
     */
    public static CompletableTransformer applyCompleteErrorHandling(final Context context) {
        return (completable) -> completable.doOnError((e) -> {
            if (e instanceof iSchoolResponseException) {
                iSchoolResponseException responseException = (iSchoolResponseException) e;
                build(context, R.style.ischool_dialog_theme)
                        .setMessage(responseException.getMessage())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            ActivityUtils.exitApplication(context);
                        })
                        .show();
            } else {
                // Errors other than iSchoolResponseException show their own getMessage, which may
                // be null and leave the dialog without a message.
                build(context, R.style.ischool_dialog_theme)
                        .setMessage(e.getMessage())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            ActivityUtils.exitApplication(context);
                        })
                        .show();
            }
        });
    }

    /**
     * Adds a caller-supplied title to every dialog; server errors show the server message, while
     * any other error shows defaultErrorMessage instead of the exception text, and OK exits the
     * application in both cases.
     */
    public static CompletableTransformer applyCompleteErrorHandling(final Context context, final String title, final String defaultErrorMessage) {
        return (completable) -> completable.doOnError((e) -> {
            if (e instanceof iSchoolResponseException) {
                iSchoolResponseException responseException = (iSchoolResponseException) e;
                build(context, R.style.ischool_dialog_theme)
                        .setTitle(title)
                        .setMessage(responseException.getMessage())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            ActivityUtils.exitApplication(context);
                        })
                        .show();
            } else {
                // Non-server failures deliberately hide the exception text behind the caller's
                // fallback message.
                build(context, R.style.ischool_dialog_theme)
                        .setTitle(title)
                        .setMessage(defaultErrorMessage)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            ActivityUtils.exitApplication(context);
                        })
                        .show();
            }
        });
    }

    /**
     * Single counterpart of the three-argument Completable variant: every failure shows the title,
     * server errors show their message, others show defaultErrorMessage, and OK exits the app.
     */
    public static <T> SingleTransformer<T, T> applySingleErrorHandling(final Context context, final String title, final String defaultErrorMessage) {
        return (single) -> single.doOnError((e) -> {
            if (e instanceof iSchoolResponseException) {
                iSchoolResponseException responseException = (iSchoolResponseException) e;
                build(context, R.style.ischool_dialog_theme)
                        .setTitle(title)
                        .setMessage(responseException.getMessage())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            ActivityUtils.exitApplication(context);
                        })
                        .show();
            } else {
                build(context, R.style.ischool_dialog_theme)
                        .setTitle(title)
                        .setMessage(defaultErrorMessage)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            ActivityUtils.exitApplication(context);
                        })
                        .show();
            }
        });
    }

}
