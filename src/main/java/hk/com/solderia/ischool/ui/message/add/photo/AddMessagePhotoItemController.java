/*
 * Declares one no-argument update method with no result.
 */
package hk.com.solderia.ischool.ui.message.add.photo;

public interface AddMessagePhotoItemController {

    void update();

}
