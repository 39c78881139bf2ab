/*
 * Provides RxJava CompletableTransformers that show a busy state on a view while a Completable
 * runs. Each transformer marks the view busy in doOnSubscribe and restores it in doFinally.
 * doFinally runs after completion, error or disposal, so the view is restored on every outcome.
 * observeOn moves the terminal events to the Android main thread before the restoring callbacks.
 */
package hk.com.solderia.ischool.widget.recycleview;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hk.com.solderia.ischool.util.Ui;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecyclerViewCompleteUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(RecyclerViewCompleteUtils.class);

    /**
     * Pull-to-refresh variant: shows the spinner while the source runs and logs the thread each
     * callback runs on.
     */
    public static CompletableTransformer loading(SwipeRefreshLayout view) {
        return source -> source
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(subscription -> {
                LOGGER.debug("Lock SwipeRefreshLayout, Run in {} thread", Thread.currentThread().getName());
                view.setRefreshing(true);
                // Disabling the layout blocks a second pull-to-refresh while the first load is
                // still running.
                view.setEnabled(false);
            })
            .doFinally(() -> {
                LOGGER.debug("Unlock SwipeRefreshLayout, Run in {} thread", Thread.currentThread().getName());
                view.setRefreshing(false);
                // Re-enabling here, together with clearing the spinner, lets the user pull again
                // after success, failure or cancellation.
                view.setEnabled(true);
            });
    }

    /**
     * Hides the given view while the source runs and shows it again afterwards.
     */
    public static CompletableTransformer loading(RecyclerView view) {
        return source -> source
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    LOGGER.debug("Hide RecyclerView");
                    // INVISIBLE rather than GONE keeps the list's layout space, so surrounding
                    // views do not shift while loading.
                    view.setVisibility(View.INVISIBLE);
                })
                .doFinally(() -> {
                    LOGGER.debug("Show RecyclerView");
                    view.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Progress-bar variant: the bar is visible only while the source runs.
     */
    public static CompletableTransformer loading(ProgressBar progressBar) {
        return source -> source
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> Ui.runOnUiThread(() -> {
                    LOGGER.debug("Show Progress View");
                    progressBar.setVisibility(View.VISIBLE);
                }))
                .doFinally(() -> Ui.runOnUiThread(() -> {
                    LOGGER.debug("Hide Progress View");
                    // INVISIBLE keeps the bar's space in the layout after loading ends.
                    progressBar.setVisibility(View.INVISIBLE);
                }));
    }
}
