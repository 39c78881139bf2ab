package hk.com.solderia.backend.message;

import android.graphics.Color;

/**
 * Immutable colour with a fractional alpha and 0–255 channels, turned into an Android packed ARGB
 * int only when asked.
 */
public class ColorCode {
    public static ColorCode ORANGE = new ColorCode(1.00f, 197, 105, 0);
    public static ColorCode DEFAULT = new ColorCode(1.00f,   0, 122, 255);
    /**
     * Palette indexed by colour code; look codes up through getColor(colors, code) so out-of-range
     * codes fall back instead of throwing.
     */
    public static ColorCode[] MessageContactColor = {
            new ColorCode(1.00f, 112, 179,  13),
            new ColorCode(1.00f, 158, 120, 211),
            new ColorCode(1.00f, 182, 139,  33),
            new ColorCode(1.00f, 105, 125,  87),
            new ColorCode(1.00f,  22, 140, 195),
            new ColorCode(1.00f, 232,  60,  53),
            new ColorCode(1.00f, 150, 110, 150),
            new ColorCode(1.00f, 180,  33, 210),
            new ColorCode(1.00f, 255,  67, 125),
            new ColorCode(1.00f, 227, 177,   7),
            new ColorCode(1.00f,   0, 150,   0),
            new ColorCode(1.00f, 142, 250,   0),
            new ColorCode(1.00f,   0, 250, 146),
            new ColorCode(1.00f,   0, 253, 255),
            new ColorCode(1.00f,   0, 150, 255),
            new ColorCode(1.00f, 255,  64, 255),
            new ColorCode(1.00f, 255,  47, 146),
            new ColorCode(1.00f, 255, 212,  13),
            new ColorCode(1.00f, 122, 129, 255),
            new ColorCode(1.00f,  75, 193, 177),
            new ColorCode(1.00f, 210, 210, 210)
    };

    private final float alpha;
    private final int red;
    private final int green;
    private final int blue;

    private ColorCode(float alpha, int red, int green, int blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static int getColor(ColorCode[] colors, int code) {
        return getColor(colors, code, Color.BLACK);
    }

    public static int getColor(ColorCode[] colors, int code, int defaultColor) {
        // Negative or too-large codes return defaultColor, but a null array still throws.
        return 0 <= code && code < colors.length ? colors[code].getColor() : defaultColor;
    }

    public int getColor() {
        // The cast truncates: alpha 1.00f gives 255, while 0.5f would give 127.
        return Color.argb((int) (alpha * 255.0), red, green, blue);
    }
}
