package hk.com.solderia.backend.pdf;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.OutputStream;

import okio.BufferedSink;
import okio.Okio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PDFUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(PDFUtils.class);

    /**
     * Check whether provided URI link to a PDF or not.
     *
     * @param context The context.
     * @param uri     The link to PDF content.
     * @return <code>true</code> if the file pointed by the link is a valid PDF.
     */
    public static boolean isValidPDF(final Context context, final Uri uri) {
        // Stays false unless a renderer opens and reports at least one page. Every failure is
        // logged and reported as false rather than thrown.
        boolean result = false;
        try {
            final ContentResolver resolver = context.getContentResolver();
            try (
                    final ParcelFileDescriptor fileDescriptor = resolver.openFileDescriptor(uri, "r")
            ) {
                // A null descriptor is treated as not being a PDF.
                if (fileDescriptor != null) {
                    try (PdfRenderer renderer = new PdfRenderer(fileDescriptor)) {
                        result = renderer.getPageCount() > 0;
                    } catch (Exception e) {
                        LOGGER.error(e.getMessage(), e);
                    }
                }
            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
            }
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * Parsing the PDF and save its preview.
     *
     * @param context  The context.
     * @param uri      The link to PDF content.
     * @param resource A {@link File} pointing to a valid file, the preview will be saved in this file.
     * @param width    The width of preview image. The page width is used if this is not positive.
     * @param height   The height of preview image. The page height is used if this is not positive.
     */
    public static void getPreviewFile(
            final Context context,
            final Uri uri,
            final File resource,
            int width,
            int height
    ) throws Exception {

        // Unlike isValidPDF, failures propagate to the caller. A null descriptor returns without
        // writing the file.
        final String fileName = resource.getName();
        try (
                final ParcelFileDescriptor fileDescriptor =
                        context.getContentResolver().openFileDescriptor(uri, "r")
        ) {
            if (fileDescriptor != null) {
                try (PdfRenderer renderer = new PdfRenderer(fileDescriptor)) {
                    // Only the first page is previewed. A document with no pages makes openPage
                    // throw.
                    try (PdfRenderer.Page page = renderer.openPage(0)) {
                        final int cacheWidth = page.getWidth();
                        final int cacheHeight = page.getHeight();
                        // The page is rendered at its own size first, then scaled once it is
                        // written out.
                        final Bitmap bitmap = Bitmap.createBitmap(
                                cacheWidth,
                                cacheHeight,
                                Bitmap.Config.ARGB_8888
                        );
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        // Keep the page aspect ratio, driven by the larger requested side
                        if (width > height) {
                            // Example: a 200x100 request on a 600x800 page gives height 200 * 800
                            // / 600 = 266, truncated by integer division.
                            height = width * cacheHeight / cacheWidth;
                        } else {
                            // Equal requested sides, including 0x0, take this branch and keep the
                            // requested height.
                            width = height * cacheWidth / cacheHeight;
                        }
                        // One positive side is enough, because the other side is derived from it.
                        // Only when both end up non-positive does the preview fall back to the
                        // page size.
                        if (width <= 0 || height <= 0) {
                            width = cacheWidth;
                            height = cacheHeight;
                        }
                        LOGGER.info(
                                "Resize {} Preview Image from {}x{} to {}x{}", fileName,
                                cacheWidth, cacheHeight,
                                width, height
                        );
                        // Writes over any existing content of the resource file.
                        try (BufferedSink sink = Okio.buffer(Okio.sink(resource))) {
                            try (OutputStream outputStream = sink.outputStream()) {
                                // PNG is lossless, so the quality value 25 is ignored by the
                                // compressor.
                                Bitmap.createScaledBitmap(
                                        bitmap,
                                        width,
                                        height,
                                        true
                                ).compress(
                                        Bitmap.CompressFormat.PNG,
                                        25,
                                        outputStream
                                );
                            }
                        }
                    }
                }
            }
        }
    }
}
