/*
 * Runs the camera tab of the attendance pager. It scans QR codes, sends center codes to a self
 * check-in service, and shows a result for each outcome before finishing the scan session. A scan
 * starts only on the active path: that path sets a pending flag and starts scanning once the
 * fragment is added and resumed and camera permission is granted. Pausing or deselecting the tab
 * stops the scan. Each result goes from the view callback through mapOutcome, a sound and a result
 * UI Completable, then to scanSession.finish on the main thread.
 */
package hk.com.solderia.iparent.attendance.fragments;

import android.content.Context;
import android.media.AsyncPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.attendance.communication.data.CheckInResponse;
import hk.com.solderia.backend.attendance.services.CheckInService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.DebugUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.backend.util.Permission;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.CameraScanCodeBinding;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.attendance.ScanQRCodeAndCheckInView;
import hk.com.solderia.ischool.widget.barcode.ScanSession;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CameraScanCodeFragment extends TabFragment implements ScanQRCodeAndCheckInView.Listener {

    /**
     * The host activity, cast in onAttach; it receives the permission-failure redirect and
     * supplies student records.
     */
    private Listener listener;
    private AsyncPlayer asyncPlayer;
    private CameraScanCodeBinding binding;
    /**
     * Read once in onAttach and used by getClassroom, so it is null before attach.
     */
    private CenterRecord centerRecord;
    /**
     * Each activation request sets this flag, and it is cleared just before the scan starts, so
     * one request starts at most one scan.
     */
    private boolean isPendingScanRequest = false;

    @Inject CenterService<CenterRecord> centerService;
    @Inject StudentService<ParentStudentRecord, CenterRecord> studentService;
    @Inject BackendServerHttpCommunicationService communicationService;
    @Inject ILocalization localization;
    @Inject SubjectService<iParentSubjectRecord, CenterRecord> subjectService;
    @Inject CheckInService<CenterRecord, ParentStudentRecord> checkInService;
    @Inject DebugUtils debugUtils;

    @Override
    public void onAttach(final Context context) {
        // Injection runs first because the center service is read a few lines below.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        try {
            listener = (Listener) context;
            centerRecord = centerService.getSelectCenterRecord();
        } catch (ClassCastException e) {
            // Rethrown with a message naming the host; only the cast failure is caught here, not a
            // failure in the center lookup.
            throw new ClassCastException(activity.toString() + " must implement Listener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.debug("onCreate");
        // Plays the outcome sounds; it is stopped in onDestroy.
        asyncPlayer = new AsyncPlayer("asyncPlayer");
    }

    @Override
    public void onDestroy() {
        asyncPlayer.stop();
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = CameraScanCodeBinding.inflate(getLayoutInflater(), viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.scannerCheckInView.setListener(this);
        binding.scannerCheckInView.setLifecycleOwner(getViewLifecycleOwner());
        binding.scannerCheckInView.setCameraTips(localization.getTitle("Align your center QR code within the frame to scan"));
        // Each result shows this button; it resumes the paused decoding for the next code.
        binding.scannerCheckInView.showScanButton(localization.getTitle("Next Scan"));
        // Marks a scan request so the onResume that follows can start the camera.
        isPendingScanRequest = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a return from the background or from a permission dialog, not only tab switches.
        onFragmentBecameActive();
    }

    @Override
    public void onPause() {
        // Stops the camera before the fragment leaves the foreground; the helper checks the
        // binding because the view may not exist.
        onFragmentBecameInactive();
        super.onPause();
    }

    @Override
    public void onTabSelect() {
        LOGGER.debug("onTabSelect");
        onFragmentBecameActive();
    }

    @Override
    public void onTabUnSelect() {
        LOGGER.debug("onTabUnSelect");
        onFragmentBecameInactive();
    }

    @Override
    public void onTabReSelect() {
        LOGGER.debug("onTabReSelect");
        onFragmentBecameActive();
    }

    private void onFragmentBecameInactive() {
        if (binding != null) {
            binding.scannerCheckInView.stopScan();
        }
    }

    private void onFragmentBecameActive() {
        isPendingScanRequest = true;
        tryStartScanIfReady();
    }

    private void tryStartScanIfReady() {
        if (!isPendingScanRequest) return;
        // A tab selection can arrive before the fragment is resumed; the flag then stays set and
        // the next onResume starts the scan.
        if (isAdded() && isResumed()) {
            isPendingScanRequest = false;
            ensureCameraPermissionThenScan();
        }
    }

    private void ensureCameraPermissionThenScan() {
        // Once permission is granted the view starts decoding; a denial or failure instead
        // switches the pager to the QR code tab.
        Permission.requestPermissions(this, localization, Permission.ACTION_SCAN_CODE)
            .doOnComplete(() -> {
                if (binding == null) return;
                binding.scannerCheckInView.scanBarcode();
            })
            .doOnError(e -> listener.goToShowAttendanceQRCodeFragment())
            .as(bindLifecycle())
            .subscribe();
    }

    @Override
    public void onScanStudentQRCode(final String content, final ScanSession scanSession) {
        // Student codes are never accepted on this screen and are shown as an invalid QR code; the
        // null response is fine because that branch never reads it.
        handleScanOutcome(CheckInUiOutcome.INVALID_QR, null, scanSession);
    }

    @Override
    public void onScanCenterQRCode(final String content, final ScanSession scanSession) {
        // The scanned text goes to the server unchanged, and the response decides the outcome and
        // so the sound and result UI.
        checkInService.selfCheckIn(content).as(bindLifecycle()).subscribe(response -> {
            LOGGER.info("onSuccess");
            handleScanOutcome(mapOutcome(response), response, scanSession);
        }, e -> {
            LOGGER.error(e.getMessage(), e);
            // When the request fails, the session is finished only after the user presses OK on
            // this non-cancelable dialog.
            DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                    .setMessage(getTitle("Server Error"))
                    .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> scanSession.finish())
                    .setCancelable(false)
                    .show();
        });
    }

    /**
     * Result categories shown after a scan, each with its own sound and UI in the switches below.
     */
    public enum CheckInUiOutcome {
        INVALID_QR,
        NO_CLASS_TODAY,
        NO_MORE_CLASS,
        NOT_YET_TIME,
        SHOW_CLASS_DETAIL
    }

    private void handleScanOutcome(final CheckInUiOutcome outcome, final CheckInResponse response, final ScanSession scanSession) {
        if (binding != null) {
            // Tells the view a result is being shown before any sound or result UI starts.
            binding.scannerCheckInView.onScanResultUiShown();
        }

        playSoundForOutcome(outcome);
        final Completable uiCompletable = buildScanResultUi(outcome, response);
        // A null Completable skips finalizeScanResult and leaves the session unfinished; each of
        // the five outcomes has a case, so only the default branch gives null.
        if (uiCompletable != null) {
            finalizeScanResult(uiCompletable, scanSession);
        }
    }

    private CheckInUiOutcome mapOutcome(final CheckInResponse response) {
        // Checks run in this order and the first true flag wins. A response flagged both invalid
        // and not-yet-time maps to INVALID_QR, and one with no flag set shows class details.
        if (response.isInvalidQRCode()) return CheckInUiOutcome.INVALID_QR;
        // Both "no class" flags share one outcome and one dialog text.
        if (response.isNoClassToday() || response.isNoClassForThisStudentToday()) return CheckInUiOutcome.NO_CLASS_TODAY;
        if (response.isNoMoreClassForThisStudentToday()) return CheckInUiOutcome.NO_MORE_CLASS;
        if (response.isNotYetTimeForNextClass()) return CheckInUiOutcome.NOT_YET_TIME;
        return CheckInUiOutcome.SHOW_CLASS_DETAIL;
    }

    private void playSoundForOutcome(final CheckInUiOutcome outcome) {
        switch (outcome) {
            case INVALID_QR:
            case NO_CLASS_TODAY:
            case NO_MORE_CLASS:
                ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.failedbeep);
                break;
            case NOT_YET_TIME:
                // No sound plays for a class that has not started yet.
                break;
            case SHOW_CLASS_DETAIL:
                ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.success);
                break;
        }
    }

    private Completable buildScanResultUi(final CheckInUiOutcome outcome, final CheckInResponse response) {
        switch (outcome) {
            case INVALID_QR:
                // The two-second delay keeps the error on screen before the session finishes and
                // scanning can resume.
                return binding.scannerCheckInView.showErrorMessage(getTitle("Invalid QR code"))
                        .delay(2, TimeUnit.SECONDS);
            case NO_CLASS_TODAY:
                return showBlockingDialog(
                        getTitle("Self Check in"),
                        localization.getTitle("%@1 has no class today",
                                LanguageUtils.getStudentName(studentService.getSelectedStudent())));
            case NO_MORE_CLASS:
                return showBlockingDialog(
                        getTitle("Self Check in"),
                        localization.getTitle("%@1 has no more class today",
                                LanguageUtils.getStudentName(studentService.getSelectedStudent())));
            case NOT_YET_TIME:
                return binding.scannerCheckInView.noYetTimeForNextClass(
                        centerService.getSelectCenterRecord(),
                        studentService.getSelectedStudent(),
                        response);
            case SHOW_CLASS_DETAIL:
                return binding.scannerCheckInView.showTodayClassDetails(
                        centerService.getSelectCenterRecord(),
                        studentService.getSelectedStudent(),
                        response);
            default:
                return null;
        }
    }

    private Completable showBlockingDialog(final String title, final String message) {
        // Completes on OK or on any dismissal; pressing OK also dismisses the dialog, and a
        // Completable emitter ignores the second completion.
        return Completable.create(emitter -> DialogBuilder.build(getContext(), R.style.ischool_dialog_theme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> emitter.onComplete())
                .setOnDismissListener(dialogInterface -> emitter.onComplete())
                .setCancelable(false)
                .show());
    }

    private void finalizeScanResult(final Completable uiCompletable, final ScanSession scanSession) {
        uiCompletable
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(scanSession::finish)
                .as(bindLifecycle())
                .subscribe();
    }

    @Override
    public String getTitle(String key) {
        return localization.getTitle(key);
    }

    @Override
    public <P extends ParentStudentRecord> String getTitleWithStudentName(String key, P studentRecord) {
        return localization.getTitle(key, LanguageUtils.getStudentName(studentRecord));
    }

    @Override
    public String getClassroom(String classroom) {
        // Classroom text is shown only when the selected center enables it; otherwise an empty
        // string is returned.
        return (centerRecord.isIparentshowclassroom() ? classroom : "");
    }

    @Override
    public SubjectRecord getSubject(int type, String subjectcode) {
        // Returns null when the subject service finds no subject for the type and code.
        return (SubjectRecord) subjectService.getSubjectForSubjectCode(type, subjectcode).orElse(null);
    }

    @Override
    public Locale getLocale() {
        return localization.getLocale();
    }

    /**
     * Implemented by the host activity; getStudentRecord is part of the contract, though this
     * fragment reads the student through the student service.
     */
    public interface Listener {
        void goToShowAttendanceQRCodeFragment();
        ParentStudentRecord getStudentRecord();
    }
}
