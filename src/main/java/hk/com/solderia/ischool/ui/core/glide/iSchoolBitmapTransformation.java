/*
 * Base for the app's Glide bitmap transformations: each subclass supplies an ID string that drives
 * hashCode, the disk cache key bytes and the default equals, which also requires the exact same
 * runtime class.
 */
package hk.com.solderia.ischool.ui.core.glide;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class iSchoolBitmapTransformation extends BitmapTransformation {

    protected final Logger LOGGER = LoggerFactory.getLogger(getClass());

    protected final String ID;

    iSchoolBitmapTransformation(String id) {
        this.ID = id;
    }

    /**
     * Appends the version number directly to the ID, so ("a.", 1) yields "a.1".
     */
    iSchoolBitmapTransformation(String id, int version) {
        this(id + version);
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            messageDigest.update(ID.getBytes(STRING_CHARSET_NAME));
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the error is logged and nothing is added to the digest.
            LOGGER.error(e.getMessage(), e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        iSchoolBitmapTransformation that = (iSchoolBitmapTransformation) o;
        return ID.equals(that.ID);
    }

}
