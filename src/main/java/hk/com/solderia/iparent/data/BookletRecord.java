/*
 * Package-private field holder with no methods; every value, including counts and dates, is kept
 * as an unparsed String.
 */
package hk.com.solderia.iparent.data;

class BookletRecord {
    String enrollmentkey;
    String count;
    String noofbooklet;
    String subject;
    String levelmain;
    String schoolmonth;
    String noofweektoorder;
    String startdate;
    String enddate;
    String noofclass;
    String classday;
    String classtime;

    String firstname;
    String lastname;

    String orderstatus;
}
