/*
 * Static Android UI helpers with no shared state: unit conversions, tinting of menus, buttons and
 * radio groups, window-inset handling for edge-to-edge layouts, toolbar theming, debounced clicks
 * and screen measurements. setTheme is the main composite path: it applies the activity theme,
 * styles the toolbar, hands it to setupEdgeToEdgeToolbar (which pads it under the status bar and
 * picks light or dark system-bar icons) and finally recolors its menu through setMenuColor. Every
 * inset helper follows the same order: read any baseline value first, register a listener that
 * recomputes from that baseline, then request an inset pass so the listener fires without waiting
 * for the next layout change. Color helpers build ColorStateLists and mutate the target
 * GradientDrawable before changing it.
 */
package hk.com.solderia.ischool.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwner;

import com.jakewharton.rxbinding3.view.RxView;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.ischool.ui.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class Ui {

    /**
     * Runs the task synchronously when already on the main thread; otherwise posts it to the main
     * looper, so it runs later, after messages already queued there, and the caller does not wait
     * for it.
     */
    public static void runOnUiThread(Runnable runnable) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper.getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            final Handler handler = new Handler(mainLooper);
            handler.post(runnable);
        }
    }

    /**
     * Scales by the display density, e.g. 16dp at density 2.75 gives 44.0px.
     */
    public static float convertDpToPixel(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * metrics.density;
    }

    /**
     * Truncates rather than rounds: 1dp at density 2.75 gives 2.75, returned as 2.
     */
    public static int convertDpToPixel(Context context, int dp) {
        return (int) convertDpToPixel(context, (float) dp);
    }

    /**
     * Unlike the dp conversion, the SP unit in applyDimension also applies the user's font-scale
     * setting.
     */
    public static float convertSpToPixel(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int convertDimensionToPixel(Context context, int resId) {
        // Dimension in pixel.
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static void setMenuItem(MenuItem menuItem, CharSequence itemText, int color) {
        SpannableString spannableString = new SpannableString(itemText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // The span covers the whole title, from index 0 to its length, so every character gets the
        // color.
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(spannableString);
    }

    /**
     * A null menu is ignored. On Android O and later the icon tint list is set on the item; the
     * icon drawable is also tinted directly so older versions get the color too. Titles are
     * re-wrapped in a colored span, so any earlier spans on the title text are overlaid by this
     * color.
     */
    public static void setMenuColor(Menu menu, int color) {
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                if (menuItem != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        menuItem.setIconTintList(ColorStateList.valueOf(color));
                    }
                    Drawable icon = menuItem.getIcon();
                    if (icon != null) {
                        icon.setTint(color);
                    }

                    CharSequence title = menuItem.getTitle();
                    if (title != null) {
                        Ui.setMenuItem(menuItem, title, color);
                    }
                }
            }
        }
    }

    /**
     * Precondition: the button's background must be a GradientDrawable or null, since the cast
     * fails for any other drawable type; with no background nothing changes.
     */
    public static void setBtnConfirmBackgroundColor(AppCompatButton button, ColorStateList colors) {
        GradientDrawable elipsise = (GradientDrawable) button.getBackground();
        if (elipsise != null) {
            // mutate gives this button its own drawable state, so recoloring does not leak into
            // other views inflated from the same drawable resource.
            elipsise.mutate();
            elipsise.setColor(colors);
            button.setBackgroundDrawable(elipsise);
        }
    }

    public static void setBtnConfirmBackgroundColor(AppCompatButton button, int color) {
        Ui.setBtnConfirmBackgroundColor(button, ColorStateList.valueOf(color));
    }

    /**
     * Background and text colors are set independently; the text color is a single color with no
     * per-state variants.
     */
    public static void setBtnConfirmStyle(AppCompatButton button, int bgColor, int textColor) {
        Ui.setBtnConfirmBackgroundColor(button, bgColor);
        button.setTextColor(textColor);
    }

    public static void setBtnConfirmStyle(AppCompatButton button, ColorStateList bgColors, int textColor) {
        Ui.setBtnConfirmBackgroundColor(button, bgColors);
        button.setTextColor(textColor);
    }

    /**
     * Threshold at half of relative luminance: white (1.0) counts as light, pure black (0.0) as
     * dark.
     */
    private static boolean isLightColor(@ColorInt int color) {
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * The same light flag drives both the status bar and the navigation bar, so both get dark
     * icons on a light color and light icons on a dark one.
     */
    private static void setupStatusBarAppearance(@NonNull AppCompatActivity activity, @ColorInt int statusBarColorInt) {
        // Make status bar icons/text dark on light backgrounds.
        boolean light = isLightColor(statusBarColorInt);
        final WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(light);
        windowInsetsController.setAppearanceLightNavigationBars(light);
    }

    public static void setupEdgeToEdgeCustomHeader(@NonNull AppCompatActivity activity,
                                                   @NonNull View header,
                                                   @ColorInt int statusBarColorInt) {
        // A non-negative height is a fixed pixel size (MATCH_PARENT and WRAP_CONTENT are
        // negative), so it is switched to WRAP_CONTENT to let the added top padding grow the
        // header instead of squeezing its content.
        ViewGroup.LayoutParams params = header.getLayoutParams();
        if (params != null && params.height >= 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            header.setLayoutParams(params);
        }
        ViewCompat.setOnApplyWindowInsetsListener(header, (v, insets) -> {
            // In case some parents consume insets, try the root insets as a fallback.
            int paddingTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            if (paddingTop == 0) {
                final WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
                if (rootInsets != null) {
                    paddingTop = rootInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                }
            }
            // The status-bar inset replaces the view's top padding rather than adding to it, so
            // any top padding set in the layout is lost.
            v.setPadding(v.getPaddingLeft(), paddingTop, v.getPaddingRight(), v.getPaddingBottom());
            // Insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        // Forces an inset pass so the listener runs even if the view is already attached and no
        // new insets would otherwise be dispatched.
        ViewCompat.requestApplyInsets(header);
        setupStatusBarAppearance(activity, statusBarColorInt);
    }

    /**
     * Unlike the custom header, the toolbar keeps a fixed height recomputed on every inset pass as
     * action-bar size plus status-bar inset.
     */
    private static void setupEdgeToEdgeToolbar(@NonNull AppCompatActivity activity,
                                               @NonNull Toolbar toolbar,
                                               @ColorInt int statusBarColorInt) {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, (v, insets) -> {
            // In case some parents consume insets, try the root insets as a fallback.
            int paddingTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            if (paddingTop == 0) {
                final WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
                if (rootInsets != null) {
                    paddingTop = rootInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                }
            }

            // Stays 0 if the theme has no actionBarSize attribute, leaving the toolbar exactly as
            // tall as the status-bar inset.
            int actionBarHeight = 0;
            TypedValue tv = new TypedValue();
            if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
            }

            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params != null) {
                // E.g. a 56dp action bar at density 3 is 168px; with a 72px status bar the toolbar
                // becomes 240px tall, its top 72px being padding.
                params.height = actionBarHeight + paddingTop;
                v.setLayoutParams(params);
            }
            v.setPadding(v.getPaddingLeft(), paddingTop, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(toolbar);
        setupStatusBarAppearance(activity, statusBarColorInt);
    }

    /**
     * Only views whose layout params carry margins are handled; any other view is left untouched
     * and no listener is registered.
     */
    public static void setupEdgeToEdgeBottomMargin(@NonNull View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // The original margin is captured once, outside the listener, so repeated inset passes
            // do not accumulate: a 16px margin with a 48px navigation bar stays at 64px rather
            // than growing by 48 each time.
            int normalMarginBottom = ((ViewGroup.MarginLayoutParams) params).bottomMargin;
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                // In case some parents consume insets, try the root insets as a fallback.
                int marginBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                if (marginBottom == 0) {
                    // Unlike the header and toolbar helpers, the fallback reads root insets from
                    // the view itself rather than from the activity's decor view.
                    final WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(v);
                    if (rootInsets != null) {
                        marginBottom = rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                    }
                }
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                marginParams.bottomMargin = normalMarginBottom + marginBottom;
                v.setLayoutParams(marginParams);
                return insets;
            });
            ViewCompat.requestApplyInsets(view);
        }
    }

    /**
     * Same baseline-plus-inset scheme as the margin helper, applied to bottom padding, but without
     * the root-insets fallback when the reported inset is 0.
     */
    public static void setupEdgeToEdgeBottomPadding(@NonNull View view) {
        int normalPaddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int paddingBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), normalPaddingBottom + paddingBottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    public static void setupEdgeToEdgeKeyboard(@NonNull View view) {
        int normalPaddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // Asking for the combined type mask returns the union of the two insets, i.e. the
            // larger bottom value: with a 48px navigation bar and an 800px keyboard the padding
            // grows by 800, and by 48 once the keyboard hides.
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.navigationBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), normalPaddingBottom + imeInsets.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * With no toolbar only the theme is applied. Otherwise resid chooses one of four styles; a
     * resid matching none of them changes neither the theme nor the toolbar.
     */
    public static void setTheme(@NonNull AppCompatActivity activity,
                                Toolbar toolbar,
                                int resid,
                                int statusBarColor,
                                int toolbarColor) {
        if (toolbar == null) {
            activity.setTheme(resid);
            return;
        }

        if (resid == R.style.AppThemeIParent_Organ) {
            activity.setTheme(resid);

            toolbar.setPopupTheme(R.style.ActionBar_Organ);
            // In this style the toolbar background takes the status-bar color, so toolbar and
            // status bar match.
            toolbar.setBackgroundColor(statusBarColor);
            toolbar.setTitleTextAppearance(activity, R.style.ActionBar_Organ_Title);
            toolbar.setSubtitleTextAppearance(activity, R.style.ActionBar_Organ_SubTitle);

            toolbar.setTitleTextColor(toolbarColor);
            toolbar.setSubtitleTextColor(toolbarColor);

            Drawable navigationIcon = toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                navigationIcon.setTint(toolbarColor);
                // The icon is tinted and set again so the toolbar picks up the recolored drawable.
                toolbar.setNavigationIcon(navigationIcon);
            }

            toolbar.setElevation(0);

            Drawable collapseIcon = ContextCompat.getDrawable(activity, R.drawable.ic_action_navigation_arrow_back);
            if (collapseIcon != null) {
                collapseIcon.setTint(toolbarColor);
                toolbar.setCollapseIcon(collapseIcon);
            }

            setupEdgeToEdgeToolbar(activity, toolbar, statusBarColor);
            setMenuColor(toolbar.getMenu(), toolbarColor);
        }

        if (resid == R.style.AppThemeIParent_Gray) {
            // The Gray style ignores the caller's colors and always uses white content on the dark
            // gray resource color, including for the status-bar icon appearance computed below.
            toolbarColor = ContextCompat.getColor(activity, R.color.white);
            statusBarColor = ContextCompat.getColor(activity, R.color.dark_gray_color);

            activity.setTheme(resid);

            toolbar.setPopupTheme(R.style.ActionBar_Gray);
            toolbar.setBackgroundColor(statusBarColor);
            toolbar.setTitleTextAppearance(activity, R.style.ActionBar_Gray_Title);
            toolbar.setSubtitleTextAppearance(activity, R.style.ActionBar_Gray_SubTitle);

            toolbar.setTitleTextColor(toolbarColor);
            toolbar.setSubtitleTextColor(toolbarColor);

            Drawable navigationIcon = toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                navigationIcon.setTint(toolbarColor);
                toolbar.setNavigationIcon(navigationIcon);
            }

            toolbar.setElevation(0);

            Drawable collapseIcon = ContextCompat.getDrawable(activity, R.drawable.ic_action_navigation_arrow_back);
            if (collapseIcon != null) {
                collapseIcon.setTint(toolbarColor);
                toolbar.setCollapseIcon(collapseIcon);
            }

            setupEdgeToEdgeToolbar(activity, toolbar, statusBarColor);
            setMenuColor(toolbar.getMenu(), toolbarColor);
        }

        // The Blue style tints the collapse icon and menu but leaves the toolbar's existing
        // navigation icon untinted.
        if (resid == R.style.AppThemeIParent_Blue) {
            activity.setTheme(resid);

            toolbar.setPopupTheme(R.style.ActionBar_Blue);
            toolbar.setBackgroundColor(statusBarColor);
            toolbar.setTitleTextAppearance(activity, R.style.ActionBar_Blue_Title);
            toolbar.setSubtitleTextAppearance(activity, R.style.ActionBar_Blue_SubTitle);

            toolbar.setTitleTextColor(toolbarColor);
            toolbar.setSubtitleTextColor(toolbarColor);

            toolbar.setElevation(0);

            Drawable collapseIcon = ContextCompat.getDrawable(activity, R.drawable.ic_action_navigation_arrow_back);
            if (collapseIcon != null) {
                collapseIcon.setTint(toolbarColor);
                toolbar.setCollapseIcon(collapseIcon);
            }

            setupEdgeToEdgeToolbar(activity, toolbar, statusBarColor);
            setMenuColor(toolbar.getMenu(), toolbarColor);
        }

        if (resid == R.style.AppThemeIParent_Transparent) {
            activity.setTheme(resid);

            toolbar.setPopupTheme(R.style.ActionBar_Transparent_PopupOverlay);
            // The Transparent style uses a clear background and fixed resource colors for title
            // and subtitle; toolbarColor still tints the navigation, collapse and menu icons, and
            // statusBarColor is used only to choose the system-bar icon appearance.
            toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.clear_color));
            toolbar.setTitleTextAppearance(activity, R.style.ActionBar_Transparent_Title);
            toolbar.setSubtitleTextAppearance(activity, R.style.ActionBar_Transparent_SubTitle);

            toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.nav_bar_bar_tint));
            toolbar.setSubtitleTextColor(ContextCompat.getColor(activity, R.color.nav_bar_bar_tint));

            // A dedicated arrow drawable replaces whatever navigation icon the toolbar had.
            Drawable navigationIcon = ContextCompat.getDrawable(activity, R.drawable.ic_action_navigation_arrow_back_tint);
            if (navigationIcon != null) {
                navigationIcon.setTint(toolbarColor);
                toolbar.setNavigationIcon(navigationIcon);
            }

            toolbar.setElevation(0);

            Drawable collapseIcon = ContextCompat.getDrawable(activity, R.drawable.ic_action_navigation_arrow_back);
            if (collapseIcon != null) {
                collapseIcon.setTint(toolbarColor);
                toolbar.setCollapseIcon(collapseIcon);
            }

            setupEdgeToEdgeToolbar(activity, toolbar, statusBarColor);
            setMenuColor(toolbar.getMenu(), toolbarColor);
        }
    }

    public static void setTitleSubtitleShowMoreListener(Toolbar toolbar,
                                                        ImageView btnCard,
                                                        CharSequence title,
                                                        CharSequence subTitle,
                                                        boolean showCard,
                                                        View.OnClickListener listener) {
        // A null or empty title is stored as an empty string; the subtitle is passed as given.
        toolbar.setTitle(TextUtils.isEmpty(title) ? "" : title);
        toolbar.setSubtitle(subTitle);

        // Title and subtitle views are found by matching each AppCompatTextView's text against the
        // toolbar's current title and subtitle, so the listener attaches only to text views that
        // already exist and show that text when this runs. An ImageView child with the
        // toolbar_title_more id gets the same listener.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View v = toolbar.getChildAt(i);
            if (v instanceof AppCompatTextView) {
                final AppCompatTextView txtView = (AppCompatTextView) v;
                if (TextUtils.equals(txtView.getText(), toolbar.getTitle())
                        || TextUtils.equals(txtView.getText(), toolbar.getSubtitle())) {
                    v.setOnClickListener(listener);
                }
            } else if (v instanceof ImageView) {
                if (v.getId() == R.id.toolbar_title_more) {
                    v.setOnClickListener(listener);
                }
            }
        }

        // GONE rather than INVISIBLE, so a hidden card button takes no space in the layout.
        btnCard.setVisibility(showCard ? View.VISIBLE : View.GONE);
    }

    /**
     * Walks up the ContextWrapper chain until it finds a LifecycleOwner. Precondition: the view's
     * context must be, or wrap, one; if the chain reaches a context that is neither a
     * LifecycleOwner nor a ContextWrapper the cast fails.
     */
    @NonNull
    private static LifecycleOwner getLifecycleOwner(View view) {
        Context context = view.getContext();
        while (!(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (LifecycleOwner) context;
    }

    public static void bindOnClickListener(View view,
                                           View.OnClickListener onClickListener) {
        // debounce emits only after 300ms without another click, so a burst of taps yields one
        // callback, delivered 300ms after the last tap on the main thread. The stream is passed
        // through RxUtils.bindLifeCycle with the owner found from the view's context.
        RxView.clicks(view)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .as(RxUtils.bindLifeCycle(Ui.getLifecycleOwner(view)))
                .subscribe(ignored -> onClickListener.onClick(view));
    }

    /**
     * Precondition: the context must be an Activity, since it is cast directly.
     */
    public static DisplayMetrics getScreenSize(@NonNull Context context) {
        return getScreenSize((Activity) context);
    }

    public static DisplayMetrics getScreenSize(@NonNull Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * On Android R and later the height is the current window bounds minus the top and bottom
     * system-bar insets, e.g. 2400 - 63 - 126 = 2211px; earlier versions return the default
     * display's heightPixels with no inset subtraction.
     */
    public static int getScreenHeight(@NonNull Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics metrics = wm.getCurrentWindowMetrics();
            final android.graphics.Insets insets = metrics.getWindowInsets()
                    .getInsets(WindowInsets.Type.systemBars());
            return metrics.getBounds().height() - insets.bottom - insets.top;
        } else {
            final Display defaultDisplay = wm.getDefaultDisplay();
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }
    }

    /**
     * Unlike the toolbar helper, the result of resolveAttribute is not checked here, so tv.data is
     * converted whether or not actionBarSize resolved.
     */
    public static int getActionBarHeight(@NonNull Context context) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
    }

    public static ColorStateList getButtonColorState(int normalColor, int disableColor) {
        // ColorStateList uses the first state set that matches, so the empty set must come last as
        // the catch-all; a view with no enabled state information gets normalColor.
        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{}  // default
        };
        final int[] colors = new int[]{
                normalColor,
                disableColor,
                normalColor
        };
        return new ColorStateList(states, colors);
    }

    /**
     * Same first-match ordering as the button states, keyed on the checked state.
     */
    public static ColorStateList getRadioColorState(int checkedColor, int uncheckedColor) {
        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked},
                new int[]{}
        };
        final int[] colors = new int[]{
                checkedColor,
                uncheckedColor,
                checkedColor
        };
        return new ColorStateList(states, colors);
    }

    public static void setRadioGroup(@NonNull RadioGroup radioGroup, int themeColor) {
        // The unchecked color defaults to white: e.g. with a blue theme color a checked button is
        // blue with white text and an unchecked one is white with blue text.
        Ui.setRadioGroup(radioGroup, themeColor
                , ContextCompat.getColor(radioGroup.getContext(), android.R.color.white));
    }

    public static void setRadioGroup(@NonNull RadioGroup radioGroup, int checkedColor, int uncheckedColor) {
        final Context context = radioGroup.getContext();
        final ColorStateList checkedColorState = Ui.getRadioColorState(checkedColor, uncheckedColor);
        // Swapping the arguments gives inverted states for the text, so text is always the
        // opposite of the fill: checked shows uncheckedColor text on a checkedColor fill, and
        // unchecked the reverse.
        final ColorStateList uncheckedColorState = Ui.getRadioColorState(uncheckedColor, checkedColor);
        final int childCount = radioGroup.getChildCount();
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            final int shapeResId;
            // Position picks the segment shape: first is left, last is right, others middle; a
            // single button gets the left shape because the first test wins.
            if (i == 0) {
                shapeResId = R.drawable.raw_radio_button_left;
            } else if (i == childCount - 1) {
                shapeResId = R.drawable.raw_radio_button_right;
            } else {
                shapeResId = R.drawable.raw_radio_button_middle;
            }
            // Precondition: every child of the group must be a RadioButton whose background
            // resource is a GradientDrawable, since both casts are unchecked.
            final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            radioButton.setBackgroundResource(shapeResId);
            GradientDrawable shape = (GradientDrawable) radioButton.getBackground();
            shape.mutate();
            shape.setColor(checkedColorState);
            // The 1dp border always uses checkedColor, so unchecked segments stay outlined in the
            // checked color.
            shape.setStroke(Ui.convertDpToPixel(context, 1), checkedColor);
            radioButton.setTextColor(uncheckedColorState);
            // The shape became stateful only now: let it take the button's checked state
            radioButton.refreshDrawableState();
        }
    }
}
