/*
 * Formats a millisecond duration as a clock string.
 */
package hk.com.solderia.ischool.widget.media;

import java.util.Locale;

/**
 * 将毫秒时间格式化为 {@code mm:ss} 或 {@code h:mm:ss}。
 */
public final class iSchoolMediaFormat {

    private iSchoolMediaFormat() {}

    /**
     * @param timeMs 非正数或达到 24 小时返回 {@code 00:00}。
     */
    public static String stringForTime(long timeMs) {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms. For example, 65,000 ms gives 01:05 and 3,725,000
        // ms gives 1:02:05. Locale.US keeps the digits ASCII.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = timeMs / 1000;
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) ((totalSeconds / 60) % 60);
        int hours = (int) (totalSeconds / 3600);

        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds);
        }
    }
}
