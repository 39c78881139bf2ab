/*
 * Shows a splash screen for the selected center. It loads the center's launch image into the
 * background view and then runs a full local-data update for the selected centers, unless the
 * fragment's arguments ask to skip that update. onViewCreated chains both steps with
 * Completable.concatArray, so the update starts only after the image step has finished. The
 * progress bar is shown for the whole chain. The host activity must implement
 * OnCenterSplashScreenFragmentListener and is told when the chain completes. The image step never
 * fails the chain, so only a failed data update prevents that callback.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import io.reactivex.Completable;

import javax.inject.Inject;

public class CenterSplashScreenFragment extends BaseFragment implements OnBackCallback {

	/**
	 * Argument key read as a boolean that defaults to false. When it is true, updateLocalData
	 * completes immediately and no update event is sent.
	 */
	public static final String SKIP_UPDATE_LOCAL_DATA = "updateLocalData";

	@Inject
	UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity,
			UpdateLocalDataRequestResponse> resultHandler;

	@Inject
	CenterService<CenterRecord> centerService;

	@Inject
	StudentService<ParentStudentRecord, CenterRecord> studentService;

	private ProgressBar progressBar;

	private View ischoolWrapperView;
	private ImageView ischoolBgImage;

	private OnCenterSplashScreenFragmentListener mListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_center_splash_screen, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ischoolWrapperView = view.findViewById(R.id.center_splash_ischool_wrapper);
		progressBar = view.findViewById(android.R.id.progress);
		ischoolBgImage = view.findViewById(R.id.img_background);

		// concatArray subscribes to updateLocalData only after loadCenterImage completes. A
		// FALSE_REVERTED status is logged by doOnError and skips doOnComplete, so the listener is
		// not notified. doFinally hides the progress bar on completion, on error and on disposal.
		Completable.concatArray(loadCenterImage(), updateLocalData())
				.doOnError(e -> LOGGER.error(e.getMessage(), e))
				.doOnSubscribe(disposable -> progressBar.setVisibility(View.VISIBLE))
				.doFinally(() -> progressBar.setVisibility(View.GONE))
				.doOnComplete(() -> {
					// mListener is cleared in onDetach, so a chain that ends after the fragment is
					// detached notifies nobody.
					if (mListener != null) {
						mListener.onSuccessUpdateLocalData();
					}
				})
				.as(bindLifecycle())
				.subscribe();

	}

	private Completable loadCenterImage() {
		return Completable.create(emitter -> {
			{
				// When more than one center is selected there is no single launch image. The error
				// raised here is caught by onErrorResumeNext below.
				if (!centerService.isSelectSingleCenter()) {
					emitter.onError(new Exception("Multiple Center isn't support load image"));
					return;
				}
				String url = ServerImageHelper.getCenterPortrait5LaunchImageURL(centerService.getSelectCenterRecord());
				// Each listener method returns false, so Glide still performs its normal handling:
				// on success it sets the drawable into ischoolBgImage. The emitter only reports
				// the outcome to the chain.
				Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						emitter.onError(e);
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						// Completing triggers the doOnComplete below. It makes the wrapper view
						// INVISIBLE, which keeps its layout space, and it runs only when a real
						// image arrived.
						emitter.onComplete();
						return false;
					}
				}).into(ischoolBgImage);
			}
		}).doOnComplete(() -> ischoolWrapperView.setVisibility(View.INVISIBLE))
				.onErrorResumeNext(e -> {
					// Every image failure, including the multiple-center case, is logged here with
					// the URL and turned into completion, so the data update still runs.
					String url = ServerImageHelper.getCenterPortrait5LaunchImageURL(centerService.getSelectCenterRecord());
					LOGGER.error("Can't load image[url={}]", url);
					return Completable.complete();
				});
	}

	private Completable updateLocalData() {
		Bundle bundle = getArguments();
		// A missing arguments bundle counts as "don't skip", so the full update runs by default.
		if (bundle != null && bundle.getBoolean(SKIP_UPDATE_LOCAL_DATA, false)) {
			return Completable.complete();
		}
		iParentUpdateLocalDataEvent event = new iParentUpdateLocalDataEvent();
		// Requests every update type for all currently selected centers, not only the single
		// center used for the image.
		event.setUpdateTypes(iParentUpdateLocalDataEvent.FULL_UPDATE_TYPES);
		event.setCenterRecords(application.getSelectCenterRecords());
		return resultHandler.subscribe(event, activity).flatMapCompletable(status -> {
			// FALSE_REVERTED becomes an error so that onViewCreated's doOnComplete is skipped.
			// Every other status counts as success.
			if (status == UpdateLocalDataResultHelper.Status.FALSE_REVERTED) {
				return Completable.error(new Exception("No Selected Center"));
			} else {
				return Completable.complete();
			}
		});
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so the injected services are set before any later
		// lifecycle callback uses them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
		if (context instanceof OnCenterSplashScreenFragmentListener) {
			mListener = (OnCenterSplashScreenFragmentListener) context;
		} else {
			// A host that does not implement the listener fails at attach time instead of later,
			// when the chain completes.
			throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onBackPress() {
		// Do Nothing
	}

	public interface OnCenterSplashScreenFragmentListener {
		void onSuccessUpdateLocalData();
	}
}
