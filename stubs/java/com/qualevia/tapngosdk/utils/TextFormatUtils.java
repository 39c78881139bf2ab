/*
 * Stand-in for the missing part of the Tap & Go SDK: text clean-up for statement fields.
 */
package com.qualevia.tapngosdk.utils;

public class TextFormatUtils {

    /** Strips spaces, tabs and line breaks at both ends; null stays null. */
    public static String trimLeadingAndTrailingWhiteSpaceAndNewlineCharacters(String text) {
        return text == null ? null : text.replaceAll("^\\s+|\\s+$", "");
    }
}
