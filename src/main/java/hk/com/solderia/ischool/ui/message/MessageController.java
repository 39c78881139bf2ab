/*
 * Declares an empty interface that demands no methods from implementing classes.
 */
package hk.com.solderia.ischool.ui.message;

public interface MessageController {
}
