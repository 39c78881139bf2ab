/*
 * Declares an empty public interface with no methods, constants or nested types.
 */
package hk.com.solderia.ischool.ui.message.photo.list;

public interface MessagePhotoListItemController {
}
