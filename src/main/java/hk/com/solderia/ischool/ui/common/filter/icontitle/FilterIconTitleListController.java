/*
 * Empty interface for the icon-title filter list controller; it has no members.
 */
package hk.com.solderia.ischool.ui.common.filter.icontitle;

public interface FilterIconTitleListController {
}
