/*
 * Loads a payment page in a WebView by POSTing the request body from OnlinePaymentService to its
 * payment URL. Link clicks are intercepted. Alipay HK app links are handed to another app, and
 * every other URL is reloaded in the same WebView. When a page on the payment host whose URL ends
 * in paynotify.php finishes loading, its body text is read through JavaScript and parsed as a
 * PaymentResponse. A successful response triggers the listener. The listener is dereferenced
 * without a null check, so setListener must run before a payment result or back press can arrive.
 */
package hk.com.solderia.iparent.payment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.payment.communication.response.PaymentResponse;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.FragmentWebviewBinding;
import hk.com.solderia.iparent.fragment.BaseFragment;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;

import javax.inject.Inject;

public class WebViewFragment extends BaseFragment implements OnBackCallback {

    @Inject
    OnlinePaymentService paymentService;

    @Inject
    Gson gson;

    private Listener listener;

    private FragmentWebviewBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, as Dagger's Android support expects. This ensures
        // paymentService and gson are set before onViewCreated uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container. The view binding is
        // created later, in onViewCreated.
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.binding = FragmentWebviewBinding.bind(view);

        final WebViewClient webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves the WebView to handle the navigation
                // itself.
                if (url == null) {
                    return false;
                }

                try {
                    LOGGER.info("shouldOverrideUrlLoading#URL: {}", url);
                    // A URL with this scheme is opened by an external app through ACTION_VIEW. If
                    // starting that activity throws, the catch returns false.
                    if (url.startsWith("alipayhk://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        // The URL is reloaded in this WebView, and true is returned because the
                        // load was already started here.
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload, used on API 24 and later, passes the request URL to
                // the string version, so both code paths share the same rules.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (url.endsWith("paynotify.php") && isPaymentServerUrl(url)) {
                    // evaluateJavascript returns its result as JSON, so the body text arrives as a
                    // quoted JSON string literal.
                    binding.webview.evaluateJavascript("document.body.innerHTML", value -> {
                        LOGGER.info("Value: {}", value);
                        try {
                            // The first parse unwraps the JSON string literal into raw text, and
                            // the second parse reads that text as a PaymentResponse. Any parse or
                            // type error is logged, and the listener is not called.
                            String data = gson.fromJson(value, JsonElement.class).getAsJsonPrimitive().getAsString();
                            PaymentResponse paymentResponse = gson.fromJson(data, PaymentResponse.class);
                            // Only a successful response reaches the listener. An unsuccessful one
                            // is silently ignored.
                            if (paymentResponse.isSuccess()) {
                                listener.onSuccessFinishPayment();
                            }
                        } catch (Exception e) {
                            LOGGER.error(e.getMessage(), e);
                        }
                    });
                }
            }
        };
        // The client and JavaScript setting are applied before postUrl, so the first load already
        // follows the URL rules above. JavaScript must be enabled for evaluateJavascript to return
        // the page body.
        binding.webview.setWebViewClient(webViewClient);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        final String url = paymentService.getPaymentRequestUrl();
        LOGGER.debug("URL: {}", url);
        // postUrl sends the request body bytes from the service as a POST to the payment URL.
        binding.webview.postUrl(url, paymentService.getPaymentRequest());
    }

    @Override
    public void onBackPress() {
        // A back press is passed on to the listener rather than handled here.
        listener.onExitWevViewFragment();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Compares the hosts of the page URL and the payment request URL, ignoring case. The result is
     * false when there is no request URL, when its host is null, or when the page has no host.
     */
    private boolean isPaymentServerUrl(String url) {
        final String requestUrl = paymentService.getPaymentRequestUrl();
        if (requestUrl == null) {
            return false;
        }
        final String requestHost = Uri.parse(requestUrl).getHost();
        final String pageHost = Uri.parse(url).getHost();
        return requestHost != null && requestHost.equalsIgnoreCase(pageHost);
    }

    /**
     * The host screen implements this interface to leave the web view or react to a completed
     * payment.
     */
    public interface Listener {

        void onExitWevViewFragment();

        void onSuccessFinishPayment();

    }
}
