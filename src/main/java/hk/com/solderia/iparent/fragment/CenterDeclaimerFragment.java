/*
 * Displays a center's disclaimer text and, when the host asks for it, makes the user accept it
 * before leaving. onAttach injects the services and takes the host as listener; onViewCreated
 * finds the views, hides the accept button and runs init. init asks the host whether acceptance is
 * needed. If so, it loads the background image and then the disclaimer, and shows the accept
 * button only after both finish; otherwise it only loads the text. Accepting records the agreement
 * through the disclaimer service and then tells the host to exit.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.BlurImgBGImageView;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

import io.reactivex.Completable;

import javax.inject.Inject;

public class CenterDeclaimerFragment extends BaseFragment implements OnBackCallback {

    @Inject
    CenterService<CenterRecord> centerService;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    ILocalization localization;

    @Inject
    CenterPolicyDisclaimerService<CenterRecord> disclaimerService;

    @Inject
    CenterBGImageService<CenterRecord> centerBGImageService;

    private BlurImgBGImageView img_background;
    private TextView mTextView;
    private TextView mTitleTextView;
    /**
     * Host set in onAttach and cleared in onDetach; init and acceptDisclaimer call it without a
     * null check.
     */
    private OnCenterDeclaimerFragmentListener mListener;
    /**
     * Read from the host once in init; it decides the loading path, whether the accept button
     * appears, and whether back press may exit.
     */
    private boolean isShowAcceptAction;
    private Button action_accept;

    public CenterDeclaimerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the disclaimer layout directly rather than through a binding; the views are
        // looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_application_declaim, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        img_background = (BlurImgBGImageView) view.findViewById(R.id.img_background);
        mTitleTextView = (TextView) view.findViewById(R.id.txt_title);
        mTextView = (TextView) view.findViewById(R.id.txt_declaim);
        action_accept = view.findViewById(R.id.action_accept);
        action_accept.setOnClickListener(mView -> acceptDisclaimer());
        // Kept hidden until init's loading completes in accept mode, so the button cannot be
        // pressed before the text is shown.
        action_accept.setVisibility(View.GONE);
        init();
    }

    /**
     * Disables the button while the update runs and re-enables it in doFinally, so repeated taps
     * cannot start overlapping updates. doOnComplete sits before onErrorComplete, so the host is
     * told to exit only when the update succeeds. A failure is logged and then turned into
     * completion, which is why subscribe needs no error callback.
     */
    private void acceptDisclaimer(){
        disclaimerService
                .updateDisclaimerAgreementDate()
                .doOnSubscribe(disposable -> {
                    action_accept.setEnabled(false);
                })
                .doFinally(() -> {
                    action_accept.setEnabled(true);
                })
                .doOnComplete(() -> {
                    mListener.onExitCenterDeclaimerFragment();
                })
                .doOnError(error -> LOGGER.error(error.getMessage(), error))
                .onErrorComplete()
                .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                .as(bindLifecycle())
                .subscribe();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnCenterDeclaimerFragmentListener) {
            mListener = (OnCenterDeclaimerFragmentListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private void init() {
        // Reads mListener without a null check, so this relies on onAttach having set it.
        isShowAcceptAction = mListener.showAcceptDisclaimerAction();

        ColorScheme colorScheme = systemInfoService.getColorScheme();
        // The gradient has two colours when a scheme exists, the login background followed by a
        // fixed parsed colour, and only that fixed colour otherwise.
        int[] gradientColors = null;
        Ui.setupEdgeToEdgeCustomHeader(activity, mTitleTextView, ContextCompat.getColor(activity, R.color.transparent));
        if (colorScheme != null) {
            action_accept.setBackgroundTintList(ColorStateList.valueOf(colorScheme.getButtonEisabled().getColor()));
            action_accept.setTextColor(ColorStateList.valueOf(colorScheme.getTitleColor().getColor()));

            gradientColors = new int[]{colorScheme.getLoginBackground().getColor(), Color.parseColor("#D2000000")};
        } else {
            gradientColors = new int[]{Color.parseColor("#D2000000")};
        }

        // Copied into an effectively final local so the lambdas below can capture it.
        final int[] finalGradientColors = gradientColors;
        // If the image fetch fails, onErrorResumeNext loads the default record instead and
        // completes, so a missing background does not stop the disclaimer from loading.
        Completable bgImageLoadingTask = centerBGImageService.load()
                .flatMapCompletable(bgImage -> {
                    img_background.load(bgImage, centerBGImageService.getDefaultBGRecord(), finalGradientColors);
                    return Completable.complete();
                })
                .onErrorResumeNext(error -> {
                    img_background.load(centerBGImageService.getDefaultBGRecord(), finalGradientColors);
                    return Completable.complete();
                });

        // Sets the text once it is retrieved; an error from retrieveDisclaimer propagates to the
        // error dialog set up below.
        Completable centerDisclaimerTask = disclaimerService.retrieveDisclaimer()
                .flatMapCompletable(disclaimer -> {
                    mTextView.setText(disclaimer);
                    return Completable.complete();
                });

        Completable processingTask;

        // Accept mode shows the title with white text and runs the background load and then the
        // disclaimer load in sequence. View-only mode hides the title, uses black text and skips
        // the background load.
        if (isShowAcceptAction) {
            mTitleTextView.setVisibility(View.VISIBLE);
            mTextView.setTextColor(ContextCompat.getColor(activity, android.R.color.white));
            processingTask = Completable.concatArray(bgImageLoadingTask, centerDisclaimerTask);
        } else {
            mTitleTextView.setVisibility(View.GONE);
            mTextView.setTextColor(ContextCompat.getColor(activity, android.R.color.black));
            processingTask = centerDisclaimerTask;
        }

        // The button stays hidden while loading and appears on completion only in accept mode.
        // Errors are logged and then shown in a localized server-error dialog, the progress dialog
        // wraps the whole run, and bindLifecycle ties the subscription to the fragment's
        // lifecycle.
        processingTask
                .doOnSubscribe(disposable -> {
                    action_accept.setVisibility(View.GONE);
                })
                .doOnComplete(() -> {
                    if (isShowAcceptAction){
                        action_accept.setVisibility(View.VISIBLE);
                    }
                })
                .doOnError(error -> LOGGER.error(error.getMessage(), error))
                .compose(DialogBuilder.applyCompletableErrorHandling(
                        activity,
                        localization.getTitle("Server Error"),
                        localization.getTitle("Failure to get Center Declaimer, Please try again later")))
                .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                .as(bindLifecycle())
                .subscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * In accept mode back press only shows a toast, so the user must press accept to leave;
     * otherwise the host is told to exit.
     */
    @Override
    public void onBackPress() {
        if(mListener != null){
            if (!isShowAcceptAction) {
                mListener.onExitCenterDeclaimerFragment();
            } else {
                Toast.makeText(getActivity(), R.string.msg_accept_disclaimer_first, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * showAcceptDisclaimerAction is read in init; onExitCenterDeclaimerFragment is called after a
     * successful acceptance or on back press in view-only mode.
     */
    public interface OnCenterDeclaimerFragmentListener {
        boolean showAcceptDisclaimerAction();
        void onExitCenterDeclaimerFragment();
        CenterRecord getCenterRecord();
    }
}
