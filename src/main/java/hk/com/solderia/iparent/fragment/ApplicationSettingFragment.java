/*
 * Shows the settings screen: section titles come from the injected localization, a radio group
 * picks the app language, a switch toggles the save-to-gallery preference, a row opens the
 * permission page, and a label shows the version. onAttach must run first, because it injects the
 * services, takes the host context as listener and reads the current locale. onViewCreated then
 * fills the inflated binding. Language changes, exit and permission navigation are not handled
 * here; they are passed back to the host through the listener interface.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ApplicationLocale;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.FragmentApplicationSettingBinding;
import hk.com.solderia.ischool.util.Ui;

import java.util.Locale;

import javax.inject.Inject;

public class ApplicationSettingFragment extends BaseFragment implements OnBackCallback {

    @Inject
    LanguageService languageService;

    @Inject
    ILocalization localization;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;

    /**
     * Host set in onAttach and cleared in onDetach; every callback checks it for null, so events
     * arriving after detach are dropped.
     */
    private OnApplicationSettingFragmentListener mListener;

    /**
     * Locale captured once in onAttach; setupLangSwitch reads it to preselect a radio button.
     */
    private Locale mLocale;

    /**
     * Set in onCreateView; onViewCreated and the setup methods read it, so they depend on that
     * call having happened first.
     */
    private FragmentApplicationSettingBinding binding;

    public ApplicationSettingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates without attaching to the container (false), so the fragment manager adds the
     * returned root view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentApplicationSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Titles are looked up by key through the localization service, which returns the text to
        // show.
        binding.settingTitleLanguage.setText(localization.getTitle("Language"));
        binding.settingTitleVersion.setText(localization.getTitle("Version"));
        setupLangSwitch();
        setupApplicationVersion();
        setupPermissionPage();
    }

    /**
     * Fills the version label from the host; with no listener the label keeps the text it already
     * had.
     */
    private void setupApplicationVersion() {
        if(mListener != null){
            String version = mListener.getApplicationVersion();
            binding.txtAppVer.setText(version);
        }
    }

    /**
     * Preselects the radio button for the captured locale, tints the group, then installs the
     * change listener. Checking a button before the listener is set keeps the preselection from
     * being reported to the host as a language change. A locale matching none of the three checks
     * leaves no button checked.
     */
    private void setupLangSwitch() {
        if(LanguageUtils.isTraditionChinese(mLocale)){
            binding.radioGpLang.check(R.id.radio_lang_chi);
        } else if(LanguageUtils.isSimplifiedChinese(mLocale)){
            binding.radioGpLang.check(R.id.radio_lang_schi);
        } else if(LanguageUtils.isEnglish(mLocale)) {
            binding.radioGpLang.check(R.id.radio_lang_eng);
        }
        // The group's tint comes from the colour scheme's button colour.
        ColorScheme colorScheme = systemInfoService.getColorScheme();
        Ui.setRadioGroup(binding.radioGpLang, colorScheme.getButtonEisabled().getColor());
        binding.radioGpLang.setOnCheckedChangeListener((radioGroup, i) -> {
            if(mListener != null){
                // Maps the checked id to an application locale; an id outside the three leaves
                // locale null, and that null is still passed to the host.
                Locale locale = null;
                if(i == R.id.radio_lang_chi){
                    locale = ApplicationLocale.TraditionalChinese.getLocale();
                } else if(i == R.id.radio_lang_eng){
                    locale = ApplicationLocale.English.getLocale();
                } else if(i == R.id.radio_lang_schi){
                    locale = ApplicationLocale.SimplifiedChinese.getLocale();
                }
                mListener.onChangeLanguage(locale);
            }
        });

        binding.settingShowGalleryTitle.setText(localization.getTitle("Save to local photo album option"));
        // The switch is set from the stored preference before its listener is attached, so the
        // initial state is not written back.
        binding.settingShowGallerySwitch.setChecked(ActivityUtils.isShowDownloadToGallery(activity));
        binding.settingShowGallerySwitch.setOnCheckedChangeListener((switch_btn, isChecked) -> {
            // Stores the new value through ActivityUtils each time the user toggles the switch.
            ActivityUtils.setIsShowDownloadToGallery(activity, isChecked);
            switch_btn.setChecked(isChecked);
        });
    }

    /**
     * A click on the row is forwarded to the host, which owns navigation to the permission page.
     */
    private void setupPermissionPage() {
        binding.settingTitlePermission.setText(localization.getTitle("Permission"));
        binding.layoutPermission.setOnClickListener(view -> {
            if(mListener != null){
                mListener.onClickPermissionPage();
            }
        });
    }

    /**
     * Injection runs before super.onAttach and before languageService is read, so mLocale can be
     * taken here. A host that does not implement the listener interface fails at once with
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof ApplicationSettingFragment.OnApplicationSettingFragmentListener) {
            mListener = (ApplicationSettingFragment.OnApplicationSettingFragmentListener) context;
            mLocale = languageService.getLocale();
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Back press is delegated to the host, which decides how to leave the settings screen.
     */
    @Override
    public void onBackPress() {
        if(mListener != null){
            mListener.onExitApplicationSettingFragment();
        }
    }

    /**
     * Implemented by the hosting activity: getApplicationVersion supplies the label text and
     * onChangeLanguage receives the chosen locale.
     */
    public interface OnApplicationSettingFragmentListener {
        void onChangeLanguage(Locale language);
        void onExitApplicationSettingFragment();
        void onClickPermissionPage();
        String getApplicationVersion();
    }
}
