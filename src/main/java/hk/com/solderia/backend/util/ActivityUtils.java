/*
 * Static helpers that build Android intents for camera capture, gallery and PDF picking, maps,
 * dialing and sharing, plus Rx flows that pick an image after a permission request, download
 * files, and then either copy them into shared media storage or share them. The download flows
 * chain OkHttpUtils.download into a MediaStore insert on API 29 and up, or into a file copy into
 * public directories below that, then scan the results and show a toast. Two lazily created
 * PublishSubjects are shared process-wide state: the keyboard and toolbar helpers push Event
 * objects onto the event subject, and any subscriber acts on them. A default shared preference,
 * with a default that depends on whether a fixed photos package is installed, controls whether the
 * download-to-gallery option is offered.
 */
package hk.com.solderia.backend.util;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AsyncPlayer;
import android.media.AudioAttributes;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.OperationCanceledException;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.enums.EPickType;

import hk.com.solderia.backend.R;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.activities.AbstractBaseActivity;
import hk.com.solderia.backend.communication.OkHttpUtils;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.rxjava.Event;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.bitmap.BitmapUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivityUtils {
    private final static Logger LOGGER = LoggerFactory.getLogger(ActivityUtils.class);

    /**
     * Extra key written as true by getResetPasswordIntent and read back by isResetPasswordIntent,
     * so the two must keep using the same constant.
     */
    private static final String INTENT_RESET_PASSWORD = "RESET_PASSWORD";

    /**
     * Both subjects stay null until their getter is first called; after that, the same instance is
     * shared by every publisher and subscriber for as long as the class stays loaded.
     */
    private static PublishSubject<Event> eventPublishSubject = null;
    private static PublishSubject<List<AbstractCenterRecord>> centerSelectSubject = null;

    /**
     * Returns false instead of throwing when the context or its PackageManager is null; otherwise
     * it is true only if at least one activity resolves the intent.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        if (context == null) return false;
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) return false;
        return intent.resolveActivity(packageManager) != null;
    }

    public static <T extends AbstractBaseActivity> Intent getResetPasswordIntent(Context context, @NonNull Class<T> loginActivity) {
        final Intent intent = new Intent(context, loginActivity);
        intent.putExtra(INTENT_RESET_PASSWORD, true);
        return intent;
    }

    public static boolean isResetPasswordIntent(Intent intent) {
        // The extra must be present and set to true; an extra stored as false counts as a normal
        // launch.
        return intent.hasExtra(INTENT_RESET_PASSWORD) && intent.getBooleanExtra(INTENT_RESET_PASSWORD, false);
    }

    /**
     * The capture app writes the full-size image to the given output Uri, so the caller must
     * supply a Uri the camera app can write to.
     */
    public static Intent getTakePhotoIntent(@NonNull Uri output) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        LOGGER.debug("TakePhoto Intent[action={}, {}={}]", intent.getAction(), MediaStore.EXTRA_OUTPUT, output.toString());
        return intent;
    }

    public static Intent getRecordVideoIntent(@NonNull Uri output) {
        final Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Under the MediaStore contract, 1 requests high quality and 0 requests low quality.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        LOGGER.debug("RecordVideo Intent[action={}, {}={}]", intent.getAction(), MediaStore.EXTRA_OUTPUT, output.toString());
        return intent;
    }

    public static Intent getSelectMultiplePhotoFromGalleryIntent() {
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // EXTRA_ALLOW_MULTIPLE is only a hint, so the result may hold a single Uri or a ClipData
        // with several items.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        LOGGER.debug("PickPhoto Intent[action={}, Data={}]", intent.getAction(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        return intent;
    }

    public static Intent getSelectMultipleVideoFromGalleryIntent() {
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        LOGGER.debug("PickVidoe Intent[action={}, Data={}]", intent.getAction(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        return intent;
    }

    public static <C extends AbstractCenterRecord> Intent goToMap(@NonNull C centerRecord, @NonNull Locale locale) {
        final String centerName = LanguageUtils.getCenterName(centerRecord, locale);
        final Uri location;
        if (centerRecord.getLatitude() != 0 && centerRecord.getLongitude() != 0) {
            location = Uri.parse(String.format(Locale.US, "geo:0,0?q=%s@%f,%f", Uri.encode(centerName), centerRecord.getLatitude(), centerRecord.getLongitude()));
        } else {
            final String address;
            // The address field is chosen by locale: Chinese locales get the Chinese address, and
            // every other locale gets the default one.
            if (LanguageUtils.isChinese(locale)) {
                address = centerRecord.getCenteraddress_chinese();
            } else {
                address = centerRecord.getCenteraddress();
            }
            location = Uri.parse(String.format(Locale.US, "geo:0,0?q=%s", Uri.encode(address)));
        }
        LOGGER.debug("Go To Map with {}", location);
        final Intent result = new Intent(Intent.ACTION_VIEW, location);
        // The intent is bound to one fixed package, so starting it fails when that app is absent;
        // callers can check first with isIntentAvailable.
        result.setPackage("com.google.android.apps.maps");
        return result;
    }

    /**
     * getPackageInfo is used only as an existence probe: NameNotFoundException means the package
     * is not installed, or is not visible to this app.
     */
    public static boolean isAppFound(@NonNull String packageName, @NonNull Context context){
        boolean app_installed;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Runs the same probe as isAppFound, but lazily on each subscription: it completes when the
     * package is found and errors with the NameNotFoundException otherwise.
     */
    public static Completable isPackageInstalled(@NonNull String packageName, @NonNull Context context){
        return Completable.create(emitter -> {
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                emitter.onComplete();
            }
            catch (PackageManager.NameNotFoundException e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Resolves every activity that handles the PDF GET_CONTENT request and wraps each in an
     * explicit intent, so the chooser lists each handler directly. When nothing resolves, the
     * plain implicit intent is returned instead.
     */
    public static Intent getSelectMultiplePDFFromPickerIntent(@NonNull Context context, @NonNull String title) {
        final List<Intent> otherIntents = new ArrayList<>();

        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        otherIntents.addAll(getIntents(context, intent, resolveInfo -> {
            final Intent result = new Intent(intent);
            final String packageName = resolveInfo.activityInfo.packageName;
            final ComponentName componentName = new ComponentName(packageName, resolveInfo.activityInfo.name);
            result.setComponent(componentName);
            result.setPackage(packageName);
            result.setType("application/pdf");
            LOGGER.debug("Intent[action={}, Category={}, mimeType={}, {}={}, {}={}]",
                    result.getAction(),
                    Stream.ofNullable(result.getCategories()).collect(Collectors.joining(",")),
                    result.getType(),
                    "ComponentName", componentName.toShortString(),
                    "Package", packageName);
            return result;
        }));

        if (!otherIntents.isEmpty()) {
            // remove(0) takes the first handler out as the chooser target so that it is not listed
            // twice. For example, with three handlers, one becomes the target and two go into
            // EXTRA_INITIAL_INTENTS.
            final Intent chooserIntent = Intent.createChooser(otherIntents.remove(0), title);
            chooserIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, Stream.ofNullable(otherIntents).toArray(Parcelable[]::new));
            return chooserIntent;
        } else {
            return intent;
        }
    }

    public static Uri getUriByResId(@NonNull Context context, int resId) {
        final Resources resources = context.getResources();
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build();
    }

    /**
     * Queries matching activities with flags 0 and maps each ResolveInfo through the function,
     * keeping the PackageManager order. The function must not return null, because an empty
     * Optional makes get() throw.
     */
    private static List<Intent> getIntents(@NonNull Context context, @NonNull Intent intent, @NonNull Function<ResolveInfo, Intent> function){
        final PackageManager packageManager = context.getPackageManager();
        final List<Intent> result = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            result.add(Optional.of(info).map(function).get());
        }
        return result;
    }

    public static Single<File> getImage(@NonNull FragmentActivity activity, @NonNull ILocalization localization) {
        // andThen builds the dialog only after the permission Completable completes; if that
        // Completable errors, the Single errors without the dialog ever opening.
        return Permission.requestPermissions(activity, localization, "Select Image")
                .andThen(Single.<File>create(emitter -> PickImageDialog.build(new PickSetup()
                        .setTitle(localization.getTitle("Select Image"))
                        .setSystemDialog(true)
                        .setCameraToPictures(true)
                        .setPickTypes(EPickType.CAMERA, EPickType.GALLERY))
                        .setOnPickCancel(() -> {
                            LOGGER.info("Cancel select new student image");
                            // Cancelling is reported as OperationCanceledException, so subscribers
                            // can tell it apart from a real failure.
                            emitter.onError(new OperationCanceledException());
                        })
                        .setOnPickResult((r) -> {
                            try {
                                // A pick error is turned into an exception so that it goes through
                                // the same catch path as copy failures: it is recorded to
                                // Crashlytics and then emitted.
                                if (r.getError() != null) throw new Exception(r.getError());
                                final Uri source = r.getUri();
                                // The picked image is re-encoded into a new temporary JPEG, and
                                // the File emitted is that copy, not the source Uri.
                                final File output = BitmapUtils.getTempOutputMediaFile(activity);
                                BitmapUtils.composeToJpeg(activity, source, output);
                                LOGGER.debug("Source: {} File: {}", r.getPickType(), output.getPath());
                                emitter.onSuccess(output);
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                emitter.onError(e);
                            }
                        })
                        .show(activity)).doOnError(e-> LOGGER.error(e.getMessage(), e)))
                ;
    }

    /**
     * uriString is parsed as-is, for example "tel:12345678". ACTION_DIAL opens the dialer
     * prefilled and does not place the call; when no dialer exists, a toast is shown instead.
     */
    public static void dial(@NonNull Context context, @NonNull String uriString) {
        final Uri uri = Uri.parse(uriString);
        final Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        if (isIntentAvailable(context, intent)) {
            LOGGER.debug("Intent[action={}, {}={}]", intent.getAction(), MediaStore.EXTRA_OUTPUT, uri.toString());
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.no_dial_support, Toast.LENGTH_LONG).show();
        }
    }

    public static void shareViaIntent(@NonNull FragmentActivity activity, @NonNull ILocalization localization, @NonNull List<Uri> uris) {
        // An empty list is a no-op, which also guarantees that uris.get(0) below is safe.
        if (uris.isEmpty()) {return;}

        final Intent shareIntent = new Intent();

        ClipData clipData = null;
        // Every Uri also goes into ClipData because FLAG_GRANT_READ_URI_PERMISSION applies to the
        // intent's data and ClipData items, and this is how the receiving app gets read access to
        // each stream.
        for(int i = 0; i < uris.size(); i++) {
            if(i == 0) {
                clipData = ClipData.newRawUri(null,uris.get(0));
            } else {
                if(clipData != null){
                    clipData.addItem(new ClipData.Item(uris.get(i)));
                }
            }
        }

        // A single Uri is sent with ACTION_SEND as one Parcelable, and several are sent with
        // ACTION_SEND_MULTIPLE as an ArrayList, matching what receivers read for each action.
        if (uris.size() > 1) {
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris));
        } else {
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }

        final List<String> contentTypes = Stream.of(uris).map(uri -> PhotoStorageUtils.getContentType(activity, uri)).distinct().toList();
        if (contentTypes.size() == 1) {
            shareIntent.setType(contentTypes.get(0));
        } else {
            shareIntent.setType("*/*");
        }
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setClipData(clipData);
        activity.startActivity(Intent.createChooser(shareIntent, localization.getTitle("Share")));
    }

    /**
     * Closes both streams. An IOException is logged and rethrown unchecked, so callers fail
     * instead of carrying on.
     */
    private static void copyStream(@NonNull InputStream inputStream, @NonNull OutputStream outputStream) {
        // The inner try closes the buffered sink first, which flushes any remaining buffered bytes
        // before the outer try closes the raw sink and stream.
        try (Source source = Okio.source(inputStream); Sink sink = Okio.sink(outputStream)) {
            try (BufferedSource bufferedSource = Okio.buffer(source); BufferedSink bufferedSink = Okio.buffer(sink)) {
                bufferedSink.writeAll(bufferedSource);
            }
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Downloads one file through OkHttpUtils, then copies it into shared storage. The display name
     * and content type are read back from the downloaded Uri, not taken from the fileName
     * argument.
     */
    private static Single<Uri> downloadToGallery(@NonNull FragmentActivity activity, OkHttpClient client, String fileLink, String fileName) {
        return OkHttpUtils.download(activity, client, fileLink, fileName).flatMap(uri -> Single.create(emitter -> {
            final String name = PhotoStorageUtils.getFileName(activity, uri);
            final String contentType = PhotoStorageUtils.getContentType(activity, uri);
            final ContentResolver resolver = activity.getContentResolver();
            final ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            if (contentType.startsWith("image")) {
                values.put(MediaStore.MediaColumns.MIME_TYPE, contentType);
            } else if (contentType.startsWith("video")){
                values.put(MediaStore.MediaColumns.MIME_TYPE, contentType);
            } else {
                values.put(MediaStore.MediaColumns.MIME_TYPE, contentType);
            }
            // On API 29 and up, a row is inserted into the MediaStore collection that matches the
            // type: images go under DCIM, videos under Movies, and anything else into Downloads
            // without a relative path. Below API 29, the bytes are written directly into a public
            // directory.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                final Uri contentUri;
                if (contentType.startsWith("image")) {
                    contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                } else if (contentType.startsWith("video")){
                    contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                } else {
                    contentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                }
                // insert returns null when the MediaStore row cannot be created, and then nothing
                // is copied and an error is emitted.
                final Uri copyUri = resolver.insert(contentUri, values);

                if(copyUri != null) {
                    try (OutputStream outputStream = resolver.openOutputStream(copyUri)) {
                        try (InputStream inputStream = resolver.openInputStream(uri)) {
                            copyStream(inputStream, outputStream);
                            // The same values are applied again only after the bytes have been
                            // written, and success is emitted afterwards.
                            resolver.update(copyUri, values, null, null);
                            emitter.onSuccess(copyUri);
                        }
                    }
                } else {
                    emitter.onError(new IOException("MediaStore insert failed for " + name));
                }
            } else {
                final File name_folder;
                if (contentType.startsWith("image")) {
                    name_folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                } else if (contentType.startsWith("video")){
                    name_folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                } else {
                    name_folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                }
                // An existing file with the same name in that directory is truncated and
                // overwritten by both output stream variants.
                final File file = new File(name_folder, name);
                final Uri copyUri = Uri.fromFile(file);
                try (InputStream inputStream = resolver.openInputStream(uri)) {
                    // Files.newOutputStream exists only from API 26, so older devices fall back to
                    // FileOutputStream.
                    try (OutputStream outputStream = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            ? Files.newOutputStream(file.toPath())
                            : new FileOutputStream(file)) {
                        copyStream(inputStream, outputStream);
                        emitter.onSuccess(copyUri);
                    }
                }
            }
        }));
    }

    public static boolean isShowDownloadToGallery(@NonNull FragmentActivity activity) {
        // When nothing is stored, the option defaults to shown only if the fixed photos package is
        // not installed; a value saved by setIsShowDownloadToGallery always overrides that
        // default.
        final boolean defValue = !isAppFound("com.google.android.apps.photos", activity);
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isShowDownloadToGallery", defValue);
    }

    public static void setIsShowDownloadToGallery(@NonNull FragmentActivity activity, boolean isShowDownloadToGallery) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("isShowDownloadToGallery", isShowDownloadToGallery).apply();
    }

    public static Completable downloadToGallery(@NonNull FragmentActivity activity, @NonNull OkHttpClient okHttpClient, @NonNull ILocalization localization, String fileLink, @NonNull List<String> fileName) {
        // Single.concat downloads the names one after another in list order, all from the same
        // fileLink, and toList collects the resulting Uris. The first failure ends the chain with
        // an error, so no scan and no toast happen.
        return Single.concat(Stream.of(fileName).map(name -> downloadToGallery(activity, okHttpClient, fileLink, name)).toList()).toList()
                .compose(RxUtils.applySingleSchedulers())
                .doOnSuccess(uris -> {
                    final List<String> mimeTypes = Stream.of(uris).map(uri -> PhotoStorageUtils.getContentType(activity, uri)).toList();
                    // Paths and MIME types are passed as parallel arrays, so index i of each
                    // describes uris[i].
                    MediaScannerConnection.scanFile(activity,
                            Stream.of(uris).map(Uri::getPath).toArray(String[]::new),
                            Stream.of(mimeTypes).toArray(String[]::new),
                            new MediaScannerConnection.MediaScannerConnectionClient() {
                                @Override
                                public void onMediaScannerConnected() {
                                    LOGGER.debug("onMediaScannerConnected");
                                }
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    LOGGER.debug("onScanCompleted path={}, uri={}", path, uri);
                                }
                            });
                })
                .ignoreElement()
                .doOnComplete(() -> {
                    // The toast appears once the chain completes; it does not wait for the
                    // asynchronous media scan to finish.
                    final String saved = localization.getTitle("Saved");
                    Toast.makeText(activity, saved, Toast.LENGTH_LONG).show();
                });
    }

    public static Completable downloadAndShare(@NonNull FragmentActivity activity, @NonNull OkHttpClient okHttpClient, @NonNull ILocalization localization, String fileLink, @NonNull List<String> fileNames) {
        // Uses the same sequential download, but skips the copy into shared storage and hands the
        // downloaded Uris straight to shareViaIntent. No schedulers are applied here, so the
        // subscriber chooses the threads.
        return Single.concat(Stream.of(fileNames).map(name -> OkHttpUtils.download(activity, okHttpClient, fileLink, name)).toList()).toList()
                .doOnSuccess(uris -> shareViaIntent(activity, localization, uris))
                .doOnError(e -> LOGGER.error(e.getMessage(), e))
                .ignoreElement();
    }

    public static void playNotification(@NonNull AsyncPlayer asyncPlayer, @NonNull Context context, int resId) {
        // Notification usage makes playback follow the notification volume; false means the sound
        // plays once without looping.
        final AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        asyncPlayer.play(context, getUriByResId(context, resId), false, attributes);
    }

    /**
     * Sends the user to the home screen without finishing any activity, so the app stays in the
     * background. FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
     */
    public static void exitApplication(@NonNull Context context){
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static PublishSubject<Event> getEventPublishSubject(){
        if(eventPublishSubject == null) eventPublishSubject = PublishSubject.create();
        return eventPublishSubject;
    }

    /**
     * A PublishSubject does not replay, so subscribers that arrive after an onNext never see that
     * center selection.
     */
    public static PublishSubject<List<AbstractCenterRecord>> getCenterSelectSubject(){
        if(centerSelectSubject == null) centerSelectSubject = PublishSubject.create();
        return centerSelectSubject;
    }

    public static void hideKeyboard(){
        // Each of these helpers only publishes an Event; with no subscriber attached, the event is
        // dropped.
        getEventPublishSubject().onNext(new Event("Keyboard", "Hide"));
    }

    public static void displayHomeAsUp(){
        getEventPublishSubject().onNext(new Event("Toolbar", "DisplayHomeAsUp"));
    }

    public static void showToolbar(){
        getEventPublishSubject().onNext(new Event("Toolbar", "Show"));
    }

    public static void hideToolbar(){
        getEventPublishSubject().onNext(new Event("Toolbar", "Hide"));
    }

    public static CompletableTransformer applyCompletableHideKeyboard(){
        // Hides the keyboard at subscription time, before the upstream work starts; apply it with
        // compose.
        return completable -> completable.doOnSubscribe(disposable -> hideKeyboard());
    }
}
