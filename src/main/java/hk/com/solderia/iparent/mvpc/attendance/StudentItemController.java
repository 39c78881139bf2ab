/*
 * Declares an empty controller interface for one student item.
 */
package hk.com.solderia.iparent.mvpc.attendance;

public interface StudentItemController {
}
