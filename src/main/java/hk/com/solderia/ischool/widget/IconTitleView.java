/*
 * Combines an icon and a title in one FrameLayout inflated from widget_icon_title_view. Every
 * constructor runs init, which keeps references to the two child views. icon and title return this
 * so calls can be chained, and title() reads the text back.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hk.com.solderia.ischool.ui.R;

public class IconTitleView extends FrameLayout {
    private ImageView mIconView;
    private TextView mTitleView;

    public IconTitleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public IconTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public IconTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the inflated layout its child, so the findViewById calls
        // below search within it.
        inflater.inflate(R.layout.widget_icon_title_view, this, true);

        mIconView = findViewById(R.id.icon_title_view_icon);
        mTitleView = findViewById(R.id.icon_title_view_title);
    }

    public IconTitleView icon(@DrawableRes int icon) {
        mIconView.setImageResource(icon);
        return this;
    }

    public IconTitleView title(String title) {
        mTitleView.setText(title);
        return this;
    }

    public String title() {
        // Returns the shown text as a String, empty if no title was ever set.
        return mTitleView.getText().toString();
    }
}
