/*
 * A Media3 ExoPlayer wrapped in a FrameLayout with a seek bar and one start button, for playing a
 * single audio item per bound config. bindMedia tears down any previous player, then either builds
 * a player at once for local URIs or first runs an HTTP probe for http(s) URLs, dropping stale
 * probe results via a generation counter. Playback is "armed" and re-nudged by a burst of delayed
 * retries until ExoPlayer reports it is playing. The Player.Listener then drives the noisy-output
 * receiver, the proximity router, 500 ms progress polling and the start icon. iSchoolMediaRegistry
 * coordinates instances through the PlaybackOwner callbacks while the view is attached.
 */
package hk.com.solderia.ischool.widget.media;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import hk.com.solderia.backend.media.iSchoolPlaybackModule;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.IschoolAudioPlayerBinding;
import hk.com.solderia.ischool.util.DialogBuilder;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered with iSchoolMediaRegistry only between attach and detach, so registry-wide pause or
 * release reaches it only while on screen.
 */
public class iSchoolAudioPlayer extends FrameLayout implements iSchoolMediaRegistry.PlaybackOwner {

    private static final Logger LOGGER = LoggerFactory.getLogger(iSchoolAudioPlayer.class);

    protected boolean mShowFullAnimation = true;

    /**
     * Optional external label that shows "date / duration" at rest and "current / total" while
     * playing or dragging; backToNormal restores the resting text.
     */
    private TextView mDurationTextView;
    private String messageDateStr;
    private String messageDurationStr;

    private String invalidFileFormatTitle;

    /**
     * Inflated in each constructor before init, because init wires listeners onto the seek bar and
     * start button.
     */
    private final IschoolAudioPlayerBinding binding;
    /**
     * Null before a player is built, while an HTTP probe is pending, after a 404 probe, and after
     * any release.
     */
    private ExoPlayer player;
    /**
     * Kept so a tap on the unavailable icon can rebind the same item and so
     * restartPlaybackFromBeginning can validate the URL.
     */
    private iSchoolMediaConfig lastConfig;

    private iSchoolAudioProximityRouter audioProximityRouter;

    /**
     * The broadcast receiver is registered only while playing; each unregister call is wrapped in
     * try because Context.unregisterReceiver throws when the receiver is not currently registered.
     */
    private IntentFilter intentFilter;
    private BroadcastReceiver broadcastReceiver;

    /**
     * When false, periodic progress updates change only the inline label and leave the external
     * duration label untouched; dragging always updates both.
     */
    private boolean showDragProgressTextOnSeekBar;
    /**
     * While true, updateProgressUi returns early so the 500 ms poll does not move the thumb under
     * the user's finger.
     */
    private boolean scrubbingSeekBar;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms on mainHandler until stopProgressUpdates removes it.
     */
    private final Runnable progressUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgressUi();
            mainHandler.postDelayed(this, 500);
        }
    };

    /**
     * Bumped on each {@link #bindMedia(iSchoolMediaConfig)} so stale HTTP probe callbacks
     * cannot attach {@link ExoPlayer} after another item was bound.
     */
    private int mediaBindGeneration;

    /** True while a remote HTTP(S) probe is in flight. */
    private boolean httpProbePending;
    /**
     * Set on an empty URL, a 404 probe or a player error; disables the seek bar and forces the
     * unavailable icon until clearPlaybackErrorUi runs.
     */
    private boolean playbackUnavailable;
    private boolean autoplayPending;
    /**
     * Time autoplay was armed, in elapsedRealtime milliseconds; pausePlayback compares against it
     * to ignore pause requests that arrive too soon.
     */
    private long autoplayArmedElapsedMs;

    /**
     * Row action: starts or resumes playback of the bound media; restarts from the beginning if it has ended.
     */
    public void startPlayLogic() {
        // Registry metadata is set first so the row is tracked as playing even when no player
        // exists yet.
        if (lastConfig != null) {
            iSchoolMediaRegistry.setListPlayMeta(lastConfig.getPlayPosition(), lastConfig.getPlayTag());
        }
        // No player yet, for example during an HTTP probe, so only the button state is refreshed.
        if (player == null) {
            updateStartImage();
            return;
        }
        // From STATE_ENDED, play alone would not start again; the restart path seeks to zero
        // first.
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            restartPlaybackFromBeginning();
            return;
        }
        // Arming before play opens the short window in which pausePlayback ignores pause requests.
        armAutoplay();
        player.setPlayWhenReady(true);
        player.play();
        tryAutoplayNow();
        scheduleAutoplayRetries();
        updateStartImage();
    }

    public boolean isPlaybackActive() {
        return player != null && player.isPlaying();
    }

    public int getShrinkImageRes() {
        return R.drawable.ic_fullscreen_skrink;
    }

    public int getEnlargeImageRes() {
        return R.drawable.ic_fullscreen_expand;
    }

    public iSchoolAudioPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return this;
    }

    public void hideSmallVideo() {
    }

    /**
     * Copies display parameters from another instance.
     */
    public void cloneParamsFrom(iSchoolAudioPlayer source) {
        if (source == null) {
            return;
        }
        this.mShowFullAnimation = source.mShowFullAnimation;
    }

    public void setInvalidFileFormatTitle(String invalidFileFormatTitle) {
        this.invalidFileFormatTitle = invalidFileFormatTitle;
    }

    public iSchoolAudioPlayer(Context context) {
        super(context);
        binding = IschoolAudioPlayerBinding.inflate(LayoutInflater.from(context), this, true);
        init(context);
    }

    public iSchoolAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = IschoolAudioPlayerBinding.inflate(LayoutInflater.from(context), this, true);
        init(context);
    }

    private void init(Context context) {
        audioProximityRouter = new iSchoolAudioProximityRouter(context);
        // On ACTION_AUDIO_BECOMING_NOISY, such as headphones being unplugged, every registered
        // owner is paused through the registry, not just this one.
        intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                    iSchoolMediaRegistry.pauseAll();
                }
            }
        };
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the labels; the seek bar runs 0 to 100, so with a
                // duration of 80000 ms, progress 25 maps to 20000 ms, and the seek waits for
                // release.
                if (fromUser && player != null) {
                    long duration = player.getDuration();
                    if (duration > 0 && duration != C.TIME_UNSET) {
                        long newPosition = (progress * duration) / 100;
                        applyTimeTextViews(newPosition, duration, true);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                scrubbingSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clearing the flag before updateProgressUi lets the poll redraw; the actual seek
                // happens once on release and also resumes playback if paused.
                scrubbingSeekBar = false;
                if (player != null) {
                    long duration = player.getDuration();
                    if (duration != C.TIME_UNSET && duration > 0) {
                        long newPosition = (seekBar.getProgress() * duration) / 100;
                        player.seekTo(newPosition);
                        if (!player.isPlaying()) {
                            player.play();
                        }
                        updateProgressUi();
                    }
                }
            }
        });
        binding.start.setOnClickListener(v -> onStartButtonClicked());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens on attach; detach unregisters before releasing the player so the
        // registry no longer calls back into a torn-down view.
        iSchoolMediaRegistry.registerOwner(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        iSchoolMediaRegistry.unregisterOwner(this);
        release();
        super.onDetachedFromWindow();
    }

    /**
     * Stores the resting texts used by backToNormal and resets the inline current-time label to
     * zero.
     */
    public void setDurationTextView(String messageDateStr, String messageDurationStr, TextView durationTextView) {
        this.messageDateStr = messageDateStr;
        this.messageDurationStr = messageDurationStr;
        this.mDurationTextView = durationTextView;
        if (durationTextView != null) {
            durationTextView.setText(String.format("%s / %s", messageDateStr, messageDurationStr));
        }
        binding.current.setText(iSchoolMediaFormat.stringForTime(0));
    }

    /**
     * Null URL or title become empty strings, so a null URL leads bindMedia to the unavailable
     * state instead of failing.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        bindMedia(new iSchoolMediaConfig.Builder()
                .setUrl(url == null ? "" : url)
                .setCacheWithPlay(cacheWithPlay)
                .setVideoTitle(title == null ? "" : title)
                .build());
    }

    /**
     * Order matters: the previous player is released (which bumps mediaBindGeneration) and error
     * UI cleared before the new URL is checked.
     */
    public void bindMedia(iSchoolMediaConfig config) {
        LOGGER.info("bindMedia url={}", config.getUrl());
        lastConfig = config;
        showDragProgressTextOnSeekBar = config.isShowDragProgressTextOnSeekBar();
        releaseExoInternal();
        clearPlaybackErrorUi();
        final String url = config.getUrl();
        // A blank URL builds no player; the unavailable icon shows, and tapping it rebinds
        // lastConfig.
        if (url == null || url.trim().isEmpty()) {
            showPlaybackUnavailableUi();
            updateStartImage();
            return;
        }
        // Non-http(s) URIs, such as local files, skip the probe and get a player immediately.
        if (!isRemoteHttpUrl(url)) {
            setupExoPlayerAndPrepare(config);
            return;
        }
        // Pending flag makes shouldShowStartLoading show the spinner until the probe answers.
        httpProbePending = true;
        updateStartImage();
        // The generation captured here is compared in the callback; any bind or release in between
        // increments the field and the result is dropped.
        final int generation = mediaBindGeneration;
        iSchoolPlaybackModule.probeHttpMediaAsync(
                getContext().getApplicationContext(),
                url,
                config.getHeaders(),
                mainHandler,
                httpStatus -> {
                    if (generation != mediaBindGeneration) {
                        return;
                    }
                    // Only a 404 status marks the item unavailable; every other result proceeds to
                    // build the player, and real failures then arrive through onPlayerError.
                    if (httpStatus == 404) {
                        httpProbePending = false;
                        showPlaybackUnavailableUi();
                        updateStartImage();
                        return;
                    }
                    setupExoPlayerAndPrepare(config);
                });
    }

    private static boolean isRemoteHttpUrl(@NonNull String url) {
        final String u = url.trim().toLowerCase(Locale.US);
        return u.startsWith("http://") || u.startsWith("https://");
    }

    /**
     * Builds a fresh player each time; callers reach it only after releaseExoInternal has nulled
     * the previous one.
     */
    private void setupExoPlayerAndPrepare(@NonNull iSchoolMediaConfig config) {
        httpProbePending = false;
        final Context appContext = getContext().getApplicationContext();
        final AudioAttributes audioAttributes =
                new AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                        .build();
        // Passing true with the audio attributes lets ExoPlayer handle audio focus itself.
        player =
                new ExoPlayer.Builder(appContext)
                        .setLoadControl(iSchoolPlaybackModule.newVoiceMessageLoadControl())
                        .setMediaSourceFactory(
                                iSchoolPlaybackModule.newMediaSourceFactory(
                                        appContext, config.isCacheWithPlay(), config.getHeaders()))
                        .setAudioAttributes(audioAttributes, true)
                        .build();
        player.addListener(playerListener);
        if (lastConfig != null) {
            iSchoolMediaRegistry.setListPlayMeta(lastConfig.getPlayPosition(), lastConfig.getPlayTag());
        }
        // Armed before prepare so the warm-up spinner shows while the first buffer loads.
        armAutoplay();
        player.setMediaItem(MediaItem.fromUri(config.getUrl()));
        player.setPlayWhenReady(true);
        player.prepare();
        // Kick playback immediately and schedule retries until it starts.
        tryAutoplayNow();
        scheduleAutoplayRetries();
        // These are posted on the view, not mainHandler, so cancelAutoplayRetryCallbacks does not
        // remove them; they stay harmless because tryAutoplayNow does nothing once the player is
        // null or autoplay is disarmed.
        post(this::tryAutoplayNow);
        postDelayed(this::tryAutoplayNow, 32);
        postDelayed(this::tryAutoplayNow, 120);
        updateStartImage();
    }

    /**
     * In the unavailable state with no player (blank URL or 404), a tap retries the whole bind;
     * with a player (after onPlayerError), togglePlay clears the error and re-prepares.
     */
    private void onStartButtonClicked() {
        if (playbackUnavailable) {
            if (player == null && lastConfig != null) {
                bindMedia(lastConfig);
                return;
            }
            if (player != null) {
                togglePlay();
            }
            return;
        }
        togglePlay();
    }

    public void releaseExoAndUi() {
        releaseExoInternal();
    }

    private void releaseExoInternal() {
        // Incrementing here invalidates any HTTP probe callback still in flight.
        mediaBindGeneration++;
        httpProbePending = false;
        disarmAutoplay();
        cancelAutoplayRetryCallbacks();
        // stopProgressUpdates clears every pending message on mainHandler, including autoplay
        // retries.
        stopProgressUpdates();
        try {
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception ignored) {
            // ignored
        }
        if (player != null) {
            // The proximity router is detached before release so it no longer refers to a released
            // player.
            audioProximityRouter.detachFrom(player);
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
        clearPlaybackErrorUi();
    }

    private void clearPlaybackErrorUi() {
        playbackUnavailable = false;
        binding.progress.setEnabled(true);
    }

    private void showPlaybackUnavailableUi() {
        playbackUnavailable = true;
        binding.progress.setEnabled(false);
    }

    private boolean isPlaybackUnavailableVisible() {
        return playbackUnavailable;
    }

    public void release() {
        releaseExoInternal();
    }

    /**
     * Pause requests within 320 ms of arming are ignored while playback has not yet started; armed
     * at 1000 ms, a request at 1200 ms is dropped and one at 1400 ms pauses.
     */
    @Override
    public void pausePlayback() {
        // Ignore pause requests shortly after autoplay was armed and before playback has actually started.
        if (autoplayPending
                && player != null
                && !player.isPlaying()
                && SystemClock.elapsedRealtime() - autoplayArmedElapsedMs < 320L) {
            return;
        }
        disarmAutoplay();
        cancelAutoplayRetryCallbacks();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void releasePlayback() {
        release();
    }

    /**
     * Restarts progress updates if playback is running.
     */
    public void restartUiTimer() {
        if (player != null && player.isPlaying()) {
            startProgressUpdates();
        }
    }

    private void startProgressUpdates() {
        // Removing first guarantees only one polling loop runs even if called repeatedly.
        mainHandler.removeCallbacks(progressUpdateRunnable);
        mainHandler.post(progressUpdateRunnable);
    }

    private void stopProgressUpdates() {
        mainHandler.removeCallbacks(progressUpdateRunnable);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Progress is an integer percent: position 30000 ms of 120000 ms gives 25. With an unknown
     * duration, only the inline label is reset to zero.
     */
    private void updateProgressUi() {
        if (player == null || scrubbingSeekBar) {
            return;
        }
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        if (duration > 0 && duration != C.TIME_UNSET) {
            int progress = (int) (position * 100 / duration);
            binding.progress.setProgress(progress);
            applyTimeTextViews(position, duration, showDragProgressTextOnSeekBar);
        } else if (messageDurationStr != null) {
            binding.current.setText(iSchoolMediaFormat.stringForTime(0));
        }
    }

    /**
     * The inline label always changes; the external label changes only when updateSeekRow is true.
     */
    private void applyTimeTextViews(long positionMs, long durationMs, boolean updateSeekRow) {
        String cur = iSchoolMediaFormat.stringForTime(positionMs);
        String dur = iSchoolMediaFormat.stringForTime(durationMs);
        binding.current.setText(cur);
        if (mDurationTextView != null && updateSeekRow) {
            mDurationTextView.setText(String.format("%s / %s", cur, dur));
        }
    }

    /** Resets the inline time label to zero. */
    private void resetInlineTimeLabelsToIdle() {
        binding.current.setText(iSchoolMediaFormat.stringForTime(0));
    }

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Reaching READY clears any error state, refreshes progress and nudges playback in
            // case autoplay is still armed.
            if (playbackState == Player.STATE_READY) {
                clearPlaybackErrorUi();
                updateProgressUi();
                tryAutoplayNow();
            }
            // While buffering with autoplay armed, play is requested again so playback starts as
            // soon as data is ready.
            if (playbackState == Player.STATE_BUFFERING && autoplayPending) {
                tryAutoplayNow();
            }
            if (playbackState == Player.STATE_ENDED) {
                onPlaybackEnded();
            }
            updateStartImage();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Context context = getContext();
            // Actual playback ends the autoplay warm-up, which also removes the spinner and the
            // pause guard; the noisy receiver is registered unexported and a failure is only
            // logged.
            if (isPlaying) {
                disarmAutoplay();
                try {
                    ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter,
                            ContextCompat.RECEIVER_NOT_EXPORTED);
                } catch (Exception e) {
                    LOGGER.debug("registerReceiver", e);
                }
                if (player != null) {
                    audioProximityRouter.onPlaybackStarted(player);
                }
                startProgressUpdates();
            } else {
                if (player != null) {
                    audioProximityRouter.onPlaybackStopped(player);
                }
                try {
                    context.unregisterReceiver(broadcastReceiver);
                } catch (Exception ignored) {
                    // ignored
                }
                stopProgressUpdates();
                // On STATE_ENDED the position is not redrawn; onPlaybackEnded resets the bar and
                // labels for that state.
                if (player != null && player.getPlaybackState() != Player.STATE_ENDED) {
                    updateProgressUi();
                }
            }
            updateStartImage();
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            LOGGER.error("ExoPlayer error: code={}, message={}", error.errorCode, error.getMessage());
            disarmAutoplay();
            backToNormal();
            resetInlineTimeLabelsToIdle();
            showPlaybackUnavailableUi();
            updateStartImage();
            // A 404 already shows the unavailable icon, so no dialog; other errors show
            // invalidFileFormatTitle, or an empty message if none was set.
            if (iSchoolPlaybackErrorHelper.isHttpNotFound(error)) {
                return;
            }
            DialogBuilder.build(getContext())
                    .setMessage(invalidFileFormatTitle != null ? invalidFileFormatTitle : "")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    };

    /**
     * A single shared instance lets cancelAutoplayRetryCallbacks remove all scheduled retries with
     * one call.
     */
    private final Runnable autoplayRetryRunnable = new Runnable() {
        @Override
        public void run() {
            tryAutoplayNow();
        }
    };

    private void armAutoplay() {
        autoplayPending = true;
        autoplayArmedElapsedMs = SystemClock.elapsedRealtime();
    }

    private void disarmAutoplay() {
        autoplayPending = false;
    }

    private void cancelAutoplayRetryCallbacks() {
        mainHandler.removeCallbacks(autoplayRetryRunnable);
    }

    /**
     * Retries fire at 0, 80, 250, 700 and 1500 ms; each does nothing once playback has started and
     * autoplay is disarmed.
     */
    private void scheduleAutoplayRetries() {
        cancelAutoplayRetryCallbacks();
        mainHandler.post(autoplayRetryRunnable);
        mainHandler.postDelayed(autoplayRetryRunnable, 80);
        mainHandler.postDelayed(autoplayRetryRunnable, 250);
        mainHandler.postDelayed(autoplayRetryRunnable, 700);
        mainHandler.postDelayed(autoplayRetryRunnable, 1500);
    }

    /**
     * Nudges the player to play while an autoplay request is pending.
     */
    private void tryAutoplayNow() {
        if (player == null) {
            return;
        }
        // Without an armed request nothing happens, so stray retries cannot restart a user-paused
        // player.
        if (autoplayPending) {
            player.setPlayWhenReady(true);
            player.play();
        }
    }

    /**
     * Pausing also disarms autoplay and cancels retries so they cannot resume playback; starting
     * from here does not arm autoplay, unlike startPlayLogic.
     */
    private void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            disarmAutoplay();
            cancelAutoplayRetryCallbacks();
            player.pause();
            updateStartImage();
            return;
        }
        if (playbackUnavailable) {
            clearPlaybackErrorUi();
        }
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            restartPlaybackFromBeginning();
            return;
        }
        // After an error or stop the player sits in STATE_IDLE and must be prepared again before
        // play has any effect.
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            player.prepare();
        }
        player.setPlayWhenReady(true);
        player.play();
        updateStartImage();
    }

    /**
     * Clears the registry's list metadata so this row is no longer tracked as playing, restores
     * the resting labels and drops the keep-screen-on flag when hosted directly in an Activity.
     */
    private void onPlaybackEnded() {
        disarmAutoplay();
        cancelAutoplayRetryCallbacks();
        try {
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception ignored) {
            // ignored
        }
        if (player != null) {
            audioProximityRouter.onPlaybackStopped(player);
        }
        iSchoolMediaRegistry.clearListPlayMeta();
        resetProgressAndTime();
        backToNormal();
        resetInlineTimeLabelsToIdle();
        if (getContext() instanceof Activity) {
            try {
                ((Activity) getContext()).getWindow().clearFlags(
                        android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
                LOGGER.debug("clearFlags", e);
            }
        }
    }

    private void resetProgressAndTime() {
        binding.progress.setProgress(0);
    }

    /**
     * Spinner while the HTTP probe runs, during autoplay warm-up, or while buffering with play requested.
     */
    private boolean shouldShowStartLoading() {
        if (isPlaybackUnavailableVisible()) {
            return false;
        }
        if (httpProbePending) {
            return true;
        }
        if (player == null) {
            return false;
        }
        final int playbackState = player.getPlaybackState();
        if (autoplayPending && player.getPlayWhenReady() && !player.isPlaying()
                && playbackState != Player.STATE_ENDED) {
            return true;
        }
        if (!player.getPlayWhenReady()) {
            return false;
        }
        if (playbackState == Player.STATE_ENDED) {
            return false;
        }
        return playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE;
    }

    /**
     * Icon priority is unavailable, then spinner, then pause while playing, replay after the end,
     * and play otherwise.
     */
    protected void updateStartImage() {
        LOGGER.debug("updateStartImage url={}", lastConfig != null ? lastConfig.getUrl() : null);
        if (isPlaybackUnavailableVisible()) {
            binding.startLoading.setVisibility(GONE);
            binding.start.setVisibility(VISIBLE);
            final Context ctx = getContext();
            binding.start.setImageResource(R.drawable.ic_playback_unavailable);
            binding.start.setContentDescription(ctx.getString(R.string.media_playback_error_generic));
            return;
        }
        if (shouldShowStartLoading()) {
            binding.start.setVisibility(GONE);
            binding.startLoading.setVisibility(VISIBLE);
            return;
        }
        binding.startLoading.setVisibility(GONE);
        binding.start.setVisibility(VISIBLE);
        final Context ctx = getContext();
        if (player != null && player.isPlaying()) {
            binding.start.setImageResource(R.drawable.ic_control_pause);
            binding.start.setContentDescription(ctx.getString(R.string.media_audio_pause));
        } else if (player != null && player.getPlaybackState() == Player.STATE_ENDED) {
            binding.start.setImageResource(R.drawable.ic_control_replay);
            binding.start.setContentDescription(ctx.getString(R.string.media_audio_replay));
        } else {
            binding.start.setImageResource(R.drawable.ic_control_play);
            binding.start.setContentDescription(ctx.getString(R.string.media_audio_play));
        }
    }

    /** Seeks to the start and plays again with autoplay retries. */
    private void restartPlaybackFromBeginning() {
        // Requires both a player and a non-blank URL; otherwise the tap does nothing.
        if (player == null || lastConfig == null) {
            return;
        }
        String u = lastConfig.getUrl();
        if (u == null || u.trim().isEmpty()) {
            return;
        }
        iSchoolMediaRegistry.setListPlayMeta(lastConfig.getPlayPosition(), lastConfig.getPlayTag());
        armAutoplay();
        // Seeking to zero before play is what leaves STATE_ENDED; the same retry pattern as
        // initial setup follows.
        player.seekTo(0L);
        player.setPlayWhenReady(true);
        player.play();
        tryAutoplayNow();
        scheduleAutoplayRetries();
        post(this::tryAutoplayNow);
        postDelayed(this::tryAutoplayNow, 32);
        postDelayed(this::tryAutoplayNow, 120);
        updateStartImage();
    }

    /**
     * Restores the resting "date / duration" text set by setDurationTextView.
     */
    protected void backToNormal() {
        String expanded = messageDurationStr;
        if (mDurationTextView != null) {
            mDurationTextView.setText(String.format("%s / %s", messageDateStr, expanded));
        }
    }

    public boolean isCurrentMediaListener() {
        // False when nothing is bound; otherwise this instance is current only if its play tag
        // matches the registry's.
        return lastConfig != null && iSchoolMediaRegistry.getPlayTag().equals(lastConfig.getPlayTag());
    }

    public ImageView getBackButton() {
        return null;
    }

    public ImageView getFullscreenButton() {
        return null;
    }

    public android.widget.TextView getTitleTextView() {
        return null;
    }

    public void setListFullscreen(boolean listFullscreen) {
    }
}
