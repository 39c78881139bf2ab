/*
 * Package-private holder of one timetable entry, every field a plain string.
 */
package hk.com.solderia.iparent.data;

class TimeTableDetails {
    String timetablekey;
    String classdate;
    String classtime;
    String subject;
    String classday;
    String block;
    String remarks;
    String type;
    String caption;
}
