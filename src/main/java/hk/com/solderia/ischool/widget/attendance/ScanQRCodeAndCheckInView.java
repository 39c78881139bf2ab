/*
 * Combines a camera barcode scanner with a list that shows the outcome of a check-in. Decoded
 * barcodes are routed to a Listener as center or student codes. The host then calls one of the
 * result methods, which plays a sound, hides the scanner and fills the list with items built from
 * the check-in response. scanBarcode switches back to the scanner, and the pause and resume
 * methods let the host stop decoding while a result is on screen. The Listener also supplies every
 * label, the locale, the subjects and the classroom text, so it must be set before any result
 * method runs.
 */
package hk.com.solderia.ischool.widget.attendance;

import android.content.Context;
import android.media.AsyncPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.attendance.communication.data.CheckInResponse;
import hk.com.solderia.backend.attendance.communication.data.ClassRecord;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AttendanceViewBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.attendance.view.AttendanceItemDecoration;
import hk.com.solderia.ischool.widget.attendance.view.CurrentClassInfoItem;
import hk.com.solderia.ischool.widget.attendance.view.MessageItem;
import hk.com.solderia.ischool.widget.attendance.view.NextClassInfoItem;
import hk.com.solderia.ischool.widget.attendance.view.NextClassTitleItem;
import hk.com.solderia.ischool.widget.attendance.view.OutstandingPaymentItem;
import hk.com.solderia.ischool.widget.attendance.view.StudentInfoItem;
import hk.com.solderia.ischool.widget.barcode.ScanResultConsumer;
import hk.com.solderia.ischool.widget.barcode.ScanSession;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScanQRCodeAndCheckInView extends ConstraintLayout {

	/**
	 * Host callbacks. The two scan methods receive decoded barcodes, and the rest turn keys and
	 * raw record fields into display values for the result list.
	 */
	public interface Listener {

		/**
		 * Invoked when a scanned barcode is a student QR code.
		 *
		 * @param barcode              Barcode String.
		 * @param barcodeScanCallback  Current scan session.
		 */
		void onScanStudentQRCode(String barcode, ScanSession barcodeScanCallback);

		/**
		 * Invoked when a scanned barcode is a center QR code (contains "CTR").
		 *
		 * @param barcode              Barcode String.
		 * @param barcodeScanCallback  Current scan session.
		 */
		void onScanCenterQRCode(String barcode, ScanSession barcodeScanCallback);

		/**
		 * Returns the display text for a key. The view passes fixed keys such as "Next Class", and
		 * each class record's class type, through it.
		 */
		String getTitle(String text);

		/**
		 * @return The locale attendance fragment in.
		 */
		Locale getLocale();

		/**
		 * Gets a title made of the reason and the student's name.
		 *
		 * @param reason                Reason to be included in the title.
		 * @param parentStudentRecord   The student.
		 *
		 * @return The title with the given reason.
		 */
		<P extends ParentStudentRecord> String getTitleWithStudentName(@Nullable String reason,
		                                                               P parentStudentRecord);

		/**
		 * @param centerKey  Center key of the subject.
		 * @param subject    Subject of the class record.
		 *
		 * @return The subject of the given center key.
		 */
		SubjectRecord getSubject(int centerKey,
		                         String subject);

		/**
		 * @param classroom     The classroom.
		 *
		 * @return The classroom as {@link String}.
		 */
		String getClassroom(String classroom);
	}

	private final static Logger LOGGER = LoggerFactory.getLogger(ScanQRCodeAndCheckInView.class);

	/**
	 * The scan consumer drops scans while this is null, but showTodayClassDetails and
	 * noYetTimeForNextClass dereference it without a check.
	 */
	private Listener listener;
	private ScanResultConsumer scanResultConsumer;
	private AttendanceViewBinding binding;
	private AsyncPlayer asyncPlayer;
	/**
	 * Set only by showScanButton and never cleared; until then setClassRecordView leaves the
	 * next-scan button hidden.
	 */
	private boolean isShowNextScan = false;
	/**
	 * Created on the first result, so the decoration is added to the list exactly once.
	 */
	private AttendanceItemDecoration itemDecoration;

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public ScanQRCodeAndCheckInView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ScanQRCodeAndCheckInView(@NonNull Context context, @Nullable AttributeSet attrs,
	                                int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Inflates the layout with this view as parent and builds the consumer that routes decoded
	 * barcodes. The consumer is attached to the scanner in onFinishInflate.
	 */
	private void init(Context context) {
		binding = AttendanceViewBinding.inflate(LayoutInflater.from(context), this);
		asyncPlayer = new AsyncPlayer("asyncPlayer");
		scanResultConsumer = (result, scanSession) -> {
			String barcode = result.getText();

			LOGGER.debug("Barcode: {}", barcode);

			if (listener == null) {
				return;
			}

			// Any barcode containing "CTR" anywhere, for example "X-CTR-7", goes to the center
			// handler; every other barcode is treated as a student code.
			if (barcode.contains("CTR")) {
				listener.onScanCenterQRCode(barcode, scanSession);
			} else {
				listener.onScanStudentQRCode(barcode, scanSession);
			}
		};
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		binding.scanner.setScanResultConsumer(scanResultConsumer);
	}

	public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
		binding.scanner.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Applies camera config to camera scanner.
	 *
	 * @param cameraId  Id of the camera to use.
	 */
	public void applyCameraConfig(int cameraId) {
		binding.scanner.setCameraId(cameraId);
	}

	public void scanBarcode() {
		// Decoding is resumed first because a shown result may have paused it through
		// onScanResultUiShown; without this the scanner would be visible but would not decode.
		onScanUiDismissed();

		binding.scanner.setVisibility(VISIBLE);
		binding.scanner.onHostResume();
		binding.classView.setVisibility(GONE);
		binding.btnNextScan.setVisibility(GONE);
	}

	public void stopScan() {
		binding.scanner.onHostPause();
	}

	/**
	 * Reports to this scanner that scan result UI has been shown; decoding is paused.
	 */
	public void onScanResultUiShown() {
		// Pairs with onScanUiDismissed. scanBarcode also resumes decoding, so a paused scanner
		// restarts when the next scan begins.
		if (binding != null) {
			binding.scanner.pauseDecoding();
		}
	}

	/**
	 * Reports to this scanner that scan result UI has been dismissed.
	 */
	public void onScanUiDismissed() {
		if (binding != null) {
			binding.scanner.resumeDecoding();
		}
	}

	public Completable showErrorMessage(String message) {
		// The sound and the message are produced only when the returned Completable is subscribed.
		// showTodayClassDetails and noYetTimeForNextClass instead act at call time and return an
		// already completed Completable.
		return Completable.create(emitter -> {
			ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.failedbeep);
			setClassRecordView(Collections.singletonList(new MessageItem(R.drawable.attendance_error_bg,
			                                                             R.drawable.ic_attendance_no_bg_absent,
			                                                             message)));

			emitter.onComplete();
		});
	}

	public Completable checkInSuccess(String message) {
		return Completable.create(emitter -> {
			ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.success);
			setClassRecordView(Collections.singletonList(new MessageItem(R.drawable.attendance_success_bg,
			                                                             R.drawable.ic_attendance_no_bg_present,
			                                                             message)));

			emitter.onComplete();
		});
	}

	/**
	 * Swaps the scanner for the result list and shows the given items. The scanner becomes
	 * INVISIBLE rather than GONE, so it keeps its place in the layout. A new layout manager and
	 * adapter are set on each call, so the previous result's items are replaced rather than
	 * merged.
	 */
	private void setClassRecordView(List<FlexibleItem<?>> items) {
		binding.scanner.setVisibility(INVISIBLE);

		binding.classView.setVisibility(VISIBLE);
		if (isShowNextScan) {
			binding.btnNextScan.setVisibility(VISIBLE);
		}
		binding.classView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		FlexibleAdapter<FlexibleItem<?>> adapter = new FlexibleAdapter<>(items);
		binding.classView.setAdapter(adapter);

		// Adding the decoration on every call would stack another set of offsets per result, so it
		// is added only on the first call.
		if (itemDecoration == null) {
			itemDecoration = new AttendanceItemDecoration(getContext());
			binding.classView.addItemDecoration(itemDecoration);
		}
	}

	public <P extends ParentStudentRecord> Completable showTodayClassDetails(AbstractCenterRecord centerRecord,
	                                                                         P parentStudentRecord,
	                                                                         CheckInResponse checkInResponse) {
		// Chooses the sound. A successful check-in with a due payment above zero, for example
		// 120.5, plays the due-payment sound; a successful one with 0 plays the success sound; a
		// failed check-in plays the failure beep whatever the payment.
		if (checkInResponse.isSuccessfullyCheckedIn()) {
			double duePayment = checkInResponse.getDuePayment();

			if (duePayment > 0) {
				ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.duepayment);
			} else {
				ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.success);
			}
		} else {
			ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.failedbeep);
		}

		Locale locale = listener.getLocale();

		List<FlexibleItem<?>> items = new ArrayList<>();

		// The list order is fixed: a student header titled with the response's reason, an optional
		// outstanding payment row, every current class, then a "Next Class" title followed by the
		// next classes.
		items.add(new StudentInfoItem(centerRecord, parentStudentRecord,
		                              listener.getTitleWithStudentName(checkInResponse.getReason(), parentStudentRecord)));
		// This is checked independently of check-in success, so a failed check-in with money due
		// still shows the outstanding payment row.
		if (checkInResponse.getDuePayment() > 0) {
			items.add(new OutstandingPaymentItem(listener.getTitle("Outstanding Payment"),
			                                     checkInResponse.getDuePayment()));
		}

		for (ClassRecord classRecord : checkInResponse.getCurrentclassrecords()) {
			items.add(new CurrentClassInfoItem(listener.getSubject(classRecord.getCenterkey(), classRecord.getSubject()), locale,
			                                   classRecord,
			                                   listener.getClassroom(classRecord.getClassroom()),
			                                   listener.getTitle(classRecord.getClasstype()),
			                                   listener.getTitle("Already checked in"), listener.getTitle("Just checked in")));
		}

		// The title row is added only when at least one next class exists, so an empty section
		// never gets a heading.
		if (!checkInResponse.getNextclassrecords().isEmpty()) {
			items.add(new NextClassTitleItem(listener.getTitle("Next Class")));

			for (ClassRecord classRecord : checkInResponse.getNextclassrecords()) {
				items.add(new NextClassInfoItem(listener.getSubject(classRecord.getCenterkey(), classRecord.getSubject()), locale,
				                                classRecord, listener.getClassroom(classRecord.getClassroom()),
				                                listener.getTitle(classRecord.getClasstype())));
			}
		}

		setClassRecordView(items);

		return Completable.complete();
	}

	/**
	 * Shows the student header titled "Not yet time for next class" followed by the upcoming
	 * classes, always with the failure beep. The response's current classes and due payment are
	 * not shown.
	 */
	public <C extends AbstractCenterRecord, P extends ParentStudentRecord> Completable noYetTimeForNextClass(
		C centerRecord, P parentStudentRecord, CheckInResponse checkInResponse) {
		ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.failedbeep);

		Locale locale = listener.getLocale();

		List<FlexibleItem<?>> items = new ArrayList<>();

		items.add(new StudentInfoItem(centerRecord, parentStudentRecord, listener.getTitle("Not yet time for next class")));

		if (!checkInResponse.getNextclassrecords().isEmpty()) {
			items.add(new NextClassTitleItem(listener.getTitle("Next Class")));

			for (ClassRecord classRecord : checkInResponse.getNextclassrecords()) {
				items.add(new NextClassInfoItem(listener.getSubject(classRecord.getCenterkey(), classRecord.getSubject()), locale,
				                                classRecord, listener.getClassroom(classRecord.getClassroom()),
				                                listener.getTitle(classRecord.getClasstype())));
			}
		}

		setClassRecordView(items);

		return Completable.complete();
	}

	/**
	 * Enables the next-scan button for all later results. Clicking it restarts scanning through
	 * scanBarcode, which hides the button again.
	 */
	public void showScanButton(String title) {
		isShowNextScan = true;
		binding.btnNextScan.setText(title);
		binding.btnNextScan.setOnClickListener(v -> {
			scanBarcode();
		});
	}

	/**
	 * Sets the hint text on the scanner and also turns autofocus on.
	 */
	public void setCameraTips(String text) {
		binding.scanner.setTips(text);
		binding.scanner.setAutoFocusEnabled(true);
	}
}
