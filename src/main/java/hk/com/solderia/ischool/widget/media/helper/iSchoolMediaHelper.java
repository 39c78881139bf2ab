package hk.com.solderia.ischool.widget.media.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hk.com.solderia.ischool.widget.media.iSchoolAudioPlayer;
import hk.com.solderia.ischool.widget.media.iSchoolMediaConfig;
import hk.com.solderia.ischool.widget.media.iSchoolMediaFormat;
import hk.com.solderia.ischool.widget.media.iSchoolMediaRegistry;

/**
 * One audio player shared by the rows of a list. The row at the play position and tag holds the
 * player in its container with its placeholder (cover) hidden; every other row shows its cover.
 * A position of -1 with an empty tag means nothing is playing.
 */
public class iSchoolMediaHelper {

    private final Context context;
    private final iSchoolAudioPlayer player;
    private iSchoolMediaHelperBuilder builder = new iSchoolMediaHelperBuilder();

    private int playPosition = -1;
    private String playTAG = "";

    /**
     * The row views that the player is attached to now, so they can be put back on release.
     */
    private View cover;
    private TextView durationView;
    private String durationViewText;

    public iSchoolMediaHelper(Context context, iSchoolAudioPlayer player) {
        this.context = context;
        this.player = player;
    }

    public void setGsyVideoOptionBuilder(iSchoolMediaHelperBuilder builder) {
        this.builder = builder;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    public void setPlayPositionAndTag(int position, String tag) {
        this.playPosition = position;
        this.playTAG = tag == null ? "" : tag;
    }

    public boolean isCurrentViewPlaying(int position, String tag) {
        return position == playPosition && playTAG.equals(tag);
    }

    /**
     * Called on every bind of a row. The playing row gets the player and hides its cover; any
     * other row that still holds the player (a recycled view) gives it up and shows its cover.
     */
    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playBtn) {
        if (isCurrentViewPlaying(position, tag)) {
            if (player.getParent() != container) {
                detachPlayer();
                container.addView(player, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            this.cover = cover;
            cover.setVisibility(View.GONE);
            playBtn.setVisibility(View.GONE);
        } else {
            if (player.getParent() == container) {
                detachPlayer();
            }
            cover.setVisibility(View.VISIBLE);
            playBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the media at the current play position. The duration view shows "date / time" while
     * playing and gets its text back on release.
     */
    public void startPlay(String url, String title, String invalidFileFormatTitle, String date, TextView durationView) {
        this.durationView = durationView;
        this.durationViewText = durationView.getText().toString();
        player.setInvalidFileFormatTitle(invalidFileFormatTitle);
        player.setDurationTextView(date, iSchoolMediaFormat.stringForTime(0), durationView);
        player.bindMedia(builder.build(url, title, playPosition));
    }

    /**
     * Stops playback, takes the player out of its row and clears the play position and tag.
     */
    public void releaseVideoPlayer() {
        detachPlayer();
        player.releasePlayback();
        if (durationView != null) {
            durationView.setText(durationViewText);
            durationView = null;
        }
        setPlayPositionAndTag(-1, "");
    }

    /**
     * True when a full-screen player was closed, so the back press is used up.
     */
    public boolean backFromFull() {
        return context instanceof Activity && iSchoolMediaRegistry.backFromWindowFull((Activity) context);
    }

    private void detachPlayer() {
        ViewGroup parent = (ViewGroup) player.getParent();
        if (parent != null) {
            parent.removeView(player);
        }
        if (cover != null) {
            cover.setVisibility(View.VISIBLE);
            cover = null;
        }
    }

    /**
     * Player options shared by every media the helper starts.
     */
    public static class iSchoolMediaHelperBuilder {

        private boolean touchWidget = true;
        private boolean cacheWithPlay;
        private boolean releaseWhenLossAudio;
        private boolean showDragProgressTextOnSeekBar;
        private String playTag;

        public iSchoolMediaHelperBuilder setIsTouchWiget(boolean touchWidget) {
            this.touchWidget = touchWidget;
            return this;
        }

        public iSchoolMediaHelperBuilder setCacheWithPlay(boolean cacheWithPlay) {
            this.cacheWithPlay = cacheWithPlay;
            return this;
        }

        public iSchoolMediaHelperBuilder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
            this.releaseWhenLossAudio = releaseWhenLossAudio;
            return this;
        }

        public iSchoolMediaHelperBuilder setShowDragProgressTextOnSeekBar(boolean showDragProgressTextOnSeekBar) {
            this.showDragProgressTextOnSeekBar = showDragProgressTextOnSeekBar;
            return this;
        }

        public iSchoolMediaHelperBuilder setPlayTag(String playTag) {
            this.playTag = playTag;
            return this;
        }

        iSchoolMediaConfig build(String url, String title, int position) {
            return new iSchoolMediaConfig.Builder()
                    .setUrl(url)
                    .setVideoTitle(title)
                    .setPlayTag(playTag)
                    .setPlayPosition(position)
                    .setTouchWidget(touchWidget)
                    .setCacheWithPlay(cacheWithPlay)
                    .setReleaseWhenLossAudio(releaseWhenLossAudio)
                    .setShowDragProgressTextOnSeekBar(showDragProgressTextOnSeekBar)
                    .build();
        }
    }
}
