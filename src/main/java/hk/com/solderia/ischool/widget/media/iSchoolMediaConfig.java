/*
 * Immutable set of playback inputs, built through the nested Builder: URL, title, request headers,
 * list tag and position, and behaviour flags. The builder holds raw values with defaults. build
 * passes the builder to the private constructor, which replaces null strings with empty strings
 * and takes a read-only copy of the headers. As a result, no getter returns null.
 */
package hk.com.solderia.ischool.widget.media;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 控件启动播放所需的数据与调参；通过 {@link Builder} 构造。
 */
public final class iSchoolMediaConfig {

    private final String url;
    private final String videoTitle;
    private final Map<String, String> headers;
    private final String playTag;
    private final int playPosition;
    private final boolean cacheWithPlay;
    private final boolean touchWidget;
    private final boolean showDragProgressTextOnSeekBar;
    private final boolean releaseWhenLossAudio;

    /**
     * Example: a builder with no URL set yields getUrl() returning "" rather than null.
     */
    private iSchoolMediaConfig(Builder b) {
        this.url = b.url != null ? b.url : "";
        this.videoTitle = b.videoTitle != null ? b.videoTitle : "";
        this.playTag = b.playTag != null ? b.playTag : "";
        this.playPosition = b.playPosition;
        this.cacheWithPlay = b.cacheWithPlay;
        this.touchWidget = b.touchWidget;
        this.showDragProgressTextOnSeekBar = b.showDragProgressTextOnSeekBar;
        this.releaseWhenLossAudio = b.releaseWhenLossAudio;
        // Null or empty headers become the shared empty map. Otherwise the map is copied before
        // wrapping, so later changes to the caller's map do not reach this config and callers
        // cannot modify the result.
        this.headers =
                (b.headers == null || b.headers.isEmpty())
                        ? Collections.emptyMap()
                        : Collections.unmodifiableMap(new HashMap<>(b.headers));
    }

    public String getUrl() {
        return url;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public boolean isCacheWithPlay() {
        return cacheWithPlay;
    }

    public boolean isTouchWidget() {
        return touchWidget;
    }

    public boolean isShowDragProgressTextOnSeekBar() {
        return showDragProgressTextOnSeekBar;
    }

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    /** 请求 Header 的只读视图。 */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {

        private String url;
        private String videoTitle;
        private String playTag;
        /**
         * Defaults to -1, the same value iSchoolMediaRegistry uses when list play meta is cleared.
         */
        private int playPosition = -1;
        private boolean cacheWithPlay;
        /**
         * touchWidget defaults to true; the other flags default to false.
         */
        private boolean touchWidget = true;
        private boolean showDragProgressTextOnSeekBar;
        private boolean releaseWhenLossAudio;
        private Map<String, String> headers;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        public Builder setPlayTag(String playTag) {
            this.playTag = playTag;
            return this;
        }

        public Builder setPlayPosition(int playPosition) {
            this.playPosition = playPosition;
            return this;
        }

        public Builder setCacheWithPlay(boolean cacheWithPlay) {
            this.cacheWithPlay = cacheWithPlay;
            return this;
        }

        public Builder setTouchWidget(boolean touchWidget) {
            this.touchWidget = touchWidget;
            return this;
        }

        public Builder setShowDragProgressTextOnSeekBar(boolean showDragProgressTextOnSeekBar) {
            this.showDragProgressTextOnSeekBar = showDragProgressTextOnSeekBar;
            return this;
        }

        public Builder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
            this.releaseWhenLossAudio = releaseWhenLossAudio;
            return this;
        }

        /**
         * Only the reference is kept here and the copy is made in build. Edits to the map before
         * build are included; edits after build are not.
         */
        public Builder setMapHeadData(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * Each call creates a new independent instance, so one builder can produce several
         * configs.
         */
        public iSchoolMediaConfig build() {
            return new iSchoolMediaConfig(this);
        }
    }
}
