/*
 * A FrameLayout video player built on ExoPlayer. It shows a cover image, a centre play, pause or
 * replay button or a loading spinner, a bottom bar with seek bar and times, and an error layer.
 * bindMedia drops any previous player, checks remote HTTP addresses first, then builds a prepared
 * but paused player that startPlayLogic or the centre button starts. Player callbacks, clicks and
 * two main-thread Runnables all feed shared flags that syncThumbOverlay, updateStartImage and
 * updateBottomBarVisibility read to work out visibility. Window fullscreen moves this same view
 * under the Activity's content view and back, and a static weak reference allows one fullscreen
 * player at a time.
 */
package hk.com.solderia.ischool.widget.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.media.iSchoolPlaybackModule;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.IschoolVideoPlayerBinding;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 视频播放器（底栏、悬浮层、视频上转圈），播放内核使用 {@link ExoPlayer}。
 * <p><strong>全屏</strong>：点击全屏时在当前 {@link Activity} 根视图下添加占满画面的本视图，并缓存原父容器与
 * {@link ViewGroup.LayoutParams}；全屏时显示 back/title 且返回键先退出全屏；退出全屏时不调用 {@link #release()}，仅从窗口移除并恢复宿主。</p>
 */
public class iSchoolVideoPlayer extends FrameLayout implements iSchoolMediaRegistry.PlaybackOwner {

    /**
     * How long the controls stay over the picture after a tap during playback before
     * hidePlaybackOverlayRunnable hides them again.
     */
    private static final long PLAYBACK_OVERLAY_AUTO_HIDE_MS = 3500L;
    /** 完整控件层（进度、时间、全屏等）叠在画面上时的整体不透明度。 */
    private static final float LAYOUT_BOTTOM_OVER_VIDEO_ALPHA = 0.78f;
    private static final Logger LOGGER = LoggerFactory.getLogger(iSchoolVideoPlayer.class);

    /**
     * Inflated with attachToParent true, so every layout child is a direct child of this
     * FrameLayout.
     */
    private final IschoolVideoPlayerBinding binding;

    /**
     * Parent from before window fullscreen; non-null means the view is in fullscreen.
     * enterWindowFullscreen refuses to run while it is set, and exitWindowFullscreenInternal needs
     * it together with normalParams.
     */
    @Nullable
    private ViewGroup normalParent;
    /** True while the view moves into or out of window fullscreen, a detach that keeps the player. */
    private boolean movingWindowFullscreen;
    @Nullable
    private ViewGroup.LayoutParams normalParams;
    @Nullable
    private ExoPlayer player;
    /** 最近一次绑定的媒体配置，供重试与全屏标题使用。 */
    @Nullable
    private iSchoolMediaConfig lastConfig;
    /**
     * 点「播放」后至开始播放、播放结束或出错前为 true；此期间中央显示加载转圈。
     */
    private boolean playbackStartPending;

    /** 已进入过一次 READY：之后不再显示封面。 */
    private boolean videoFrameReady;

    /**
     * Copied from another instance by cloneParamsFrom.
     */
    protected boolean mShowFullAnimation = true;
    /**
     * 窗口全屏仍为单例语义：当前仅允许一处全屏播放器占用 Activity 内容区域。
     */
    @Nullable
    private static WeakReference<iSchoolVideoPlayer> windowFullscreenHolder;

    /** 用户是否已开始过播放；未开始时底栏始终不显示。 */
    private boolean playbackSessionStarted;

    /**
     * Incremented by each releasePlayerInternal, which bindMedia runs first, so stale probe
     * callbacks are dropped. Example: bindMedia(A) leaves it at 1 and the probe captures 1;
     * bindMedia(B) raises it to 2 before A's result arrives, so A's callback sees 1 != 2 and
     * returns.
     */
    private int mediaBindGeneration;

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; it keeps the bottom bar shown and
     * stops updateProgressUi from moving the thumb under the user's finger.
     */
    private boolean scrubbingSeekBar;
    /** 是否正在 HTTP 状态探测；期间显示加载转圈 */
    private boolean httpProbePending;

    /**
     * Runs both Runnables and is also handed to the HTTP probe in bindMedia.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 播放进行中：控制栏是否叠在画面上（点击视频区域切换）。 */
    private boolean playbackOverlayVisible;

    /**
     * Hides the overlay only if playback is still running; a pause has already cleared the flag in
     * onIsPlayingChanged.
     */
    private final Runnable hidePlaybackOverlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                playbackOverlayVisible = false;
                updateStartImage();
                updateBottomBarVisibility();
            }
        }
    };

    /**
     * Re-posts itself every 500 ms until stopProgressUpdates removes it, which happens on pause,
     * on ENDED and on release.
     */
    private final Runnable progressUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgressUi();
            mainHandler.postDelayed(this, 500);
        }
    };

    /**
     * Each callback updates flags first and then recomputes the cover, centre button and bottom
     * bar from them.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // The first READY sets videoFrameReady, which keeps the cover hidden until the next
            // setup or release resets it.
            if (playbackState == Player.STATE_READY) {
                clearPlaybackErrorUi();
                videoFrameReady = true;
            }
            // On ENDED the pending flag is cleared so no spinner shows, ticks stop, and one last
            // update moves the bar to the final position.
            if (playbackState == Player.STATE_ENDED) {
                playbackStartPending = false;
                stopProgressUpdates();
                updateProgressUi();
            }
            updateStartImage();
            syncThumbOverlay();
            updateBottomBarVisibility();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // When playing stops, the overlay flag and its timer are cleared, so paused controls
            // are laid out as fully opaque rather than as an overlay.
            if (isPlaying) {
                playbackStartPending = false;
            } else {
                playbackOverlayVisible = false;
                mainHandler.removeCallbacks(hidePlaybackOverlayRunnable);
            }
            syncThumbOverlay();
            updateStartImage();
            updateBottomBarVisibility();
            if (isPlaying) {
                startProgressUpdates();
            } else {
                stopProgressUpdates();
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            // Both loading flags are cleared so isVideoCenterLoading returns false once the error
            // layer shows. The player is kept, so a tap on the error layer reaches togglePlay,
            // which prepares it again from STATE_IDLE.
            playbackStartPending = false;
            httpProbePending = false;
            LOGGER.warn("ExoPlayer error: {}", error.getMessage());
            showPlaybackUnavailableUi();
            updateStartImage();
            syncThumbOverlay();
            updateBottomBarVisibility();
        }
    };

    public iSchoolVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.binding = IschoolVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true);
        init();
    }

    private void init() {
        binding.mediaPlaybackUnavailable.setOnClickListener(v -> onPlaybackUnavailableClicked());
        // The surface is made clickable so taps on the picture reach onVideoSurfaceClicked.
        binding.exoPlayerView.setClickable(true);
        binding.exoPlayerView.setOnClickListener(v -> onVideoSurfaceClicked());

        // The view starts out of fullscreen, with back and title hidden.
        showFullScreenUi(false);
        binding.back.setOnClickListener(v -> exitWindowFullscreenInternal());
        binding.fullscreen.setOnClickListener(v -> enterWindowFullscreen());
        binding.start.setOnClickListener(v -> togglePlay());

        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time label; the seek itself waits for
                // onStopTrackingTouch. Progress is treated as a percentage: 25 of a 200000 ms
                // duration shows 50000 ms.
                if (!fromUser) {
                    return;
                }
                if (player == null) {
                    return;
                }
                long dur = player.getDuration();
                // An unknown (TIME_UNSET) or zero duration gives no usable position, so the label
                // is left unchanged.
                if (dur <= 0 || dur == C.TIME_UNSET) {
                    return;
                }
                long pos = progress * dur / 100L;
                binding.current.setText(iSchoolMediaFormat.stringForTime(pos));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                scrubbingSeekBar = true;
                updateBottomBarVisibility();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared first so the updateProgressUi call below is not skipped.
                scrubbingSeekBar = false;
                if (player == null) {
                    return;
                }
                long dur = player.getDuration();
                if (dur == C.TIME_UNSET || dur <= 0) {
                    updateBottomBarVisibility();
                    return;
                }
                long pos = seekBar.getProgress() * dur / 100L;
                player.seekTo(pos);
                // A seek after the end also restarts playback; the pending flag shows the spinner
                // until playing resumes.
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    playbackStartPending = true;
                    player.setPlayWhenReady(true);
                    player.play();
                    playbackSessionStarted = true;
                    updateStartImage();
                    startProgressUpdates();
                }
                updateProgressUi();
                updateBottomBarVisibility();
            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is registered with iSchoolMediaRegistry only while attached.
        iSchoolMediaRegistry.registerOwner(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching releases the player before the owner is unregistered, unless the view only
        // moves into or out of window fullscreen.
        if (!movingWindowFullscreen) {
            release();
        }
        iSchoolMediaRegistry.unregisterOwner(this);
        super.onDetachedFromWindow();
    }

    /**
     * 绑定播放地址并创建 {@link ExoPlayer}；远程 HTTP 地址先探测状态，返回 404 时显示不可播放。
     */
    public void bindMedia(@NonNull iSchoolMediaConfig config) {
        // releasePlayerInternal runs before anything else, so the old player, pending probe and
        // flags are discarded before the new address is checked.
        LOGGER.info("bindMedia url={}", config.getUrl());
        lastConfig = config;
        releasePlayerInternal();
        clearPlaybackErrorUi();

        syncThumbOverlay();
        updateBottomBarVisibility();
        String rawUrl = config.getUrl();
        // A null or blank address shows the error layer with no player; tapping it rebinds
        // lastConfig and ends the same way.
        if (rawUrl == null || rawUrl.trim().isEmpty()) {
            showPlaybackUnavailableUi();
            updateStartImage();
            return;
        }
        // Addresses that are not http or https are prepared at once, with no probe.
        if (!isRemoteHttpUrl(rawUrl)) {
            setupExoPlayerAndPrepare(config);
            return;
        }
        // Captured after releasePlayerInternal has raised the counter, so only a later bind or
        // release makes this callback stale.
        final int gen = mediaBindGeneration;
        httpProbePending = true;
        updateStartImage();
        iSchoolPlaybackModule.probeHttpMediaAsync(getContext().getApplicationContext(), rawUrl,
                config.getHeaders(), mainHandler, statusCode -> {
                    if (gen != mediaBindGeneration) {
                        return;
                    }
                    // Only 404 stops here. Any other status still creates the player, and a
                    // failure then shows through onPlayerError.
                    if (statusCode == 404) {
                        httpProbePending = false;
                        showPlaybackUnavailableUi();
                        updateStartImage();
                        syncThumbOverlay();
                        updateBottomBarVisibility();
                        return;
                    }
                    setupExoPlayerAndPrepare(config);
                });
    }

    private static boolean isRemoteHttpUrl(@NonNull String url) {
        String u = url.trim().toLowerCase(Locale.US);
        return u.startsWith("http://") || u.startsWith("https://");
    }

    /**
     * Clears the probe flag and frame flag, then builds the player on the application context. The
     * true flag on setAudioAttributes lets ExoPlayer handle audio focus. prepare starts loading,
     * and setPlayWhenReady(false) holds playback until startPlayLogic or togglePlay.
     */
    private void setupExoPlayerAndPrepare(@NonNull iSchoolMediaConfig config) {
        httpProbePending = false;
        videoFrameReady = false;
        Context appContext = getContext().getApplicationContext();
        player = new ExoPlayer.Builder(appContext)
                .setMediaSourceFactory(iSchoolPlaybackModule.newMediaSourceFactory(
                        appContext, config.isCacheWithPlay(), config.getHeaders()))
                .setAudioAttributes(AudioAttributes.DEFAULT, true)
                .build();
        player.addListener(playerListener);
        binding.exoPlayerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(config.getUrl()));
        player.prepare();
        player.setPlayWhenReady(false);
        syncThumbOverlay();
        updateStartImage();
    }

    /**
     * Checks in order: the error layer hides the cover; with no player the cover shows; after the
     * first READY it stays hidden; otherwise it shows only during IDLE or BUFFERING.
     */
    private void syncThumbOverlay() {
        if (isPlaybackUnavailableVisible()) {
            binding.thumb.setVisibility(GONE);
            return;
        }
        if (player == null) {
            binding.thumb.setVisibility(VISIBLE);
            return;
        }
        // 已播过至少一帧后，加载状态由 updateStartImage 的中央转圈表示，封面不再显示。
        if (videoFrameReady) {
            binding.thumb.setVisibility(GONE);
            return;
        }
        int state = player.getPlaybackState();
        boolean buffering = state == Player.STATE_BUFFERING || state == Player.STATE_IDLE;
        binding.thumb.setVisibility(buffering ? VISIBLE : GONE);
    }

    /**
     * The bar is hidden while there is an error, no player or no started session. When not playing
     * it is shown fully opaque. While playing it is hidden unless the overlay is toggled on or the
     * user is scrubbing, and then it shows at 0.78 alpha. INVISIBLE rather than GONE keeps its
     * space in the layout.
     */
    private void updateBottomBarVisibility() {
        if (isPlaybackUnavailableVisible() || player == null || !playbackSessionStarted) {
            binding.layoutBottom.setVisibility(INVISIBLE);
            binding.layoutBottom.setAlpha(1f);
            return;
        }
        boolean playing = player.isPlaying();
        boolean ended = player.getPlaybackState() == Player.STATE_ENDED;
        if (!playing) {
            binding.layoutBottom.setVisibility(VISIBLE);
            // 暂停时满不透明。
            binding.layoutBottom.setAlpha(1f);
            return;
        }
        if (!playbackOverlayVisible && !scrubbingSeekBar) {
            binding.layoutBottom.setVisibility(INVISIBLE);
            binding.layoutBottom.setAlpha(1f);
            return;
        }
        if (ended) {
            binding.layoutBottom.setVisibility(VISIBLE);
            binding.layoutBottom.setAlpha(1f);
            return;
        }
        binding.layoutBottom.setVisibility(VISIBLE);
        binding.layoutBottom.setAlpha(LAYOUT_BOTTOM_OVER_VIDEO_ALPHA);
    }

    /** 未创建播放器时按最近配置重新绑定；否则切换播放。 */
    private void onPlaybackUnavailableClicked() {
        // A null player means bindMedia ended in the error layer (blank address or 404), so the
        // whole bind is repeated.
        if (player == null && lastConfig != null) {
            bindMedia(lastConfig);
            return;
        }
        togglePlay();
    }

    /**
     * 播放中点视频区域：切换底栏与中央按钮的叠层显示。
     */
    private void onVideoSurfaceClicked() {
        // Taps are ignored unless playing with no error, so a paused screen keeps its controls.
        if (player == null || !player.isPlaying() || isPlaybackUnavailableVisible()) {
            return;
        }
        // The pending hide is cancelled first, so each time the overlay is shown the full 3500 ms
        // starts again.
        mainHandler.removeCallbacks(hidePlaybackOverlayRunnable);
        if (playbackOverlayVisible) {
            playbackOverlayVisible = false;
        } else {
            playbackOverlayVisible = true;
            mainHandler.postDelayed(hidePlaybackOverlayRunnable, PLAYBACK_OVERLAY_AUTO_HIDE_MS);
        }
        updateStartImage();
        updateBottomBarVisibility();
    }

    /**
     * The error state is the visibility of the error layer itself; no separate flag is kept.
     */
    private boolean isPlaybackUnavailableVisible() {
        return binding.mediaPlaybackUnavailable.getVisibility() == VISIBLE;
    }

    private void clearPlaybackErrorUi() {
        binding.mediaPlaybackUnavailable.setVisibility(GONE);
        syncThumbOverlay();
        updateBottomBarVisibility();
    }

    private void showPlaybackUnavailableUi() {
        binding.mediaPlaybackUnavailable.setVisibility(VISIBLE);
        syncThumbOverlay();
        updateBottomBarVisibility();
    }

    /**
     * 开始播放（需已 {@link #bindMedia}）。
     */
    public void startPlayLogic() {
        // Nothing happens while the player is null, including while a bindMedia HTTP probe is
        // still pending.
        if (player == null) {
            return;
        }
        if (lastConfig != null) {
            // The list position and tag of the bound media are passed to iSchoolMediaRegistry
            // before playback starts.
            iSchoolMediaRegistry.setListPlayMeta(lastConfig.getPlayPosition(), lastConfig.getPlayTag());
        }
        playbackSessionStarted = true;
        playbackStartPending = true;
        player.setPlayWhenReady(true);
        player.play();
        updateBottomBarVisibility();
        updateStartImage();
    }

    /**
     * 销毁内核，恢复初始态。
     */
    public void release() {
        releasePlayerInternal();
    }

    /**
     * Shared by bindMedia, release, releasePlayback and onDetachedFromWindow. The listener is
     * removed before player.release, so the teardown itself does not fire playerListener.
     * Afterwards the UI is rebuilt for the no-player state: cover shown, bar hidden, play icon in
     * the centre.
     */
    private void releasePlayerInternal() {
        mediaBindGeneration++;
        playbackOverlayVisible = false;
        playbackStartPending = false;
        videoFrameReady = false;
        playbackSessionStarted = false;
        scrubbingSeekBar = false;
        mainHandler.removeCallbacks(hidePlaybackOverlayRunnable);
        stopProgressUpdates();
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
        binding.exoPlayerView.setPlayer(null);
        binding.layoutBottom.setVisibility(INVISIBLE);
        binding.layoutBottom.setAlpha(1f);
        httpProbePending = false;
        clearPlaybackErrorUi();
        syncThumbOverlay();
        updateBottomBarVisibility();
        updateStartImage();
    }

    @Override
    public void pausePlayback() {
        // Only pauses; playerListener's onIsPlayingChanged then hides the overlay and stops ticks.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void releasePlayback() {
        release();
    }

    public void setThumbnail(@NonNull RequestManager glide, @Nullable String url) {
        // A null or empty URL leaves the current cover image as it is.
        if (url == null || url.isEmpty()) {
            return;
        }
        // With thumbnail(0.5f), Glide first shows a half-size version while the full image loads.
        glide.asBitmap()
                .load(url)
                .thumbnail(0.5f)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.thumbImage);
    }

    @DrawableRes
    public int getShrinkImageRes() {
        return R.drawable.ic_fullscreen_skrink;
    }

    @DrawableRes
    public int getEnlargeImageRes() {
        return R.drawable.ic_fullscreen_expand;
    }

    public ImageView getFullscreenButton() {
        return binding.fullscreen;
    }

    public ImageView getBackButton() {
        return binding.back;
    }

    public TextView getTitleTextView() {
        return binding.title;
    }

    /** 恢复播放后重启进度定时任务。 */
    public void restartTimerTask() {
        // Ticks restart only if the player exists and is playing.
        if (player != null && player.isPlaying()) {
            startProgressUpdates();
        }
    }

    public boolean isPlaybackActive() {
        return player != null && player.isPlaying();
    }

    public void cloneParamsFrom(@Nullable iSchoolVideoPlayer source) {
        if (source == null) {
            return;
        }
        this.mShowFullAnimation = source.mShowFullAnimation;
    }

    public void hideSmallVideo() {
    }

    public iSchoolVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return this;
    }

    public void setIfCurrentIsFullscreen(boolean fullscreen) {
    }

    /**
     * Pauses when playing. Otherwise it clears any error layer, starts a session, and plays from
     * the start after ENDED, prepares again from IDLE, or simply resumes.
     */
    private void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            playbackStartPending = false;
            player.pause();
            updateStartImage();
            return;
        }
        if (isPlaybackUnavailableVisible()) {
            // 清除错误叠层后进入转圈等待 READY。
            clearPlaybackErrorUi();
        }
        playbackSessionStarted = true;
        updateBottomBarVisibility();
        // Progress ticks start at once here; startProgressUpdates removes any queued tick first,
        // so the later onIsPlayingChanged call does not start a second loop.
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            playbackStartPending = true;
            player.seekTo(0);
            player.setPlayWhenReady(true);
            player.play();
            updateStartImage();
            startProgressUpdates();
            return;
        }
        // IDLE follows an error, so the player must be prepared again before it can play.
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            playbackStartPending = true;
            player.prepare();
        }
        player.setPlayWhenReady(true);
        player.play();
        updateStartImage();
    }

    /**
     * 中央暂停键的加载转圈动画：HTTP 探测、首次载入、重试（IDLE）、BUFFERING（含 seek）。
     */
    private boolean isVideoCenterLoading() {
        // Order matters: a pending probe shows the spinner even with no player, and the error
        // layer hides it even during BUFFERING.
        if (httpProbePending) {
            return true;
        }
        if (player == null) {
            return false;
        }
        if (isPlaybackUnavailableVisible()) {
            return false;
        }
        int state = player.getPlaybackState();
        if (state == Player.STATE_BUFFERING) {
            return true;
        }
        // 点「播放」后在 READY 到来前仅 playbackStartPending；buffering 尚未更新时也应显示转圈。
        if (playbackStartPending && !player.isPlaying() && state != Player.STATE_ENDED) {
            return true;
        }
        return false;
    }

    /**
     * Error layer: both hidden. Loading: spinner only. Playing without overlay: nothing. Otherwise
     * the button shows replay after ENDED, pause while playing, or play. The spinner uses
     * INVISIBLE and the button uses GONE.
     */
    private void updateStartImage() {
        if (isPlaybackUnavailableVisible()) {
            binding.loading.setVisibility(View.INVISIBLE);
            binding.start.setVisibility(View.GONE);
            return;
        }
        boolean showLoading = isVideoCenterLoading();
        if (showLoading) {
            binding.start.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            return;
        }
        binding.loading.setVisibility(View.INVISIBLE);
        boolean playing = player != null && player.isPlaying();
        boolean ended = player != null && player.getPlaybackState() == Player.STATE_ENDED;
        boolean showOverlay = !playing || playbackOverlayVisible;
        if (!showOverlay) {
            binding.start.setVisibility(View.GONE);
            return;
        }
        binding.start.setVisibility(View.VISIBLE);
        Context context = getContext();
        if (ended) {
            binding.start.setImageResource(R.drawable.ic_control_replay);
            binding.start.setContentDescription(context.getString(R.string.media_audio_replay));
        } else if (playing) {
            binding.start.setImageResource(R.drawable.ic_control_pause);
            binding.start.setContentDescription(context.getString(R.string.media_audio_pause));
        } else {
            binding.start.setImageResource(R.drawable.ic_control_play);
            binding.start.setContentDescription(context.getString(R.string.media_audio_play));
        }
    }

    /**
     * Removing before posting keeps exactly one tick loop queued, however many times this is
     * called.
     */
    private void startProgressUpdates() {
        mainHandler.removeCallbacks(progressUpdateRunnable);
        mainHandler.post(progressUpdateRunnable);
    }

    private void stopProgressUpdates() {
        mainHandler.removeCallbacks(progressUpdateRunnable);
    }

    /**
     * Skipped during scrubbing and when the duration is unknown or zero. Integer division
     * truncates: a position of 59999 ms in 120000 ms gives progress 49.
     */
    private void updateProgressUi() {
        if (player == null) {
            return;
        }
        if (scrubbingSeekBar) {
            return;
        }
        long dur = player.getDuration();
        long pos = player.getCurrentPosition();
        if (dur <= 0 || dur == C.TIME_UNSET) {
            return;
        }
        int p = (int) (pos * 100L / dur);
        binding.progress.setProgress(p);
        binding.current.setText(iSchoolMediaFormat.stringForTime(pos));
        binding.total.setText(iSchoolMediaFormat.stringForTime(dur));
    }

    /**
     * The title comes from lastConfig; with no config the old text is kept.
     */
    private void showFullScreenUi(boolean fullScreen) {
        if (fullScreen) {
            binding.back.setVisibility(VISIBLE);
            binding.title.setVisibility(VISIBLE);
            if (lastConfig != null) {
                binding.title.setText(lastConfig.getVideoTitle());
            }
        } else {
            binding.back.setVisibility(GONE);
            binding.title.setVisibility(GONE);
        }
    }

    /**
     * 进入窗口全屏：从原父容器移出，在 {@code android.R.id.content} 下通栏铺满。
     */
    private void enterWindowFullscreen() {
        Activity activity = iSchoolActivityUiHelper.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        // Any other instance that is in fullscreen is restored first, so only one player fills the
        // content view.
        if (windowFullscreenHolder != null && windowFullscreenHolder.get() != null
                && windowFullscreenHolder.get() != this) {
            windowFullscreenHolder.get().exitWindowFullscreenInternal();
        }
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent there is nothing to restore later, so fullscreen is not entered; a
        // cached parent means the view is already in fullscreen.
        if (parent == null || normalParent != null) {
            return;
        }
        normalParent = parent;
        normalParams = this.getLayoutParams();
        // The flag is set around the remove and re-add, so onDetachedFromWindow does not release
        // the player, while the registry still unregisters and registers the view again.
        movingWindowFullscreen = true;
        parent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        movingWindowFullscreen = false;
        // Set only after a successful move, so the static reference always points to a view with a
        // cached parent.
        windowFullscreenHolder = new WeakReference<>(this);
        iSchoolMediaRegistry.setWindowFullState(true);
        showFullScreenUi(true);
    }

    /**
     * 从窗口全屏恢复到进入全屏前的父容器与 {@link android.view.ViewGroup.LayoutParams}。
     */
    private void exitWindowFullscreenInternal() {
        Activity activity = iSchoolActivityUiHelper.scanForActivity(getContext());
        // With no cached parent or params, the view is not in fullscreen and this call does
        // nothing.
        if (activity == null || normalParent == null || normalParams == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        movingWindowFullscreen = true;
        content.removeView(this);
        normalParent.addView(this, normalParams);
        movingWindowFullscreen = false;
        normalParent = null;
        normalParams = null;
        // Cleared only if it still points to this view, so a newer fullscreen holder is kept.
        if (windowFullscreenHolder != null && windowFullscreenHolder.get() == this) {
            windowFullscreenHolder = null;
        }
        iSchoolMediaRegistry.setWindowFullState(false);
        showFullScreenUi(false);
    }

    /**
     * 在 Activity 托管场景下可统一调用：若有播放器处于窗口全屏则先恢复并消费返回事件。
     *
     * @return 是否已处理返回事件
     */
    public static boolean backFromWindowFullscreen(@NonNull Activity activity) {
        // Returns true whenever the weak reference still resolves, so the caller knows the back
        // event was used to leave fullscreen.
        iSchoolVideoPlayer p = windowFullscreenHolder != null ? windowFullscreenHolder.get() : null;
        if (p != null) {
            p.exitWindowFullscreenInternal();
            return true;
        }
        return false;
    }

    /** 外部强制退出窗口全屏并清除「窗口全屏」状态引用。 */
    public static void clearWindowFullscreenStatic() {
        // The reference and the registry's fullscreen state are reset even when no player was
        // held.
        iSchoolVideoPlayer holder = windowFullscreenHolder != null ? windowFullscreenHolder.get() : null;
        if (holder != null) {
            holder.exitWindowFullscreenInternal();
        }
        windowFullscreenHolder = null;
        iSchoolMediaRegistry.setWindowFullState(false);
    }

}
