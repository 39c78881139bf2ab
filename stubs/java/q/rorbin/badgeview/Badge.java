/*
 * Stand-in for the unserved q.rorbin BadgeView library: the settings of a count badge; each setter
 * returns the badge so calls chain.
 */
package q.rorbin.badgeview;

public interface Badge {

    /** 0 hides the badge. */
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge setShowShadow(boolean showShadow);
}
