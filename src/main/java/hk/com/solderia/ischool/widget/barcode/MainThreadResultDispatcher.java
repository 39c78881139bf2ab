package hk.com.solderia.ischool.widget.barcode;

import android.os.Handler;
import android.os.Looper;

import com.annimon.stream.function.Consumer;

/**
 * Hands results from the analysis thread to a consumer on the main thread.
 */
public final class MainThreadResultDispatcher<T> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Consumer<T> consumer;

    public MainThreadResultDispatcher(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    public void dispatch(T result) {
        mainHandler.post(() -> consumer.accept(result));
    }
}
