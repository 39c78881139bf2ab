/*
 * Shared base of the update time and center key, both kept as strings.
 */
package hk.com.solderia.backend.data;

public class LastUpdateTimeResponse {
	
	public String lastupdatetime;
	public String centerkey;
}
