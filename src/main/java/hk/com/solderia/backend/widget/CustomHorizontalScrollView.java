/*
 * A HorizontalScrollView that is also a click listener whose onClick does nothing. It declares a
 * callback for clicks on the item at a given position.
 */
package hk.com.solderia.backend.widget;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView implements View.OnClickListener{
    public CustomHorizontalScrollView(Context context) {
        super(context);

    }

    @Override
    public void onClick(View v) {

    }

    public interface OnItemClickListener {
        void onClick(View view, int position);


    }
}
