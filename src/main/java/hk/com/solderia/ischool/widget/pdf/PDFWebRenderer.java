/*
 * Shows a PDF from a content Uri inside a WebView by copying it into the app cache and loading a
 * bundled pdf.js viewer page, which gets the cached file's URL as its file query parameter. Script
 * in that page reports password prompts, render errors and render start and end through a bridge
 * object registered as "Android", and the bridge forwards each report to the Callback given at
 * construction. Passwords go the other way: submitPassword calls window.submitPassword in the
 * page. One cached copy is held at a time, replaced by each successful render and deleted by
 * destroy.
 */
package hk.com.solderia.ischool.widget.pdf;

import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.util.Objects;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import org.json.JSONObject;

public final class PDFWebRenderer {

    private final WebView webView;
    private final Context context;
    private final Callback callback;
    /**
     * The cache copy the viewer is currently showing; it is deleted when a later render succeeds
     * or when destroy runs.
     */
    private File cachedFile;

    public PDFWebRenderer(WebView webView,
                          Callback callback) {
        this.webView = webView;
        this.context = webView.getContext();
        this.callback = callback;

        // Settings and the client are applied before the bridge is added and before any page
        // loads, so the first viewer load already has JavaScript and file access.
        setupWebView();
        // The page script must call methods on a global named "Android"; only the
        // @JavascriptInterface methods of JsBridge are reachable from it.
        webView.addJavascriptInterface(new JsBridge(), "Android");
    }

    /* ================= WebView ================= */

    private void setupWebView() {
        WebSettings s = webView.getSettings();

        s.setJavaScriptEnabled(true);
        s.setAllowFileAccess(true);
        s.setAllowFileAccessFromFileURLs(true);
        s.setAllowUniversalAccessFromFileURLs(false);
        s.setSupportZoom(false);
        s.setBuiltInZoomControls(false);

        // A fully transparent background lets the parent layout show through before and around the
        // rendered pages.
        webView.setBackgroundColor(0x00000000);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest req,
                                        WebResourceError error) {

                if (callback != null) {
                    // This fires for any failed resource request the page makes, not only the main
                    // document, so one load can report several errors.
                    callback.onRenderError(error.getDescription().toString());
                }
            }
        });
    }

    /* ================= Render ================= */

    public void render(Uri uri) {
        File file;
        try {
            // The copy is made first, so a failed copy leaves the previous file and the page
            // already shown untouched.
            file = copyToCache(uri);
        } catch (Exception e) {
            callback.onRenderError(e.getMessage());
            return;
        }
        // The old copy is deleted only after the new one exists, since the viewer may still be
        // reading it until the new URL loads.
        if (cachedFile != null) {
            cachedFile.delete();
        }
        cachedFile = file;

        String url =
                "file:///android_asset/pdfjs/web/viewer.html?file=" +
                        Uri.fromFile(file).toString();

        webView.loadUrl(url);
    }

    /* ================= Password ================= */

    public void submitPassword(String password) {
        // Posting runs the script on the WebView's thread. JSONObject.quote turns the password
        // into a JavaScript string literal, so a"b becomes "a\"b" and cannot end the call early.
        webView.post(() ->
                webView.evaluateJavascript(
                        "window.submitPassword(" +
                                JSONObject.quote(password) +
                                ")",
                        null
                )
        );
    }

    /* ================= Lifecycle ================= */

    public void destroy() {
        // Loading about:blank unloads the viewer and its open document; clearing history
        // afterwards drops the PDF page from back navigation.
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        if (cachedFile != null) {
            cachedFile.delete();
            cachedFile = null;
        }
    }

    /* ================= Helpers ================= */

    private File copyToCache(Uri uri) throws Exception {
        // The name uses the current time in milliseconds, e.g. pdf_1700000000000.pdf, so two
        // copies made in the same millisecond would share one file.
        File file = new File(context.getCacheDir(),
                "pdf_" + System.currentTimeMillis() + ".pdf");

        // openInputStream can return null; requireNonNull turns that into an exception, which the
        // catch below handles like any other copy failure.
        try (Source in = Okio.source(Objects.requireNonNull(context.getContentResolver().openInputStream(uri)));
             Sink out = Okio.sink(file)) {

            BufferedSource bufferedInput = Okio.buffer(in);
            BufferedSink bufferedOutput = Okio.buffer(out);
            bufferedOutput.writeAll(bufferedInput);
            // Only the raw sink is closed by try-with-resources, and that does not empty the
            // buffer, so without this flush the tail of the PDF would be lost.
            bufferedOutput.flush();
        } catch (Exception e) {
            // A partly written file is removed before the exception is rethrown to render, which
            // reports it as a render error.
            file.delete();
            throw e;
        }
        return file;
    }

    /* ================= JS Bridge ================= */

    private final class JsBridge {

        @JavascriptInterface
        public void onPasswordRequired() {
            if (callback != null) {
                callback.onPasswordRequired();
            }
        }

        @JavascriptInterface
        public void onPasswordInvalid() {
            if (callback != null) {
                callback.onPasswordInvalid();
            }
        }

        @JavascriptInterface
        public void onRenderError(String message) {
            if (callback != null) {
                // A null message from the page is passed on as an empty string.
                callback.onRenderError(message == null ? "" : message);
            }
        }

        @JavascriptInterface
        public void onPDFRenderStart() {
            if (callback != null) {
                callback.onPDFRenderStart();
            }
        }

        @JavascriptInterface
        public void onPDFRenderEnd() {
            if (callback != null) {
                callback.onPDFRenderEnd();
            }
        }
    }

    public interface Callback {

        void onPasswordRequired();

        void onPasswordInvalid();

        void onRenderError(String message);

        void onPDFRenderStart();

        void onPDFRenderEnd();
    }
}
