/*
 * Calls one Retrofit interface method by reflection and remembers the arguments of the last call
 * that succeeded. getCache builds a service proxy on every call and invokes the stored Method. A
 * reflection failure or a null result becomes an erroring Single.
 */
package hk.com.solderia.backend.communication.cache;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;

import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Arrays;

public class CommunicationService<C, R> {
    private final BackendServerHttpCommunicationService communicationService;
    private final Class<C> serviceClass;
    private final Method method;
    private Object[] params;

    public CommunicationService(BackendServerHttpCommunicationService communicationService, Class<C> serviceClass, Method method) {
        this.communicationService = communicationService;
        this.serviceClass = serviceClass;
        this.method = method;
    }

    public Single<R> getCache(Object... params) {
        try {
            C service = this.communicationService.createService(this.serviceClass);
            Single<R> single = (Single<R>) method.invoke(service, params);
            if (single != null) {
                // The arguments are recorded only when the Single emits, so a failed or
                // unsubscribed request leaves the previous ones in place.
                return single.doOnSuccess(r -> this.params = params);
            } else {
                return Single.error(new NullPointerException());
            }
        } catch (Exception exception) {
            //FIXME: need redefine exception for catching
            return Single.error(exception);
        }
    }

    public boolean isSameRequest(Object[] parameters) {
        // deepEquals compares the arrays element by element. Before the first success params is
        // null, so this is true only when parameters is also null.
        return Arrays.deepEquals(this.params, parameters);
    }
}
