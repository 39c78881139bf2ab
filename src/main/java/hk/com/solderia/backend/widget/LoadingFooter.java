/*
 * Shows or hides a text footer to match a shared loading flag, so that several footers can follow
 * one source of truth. A footer registers its private listener with an
 * OnIsLoadingChangedObservable, which at once pushes the current flag and then pushes every later
 * change. The footer's visibility therefore follows the observable's state until it unregisters.
 */
package hk.com.solderia.backend.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LoadingFooter extends AppCompatTextView {

    /**
     * Guards against registering twice, which the base Observable rejects. The flag is not tied to
     * a particular observable, so a call to register with a second observable does nothing until
     * this footer unregisters.
     */
    private boolean mIsRegistered = false;

    private final OnIsLoadingChangedListener mOnIsLoadingChangedListener = new OnIsLoadingChangedListener() {
        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            setIsLoading(isLoading);
        }
    };

    public LoadingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setIsLoading(boolean isLoading) {
        // INVISIBLE rather than GONE keeps the footer's space in the layout, so surrounding
        // content does not shift when loading toggles.
        setVisibility(isLoading ? VISIBLE : INVISIBLE);
    }

    public void registerToObservable(OnIsLoadingChangedObservable observable) {
        if (mIsRegistered) {
            return;
        }
        observable.registerObserver(mOnIsLoadingChangedListener);
        mIsRegistered = true;
    }

    public void unregisterToObservable(OnIsLoadingChangedObservable observable) {
        if (!mIsRegistered) {
            return;
        }
        observable.unregisterObserver(mOnIsLoadingChangedListener);
        mIsRegistered = false;
    }

    public interface OnIsLoadingChangedListener {
        void onIsLoadingChanged(boolean isLoading);
    }

    public static class OnIsLoadingChangedObservable extends Observable<OnIsLoadingChangedListener> {

        /**
         * The last value sent, kept so that an observer registering later starts in the current
         * state.
         */
        private boolean mIsLoading = false;

        @Override
        public void registerObserver(OnIsLoadingChangedListener observer) {
            // The current state is pushed right after registration, so a new observer never waits
            // for the next change to sync.
            super.registerObserver(observer);
            observer.onIsLoadingChanged(mIsLoading);
        }

        public void notifyIsLoadingChanged(boolean isLoading) {
            mIsLoading = isLoading;
            OnIsLoadingChangedListener observer;
            // Walks the base class's protected observer list by index and calls each observer on
            // the calling thread.
            for (int i = 0; i < this.mObservers.size(); i++) {
                observer = this.mObservers.get(i);
                observer.onIsLoadingChanged(isLoading);
            }
        }
    }
}
