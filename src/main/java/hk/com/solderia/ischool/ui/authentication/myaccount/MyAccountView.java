/*
 * Shows the my account screen as a vertical list: an account summary row first, then sections of
 * tappable action rows whose set depends on the user type. setType reads every displayed value
 * from a Listener, and that same Listener is told which SelectItem was tapped. The first setType
 * call creates and installs the adapter, and later calls feed new rows to that kept adapter.
 * Layout and dividers are set once at construction, so setType can run whenever the data changes.
 */
package hk.com.solderia.ischool.ui.authentication.myaccount;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.istaff.Instructor;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.authentication.myaccount.items.AccountInfoItem;
import hk.com.solderia.ischool.ui.authentication.myaccount.items.MyAccountDividerItemDecoration;
import hk.com.solderia.ischool.ui.authentication.myaccount.items.MyAccountHeaderItem;
import hk.com.solderia.ischool.ui.authentication.myaccount.items.MyAccountTextItem;
import hk.com.solderia.ischool.widget.AvatarUploadView;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAccountView extends RecyclerView {

    /**
     * Null until the first setType call, then kept and reused.
     */
    private FlexibleAdapter<FlexibleItem> adapter;

    public MyAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Dividers come from MyAccountDividerItemDecoration, which draws one for every row,
        // headers included.
        addItemDecoration(new MyAccountDividerItemDecoration(context)
                .withDefaultDivider(R.drawable.divider));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        setLayoutManager(layoutManager);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.clear_color));
    }

    /**
     * The listener must be non-null because its getters are called directly. A null type takes the
     * non-staff branch, since it never equals iStaff. Example: iStaff builds 5 items (summary,
     * Staff Schedule, Check-in Records, Reset Password, Logout), while any other type builds 3, or
     * 4 when isMultipleCenter is true.
     */
    public void setType(MyAccountView.Type type, int bgColor, MyAccountView.Listener listener, ILocalization localization) {
        List<FlexibleItem> items = new ArrayList<>();
        // Listener values are read once here, so later changes show only after the next setType
        // call.
        items.add(new AccountInfoItem(
                bgColor,
                listener.getCountryCodeRecord(),
                listener.getName(),
                listener.getUsername(),
                listener.getFragmentActivity(),
                localization,
                listener.getCenterRecord(),
                listener.getInstructor(),
                listener.getApplicationId(),
                listener.getDefaultId(),
                listener.getOnFileChangeListener()
        ));

        if (MyAccountView.Type.iStaff == type) {
            // Rows sharing one header object form one section, so the schedule rows and the
            // password/logout rows sit in two sections.
            MyAccountHeaderItem scheduleItem = new MyAccountHeaderItem();
            // getTitle gets a fixed English label, and its result is the text shown for the row.
            items.add(new MyAccountTextItem(scheduleItem, listener.getTitle("Staff Schedule"), listener, SelectItem.StaffSchedule));
            items.add(new MyAccountTextItem(scheduleItem, listener.getTitle("Check-in Records"), listener, SelectItem.CheckInRecord));

            MyAccountHeaderItem chooseItem = new MyAccountHeaderItem();
            items.add(new MyAccountTextItem(chooseItem, listener.getTitle("Reset Password"), listener, SelectItem.ChangePassword));
            items.add(new MyAccountTextItem(chooseItem, listener.getTitle("Logout"), listener, SelectItem.Logout));

        } else {
            if (listener.isMultipleCenter()) {
                MyAccountHeaderItem scheduleItem = new MyAccountHeaderItem();
                items.add(new MyAccountTextItem(scheduleItem, listener.getTitle("Switch Center"), listener, SelectItem.SwitchCenter));
            }

            MyAccountHeaderItem chooseItem = new MyAccountHeaderItem();
            items.add(new MyAccountTextItem(chooseItem, listener.getTitle("Change Password"), listener, SelectItem.ChangePassword));
            items.add(new MyAccountTextItem(chooseItem, listener.getTitle("Logout"), listener, SelectItem.Logout));
        }

        // On the first call, headers are displayed at start-up, selection is set to single mode,
        // and the adapter is installed. Later calls pass the rebuilt list to
        // RecyclerViewProgressUtils.updateItems with the kept adapter.
        if (null == adapter) {
            adapter = new FlexibleAdapter<>(items, this);
            adapter.setDisplayHeadersAtStartUp(true)
                    .setNotifyChangeOfUnfilteredItems(true)
                    .setMode(SelectableAdapter.Mode.SINGLE);
            setAdapter(adapter);

        } else {
            RecyclerViewProgressUtils.updateItems(this, adapter, items);
        }
    }

    /**
     * Callback
     */
    public interface Listener<C extends AbstractCenterRecord> {
        CountryCodeRecord getCountryCodeRecord();
        String getUsername();
        String getName();
        FragmentActivity getFragmentActivity();
        String getTitle(String title);
        C getCenterRecord();
        Instructor getInstructor();

        String getApplicationId();
        int getDefaultId();
        AvatarUploadView.OnFileListener getOnFileChangeListener();

        /**
         * True adds a Switch Center section for non-staff users.
         */
        boolean isMultipleCenter();
        /**
         * Receives the SelectItem that the tapped row was built with.
         */
        void onSelectItem(MyAccountView.SelectItem item);
    }

    /**
     * User Type
     */
    public enum Type {
        iParent,
        iStaff
    }

    /**
     * Select Item
     */
    public enum SelectItem {
        StaffSchedule,
        SwitchCenter,
        CheckInRecord,
        ChangePassword,
        Logout,
    }
}
