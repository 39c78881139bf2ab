/*
 * Image view that loads avatars and tier badges through Glide, picking a URL and a placeholder
 * from student, lead, center or instructor records. The record-based overloads resolve these and
 * pass them to load(RequestManager, String, int). That method skips a URL equal to the last one
 * and shows the placeholder as a thumbnail until the real image arrives. Border and corner
 * settings rebuild requestOptions, which affect only loads made afterward. imageUrl is the key for
 * skipping repeats; release, reload and the placeholder-only load reset it so the next load runs
 * again.
 */
package hk.com.solderia.ischool.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.istaff.Instructor;
import hk.com.solderia.backend.data.istaff.Lead;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.core.glide.BroderCircleCropTransformation;

public class iSchoolImageAvatarView extends AppCompatImageView {

	/**
	 * Center inside, then crop to a circle; used when neither a corner radius nor a full border is
	 * set.
	 */
	private final static RequestOptions CIRCLE_REQUEST_OPTIONS;

	/**
	 * Used as a dp count: setRequestOptions multiplies it by screen density.
	 */
	private int borderWidth;
	private int borderColorRes;
	private int roundCornerRadius;
	/**
	 * Last URL requested through the placeholder-backed or deprecated load; null after a
	 * placeholder-only load, a release or the start of a reload.
	 */
	private String imageUrl;
	private int defaultImage;
	private RequestOptions requestOptions = CIRCLE_REQUEST_OPTIONS;

	static {
		CIRCLE_REQUEST_OPTIONS = new RequestOptions().centerInside().circleCrop();
	}

	public iSchoolImageAvatarView(Context context) {
		super(context);
	}

	public iSchoolImageAvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public iSchoolImageAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void load(AbstractCenterRecord center, ParentStudentRecord studentRecord) {
		load(Glide.with(this), center, studentRecord);
	}

	/**
	 * A null student gets the boy placeholder and no URL request; otherwise ServerImageHelper
	 * chooses between the two given drawables from the record.
	 */
	public void load(RequestManager requestManager, AbstractCenterRecord center, ParentStudentRecord studentRecord) {
		if (studentRecord != null) {
			final int placeholderImage = ServerImageHelper
					.getPlaceholderImage(studentRecord, R.drawable.ic_boyimage, R.drawable.ic_girlimage);
			final String imageURL = ServerImageHelper.getStudentImageURL(center, studentRecord);
			load(requestManager, imageURL, placeholderImage);
		} else {
			final int placeholderImage = R.drawable.ic_boyimage;
			load(requestManager, placeholderImage);
		}
	}

	public void load(AbstractCenterRecord center, Lead lead) {
		load(Glide.with(this), center, lead);
	}

	public void load(RequestManager requestManager, AbstractCenterRecord center, Lead lead) {
		// A lead whose isShowImage is false is handled like a missing lead and gets only the
		// placeholder.
		if (lead != null && lead.isShowImage()) {
			final int placeholderImage = ServerImageHelper
					.getPlaceholderImage(lead, R.drawable.ic_boyimage, R.drawable.ic_girlimage);
			final String imageURL = ServerImageHelper.getLeadImageURL(center, lead);
			load(requestManager, imageURL, placeholderImage);
		} else {
			final int placeholderImage = R.drawable.ic_boyimage;
			load(requestManager, placeholderImage);
		}
	}

	public void load(AbstractCenterRecord center) {
		load(Glide.with(this), center);
	}

	public <C extends AbstractCenterRecord> void load(RequestManager requestManager, C center) {
		if (center != null) {
			final int placeholderImage = R.drawable.ic_boyimage;
			final String imageURL = ServerImageHelper.getCenterAvatarURL(center);
			load(requestManager, imageURL, placeholderImage);
		} else {
			final int placeholderImage = R.drawable.ic_boyimage;
			load(requestManager, placeholderImage);
		}
	}

	public <C extends AbstractCenterRecord> void load(RequestManager requestManager, C center, Instructor instructor, int placeholderImage) {
		final String imageURL = ServerImageHelper.getInstructorImageURL(center, instructor);
		load(requestManager, imageURL, placeholderImage);
	}

	/**
	 * Takes effect on the next load only; an image already shown keeps its old transformation.
	 */
	public void setBorder(int borderWidthResId, int borderColorResId) {
		this.borderWidth = borderWidthResId;
		this.borderColorRes = borderColorResId;
		setRequestOptions();
	}

	public void setRoundCornerRadius(int roundCornerRadius) {
		this.roundCornerRadius = roundCornerRadius;
		setRequestOptions();
	}

	private void setRequestOptions() {
		// A corner radius wins over a border: with both set, only the rounded-corner crop is used.
		// Example: radius 8 at density 2.0 gives 8 * 2 + 0.5 = 16.5, cast to 16 px; the added 0.5
		// rounds to the nearest pixel.
		if (roundCornerRadius != 0) {
			final float pxPerDp = getContext().getResources().getDisplayMetrics().density;
			final float scaledRoundCornerRadius = (pxPerDp * roundCornerRadius) + 0.5F;

			final MultiTransformation<Bitmap> multi = new MultiTransformation<>(
					new CenterCrop(),
					new RoundedCorners((int) scaledRoundCornerRadius)
			);
			requestOptions = new RequestOptions().transform(multi);
		} else if (borderColorRes != 0 && borderWidth != 0) {
			final Context context = getContext();

			final float pxPerDp = context.getResources().getDisplayMetrics().density;
			final float scaledBorderWidth = (pxPerDp * borderWidth) + 0.5F;
			final int borderColor = ContextCompat.getColor(context, borderColorRes);

			final MultiTransformation<Bitmap> multi = new MultiTransformation<>(
					new CenterInside(),
					new BroderCircleCropTransformation((int) scaledBorderWidth, borderColor)
			);
			requestOptions = new RequestOptions().transform(multi);
		} else {
			requestOptions = CIRCLE_REQUEST_OPTIONS;
		}
	}

	public void load(String imageUrl, int defaultImage) {
		load(Glide.with(this), imageUrl, defaultImage);
	}

	@SuppressLint("CheckResult")
	public void load(RequestManager requestManager, String imageUrl, int defaultImage) {
		// A repeat call with an unchanged URL, null included, does nothing.
		if (!TextUtils.equals(this.imageUrl, imageUrl)) {
			// A zero placeholder makes the call a no-op and leaves imageUrl unchanged, so a later
			// call with the same URL is not skipped.
			if (defaultImage != 0) {
				this.imageUrl = imageUrl;
				this.defaultImage = defaultImage;

				// Using the URL as the signature gives the placeholder result its own cache key
				// for each URL.
				final RequestBuilder<Drawable> defaultThumbnailRequest = requestManager
						.load(defaultImage)
						.signature(new ObjectKey(imageUrl))
						.apply(requestOptions);

				// With no URL the placeholder is the final image; otherwise it serves as the
				// thumbnail while the URL loads.
				if (TextUtils.isEmpty(imageUrl)) {
					defaultThumbnailRequest.into(this);
				} else {
					requestManager
							.load(imageUrl)
							.apply(requestOptions)
							.thumbnail(defaultThumbnailRequest)
							.into(this);
				}
			}
		}
	}

	/**
	 * This clears imageUrl, so a following load of the previously loaded URL runs again.
	 */
	public void load(RequestManager requestManager, int placeholderImage) {
		this.imageUrl = null;
		requestManager.load(placeholderImage).apply(requestOptions).into(this);
	}

	public void load(int placeholderImage) {
		load(Glide.with(this), placeholderImage);
	}

	public <C extends AbstractCenterRecord, P extends ParentStudentRecord> void loadMembershipTier(@NonNull C center,
																								  @Nullable P studentRecord) {
		loadMembershipTier(Glide.with(this), center, studentRecord);
	}

	public <C extends AbstractCenterRecord, P extends ParentStudentRecord> void loadMembershipTier(@NonNull RequestManager requestManager,
																								@NonNull C center,
																								@Nullable P studentRecord) {
		// Without a student the badge is only hidden, so an earlier badge image stays set on the
		// view.
		if (studentRecord != null) {
			loadMembershipTier(requestManager, center.isEnableMembershipTier(), studentRecord.getTierImage());
		} else {
			setVisibility(View.INVISIBLE);
		}
	}

	public void loadMembershipTier(boolean isEnableMembershipTier, String url) {
		loadMembershipTier(Glide.with(this), isEnableMembershipTier, url);
	}

	public void loadMembershipTier(@NonNull RequestManager requestManager, boolean isEnableMembershipTier, String url) {
		if (isEnableMembershipTier) {
			// The view is made visible before the image arrives, and this request uses neither
			// requestOptions nor imageUrl.
			requestManager.load(ServerImageHelper.getCenterImaageURL(url)).into(this);
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.INVISIBLE);
		}
	}

	@Deprecated
	public void load(RequestManager requestManager, String imageUrl) {
		if (TextUtils.equals(this.imageUrl, imageUrl)) {
			return;
		}

		this.imageUrl = imageUrl;
		if (TextUtils.isEmpty(imageUrl)) {
			setVisibility(View.GONE);
			return;
		}

		requestManager.asBitmap()
				.load(imageUrl)
				.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.apply(requestOptions)
				.into(new CustomTarget<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						setVisibility(View.VISIBLE);
						setImageBitmap(resource);
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
					}

					@Override
					public void onLoadFailed(@Nullable Drawable placeholder) {
						super.onLoadFailed(placeholder);
						setVisibility(View.GONE);
					}
				});
	}

	public void release(RequestManager requestManager) {
		// Clears only when a URL load is recorded; after a placeholder-only load imageUrl is null,
		// so that request is left in place.
		if (imageUrl != null) {
			requestManager.clear(this);
			imageUrl = null;
		}
	}

	public void release() {
		release(Glide.with(this));
	}

	public void reload(RequestManager requestManager) {
		// imageUrl is reset first so the same-URL check does not skip the load. If no URL load has
		// happened yet, defaultImage is still 0 and the call does nothing.
		final String url = this.imageUrl;
		this.imageUrl = null;
		load(requestManager, url, this.defaultImage);
	}

	public void reload() {
		reload(Glide.with(this));
	}
}
