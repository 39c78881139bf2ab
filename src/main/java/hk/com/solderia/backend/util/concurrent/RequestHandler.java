/*
 * Callback that receives each product a Request passes to notifyHandler.
 */
package hk.com.solderia.backend.util.concurrent;

public interface RequestHandler<R extends Request, P> {

    void onHandleProduct(R request, P p);
}
