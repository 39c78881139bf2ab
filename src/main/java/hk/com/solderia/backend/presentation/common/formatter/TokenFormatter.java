/*
 * Keeps an ordered set of text tokens, lets callers reorder and hide them, then joins them into
 * one string. mTokens holds the tokens in fixed token order, and mTokenPositions maps each display
 * position to an index in mTokens. Methods named ByTokenPosition address mTokens directly, while
 * ByDisplayPosition methods go through the map. swap and setTokenPosition change only the map, the
 * setters change token holders in place, and getFormattedTokens walks the map to build the output.
 */
package hk.com.solderia.backend.presentation.common.formatter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TokenFormatter {
    /**
     * Indexed by token position; set and the constructors fix its order, and reordering does not
     * change it.
     */
    private final List<TokenHolder> mTokens = new ArrayList<>();
    /**
     * Entry i is the token index shown at display position i; its size matches mTokens.
     */
    private final List<Integer> mTokenPositions = new ArrayList<>();

    /**
     * Creates tokenSize empty, visible tokens in identity order; a zero or negative size leaves
     * both lists empty.
     */
    public TokenFormatter(int tokenSize) {
        for (int i = 0; i < tokenSize; i++) {
            mTokens.add(new TokenHolder("", true));
            mTokenPositions.add(i);
        }
    }

    /**
     * Uses identity order, so display position i shows token i. Calling set works here because the
     * field initializers have already created both lists.
     */
    public TokenFormatter(List<TokenHolder> tokens) {
        int tokenSize = tokens.size();
        List<Integer> tokenPositions = new ArrayList<>(tokenSize);

        for (int i = 0; i < tokenSize; i++) {
            tokenPositions.add(i);
        }

        set(tokens, tokenPositions);
    }

    public TokenFormatter(List<TokenHolder> tokens, List<Integer> tokenPositions) {
        set(tokens, tokenPositions);
    }

    /**
     * Both lists, and each token holder, are copied into the existing fields, so later changes to
     * the arguments have no effect. tokenPositions should hold each index of tokens once. A value
     * outside 0..size-1 throws IndexOutOfBoundsException when it is looked up.
     */
    public TokenFormatter set(List<TokenHolder> tokens, List<Integer> tokenPositions) {
        // The size check runs before anything is cleared, so a rejected call leaves the current
        // state intact.
        if (tokens.size() != tokenPositions.size()) {
            throw new IllegalArgumentException("tokens and tokenPositions do not have the same size.");
        }

        List<TokenHolder> targetTokens = mTokens;
        List<Integer> targetTokenPositions = mTokenPositions;

        targetTokens.clear();
        for (TokenHolder holder : tokens) {
            targetTokens.add(new TokenHolder(holder.token, holder.isVisible));
        }
        targetTokenPositions.clear();
        targetTokenPositions.addAll(tokenPositions);

        return this;
    }

    /**
     * Moves the entry at fromDisplayPosition to toDisplayPosition and shifts the entries between
     * them by one, rather than exchanging two entries. From [0,1,2,3], swap(0,2) gives [1,2,0,3]
     * and swap(3,1) gives [0,3,1,2]; equal positions change nothing. The tokens themselves are
     * untouched.
     */
    public void swap(int fromDisplayPosition, int toDisplayPosition) {
        List<Integer> tokenPositions = mTokenPositions;

        Integer savedPosition = tokenPositions.get(fromDisplayPosition);

        if (fromDisplayPosition < toDisplayPosition) {
            while (fromDisplayPosition < toDisplayPosition) {
                int nextDisplayPosition = fromDisplayPosition + 1;
                Integer nextTokenPosition = tokenPositions.get(nextDisplayPosition);
                tokenPositions.set(fromDisplayPosition, nextTokenPosition);
                fromDisplayPosition = nextDisplayPosition;
            }
        } else {
            while (fromDisplayPosition > toDisplayPosition) {
                int previousDisplayPosition = fromDisplayPosition - 1;
                Integer previousTokenPosition = tokenPositions.get(previousDisplayPosition);
                tokenPositions.set(fromDisplayPosition, previousTokenPosition);
                fromDisplayPosition = previousDisplayPosition;
            }
        }

        tokenPositions.set(toDisplayPosition, savedPosition);
    }

    public void setTokenByDisplayPosition(int displayPosition, String token) {
        mTokens.get(mTokenPositions.get(displayPosition)).token = token;
    }

    /**
     * Element i is written to the token shown at display position i; the size check runs before
     * any write.
     */
    public void setTokenByDisplayPosition(List<String> tokens) {
        List<TokenHolder> targetTokens = mTokens;
        int size = targetTokens.size();

        if (size != tokens.size()) {
            throw new IllegalArgumentException("tokens does not have the same size as that of original tokens");
        }

        List<Integer> targetTokenPositions = mTokenPositions;

        for (int i = 0; i < size; i++) {
            targetTokens.get(targetTokenPositions.get(i)).token = tokens.get(i);
        }
    }

    public void setTokenByTokenPosition(int tokenPosition, String token) {
        mTokens.get(tokenPosition).token = token;
    }

    /**
     * Element i is written to mTokens index i, ignoring display order.
     */
    public void setTokenByTokenPosition(List<String> tokens) {
        List<TokenHolder> targetTokens = mTokens;
        int size = targetTokens.size();

        if (size != tokens.size()) {
            throw new IllegalArgumentException("tokens does not have the same size as that of original tokens");
        }

        for (int i = 0; i < size; i++) {
            targetTokens.get(i).token = tokens.get(i);
        }
    }

    public void setVisibilityByDisplayPosition(int displayPosition, boolean isVisible) {
        mTokens.get(mTokenPositions.get(displayPosition)).isVisible = isVisible;
    }

    /**
     * Element i sets the visibility of the token shown at display position i.
     */
    public void setVisibilityByDisplayPosition(List<Boolean> visibilities) {
        List<TokenHolder> targetTokens = mTokens;
        int size = targetTokens.size();

        if (size != visibilities.size()) {
            throw new IllegalArgumentException("visibilities does not have the same size as that of tokens");
        }

        List<Integer> targetTokenPositions = mTokenPositions;

        for (int i = 0; i < size; i++) {
            targetTokens.get(targetTokenPositions.get(i)).isVisible = visibilities.get(i);
        }
    }

    public void setVisibilityByTokenPosition(int tokenPosition, boolean isVisible) {
        mTokens.get(tokenPosition).isVisible = isVisible;
    }

    public void setVisibilityByTokenPosition(List<Boolean> visibilities) {
        List<TokenHolder> targetTokens = mTokens;
        int size = targetTokens.size();

        if (size != visibilities.size()) {
            throw new IllegalArgumentException("visibilities does not have the same size as that of tokens");
        }

        for (int i = 0; i < size; i++) {
            targetTokens.get(i).isVisible = visibilities.get(i);
        }
    }

    /**
     * Set the token position of each token by display position.
     *
     * @param tokenPositions the token positions to set
     */
    public void setTokenPosition(List<Integer> tokenPositions) {
        List<Integer> targetTokenPositions = mTokenPositions;
        int size = targetTokenPositions.size();

        // Only the size is checked. The values are not checked to form a permutation, and an
        // out-of-range value throws later when a display lookup uses it.
        if (size != tokenPositions.size()) {
            throw new IllegalArgumentException("tokenPositions does not have the same size as that of tokens");
        }

        for (int i = 0; i < size; i++) {
            targetTokenPositions.set(i, tokenPositions.get(i));
        }
    }

    public boolean getVisibilityByDisplayPosition(int displayPosition) {
        return mTokens.get(mTokenPositions.get(displayPosition)).isVisible;
    }

    public boolean getVisibilityByTokenPosition(int tokenPosition) {
        return mTokens.get(tokenPosition).isVisible;
    }

    /**
     * Returns a new list in token order, not display order.
     */
    public List<Boolean> getVisibilities() {
        List<TokenHolder> targetTokens = mTokens;
        int size = targetTokens.size();
        List<Boolean> visibilities = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            visibilities.add(targetTokens.get(i).isVisible);
        }

        return visibilities;
    }

    /**
     * Returns the text even when the token is hidden.
     */
    public String getRawTokenByDisplayPosition(int displayPosition) {
        return mTokens.get(mTokenPositions.get(displayPosition)).token;
    }

    public String getRawTokenByTokenPosition(int tokenPosition) {
        return mTokens.get(tokenPosition).token;
    }

    /**
     * A hidden token yields an empty string instead of its text.
     */
    public String getTokenByDisplayPosition(int displayPosition) {
        int tokenPosition = mTokenPositions.get(displayPosition);

        return mTokens.get(tokenPosition).isVisible ? mTokens.get(tokenPosition).token : "";
    }

    public String getTokenByTokenPosition(int tokenPosition) {
        return mTokens.get(tokenPosition).isVisible ? mTokens.get(tokenPosition).token : "";
    }

    public int getTokenPosition(int displayPosition) {
        return mTokenPositions.get(displayPosition);
    }

    /**
     * Returns a copy, so changes to it do not affect this formatter.
     */
    public List<Integer> getTokenPositions() {
        return new ArrayList<>(mTokenPositions);
    }

    /**
     * Joins visible, non-empty tokens in display order with single spaces, skipping hidden tokens
     * and null or empty text. A space is added only between two appended tokens, so none precedes
     * the first or follows the last. With display order "A", "", "B" and a hidden "C", the result
     * is "A B".
     */
    public String getFormattedTokens() {
        List<TokenHolder> tokens = mTokens;
        List<Integer> tokenPositions = mTokenPositions;
        int size = tokens.size();
        int strSize = 0;

        // The capacity sums every token's length, hidden ones included, with null counted as zero;
        // it only presizes the builder.
        for (int i = 0; i < size; i++) {
            String t = tokens.get(i).token;
            strSize += t == null ? 0 : t.length();
        }

        StringBuilder builder = new StringBuilder(strSize);
        boolean separatorRequired = false;

        for (int i = 0; i < size; i++) {
            TokenHolder holder = tokens.get(tokenPositions.get(i));

            if (!holder.isVisible) continue;

            String token = holder.token;

            if (TextUtils.isEmpty(token)) continue;

            if (separatorRequired) {
                builder.append(" ");
            }

            builder.append(token);
            separatorRequired = true;
        }

        return builder.toString();
    }
}
