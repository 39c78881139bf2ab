/*
 * An AspectRatioLayout that inflates a layout with one ImageView and lets callers swap that image
 * through setIcon.
 */
package hk.com.solderia.ischool.ui.impl.message.add.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.AspectRatioLayout;

public class AddMessagePhotoButtonView extends AspectRatioLayout {

    //==================================================================================================================
    // Variables

    private static final String TAG = "AddMessagePhotoButtonView";

    private ImageView mButtonView;

    //==================================================================================================================
    // Init

    public AddMessagePhotoButtonView(Context context) {
        super(context);
        init(context);
    }

    public AddMessagePhotoButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMessagePhotoButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AddMessagePhotoButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is true, so the button image becomes a child of this layout and the
        // findViewById below finds it.
        inflater.inflate(R.layout.message_add_photo_list_button, this, true);

        mButtonView = findViewById(R.id.message_add_photo_list_button_button);
    }

    /**
     * icon is a drawable resource id. It is applied directly, not through Ui.runOnUiThread as the
     * other views in this package do.
     */
    public void setIcon(int icon) {
        mButtonView.setImageResource(icon);
    }
}
