/*
 * A non-selectable list row that shows the user's summary: background colour, name, account name,
 * country flag and an avatar that can be uploaded. The constructor captures every value once, and
 * bindViewHolder hands them to the view holder in groups, each bind overload updating one part of
 * the account_info_item layout through view binding. Empty text and missing records hide or
 * replace the matching views rather than leaving them blank.
 */
package hk.com.solderia.ischool.ui.authentication.myaccount.items;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.istaff.Instructor;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AccountInfoItemBinding;
import hk.com.solderia.ischool.widget.AvatarUploadView;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

/**
 * C is the center record type passed on to the avatar loader together with the instructor.
 */
public class AccountInfoItem<C extends AbstractCenterRecord> extends FlexibleItem<AccountInfoItem.AccountInfoItemViewHolder> {

    /**
     * A colour value applied directly to the row root, not a resource id.
     */
    private final int bgColor;
    private final Instructor instructor;
    private final CountryCodeRecord countryCodeRecord;
    private final String name;
    private final String username;

    private final ILocalization localization;
    private final FragmentActivity activity;

    /**
     * applicationId, defaultId and onFileListener are only passed through to the avatar upload
     * view.
     */
    private final String applicationId;
    private final int defaultId;
    private final AvatarUploadView.OnFileListener onFileListener;
    private final C centerRecord;


    public AccountInfoItem(int bgColor, CountryCodeRecord record,
                           String name,
                           String account,
                           FragmentActivity activity,
                           ILocalization localization,
                           C centerRecord,
                           Instructor instructor,
                           String applicationId,
                           int defaultId,
                           AvatarUploadView.OnFileListener onFileListener) {
        this.bgColor = bgColor;
        this.countryCodeRecord = record;
        this.name = name;
        this.username = account;
        this.activity = activity;
        this.localization = localization;
        this.centerRecord = centerRecord;
        this.instructor = instructor;
        this.applicationId = applicationId;
        this.defaultId = defaultId;
        this.onFileListener = onFileListener;

        // Not selectable, so the adapter's single-selection mode never marks the summary row.
        setSelectable(false);
    }

    @Override
    public boolean equals(Object o) {
        // Compares unequal to every object, this instance included.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.account_info_item;
    }

    @Override
    public AccountInfoItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new AccountInfoItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, AccountInfoItemViewHolder holder, int position, List<Object> payloads) {
        // The calls below set every part on every bind, so a recycled holder never keeps values
        // from an earlier row.
        super.bindViewHolder(adapter, holder, position, payloads);

        holder.bind(bgColor);
        holder.bind(name, username);
        holder.bind(countryCodeRecord);
        holder.bind(centerRecord, instructor);
        holder.bind(activity, localization, applicationId, defaultId, onFileListener);
    }

    static class AccountInfoItemViewHolder extends FlexibleItemViewHolder {

        private final AccountInfoItemBinding binding;

        AccountInfoItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = AccountInfoItemBinding.bind(view);
        }

        void bind(int bgColor) {
            binding.getRoot().setBackgroundColor(bgColor);
        }

        void bind(String name, String username) {
            binding.txtName.setText(name);
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // view. For example, name "" gives GONE and collapses its space.
            binding.txtName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);

            binding.txtAccountName.setText(username);
            binding.txtAccountName.setVisibility(TextUtils.isEmpty(username) ? View.GONE : View.VISIBLE);
        }

        void bind(CountryCodeRecord record) {
            if (record != null) {
                // The flag image source comes from ServerImageHelper for this record, looked up
                // with the R.drawable class, and Glide loads it into imgCountry.
                Glide.with(binding.imgCountry).load(ServerImageHelper.getCountryFlagImage(record, R.drawable.class)).into(binding.imgCountry);
                binding.imgCountry.setVisibility(View.VISIBLE);

            } else {
                // Without a record the flag is hidden rather than showing a stale image from a
                // recycled holder.
                binding.imgCountry.setVisibility(View.GONE);
            }
        }

        <C extends AbstractCenterRecord> void bind(C centerRecord, Instructor instructor) {
            // With an instructor, the avatar loads that instructor for the given center; otherwise
            // the ic_my_account drawable is shown through loadDefault.
            if (instructor != null) {
                binding.avatarUpload.loadInstructor(centerRecord, instructor, R.drawable.ic_my_account);

            } else {
                binding.avatarUpload.loadDefault(R.drawable.ic_my_account);
            }
        }

        void bind(FragmentActivity activity,
                  ILocalization localization,
                  String applicationId,
                  int defaultId,
                  AvatarUploadView.OnFileListener onFileListener) {
            // The upload listener is re-attached on every bind, tying file changes to this
            // activity and localization.
            binding.avatarUpload.setOnFileChangeListener(activity, localization, applicationId, defaultId, onFileListener);
        }
    }
}
