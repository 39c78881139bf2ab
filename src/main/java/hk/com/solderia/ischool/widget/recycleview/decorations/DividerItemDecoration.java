/*
 * Row divider decoration: both constructors set the divider drawable (the library default or a
 * given resource), draw it over item content, and draw it after the last item too.
 */
package hk.com.solderia.ischool.widget.recycleview.decorations;

import android.content.Context;

import androidx.annotation.DrawableRes;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

public class DividerItemDecoration extends FlexibleItemDecoration {
    public DividerItemDecoration(Context context) {
        super(context);
        withDefaultDivider().withDrawOver(true).withDrawDividerOnLastItem(true);
    }

    public DividerItemDecoration(Context context, @DrawableRes int resource) {
        super(context);
        withDivider(resource).withDrawOver(true).withDrawDividerOnLastItem(true);
    }
}
