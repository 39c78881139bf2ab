/*
 * Plain holder for one center's settings, with a getter and a setter per field and no logic. The
 * fields carry no serialization annotations, so a reflection-based mapper with default naming
 * matches them to JSON keys spelled exactly the same, all lowercase. calendarlastupdate stays a
 * raw string and is not parsed into a date.
 */
package hk.com.solderia.backend.data;

public class CenterSetting {

    private int centerkey;
    private String parentappdefault;
    private String fcbrand;
    private String grade;
    private String calendarlastupdate;

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public String getParentappdefault() {
        return parentappdefault;
    }

    public void setParentappdefault(String parentappdefault) {
        this.parentappdefault = parentappdefault;
    }

    public String getFcbrand() {
        return fcbrand;
    }

    public void setFcbrand(String fcbrand) {
        this.fcbrand = fcbrand;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCalendarlastupdate() {
        return calendarlastupdate;
    }

    public void setCalendarlastupdate(String calendarlastupdate) {
        this.calendarlastupdate = calendarlastupdate;
    }

}
