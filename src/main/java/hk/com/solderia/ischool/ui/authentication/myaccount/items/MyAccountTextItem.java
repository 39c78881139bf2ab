/*
 * One tappable action row: a title under a given section header that reports its fixed SelectItem
 * to the listener when clicked.
 */
package hk.com.solderia.ischool.ui.authentication.myaccount.items;

import hk.com.solderia.ischool.ui.authentication.myaccount.MyAccountView;
import hk.com.solderia.ischool.widget.adapter.views.SingleLineTextItem;

public class MyAccountTextItem extends SingleLineTextItem {

    public MyAccountTextItem(MyAccountHeaderItem header,
                             String title,
                             MyAccountView.Listener listener,
                             MyAccountView.SelectItem item) {
        // The empty string fills the second text, and a null listener makes the click do nothing.
        super(header, title, "", view -> {
            if (listener != null) {
                listener.onSelectItem(item);
            }
        });
    }
}
