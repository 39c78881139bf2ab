/*
 * One entry of a student's point history. PointRecordItem.create picks the row type from type and
 * shows subType, remarks, point and issueDateTime.
 */
package hk.com.solderia.iparent.pointandrewards.data;

import java.util.Date;

public class PointRecord {
    /**
     * Kept as raw text, while issueDateTime is parsed into a Date.
     */
    private String expiryDate;
    private Date   issueDateTime;
    private float  point;
    private String remarks;
    private String subType;
    private String type;

    public String getExpiryDate() {
        return expiryDate;
    }

    public Date getIssueDateTime() {
        return issueDateTime;
    }

    /**
     * Signed. The row colour treats only values above zero as positive.
     */
    public float getPoint() {
        return point;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSubType() {
        return subType;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PointRecord[" +
                "expiryDate=" + expiryDate +
                ", issueDateTime=" + issueDateTime +
                ", point=" + point +
                ", remarks='" + remarks + '\'' +
                ", subType='" + subType + '\'' +
                ", type='" + type + '\'' +
                ']';
    }
}
