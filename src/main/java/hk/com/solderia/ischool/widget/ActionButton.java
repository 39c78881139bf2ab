/*
 * A vertical, centred LinearLayout that inflates an icon and a title through a view binding, fills
 * them from styled attributes, and hides the title when the laid-out button turns out too short.
 * Setting a non-empty title shows it and registers a one-shot global layout listener. On the next
 * layout pass that listener compares the real height with a 94 dp threshold and may hide the title
 * again. init must run before loadStyle, because loadStyle writes into the binding that init
 * creates.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ActionButtonBinding;
import hk.com.solderia.ischool.util.Ui;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActionButton extends LinearLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(ActionButton.class);

    private ActionButtonBinding binding;

    /**
     * Shared by every setTitle call that shows text, so one instance is added and removed rather
     * than a new listener per call.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Removing itself first makes the check run once per registration instead of on every
            // later layout pass.
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            final int height = getHeight();
            // Heights at or below 94 dp, passed through Ui.convertDpToPixel, leave too little room
            // for the title, so only the icon stays visible.
            if (height <= Ui.convertDpToPixel(getContext(), 94)) {
                LOGGER.debug("Hide title");
                binding.actionButtonTitle.setVisibility(GONE);
            }
        }
    };

    /**
     * Only the context is given, so loadStyle is skipped: no icon is set, the title stays hidden
     * and the text colour keeps the inflated layout's value.
     */
    public ActionButton(Context context) {
        super(context);
        init(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        loadStyle(context, attrs, 0, 0);
    }

    public ActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        loadStyle(context, attrs, defStyleAttr, 0);
    }

    public ActionButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
        loadStyle(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflating with this as parent puts the binding's views inside this layout, and setTitle("")
     * hides the title until a real one arrives.
     */
    private void init(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = ActionButtonBinding.inflate(inflater, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        final int parentPaddingVertical = Ui.convertDpToPixel(context, 5);
        setPadding(0, parentPaddingVertical, 0, parentPaddingVertical);
        setTitle("");
    }

    /**
     * A missing src gives resource id 0 for setIcon, and a missing title gives null, which
     * setTitle treats as empty and hides. The title colour falls back to white, and the TypedArray
     * is recycled in finally even if a setter throws.
     */
    private void loadStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final Resources.Theme theme = context.getTheme();
        final TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.ActionButton, defStyleAttr, defStyleRes);
        try {
            setIcon(typedArray.getResourceId(R.styleable.ActionButton_src, 0));
            setTitle(typedArray.getString(R.styleable.ActionButton_title));
            final int titleTextColor = typedArray.getColor(R.styleable.ActionButton_titleTextColor, Color.WHITE);
            binding.actionButtonTitle.setTextColor(titleTextColor);
        } finally {
            typedArray.recycle();
        }
    }

    public void setIcon(int resId) {
        binding.actionButtonIcon.setImageResource(resId);
    }

    /**
     * Null and empty titles both hide the label and add no listener. Any other text shows it, but
     * the queued height check can still hide it after the next layout.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            binding.actionButtonTitle.setVisibility(GONE);
        } else {
            binding.actionButtonTitle.setText(title);
            binding.actionButtonTitle.setVisibility(VISIBLE);
            getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }
}
