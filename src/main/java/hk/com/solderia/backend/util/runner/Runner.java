package hk.com.solderia.backend.util.runner;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs view work on the main thread from any thread.
 */
public class Runner {

    /**
     * Runs at once when called on the main thread; otherwise posts to the main looper.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
