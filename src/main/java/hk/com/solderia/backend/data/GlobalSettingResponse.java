/*
 * Holds the latest app URL, its version number and a startup server string.
 */
package hk.com.solderia.backend.data;

public class GlobalSettingResponse extends LastUpdateTimeResponse {
	
	public String latestappurl;
	public String startupServer;
	public int latestappversion;
}
