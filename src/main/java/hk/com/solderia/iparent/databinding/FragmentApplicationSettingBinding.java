/*
 * Binds the application settings layout: a LinearLayout root with a RelativeLayout named
 * layoutPermission, a language RadioGroup, three language RadioButtons, a SwitchCompat with its
 * title, several section titles and an app-version text. inflate creates the tree without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind must find
 * all eleven child views, in field order, or it throws before any binding object exists.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class FragmentApplicationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutPermission;

  /**
   * RadioGroup reports its selection as a view id, not as a position. Code reading radioGpLang
   * therefore compares the checked id against view ids such as radioLangEng.getId().
   */
  @NonNull
  public final RadioGroup radioGpLang;

  @NonNull
  public final RadioButton radioLangChi;

  @NonNull
  public final RadioButton radioLangEng;

  @NonNull
  public final RadioButton radioLangSchi;

  /**
   * Typed as the androidx SwitchCompat. The widget in the layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat settingShowGallerySwitch;

  /**
   * The title fields and txtAppVer are typed AppCompatTextView. The view found for each id must be
   * an AppCompatTextView instance at runtime, or bind fails at that assignment.
   */
  @NonNull
  public final AppCompatTextView settingShowGalleryTitle;

  @NonNull
  public final AppCompatTextView settingTitleLanguage;

  @NonNull
  public final AppCompatTextView settingTitlePermission;

  @NonNull
  public final AppCompatTextView settingTitleVersion;

  @NonNull
  public final AppCompatTextView txtAppVer;

  /**
   * Only stores the references. Every argument has already been checked non-null by bind, which is
   * the only caller.
   */
  private FragmentApplicationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutPermission, @NonNull RadioGroup radioGpLang,
      @NonNull RadioButton radioLangChi, @NonNull RadioButton radioLangEng,
      @NonNull RadioButton radioLangSchi, @NonNull SwitchCompat settingShowGallerySwitch,
      @NonNull AppCompatTextView settingShowGalleryTitle,
      @NonNull AppCompatTextView settingTitleLanguage,
      @NonNull AppCompatTextView settingTitlePermission,
      @NonNull AppCompatTextView settingTitleVersion, @NonNull AppCompatTextView txtAppVer) {
    this.rootView = rootView;
    this.layoutPermission = layoutPermission;
    this.radioGpLang = radioGpLang;
    this.radioLangChi = radioLangChi;
    this.radioLangEng = radioLangEng;
    this.radioLangSchi = radioLangSchi;
    this.settingShowGallerySwitch = settingShowGallerySwitch;
    this.settingShowGalleryTitle = settingShowGalleryTitle;
    this.settingTitleLanguage = settingTitleLanguage;
    this.settingTitlePermission = settingTitlePermission;
    this.settingTitleVersion = settingTitleVersion;
    this.txtAppVer = txtAppVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it. The inflater uses a non-null parent just to build layout params and does not attach the
   * view itself.
   */
  @NonNull
  public static FragmentApplicationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_application_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from layout_permission to txt_app_ver, and the first null ends the block with id
   * still naming that view. For example, if both radio_lang_eng and txt_app_ver are missing,
   * radio_lang_eng is reported.
   */
  @NonNull
  public static FragmentApplicationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_permission;
      RelativeLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.radio_gp_lang;
      RadioGroup radioGpLang = ViewBindings.findChildViewById(rootView, id);
      if (radioGpLang == null) {
        break missingId;
      }

      id = R.id.radio_lang_chi;
      RadioButton radioLangChi = ViewBindings.findChildViewById(rootView, id);
      if (radioLangChi == null) {
        break missingId;
      }

      id = R.id.radio_lang_eng;
      RadioButton radioLangEng = ViewBindings.findChildViewById(rootView, id);
      if (radioLangEng == null) {
        break missingId;
      }

      id = R.id.radio_lang_schi;
      RadioButton radioLangSchi = ViewBindings.findChildViewById(rootView, id);
      if (radioLangSchi == null) {
        break missingId;
      }

      id = R.id.setting_show_gallery_switch;
      SwitchCompat settingShowGallerySwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingShowGallerySwitch == null) {
        break missingId;
      }

      id = R.id.setting_show_gallery_title;
      AppCompatTextView settingShowGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingShowGalleryTitle == null) {
        break missingId;
      }

      id = R.id.setting_title_language;
      AppCompatTextView settingTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleLanguage == null) {
        break missingId;
      }

      id = R.id.setting_title_permission;
      AppCompatTextView settingTitlePermission = ViewBindings.findChildViewById(rootView, id);
      if (settingTitlePermission == null) {
        break missingId;
      }

      id = R.id.setting_title_version;
      AppCompatTextView settingTitleVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleVersion == null) {
        break missingId;
      }

      id = R.id.txt_app_ver;
      AppCompatTextView txtAppVer = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The LinearLayout cast on the root comes
      // last, so a wrong root type surfaces only when every child exists.
      return new FragmentApplicationSettingBinding((LinearLayout) rootView, layoutPermission,
          radioGpLang, radioLangChi, radioLangEng, radioLangSchi, settingShowGallerySwitch,
          settingShowGalleryTitle, settingTitleLanguage, settingTitlePermission, settingTitleVersion,
          txtAppVer);
    }
    // The id is converted to its resource name so the exception message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
