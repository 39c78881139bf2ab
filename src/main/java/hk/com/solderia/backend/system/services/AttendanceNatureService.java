/*
 * Caches attendance natures in memory, grouped by their attendance string, and answers lookups by
 * center, by key and by the default flag. loadAttendanceNatures builds the natures from the
 * repository's leave natures and configs, passing whether the platform reports istaff, and
 * replaces every group; until it has run, lookups return empty results. A subscription made in the
 * constructor calls clear on each LOGOUT status, emptying both the map and the repository, and
 * finalize disposes that subscription. Saving goes only to the repository; the map changes only on
 * load or clear.
 */
package hk.com.solderia.backend.system.services;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.AttendanceNature;
import hk.com.solderia.backend.data.LeaveNature;
import hk.com.solderia.backend.data.LeaveNatureConfig;
import hk.com.solderia.backend.database.repository.LeaveNatureRepository;
import hk.com.solderia.backend.system.SystemInfoService;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class AttendanceNatureService<C extends AbstractCenterRecord> {

    private final LeaveNatureRepository leaveNatureRepository;
    private final SystemInfoService<?> systemInfoService;
    /**
     * Subscription to the account status subject, kept so finalize can dispose it.
     */
    private final Disposable disposable;

    /**
     * Keyed by getAttendance; each list keeps the order in which AttendanceNature.create returned
     * its items.
     */
    private Map<String, List<AttendanceNature>> attendanceNatureMap;

    @Inject
    public AttendanceNatureService (LeaveNatureRepository leaveNatureRepository, SystemInfoService<?> systemInfoService, Subject<AccountService.Status> accountStatusSubject) {
        super ();
        this.leaveNatureRepository = leaveNatureRepository;
        this.systemInfoService = systemInfoService;
        attendanceNatureMap = new HashMap<> ();
        disposable = accountStatusSubject.filter ((status) -> {
            return (status == AccountService.Status.LOGOUT);
        }).subscribe ((status) -> clear ());
    }

    /**
     * Scans each attendance group and takes the first nature in it matching both center and key.
     * Groups with no match drop out, and the first remaining match is returned. When several
     * groups match, HashMap iteration order decides which one wins.
     */
    public Optional<AttendanceNature> getAttendanceNature (int centerkey, int attendanceNatureKey) {
        return Stream.ofNullable (attendanceNatureMap)
                .map ((entry) -> Stream.ofNullable (entry.getValue ()).filter ((attendanceNature) -> {
                    return ((attendanceNature.getCenterkey () == centerkey) && (attendanceNature.getAttendancenaturekey () == attendanceNatureKey));
                }).findFirst ().orElse (null))
                .withoutNulls ().findFirst ();
    }

    /**
     * Concatenates every group into a fresh list in HashMap iteration order; requireNonNull throws
     * if a key maps to null.
     */
    public List<AttendanceNature> getAttendanceNatures () {
        List<AttendanceNature> attendanceNatures = new ArrayList<> ();
        for (String attendance : attendanceNatureMap.keySet ()) {
            attendanceNatures.addAll (Objects.requireNonNull (attendanceNatureMap.get (attendance)));
        }
        return attendanceNatures;
    }

    /**
     * Returns the cached list itself, so a caller that changes it alters the cache. An unknown
     * attendance yields a new empty list.
     */
    public List<AttendanceNature> getAttendanceNatures (String attendance) {
        if (attendanceNatureMap == null) attendanceNatureMap = new HashMap<> ();
        if (attendanceNatureMap.containsKey (attendance)) {
            return attendanceNatureMap.get (attendance);
        } else {
            return new ArrayList<> ();
        }
    }

    public List<AttendanceNature> getAttendanceNatures (int centerkey, String attendance) {
        return Stream.ofNullable (getAttendanceNatures (attendance)).filter ((attendanceNature) -> {
            return (attendanceNature.getCenterkey () == centerkey);
        }).toList ();
    }

    /**
     * Returns the first nature for this center and attendance whose default-for-attendance flag is
     * set, or empty if none has it.
     */
    public Optional<AttendanceNature> getDefaultAttendanceNatures (int centerkey, String attendance) {
        return Stream.ofNullable (getAttendanceNatures (attendance)).filter ((attendanceNature) -> {
            return (attendanceNature.getCenterkey () == centerkey);
        }).filter (AttendanceNature::is_default_nature_for_attendance).findFirst ();
    }

    /**
     * The map is cleared only after both repository reads and create have returned, so an
     * exception from them leaves the old groups in place.
     */
    public void loadAttendanceNatures (List<C> centers) {
        List<AttendanceNature> attendanceNatures = AttendanceNature
                .create (leaveNatureRepository.getLeaveNature (centers), leaveNatureRepository.getLeaveNatureConfig (centers), TextUtils.equals (systemInfoService.getPlatform (), "istaff"));
        attendanceNatureMap.clear ();
        for (AttendanceNature attendanceNature : attendanceNatures) {
            String key = attendanceNature.getAttendance ();
            List<AttendanceNature> attendanceNatureList = null;
            if (attendanceNatureMap.containsKey (key)) {
                attendanceNatureList = attendanceNatureMap.get (key);
            } else {
                // The assignment inside put creates the group list and keeps a reference to it for
                // the add below.
                attendanceNatureMap.put (key, attendanceNatureList = new ArrayList<> ());
            }
            Optional.ofNullable (attendanceNatureList).ifPresent ((list) -> {
                list.add (attendanceNature);
            });
        }
    }

    /**
     * The && short-circuits: if the leave natures fail to save, the configs are not saved and
     * false is returned.
     */
    public boolean saveAttendanceNature (List<LeaveNature> leaveNatures, List<LeaveNatureConfig> leaveNatureConfigs) {
        return leaveNatureRepository.saveLeaveNature (leaveNatures) && leaveNatureRepository.saveLeaveNatureConfig (leaveNatureConfigs);
    }

    /**
     * Also runs from the LOGOUT subscription, on whichever thread emits that status.
     */
    public void clear () {
        attendanceNatureMap.clear ();
        leaveNatureRepository.clear ();
    }

    @Override
    protected void finalize () {
        RxUtils.finalize (disposable);
    }
}
