/*
 * Builds app-styled dialogs and attaches them to RxJava streams and file-sharing flows. The
 * progress builders set a non-cancelable progress layout. The progress transformers create one
 * dialog up front, show it on subscribe and dismiss it in doFinally. Error handling is delegated
 * to DialogUtils. The bottom-sheet methods fill a RecyclerViewBottomSheetDialog with
 * single-selection items. share either offers a save-or-share choice or starts download-and-share
 * directly, with each subscription bound to the activity lifecycle.
 */
package hk.com.solderia.ischool.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.DialogUtils;
import hk.com.solderia.backend.util.FileType;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;
import hk.com.solderia.ischool.widget.recycleview.items.CheckableImageItem;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class DialogBuilder {

    public static AlertDialog.Builder build(Context context) {
        return DialogUtils.build(context);
    }

    public static AlertDialog.Builder build(Context context, int resId) {
        return DialogUtils.build(context, resId);
    }

    /**
     * Cancelable is false, so the back key and outside taps cannot close the dialog; whoever shows
     * it must dismiss it.
     */
    public static AlertDialog.Builder progress(Context context) {
        return build(context, R.style.ischool_progress_dialog_theme)
                .setView(R.layout.progress_dialog)
                .setCancelable(false);
    }

    /**
     * Same layout and non-cancelable setting as the default version, but with a theme chosen by
     * the caller.
     */
    public static AlertDialog.Builder progress(Context context, @StyleRes int theme) {
        return build(context, theme)
                .setView(R.layout.progress_dialog)
                .setCancelable(false);
    }

    @NonNull
    public static <T> SingleTransformer<T, T> applySingleProgressDialog(Context context) {
        // The dialog is created once, when the transformer is built, not per subscription. Every
        // stream composed with the same transformer instance therefore shows and dismisses this
        // single dialog.
        AlertDialog progress = progress(context).create();
        // doFinally runs on success, error or disposal, so the dialog closes however the Single
        // ends. The delegated error handling is then applied to the same stream.
        return observable -> observable
                .doOnSubscribe(disposable -> progress.show())
                .doFinally(progress::dismiss)
                .compose(applySingleErrorHandling(context));
    }

    @NonNull
    public static <T> SingleTransformer<T, T> applySingleProgressDialogOnly(Context context) {
        // Same show/dismiss wiring without the error-handling step, so errors reach the subscriber
        // unchanged.
        AlertDialog progress = progress(context).create();
        return observable -> observable
                .doOnSubscribe(disposable -> progress.show())
                .doFinally(progress::dismiss);
    }

    @NonNull
    public static <T> SingleTransformer<T, T> applySingleErrorHandling(Context context) {
        return DialogUtils.applySingleErrorHandling(context);
    }

    @NonNull
    public static <T> SingleTransformer<T, T> applyDisplayErrorHandling(Context context) {
        return DialogUtils.applyDisplayErrorHandling(context);
    }

    @NonNull
    public static CompletableTransformer applyCompletableProgressDialog(Context context) {
        // Completable counterpart of the progress-only variant: it shows on subscribe, dismisses
        // on any termination or disposal, and adds no error handling.
        AlertDialog progress = progress(context).create();
        return completable -> completable
                .doOnSubscribe(disposable -> progress.show())
                .doFinally(progress::dismiss);
    }

    @NonNull
    public static CompletableTransformer applyCompletableTransparentProgressDialog(Context context) {
        // Built directly with the transparent theme rather than through build(), but with the same
        // layout and non-cancelable setting as progress().
        AlertDialog progress = (new AlertDialog.Builder(context, R.style.ischool_transparent_progress_dialog_theme))
                .setView(R.layout.progress_dialog)
                .setCancelable(false)
                .create();
        return completable -> completable
                .doOnSubscribe(disposable -> progress.show())
                .doFinally(progress::dismiss);
    }

    @NonNull
    public static CompletableTransformer applyCompletableErrorHandling(Context context, String dialogTitle, String dialogMessage) {
        return DialogUtils.applyCompleteErrorHandling(context, dialogTitle, dialogMessage);
    }

    public static BottomSheetDialog selectAttachmentDialog(Context context, Function<FileType, String> track, List<FileType> types, RecyclerViewBottomSheetDialog.OnSelectItemListener<FileType> listener, DialogInterface.OnCancelListener cancelListener) {
        RecyclerViewBottomSheetDialog<FileType, CheckableImageItem<FileType>> dialog = new RecyclerViewBottomSheetDialog<>(context, R.color.gray_divider, ContextCompat.getColor(context, R.color.clear_color), -1);

        // Stream.ofNullable turns a null list into an empty item list rather than failing. The
        // label comes from track; if track returns null, Optional.map yields empty and the label
        // falls back to fileType.toString().
        List<CheckableImageItem<FileType>> items = Stream.ofNullable(types)
                .map(fileType -> new CheckableImageItem<>(null, fileType, null, -1, Optional.of(fileType).map(track).orElse(fileType.toString())))
                .toList();
        dialog.setTitle(" ");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setItems(items);
        dialog.setSelectableAdapterMode(RecyclerViewBottomSheetDialog.SelectionMode.SINGLE);
        // With SINGLE selection mode, the listener receives the FileType carried by the tapped
        // item.
        dialog.setOnItemClickListener(listener);
        // Runs when the sheet is dismissed by back or an outside tap, both enabled above.
        dialog.setOnCancelListener(cancelListener);

        return dialog;
    }

    public static void share(FragmentActivity context, OkHttpClient client, ILocalization localization, String url, List<String> paths) {
        // When ActivityUtils.isShowDownloadToGallery is true, the user picks save or share from a
        // sheet; when it is false, download-and-share starts at once with no choice shown.
        if (ActivityUtils.isShowDownloadToGallery(context)) {
            showShareDialog(context, client, localization, url, paths).show();
        } else {
            ActivityUtils.downloadAndShare(context, client, localization, url, paths)
                    .as(RxUtils.bindLifeCycle(context))
                    .subscribe();
        }
    }

    public static Dialog showShareDialog(FragmentActivity context, OkHttpClient client, ILocalization localization, String url, List<String> paths) {
        RecyclerViewBottomSheetDialog<String, CheckableImageItem<String>> dialog = new RecyclerViewBottomSheetDialog<>(context, R.color.gray_divider, ContextCompat.getColor(context, R.color.clear_color), -1);

        List<CheckableImageItem<String>> items = new ArrayList<>();

        // The item value "SaveToGallery" is the key matched in the click listener below; only the
        // displayed text is localized, so the key and the check must stay identical.
        CheckableImageItem<String> downloadToGallery = new CheckableImageItem<>(null, "SaveToGallery", null, -1, localization.getTitle("Save to local album"));
        downloadToGallery.setRadius(0);
        items.add(downloadToGallery);

        // Despite the variable name, this item carries the "Share" key, which routes to
        // downloadAndShare.
        CheckableImageItem<String> download = new CheckableImageItem<>(null, "Share", null, -1, localization.getTitle("Share"));
        download.setRadius(0);
        items.add(download);

        dialog.setTitle("");
        dialog.setItems(items);
        dialog.setSelectableAdapterMode(RecyclerViewBottomSheetDialog.SelectionMode.SINGLE);
        // The two checks are independent: a value matching neither key does nothing, and each tap
        // starts a new lifecycle-bound download.
        dialog.setOnItemClickListener(selected -> {
            if (TextUtils.equals(selected, "SaveToGallery")) {
                ActivityUtils.downloadToGallery(context, client, localization, url, paths)
                        .as(RxUtils.bindLifeCycle(context))
                        .subscribe();
            }

            if (TextUtils.equals(selected, "Share")) {
                ActivityUtils.downloadAndShare(context, client, localization, url, paths)
                        .as(RxUtils.bindLifeCycle(context))
                        .subscribe();
            }
        });

        // The dialog is returned without being shown; the caller must call show(), as share does.
        return dialog;
    }

}
