/*
 * Holds one bank-in entry as six strings, each with a getter and setter. Nothing is parsed or
 * checked, so dates and amounts keep whatever text they were given.
 */
package hk.com.solderia.iparent.data;

/**
 * Package-private, so only classes in hk.com.solderia.iparent.data can use it; every field starts
 * null and stays null until its setter runs.
 */
class OutstandingBankinRecord {
    private String bankindatetime;
    private String newpaymentreceived;
    private String bankinamount;
    private String outstandingbankin;
    private String bankinperson;
    private String remarks;

    public String getBankindatetime() {
        return bankindatetime;
    }

    public void setBankindatetime(String bankindatetime) {
        this.bankindatetime = bankindatetime;
    }

    public String getNewpaymentreceived() {
        return newpaymentreceived;
    }

    public void setNewpaymentreceived(String newpaymentreceived) {
        this.newpaymentreceived = newpaymentreceived;
    }

    public String getBankinamount() {
        return bankinamount;
    }

    public void setBankinamount(String bankinamount) {
        this.bankinamount = bankinamount;
    }

    public String getOutstandingbankin() {
        return outstandingbankin;
    }

    public void setOutstandingbankin(String outstandingbankin) {
        this.outstandingbankin = outstandingbankin;
    }

    public String getBankinperson() {
        return bankinperson;
    }

    public void setBankinperson(String bankinperson) {
        this.bankinperson = bankinperson;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
