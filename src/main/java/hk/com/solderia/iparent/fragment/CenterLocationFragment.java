/*
 * Shows a zoomable map image of the selected center, with the center's name and a close link.
 * onCreate reads the selected center record and builds the map URL from it. onViewCreated fills in
 * the name, wraps the image view in a PhotoViewAttacher and loads the URL with Glide, showing a
 * progress bar until the load succeeds or fails. A close tap and a back press both ask the hosting
 * activity to leave. onDetach drops the listener and cleans up the attacher.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoViewAttacher;

public class CenterLocationFragment extends BaseFragment implements OnBackCallback {

    private OnCenterLocationFragmentListener mListener;
    private ProgressBar progress;
    /**
     * Built once in onCreate from the selected center, and reused if the view is created again.
     */
    private String mMapImage;
    private PhotoViewAttacher mAttacher;
    private CenterRecord centerRecord;

    @Inject
    CenterService<CenterRecord> centerService;

    public CenterLocationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Depends on the injection done in onAttach. The record read here is the one whose name
        // and map are shown, even if the selection changes afterwards.
        centerRecord = centerService.getSelectCenterRecord();

        mMapImage = ServerImageHelper.getCenterMapURL(centerRecord);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_center_location, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);

        ImageView mImageView = (ImageView) view.findViewById(R.id.img_location);
        TextView closeText = (TextView) view.findViewById(R.id.txt_close);
        TextView txt_center_name = (TextView) view.findViewById(R.id.txt_center_name);
        progress = (ProgressBar) view.findViewById(android.R.id.progress);

        txt_center_name.setText(this.centerRecord.getCentername());

        // Makes the same listener call as onBackPress, so the close link and the back key lead to
        // the same exit.
        closeText.setOnClickListener(v -> mListener.onExitCenterLocationFragment());

        // The attacher is created before loading starts, so the success callback can call update()
        // on it once the image arrives.
        mAttacher = new PhotoViewAttacher(mImageView);

        // Stays visible until one of the two Glide callbacks below hides it.
        progress.setVisibility(View.VISIBLE);

        Glide.with(this)
                .load(mMapImage)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        // Returning false lets Glide continue its normal failure handling on the
                        // target after the progress bar is hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Places the drawable first, then refreshes the attacher for it so zoom
                        // bounds fit the loaded image.
                        mImageView.setImageDrawable(resource);
                        mAttacher.update();

                        progress.setVisibility(View.GONE);
                        // Returning false lets Glide also deliver the drawable to the target, on
                        // top of the image set directly above.
                        return false;
                    }
                })
                .into(mImageView);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnCenterLocationFragmentListener) {
            mListener = (OnCenterLocationFragmentListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // No attacher exists when the fragment is removed before its view was created.
        if (mAttacher != null) {
            mAttacher.cleanup();
        }
    }

    @Override
    public void onBackPress() {
        if (mListener != null) {
            mListener.onExitCenterLocationFragment();
        }

    }


    public interface OnCenterLocationFragmentListener {
        void onExitCenterLocationFragment();
    }


}
