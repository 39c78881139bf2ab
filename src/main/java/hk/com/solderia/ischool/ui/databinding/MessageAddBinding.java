/*
 * Binds the message_add layout's form widgets to typed fields, so the rest of the screen code can
 * use them without looking each one up. inflate() attaches the layout to a required parent and
 * then hands that same parent to bind(). bind() looks up 62 child views by resource id in a fixed
 * order and checks each one for null. Only when all 62 are found does it pass them to the private
 * constructor, which stores them in final fields. The first id it cannot find stops the lookups
 * and ends in a NullPointerException that names that id's resource.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.add.photo.AddMessagePhotoListViewImpl;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot(). Every other member
 * is either a final view reference or one of the two static factories. An instance holds
 * references to views that stay owned by their hierarchy. It keeps no other state, so a binding is
 * only as current as the views it points to.
 */
public final class MessageAddBinding implements ViewBinding {
  /**
   * The view that was passed to bind(). When the binding comes from inflate(), this is the
   * caller's parent ViewGroup, not a view created from the layout file.
   */
  private final View rootView;

  /**
   * Each public field is set once in the constructor and never reassigned. Because bind() rejects
   * any null lookup before it calls the constructor, every field of a constructed binding is
   * non-null.
   */
  public final RadioButton messageAddChannelApp;

  public final RadioButton messageAddChannelAppSms;

  public final RadioButton messageAddChannelEmail;

  /**
   * Declared as a RadioGroup, so the view carrying message_add_channel_selector must be a
   * RadioGroup or a subclass. Any other class fails with a ClassCastException inside bind(), not
   * with the missing-view error.
   */
  public final RadioGroup messageAddChannelSelector;

  public final RadioButton messageAddChannelSms;

  public final TextView messageAddChannelTitle;

  public final TextView messageAddExpiryDate;

  /**
   * The widgets named with a "Clickable" suffix are not all the same class. Most are
   * RelativeLayout, but the recipient center and recipient type ones are FrameLayout. If a layout
   * tag is changed, the field type, the constructor parameter and the bind() local must all change
   * with it.
   */
  public final RelativeLayout messageAddExpiryDateClickable;

  public final TextView messageAddExpiryDateTitle;

  public final TextView messageAddHotNewsTitle;

  public final LinearLayout messageAddHotNewsWrapper;

  /**
   * EditText references to the live input widgets. Code that reads their text gets whatever is in
   * the view at that moment; the binding keeps no copy of it.
   */
  public final EditText messageAddMessageChinese;

  public final TextView messageAddMessageChineseTitle;

  public final EditText messageAddMessageEnglish;

  public final TextView messageAddMessageEnglishTitle;

  public final TextView messageAddMessageTimeTitle;

  /**
   * Typed as the application's own AddMessagePhotoListViewImpl rather than a platform widget. The
   * layout must therefore declare that exact class, or a subclass of it, under
   * message_add_photo_list.
   */
  public final AddMessagePhotoListViewImpl messageAddPhotoList;

  public final TextView messageAddPhotoTitle;

  public final LinearLayout messageAddPhotoWrapper;

  /**
   * SwitchCompat comes from AppCompat. The layout must use that class, or a subclass, for this id,
   * or the assignment inside bind() throws ClassCastException.
   */
  public final SwitchCompat messageAddPostInHotNewsSwitch;

  public final TextView messageAddPostInHotNewsTitle;

  public final RelativeLayout messageAddPostInHotNewsWrapper;

  public final TextView messageAddReadStatusClickableTitle;

  public final TextView messageAddReadStatusTitle;

  public final LinearLayout messageAddReadStatusWrapper;

  /**
   * The recipient fields come in groups of three by id suffix: a value TextView, a clickable
   * container, and a "Title" TextView. bind() looks up each group in that same value, clickable,
   * title order.
   */
  public final TextView messageAddRecipientCenter;

  public final FrameLayout messageAddRecipientCenterClickable;

  public final TextView messageAddRecipientCenterTitle;

  public final TextView messageAddRecipientClassDate;

  public final RelativeLayout messageAddRecipientClassDateClickable;

  public final TextView messageAddRecipientClassDateTitle;

  public final TextView messageAddRecipientDrop;

  public final RelativeLayout messageAddRecipientDropClickable;

  public final TextView messageAddRecipientDropTitle;

  public final TextView messageAddRecipientGrade;

  public final RelativeLayout messageAddRecipientGradeClickable;

  public final TextView messageAddRecipientGradeTitle;

  public final TextView messageAddRecipientGroup;

  public final RelativeLayout messageAddRecipientGroupClickable;

  public final TextView messageAddRecipientGroupTitle;

  public final TextView messageAddRecipientIndividual;

  public final RelativeLayout messageAddRecipientIndividualClickable;

  public final TextView messageAddRecipientIndividualTitle;

  public final TextView messageAddRecipientInstructor;

  public final RelativeLayout messageAddRecipientInstructorClickable;

  public final TextView messageAddRecipientInstructorTitle;

  public final TextView messageAddRecipientStatus;

  public final RelativeLayout messageAddRecipientStatusClickable;

  public final TextView messageAddRecipientStatusTitle;

  public final TextView messageAddRecipientSubject;

  public final RelativeLayout messageAddRecipientSubjectClickable;

  public final TextView messageAddRecipientSubjectTitle;

  public final TextView messageAddRecipientTarget;

  public final RelativeLayout messageAddRecipientTargetClickable;

  public final TextView messageAddRecipientTargetTitle;

  public final TextView messageAddRecipientTitle;

  public final TextView messageAddRecipientType;

  public final FrameLayout messageAddRecipientTypeClickable;

  public final TextView messageAddRecipientTypeTitle;

  public final TextView messageAddSendTime;

  public final RelativeLayout messageAddSendTimeClickable;

  public final TextView messageAddSendTimeTitle;

  /**
   * Private, so bind() is the only way to create an instance, and inflate() goes through bind().
   * The parameter order must match the argument order of the single call in bind() exactly.
   * Swapping two parameters of the same type, such as two TextViews, would still compile but would
   * wire the wrong widgets to the fields.
   */
  private MessageAddBinding(View rootView, RadioButton messageAddChannelApp,
      RadioButton messageAddChannelAppSms, RadioButton messageAddChannelEmail,
      RadioGroup messageAddChannelSelector, RadioButton messageAddChannelSms,
      TextView messageAddChannelTitle, TextView messageAddExpiryDate,
      RelativeLayout messageAddExpiryDateClickable, TextView messageAddExpiryDateTitle,
      TextView messageAddHotNewsTitle, LinearLayout messageAddHotNewsWrapper,
      EditText messageAddMessageChinese, TextView messageAddMessageChineseTitle,
      EditText messageAddMessageEnglish, TextView messageAddMessageEnglishTitle,
      TextView messageAddMessageTimeTitle, AddMessagePhotoListViewImpl messageAddPhotoList,
      TextView messageAddPhotoTitle, LinearLayout messageAddPhotoWrapper,
      SwitchCompat messageAddPostInHotNewsSwitch, TextView messageAddPostInHotNewsTitle,
      RelativeLayout messageAddPostInHotNewsWrapper, TextView messageAddReadStatusClickableTitle,
      TextView messageAddReadStatusTitle, LinearLayout messageAddReadStatusWrapper,
      TextView messageAddRecipientCenter, FrameLayout messageAddRecipientCenterClickable,
      TextView messageAddRecipientCenterTitle, TextView messageAddRecipientClassDate,
      RelativeLayout messageAddRecipientClassDateClickable,
      TextView messageAddRecipientClassDateTitle, TextView messageAddRecipientDrop,
      RelativeLayout messageAddRecipientDropClickable, TextView messageAddRecipientDropTitle,
      TextView messageAddRecipientGrade, RelativeLayout messageAddRecipientGradeClickable,
      TextView messageAddRecipientGradeTitle, TextView messageAddRecipientGroup,
      RelativeLayout messageAddRecipientGroupClickable, TextView messageAddRecipientGroupTitle,
      TextView messageAddRecipientIndividual, RelativeLayout messageAddRecipientIndividualClickable,
      TextView messageAddRecipientIndividualTitle, TextView messageAddRecipientInstructor,
      RelativeLayout messageAddRecipientInstructorClickable,
      TextView messageAddRecipientInstructorTitle, TextView messageAddRecipientStatus,
      RelativeLayout messageAddRecipientStatusClickable, TextView messageAddRecipientStatusTitle,
      TextView messageAddRecipientSubject, RelativeLayout messageAddRecipientSubjectClickable,
      TextView messageAddRecipientSubjectTitle, TextView messageAddRecipientTarget,
      RelativeLayout messageAddRecipientTargetClickable, TextView messageAddRecipientTargetTitle,
      TextView messageAddRecipientTitle, TextView messageAddRecipientType,
      FrameLayout messageAddRecipientTypeClickable, TextView messageAddRecipientTypeTitle,
      TextView messageAddSendTime, RelativeLayout messageAddSendTimeClickable,
      TextView messageAddSendTimeTitle) {
    // Plain reference assignments, one for each parameter. The binding points at the same view
    // objects that sit in the hierarchy, so changes made through a field show up on screen.
    this.rootView = rootView;
    this.messageAddChannelApp = messageAddChannelApp;
    this.messageAddChannelAppSms = messageAddChannelAppSms;
    this.messageAddChannelEmail = messageAddChannelEmail;
    this.messageAddChannelSelector = messageAddChannelSelector;
    this.messageAddChannelSms = messageAddChannelSms;
    this.messageAddChannelTitle = messageAddChannelTitle;
    this.messageAddExpiryDate = messageAddExpiryDate;
    this.messageAddExpiryDateClickable = messageAddExpiryDateClickable;
    this.messageAddExpiryDateTitle = messageAddExpiryDateTitle;
    this.messageAddHotNewsTitle = messageAddHotNewsTitle;
    this.messageAddHotNewsWrapper = messageAddHotNewsWrapper;
    this.messageAddMessageChinese = messageAddMessageChinese;
    this.messageAddMessageChineseTitle = messageAddMessageChineseTitle;
    this.messageAddMessageEnglish = messageAddMessageEnglish;
    this.messageAddMessageEnglishTitle = messageAddMessageEnglishTitle;
    this.messageAddMessageTimeTitle = messageAddMessageTimeTitle;
    this.messageAddPhotoList = messageAddPhotoList;
    this.messageAddPhotoTitle = messageAddPhotoTitle;
    this.messageAddPhotoWrapper = messageAddPhotoWrapper;
    this.messageAddPostInHotNewsSwitch = messageAddPostInHotNewsSwitch;
    this.messageAddPostInHotNewsTitle = messageAddPostInHotNewsTitle;
    this.messageAddPostInHotNewsWrapper = messageAddPostInHotNewsWrapper;
    this.messageAddReadStatusClickableTitle = messageAddReadStatusClickableTitle;
    this.messageAddReadStatusTitle = messageAddReadStatusTitle;
    this.messageAddReadStatusWrapper = messageAddReadStatusWrapper;
    this.messageAddRecipientCenter = messageAddRecipientCenter;
    this.messageAddRecipientCenterClickable = messageAddRecipientCenterClickable;
    this.messageAddRecipientCenterTitle = messageAddRecipientCenterTitle;
    this.messageAddRecipientClassDate = messageAddRecipientClassDate;
    this.messageAddRecipientClassDateClickable = messageAddRecipientClassDateClickable;
    this.messageAddRecipientClassDateTitle = messageAddRecipientClassDateTitle;
    this.messageAddRecipientDrop = messageAddRecipientDrop;
    this.messageAddRecipientDropClickable = messageAddRecipientDropClickable;
    this.messageAddRecipientDropTitle = messageAddRecipientDropTitle;
    this.messageAddRecipientGrade = messageAddRecipientGrade;
    this.messageAddRecipientGradeClickable = messageAddRecipientGradeClickable;
    this.messageAddRecipientGradeTitle = messageAddRecipientGradeTitle;
    this.messageAddRecipientGroup = messageAddRecipientGroup;
    this.messageAddRecipientGroupClickable = messageAddRecipientGroupClickable;
    this.messageAddRecipientGroupTitle = messageAddRecipientGroupTitle;
    this.messageAddRecipientIndividual = messageAddRecipientIndividual;
    this.messageAddRecipientIndividualClickable = messageAddRecipientIndividualClickable;
    this.messageAddRecipientIndividualTitle = messageAddRecipientIndividualTitle;
    this.messageAddRecipientInstructor = messageAddRecipientInstructor;
    this.messageAddRecipientInstructorClickable = messageAddRecipientInstructorClickable;
    this.messageAddRecipientInstructorTitle = messageAddRecipientInstructorTitle;
    this.messageAddRecipientStatus = messageAddRecipientStatus;
    this.messageAddRecipientStatusClickable = messageAddRecipientStatusClickable;
    this.messageAddRecipientStatusTitle = messageAddRecipientStatusTitle;
    this.messageAddRecipientSubject = messageAddRecipientSubject;
    this.messageAddRecipientSubjectClickable = messageAddRecipientSubjectClickable;
    this.messageAddRecipientSubjectTitle = messageAddRecipientSubjectTitle;
    this.messageAddRecipientTarget = messageAddRecipientTarget;
    this.messageAddRecipientTargetClickable = messageAddRecipientTargetClickable;
    this.messageAddRecipientTargetTitle = messageAddRecipientTargetTitle;
    this.messageAddRecipientTitle = messageAddRecipientTitle;
    this.messageAddRecipientType = messageAddRecipientType;
    this.messageAddRecipientTypeClickable = messageAddRecipientTypeClickable;
    this.messageAddRecipientTypeTitle = messageAddRecipientTypeTitle;
    this.messageAddSendTime = messageAddSendTime;
    this.messageAddSendTimeClickable = messageAddSendTimeClickable;
    this.messageAddSendTimeTitle = messageAddSendTimeTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step, and requires a non-null parent. The layout's views become
   * children of that parent, and the returned binding's root is the parent rather than a new
   * top-level view.
   */
  public static MessageAddBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent must be checked before inflating. The layout is attached directly to it and then
    // searched through it, so a null parent would leave nothing to attach to or search.
    if (parent == null) {
      // The message is just "parent", which tells a caller which argument was null. Nothing has
      // been inflated at this point, so no views have been created.
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to the
    // parent. That is why the returned view is discarded: the widgets are already reachable under
    // the parent.
    inflater.inflate(R.layout.message_add, parent);
    // bind() searches under the parent. If the parent already had children with any of the same
    // ids, a lookup may return one of those instead of the freshly inflated widget, depending on
    // child order.
    return bind(parent);
  }

  /**
   * Usable on any view whose hierarchy already holds all 62 ids, not only right after inflate().
   * ViewBindings.findChildViewById searches among the children of rootView, so a view carrying an
   * id on rootView itself is not matched. Each found view is cast to the declared local type, so
   * an id on a view of the wrong class fails with ClassCastException instead of the missing-view
   * error.
   */
  public static MessageAddBinding bind(View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried after a break.
    // The error message after the block relies on that value.
    int id;
    // A labeled block used as a single exit for failure. Any null lookup breaks out past the
    // return statement, so the constructor is only reached when all lookups succeed. Lookups stop
    // at the first missing id: if both message_add_channel_email and message_add_send_time were
    // absent, only message_add_channel_email would be reported.
    missingId: {
      // Each step assigns the id before the lookup, so if the lookup fails, id names exactly the
      // view that was not found.
      id = R.id.message_add_channel_app;
      // First of the 62 lookups; the order here decides which missing id gets reported first.
      // Changing the order does not change the result when all views are present.
      RadioButton messageAddChannelApp = ViewBindings.findChildViewById(rootView, id);
      if (messageAddChannelApp == null) {
        break missingId;
      }

      id = R.id.message_add_channel_app_sms;
      RadioButton messageAddChannelAppSms = ViewBindings.findChildViewById(rootView, id);
      if (messageAddChannelAppSms == null) {
        break missingId;
      }

      id = R.id.message_add_channel_email;
      RadioButton messageAddChannelEmail = ViewBindings.findChildViewById(rootView, id);
      if (messageAddChannelEmail == null) {
        break missingId;
      }

      id = R.id.message_add_channel_selector;
      RadioGroup messageAddChannelSelector = ViewBindings.findChildViewById(rootView, id);
      if (messageAddChannelSelector == null) {
        break missingId;
      }

      id = R.id.message_add_channel_sms;
      RadioButton messageAddChannelSms = ViewBindings.findChildViewById(rootView, id);
      if (messageAddChannelSms == null) {
        break missingId;
      }

      id = R.id.message_add_channel_title;
      TextView messageAddChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddChannelTitle == null) {
        break missingId;
      }

      id = R.id.message_add_expiry_date;
      TextView messageAddExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (messageAddExpiryDate == null) {
        break missingId;
      }

      // Example of a container lookup. The generic return is cast to RelativeLayout at the
      // assignment, so a view with this id of another class throws ClassCastException here.
      id = R.id.message_add_expiry_date_clickable;
      RelativeLayout messageAddExpiryDateClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddExpiryDateClickable == null) {
        break missingId;
      }

      id = R.id.message_add_expiry_date_title;
      TextView messageAddExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.message_add_hot_news_title;
      TextView messageAddHotNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddHotNewsTitle == null) {
        break missingId;
      }

      id = R.id.message_add_hot_news_wrapper;
      LinearLayout messageAddHotNewsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageAddHotNewsWrapper == null) {
        break missingId;
      }

      id = R.id.message_add_message_chinese;
      EditText messageAddMessageChinese = ViewBindings.findChildViewById(rootView, id);
      if (messageAddMessageChinese == null) {
        break missingId;
      }

      id = R.id.message_add_message_chinese_title;
      TextView messageAddMessageChineseTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddMessageChineseTitle == null) {
        break missingId;
      }

      id = R.id.message_add_message_english;
      EditText messageAddMessageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (messageAddMessageEnglish == null) {
        break missingId;
      }

      id = R.id.message_add_message_english_title;
      TextView messageAddMessageEnglishTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddMessageEnglishTitle == null) {
        break missingId;
      }

      id = R.id.message_add_message_time_title;
      TextView messageAddMessageTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddMessageTimeTitle == null) {
        break missingId;
      }

      id = R.id.message_add_photo_list;
      // The cast target is the application's photo list class, so the layout must use it for this
      // id for bind() to succeed.
      AddMessagePhotoListViewImpl messageAddPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPhotoList == null) {
        break missingId;
      }

      id = R.id.message_add_photo_title;
      TextView messageAddPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPhotoTitle == null) {
        break missingId;
      }

      id = R.id.message_add_photo_wrapper;
      LinearLayout messageAddPhotoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPhotoWrapper == null) {
        break missingId;
      }

      id = R.id.message_add_post_in_hot_news_switch;
      SwitchCompat messageAddPostInHotNewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPostInHotNewsSwitch == null) {
        break missingId;
      }

      id = R.id.message_add_post_in_hot_news_title;
      TextView messageAddPostInHotNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPostInHotNewsTitle == null) {
        break missingId;
      }

      id = R.id.message_add_post_in_hot_news_wrapper;
      RelativeLayout messageAddPostInHotNewsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPostInHotNewsWrapper == null) {
        break missingId;
      }

      id = R.id.message_add_read_status_clickable_title;
      TextView messageAddReadStatusClickableTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddReadStatusClickableTitle == null) {
        break missingId;
      }

      id = R.id.message_add_read_status_title;
      TextView messageAddReadStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddReadStatusTitle == null) {
        break missingId;
      }

      id = R.id.message_add_read_status_wrapper;
      LinearLayout messageAddReadStatusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageAddReadStatusWrapper == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_center;
      TextView messageAddRecipientCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientCenter == null) {
        break missingId;
      }

      // One of only two containers looked up as FrameLayout rather than RelativeLayout; the other
      // is message_add_recipient_type_clickable. Keep this type in step with the layout tag.
      id = R.id.message_add_recipient_center_clickable;
      FrameLayout messageAddRecipientCenterClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientCenterClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_center_title;
      TextView messageAddRecipientCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientCenterTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_class_date;
      TextView messageAddRecipientClassDate = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientClassDate == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_class_date_clickable;
      RelativeLayout messageAddRecipientClassDateClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientClassDateClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_class_date_title;
      TextView messageAddRecipientClassDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientClassDateTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_drop;
      TextView messageAddRecipientDrop = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientDrop == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_drop_clickable;
      RelativeLayout messageAddRecipientDropClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientDropClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_drop_title;
      TextView messageAddRecipientDropTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientDropTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_grade;
      TextView messageAddRecipientGrade = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientGrade == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_grade_clickable;
      RelativeLayout messageAddRecipientGradeClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientGradeClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_grade_title;
      TextView messageAddRecipientGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientGradeTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_group;
      TextView messageAddRecipientGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientGroup == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_group_clickable;
      RelativeLayout messageAddRecipientGroupClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientGroupClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_group_title;
      TextView messageAddRecipientGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientGroupTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_individual;
      TextView messageAddRecipientIndividual = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientIndividual == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_individual_clickable;
      RelativeLayout messageAddRecipientIndividualClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientIndividualClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_individual_title;
      TextView messageAddRecipientIndividualTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientIndividualTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_instructor;
      TextView messageAddRecipientInstructor = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientInstructor == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_instructor_clickable;
      RelativeLayout messageAddRecipientInstructorClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientInstructorClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_instructor_title;
      TextView messageAddRecipientInstructorTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientInstructorTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_status;
      TextView messageAddRecipientStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientStatus == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_status_clickable;
      RelativeLayout messageAddRecipientStatusClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientStatusClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_status_title;
      TextView messageAddRecipientStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientStatusTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_subject;
      TextView messageAddRecipientSubject = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientSubject == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_subject_clickable;
      RelativeLayout messageAddRecipientSubjectClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientSubjectClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_subject_title;
      TextView messageAddRecipientSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientSubjectTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_target;
      TextView messageAddRecipientTarget = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientTarget == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_target_clickable;
      RelativeLayout messageAddRecipientTargetClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientTargetClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_target_title;
      TextView messageAddRecipientTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientTargetTitle == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_title;
      TextView messageAddRecipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientTitle == null) {
        break missingId;
      }

      // The recipient type group (value, clickable, title) is looked up near the end even though
      // its fields sit in the same alphabetical run as the other recipient fields. The whole
      // lookup sequence follows the alphabetical order of the ids.
      id = R.id.message_add_recipient_type;
      TextView messageAddRecipientType = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientType == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_type_clickable;
      FrameLayout messageAddRecipientTypeClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientTypeClickable == null) {
        break missingId;
      }

      id = R.id.message_add_recipient_type_title;
      TextView messageAddRecipientTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddRecipientTypeTitle == null) {
        break missingId;
      }

      id = R.id.message_add_send_time;
      TextView messageAddSendTime = ViewBindings.findChildViewById(rootView, id);
      if (messageAddSendTime == null) {
        break missingId;
      }

      id = R.id.message_add_send_time_clickable;
      RelativeLayout messageAddSendTimeClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageAddSendTimeClickable == null) {
        break missingId;
      }

      // Last lookup. Once this passes, every local in the block is non-null and the constructor
      // call below is reached.
      id = R.id.message_add_send_time_title;
      TextView messageAddSendTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAddSendTimeTitle == null) {
        break missingId;
      }

      // Arguments are listed in the constructor's parameter order. Adding a widget means adding a
      // field, a constructor parameter, an assignment, a lookup step and an argument here, all
      // kept in the same position.
      return new MessageAddBinding(rootView, messageAddChannelApp, messageAddChannelAppSms,
          messageAddChannelEmail, messageAddChannelSelector, messageAddChannelSms,
          messageAddChannelTitle, messageAddExpiryDate, messageAddExpiryDateClickable,
          messageAddExpiryDateTitle, messageAddHotNewsTitle, messageAddHotNewsWrapper,
          messageAddMessageChinese, messageAddMessageChineseTitle, messageAddMessageEnglish,
          messageAddMessageEnglishTitle, messageAddMessageTimeTitle, messageAddPhotoList,
          messageAddPhotoTitle, messageAddPhotoWrapper, messageAddPostInHotNewsSwitch,
          messageAddPostInHotNewsTitle, messageAddPostInHotNewsWrapper,
          messageAddReadStatusClickableTitle, messageAddReadStatusTitle,
          messageAddReadStatusWrapper, messageAddRecipientCenter, messageAddRecipientCenterClickable,
          messageAddRecipientCenterTitle, messageAddRecipientClassDate,
          messageAddRecipientClassDateClickable, messageAddRecipientClassDateTitle,
          messageAddRecipientDrop, messageAddRecipientDropClickable,
          messageAddRecipientDropTitle, messageAddRecipientGrade, messageAddRecipientGradeClickable,
          messageAddRecipientGradeTitle, messageAddRecipientGroup, messageAddRecipientGroupClickable,
          messageAddRecipientGroupTitle, messageAddRecipientIndividual,
          messageAddRecipientIndividualClickable, messageAddRecipientIndividualTitle,
          messageAddRecipientInstructor, messageAddRecipientInstructorClickable,
          messageAddRecipientInstructorTitle, messageAddRecipientStatus,
          messageAddRecipientStatusClickable, messageAddRecipientStatusTitle,
          messageAddRecipientSubject, messageAddRecipientSubjectClickable,
          messageAddRecipientSubjectTitle, messageAddRecipientTarget,
          messageAddRecipientTargetClickable, messageAddRecipientTargetTitle,
          messageAddRecipientTitle, messageAddRecipientType, messageAddRecipientTypeClickable,
          messageAddRecipientTypeTitle, messageAddSendTime, messageAddSendTimeClickable,
          messageAddSendTimeTitle);
    }
    // Reached only by a break, with id holding the failing lookup's resource id. getResourceName
    // returns the full "package:type/entry" form. For example, if message_add_expiry_date were
    // absent, the first six lookups would succeed, the seventh would break, and this would yield
    // "<package>:id/message_add_expiry_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than a checked or state exception. A
    // caller that wants to recover from a layout missing these views must catch
    // NullPointerException or check beforehand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
