/*
 * Holds the colors of one scheme, each a CustomColor, along with the lastupdatetime and centerkey
 * strings inherited from LastUpdateTimeResponse. Gson fills each field from the JSON key given in
 * its @SerializedName, not from the Java field name. Every field is a plain mutable reference with
 * a getter and setter, and nothing is checked, so a color missing from the JSON stays null until a
 * setter is called. The main color has two accessor pairs that read and write the same field.
 */
package hk.com.solderia.backend.data;

import com.google.gson.annotations.SerializedName;

public class ColorScheme extends LastUpdateTimeResponse {
	
	/**
	 * One field shared by getMainColor/setMainColor and getMainCustomColor/setMainCustomColor, so
	 * a write through either setter is seen by both getters.
	 */
	@SerializedName("main_color")
	private CustomColor mainCustomColor;
	@SerializedName("button_disabled")
	private CustomColor buttonDisabled;
	/**
	 * Filled from the "button_enabled" key; in Java the field and its accessors are named
	 * buttonEisabled, so callers must use getButtonEisabled to read it.
	 */
	@SerializedName("button_enabled")
	private CustomColor buttonEisabled;
	/**
	 * The background keys from here on have no underscores, unlike main_color, button_disabled,
	 * button_enabled and title_color. Renaming a field is safe, but the annotation string must
	 * stay exactly as it is.
	 */
	@SerializedName("notificationbackground")
	private CustomColor notificationBackground;
	@SerializedName("myaccountbackground")
	private CustomColor myAccountBackground;
	@SerializedName("pointbackground")
	private CustomColor pointBackground;
	@SerializedName("messagebubblebackground")
	private CustomColor messageBubbleBackground;
	@SerializedName("replycontentbackground")
	private CustomColor replyContentBackground;
	@SerializedName("loginbackground")
	private CustomColor loginBackground;
	@SerializedName("classschedulebackground")
	private CustomColor classScheduleBackground;
	@SerializedName("policycellbackground")
	private CustomColor policyCellBackground;
	@SerializedName("title_color")
	private CustomColor titleColor;
	
	/**
	 * Returns the same reference as getMainCustomColor.
	 */
	public CustomColor getMainColor() {
		return mainCustomColor;
	}

	public void setMainColor(CustomColor mainCustomColor) {
		this.mainCustomColor = mainCustomColor;
	}

	public CustomColor getButtonDisabled() {
		return buttonDisabled;
	}

	public void setButtonDisabled(CustomColor buttonDisabled) {
		this.buttonDisabled = buttonDisabled;
	}

	public CustomColor getButtonEisabled() {
		return buttonEisabled;
	}

	public void setButtonEisabled(CustomColor buttonEisabled) {
		this.buttonEisabled = buttonEisabled;
	}
	
	public CustomColor getNotificationBackground() {
		return notificationBackground;
	}

	public void setNotificationBackground(CustomColor notificationBackground) {
		this.notificationBackground = notificationBackground;
	}

	public CustomColor getMyAccountBackground() {
		return myAccountBackground;
	}

	public void setMyAccountBackground(CustomColor myAccountBackground) {
		this.myAccountBackground = myAccountBackground;
	}

	public CustomColor getPointBackground() {
		return pointBackground;
	}

	public void setPointBackground(CustomColor pointBackground) {
		this.pointBackground = pointBackground;
	}

	public CustomColor getMessageBubbleBackground() {
		return messageBubbleBackground;
	}

	public void setMessageBubbleBackground(CustomColor messageBubbleBackground) {
		this.messageBubbleBackground = messageBubbleBackground;
	}

	public CustomColor getReplyContentBackground() {
		return replyContentBackground;
	}

	public void setReplyContentBackground(CustomColor replyContentBackground) {
		this.replyContentBackground = replyContentBackground;
	}

	public CustomColor getLoginBackground() {
		return loginBackground;
	}

	public void setLoginBackground(CustomColor loginBackground) {
		this.loginBackground = loginBackground;
	}
	
	public CustomColor getClassScheduleBackground() {
		return classScheduleBackground;
	}

	public void setClassScheduleBackground(CustomColor classScheduleBackground) {
		this.classScheduleBackground = classScheduleBackground;
	}

	public CustomColor getPolicyCellBackground() {
		return policyCellBackground;
	}

	public void setPolicyCellBackground(CustomColor policyCellBackground) {
		this.policyCellBackground = policyCellBackground;
	}

	/**
	 * Returns the same field as getMainColor, so setting through one pair changes what the other
	 * pair returns.
	 */
	public CustomColor getMainCustomColor() {
		return mainCustomColor;
	}

	public void setMainCustomColor(CustomColor mainCustomColor) {
		this.mainCustomColor = mainCustomColor;
	}

	public CustomColor getTitleColor() {
		return titleColor;
	}

	public void setTitleColor(CustomColor titleColor) {
		this.titleColor = titleColor;
	}
}
