/*
 * Listener for the outcomes of a local data update, typed by the center record class C that
 * success and revert results carry.
 */
package hk.com.solderia.backend.server.updatelocal;

import android.net.Uri;

import hk.com.solderia.backend.data.AbstractCenterRecord;

public interface UpdateLocalDataCallback<C extends AbstractCenterRecord>
{

	void onSuccess(C[] centerRecords);

	void onNeedUpdateApp(Uri marketUri);

	void onFailure(String message);

	void onRevertedSelectedCenters(C[] centerRecords);

	void onRevertSelectedCentersFailed(C[] invalidSelectedCenters);

	void onAllCentersRemoved();
}
