/*
 * Hosts the attendance screen: a toolbar themed from the system color scheme and a tab layout tied
 * to a pager of attendance fragments. onCreate inflates the binding and then runs setupUI before
 * setPager, and both read the binding and the injected services. Tab events are passed to the
 * matching fragment's onTabSelect, onTabUnSelect and onTabReSelect hooks. The activity also acts
 * as the scan fragment's Listener, switching to the first page and supplying the selected student.
 */
package hk.com.solderia.iparent.attendance.activies;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.BaseActivity;
import hk.com.solderia.iparent.attendance.AttendanceFragmentStatePagerAdapter;
import hk.com.solderia.iparent.attendance.fragments.CameraScanCodeFragment;
import hk.com.solderia.iparent.databinding.ActivityAttendanceBinding;
import hk.com.solderia.ischool.util.Ui;

import javax.inject.Inject;

public class AttendanceActivity extends BaseActivity implements CameraScanCodeFragment.Listener {

    @Inject LanguageService languageService;
    @Inject ILocalization localization;
    @Inject StudentService<ParentStudentRecord, CenterRecord> studentService;
    @Inject SystemInfoService systemInfoService;

    private ActivityAttendanceBinding binding;
    private AttendanceFragmentStatePagerAdapter pagerAdapter;

    /**
     * Theme style passed to Ui.setTheme together with the scheme's main and title colors.
     */
    private final int themeRes = R.style.AppThemeIParent_Organ;


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAttendanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupUI();
        setPager();
    }

    private void setupUI() {
        setToolbar();

        this.getWindow().getDecorView().setSystemUiVisibility(0 /* clear all system UI flags */);
        // The title is looked up under the selected center key, with "Scan Code" passed as the
        // second argument.
        setTitle(languageService.getTitle(application.getSelectCenterKey(), "Scan Code"));
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // Without an action bar, the back arrow and the toolbar theming below are skipped.
        if (actionBar == null) return;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        final ColorScheme colorScheme = systemInfoService.getColorScheme();
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_tint);

        Ui.setTheme(this, binding.toolbar, themeRes, colorScheme.getMainColor().getColor(), colorScheme.getTitleColor().getColor());
    }

    private void setPager() {
        // Students are read once here, so the pager's page count stays fixed for the life of this
        // adapter.
        pagerAdapter = new AttendanceFragmentStatePagerAdapter(this, localization, studentService.list());
        binding.pager.setAdapter(pagerAdapter);

        final ColorScheme colorScheme = systemInfoService.getColorScheme();
        binding.tabLayout.setSelectedTabIndicatorColor(colorScheme.getMainColor().getColor());
        // Unselected tabs use the fixed attendance_tab_txt color, and the selected tab uses the
        // scheme's main color.
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.attendance_tab_txt), colorScheme.getMainColor().getColor());

        // Each callback finds its fragment by tab position, so tab positions must match adapter
        // positions.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                pagerAdapter.getItem(tab.getPosition()).onTabSelect();
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                pagerAdapter.getItem(tab.getPosition()).onTabUnSelect();
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                pagerAdapter.getItem(tab.getPosition()).onTabReSelect();
            }
        });

        // attach links each tab to a pager page and labels it with the localized key from
        // getPageTitle.
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> tab.setText(pagerAdapter.getPageTitle(position))).attach();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen; super still runs and its result is returned.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void goToShowAttendanceQRCodeFragment() {
        // Smooth-scrolls to position 0, which is the QR code tab only when at least one student
        // exists.
        binding.pager.setCurrentItem(0, true);
    }

    @Override
    public ParentStudentRecord getStudentRecord() {
        // Delegates to the student service, so the result follows whichever student is selected
        // there.
        return studentService.getSelectedStudent();
    }
}
