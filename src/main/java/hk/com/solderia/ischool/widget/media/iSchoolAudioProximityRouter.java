/*
 * Switches an ExoPlayer's preferred audio output between the built-in earpiece and the built-in
 * speaker using the proximity sensor, but only while a recorded player is playing.
 * onPlaybackStarted records the player, applies the speaker baseline and registers the sensor
 * listener. onPlaybackStopped and detachFrom both unregister the listener and clear the player's
 * output preference. The listener turns each reading into a near/far flag and calls
 * applyOutputRoute only when that flag changes. When a wired, USB, A2DP, HDMI or (API 31+) BLE
 * output is present, the preference is cleared instead of picking earpiece or speaker.
 */
package hk.com.solderia.ischool.widget.media;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ExoPlayer {@link AudioManager} 仅在 {@link #onPlaybackStarted(ExoPlayer)} 与
 * {@link #onPlaybackStopped(ExoPlayer)} 之间注册近距离传感；播放暂停/结束后立即清除输出偏好。
 * A2DP/有线耳机等不接近耳机输出。
 */
public final class iSchoolAudioProximityRouter {

    private static final Logger LOGGER = LoggerFactory.getLogger(iSchoolAudioProximityRouter.class);

    private final Context appContext;
    private final SensorManager sensorManager;
    private final Sensor proximitySensor;

    /** 当前由 {@link #onPlaybackStarted(ExoPlayer)} 记录，供传感回调使用 */
    @Nullable
    private volatile ExoPlayer routingPlayer;

    /**
     * Last near/far state that was routed. False matches the speaker baseline set on start and is
     * reset on stop, so the first near reading after either triggers a switch.
     */
    private boolean lastProximityNearEar;

    private final SensorEventListener proximityListener =
            new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    if (event.sensor.getType() != Sensor.TYPE_PROXIMITY || proximitySensor == null) {
                        return;
                    }
                    LOGGER.debug("onSensorChanged#proximity={}", Arrays.toString(event.values));
                    // Reads the volatile field once, so the null check, isPlaying and
                    // applyOutputRoute all use the same instance even if stop clears the field
                    // meanwhile.
                    ExoPlayer p = routingPlayer;
                    // While paused, the reading is dropped without updating lastProximityNearEar.
                    if (p == null || !p.isPlaying()) {
                        return;
                    }
                    // Near means the reading is below 5.0 and not equal to the sensor's maximum
                    // range. With a maximum of 5.0, a reading of 0.0 is near and 5.0 is far. With
                    // a maximum of 3.0, a reading of 3.0 is far even though it is below 5.0.
                    boolean near =
                            event.values[0] < 5.0f
                                    && event.values[0] != proximitySensor.getMaximumRange();
                    // Repeated readings with the same state are skipped, so
                    // setPreferredAudioDevice is called only on transitions.
                    if (near == lastProximityNearEar) {
                        return;
                    }
                    lastProximityNearEar = near;
                    applyOutputRoute(p, near);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {}
            };

    public iSchoolAudioProximityRouter(Context context) {
        // Keeps the application context, not the one passed in, so the router holds no reference
        // to an activity.
        this.appContext = context.getApplicationContext();
        SensorManager sm = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
        this.sensorManager = sm;
        // proximitySensor stays null when there is no sensor service or no proximity sensor.
        // Registration and the listener then do nothing.
        this.proximitySensor = sm != null ? sm.getDefaultSensor(Sensor.TYPE_PROXIMITY) : null;
    }

    /**
     * 正在播放时调用：记录实例、恢复扬声器基准、注册传感。
     *
     * @param player 当前控件内的 ExoPlayer
     */
    public void onPlaybackStarted(ExoPlayer player) {
        // The player is recorded before the listener is registered so the first sensor event finds
        // it. The flag is reset together with the speaker route so both agree.
        routingPlayer = player;
        lastProximityNearEar = false;
        applyOutputRoute(player, false);
        registerProximityListener();
    }

    /**
     * 播放暂停或结束：注销传感并恢复默认路由。
     *
     * @param player 与关闭回调中的实例一致时由控件传入
     */
    public void onPlaybackStopped(@Nullable ExoPlayer player) {
        stopProximityRouting(player);
    }

    /**
     * 换 {@link ExoPlayer} 或释放前：确保停止近距离逻辑并清偏好（等价于停止播放收尾）。
     */
    public void detachFrom(@Nullable ExoPlayer old) {
        stopProximityRouting(old);
    }

    /**
     * @param explicitPlayer 要清除输出偏好的实例；与记录的实例相同时一并清除记录
     */
    private void stopProximityRouting(@Nullable ExoPlayer explicitPlayer) {
        // Unregistering first stops further callbacks from applying a route after the preference
        // is cleared below.
        unregisterProximityListener();
        lastProximityNearEar = false;
        // The record is dropped only when the same instance is passed in. With null or a different
        // player the record stays, and clearPreferredAudioDevice does nothing for null.
        if (routingPlayer == explicitPlayer) {
            routingPlayer = null;
        }
        clearPreferredAudioDevice(explicitPlayer);
    }

    private void registerProximityListener() {
        if (proximitySensor == null || sensorManager == null) {
            return;
        }
        try {
            // Unregistering before registering keeps a single registration when playback starts
            // again while the listener is still registered.
            sensorManager.unregisterListener(proximityListener);
            sensorManager.registerListener(
                    proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception ex) {
            LOGGER.debug("proximity register", ex);
        }
    }

    private void unregisterProximityListener() {
        if (sensorManager == null) {
            return;
        }
        try {
            sensorManager.unregisterListener(proximityListener);
        } catch (Exception ex) {
            LOGGER.debug("proximity unregister", ex);
        }
    }

    private void clearPreferredAudioDevice(@Nullable ExoPlayer player) {
        if (player == null) {
            return;
        }
        try {
            // A null device removes the preference, so the player goes back to the system's
            // default output.
            player.setPreferredAudioDevice(null);
        } catch (Exception ex) {
            LOGGER.debug("clearPreferredAudioDevice", ex);
        }
    }

    /**
     * Returns true when the outputs include any external device type checked below, or when there
     * is no AudioManager. applyOutputRoute then clears the preference rather than choosing
     * earpiece or speaker.
     */
    private boolean shouldIgnoreProximityForRouting() {
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return true;
        }
        for (AudioDeviceInfo d : am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int t = d.getType();
            if (t == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                return true;
            }
            if (t == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true;
            }
            if (t == AudioDeviceInfo.TYPE_USB_HEADSET) {
                return true;
            }
            if (t == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return true;
            }
            if (t == AudioDeviceInfo.TYPE_HDMI) {
                return true;
            }
            // The BLE device type constants exist only from API 31 (Build.VERSION_CODES.S), hence
            // the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (t == AudioDeviceInfo.TYPE_BLE_HEADSET) {
                    return true;
                }
                if (t == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first listed output of the given type, or null when none is listed.
     */
    private static AudioDeviceInfo findOutputDevice(AudioManager am, int deviceType) {
        for (AudioDeviceInfo d : am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (d.getType() == deviceType) {
                return d;
            }
        }
        return null;
    }

    private void applyOutputRoute(ExoPlayer player, boolean near) {
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        try {
            if (am == null) {
                return;
            }
            if (shouldIgnoreProximityForRouting()) {
                player.setPreferredAudioDevice(null);
                return;
            }
            // When near but no earpiece is listed, the current preference is left as it is. When
            // far without a built-in speaker, the preference is cleared.
            if (near) {
                AudioDeviceInfo earpiece = findOutputDevice(am, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE);
                if (earpiece != null) {
                    player.setPreferredAudioDevice(earpiece);
                }
            } else {
                AudioDeviceInfo speaker = findOutputDevice(am, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
                if (speaker != null) {
                    player.setPreferredAudioDevice(speaker);
                } else {
                    player.setPreferredAudioDevice(null);
                }
            }
        } catch (Exception ex) {
            // Failures are logged at warn level and not rethrown, so neither the sensor callback
            // nor onPlaybackStarted is interrupted.
            LOGGER.warn("setPreferredAudioDevice failed", ex);
        }
    }
}
