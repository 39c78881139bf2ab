/*
 * A button-like frame that switches between a text label and a progress indicator, both inflated
 * from its own layout binding. The XML constructors read the text and text color attributes into
 * fields. onFinishInflate applies them after inflation and starts in the non-progress state, and
 * the setters change the label directly after that.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ProgressButtonBinding;

public class ProgressButton extends FrameLayout {

    private ProgressButtonBinding binding;
    /**
     * Attribute values held from the constructor until onFinishInflate applies them to the label.
     */
    private String text;
    private int textColor;

    public ProgressButton(Context context) {
        super(context);
        init(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        loadStyle(context, attrs, 0, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        loadStyle(context, attrs, defStyleAttr, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
        loadStyle(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context) {
        // Inflates the layout with this frame as parent, so its views become this view's children.
        binding = ProgressButtonBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Runs after XML inflation, when the binding exists and loadStyle has already filled text and
     * textColor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setProgress(false);
        setText(text);
        binding.progressText.setTextColor(textColor);
    }

    private void loadStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyleAttr, defStyleRes);
        try {
            if (typedArray.hasValue(R.styleable.ProgressButton_text)) {
                text = typedArray.getString(R.styleable.ProgressButton_text);
            }

            // Reads the attribute as a color resource id, falling back to white when it is absent,
            // and resolves it to a color int.
            textColor = ContextCompat.getColor(
                    context,
                    typedArray.hasValue(R.styleable.ProgressButton_textColor) ?
                            typedArray.getResourceId(R.styleable.ProgressButton_textColor, android.R.color.white) :
                            android.R.color.white);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle();
        }
    }

    public void setText(String text) {
        binding.progressText.setText(text);
    }

    public void setTextColor(int textColor) {
        binding.progressText.setTextColor(textColor);
    }

    /**
     * Exactly one of the label and the indicator is visible at a time; GONE frees the hidden one's
     * space.
     */
    public void setProgress(boolean isProgress) {
        if (isProgress) {
            // Show progress indicator
            binding.progressText.setVisibility(GONE);
            binding.progress.setVisibility(VISIBLE);
        } else {
            // Show text
            binding.progressText.setVisibility(VISIBLE);
            binding.progress.setVisibility(GONE);
        }
    }
}
