package hk.com.solderia.backend.data.istaff;

/**
 * The privileges of a staff role (userroleandprivilegerecords in the update response). Field
 * names are the JSON keys.
 */
public class PrivilegeSetting {

    private boolean istafftakingattendance;

    private boolean editothersphotocornerpost;

    public boolean isIstafftakingattendance() {
        return istafftakingattendance;
    }

    public void setIstafftakingattendance(boolean istafftakingattendance) {
        this.istafftakingattendance = istafftakingattendance;
    }

    public boolean isEditothersphotocornerpost() {
        return editothersphotocornerpost;
    }

    public void setEditothersphotocornerpost(boolean editothersphotocornerpost) {
        this.editothersphotocornerpost = editothersphotocornerpost;
    }
}
