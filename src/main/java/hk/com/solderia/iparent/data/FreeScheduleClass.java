/*
 * Package-private holder for one class slot, with getters and setters and no other logic. The date
 * and time stay as unparsed Strings, unlike the Date fields of ClassScheduleRecord, so any
 * comparison or ordering needs a parse first.
 */
package hk.com.solderia.iparent.data;

class FreeScheduleClass {
    private String classkey;
    private String subject;
    private String classdate;
    private String classtime;
    private String instructor;
    /**
     * classremarks and allclassremarks are stored and returned separately; nothing here merges
     * them.
     */
    private String classremarks;
    private String allclassremarks;
    /**
     * Stored as a raw String; no set of allowed values is enforced.
     */
    private String action;

    public String getClasskey() {
        return classkey;
    }

    public void setClasskey(String classkey) {
        this.classkey = classkey;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getClassdate() {
        return classdate;
    }

    public void setClassdate(String classdate) {
        this.classdate = classdate;
    }

    public String getClasstime() {
        return classtime;
    }

    public void setClasstime(String classtime) {
        this.classtime = classtime;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getClassremarks() {
        return classremarks;
    }

    public void setClassremarks(String classremarks) {
        this.classremarks = classremarks;
    }

    public String getAllclassremarks() {
        return allclassremarks;
    }

    public void setAllclassremarks(String allclassremarks) {
        this.allclassremarks = allclassremarks;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
