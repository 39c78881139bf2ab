/*
 * Message thread screen for one contact that supplies the services and rules the abstract detail
 * fragment needs. onAttach builds a localization keyed on the selected contact's center. After the
 * base load completes, load chooses which student the parent sends as, and when several students
 * can send it makes the editor avatar open a picker. setAvatar records the chosen sender in
 * messageService and updates the editor's avatar, voice switch and hint together.
 * isEnableSendMessage controls both the editor's visibility and the Reply action in the
 * per-message action sheet.
 */
package hk.com.solderia.iparent.messages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.media.VideoComposer;
import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.iparent.iParentMessage;
import hk.com.solderia.backend.message.service.MessageContactService;
import hk.com.solderia.backend.message.service.MessageService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.localization.Localization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.FileType;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.message.AbstractMessageContactDetailFragment;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;
import hk.com.solderia.ischool.widget.message.MessageEditor;
import hk.com.solderia.ischool.widget.message.items.MessageItem;
import hk.com.solderia.ischool.widget.message.items.OnClickViewMoreListener;
import hk.com.solderia.ischool.widget.recycleview.items.CheckableImageItem;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class MessageContactDetailFragment
    extends
    AbstractMessageContactDetailFragment<IParentApplication, CenterRecord, ParentStudentRecord, iParentMessage>
    implements OnBackCallback {

  @Inject
  OkHttpClient okHttpClient;

  @Inject
  AccountService<CenterRecord, ParentStudentRecord> accountService;

  @Inject
  LanguageService languageService;

  @Inject
  SystemInfoService systemInfoService;

  @Inject
  CenterService<CenterRecord> centerService;

  @Inject
  StudentService<ParentStudentRecord, CenterRecord> studentService;

  @Inject
  iParentMessageService messageService;

  @Inject
  iParentMessageContactService messageContactService;

  @Inject
  VideoComposer videoComposer;

  private ILocalization localization;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // When no contact is selected, the center key falls back to the selected center. Because
    // orElse takes a value, getSelectCenterKey runs every time the lambda runs, even when a
    // contact is present.
    localization =
        new Localization(
            languageService,
            () -> Optional.ofNullable(messageContactService.getSelectContact())
                .map(MessageContactContent::getCenterKey)
                .orElse(centerService.getSelectCenterKey()));
  }

  @Override
  protected MessageService<CenterRecord, ParentStudentRecord, iParentMessage> getMessageService() {
    return messageService;
  }

  @Override
  protected MessageContactService<CenterRecord, ParentStudentRecord> getMessageContactService() {
    return messageContactService;
  }

  @Override
  protected CenterService<CenterRecord> getCenterService() {
    return centerService;
  }

  @Override
  protected VideoComposer getVideoComposer() {
    return videoComposer;
  }

  @Override
  protected OkHttpClient getOKHttpClient() {
    return okHttpClient;
  }

  /**
   * Example: for CameraVideo or VideoGallery the answer is true only if the contact's center
   * enables video messages and also lets parents send them; every other file type returns true.
   * The center is read when the check runs, not when the lambda is created.
   */
  @Override
  protected FileType.IFileType getIFileType() {
    return fileType -> {
      if (fileType == FileType.CameraVideo || fileType == FileType.VideoGallery) {
        final CenterRecord center = getMessageContactCenter();
        return center.isEnableVideoMessage() && center.isEnableParentSendVideoMessage();
      } else {
        return true;
      }
    };
  }

  @Override
  public ILocalization getLocalization() {
    return localization;
  }

  /**
   * Sender selection runs in doOnComplete, after the base load finishes. If that load fails, no
   * sender is chosen here.
   */
  @Override
  protected Completable load() {
    return super.load()
        .doOnComplete(
            () -> {
              final CenterRecord center = getMessageContactCenter();
              // With more than one student able to send, the avatar becomes a picker. With one or
              // none, the else branch simply sets the first available student, if there is one.
              if (messageService.getAvailableSenders().size() > 1) {
                // Mutable holder, because lambdas can only capture effectively final locals. It
                // lives across clicks and is set only when a student's key equals the current
                // sender, so a value from an earlier click stays if none matches.
                final AtomicReference<ParentStudentRecord> sender = new AtomicReference<>();
                // The listener is stored on the field that setAvatar passes to the editor, so it
                // must be assigned before any setAvatar call below.
                this.avatarOnClickListener =
                    view -> {
                      final RecyclerViewBottomSheetDialog<ParentStudentRecord, CheckableImageItem<ParentStudentRecord>> dialog =
                          new RecyclerViewBottomSheetDialog<>(
                              this.activity,
                              R.drawable.message_type_filter_divider,
                              this.systemInfoService
                                  .getColorScheme()
                                  .getMessageBubbleBackground()
                                  .getColor());

                      dialog.getRecyclerView()
                          .setBackgroundColor(
                              this.systemInfoService
                                  .getColorScheme()
                                  .getMessageBubbleBackground()
                                  .getColor());
                      dialog.setTitle(getLocalization().getTitle("Sender"));
                      final List<CheckableImageItem<ParentStudentRecord>> items = new ArrayList<>();
                      // The sender list is read again on each click, so the picker shows the
                      // senders available at that moment, not those seen when load finished.
                      for (final ParentStudentRecord student :
                          this.messageService.getAvailableSenders()) {
                        final CheckableImageItem<ParentStudentRecord> item =
                            new CheckableImageItem<>(
                                this.requestManager,
                                student,
                                ServerImageHelper.getStudentImageURL(
                                    this.activity,
                                    center,
                                    student,
                                    ServerImageHelper.getPlaceholderImage(
                                        student, R.drawable.ic_boyimage, R.drawable.ic_girlimage)),
                                R.drawable.ic_boyimage,
                                LanguageUtils.getStudentName(student));
                        item.setRadius(0);
                        items.add(item);
                        if (TextUtils.equals(
                            this.messageService.getSender(), student.getStudentkey())) {
                          sender.set(student);
                        }
                      }

                      dialog.setItems(items);
                      dialog.setSelectableAdapterMode(
                          RecyclerViewBottomSheetDialog.SelectionMode.SINGLE);
                      // Preselects the entry that matches the student recorded in the loop above.
                      dialog.selectItemsMatching(input -> Objects.equals(input, sender.get()));
                      // Picking a student records it as sender and refreshes the avatar, voice
                      // option and hint through setAvatar.
                      dialog.setOnItemClickListener(
                          selectedStudent -> {
                            this.messageService.setSender(selectedStudent.getStudentkey());
                            setAvatar(binding.messageEditor, center, selectedStudent);
                          });
                      dialog.show();
                    };

                // Fallback used when there is no message history or no matching sender. It does
                // nothing if no student is available.
                final Runnable setFirstAvailableStudentAsSender =
                    () -> {
                      this.messageService
                          .getFirstAvailableStudent()
                          .ifPresent(
                              student -> {
                                LOGGER.debug(
                                    "Select First Available Student[name={}, key={}] as Sender",
                                    LanguageUtils.getStudentName(student),
                                    student.getStudentkey());
                                setAvatar(binding.messageEditor, center, student);
                              });
                    };

                // A null or empty message list goes straight to the fallback. Otherwise the first
                // non-broadcast item in list order decides the sender, and if every item is a
                // broadcast, item 0 is used.
                Optional.ofNullable(messageItems)
                    .filterNot(List::isEmpty)
                    .ifPresentOrElse(
                        value -> {
                          final MessageItem<?, iParentMessage> last =
                              Stream.of(value)
                                  .filter(
                                      input ->
                                          !input
                                              .getMessageContent()
                                              .getMessageItem()
                                              .isBroadcastMessageFlag())
                                  .findFirst()
                                  .orElse(value.get(0));
                          final iParentMessage message = last.getMessageContent().getMessageItem();
                          LOGGER.debug(
                              "Message[key={}, type={}, sender={}, received={}, associateid={}]",
                              message.getInboxMessageKey(),
                              message.getType(),
                              message.getSender(),
                              message.getRecipient(),
                              message.getAssociateID());
                          final Consumer<ParentStudentRecord> selectSender =
                              (selectedStudent) ->
                                  setAvatar(binding.messageEditor, center, selectedStudent);
                          // Messages the center sent or received carry the student in the
                          // associate ID. A parent-sent message names the student as its sender,
                          // and any other received message also uses the associate ID. Example: a
                          // Sent message with isSendByCenter false is looked up by getSender(). If
                          // the lookup finds no available sender, the first available student is
                          // chosen instead.
                          if ((message.getType() == AbstractMessage.Type.Sent
                                  && message.isSendByCenter())
                              || (message.getType() == AbstractMessage.Type.Received
                                  && message.isReceivedByCenter())) {
                            LOGGER.debug(
                                "Select Sender with associateid={}", message.getAssociateID());
                            messageService
                                .geAvailableSender(message.getAssociateID())
                                .ifPresentOrElse(selectSender, setFirstAvailableStudentAsSender);
                          } else if (message.getType() == AbstractMessage.Type.Sent) {
                            LOGGER.debug("Select Sender with sender={}", message.getSender());
                            messageService
                                .geAvailableSender(message.getSender())
                                .ifPresentOrElse(selectSender, setFirstAvailableStudentAsSender);
                          } else if (message.getType() == AbstractMessage.Type.Received) {
                            LOGGER.debug(
                                "Select Sender with associateid={}", message.getAssociateID());
                            messageService
                                .geAvailableSender(message.getAssociateID())
                                .ifPresentOrElse(selectSender, setFirstAvailableStudentAsSender);
                          } else {
                            Optional.empty()
                                .orElse(setFirstAvailableStudentAsSender);
                          }
                        },
                        setFirstAvailableStudentAsSender);
              } else {
                // This method assigns avatarOnClickListener in the other branch only, so here the
                // editor gets whatever the field already holds.
                messageService
                    .getFirstAvailableStudent()
                    .ifPresent(
                        student -> {
                          setAvatar(binding.messageEditor, center, student);
                        });
              }
            });
  }

  @Override
  protected void setMessageEditor(final MessageEditor messageEditor) {
    super.setMessageEditor(messageEditor);

    // Hides the editor completely when sending is not allowed, using the same rule that governs
    // the Reply action.
    messageEditor.setVisibility(isEnableSendMessage() ? View.VISIBLE : View.GONE);
    messageEditor.setActiveColor(
        this.systemInfoService.getColorScheme().getMainColor().getColor());
  }

  /**
   * The student is recorded as sender before the editor is touched, so messageService holds the
   * new sender even if an editor call throws.
   */
  private void setAvatar(
      final MessageEditor messageEditor,
      final CenterRecord center,
      final ParentStudentRecord student) {
    final String imageURL =
        ServerImageHelper.getStudentImageURL(
            this.activity,
            center,
            student,
            ServerImageHelper.getPlaceholderImage(
                student, R.drawable.ic_boyimage, R.drawable.ic_girlimage));
    LOGGER.debug(
        "Select Student[name={}, key={}, url={}] as Sender",
        LanguageUtils.getStudentName(student),
        student.getStudentkey(),
        imageURL);
    this.messageService.setSender(student.getStudentkey());
    messageEditor.setAvatar(imageURL, this.avatarOnClickListener);
    // Example: a center with voice messages on but parent voice sending off leaves voice disabled.
    messageEditor.setEnableVoice(
        center.isEnableVoiceMessage() && center.isEnableParentSendVoiceMessage());
    // With more than one student, the hint names who is sending through the localized "Message as
    // %@1" template and the student's first name. A single-student account gets an empty hint.
    if (!studentService.isSingle()) {
      messageEditor.setHint(
          localization.getTitle("Message as %@1", student.getFirstname()));
    } else {
      messageEditor.setHint("");
    }
  }

  @Override
  protected OnClickViewMoreListener<iParentMessage> getOnClickViewMoreListener() {
    return (pos, info) -> {
      LOGGER.info("onClick viewMore");

      final iParentMessage message = info.getMessageItem();

      // A fresh action sheet is built for each tapped message.
      final RecyclerViewBottomSheetDialog<String, CheckableImageItem<String>> dialog =
          new RecyclerViewBottomSheetDialog<>(
              this.activity, R.color.gray_divider, ContextCompat.getColor(this.activity, R.color.clear_color), -1);

      dialog.setTitle(getLocalization().getTitle("Action"));
      final List<CheckableImageItem<String>> items = new ArrayList<>();

      // Entries are keyed by the fixed strings Reply and Delete but show localized labels, so the
      // click handler below compares against the keys and works in any language.
      if (isEnableSendMessage()) {
        items.add(new CheckableImageItem<>(null, "Reply", null, -1, getLocalization().getTitle("Reply")));
      }

      // isEnableDeleteMessage returns true here, so Delete is always offered. Reply appears only
      // when sending is enabled, so the sheet may hold only Delete.
      if (isEnableDeleteMessage(message)) {
        items.add(
            new CheckableImageItem<>(null, "Delete", null, -1, getLocalization().getTitle("Delete")));
      }

      dialog.setItems(items);
      dialog.setSelectableAdapterMode(RecyclerViewBottomSheetDialog.SelectionMode.SINGLE);
      dialog.setOnItemClickListener(
          selectedItem -> {
            if ("Delete".equals(selectedItem)) {
              onDeleteMessage(pos, message);
            } else if ("Reply".equals(selectedItem)) {
              onReplyMessage(info);
            }
          });
      dialog.show();
    };
  }

  /**
   * True only when the center is non-null, lets parents send messages, and the first available
   * student exists with isSendMessage true. Example: the center allows sending but no student is
   * available, so orElse(false) makes the whole result false.
   */
  @Override
  protected boolean isEnableSendMessage() {
    return Optional.ofNullable(getMessageContactCenter())
        .mapToBoolean(CenterRecord::isEnableParentSendMessage)
        .map(aBoolean -> aBoolean && Boolean.TRUE.equals(messageService.getFirstAvailableStudent().map(ParentStudentRecord::isSendMessage).orElse(false)))
        .orElse(false);
  }

  /**
   * Every message can be deleted from this screen, whatever its type or sender.
   */
  @Override
  protected boolean isEnableDeleteMessage(iParentMessage message) {
      return true;
  }
}
