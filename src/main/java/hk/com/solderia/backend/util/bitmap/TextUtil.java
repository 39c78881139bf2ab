/*
 * Trims strings so that null or empty input gives "" rather than null.
 */
package hk.com.solderia.backend.util.bitmap;

public class TextUtil {

	public static String trim(String str) {
		if (str == null || str.length() == 0)
			return "";
		return str.trim();
	}

	/**
	 * Turns the sequence into a string and trims it through the String overload.
	 */
	public static String trim(CharSequence cs) {
		if (cs == null || cs.length() == 0)
			return "";
		return trim(cs.toString());
	}

}
