/*
 * Marker event carrying no data, signalling that no center is available.
 */
package hk.com.solderia.backend.server.updatelocal.events.response;

public class NoCenterAvailableEvent {
}
