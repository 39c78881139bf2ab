/*
 * Response carrying an array of center settings on top of the fields LastUpdateTimeResponse holds.
 */
package hk.com.solderia.backend.data.updatelocal;

import hk.com.solderia.backend.data.CenterSetting;
import hk.com.solderia.backend.data.LastUpdateTimeResponse;

public class CenterSettingResponse extends LastUpdateTimeResponse {

    public CenterSetting[] centersettingsrecords;

}
