/*
 * Shows the selected center's map image in a zoomable view, with the center's name, a close
 * control and an up arrow in the toolbar. onCreate reads the selected center from the injected
 * CenterService, builds the map URL from it and starts a Glide load. A spinner shows until that
 * load ends, whether it succeeds or fails. The close text, the up arrow and back all go through
 * exitActivity, which returns RESULT_OK to the caller.
 */
package hk.com.solderia.iparent.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.ActivityMapViewBinding;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoViewAttacher;

public class MapViewActivity extends BaseActivity {

    private ActivityMapViewBinding binding;

    private PhotoViewAttacher mAttacher;

    /**
     * Set by MapViewActivity_MembersInjector. onCreate dereferences it, so injection must have run
     * before then.
     */
    @Inject
    CenterService<CenterRecord> centerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityMapViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A center must already be selected, because the record is used for the URL and the name
        // without a null check.
        CenterRecord center = centerService.getSelectCenterRecord();
        String mapImageURL = ServerImageHelper.getCenterMapURL(center);
        binding.txtCenterName.setText(center.getCentername());
        binding.txtClose.setOnClickListener(v -> exitActivity());

        // Set the Toolbar
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.title_section_center_info));
        binding.toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        ActivityUtils.displayHomeAsUp();

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
        }

        // The attacher wraps the image view before any drawable arrives, so it has to be refreshed
        // once the map loads.
        mAttacher = new PhotoViewAttacher(binding.imgLocation);

        binding.progress.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(mapImageURL)
                .listener(new RequestListener<Drawable>() {
                              @Override
                              public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                  // On failure only the spinner is hidden. Returning false leaves
                                  // Glide's normal failure handling in place.
                                  binding.progress.setVisibility(View.GONE);
                                  return false;
                              }

                              @Override
                              public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                  // Posted to the view's queue so update() runs after Glide has
                                  // put the drawable in the view. Returning false lets Glide set
                                  // the drawable as usual.
                                  binding.imgLocation.post(() -> mAttacher.update());
                                  binding.progress.setVisibility(View.GONE);
                                  return false;
                              }
                          }
                )
                .into(binding.imgLocation);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller still sees RESULT_OK
        // when the user presses back.
        exitActivity();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow closes the screen the same way as back, and returning true marks the event
        // as handled.
        if (item.getItemId() == android.R.id.home) {
            exitActivity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void exitActivity() {
        setResult(RESULT_OK);
        finish();
    }

}
