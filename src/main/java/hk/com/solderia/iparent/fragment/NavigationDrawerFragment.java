/*
 * Runs its host activity's navigation drawer: a centre logo over a list of screens, plus the
 * toolbar toggle that opens the drawer or acts as a back button. The host must call setUp with its
 * drawer layout and toolbar; until then syncDrawerToggle returns early and a tap closes nothing.
 * updateCenterAvatar rebuilds the list from the selected centre, whose flags decide whether three
 * of the nine items appear. A tap marks the row, closes the drawer and passes the item's type to
 * the host through NavigationDrawerCallbacks.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.DrawerListItemBinding;
import hk.com.solderia.iparent.databinding.FragmentNavigationDrawerBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main activity's drawer: the selected centre's logo over the list of screens. Class
 * schedule, messages and photo corner are listed only when the selected centre shows them. A tap
 * closes the drawer and reports the item to the host through NavigationDrawerCallbacks.
 */
public class NavigationDrawerFragment extends BaseFragment {

    @Inject
    InboxMessageService<CenterRecord> messageService;

    @Inject
    LanguageService languageService;

    @Inject
    ILocalization localization;

    @Inject
    CenterService<CenterRecord> centerService;

    @Inject
    SystemInfoService systemInfoService;

    /**
     * The host activity; null after onDetach, which selectItem checks before calling it.
     */
    private NavigationDrawerCallbacks mCallbacks;

    private FragmentNavigationDrawerBinding binding;

    /**
     * Set by setUp; selectItem skips closing while it is null.
     */
    private DrawerLayout mDrawerLayout;

    /**
     * Kept so a later setUp can remove it from the drawer before adding a new one.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * The fragment's view in the activity, found by setUp; closeDrawer uses it to pick which
     * drawer to close.
     */
    private View mFragmentContainerView;

    /**
     * Replaced each time the view is created.
     */
    private DrawerItemAdapter adapter;

    public NavigationDrawerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof NavigationDrawerCallbacks) {
            mCallbacks = (NavigationDrawerCallbacks) context;
        } else {
            // Fails at attach time when the host cannot take the callbacks.
            throw new ClassCastException(context + " must implement NavigationDrawerCallbacks");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNavigationDrawerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before updateCenterAvatar runs below, which fills it.
        adapter = new DrawerItemAdapter(view.getContext());
        binding.listViewMenu.setAdapter(adapter);
        // Single choice lets setItemChecked keep one marked row, which getView turns into the
        // activated state.
        binding.listViewMenu.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.listViewMenu.setOnItemClickListener((parent, itemView, position, id) -> selectItem(position));
        updateCenterAvatar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, highlightItem and updateCenterAvatar return early until a new view
        // exists.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    /**
     * Hooks the drawer toggle to the toolbar. Called again after a centre switch or a language
     * change; the previous toggle is taken off the drawer first.
     *
     * @param fragmentId   id of this fragment's view in the activity layout
     * @param drawerLayout the activity's drawer layout
     * @param toolbar      the activity's toolbar
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        // Looked up on the activity, so fragmentId must be an id in the activity layout.
        mFragmentContainerView = activity.findViewById(fragmentId);
        // Without removing the old toggle, each repeated setUp would leave another listener on the
        // drawer.
        if (mDrawerLayout != null && mDrawerToggle != null) {
            mDrawerLayout.removeDrawerListener(mDrawerToggle);
        }
        mDrawerLayout = drawerLayout;
        // The app name string serves as both the open and the close description.
        mDrawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState matches the icon to whether the drawer is currently open.
        mDrawerToggle.syncState();
        updateCenterAvatar();
    }

    /**
     * Shows the drawer icon, or the back arrow that runs onBackClickListener instead. The drawer
     * can only be swiped open while its icon shows.
     */
    public void syncDrawerToggle(boolean showDrawerIndicator, View.OnClickListener onBackClickListener) {
        // Nothing to change before setUp has created a toggle.
        if (mDrawerToggle == null) {
            return;
        }
        mDrawerToggle.setDrawerIndicatorEnabled(showDrawerIndicator);
        // The toggle uses this listener only while the drawer indicator is disabled.
        mDrawerToggle.setToolbarNavigationClickListener(onBackClickListener);
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and ignores swipes while the back arrow
        // shows.
        mDrawerLayout.setDrawerLockMode(showDrawerIndicator
                ? DrawerLayout.LOCK_MODE_UNLOCKED
                : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerToggle.syncState();
    }

    /**
     * Marks the item whose label equals the title; other titles clear the mark.
     */
    public void highlightItem(CharSequence title) {
        if (binding == null || adapter == null) {
            return;
        }
        // Clearing first means a title that matches no item leaves every row unmarked.
        binding.listViewMenu.clearChoices();
        for (int i = 0; i < adapter.getCount(); i++) {
            // TextUtils.equals is null-safe and compares characters, so a CharSequence title
            // matches a String label with the same text. Labels are localized, so the title must
            // be in the same language.
            if (TextUtils.equals(adapter.getItem(i).title, title)) {
                binding.listViewMenu.setItemChecked(i, true);
            }
        }
        // Makes getView run again so each row's activated state follows the new checks.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads the selected centre's logo and the items that centre shows.
     */
    public void updateCenterAvatar() {
        if (binding == null) {
            return;
        }
        final CenterRecord centerRecord = centerService.getSelectCenterRecord();
        // A null centre loads no logo, so the previous image stays, but the list is still rebuilt
        // with every item.
        if (centerRecord != null) {
            Glide.with(this)
                    .load(ServerImageHelper.getCenterAvatarURL(centerRecord))
                    .into(binding.imgMenuLogo);
        }
        // Clear followed by addAll replaces the whole list, so items that the new centre hides
        // disappear.
        adapter.clear();
        adapter.addAll(getItems(centerRecord));
    }

    /**
     * Builds items in a fixed order. With a null centre all nine appear, and a centre that hides
     * schedule, messages and photo corner gets six.
     */
    private List<DrawerItem> getItems(CenterRecord centerRecord) {
        final List<DrawerItem> items = new ArrayList<>();
        items.add(new DrawerItem(NavigationDrawerItemType.Notifications, localization.getTitle("Notifications"), android.R.drawable.ic_popup_reminder));
        items.add(new DrawerItem(NavigationDrawerItemType.Student_Information, localization.getTitle("Student Information"), R.drawable.ic_group));
        if (centerRecord == null || centerRecord.isShowClassSchedule()) {
            items.add(new DrawerItem(NavigationDrawerItemType.Class_Schedule, localization.getTitle("Class Schedule"), R.drawable.ic_class_time));
        }
        if (centerRecord == null || centerRecord.isShowMessages()) {
            items.add(new DrawerItem(NavigationDrawerItemType.Messages, localization.getTitle("Messages"), R.drawable.ic_message_center));
        }
        if (centerRecord == null || centerRecord.isShowPhotoCorner()) {
            items.add(new DrawerItem(NavigationDrawerItemType.Photo_Corner, localization.getTitle("Photo Corner"), R.drawable.ic_photo_icon));
        }
        items.add(new DrawerItem(NavigationDrawerItemType.Order, localization.getTitle("Orders"), R.drawable.ic_payment_infomation));
        items.add(new DrawerItem(NavigationDrawerItemType.Center_Information, localization.getTitle("Center Information"), R.drawable.ic_information));
        items.add(new DrawerItem(NavigationDrawerItemType.MyAccount, localization.getTitle("My Account"), R.drawable.ic_my_account));
        items.add(new DrawerItem(NavigationDrawerItemType.Setting, localization.getTitle("Settings"), android.R.drawable.ic_menu_preferences));
        return items;
    }

    private void selectItem(int position) {
        final DrawerItem item = adapter.getItem(position);
        // Marks the tapped row at once, before the host reacts.
        binding.listViewMenu.setItemChecked(position, true);
        if (mDrawerLayout != null) {
            // Closes the drawer that holds the container view found in setUp.
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        if (mCallbacks != null && item != null) {
            // Sends the item's type; the host decides what to show.
            mCallbacks.onNavigationDrawerItemSelected(item.type);
        }
    }

    /**
     * The screens the drawer can open.
     */
    public enum NavigationDrawerItemType {
        Notifications,
        Student_Information,
        Class_Schedule,
        Messages,
        Photo_Corner,
        Order,
        Center_Information,
        MyAccount,
        Setting
    }

    /**
     * Implemented by the activity that hosts the drawer.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Receives the tapped item's type, despite the parameter's name.
         */
        void onNavigationDrawerItemSelected(NavigationDrawerItemType position);
    }

    /**
     * One drawer row: its screen type, localized label and icon resource.
     */
    private static class DrawerItem {
        final NavigationDrawerItemType type;
        final String title;
        final int iconRes;

        DrawerItem(NavigationDrawerItemType type, String title, int iconRes) {
            this.type = type;
            this.title = title;
            this.iconRes = iconRes;
        }
    }

    private class DrawerItemAdapter extends ArrayAdapter<DrawerItem> {

        DrawerItemAdapter(Context context) {
            super(context, R.layout.drawer_list_item);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Reuses convertView by binding it, which needs it to be a drawer_list_item row;
            // otherwise a new row is inflated without attaching it.
            final DrawerListItemBinding itemBinding = convertView == null
                    ? DrawerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : DrawerListItemBinding.bind(convertView);
            final DrawerItem item = getItem(position);
            itemBinding.icon.setImageResource(item.iconRes);
            itemBinding.text1.setText(item.title);
            // Activated mirrors the list's checked state; binding is checked because the adapter
            // can outlive the view.
            itemBinding.getRoot().setActivated(binding != null && binding.listViewMenu.isItemChecked(position));
            return itemBinding.getRoot();
        }
    }
}
