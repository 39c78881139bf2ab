/*
 * Provides helpers for files and content URIs. It builds FileProvider URIs, reads a URI's MIME
 * type, display name and size through the ContentResolver, and derives a local file name from a
 * download URL. downloadImage ties several of these together: Glide fetches the source into its
 * own cache file, the file is copied to a temp file from BitmapUtils, and the copy is wrapped by
 * getUriFromFileProvider. Subscribers receive that content URI, or an IOException when the
 * download or the copy fails.
 */
package hk.com.solderia.backend.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import hk.com.solderia.backend.util.bitmap.BitmapUtils;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoStorageUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(PhotoStorageUtils.class);

    public static Uri getUriFromFileProvider(Context context, String applicationId, File photoFile) {
        // The authority is applicationId plus ".fileprovider" and must match a FileProvider
        // declared in the manifest. FileProvider throws IllegalArgumentException for a file
        // outside its configured paths.
        return FileProvider.getUriForFile(context, applicationId + ".fileprovider", photoFile);
    }

    public static String getContentType(Context context, Uri uri) {
        return context.getContentResolver().getType(uri);
    }

    public static String getFileType(Context context, Uri uri) {
         String contentType = getContentType(context, uri);
        // The extension comes from the MIME type, so "image/jpeg" gives "jpg". An unknown or
        // missing type gives null.
        String fileExtensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);

        LOGGER.info("ContentType: {} FileType: {}", contentType, fileExtensionFromMimeType);

        return fileExtensionFromMimeType;
    }

    public static String getFileName(Context context, Uri uri) {
        // Only DISPLAY_NAME is projected, so column 0 holds the name. The cursor is closed by
        // try-with-resources, and a null cursor or a missing row gives an empty string.
        try (Cursor cursor = context.getContentResolver()
                .query(uri,  new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }

            return "";

        }
    }



    public static long getFileSize(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver()
                .query(uri,  null, null, null, null)) {

            // -1 means the size is unknown: no cursor, no row, no SIZE column, or a null SIZE
            // value.
            long return_val = -1;

            if (cursor != null && cursor.moveToFirst()) {

                // get file size
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) {
                    return_val = cursor.getLong(sizeIndex);
                } else {
                    return_val = -1;
                }
            }

            return return_val;

        }
    }

    public static File createCacheFileFromURL(Context context, URL url) {
        // Only builds a path inside the app-specific external Downloads folder; nothing is created
        // or written.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        return new File(folder, getFileNameWithoutPrefixFromURL(url.toString()));
    }

    public static String getFileNameWithoutPrefixFromURL(String url) {
        Pattern p_fileType = Pattern.compile(".(\\w+)$", Pattern.MULTILINE);
        Pattern p_filename = Pattern.compile("\\/(\\w*)\\.\\w+$", Pattern.MULTILINE);


        // guessFileName works from the URL alone, because no Content-Disposition or MIME type is
        // given. The fallback below runs only when it returns an empty name.
        String fileName = URLUtil.guessFileName(url, null, null);

        if (TextUtils.isEmpty(fileName)) {

            String fileType = MimeTypeMap.getFileExtensionFromUrl(url);

            if(TextUtils.isEmpty(fileType)) {

                // When MimeTypeMap finds no extension, the type is taken from the run of word
                // characters at the very end of the URL.
                Matcher m_file_type = p_fileType.matcher(url);
                if (m_file_type.find()) {
                    fileType = m_file_type.group(1);
                }
            }

            // Rewrites a trailing "/name.ext" segment as "name." followed by fileType, and the
            // rest of the URL stays in the result.
            fileName = p_filename.matcher(url).replaceAll(String.format("$1.%s", fileType));
        }

        LOGGER.debug("Get Extension from URL: {}, Filename: {}", url, fileName);

        return fileName;
    }

    public static boolean isPDFFilename(String url) {
        // This is a case-sensitive suffix test with no dot required. "report.pdf" and "mypdf" both
        // match, while "report.PDF" does not.
        return !TextUtils.isEmpty(url) && url.endsWith("pdf");
    }

    public static boolean isPDFURL(String url) {
        // Applies the same suffix test to a full URL, so a query string or fragment after the name
        // makes it false.
        return isPDFFilename(url);
    }

    public static Single<Uri> downloadImage(Context context, String applicationId, Object source) {
        // The Glide request starts on subscription. Glide's into() must be called on the main
        // thread, so subscribe there.
        return  Single.create(emitter -> {
                    Glide.with(context)
                            .download(source)
                            .into(new CustomTarget<File>() {
                                @Override
                                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

                                    try {
                                        // Glide's downloaded file lives in its cache, so it is
                                        // copied to a fresh temp file before a content URI is made
                                        // for it.
                                        File saveFile = BitmapUtils.getTempOutputMediaFile(context);
                                        FileUtils.copyFile(resource, saveFile);

                                        Uri photoURI = getUriFromFileProvider(context, applicationId, saveFile);

                                        emitter.onSuccess(photoURI);
                                    } catch (IOException e) {
                                        LOGGER.error(e.getMessage(), e);
                                        // A failed copy is reported through the emitter here.
                                        emitter.onError(e);
                                    }

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // A load failure becomes an IOException naming the source, so
                                    // subscribers see one error type for both download and copy
                                    // failures.
                                    emitter.onError(new IOException("Failed to download image: " + source));
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
        );
    }
}
