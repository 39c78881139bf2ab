package hk.com.solderia.backend.message.service;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.system.services.CenterService;

/**
 * Inbox counterpart of OutboxMessageService, shared by the message services of one component.
 * The inbox calls themselves are made by MessageService.
 */
public class InboxMessageService<C extends AbstractCenterRecord> {

    // Services
    private final CenterService<C> centerService;
    private final AccountService<C, ?> accountService;
    private final BackendServerHttpCommunicationService communicationService;

    public InboxMessageService(CenterService<C> centerService,
                               AccountService<C, ?> accountService,
                               BackendServerHttpCommunicationService communicationService) {
        this.centerService = centerService;
        this.accountService = accountService;
        this.communicationService = communicationService;
    }
}
