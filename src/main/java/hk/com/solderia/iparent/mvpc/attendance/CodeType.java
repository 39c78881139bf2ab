/*
 * Int constants for the attendance code format; -1 means no type.
 */
package hk.com.solderia.iparent.mvpc.attendance;

public class CodeType {

    public static final int NO_TYPE = -1;
    public static final int BARCODE = 0;
    public static final int QR_CODE = 1;
}
