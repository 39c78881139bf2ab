/*
 * Base fragment that, when attached, records its host activity and that activity's application
 * under the App type. On start it reports its tag to the activity if the activity implements the
 * start listener. Subclasses read application and activity after onAttach, and bindLifecycle ties
 * Rx subscriptions to this fragment's lifecycle.
 */
package hk.com.solderia.backend.fragments;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.uber.autodispose.AutoDisposeConverter;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.callback.AbstractOnFragmentStartListener;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractBaseFragment<App extends CustomBackendApplication<Record, S>, Record extends AbstractCenterRecord, S extends ParentStudentRecord> extends Fragment {

    protected Logger LOGGER = LoggerFactory.getLogger(getClass());
    protected App application;
    protected AppCompatActivity activity;
    private AbstractOnFragmentStartListener onFragmentStartListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (AppCompatActivity) getActivity();

        if (activity != null) {
            // At run time this cast is checked only against CustomBackendApplication, because App
            // is erased to its bound.
            this.application = (App) activity.getApplication();
        }

        try {
            // The instanceof check means a host without the listener just leaves it null, so
            // onStart skips the report.
            if (this.activity instanceof AbstractOnFragmentStartListener) {
                onFragmentStartListener = (AbstractOnFragmentStartListener) activity;
            }
        } catch (ClassCastException e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final String tag = getTag();

        // A fragment added without a tag has a null tag and is not reported.
        if (onFragmentStartListener != null && !TextUtils.isEmpty(tag)) {
            onFragmentStartListener.onFragmentStart(tag);
        }
    }

    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        return RxUtils.bindLifeCycle(this);
    }

}
