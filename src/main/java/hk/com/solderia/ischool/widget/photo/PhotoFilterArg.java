/*
 * An immutable pair of search keyword and favorite flag, handed to the photo list adapter as its
 * filter. equals and hashCode compare both fields, so the adapter can tell when a search repeats
 * the current filter.
 */
package hk.com.solderia.ischool.widget.photo;

import java.io.Serializable;
import java.util.Objects;

public class PhotoFilterArg implements Serializable {

    private final String keyword;
    private final boolean isFavorite;

    PhotoFilterArg(String keyword, boolean isFavorite) {
        this.keyword = keyword;
        this.isFavorite = isFavorite;
    }

    String getKeyword() {
        return keyword;
    }

    boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhotoFilterArg photoFilterArg = (PhotoFilterArg) o;
        if (isFavorite != photoFilterArg.isFavorite) return false;
        // Objects.equals makes two null keywords equal, so a favorite-only search matches itself.
        return Objects.equals(keyword, photoFilterArg.keyword);
    }

    @Override
    public int hashCode() {
        int result = keyword != null ? keyword.hashCode() : 0;
        // The flag adds 1 after multiplying by 31, e.g. a null keyword with favorite true gives 31
        // * 0 + 1 = 1.
        result = 31 * result + (isFavorite ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PhotoFilterArg{" +
                "keyword='" + keyword + '\'' +
                ", isFavorite=" + isFavorite +
                '}';
    }
}
