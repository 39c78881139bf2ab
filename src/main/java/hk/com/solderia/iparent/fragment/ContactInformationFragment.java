/*
 * Shows the selected center's name, address, phone, up to five opening-hours rows, email, website,
 * other notes and a front photo, and hands map, location and back actions to the host activity.
 * onAttach injects the services and takes the host as listener. onCreateView then calls init to
 * read the selected center and locale, fills the views from that record, and starts an image load
 * whose callbacks hide the loading indicator. Chinese locales take the address and hours text from
 * the Chinese fields. onDetach drops the listener, after which back presses are ignored.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.backend.util.PhoneNumberUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.MapViewActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows the contact information of the selected center.
 * Activities that contain this fragment must implement the
 * {@link ContactInformationFragment.OnContactInformationFragmentListener} interface
 * to handle interaction events.
 */
public class ContactInformationFragment extends BaseFragment implements OnBackCallback {

    /**
     * Set through the fragment's injector during onAttach. They are package-visible because the
     * injector assigns them directly.
     */
    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;
    @Inject
    LanguageService languageService;
    @Inject
    SystemInfoService systemInfoService;

    /**
     * locale and centerRecord are filled only by init and read later by the click lambdas, so
     * those lambdas see the values from the most recent onCreateView.
     */
    private Locale locale;

    private CenterRecord centerRecord;

    /**
     * The host activity. It is set in onAttach, cleared in onDetach, and null outside that window.
     */
    private OnContactInformationFragmentListener mListener;

    private ImageView imageView;
    private ProgressBar progressView;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     * State comes from the services rather than from arguments.
     */
    public ContactInformationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * init must run before anything reads centerRecord or locale. It loads them only while a
     * listener is attached, which is the normal case when the view is being created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        init();
        View view = inflater.inflate(R.layout.fragment_contact_infomation, container, false);

        TextView txtCenterName = view.findViewById(R.id.txt_center_name);

        TextView txtCenterAddr = view.findViewById(R.id.txt_center_address);
        TextView txtCenterTel = view.findViewById(R.id.txt_center_tel);

        TextView txtOpenTimeLine1Left = view.findViewById(R.id.txt_open_time_line1_left);
        TextView txtOpenTimeLine1Right = view.findViewById(R.id.txt_open_time_line1_right);

        TextView txtOpenTimeLine2Left = view.findViewById(R.id.txt_open_time_line2_left);
        TextView txtOpenTimeLine2Right = view.findViewById(R.id.txt_open_time_line2_right);

        TextView txtOpenTimeLine3Left = view.findViewById(R.id.txt_open_time_line3_left);
        TextView txtOpenTimeLine3Right = view.findViewById(R.id.txt_open_time_line3_right);

        TextView txtOpenTimeLine4Left = view.findViewById(R.id.txt_open_time_line4_left);
        TextView txtOpenTimeLine4Right = view.findViewById(R.id.txt_open_time_line4_right);

        TextView txtOpenTimeLine5Left = view.findViewById(R.id.txt_open_time_line5_left);
        TextView txtOpenTimeLine5Right = view.findViewById(R.id.txt_open_time_line5_right);

        TextView txtCenterEmail = view.findViewById(R.id.txt_center_email);
        TextView txtCenterWeb = view.findViewById(R.id.txt_center_website);
        TextView txtCenterOther = view.findViewById(R.id.txt_center_other);

        imageView = view.findViewById(R.id.img_shop_front);
        progressView = view.findViewById(android.R.id.progress);

        // The number is formatted with the account's selected country code when the user taps, not
        // when the view is built, so a later country change is picked up.
        txtCenterTel.setOnClickListener(v -> ActivityUtils.dial(activity, PhoneNumberUtils.formatPhoneNumber(centerRecord.getCentercontact(), "", accountService.getSelectedCountryCodeRecord())));

        // Both branches set the same center name; only the address source depends on the locale.
        if (LanguageUtils.isChinese(locale)) {
            txtCenterName.setText(centerRecord.getCentername());
            txtCenterAddr.setText(centerRecord.getCenteraddress_chinese());
        } else {
            txtCenterName.setText(centerRecord.getCentername());
            txtCenterAddr.setText(centerRecord.getCenteraddress());
        }

        List<TextView> leftTimeTextViewList;
        List<TextView> rightTimeTextViewList;
        List<String> leftTimeTextList;
        List<String> rightTimeTextList;

        // Index i in each of these four lists refers to the same row, so all four must stay five
        // elements long and in row order. List.of rejects null elements, so every hours getter
        // must return a non-null string; an empty string is what hides a row.
        leftTimeTextViewList = List.of(txtOpenTimeLine1Left, txtOpenTimeLine2Left, txtOpenTimeLine3Left, txtOpenTimeLine4Left, txtOpenTimeLine5Left);
        rightTimeTextViewList = List.of(txtOpenTimeLine1Right, txtOpenTimeLine2Right, txtOpenTimeLine3Right, txtOpenTimeLine4Right, txtOpenTimeLine5Right);
        if (LanguageUtils.isChinese(locale)) {
            leftTimeTextList = List.of(centerRecord.getCenterhour_line1left_chinese(), centerRecord.getCenterhour_line2left_chinese(), centerRecord.getCenterhour_line3left_chinese(), centerRecord.getCenterhour_line4left_chinese(), centerRecord.getCenterhour_line5left_chinese());
        } else {
            leftTimeTextList = List.of(centerRecord.getCenterhour_line1left(), centerRecord.getCenterhour_line2left(), centerRecord.getCenterhour_line3left(), centerRecord.getCenterhour_line4left(), centerRecord.getCenterhour_line5left());
        }
        if (LanguageUtils.isChinese(locale)) {
            rightTimeTextList = List.of(centerRecord.getCenterhour_line1right_chinese(), centerRecord.getCenterhour_line2right_chinese(), centerRecord.getCenterhour_line3right_chinese(), centerRecord.getCenterhour_line4right_chinese(), centerRecord.getCenterhour_line5right_chinese());
        } else {
            rightTimeTextList = List.of(centerRecord.getCenterhour_line1right(), centerRecord.getCenterhour_line2right(), centerRecord.getCenterhour_line3right(), centerRecord.getCenterhour_line4right(), centerRecord.getCenterhour_line5right());
        }
        // An opening-hours line is shown only when both its left and right parts are set
        for (int i = 0; i < 5; i++) {
            // For example, if row 3 has left "Sat" and right "", both row-3 views are set GONE and
            // take no space. A row with both parts set is filled and made VISIBLE again, undoing
            // any earlier GONE.
            if (TextUtils.isEmpty(leftTimeTextList.get(i)) || TextUtils.isEmpty(rightTimeTextList.get(i))) {
                leftTimeTextViewList.get(i).setVisibility(View.GONE);
                rightTimeTextViewList.get(i).setVisibility(View.GONE);
            } else {
                leftTimeTextViewList.get(i).setText(leftTimeTextList.get(i));
                leftTimeTextViewList.get(i).setVisibility(View.VISIBLE);
                rightTimeTextViewList.get(i).setText(rightTimeTextList.get(i));
                rightTimeTextViewList.get(i).setVisibility(View.VISIBLE);
            }
        }

        txtCenterAddr.setClickable(true);
        // The map intent is built from the same centerRecord and locale that were loaded in init.
        // Without the Maps app the centre's own map image is shown instead.
        txtCenterAddr.setOnClickListener(v -> {
            final Intent map = ActivityUtils.goToMap(centerRecord, locale);
            if (ActivityUtils.isIntentAvailable(activity, map)) {
                startActivity(map);
            } else {
                // MapViewActivity is started through the activity rather than the fragment, so its
                // result goes to the activity's onActivityResult with the SHOW_MAP request code.
                activity.startActivityForResult(new Intent(activity, MapViewActivity.class), MainActivity.SHOW_MAP);
            }
        });
        // Tapping the photo asks the host to switch to the location screen. mListener is not
        // checked here, so the tap assumes the fragment is still attached.
        imageView.setOnClickListener(v -> mListener.onSelectLocationFragment());

        txtCenterTel.setText(centerRecord.getCentercontact());
        txtCenterEmail.setText(centerRecord.getCenteremail());
        txtCenterWeb.setText(centerRecord.getCenterwebsite());
        txtCenterOther.setText(centerRecord.getCenterothers());
        // One color from the system color scheme drives both the phone text color and the link
        // color of the phone, email, website and other fields.
        int color = systemInfoService.getColorScheme().getButtonEisabled().getColor();
        txtCenterTel.setTextColor(color);
        txtCenterTel.setLinkTextColor(color);
        txtCenterEmail.setLinkTextColor(color);
        txtCenterWeb.setLinkTextColor(color);
        txtCenterOther.setLinkTextColor(color);

        // The gray background and the progress bar are shown before the request starts. Both
        // listener callbacks undo them, so the indicator clears whether the image loads or fails.
        showLoadingIcon();
        Glide.with(this).load(ServerImageHelper.getCenterFrontImageURL(centerRecord)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                hideLoadingIcon();
                // Returning false from either callback lets Glide continue its default handling:
                // on failure it still applies any error drawable, and on success it places the
                // drawable into imageView itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                hideLoadingIcon();
                return false;
            }
        }).into(imageView);

        return view;
    }

    private void showLoadingIcon() {
        imageView.setBackgroundResource(R.color.gray_contact_background);
        progressView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIcon() {
        // Resource id 0 removes the background that showLoadingIcon set. INVISIBLE, rather than
        // GONE, keeps the progress bar's layout space, so the views around it do not shift.
        imageView.setBackgroundResource(0);
        progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        // Injecting first means the services are in place by the time onCreateView calls init.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A host that does not implement the listener fails here with a ClassCastException, so
        // while attached the rest of the fragment can rely on mListener being set.
        if (context instanceof OnContactInformationFragmentListener) {
            mListener = (OnContactInformationFragmentListener) context;
        } else {
            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }
    }

    private void init() {
        // When no listener is attached, centerRecord and locale keep their earlier values, which
        // are null on a first creation.
        if (mListener != null) {
            centerRecord = centerService.getSelectCenterRecord();
            locale = languageService.getLocale();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Forwards the back action to the host only while attached; after onDetach it does nothing.
     */
    @Override
    public void onBackPress() {
        if (mListener != null) {
            mListener.onExitContactInformationFragment();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnContactInformationFragmentListener {

        /**
         * Called on a back press so the host can leave this screen.
         */
        void onExitContactInformationFragment();

        /**
         * Called when the center photo is tapped.
         */
        void onSelectLocationFragment();
    }
}
