/*
 * Activity that backs the message detail screen by handing the abstract base its services, HTTP
 * client, theme, colours and localization. The @Inject fields are filled by
 * MessageContactDetailActivity_MembersInjector, and onCreate then builds the localization that
 * getLocalization returns. Before onCreate has run, getLocalization returns null.
 */
package hk.com.solderia.iparent.messages;

import android.os.Bundle;

import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.data.iparent.iParentMessage;
import hk.com.solderia.backend.message.service.MessageContactService;
import hk.com.solderia.backend.message.service.MessageService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.localization.Localization;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.message.AbstractMessageContactDetailActivity;
import hk.com.solderia.ischool.ui.message.AbstractMessageContactDetailFragment;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class MessageContactDetailActivity
    extends
    AbstractMessageContactDetailActivity<IParentApplication, CenterRecord, ParentStudentRecord, iParentMessage> {

  @Inject
  OkHttpClient okHttpClient;

  @Inject
  LanguageService languageService;

  @Inject
  SystemInfoService systemInfoService;

  @Inject
  iParentMessageService messageService;

  @Inject
  iParentMessageContactService messageContactService;

  private Localization localization;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A lambda is passed instead of a key, so the center key comes from whichever contact is
    // selected when Localization calls it, not the one selected at creation.
    localization = new Localization(languageService, () -> messageContactService
        .getSelectContact().getCenterKey());
  }


  /**
   * Builds a new fragment on every call, so a caller that needs one instance must keep the one
   * returned.
   */
  @Override
  public AbstractMessageContactDetailFragment<IParentApplication, CenterRecord, ParentStudentRecord, iParentMessage> getMessageContactDetailFragment() {
    return new MessageContactDetailFragment();
  }

  @Override
  public MessageService<CenterRecord, ParentStudentRecord, iParentMessage> getMessageService() {
    return messageService;
  }

  @Override
  public MessageContactService<CenterRecord, ParentStudentRecord> getMessageContactService() {
    return messageContactService;
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClient;
  }

  @Override
  public ColorScheme getColorScheme() {
    return systemInfoService.getColorScheme();
  }

  /**
   * Reads the same title colour as getMessageTitleColor. Both go through the colour scheme on each
   * call, so a scheme change is seen at the next call.
   */
  @Override
  public int getTitleTextColor() {
    return systemInfoService.getColorScheme().getTitleColor().getColor();
  }

  @Override
  public int getThemeRes() {
    return R.style.AppThemeIParent_Organ;
  }

  @Override
  public ILocalization getLocalization() {
    return localization;
  }

  /**
   * Constant value returned to the base class; it does not change with the selected contact or
   * center.
   */
  @Override
  public String getPhotoDir() {
    return "iparent";
  }

  @Override
  public int getMesageBackgroundColor() {
    return systemInfoService.getColorScheme().getMessageBubbleBackground().getColor();
  }

  @Override
  public int getMessageTitleColor() {
    return systemInfoService.getColorScheme().getTitleColor().getColor();
  }
}
