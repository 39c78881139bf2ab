/*
 * Uploads one image file to the backend as a multipart form and reports only completion or
 * failure. uploadImage builds the form, sends it through a service interface created by the
 * communication service, and drops the reply.
 */
package hk.com.solderia.backend.server.imageUpload;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.student.communication.StudentInfoCommunicationService;

import io.reactivex.Completable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageUploadService {
    private static final Logger LOGGER = LoggerFactory.getLogger(ImageUploadService.class);

    private final BackendServerHttpCommunicationService communicationService;

    public ImageUploadService(BackendServerHttpCommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    public Completable uploadImage(String imageId, File image) {
        // The file part is named userfile, uses imageId as its filename and is always labelled
        // image/jpeg, whatever the file holds. OkHttp reads the file when the body is written.
        MultipartBody.Part userfile = MultipartBody.Part.createFormData(
                "userfile", imageId,
                RequestBody.create(image, MediaType.parse("image/jpeg")));

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("postaction", "imageupload")
                .addPart(userfile)
                .build();

        // doOnError only logs, so the error still reaches the subscriber. On success,
        // ignoreElement discards the server's reply.
        return communicationService.createService(StudentInfoCommunicationService.class)
                .imageUpload(body)
                .compose(RxUtils.applySingleSchedulers())
                .doOnError(e -> LOGGER.error(e.getMessage(), e))
                .ignoreElement();
    }
}
