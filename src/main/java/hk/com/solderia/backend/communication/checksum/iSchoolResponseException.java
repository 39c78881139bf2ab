/*
 * Unchecked exception carrying the server's error text, thrown by GsonResponseBodyConverter for
 * non-success responses.
 */
package hk.com.solderia.backend.communication.checksum;

public class iSchoolResponseException extends RuntimeException {

    public iSchoolResponseException(String message) {
        super(message);
    }
}
