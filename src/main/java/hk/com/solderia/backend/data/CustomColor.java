package hk.com.solderia.backend.data;

import android.graphics.Color;

/**
 * A scheme colour as the server sends it: red, green and blue from 0 to 255 and alpha from 0 to 1.
 */
public class CustomColor {

    private int red;

    private int green;

    private int blue;

    private float alpha;

    public CustomColor(int red, int green, int blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    /**
     * The colour as an ARGB int, alpha scaled to 0-255 (0.5 gives 128).
     */
    public int getColor() {
        return Color.argb(Math.round(alpha * 255), red, green, blue);
    }

    @Override
    public String toString() {
        return "CustomColor{red=" + red + ", green=" + green + ", blue=" + blue + ", alpha=" + alpha + "}";
    }
}
