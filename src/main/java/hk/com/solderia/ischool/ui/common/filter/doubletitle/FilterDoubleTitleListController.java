/*
 * Empty interface for the double-title filter list controller; it has no members.
 */
package hk.com.solderia.ischool.ui.common.filter.doubletitle;

public interface FilterDoubleTitleListController {
}
