/*
 * Uploads a student's photo and sends edited student details to the server. A composed image is
 * staged with setNewImage, then uploadStudentImage sends it through ImageUploadService under a
 * name built from the center and student, and clears the staged file once the upload completes.
 * updateStudentInfo builds an UpdateStudentInfoReqeust and sends it through a Retrofit service
 * created by BackendServerHttpCommunicationService.
 */
package hk.com.solderia.backend.student.services;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.server.imageUpload.ImageUploadService;
import hk.com.solderia.backend.student.communication.StudentInfoCommunicationService;
import hk.com.solderia.backend.student.communication.data.UpdateStudentInfoReqeust;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

public class StudentInfoService<C extends AbstractCenterRecord, P extends ParentStudentRecord> {

    private final ImageUploadService imageUploadService;

    private final BackendServerHttpCommunicationService communicationService;

    /**
     * Staged image awaiting upload; null means there is nothing new to send.
     */
    private File newComposedImageFile;

    public StudentInfoService(ImageUploadService imageUploadService,
                              BackendServerHttpCommunicationService communicationService) {
        this.imageUploadService = imageUploadService;
        this.communicationService = communicationService;
    }

    public void setNewImage(File newComposedImageFile) {
        this.newComposedImageFile = newComposedImageFile;
    }

    public Single<Boolean> uploadStudentImage(C center, P student) {
        // Read once so the null check and the upload use the same file; with nothing staged the
        // result is true and nothing is uploaded, and after a successful upload the stage is
        // cleared so a repeat call does not resend it.
        File imageFile = newComposedImageFile;
        return imageFile == null ? Single.just(true) :
                uploadStudentImage(center, student, imageFile)
                        .doOnComplete(() -> setNewImage(null))
                        .toSingle(() -> true);
    }

    public Completable uploadStudentImage(C center, P student, File imageFile) {
        // For center db "main", center key "7" and student key "42" this gives
        // "main##student_7_42.jpg".
        String fileName = String.format("%s##student_%s_%s.jpg",
                center.getCenterdb(), center.getCenterkey(), student.getStudentkey());
        return imageUploadService.uploadImage(fileName, imageFile);
    }

    public Completable updateStudentInfo(C center, P student) {
        UpdateStudentInfoReqeust reqeust = new UpdateStudentInfoReqeust(center, student);
        // ignoreElement drops the response body, so callers see only completion or the error.
        return communicationService.createService(StudentInfoCommunicationService.class)
                .updateStudentInfo(reqeust).compose(RxUtils.applySingleSchedulers()).ignoreElement();
    }

}
