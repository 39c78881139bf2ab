/*
 * Login screen that collects a username and password, switches language, picks a country code and
 * starts password resets, handing each action to a Listener. Inflation wires the widgets;
 * setListener then fills the icon, sets the language buttons and enables login. setLocalization
 * must be supplied before any message or dialog text is looked up. The isProgress flag, set only
 * by setProgress, blocks login, language change, reset and country picking while a request runs.
 * The username field strips whitespace as the user types, and a 'name:server' username is split so
 * the server part goes to setDevServer.
 */
package hk.com.solderia.ischool.ui.authentication.login;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.system.localization.ApplicationLocale;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.LoginViewBinding;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;
import hk.com.solderia.ischool.widget.recycleview.items.CheckableImageItem;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LoginView extends FrameLayout {
    private final LoginViewBinding binding;
    private ILocalization localization;
    /**
     * username holds the value last read by login or forgetPassword, with any ':server' suffix
     * removed.
     */
    private String username, password;
    /**
     * Changed only by setProgress; serverLogin shows the spinner but leaves this flag untouched.
     */
    private boolean isProgress;
    private Listener mListener;
    /**
     * Tints applied by setBtnLoginEnabled; both stay 0 until setBtnColor is called.
     */
    private int enabledBtnColor, disabledBtnColor;

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This two-argument binding inflate places the layout inside this view.
        binding = LoginViewBinding.inflate(LayoutInflater.from(context), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding.editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText re-enters afterTextChanged. The second pass finds nothing to
                // strip, so the equals check stops the loop. For example, 'ab c' becomes 'abc'.
                final String replaceAll = s.toString().replaceAll("\\s+", "");
                if (!TextUtils.equals(s.toString(), replaceAll)) {
                    binding.editUsername.setText(replaceAll);
                }
            }
        });
        // The keyboard's Done action behaves like the login button; returning true consumes the
        // action.
        binding.editPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login();
                return true;
            }
            return false;
        });
        // All three language buttons share changeLanguage, which picks the locale from the clicked
        // view's id.
        binding.loginLanguageChi.setOnClickListener(view -> changeLanguage(binding.loginLanguageChi));
        binding.loginLanguageEng.setOnClickListener(view -> changeLanguage(binding.loginLanguageEng));
        binding.loginLanguageSchi.setOnClickListener(view -> changeLanguage(binding.loginLanguageSchi));

        binding.btnResetPassword.setOnClickListener(view -> forgetPasswordDialog());
        binding.btnLogin.setOnClickListener(view -> login());
    }

    /**
     * The icon, the language buttons and the enabled login button all depend on the listener, so
     * they are set up here rather than in onFinishInflate.
     */
    public void setListener(Listener listener) {
        mListener = listener;
        setIconText();
        reflectLanguageChangesToUI();
        setBtnLoginEnabled(true);
    }
    
    /**
     * Needed before setError, login, the reset dialogs, setPasswordNearingExpiry and the country
     * picker, which all call getTitle on it.
     */
    public void setLocalization(ILocalization localization) {
        this.localization = localization;
    }

    private void setIconText() {
        int iconId = mListener.getIcon();
        binding.imgIcon.setImageResource(iconId);

        String iconText = mListener.getIconText();
        binding.txtIcon.setText(iconText);
    }

    public void loadDefaultBackgroundImage(@DrawableRes int resid, int[] size) {
        binding.imgBackground.load(resid, size);
    }

    public void loadBackgroundImage(String url, @DrawableRes int resid, int[] size) {
        binding.imgBackground.load(url, resid, size);
    }

    /**
     * The button state follows the flag: while in progress the spinner shows and login is
     * disabled.
     */
    public void setProgress(boolean isProgress) {
        this.isProgress = isProgress;
        if (isProgress) {
            binding.btnLogin.setProgress(true);
            setBtnLoginEnabled(false);
        } else {
            binding.btnLogin.setProgress(false);
            setBtnLoginEnabled(true);
        }
    }

    /**
     * error is a localization key and is shown only when a listener is set. The spinner stops and
     * the button re-enables either way.
     */
    public void setError(String error) {
        if (mListener != null) {
            binding.txtMsg.setText(localization.getTitle(error));
        }

        binding.btnLogin.setProgress(false);
        setBtnLoginEnabled(true);
    }

    public void setPlaceholders(String username, String password) {
        binding.editUsername.setHint(username);
        binding.editPassword.setHint(password);
    }

    public void setBtnStrings(String login, String reset) {
        binding.btnLogin.setText(login);
        binding.btnResetPassword.setText(reset);
    }

    /**
     * Reapplies the tint for the button's current enabled state so new colours show at once.
     */
    public void setBtnColor(int enabled, int disabled) {
        enabledBtnColor = enabled;
        disabledBtnColor = disabled;
        setBtnLoginEnabled(binding.btnLogin.isEnabled());
    }

    public void setBtnTextColor(int color) {
        binding.btnLogin.setTextColor(color);
    }

    /**
     * Enabling and tinting go together, so every path that toggles the button also recolours its
     * background.
     */
    public void setBtnLoginEnabled(boolean enabled) {
        binding.btnLogin.setEnabled(enabled);

        if (enabled)
            binding.btnLogin.getBackground().setTint(enabledBtnColor);
        else
            binding.btnLogin.getBackground().setTint(disabledBtnColor);
    }

    /**
     * Shows the flag and the code and makes both open the same picker. Each tap builds a new
     * single-select bottom sheet with one item per record. Stream.ofNullable turns a null list
     * into an empty sheet. The pre-selected item is always the countryCode passed here, even after
     * a later setCountryCode call.
     */
    public void setMobilePrefix(List<CountryCodeRecord> countryCodes,
                                CountryCodeRecord countryCode,
                                RecyclerViewBottomSheetDialog.OnSelectItemListener<CountryCodeRecord> onSelectItemListener) {
        binding.imgCountry.setVisibility(View.VISIBLE);
        binding.txtCountryCode.setVisibility(View.VISIBLE);

        View.OnClickListener onClickListener = v -> {
            if (isProgress) return;

            RecyclerViewBottomSheetDialog<CountryCodeRecord, CheckableImageItem<CountryCodeRecord>> dialog
                    = new RecyclerViewBottomSheetDialog<>(getContext());
            dialog.setTitle(localization.getTitle("Country or Region"));

            RequestManager glide = Glide.with(this);
            dialog.setItems(Stream.ofNullable(countryCodes)
                    .map(x -> new CheckableImageItem<>(glide,
                                                       x,
                                                       "",
                                                       ServerImageHelper.getCountryFlagImage(x, R.drawable.class),
                                                       localization.getTitle(x.getCountryName())))
                    .toList());
            dialog.setSelectableAdapterMode(RecyclerViewBottomSheetDialog.SelectionMode.SINGLE);
            dialog.selectItemsMatching((Predicate<CountryCodeRecord>) countryCodeRecord
                    -> Objects.equals(countryCodeRecord, countryCode));

            dialog.setOnItemClickListener(onSelectItemListener);
            dialog.show();
        };

        binding.imgCountry.setOnClickListener(onClickListener);
        binding.txtCountryCode.setOnClickListener(onClickListener);

        // Shows the initial flag and code without waiting for a selection.
        setCountryCode(countryCode);
    }

    public void setCountryCode(CountryCodeRecord countryCode) {
        Glide.with(this)
                .load(ServerImageHelper.getCountryFlagImage(countryCode, R.drawable.class))
                .into(binding.imgCountry);
        // Formats the code with a leading plus; for example, a code of 852 is shown as +852.
        binding.txtCountryCode.setText(String.format("+%s", countryCode.getCountryCode()));
    }

    /**
     * Disables the button for the language already in use. Traditional Chinese is checked first,
     * then Simplified Chinese, and any other locale counts as English.
     */
    private void reflectLanguageChangesToUI() {
        final Locale locale = mListener.getLocale();

        if (LanguageUtils.isTraditionChinese(locale)) {
            binding.loginLanguageChi.setEnabled(false);
            binding.loginLanguageEng.setEnabled(true);
            binding.loginLanguageSchi.setEnabled(true);
        } else if (LanguageUtils.isSimplifiedChinese(locale)) {
            binding.loginLanguageChi.setEnabled(true);
            binding.loginLanguageEng.setEnabled(true);
            binding.loginLanguageSchi.setEnabled(false);
        } else {
            binding.loginLanguageChi.setEnabled(true);
            binding.loginLanguageEng.setEnabled(false);
            binding.loginLanguageSchi.setEnabled(true);
        }
    }

    /**
     * Ignored while in progress or before a listener is set. Any view id other than the two
     * Chinese buttons maps to English.
     */
    public void changeLanguage(TextView tv) {
        if (isProgress || mListener == null) return;

        Locale newLocale;
        int id = tv.getId();
        if (id == R.id.login_language_chi) {
            newLocale = ApplicationLocale.TraditionalChinese.getLocale();
        } else if (id == R.id.login_language_schi) {
            newLocale = ApplicationLocale.SimplifiedChinese.getLocale();
        } else {
            newLocale = ApplicationLocale.English.getLocale();
        }

        mListener.onChangeLanguage(newLocale);
    }

    /**
     * Both dialog buttons share one handler: only the positive button triggers the reset, and
     * either button dismisses the dialog.
     */
    public void forgetPasswordDialog() {
        if (isProgress) return;

        DialogInterface.OnClickListener listener = (dialogInterface, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                forgetPassword();
            }
            dialogInterface.dismiss();
        };
        DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                .setTitle(localization.getTitle("Reset Password"))
                .setMessage(localization.getTitle("Are you sure to reset the password?"))
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .show();
    }

    /**
     * Reset reads the field text without lowercasing it, unlike login. The ':server' suffix is
     * split off before the name is passed to the listener.
     */
    private void forgetPassword() {
        username = binding.editUsername.getText().toString();
        if (!username.isEmpty()) {
            getProductServerFromUsername();
            serverResetPassword();
        } else {
            binding.editUsername.setError(localization.getTitle("Please enter your username"));
        }
    }

    /**
     * The username is lowercased before the checks. The username is checked before the password,
     * and the first empty field gets both the field error and the shared message, with nothing
     * sent to the listener.
     */
    public void login() {
        if (isProgress) return;

        ActivityUtils.hideKeyboard();
        username = binding.editUsername.getText().toString().toLowerCase();
        password = binding.editPassword.getText().toString();

        String msg = localization.getTitle("Please enter your username and password");
        if (username.isEmpty()) {
            binding.editUsername.setError(msg);
            binding.txtMsg.setText(msg);
            return;
        }

        if (password.isEmpty()) {
            binding.editPassword.setError(msg);
            binding.txtMsg.setText(msg);
            return;
        }

        serverLogin();
    }

    /**
     * split with a limit of 2 keeps later colons in the server part, so 'user:dev:1' gives the
     * username 'user' and the server 'dev:1'. Without a colon the dev server is set to an empty
     * string, replacing any earlier value.
     */
    private void getProductServerFromUsername() {
        if (username.contains(":")) {
            String[] usernameElements = username.split(":", 2);
            username = usernameElements[0];
            mListener.setDevServer(usernameElements[1]);
        } else {
            mListener.setDevServer("");
        }
    }

    /**
     * A null or empty message shows nothing.
     */
    public void onShowResetPasswordDialog(String message) {
        if (!TextUtils.isEmpty(message)) {
            DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                    .setTitle(localization.getTitle("Reset Password"))
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Clears old messages, disables login and splits off the server suffix, so onLogin receives
     * the bare username. Callers end this state through setProgress or setError.
     */
    private void serverLogin() {
        binding.txtMsg.setText("");
        binding.btnResetPassword.setEnabled(true);
        setBtnLoginEnabled(false);
        getProductServerFromUsername();

        binding.btnLogin.setProgress(true);
        mListener.onLogin(username, password);
        binding.btnLogin.setProgress(true);
    }

    /**
     * The date is formatted and passed to getTitle together with the template key. Reset Now sends
     * the username stored by the last login or reset attempt, not the current field text.
     */
    public void setPasswordNearingExpiry(Date expiresDate) {
        String date = DateFormatter.format(expiresDate);

        String msg = localization.getTitle("Your password is going to expire on %@1. Do you want to reset your password?", date);
        DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                .setTitle(localization.getTitle("Reset Password"))
                .setMessage(msg)
                .setPositiveButton(localization.getTitle("Reset Now"), (dialog, which) -> {
                    serverResetPassword();
                    dialog.dismiss();
                })
                .setNegativeButton(localization.getTitle("Cancel"), (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void serverResetPassword() {
        ActivityUtils.hideKeyboard();
        mListener.onClickResetPassword(username);
    }

    public void onFailureCheckDbAvailability() {
        DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                .setMessage(R.string.login_server_connection_error)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Returns the stored value rather than the field text, and is null before any login or reset
     * attempt.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Writing the field passes through the whitespace watcher, so any spaces in the value are
     * stripped.
     */
    public void setUsername(String username) {
        binding.editUsername.setText(username);
    }

    /**
     * Supplies the icon, icon text and current locale, and receives the dev server, language
     * change, reset and login requests.
     */
    public interface Listener {
        int getIcon();

        String getIconText();

        Locale getLocale();

        void setDevServer(String devServerName);

        void onChangeLanguage(Locale newLocale);

        void onClickResetPassword(String username);

        void onLogin(String username, String password);
    }
}
