/*
 * Shows a student's key as a scannable code on an AttendanceView, either a CODE_128 barcode or a
 * QR code, optionally with a student list to choose from. When a student is picked, both images
 * are encoded on two background HandlerThreads and handed back to the UI thread. Only results for
 * the latest chosen key are kept. setCodeType then shows the cached bitmap for the code type in
 * view, and the selected center's scan type picks which type appears first. The threads run until
 * onDestroy quits their loopers, and injection in onAttach supplies the services that
 * onViewCreated uses.
 */
package hk.com.solderia.iparent.attendance.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.mvpc.attendance.AttendanceView;
import hk.com.solderia.iparent.mvpc.attendance.StudentListController;
import hk.com.solderia.iparent.mvpc.impl.attendance.StudentListControllerImpl;
import hk.com.solderia.ischool.util.Ui;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Fragment showing student's barcode and loading student list
 */
public class ShowAttendanceQRCodeFragment extends TabFragment implements AttendanceView.OnSwitchCodeType {

    private final static String SHOW_STUDENT_LIST = "showStudentList";
    private final static String STUDENT = "student";

    /**
     * Width in pixels of both codes and height of the QR code, so a QR image is 200 by 200 pixels.
     */
    private final static int CODE_SIZE = 200;
    /**
     * Half of CODE_SIZE, so a barcode image is 200 by 100 pixels.
     */
    private static final int BARCODE_HEIGHT = CODE_SIZE / 2;

    private final AtomicBoolean mIsBarcodeLoaded = new AtomicBoolean(false);
    private final AtomicBoolean mIsQrCodeLoaded = new AtomicBoolean(false);
    /**
     * Each handler has its own thread, so the barcode and the QR code are encoded in parallel and
     * off the UI thread.
     */
    private final Handler mBarcodeHandler;
    private final Handler mQrCodeHandler;

    private Bitmap mBarcode;
    private Bitmap mQrCode;
    private String mStudentKey;

    @Inject
    StudentService<ParentStudentRecord, CenterRecord> studentService;
    @Inject
    LanguageService languageService;

    /**
     * Arguments go into a Bundle so they survive recreation. With no student, no key is stored and
     * onViewCreated falls back to the first listed student. Each instance starts two threads here,
     * which stay alive until onDestroy.
     */
    public ShowAttendanceQRCodeFragment(
            boolean showStudentList,
            ParentStudentRecord selectedStudent) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(SHOW_STUDENT_LIST, showStudentList);

        if (selectedStudent != null) {
            arguments.putString(STUDENT, selectedStudent.getStudentkey());
        }

        setArguments(arguments);

        HandlerThread barcodeThread = new HandlerThread("ShowAttendanceQRCodeFragment");
        barcodeThread.start();
        mBarcodeHandler = new Handler(barcodeThread.getLooper());

        HandlerThread qrCodeThread = new HandlerThread("ShowAttendanceQRCodeFragment");
        qrCodeThread.start();
        mQrCodeHandler = new Handler(qrCodeThread.getLooper());
    }

    public ShowAttendanceQRCodeFragment() {
        this(true, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.attendance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The layout's root must be an AttendanceView, otherwise this cast throws.
        AttendanceView attendanceView = (AttendanceView) view;
        attendanceView.onSwitchCodeType(this);

        // select student

        Bundle arguments = getArguments();
        // Finds the student whose key matches the stored argument. If none matches, it uses the
        // first student in the list, or null when the list is empty. For example, the no-argument
        // constructor stores no key, so the first listed student is chosen.
        if (arguments != null) {
            String key = arguments.getString(STUDENT);

            boolean showStudentList = arguments.getBoolean(SHOW_STUDENT_LIST);

            final StudentListController controller = new StudentListControllerImpl(
                    attendanceView.getStudentListView(),
                    getContext(),
                    showStudentList
            ).studentSelected(student -> selectStudent(student));

            ParentStudentRecord groupedStudent = studentService.get(student -> TextUtils.equals(key, student.getStudentkey())).orElseGet(() ->
                    Stream.ofNullable(studentService)
                            .map(StudentService::list)
                            .map(list -> Stream.of(list).findFirstOrElse(null))
                            .findFirstOrElse(null)
            );

            // With the list shown, selection goes through the controller, whose callback leads to
            // selectStudent; without it, selectStudent is called directly.
            if (groupedStudent != null) {
                if (showStudentList)
                    controller.selectStudent(groupedStudent);
                else selectStudent(groupedStudent);
            }
        } else {
            ParentStudentRecord selectStudent = studentService.getSelectedStudent();
            Objects.nonNull(selectStudent);
            if (selectStudent != null && studentService.isSingle()) {
                studentService.setSelectedStudent(studentService.list().get(0));
            }
        }

        // code type 1 is the QR code, 0 the barcode
        boolean switchCodeTypeAbility = !"barcode".equals(application.getSelectCenterRecord().getScantype());
        // A center whose scan type is exactly "barcode" starts on the barcode; any other value,
        // including null, starts on the QR code.
        setCodeType(switchCodeTypeAbility ? 1 : 0);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the services are set before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // Quitting the loopers ends both threads and drops any encoding tasks still queued.
        mBarcodeHandler.getLooper().quit();
        mQrCodeHandler.getLooper().quit();
        super.onDestroy();
    }

    private void setCodeType(int codeType) {
        // Does nothing once the view is gone. Otherwise it shows the cached bitmap for the type,
        // which may still be null if encoding has not finished or has failed.
        AttendanceView attendanceView = (AttendanceView) getView();
        if (attendanceView == null) {
            return;
        }
        attendanceView
                .hideLoadingCode()
                .setCodeType(codeType)
                .setCode(codeType == 1 ? mQrCode : mBarcode);
    }

    private void selectStudent(ParentStudentRecord student) {
        // Clearing the cached bitmaps first means a later switch of code type cannot show the
        // previous student's images.
        mIsBarcodeLoaded.set(false);
        mIsQrCodeLoaded.set(false);
        mBarcode = null;
        mQrCode = null;

        String studentKey = student.getStudentkey();
        mStudentKey = studentKey;

        AttendanceView attendanceView = (AttendanceView) getView();
        // Returns before posting any work or updating the service's selected student when there is
        // no view.
        if (attendanceView == null) {
            return;
        }
        attendanceView
                .resetCode()
                .showLoadingCode();

        mBarcodeHandler.post(() -> {
            Bitmap barcode;
            try {
                barcode = encodeAsBitmap(studentKey, BarcodeFormat.CODE_128);
            } catch (WriterException e) {
                barcode = null;
            }
            final Bitmap encoded = barcode;

            Ui.runOnUiThread(() -> {
                // Drops stale results. If student A is picked and then B, A's bitmap arriving
                // later finds mStudentKey equal to B's key and is discarded.
                if (mStudentKey.equals(studentKey)) {
                    mBarcode = encoded;
                    int codeType = attendanceView.getCodeType();
                    mIsBarcodeLoaded.set(true);
                    // The bitmap is displayed only when the barcode is the type on screen;
                    // otherwise it waits in mBarcode until setCodeType asks for it.
                    if (codeType == 0) {
                        setCodeType(codeType);
                    }
                }
            });
        });

        mQrCodeHandler.post(() -> {
            Bitmap qrCode;
            try {
                qrCode = encodeAsBitmap(studentKey, BarcodeFormat.QR_CODE);
            } catch (WriterException e) {
                qrCode = null;
            }
            final Bitmap encoded = qrCode;

            Ui.runOnUiThread(() -> {
                if (mStudentKey.equals(studentKey)) {
                    mQrCode = encoded;
                    int codeType = attendanceView.getCodeType();
                    mIsQrCodeLoaded.set(true);
                    if (codeType == 1) {
                        setCodeType(codeType);
                    }
                }
            });
        });

        studentService.setSelectedStudent(student);
    }

    private Bitmap encodeAsBitmap(
            String key,
            BarcodeFormat barcodeFormat
    ) throws WriterException {
        // Chooses the height for the image: BARCODE_HEIGHT for a CODE_128 barcode, CODE_SIZE for
        // any other format.
        int codeHeight = barcodeFormat.equals(BarcodeFormat.CODE_128)
                ? BARCODE_HEIGHT
                : CODE_SIZE;
        BitMatrix result = new MultiFormatWriter().encode(
                key,
                barcodeFormat,
                CODE_SIZE,
                codeHeight
        );

        Bitmap bitmap = Bitmap.createBitmap(CODE_SIZE, codeHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        // Draws the matrix one pixel at a time, with j as x and i as y: 20,000 points for a
        // barcode and 40,000 for a QR code.
        for (int i = 0; i < codeHeight; i++) {
            for (int j = 0; j < CODE_SIZE; j++) {
                paint.setColor(result.get(j, i) ? Color.BLACK : Color.WHITE);
                canvas.drawPoint(j, i, paint);
            }
        }

        return bitmap;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Sets the activity title from the language service, given the selected center key and the
        // "Scan Code" text.
        activity.setTitle(languageService.getTitle(application.getSelectCenterKey(), "Scan Code"));
    }

    @Override
    public void onSwitchCodeType(int codeType) {
        setCodeType(codeType);
    }

    /**
     * The tab callbacks only log and do nothing else.
     */
    @Override
    public void onTabSelect() {
        LOGGER.debug("onTabSelect");
    }

    @Override
    public void onTabUnSelect() {
        LOGGER.debug("onTabUnSelect");
    }

    @Override
    public void onTabReSelect() {
        LOGGER.debug("onTabReSelect");
    }
}
