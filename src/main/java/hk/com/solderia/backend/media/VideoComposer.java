/*
 * Prepares a video attachment for upload. A file below the center record's size limit is handed
 * back unchanged. A larger file is probed with FFprobe for its duration, given an argument string
 * by FFmpegParamMaker, and re-encoded asynchronously to an MP4 in the external cache. During the
 * encode, FFmpegKit statistics callbacks update the AttachmentItem's progress and call onProgress.
 * On completion the item's URI is switched to the new file before onSuccess, or onFailure is
 * called. Errors raised before the encode starts all reach onFailure through the single catch
 * block.
 */
package hk.com.solderia.backend.media;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.FFprobeSession;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.SessionState;
import com.arthenica.ffmpegkit.Statistics;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.backend.util.PhotoStorageUtils;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VideoComposer {

    /**
     * For a re-encode, onProgress and the final onSuccess or onFailure arrive from FFmpegKit
     * callbacks after compose has returned. For a small file, or a failure before encoding, the
     * call happens inside compose itself.
     */
    public interface ResultCallback {
        void onProgress(AttachmentItem attachmentItem, int timeInMilliseconds, int videoLengthInMilliseconds);

        void onSuccess(AttachmentItem attachmentItem);

        void onFailure(Exception e);
    }

    private final static Logger LOGGER = LoggerFactory.getLogger(VideoComposer.class);

    private final Context context;

    private final FFmpegUtils utils;

    public VideoComposer(Context context) {
        this.context = context;
        this.utils = new FFmpegUtils(context);
    }

    /**
     * Never throws to the caller, since every outcome goes through the callback. The
     * AttachmentItem is changed in place (URI, session id, progress) and passed back, so the
     * caller receives the same object it supplied.
     */
    public void compose(AbstractCenterRecord centerRecord, AttachmentItem attachmentItem, ResultCallback callback) {
        try {
            Uri inputUri = attachmentItem.getUri();
            CustomBackendApplication application = (CustomBackendApplication) this.context.getApplicationContext();

            MediaType inputType = FFmpegUtils.getMediaType(this.context, inputUri);

            // An unsupported type stops here, before any size check or probing.
            if (!FFmpegUtils.isSupportedMediaType(inputType)) {
                throw new Exception("File is not supported");
            }

            String displayName = PhotoStorageUtils.getFileName(this.context, inputUri);
            String[] displayNameElements = displayName.split("\\.");
            // Takes the text after the last dot, so "clip.mov" gives "mov". A name with no dot
            // yields the whole name.
            String displayNameExtension = displayNameElements[displayNameElements.length - 1];
            if (TextUtils.isEmpty(displayName)) {
                displayName = String.format("video.%s", displayNameExtension);
            }

            double maxUploadFileSize = centerRecord.getMaxUploadFileSize();

            // The limit is converted to bytes and the fraction is dropped by the cast. A limit of
            // 25 gives 26214400, so a file of exactly 26214400 bytes is re-encoded and one of
            // 26214399 bytes is returned as is.
            long inputFileSize = PhotoStorageUtils.getFileSize(this.context, inputUri);

            // Only files at or above the upload limit (in MB) are re-encoded
            if (inputFileSize >= (long) (maxUploadFileSize * 1024 * 1024)) {
                int pos = displayName.lastIndexOf('.');

                String outputFileName;
                // The output is MP4, so the extension is replaced: "clip.mov" becomes "clip.mp4".
                // ".hidden" has pos 0, so it keeps the whole name and becomes ".hidden.mp4".
                if (pos > 0) {
                    outputFileName = displayName.substring(0, pos) + ".mp4";
                } else if (!displayName.isEmpty()) {
                    outputFileName = displayName + ".mp4";
                } else {
                    outputFileName = "video.mp4";
                }
                // A random prefix keeps each output at its own path even when inputs share a base
                // name. The -y flag below lets ffmpeg overwrite whatever may already be there.
                File outputFile = new File(this.context.getExternalCacheDir(), UUID.randomUUID() + "_" + outputFileName);

                LOGGER.debug("Output File Path: {}", outputFile.getAbsolutePath());

                MediaType outputType = MediaType.MP4;

                // This content URI is what ffmpeg writes through, and on success it replaces the
                // item's original URI.
                Uri outputUri = PhotoStorageUtils.getUriFromFileProvider(this.context, application.getApplicationId(), outputFile);
                // Runs synchronously on the calling thread. Without a duration no progress can be
                // computed, so compose fails here instead.
                FFprobeSession session = FFprobeKit.getMediaInformation(FFmpegKitConfig.getSafParameterForRead(this.context, inputUri));
                MediaInformation mediaInformation = session.getMediaInformation();
                if (mediaInformation == null || mediaInformation.getDuration() == null) {
                    throw new Exception("File is not found");
                }

                float duration = Float.parseFloat(mediaInformation.getDuration());
                if (duration <= 0) {
                    throw new Exception("Invalid video duration");
                }
                // FFprobe gives seconds as text, so "12.5" becomes 12500 ms. This value is the
                // denominator for every progress percentage below.
                int durationInMilliseconds = Float.valueOf(1000 * duration).intValue();

                FFmpegParamMaker paramMaker = new FFmpegParamMaker(this.utils, maxUploadFileSize);
                String params = paramMaker.create(inputUri, mediaInformation, inputType, outputType);

                // Builds "-y -i <input> <params> <output>". Both ends are SAF parameters, so
                // ffmpeg reads and writes content URIs rather than file paths.
                String command = String.format(
                        "-y -i %s %s %s",
                        FFmpegKitConfig.getSafParameterForRead(this.context, inputUri),
                        params,
                        FFmpegKitConfig.getSafParameterForWrite(this.context, outputUri)
                );

                // Returns at once. The lambdas run later, so exceptions they throw are not caught
                // by the surrounding try.
                FFmpegKit.executeAsync(
                        command,
                        (FFmpegSession completeSession) -> {
                            ReturnCode returnCode = completeSession.getReturnCode();
                            LOGGER.debug("Command: ffmpeg {}", completeSession.getCommand());
                            LOGGER.debug("Result: {}", returnCode.toString());
                            LOGGER.debug("Log: {}", completeSession.getAllLogsAsString());
                            if (returnCode.isValueSuccess()) {
                                LOGGER.debug("Command executed successfully");
                                // Both sizes feed only the log line below. Success does not depend
                                // on the output being smaller.
                                long inputFileSizeX = PhotoStorageUtils.getFileSize(this.context, inputUri);
                                long outputFileSize = outputFile.length();

                                LOGGER.debug("InputFileSize: {} OutputFileSize: {}",
                                        FFmpegUtils.bytesToHuman(inputFileSizeX), FFmpegUtils.bytesToHuman(outputFileSize));
                                attachmentItem.setUri(outputUri);
                                callback.onSuccess(attachmentItem);
                            } else if (returnCode.isValueCancel()) {
                                // A cancelled session reports neither success nor failure
                            } else {
                                LOGGER.debug("Command failed");
                                LOGGER.error("FFmpeg session failed with return code: {}", returnCode);
                                LOGGER.error("FFmpeg session fail stack trace: {}", completeSession.getFailStackTrace());
                                callback.onFailure(new Exception("Compress Error"));
                            }
                        },
                        (Log log) -> {
                            LOGGER.info("{}", log.toString());
                        },
                        (Statistics statistics) -> {
                            // Walks every running FFmpegKit session, not only this one, and logs a
                            // line for each.
                            List<FFmpegSession> sessions = FFmpegKit.listSessions();
                            sessions.forEach(
                                    session1 -> {
                                        if (session1.getState() == SessionState.RUNNING) {
                                            LOGGER.debug("FFmpeg Session#{} Command: {} ", session1.getSessionId(), session1.getCommand());
                                            session1.getStatistics().forEach(
                                                    sessionStatistics -> {
                                                        Double sessionTime = statistics.getTime();
                                                        int progress = Float.valueOf(sessionTime.floatValue() / durationInMilliseconds * 100).intValue();
                                                        LOGGER.info("FPS: {} Time: {}/{} Progress: {}",
                                                                statistics.getVideoFps(),
                                                                FFmpegUtils.millisToMicrowaveTime(sessionTime.intValue()),
                                                                FFmpegUtils.millisToMicrowaveTime(durationInMilliseconds),
                                                                progress
                                                        );
                                                    }
                                            );
                                        }
                                    }
                            );

                            Double time = statistics.getTime();
                            attachmentItem.setVideoSessionId(statistics.getSessionId());
                            // Both times are in milliseconds: 5000 of 12500 gives 40. intValue
                            // truncates toward zero.
                            attachmentItem.setProgress(Float.valueOf(time.floatValue() / durationInMilliseconds * 100).intValue());
                            LOGGER.info("Bitrate: {} FPS: {} Time: {}/{}",
                                    statistics.getBitrate(),
                                    statistics.getVideoFps(),
                                    FFmpegUtils.millisToMicrowaveTime(time.intValue()),
                                    FFmpegUtils.millisToMicrowaveTime(durationInMilliseconds)
                            );
                            callback.onProgress(attachmentItem, time.intValue(), durationInMilliseconds);
                        }
                );

            } else {
                // The item goes back untouched, still pointing at its original URI.
                callback.onSuccess(attachmentItem);
            }
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }
}
