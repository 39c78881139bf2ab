/*
 * Maps app actions to the Android runtime permissions they need and requests them through
 * RxPermissions, returning the outcome as a Completable. A request emits one result per
 * permission. These results are collected into a list and split into two groups: denied
 * permissions whose shouldShowRequestPermissionRationale flag is false, which Android reports
 * after the user chooses not to be asked again, and denied permissions that can still be asked
 * for. The first non-empty group becomes an error that carries the localized, comma-joined
 * permission names. Two doOnError hooks then show a localized, non-cancelable dialog for the
 * matching error, and the error still reaches the subscriber.
 */
package hk.com.solderia.backend.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tbruyelle.rxpermissions2.RxPermissions;

import hk.com.solderia.backend.R;
import hk.com.solderia.backend.system.localization.ILocalization;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Permission {

    private static final Logger LOGGER = LoggerFactory.getLogger(Permission.class);

    /**
     * Action keys serve two purposes: they are looked up in getPermission, and they are passed to
     * localization.getTitle as the action text shown in dialogs.
     */
    public static String ACTION_SCAN_CODE = "Scan Code";
    public static String ACTION_TAKE_PHOTO = "Take Photo";
    public static String ACTION_RECORD_VIDEO = "Record Video";
    public static String ACTION_SELECT_ATTACHMENT = "Select Attachment";
    public static String ACTION_RECORD_AUDIO = "Record Audio";
    public static final String ACTION_SELECT_IMAGE = "Select Image";
    public static String[] ACTIONS = null;

    public static final String TITLE = "Permissions";


    static {
        // Filled once when the class loads, with all six action keys.
        ACTIONS = new String[] {
                Permission.ACTION_SCAN_CODE,
                Permission.ACTION_SELECT_IMAGE,
                Permission.ACTION_SELECT_ATTACHMENT,
                Permission.ACTION_RECORD_AUDIO,
                Permission.ACTION_RECORD_VIDEO,
                Permission.ACTION_TAKE_PHOTO
        };

    }

    /**
     * Signals that at least one permission was denied with the rationale flag false. The field
     * holds the localized, comma-joined names that the settings dialog shows.
     */
    static class RejectPermissionException extends Exception {
        private final String permission;

        RejectPermissionException(String permission) {
            this.permission = permission;
        }
    }

    /**
     * Signals a denial where Android would still show a rationale, so the permission can be
     * requested again. Its dialog offers 'Try again' and 'Cancel', and both buttons only close it.
     */
    static class NoSuchPermissionException extends Exception {
        private final String permission;

        NoSuchPermissionException(String permission) {
            this.permission = permission;
        }
    }

    /**
     * Turns a manifest permission string into a localized display name. Four known permissions are
     * first replaced by English keys, so Manifest.permission.CAMERA becomes "Camera". The result
     * is then passed through localization.getTitle, and any other string is passed to getTitle
     * unchanged.
     */
    public static String getPermissionName(ILocalization localization, String permission) {

        String permissionName = permission;
        if(TextUtils.equals(permission, Manifest.permission.CAMERA)) {
            permissionName = "Camera";
        }
        if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionName = "Write External Storage";
        }
        if(TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionName = "Read External Storage";
        }
        if(TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
            permissionName = "Record Audio";
        }

        return localization.getTitle(permissionName);

    }

    /**
     * Returns the runtime permissions an action needs. Audio recording needs RECORD_AUDIO, and
     * video, code scanning and photos need CAMERA. Picking attachments or images needs
     * READ_EXTERNAL_STORAGE below Android Q and nothing on Q or later. Any unknown action gets an
     * empty array, which callers treat as nothing to request.
     */
    public static String[] getPermission(String action) {

        if(TextUtils.equals(action, Permission.ACTION_RECORD_AUDIO)) {
            return new String[] {Manifest.permission.RECORD_AUDIO};
        } else  if (TextUtils.equals(action, Permission.ACTION_RECORD_VIDEO)) {
            return new String[] {Manifest.permission.CAMERA};
        } else  if(TextUtils.equals(action, Permission.ACTION_SCAN_CODE)) {
            return new String[] { Manifest.permission.CAMERA};
        } else if (TextUtils.equals(action, Permission.ACTION_SELECT_ATTACHMENT)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)           {
                return new String[]{};
            } else {
                return new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
            }

        } else if(TextUtils.equals(action, Permission.ACTION_SELECT_IMAGE)) {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return new String[]{};
            } else {
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            }

        } else if(TextUtils.equals(action, Permission.ACTION_TAKE_PHOTO)) {
            return new String[] { Manifest.permission.CAMERA };
        }

        return new String[]{};
    }


    /**
     * Requests one manifest permission directly, without the action table. The argument is a
     * permission string such as Manifest.permission.CAMERA, not a display name. Its dialogs name
     * only the permission, and a new RxPermissions is built for the activity on each call.
     */
    public static Completable requestPermission(FragmentActivity activity, ILocalization localization, String permissionName) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // requestEach emits one result per requested name. collect gathers them so both groups can
        // be judged together before one outcome is chosen.
        return rxPermissions.requestEach(permissionName)
                .collect(ArrayList<com.tbruyelle.rxpermissions2.Permission>::new, ArrayList::add)
                .flatMapCompletable(permissions ->  {
                    List<String> rejectedPermission = Stream.of(permissions)
                            .filter(it -> (!it.granted) && (!it.shouldShowRequestPermissionRationale))
                            .map(it -> Permission.getPermissionName(localization, it.name))
                            .collect(Collectors.toList());

                    List<String> noSuchPermission= Stream.of(permissions)
                            .filter(it -> (!it.granted) && (it.shouldShowRequestPermissionRationale))
                            .map(it -> Permission.getPermissionName(localization, it.name))
                            .collect(Collectors.toList());

                    // Rejected is checked first, so when both groups are non-empty the error is
                    // RejectPermissionException and only the settings dialog appears.
                    if(rejectedPermission != null && !rejectedPermission.isEmpty()) {
                        String permissionName1 = Stream.of(rejectedPermission).collect(Collectors.joining(", "));
                        return Completable.error(new RejectPermissionException(permissionName1));
                    }

                    if(noSuchPermission != null && !noSuchPermission.isEmpty()) {
                        String permissionName1 = Stream.of(noSuchPermission).collect(Collectors.joining(", "));
                        return Completable.error(new NoSuchPermissionException(permissionName1));
                    }

                    return Completable.complete();
                }).doOnError(throwable -> {
                    // doOnError only observes the error. After the dialog is shown, the same error
                    // still terminates the Completable for the subscriber.
                    if (throwable instanceof NoSuchPermissionException) {
                        DialogUtils.build(activity, R.style.ischool_dialog_theme)
                                .setTitle(localization.getTitle(Permission.TITLE))
                                .setMessage(localization.getTitle("Permission %@1 is decided, please press 'Try again' to re-grade the permission",
                                        ((NoSuchPermissionException) throwable).permission))
                                .setPositiveButton(localization.getTitle("Try again"), null)
                                .setNegativeButton(localization.getTitle("Cancel"), null)
                                .setCancelable(false)
                                .show();
                    }
                })
                .doOnError(throwable -> {
                    if(throwable instanceof RejectPermissionException) {
                        DialogUtils.build(activity, R.style.ischool_dialog_theme)
                                .setTitle(localization.getTitle(Permission.TITLE))
                                .setMessage(localization.getTitle("Permission %@1 is decided, please press 'Setting' to re-grade the permission",
                                        ((RejectPermissionException) throwable).permission))
                                .setPositiveButton(localization.getTitle("Setting"), (dialog, which) -> {
                                    // Opens this app's details page in system settings, where a
                                    // permission the user chose not to be asked about again can
                                    // still be granted.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                    activity.startActivity(intent);
                                }).setNegativeButton(localization.getTitle("Cancel"), null)
                                .setCancelable(false).show();
                    }
                });
    }

    private static Completable requestPermissions(RxPermissions rxPermissions, Activity activity, ILocalization localization, String actionName) {
        String[] permissions = getPermission(actionName);

        // Localized once up front so both dialog lambdas reuse it, since %@1 appears twice in each
        // message.
        String actionName1 = localization.getTitle(actionName);

        // The array is empty on Android Q and later for image or attachment selection, and for
        // unknown actions. In those cases there is no prompt and no dialog.
        if(Arrays.asList(permissions).isEmpty()) {
            return Completable.complete();
        } else {
            return rxPermissions.requestEach(permissions)
                    .collect(ArrayList<com.tbruyelle.rxpermissions2.Permission>::new, ArrayList::add)
                    .flatMapCompletable(permissions1 ->  {
                        List<String> rejectedPermission = Stream.of(permissions1)
                                .filter(it -> (!it.granted) && (!it.shouldShowRequestPermissionRationale))
                                .map(it -> Permission.getPermissionName(localization, it.name))
                                .collect(Collectors.toList());

                        List<String> noSuchPermission= Stream.of(permissions1)
                                .filter(it -> (!it.granted) && (it.shouldShowRequestPermissionRationale))
                                .map(it -> Permission.getPermissionName(localization, it.name))
                                .collect(Collectors.toList());

                        // Same precedence as requestPermission: rejected wins over noSuch when
                        // both occur.
                        if(rejectedPermission != null && !rejectedPermission.isEmpty()) {
                            String permissionName = Stream.of(rejectedPermission).collect(Collectors.joining(", "));
                            return Completable.error(new RejectPermissionException(permissionName));
                        }


                        if(noSuchPermission != null && !noSuchPermission.isEmpty()) {
                            String permissionName = Stream.of(noSuchPermission).collect(Collectors.joining(", "));
                            return Completable.error(new NoSuchPermissionException(permissionName));
                        }

                        return Completable.complete();
                    }).doOnError(throwable -> {
                        if (throwable instanceof NoSuchPermissionException) {
                            DialogUtils.build(activity, R.style.ischool_dialog_theme)
                                    .setTitle(localization.getTitle(Permission.TITLE))
                                    .setMessage(localization.getTitle("We can't %@1 since permission %@2 is decided, please press 'Try again' to re-grade the permission for %@1",
                                            actionName1,
                                            ((NoSuchPermissionException) throwable).permission))
                                    .setPositiveButton(localization.getTitle("Try again"), null)
                                    .setNegativeButton(localization.getTitle("Cancel"), null)
                                    .setCancelable(false)
                                    .show();
                        }
                    })
                    .doOnError(throwable -> {
                        if(throwable instanceof RejectPermissionException) {
                            DialogUtils.build(activity, R.style.ischool_dialog_theme)
                                    .setTitle(localization.getTitle(Permission.TITLE))
                                    .setMessage(localization.getTitle("We can't %@1 since permission %@2 is decided, please press 'Setting' to re-grade the permission for %@1",
                                            actionName1,
                                            ((RejectPermissionException) throwable).permission
                                            ))
                                    .setPositiveButton(localization.getTitle("Setting"), (dialog, which) -> {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The Fragment overload passes fragment.getActivity(), so
                                        // settings are opened only when that activity is non-null.
                                        if(activity != null) {
                                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                            activity.startActivity(intent);
                                        }
                                    }).setNegativeButton(localization.getTitle("Cancel"), null)
                                    .setCancelable(false)
                                    .show();
                        }
                    });

        }
    }

    /**
     * RxPermissions attaches to the fragment. Dialogs and the settings intent use the fragment's
     * current host activity.
     */
    public static Completable requestPermissions(Fragment fragment, ILocalization localization, String actionName) {
        RxPermissions rxPermissions = new RxPermissions(fragment);

        return requestPermissions(rxPermissions, fragment.getActivity(), localization, actionName);

    }

    public static Completable requestPermissions(FragmentActivity activity, ILocalization localization, String actionName) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        return requestPermissions(rxPermissions, activity, localization, actionName);
    }


    /**
     * Only reads the current grant state and never prompts. The check runs on each subscription,
     * not when the Single is built, and it emits true only for PERMISSION_GRANTED.
     */
    public static Single<Boolean> checkPermissions(Activity activity, String permission) {
        return Single.create(emitter -> {

            int value = ContextCompat.checkSelfPermission(activity, permission);

            LOGGER.debug("CheckPermission permission:{} result: {}", permission, value);

            emitter.onSuccess(value == PackageManager.PERMISSION_GRANTED);

        });

    }
}
