/*
 * Describes one attachment shown in a message: its URL, size, rotation angle, file type, thumbnail
 * and PDF name. The is* checks classify the attachment from fileType, and toImageItem copies most
 * of the fields into an ImageItem.
 */
package hk.com.solderia.backend.message.data;

import com.annimon.stream.Objects;

public class MessageContentAttachment {
  private String photoUrl;
  private int width;
  private int height;
  /**
   * Rotation, set to 0 by the constructor and changed only through setAngle; toImageItem does not
   * copy it.
   */
  private int angle;
  private String fileType;
  private String thumbnail;
  /**
   * Set by setUri and read by isUri; toImageItem does not carry it over.
   */
  private boolean isUri;
  private String pdfFileName;

  public MessageContentAttachment() {
    this.angle = 0;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  public void setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getAngle() {
    return angle;
  }

  public void setAngle(int angle) {
    this.angle = angle;
  }

  /**
   * Exact, case-sensitive match on fileType: "pdf" gives true, while "PDF" or null gives false.
   * Each check tests a different string, so at most one is true, and an unrecognised type makes
   * all four false.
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

  public boolean isUri() {
    return isUri;
  }

  public void setUri(boolean uri) {
    isUri = uri;
  }

  public String getFileType() {
    return fileType;
  }

  public void setFileType(String fileType) {
    this.fileType = fileType;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public String getPdfFileName() {
    return pdfFileName;
  }

  public void setPdfFileName(String pdfFileName) {
    this.pdfFileName = pdfFileName;
  }

  public ImageItem toImageItem() {
    ImageItem item = new ImageItem();
    item.setUrl(this.getPhotoUrl());
    // Only PDFs get a description, the pdfFileName; every other type gets an empty string rather
    // than null.
    item.setDesc(this.isPDF() ? this.getPdfFileName() : "");
    item.setWidth(this.getWidth());
    item.setHeight(this.getHeight());
    item.setFileType(this.getFileType());
    item.setThumbnail(this.getThumbnail());
    return item;
  }

  @Override
  public String toString() {
    return "MessageContentAttachment{" +
        "photoUrl='" + photoUrl + '\'' +
        ", width=" + width +
        ", height=" + height +
        ", angle=" + angle +
        ", fileType='" + fileType + '\'' +
        ", thumbnail='" + thumbnail + '\'' +
        ", isUri=" + isUri +
        ", pdfFileName='" + pdfFileName + '\'' +
        '}';
  }
}
