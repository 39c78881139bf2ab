/*
 * Enumerates camera, gallery and PDF file types; IFileType reports which are enabled.
 */
package hk.com.solderia.backend.util;

public enum FileType {

    CameraPhoto,
    CameraVideo,

    PhotoGallery, VideoGallery,

    DocumentPDF;

    public interface IFileType {
        boolean isFileTypeEnable(FileType fileType);
    }

}
