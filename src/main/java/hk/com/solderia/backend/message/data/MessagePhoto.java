/*
 * Holds one attachment record read from JSON, with SerializedName mapping the lowercase keys; its
 * file type checks work the same way as those on MessageContentAttachment.
 */
package hk.com.solderia.backend.message.data;

import com.annimon.stream.Objects;
import com.google.gson.annotations.SerializedName;

public class MessagePhoto {
  /**
   * Without SerializedName, Gson uses the field name as the key, so centerkey, height and width
   * must match the JSON spelling exactly, and renaming any of them changes the mapping.
   */
  private int centerkey;

  private int height;

  @SerializedName("outboxmessagekey")
  private int outboxMessageKey;

  private int width;

  @SerializedName("filetype")
  private String fileType;

  @SerializedName("thumbnailurl")
  private String thumbnailURL;

  @SerializedName("filename")
  private String filename;

  @SerializedName("fileurl")
  private String fileURL;

  public int getCenterkey() {
    return centerkey;
  }

  public void setCenterkey(int centerkey) {
    this.centerkey = centerkey;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getOutboxMessageKey() {
    return outboxMessageKey;
  }

  public void setOutboxMessageKey(int outboxMessageKey) {
    this.outboxMessageKey = outboxMessageKey;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public String getFileType() {
    return fileType;
  }

  public void setFileType(String uploadType) {
    this.fileType = uploadType;
  }

  public String getThumbnailURL() {
    return thumbnailURL;
  }

  public void setThumbnailURL(String thumbnailsURL) {
    this.thumbnailURL = thumbnailsURL;
  }

  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public String getFileURL() {
    return fileURL;
  }

  public void setFileURL(String fileURL) {
    this.fileURL = fileURL;
  }

  /**
   * Case-sensitive comparison: only the lowercase strings "pdf", "video", "image" and "audio"
   * match, and a null fileType makes all four checks false. The voice check matches "audio", not
   * "voice".
   */
  public boolean isPDF() {
    return Objects.nonNull(this.fileType) && "pdf".equals(fileType);
  }

  public boolean isVideo() {
    return Objects.nonNull(this.fileType) && "video".equals(fileType);
  }

  public boolean isImage() {
    return Objects.nonNull(this.fileType) && "image".equals(fileType);
  }

  public boolean isVoice() {
    return Objects.nonNull(this.fileType) && "audio".equals(fileType);
  }

  @Override
  public String toString() {
    // Prints every field, with strings in single quotes, so a null string shows as 'null'.
    return "MessagePhoto{" +
        "centerkey=" + centerkey +
        ", height=" + height +
        ", outboxMessageKey=" + outboxMessageKey +
        ", width=" + width +
        ", fileType='" + fileType + '\'' +
        ", thumbnailURL='" + thumbnailURL + '\'' +
        ", filename='" + filename + '\'' +
        ", fileURL='" + fileURL + '\'' +
        '}';
  }
}
