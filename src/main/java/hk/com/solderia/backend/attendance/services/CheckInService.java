/*
 * Builds a self check-in request from the selected center and student, the account username and
 * the device details, then sends it through a service proxy made per call. The selections and
 * username are read when selfCheckIn runs, not when the service is built, so the request carries
 * whatever is current at scan time. A blank code never reaches the network. It resolves at once
 * with a locally built response.
 */
package hk.com.solderia.backend.attendance.services;

import android.text.TextUtils;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.attendance.communication.SelfCheckInCommunicationService;
import hk.com.solderia.backend.attendance.communication.data.CheckInRequest;
import hk.com.solderia.backend.attendance.communication.data.CheckInResponse;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Checks the selected student in to a class of the selected center with the code scanned at the
 * center.
 */
public class CheckInService<C extends AbstractCenterRecord, P extends ParentStudentRecord> {

    /**
     * Shared services whose current state (selected center, selected student, signed-in username,
     * device info) is read on every check-in rather than captured at construction.
     */
    private final CenterService<C> centerService;
    private final StudentService<P, C> studentService;
    private final BackendServerHttpCommunicationService communicationService;
    private final AccountService<C, ?> accountService;
    private final SystemInfoService<?> systemInfoService;

    @Inject
    public CheckInService(CenterService<C> centerService,
                          StudentService<P, C> studentService,
                          BackendServerHttpCommunicationService communicationService,
                          AccountService<C, ?> accountService,
                          SystemInfoService<?> systemInfoService) {
        this.centerService = centerService;
        this.studentService = studentService;
        this.communicationService = communicationService;
        this.accountService = accountService;
        this.systemInfoService = systemInfoService;
    }

    /**
     * An empty scan is answered locally as an invalid code; anything else goes to the server with
     * the device details. The reply arrives on the main thread.
     */
    public Single<CheckInResponse> selfCheckIn(String qrCode) {
        // TextUtils.isEmpty covers both null and "", so neither reaches the server; the caller
        // gets a normal response flagged as an invalid code instead of an error.
        if (TextUtils.isEmpty(qrCode)) {
            CheckInResponse response = new CheckInResponse();
            response.setInvalidQRCode();
            return Single.just(response);
        }
        // The center and student are looked up on each call, so a change of selection between two
        // scans is picked up by the next one.
        CheckInRequest request = new CheckInRequest(centerService.getSelectCenterRecord(),
                studentService.getSelectedStudent(), qrCode, accountService.getUsername());
        request.setDeviceName(systemInfoService.getDeviceName());
        request.setDeviceVersion(systemInfoService.getDeviceOS());
        request.setDeviceIdentifier(systemInfoService.getDeviceIdentifier());
        // A fresh proxy is created for each call, and compose moves the subscription to the io
        // scheduler, so the network work does not run on the caller's thread.
        return communicationService.createService(SelfCheckInCommunicationService.class)
                .studentCheckIn(request)
                .compose(RxUtils.applySingleSchedulers());
    }
}
