/*
 * Dialog fragment base that, on attach, records the host activity and its application under the
 * App type, and whose bindLifecycle ties Rx subscriptions to this dialog's lifecycle. Unlike the
 * other fragment bases, it does not report its start to the activity.
 */
package hk.com.solderia.backend.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.AutoDisposeConverter;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractDialogFragment<App extends CustomBackendApplication<Record, S>, Record extends AbstractCenterRecord, S extends ParentStudentRecord> extends DialogFragment {

    protected Logger LOGGER = LoggerFactory.getLogger(getClass());
    protected App application;
    protected FragmentActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.activity = getActivity();

        // getActivity may return null here, and then application stays unset.
        if (activity != null) {
            this.application = (App) activity.getApplication();
        }
    }

    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        return RxUtils.bindLifeCycle(this);
    }

}
