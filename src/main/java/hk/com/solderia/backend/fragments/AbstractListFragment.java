/*
 * List fragment base that, on attach, records the host activity, its application under the App
 * type, and the activity as a start listener. On start it passes its tag to that listener;
 * bindLifecycle ties Rx subscriptions to this fragment's lifecycle.
 */
package hk.com.solderia.backend.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.uber.autodispose.AutoDisposeConverter;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.callback.AbstractOnFragmentStartListener;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractListFragment<App extends CustomBackendApplication<Record, S>, Record extends AbstractCenterRecord, S extends ParentStudentRecord> extends ListFragment {

    protected final Logger LOGGER = LoggerFactory.getLogger(getClass());
    protected App application;
    protected FragmentActivity activity;
    private AbstractOnFragmentStartListener onFragmentStartListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.activity = getActivity();

        if (activity != null) {
            this.application = (App) activity.getApplication();
        }

        try {
            // If the host does not implement the listener, this cast throws and the exception is
            // caught and logged. The listener then stays null, so onStart skips the report.
            this.onFragmentStartListener = (AbstractOnFragmentStartListener) activity;
        } catch (ClassCastException e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (onFragmentStartListener != null) {
            // A null tag is passed to the listener as it is; nothing checks it first.
            onFragmentStartListener.onFragmentStart(getTag());
        }
    }

    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        return RxUtils.bindLifeCycle(this);
    }

}
