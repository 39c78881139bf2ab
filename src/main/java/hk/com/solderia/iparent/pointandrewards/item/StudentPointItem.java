/*
 * Builds one slider page per student, showing the photo, name, an optional membership tier, a
 * point balance and an optional expiry line. Callers fill each item through its setters before it
 * is bound. bindViewHolder then feeds the holder in two calls: first the photo request and the
 * name, then the tier and point fields. unbindViewHolder clears both image views through the
 * request manager. The nested preload provider builds the photo request that binding reuses
 * through getPreloadModelProvider().
 */
package hk.com.solderia.iparent.pointandrewards.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.StudentPointItemBinding;
import hk.com.solderia.iparent.pointandrewards.data.TierRecord;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.imageslider.ImageSlider;

import java.util.List;
import java.util.Objects;

/**
 * Items wrap a ParentStudentRecord, and their identity comes only from that record (see equals).
 */
public class StudentPointItem extends ImageSlider.Item<StudentPointItem.StudentPointItemViewHolder, ParentStudentRecord, StudentPointItem> {

    private String studentName;
    private boolean isEnableMembershipTier;
    private TierRecord tierRecord;
    private String point;
    private String pointLabel;
    private String expiry;

    public StudentPointItem(ParentStudentRecord studentRecord) {
        super(studentRecord);
        setStudentName(LanguageUtils.getStudentName(studentRecord));
    }

    @Override
    public StudentPointItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new StudentPointItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, StudentPointItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(getPreloadModelProvider().getPreloadRequestBuilder(this), studentName);
        // The tier record must be set before binding, because getImage and getTitle are called on
        // it even when the membership tier is disabled.
        holder.bind(isEnableMembershipTier, tierRecord.getImage(), tierRecord.getTitle(), point, pointLabel, expiry);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, StudentPointItemViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.unbind(getRequestManager());
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public boolean isEnableMembershipTier() {
        return isEnableMembershipTier;
    }

    public void setEnableMembershipTier(boolean enableMembershipTier) {
        isEnableMembershipTier = enableMembershipTier;
    }

    public TierRecord getTierRecord() {
        return tierRecord;
    }

    public void setTierRecord(TierRecord tierRecord) {
        this.tierRecord = tierRecord;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPointLabel(String pointLabel) {
        this.pointLabel = pointLabel;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.student_point_item;
    }

    @Override
    public boolean equals(Object obj) {
        // Points, tier and name play no part in equality; two items wrapping the same record, or
        // two wrapping null, are equal through Objects.equals.
        return obj instanceof StudentPointItem && Objects.equals(getItem(), ((StudentPointItem) obj).getItem());
    }

    public static class StudentPointItemViewHolder extends FlexibleItemViewHolder {

        private final StudentPointItemBinding binding;

        public StudentPointItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = StudentPointItemBinding.bind(view);
        }

        /**
         * A null request leaves the photo view untouched, while the name is set in every case.
         */
        void bind(RequestBuilder<?> preloadRequestBuilder, String studentName) {

            if (preloadRequestBuilder != null) {
                preloadRequestBuilder.into(binding.imgStudent);
            }
            binding.txtTitle.setText(studentName);
        }

        void bind(boolean enableMembershipTier, String imageId, String tier, String point, String pointLabel, String expiry) {

            if (enableMembershipTier) {
                binding.txtMembershipTier.setText(tier);
                binding.txtMembershipTier.setVisibility(View.VISIBLE);
                binding.imgMembershipTier.setVisibility(View.VISIBLE);
                binding.imgMembershipTierInfo.setVisibility(View.VISIBLE);
                binding.viewDivider2.setVisibility(View.VISIBLE);
            } else {
                binding.txtMembershipTier.setVisibility(View.GONE);
                binding.imgMembershipTier.setVisibility(View.GONE);
                binding.imgMembershipTierInfo.setVisibility(View.GONE);
                binding.viewDivider2.setVisibility(View.GONE);
            }
            // The tier image view receives the flag in both branches, so it is told about the
            // disabled state as well as the enabled one.
            binding.imgMembershipTier.loadMembershipTier(enableMembershipTier, imageId);

            binding.txtPoint.setText(point);
            binding.txtPointLabel.setText(pointLabel);

            // A null or empty expiry hides the row. The service passes an empty string for
            // students other than the selected one, and leaves it null when the selected student
            // has no expiring points.
            if (!TextUtils.isEmpty(expiry)) {
                binding.txtExpiry.setText(expiry);
                binding.txtExpiry.setVisibility(View.VISIBLE);
            } else {
                binding.txtExpiry.setVisibility(View.GONE);
            }
        }

        /**
         * Clearing through Glide cancels pending loads for both views, so a recycled holder does
         * not keep showing another student's photo or tier image.
         */
        public void unbind(RequestManager requestManager) {
            requestManager.clear(binding.imgStudent);
            requestManager.clear(binding.imgMembershipTier);
        }
    }

    public static class StudentItemPreloadSizeProvider extends ImageSlider.ItemPreloadSizeProvider<StudentPointItem.StudentPointItemViewHolder, ParentStudentRecord, StudentPointItem> {

        private final Context context;
        private final CenterRecord centerRecord;

        public StudentItemPreloadSizeProvider(RequestManager requestManager, Context context, CenterRecord centerRecord) {
            this.requestManager = requestManager;
            this.context = context;
            this.centerRecord = centerRecord;
        }

        @Override
        public int[] getPreloadSize(StudentPointItem item, int adapterPosition, int itemPosition) {
            // Every item preloads at a fixed 192 by 192 pixels, whatever its position.
            return new int[]{192, 192};
        }

        @Override
        public List<StudentPointItem> getPreloadItems(int position) {
            // Returns only the single item at the position; subList throws if the position is past
            // the end of the current items.
            return adapter.getCurrentItems().subList(position, position + 1);
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(StudentPointItem item) {

            // The boy or girl drawable is chosen per student, and the same choice serves as the
            // URL fallback, the placeholder and the error image.
            String image = ServerImageHelper.getStudentImageURL(context, centerRecord, item.getItem(), ServerImageHelper.getPlaceholderImage(item.getItem(), R.drawable.ic_boyimage, R.drawable.ic_girlimage));
            // The URL string is the cache signature, so a changed URL bypasses older cache
            // entries. A half-size thumbnail loads first, and the image is then center-cropped
            // with corners rounded by 45dp converted to pixels.
            return requestManager
                    .load(image)
                    .signature(new ObjectKey(image))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .thumbnail(0.5f)
                    .placeholder(ServerImageHelper.getPlaceholderImage(item.getItem(), R.drawable.ic_boyimage, R.drawable.ic_girlimage))
                    .error(ServerImageHelper.getPlaceholderImage(item.getItem(), R.drawable.ic_boyimage, R.drawable.ic_girlimage))
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(Ui.convertDpToPixel(context, 45))));
        }
    }
}
