/*
 * Declares an interface with no members, so implementing it imposes no obligations.
 */
package hk.com.solderia.ischool.ui.common.filter.title;

public interface FilterTitleListController {

}
