/*
 * Public fields only; latestappversion is an int, defaulting to 0.
 */
package hk.com.solderia.iparent.data;

public class GlobalSettingResponse {
    public String startupServer;
    public int latestappversion;
    public String latestappurl;
}
