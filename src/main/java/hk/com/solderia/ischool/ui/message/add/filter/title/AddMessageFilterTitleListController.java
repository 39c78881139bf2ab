/*
 * Empty interface that declares no methods, so implementers take on no obligations.
 */
package hk.com.solderia.ischool.ui.message.add.filter.title;

public interface AddMessageFilterTitleListController {
}
