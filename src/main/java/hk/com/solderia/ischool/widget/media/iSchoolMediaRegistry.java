/*
 * Keeps weak references to registered PlaybackOwner objects so all of them can be paused or
 * released at once. It also holds static list-play metadata (position and tag) and a
 * window-fullscreen flag. pauseAll and releaseAllVideos move themselves onto the main thread
 * before touching owners. releaseAllVideos also empties the registry and resets the metadata.
 */
package hk.com.solderia.ischool.widget.media;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 用于多屏互斥：在切走媒体页时让上一屏的播放停止/释放，结合 Activity 生命周期尽量避免后台继续播放。
 */
public final class iSchoolMediaRegistry {

    /** 提供暂停/释放能力的宿主对象。 */
    public interface PlaybackOwner {
        void pausePlayback();

        void releasePlayback();
    }

    /**
     * Weak references let owners be garbage collected without unregistering. The copy-on-write
     * list lets owners register or unregister while a loop is iterating over it.
     */
    private static final CopyOnWriteArrayList<WeakReference<PlaybackOwner>> OWNERS =
            new CopyOnWriteArrayList<>();

    private iSchoolMediaRegistry() {}

    /**
     * Cleared references are pruned before adding. Registering the same owner twice adds two
     * entries, and unregisterOwner removes both.
     */
    public static void registerOwner(PlaybackOwner owner) {
        prune();
        OWNERS.add(new WeakReference<>(owner));
    }

    public static void unregisterOwner(PlaybackOwner owner) {
        OWNERS.removeIf(r -> r.get() == owner);
        prune();
    }

    private static void prune() {
        OWNERS.removeIf(r -> r.get() == null);
    }

    private static int playPosition = -1;
    private static String playTag = "";
    private static boolean windowFullState;

    public static void setListPlayMeta(int position, String tag) {
        playPosition = position;
        playTag = tag == null ? "" : tag;
    }

    public static void clearListPlayMeta() {
        playPosition = -1;
        playTag = "";
    }

    public static int getPlayPosition() {
        return playPosition;
    }

    public static String getPlayTag() {
        return playTag;
    }

    public static void setWindowFullState(boolean fullState) {
        windowFullState = fullState;
    }

    /** 当前仅维护库内状态，未关联 Activity。 */
    public static boolean isFullState(Activity unused) {
        return windowFullState;
    }

    public static void pauseAll() {
        // Off the main thread, the call is re-posted to the main looper and returns at once, so
        // pausing happens later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(iSchoolMediaRegistry::pauseAll);
            return;
        }
        prune();
        for (WeakReference<PlaybackOwner> ref : OWNERS) {
            PlaybackOwner o = ref.get();
            if (o != null) {
                try {
                    // Each owner's exception is logged and the loop continues with the remaining
                    // owners.
                    o.pausePlayback();
                } catch (Exception ex) {
                    Log.e("iSchoolMediaRegistry", "Error pausing owner", ex);
                }
            }
        }
    }

    public static void onPause() {
        pauseAll();
    }

    /** 释放当前注册的全部播放实例并清空列表状态；必须在主线程执行（会自动切换）。 */
    public static void releaseAllVideos() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(iSchoolMediaRegistry::releaseAllVideos);
            return;
        }
        prune();
        // Strong references are collected and the list cleared before any releasePlayback call. An
        // owner that registers again during its release therefore stays registered afterwards.
        ArrayList<PlaybackOwner> list = new ArrayList<>();
        for (WeakReference<PlaybackOwner> ref : OWNERS) {
            PlaybackOwner o = ref.get();
            if (o != null) {
                list.add(o);
            }
        }
        OWNERS.clear();
        for (PlaybackOwner o : list) {
            try {
                o.releasePlayback();
            } catch (Exception ex) {
                Log.e("iSchoolMediaRegistry", "Error releasing owner", ex);
            }
        }
        clearListPlayMeta();
    }

    /** 委托 {@link iSchoolVideoPlayer} 退出窗口全屏。 */
    public static boolean backFromWindowFull(Activity activity) {
        return iSchoolVideoPlayer.backFromWindowFullscreen(activity);
    }

    public static void onResume(boolean autoResumeWhenVisible) {
    }
}
