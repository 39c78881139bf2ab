/*
 * View-type keys: the hint header row and the student cells.
 */
package hk.com.solderia.iparent.mvpc.impl.attendance;

public class StudentListItemViewType {

  public static final int HINT = 0;

  public static final int STUDENT = 1;
}
