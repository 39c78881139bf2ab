/*
 * Resolves the hosting Activity from any Context and adjusts its window: support action bar
 * visibility, the fullscreen flag, bar heights, and navigation bar visibility through decor view
 * system UI flags. Each show and hide method first resolves the Activity through scanForActivity,
 * so a Context with no Activity behind it turns the call into a no-op. The private constructor
 * keeps the class from being instantiated.
 */
package hk.com.solderia.ischool.widget.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public final class iSchoolActivityUiHelper {
    private iSchoolActivityUiHelper() {

    }

    @Nullable
    public static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Nullable
    public static AppCompatActivity getAppCompatActivity(Context context) {
        Activity activity =scanForActivity(context);
        if(activity instanceof AppCompatActivity){
            return (AppCompatActivity)activity;
        }
        return null;
    }

    public static int getStatusBarHeight(Context context){
        int statusBarHeight = 0;
        // getIdentifier returns 0 when this dimen is not defined, so the height falls back to 0
        // instead of failing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Reads the laid-out height, so the result is also 0 when there is no action bar or the
     * Activity is not an AppCompatActivity.
     */
    public static int getActionBarHeight(@Nullable Activity activity){
        int actionBarHeight = 0;
        AppCompatActivity appCompatActivity = null;

        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }

        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBarHeight = actionBar.getHeight();
            }
        }

        return actionBarHeight;
    }


    /**
     * The two flags act independently, so fullscreen can be set while the action bar stays
     * visible.
     */
    public static void hideSupportActionBar(Context context, boolean shouldHideSupportActionBar, boolean shouldFullScreenAfter){
        AppCompatActivity appCompatActivity = getAppCompatActivity(context);

        if (appCompatActivity != null) {
            if (shouldHideSupportActionBar) {
                ActionBar actionBar = appCompatActivity.getSupportActionBar();

                if (actionBar != null) {
                    actionBar.hide();
                }
            }
            if (shouldFullScreenAfter) {
                appCompatActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public static void showSupportActionBar(Context context, boolean shouldShowSupportActionBar, boolean shouldCancelFullScreenAfter){
        AppCompatActivity appCompatActivity = getAppCompatActivity(context);

        if (appCompatActivity != null) {
            if (shouldShowSupportActionBar) {
                ActionBar actionBar = appCompatActivity.getSupportActionBar();

                if (actionBar != null) {
                    actionBar.show();
                }
            }
            if (shouldCancelFullScreenAfter) {
                appCompatActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public static void hideNavKey(Context context) {


        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }

        ViewInsetsHelper.hideNavigation(activity);
    }

    /**
     * uiOptions replaces the whole flag set rather than clearing single bits. Passing the value
     * read from the decor view before hideNavKey restores the earlier state.
     */
    public static void showNavKey(Context context, int uiOptions) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(uiOptions);
    }

    private final static class ViewInsetsHelper {

        static void hideNavigation(@NonNull Activity activity) {
            final View decorView = activity.getWindow().getDecorView();

            // In sticky immersive mode a swipe reveals the navigation bar briefly, and the bar
            // hides again on its own without these flags being cleared.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
