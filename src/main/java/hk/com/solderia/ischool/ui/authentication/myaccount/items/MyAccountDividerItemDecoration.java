/*
 * A divider decoration for the my account list that swaps in the my_account_divider drawable after
 * the base setup and draws it for every row.
 */
package hk.com.solderia.ischool.ui.authentication.myaccount.items;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

public class MyAccountDividerItemDecoration extends DividerItemDecoration {

    public MyAccountDividerItemDecoration(Context context) {
        super(context);
        mDivider = ContextCompat.getDrawable(context, R.drawable.my_account_divider);
    }

    @Override
    protected boolean shouldDrawDivider(RecyclerView.ViewHolder holder) {
        // Every holder, headers included, gets a divider.
        return true;
    }
}
