/*
 * Names the language table that TitleRepository reads and writes; rows are matched by center key,
 * platform and title and carry english, chinese and schinese text.
 */
package hk.com.solderia.backend.database.tables;

public class DbLanguageTable {
    public static final String TABLE_NAME = "language";

    public static final String COL_TITLE_KEY = "titlekey";
    public static final String COL_CENTER_KEY = "centerkey";
    public static final String COL_PLATFORM = "platform";
    public static final String COL_TITLE = "title";
    public static final String COL_ENGLISH = "english";
    public static final String COL_CHINESE = "chinese";
    public static final String COL_SCHINESE = "schinese";

}
