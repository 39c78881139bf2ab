package hk.com.solderia.backend.payment;

/**
 * Outcome of the local check before an online payment: status 0 lets it go ahead, any other
 * status comes with a message for the user.
 */
public class ValidationResponse {
    private int status;
    private String message;

    public boolean isOK() {
        return status == 0;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
