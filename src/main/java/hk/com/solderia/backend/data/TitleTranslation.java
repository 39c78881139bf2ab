package hk.com.solderia.backend.data;

/**
 * One UI title in the three app languages, per center and platform. Stored in the language
 * table; field names are the JSON keys and the column names.
 */
public class TitleTranslation {

    private int centerkey;

    private String platform;

    private String title;

    private String english;

    private String chinese;

    private String schinese;

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getSchinese() {
        return schinese;
    }

    public void setSchinese(String schinese) {
        this.schinese = schinese;
    }
}
