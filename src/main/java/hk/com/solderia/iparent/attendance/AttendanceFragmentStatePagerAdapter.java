/*
 * Builds the attendance pager's tabs from a list of title-key and fragment pairs that the
 * constructor fills once. When the student list is non-empty, a "My QR Code" tab for the first
 * student comes first. A "Scan" tab always comes last, so the pager shows one or two pages. Tab
 * labels are looked up by key through the localization service, and fragments are returned as the
 * same instances held in the list.
 */
package hk.com.solderia.iparent.attendance;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.iparent.attendance.fragments.CameraScanCodeFragment;
import hk.com.solderia.iparent.attendance.fragments.ShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.attendance.fragments.TabFragment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttendanceFragmentStatePagerAdapter extends FragmentStateAdapter {

    /**
     * List order is tab order, and each key is also the localization key for its tab label.
     */
    private final List<Map.Entry<String, TabFragment>> fragments = new ArrayList<>();
    private final ILocalization localization;

    public AttendanceFragmentStatePagerAdapter(@NonNull final FragmentActivity fragmentActivity, final ILocalization localization, final List<ParentStudentRecord> students) {
        super(fragmentActivity);
        this.localization = localization;
        if (!students.isEmpty()) {
            // Only the first student in the list gets a QR code page; with an empty list the scan
            // tab sits at position 0.
            fragments.add(new AbstractMap.SimpleEntry<>("My QR Code", new ShowAttendanceQRCodeFragment(true, students.get(0))));
        }
        fragments.add(new AbstractMap.SimpleEntry<>("Scan", new CameraScanCodeFragment()));
    }

    /**
     * Returns the stored instance, so tab callbacks reach the same fragment the pager shows.
     */
    public TabFragment getItem(final int position) {
        return (TabFragment) this.createFragment(position);
    }

    public CharSequence getPageTitle(final int position) {
        final String tab = fragments.get(position).getKey();
        return localization.getTitle(tab);
    }

    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Map.Entry<String, TabFragment> fragment = fragments.get(position);
        if (fragment == null) {
            fragment  = new AbstractMap.SimpleEntry<>("Scan", new CameraScanCodeFragment());
            fragments.set(position, fragment);
        }
        return fragment.getValue();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
