/*
 * Immutable event carrying one Status value, fixed at construction and read through getStatus.
 */
package hk.com.solderia.backend.server.events;

public class ServerEvent
{

	private final Status status;

	public ServerEvent(Status status)
	{
		this.status = status;
	}

	public Status getStatus()
	{
		return status;
	}

	public enum Status
	{
		Start,
		Success,
		Error,
		Finish
	}
}
