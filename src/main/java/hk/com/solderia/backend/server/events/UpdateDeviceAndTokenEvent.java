/*
 * A ServerEvent subtype that only passes its Status to the superclass.
 */
package hk.com.solderia.backend.server.events;

public class UpdateDeviceAndTokenEvent extends ServerEvent
{

	public UpdateDeviceAndTokenEvent(Status status)
	{
		super(status);
	}
}
