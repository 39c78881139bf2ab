/*
 * Builds attendance-nature records by joining leave-nature configurations with leave natures on
 * their list key, producing one flat record per matched configuration. The static create method
 * does the join and copies titles, keys and flags into new instances through the setters. The rest
 * is plain accessors plus a toString that lists every field.
 */
package hk.com.solderia.backend.data;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class AttendanceNature {

    /**
     * Holds the attendance string copied from the configuration, not from the nature.
     */
    private String attendance;
    private String englishTitle;
    private String chineseTitle;

    /**
     * Holds the leave nature list key of the matched nature.
     */
    private int attendancenaturekey;
    private int centerkey;

    /**
     * Copied from the configuration's count_quota flag.
     */
    private boolean count_quota;
    private boolean default_nature_for_attendance;
    private boolean is_student_request;
    private boolean require_approval;

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    /**
     * Walks the configurations in order and, for each one, takes the first nature whose key
     * matches by ==. Configurations without a match are skipped, and duplicate configurations
     * yield duplicate records. The cost is configurations times natures. A null natures list gives
     * an empty stream and so an empty result, while a null configurations list throws
     * NullPointerException. For example, configurations with keys 5 and 9 against natures with
     * keys 9 and 9 give one record, built from the first nature with key 9.
     */
    public static List<AttendanceNature> create(List<LeaveNature> natures, List<LeaveNatureConfig> configurations, boolean isStaff) {
        List<AttendanceNature> attendances = new ArrayList<>();
        for(LeaveNatureConfig config : configurations) {
            Optional<LeaveNature> optNature = Stream.ofNullable(natures).filter(value -> value.getLeavenaturelistkey() == config.getLeavenaturelistkey()).findFirst();
            optNature.ifPresent(value -> {
                AttendanceNature attendance = new AttendanceNature();
                attendance.setAttendance(config.getAttendance());
                attendance.setEnglishTitle(value.getNature_desc_english());
                attendance.setChineseTitle(value.getNature_desc_chinese());
                attendance.setAttendancenaturekey(value.getLeavenaturelistkey());
                attendance.setCenterkey(config.getCenterkey());
                attendance.set_count_quota(config.isCount_quota());
                // isStaff picks which of the configuration's two default flags becomes
                // default_nature_for_attendance.
                if(isStaff) {
                    attendance.set_default_nature_for_attendance(config.isDefaultNatureForStaff());
                }
                else {
                    attendance.set_default_nature_for_attendance(config.isDefaultNatureForStudent());
                }
                attendance.set_require_approval(config.isRequire_approval());
                attendance.setCenterkey(config.getCenterkey());
                // is_student_request comes from the nature; count_quota, the default flag and
                // require_approval come from the configuration.
                attendance.set_is_student_request(value.isStudentRequest());
                attendances.add(attendance);
            });
        }
        return attendances;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public String getChineseTitle() {
        return chineseTitle;
    }

    public void setChineseTitle(String chineseTitle) {
        this.chineseTitle = chineseTitle;
    }

    public int getAttendancenaturekey() {
        return attendancenaturekey;
    }

    public void setAttendancenaturekey(int attendancenaturekey) {
        this.attendancenaturekey = attendancenaturekey;
    }

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public boolean is_count_quota() {
        return count_quota;
    }

    public void set_count_quota(boolean count_quota) {
        this.count_quota = count_quota;
    }

    public boolean is_default_nature_for_attendance() {
        return default_nature_for_attendance;
    }

    public void set_default_nature_for_attendance(boolean default_nature_for_attendance) {
        this.default_nature_for_attendance = default_nature_for_attendance;
    }

    public boolean is_student_request() {
        return is_student_request;
    }

    public void set_is_student_request(boolean is_student_request) {
        this.is_student_request = is_student_request;
    }

    public boolean is_require_approval() {
        return require_approval;
    }

    public void set_require_approval(boolean require_approval) {
        this.require_approval = require_approval;
    }

    @Override
    public String toString() {
        return "AttendanceNature{" +
                "attendance='" + attendance + '\'' +
                ", englishTitle='" + englishTitle + '\'' +
                ", chineseTitle='" + chineseTitle + '\'' +
                ", attendancenaturekey=" + attendancenaturekey +
                ", centerkey=" + centerkey +
                ", count_quota=" + count_quota +
                ", default_nature_for_attendance=" + default_nature_for_attendance +
                ", is_student_request=" + is_student_request +
                ", require_approval=" + require_approval +
                '}';
    }
}
