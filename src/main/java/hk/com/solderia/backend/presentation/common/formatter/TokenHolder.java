/*
 * Mutable token text plus a visibility flag. The no-argument constructor gives an empty, visible
 * token, and TokenFormatter reads and writes the public fields directly.
 */
package hk.com.solderia.backend.presentation.common.formatter;

public class TokenHolder {
    public String token;
    public boolean isVisible;

    public TokenHolder() {
        this.token = "";
        this.isVisible = true;
    }

    public TokenHolder(String token, boolean isVisible) {
        this.token = token;
        this.isVisible = isVisible;
    }
}
