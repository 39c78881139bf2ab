/*
 * Debug-only helpers: method tracing starts and stops only while a debugger is attached, and toast
 * shows a message only when the build reports a development version and a debugger is attached.
 */
package hk.com.solderia.backend.util;

import android.content.Context;
import android.os.Debug;
import android.widget.Toast;

import androidx.annotation.NonNull;

import hk.com.solderia.backend.system.SystemInfoService;

import javax.inject.Inject;

public class DebugUtils {
    private final SystemInfoService systemInfoService;

    /**
     * Provided through dependency injection; the service is read only by toast.
     */
    @Inject
    public DebugUtils(SystemInfoService systemInfoService) {
        this.systemInfoService = systemInfoService;
    }

    public static boolean isDebuggerConnected() {
        return Debug.isDebuggerConnected();
    }

    public static void startMethodTracing(@NonNull String traceFilePath) {
        if (isDebuggerConnected()) {
            Debug.startMethodTracing(traceFilePath);
        }
    }

    public static void stopMethodTracing() {
        if (isDebuggerConnected()) {
            Debug.stopMethodTracing();
        }
    }

    public void toast(Context context, String  message) {
        if (systemInfoService.isDevVer() && isDebuggerConnected()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
