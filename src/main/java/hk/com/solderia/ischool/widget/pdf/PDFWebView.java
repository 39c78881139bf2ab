/*
 * A FrameLayout that displays a PDF through a PDFWebRenderer attached to its inflated WebView,
 * adding a password panel and a progress indicator. The renderer is created on the first render
 * and reused afterwards. Its callbacks arrive off the UI thread and are posted to this view, where
 * they show or hide the password panel or the spinner, or show at most one error toast per load.
 * Localization is optional, but it must be bound before a password prompt for the hint text to be
 * set.
 */
package hk.com.solderia.ischool.widget.pdf;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.ischool.ui.databinding.ViewPdfWebBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PDFWebView extends FrameLayout {

    private final static Logger LOGGER = LoggerFactory.getLogger("PDFWebView");

    private final ViewPdfWebBinding binding;
    private PDFWebRenderer renderer;
    private ILocalization localization;
    /**
     * Reset by each render so only the first error of a load shows a toast; the WebView client and
     * the page script can both report failures for the same load.
     */
    private boolean renderErrorShownForCurrentLoad;

    public PDFWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.binding = ViewPdfWebBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void bindLocalization(ILocalization localization) {
        this.localization = localization;
    }

    public void render(Uri file) {
        renderErrorShownForCurrentLoad = false;

        PDFWebRenderer r = this.renderer;

        // Later renders reuse the renderer, so the WebView gets its settings and JavaScript bridge
        // only once.
        if (r == null) {
            r = new PDFWebRenderer(
                    binding.pdfWebview,
                    new RendererCallback()
            );
            this.renderer = r;
        }

        r.render(file);
    }

    private void showPassword(String message) {
        LOGGER.debug("showPassword message={}", message);
        binding.layoutPdfPassword.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE keeps the WebView laid out while the password panel covers
        // it.
        binding.pdfWebview.setVisibility(INVISIBLE);

        binding.editTxtInputPdfPassword.setText("");
        binding.editTxtInputPdfPassword.requestFocus();
        if (localization != null) {
            // The English message is used as the key for the localized title; without localization
            // the hint keeps its previous text.
            binding.txtPdfPasswordHint.setText(localization.getTitle(message));
        }
        // The listener is replaced on every prompt, and any editor action submits, including an
        // empty password; a wrong password comes back through onPasswordInvalid and reopens this
        // panel.
        binding.editTxtInputPdfPassword.setOnEditorActionListener((v, actionId, event) -> {
            ActivityUtils.hideKeyboard();
            String password = v.getText().toString();
            binding.layoutPdfPassword.setVisibility(GONE);
            binding.pdfWebview.setVisibility(VISIBLE);
            // The renderer is set here because showPassword is reached only through renderer
            // callbacks, which exist only after render created it.
            renderer.submitPassword(password);
            return true;
        });
    }

    private void setLoadingVisible(boolean visible) {
        LOGGER.debug("setLoadingVisible visible={}", visible);
        binding.progress.setVisibility(visible ? VISIBLE : GONE);
    }

    private final class RendererCallback implements PDFWebRenderer.Callback {

        @Override
        public void onPasswordRequired() {
            post(() -> showPassword("This document is password protected."));
        }

        @Override
        public void onPasswordInvalid() {
            post(() -> showPassword("Please enter the password again."));
        }

        @Override
        public void onRenderError(String message) {
            // View.post moves the work from the bridge thread to the UI thread, which also makes
            // the check and set of the flag happen on one thread.
            post(() -> {
                if (renderErrorShownForCurrentLoad) {
                    return;
                }
                renderErrorShownForCurrentLoad = true;
                // An empty or null message still shows a toast, with blank text.
                Toast.makeText(getContext(), TextUtils.isEmpty(message) ? "" : message, Toast.LENGTH_LONG).show();
            });
        }


        @Override
        public void onPDFRenderStart() {
            post(() -> setLoadingVisible(true));
        }

        @Override
        public void onPDFRenderEnd() {
            post(() -> setLoadingVisible(false));
        }
    }
}
