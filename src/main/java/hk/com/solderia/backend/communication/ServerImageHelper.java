/*
 * Turns center, student, lead, staff, slide, message and attachment records into image URLs on the
 * active backend server, and also looks up local resources for placeholders and country flags.
 * Each remote URL is the active server prefix followed directly by a folder name such as
 * "studentimages/", then usually the center database and the file name, built with String.format.
 * An empty string is the shared "no image" result. Most builders return it when the input or its
 * file name is missing, and getStaffAvater tests for it to pick a bundled drawable instead.
 */
package hk.com.solderia.backend.communication;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Optional;

import hk.com.solderia.backend.R;
import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.SlideRecord;
import hk.com.solderia.backend.data.istaff.Instructor;
import hk.com.solderia.backend.data.istaff.Lead;
import hk.com.solderia.backend.data.istaff.MessagePhotoRecord;
import hk.com.solderia.backend.message.data.MessagePhoto;
import hk.com.solderia.backend.message.data.PhotoEntry;
import hk.com.solderia.backend.photos.communication.response.PostAttachment;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.ResourceUtils;

import java.io.File;

public class ServerImageHelper {

    /**
     * The server prefix is joined with no separator added. For center database "db1" and avatar
     * "a.jpg", the result is the prefix followed by "studentimages/db1/a.jpg". An empty avatar
     * gives "".
     */
    public static <C extends AbstractCenterRecord, P extends ParentStudentRecord> String getStudentImageURL(C centerRecord, P parentStudent) {
        if (TextUtils.isEmpty(parentStudent.getAvatar()))
            return "";
        else
            return String.format("%sstudentimages/%s/%s", BackendServerHttpCommunicationService.getActiveServer(), centerRecord.getCenterdb(), parentStudent.getAvatar());
    }
    public static <C extends AbstractCenterRecord, P extends ParentStudentRecord> String getStudentImageURL(Context context, C centerRecord, P parentStudent, int placeholderRes) {
        // Falls back to the placeholder resource, as a URI string from ActivityUtils, both when
        // there is no avatar and when the record hides its image.
        if (TextUtils.isEmpty(parentStudent.getAvatar()) || !parentStudent.isShowImage()) {
            return ActivityUtils.getUriByResId(context, placeholderRes).toString();
        } else
            return getStudentImageURL(centerRecord, parentStudent);
    }

    public static <C extends AbstractCenterRecord> String getLeadImageURL(C centerRecord, Lead lead) {
        if (TextUtils.isEmpty(lead.getAvatar()))
            return "";
        else
            return String.format("%sleadimages/%s/%s", BackendServerHttpCommunicationService.getActiveServer(), centerRecord.getCenterdb(), lead.getAvatar());
    }

    public static <C extends AbstractCenterRecord> String getInstructorImageURL(C centerRecord, Instructor instructor) {
        if (TextUtils.isEmpty(instructor.getAvatar()))
            return "";
        else
            return String.format("%sstaffimages/%s/%s", BackendServerHttpCommunicationService.getActiveServer(), centerRecord.getCenterdb(), instructor.getAvatar());
    }

    /**
     * An absent instructor gives "", just like an instructor with no avatar.
     */
    public static <C extends AbstractCenterRecord> String getInstructorImageURL(C centerRecord, Optional<Instructor> studentInstructors) {
        return studentInstructors.map(instructor -> getInstructorImageURL(centerRecord, instructor)).orElse("");
    }

    /**
     * There is no emptiness check here: String.format writes a null name as the text "null".
     * getAppIconURL adds an empty check before calling this.
     */
    public static String getCenterImaageURL(String imageFileName) {
        return String.format("%scenterimages/%s", BackendServerHttpCommunicationService.getActiveServer(), imageFileName);
    }

    /**
     * Uses the landscape launch image, the same file that getCenterLandscapeLaunchImageURL
     * returns.
     */
    public static <C extends AbstractCenterRecord> String getCenterAvatarURL(C centerRecord) {
        return getCenterImaageURL(centerRecord.getLaunchimage_landscape());
    }

    public static <C extends AbstractCenterRecord> String getCenterPortrait5LaunchImageURL(C centerRecord) {
        return getCenterImaageURL(centerRecord.getLaunchimage_portrait_5());
    }

    public static <C extends AbstractCenterRecord> String getCenterLandscapeLaunchImageURL(C centerRecord) {
        return getCenterImaageURL(centerRecord.getLaunchimage_landscape());
    }

    public static <C extends AbstractCenterRecord> String getCenterMapURL(C centerRecord) {
        return getCenterImaageURL(centerRecord.getMapimage());
    }

    public static <C extends AbstractCenterRecord> String getCenterFrontImageURL(C centerRecord) {
        return getCenterImaageURL(centerRecord.getShopfrontimage());
    }

    public static String getAppIconURL(String fileName) {
        if (TextUtils.isEmpty(fileName))
            return "";
        else
            return getCenterImaageURL(fileName);
    }

    public static String getSlideRecordImageURL(SlideRecord slideRecord) {
        if (slideRecord != null && slideRecord.getCenterRecord() != null && !TextUtils.isEmpty(slideRecord.getFileURL())) {
            AbstractCenterRecord centerRecord = slideRecord.getCenterRecord();
            // Message slides point into messageimages. Class slides and every other type share the
            // classimages path, where the center database and file are joined with File.separator.
            // For example, "db1" and "s.jpg" give classimages/db1/s.jpg where the separator is
            // "/".
            if (slideRecord.getType() == SlideRecord.Type.Class) {
                return getClassImageURL(centerRecord.getCenterdb() + File.separator + slideRecord.getFileURL());
            } else if (slideRecord.getType() == SlideRecord.Type.Message) {
                return getMessagePhoto(centerRecord.getCenterdb(), slideRecord.getFileURL());
            } else {
                return getClassImageURL(centerRecord.getCenterdb() + File.separator + slideRecord.getFileURL());
            }
        } else {
            return "";
        }
    }

    public static String getSlideRecordThumbnailURL(SlideRecord slideRecord) {
        // Uses the same routing as getSlideRecordImageURL, but both the emptiness test and the
        // path use the thumbnail URL.
        if (slideRecord != null && slideRecord.getCenterRecord() != null && !TextUtils.isEmpty(slideRecord.getThumbnailURL())) {
            AbstractCenterRecord centerRecord = slideRecord.getCenterRecord();
            if (slideRecord.getType() == SlideRecord.Type.Class) {
                return getClassImageURL(centerRecord.getCenterdb() + File.separator + slideRecord.getThumbnailURL());
            } else if (slideRecord.getType() == SlideRecord.Type.Message) {
                return getMessagePhoto(centerRecord.getCenterdb(), slideRecord.getThumbnailURL());
            } else {
                return getClassImageURL(centerRecord.getCenterdb() + File.separator + slideRecord.getThumbnailURL());
            }
        } else {
            return "";
        }
    }

    public static String getClassImageURL(String fileName) {
        return String.format("%sclassimages/%s", BackendServerHttpCommunicationService.getActiveServer(), fileName);
    }

    public static <C extends AbstractCenterRecord> String getMessagePhoto(C centerRecord, PhotoEntry photoEntry) {
        if (photoEntry == null)
            return "";
        // Delegates to the String overload, which also returns "" when the entry has no image
        // name.
        return getMessagePhoto(centerRecord.getCenterdb(), photoEntry);
    }

    public static <C extends AbstractCenterRecord> String getMessagePhoto(C centerRecord, MessagePhotoRecord messagePhotoRecord) {
        if (messagePhotoRecord == null)
            return "";
        // The private overload returns "" when the image name is empty.
        return getMessagePhoto(centerRecord.getCenterdb(), messagePhotoRecord.getImageName());
    }

    public static String getMessagePhoto(String centerDb, PhotoEntry photoEntry) {
        if (photoEntry == null || TextUtils.isEmpty(photoEntry.getImageName()))
            return "";
        return getMessagePhoto(centerDb, photoEntry.getImageName());
    }

    public static <C extends AbstractCenterRecord> String getMessagePhoto(C centerRecord, MessagePhoto messagePhoto) {
        if (messagePhoto == null || TextUtils.isEmpty(messagePhoto.getFileURL()))
            return "";
        return getMessagePhoto(centerRecord.getCenterdb(), messagePhoto.getFileURL());
    }

    /**
     * When there is no thumbnail URL, the full photo URL is returned instead, so a message that
     * has only a file URL still gets an image.
     */
    public static <C extends AbstractCenterRecord> String getMessageThumbnail(C centerRecord, MessagePhoto messagePhoto) {
        if (messagePhoto == null) {
            return "";
        } else if (TextUtils.isEmpty(messagePhoto.getThumbnailURL())) {
            return getMessagePhoto(centerRecord, messagePhoto);
        } else {
            return getMessagePhoto(centerRecord.getCenterdb(), messagePhoto.getThumbnailURL());
        }
    }

    /**
     * Shared builder for every message image: the server prefix plus
     * "messageimages/<centerDb>/<fileName>", or "" when the file name is empty.
     */
    private static String getMessagePhoto(String centerDb, String fileName) {
        if (TextUtils.isEmpty(fileName))
            return "";
        else
            return String.format("%smessageimages/%s/%s", BackendServerHttpCommunicationService.getActiveServer(), centerDb, fileName);
    }

    /**
     * The female resource is chosen only when the record is not male and is female. A record
     * flagged as both, or as neither, gets the male resource; getPlaceholderImage for leads below
     * uses the same rule.
     */
    public static int getPlaceholderImage(ParentStudentRecord parentStudentRecord, int resMale, int resFemale) {
        return !parentStudentRecord.isMale() && parentStudentRecord.isFemale() ? resFemale : resMale;
    }

    public static int getPlaceholderImage(Lead lead, int resMale, int resFemale) {
        return !lead.isMale() && lead.isFemale() ? resFemale : resMale;
    }

    /**
     * -1 marks a missing country record without attempting a resource lookup.
     */
    public static int getCountryFlagImage(CountryCodeRecord countryCodeRecord, Class<?> classR) {
        if (countryCodeRecord != null) {
            return getCountryFlagImage(countryCodeRecord.getISOCode(), classR);
        } else {
            return -1;
        }
    }

    /**
     * The ISO code is lower-cased into a resource name, so "HK" looks up "country_hk" in the given
     * R class. isoCode must not be null.
     */
    public static int getCountryFlagImage(String isoCode, Class<?> classR) {
        return ResourceUtils.getResourceId(String.format("country_%s", isoCode.toLowerCase()), classR);
    }

    public static <C extends AbstractCenterRecord> String getStaffAvater(Context context, C centerRecord, Optional<Instructor> optionalInstructor) {
        // Both an absent instructor and one without an avatar yield "", which switches the result
        // to the bundled default staff drawable.
        String instructorImageURL = getInstructorImageURL(centerRecord, optionalInstructor);
        if (TextUtils.isEmpty(instructorImageURL)) {
            return ActivityUtils.getUriByResId(context, R.drawable.ic_default_staff).toString();
        } else {
            return instructorImageURL;
        }
    }

    /**
     * Attachments put a literal "/" between the center database and the file name, whereas the
     * slide paths use File.separator.
     */
    public static <C extends AbstractCenterRecord> String getDownloadableURL(C centerRecord, PostAttachment attachment) {
        if (attachment == null || TextUtils.isEmpty(attachment.getFileURL())) {
            return "";
        } else
        return String.format("%sclassimages/%s/%s", BackendServerHttpCommunicationService.getActiveServer(), centerRecord.getCenterdb(), attachment.getFileURL());
    }

    /**
     * Thumbnails use the same classimages/<centerdb>/ folder. The emptiness test is on the thumbnail
     * URL.
     */
    public static <C extends AbstractCenterRecord> String getThumbnailURL(C centerRecord, PostAttachment attachment) {
        // Unlike getMessageThumbnail, a missing thumbnail here gives "" rather than falling back
        // to the full file URL.
        if (attachment == null || TextUtils.isEmpty(attachment.getThumbnailURL())) {
            return "";
        } else {
            return String.format("%sclassimages/%s/%s", BackendServerHttpCommunicationService.getActiveServer(), centerRecord.getCenterdb(), attachment.getThumbnailURL());
        }
    }

}
