/*
 * Declares an empty public interface with no methods, constants or nested types.
 */
package hk.com.solderia.ischool.ui.message.inbox;

public interface InboxListController {
}
