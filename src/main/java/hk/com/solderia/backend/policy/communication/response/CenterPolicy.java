package hk.com.solderia.backend.policy.communication.response;

/**
 * A center's disclaimer or privacy text in both languages, with the time it was last changed.
 * Field names are the JSON keys.
 */
public class CenterPolicy {

    private String english;

    private String chinese;

    private String lastupdatetime;

    public String getEnglish() {
        return english;
    }

    public String getChinese() {
        return chinese;
    }

    public String getLastupdatetime() {
        return lastupdatetime;
    }
}
