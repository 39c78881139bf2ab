package com.talvonex.holdinglibrary;

public final class R {
  private R() {}

  public static final class attr {
    public static final int hbl_direction = 2130969273;

    public static final int hbl_color = 2130969272;

    public static final int hbl_icon = 2130969276;

    public static final int hbl_offset_x = 2130969277;

    public static final int hbl_offset_y = 2130969278;

    public static final int hbl_radius = 2130969279;

    public static final int hbl_second_alpha = 2130969280;

    public static final int hbl_second_radius = 2130969281;

    public static final int hbl_cancel_color = 2130969269;

    public static final int hbl_cancel_icon = 2130969270;

    public static final int hbl_cancel_offset = 2130969271;

    public static final int hbl_holding_view = 2130969275;

    public static final int hbl_animate_holding_view = 2130969268;

    public static final int hbl_enabled = 2130969274;

    public static final int font = 2130969228;

    public static final int fontProviderAuthority = 2130969230;

    public static final int fontProviderCerts = 2130969231;

    public static final int fontProviderFetchStrategy = 2130969233;

    public static final int fontProviderFetchTimeout = 2130969234;

    public static final int fontProviderPackage = 2130969235;

    public static final int fontProviderQuery = 2130969236;

    public static final int fontStyle = 2130969238;

    public static final int fontWeight = 2130969240;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131100818;

    public static final int notification_icon_bg_color = 2131100822;

    public static final int ripple_material_light = 2131100863;

    public static final int secondary_text_default_material_light = 2131100874;

    private color() {}
  }

  public static final class dimen {
    public static final int notification_big_circle_margin = 2131166377;

    public static final int compat_button_padding_horizontal_material = 2131165289;

    public static final int notification_large_icon_height = 2131166379;

    public static final int compat_button_padding_vertical_material = 2131165290;

    public static final int notification_content_margin_start = 2131166378;

    public static final int compat_button_inset_vertical_material = 2131165288;

    public static final int notification_large_icon_width = 2131166380;

    public static final int notification_main_column_padding_top = 2131166381;

    public static final int notification_media_narrow_margin = 2131166382;

    public static final int notification_action_text_size = 2131166376;

    public static final int compat_button_inset_horizontal_material = 2131165287;

    public static final int notification_right_icon_size = 2131166383;

    public static final int notification_right_side_padding_top = 2131166384;

    public static final int compat_control_corner_material = 2131165291;

    public static final int notification_subtext_size = 2131166387;

    public static final int notification_top_pad_large_text = 2131166389;

    public static final int notification_small_icon_background_padding = 2131166385;

    public static final int notification_action_icon_size = 2131166375;

    public static final int notification_top_pad = 2131166388;

    public static final int notification_small_icon_size_as_large = 2131166386;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_bg = 2131231563;

    public static final int notification_bg_low = 2131231564;

    public static final int notification_bg_low_normal = 2131231565;

    public static final int notification_bg_low_pressed = 2131231566;

    public static final int notification_bg_normal = 2131231567;

    public static final int notification_bg_normal_pressed = 2131231568;

    public static final int notification_icon_background = 2131231571;

    public static final int notification_template_icon_bg = 2131231573;

    public static final int notification_template_icon_low_bg = 2131231574;

    public static final int notification_tile_bg = 2131231575;

    public static final int notify_panel_notification_icon_bg = 2131231577;

    public static final int notification_action_background = 2131231562;

    private drawable() {}
  }

  public static final class id {
    public static final int blocking = 2131361958;

    public static final int async = 2131361912;

    public static final int notification_main_column = 2131362886;

    public static final int info = 2131362498;

    public static final int time = 2131363194;

    public static final int icon = 2131362421;

    public static final int icon_group = 2131362423;

    public static final int forever = 2131362372;

    public static final int left = 2131362577;

    public static final int notification_main_column_container = 2131362887;

    public static final int line1 = 2131362581;

    public static final int line3 = 2131362582;

    public static final int normal = 2131362882;

    public static final int italic = 2131362503;

    public static final int right_side = 2131363015;

    public static final int end = 2131362281;

    public static final int text = 2131363152;

    public static final int title = 2131363201;

    public static final int tag_transition_group = 2131363138;

    public static final int notification_background = 2131362884;

    public static final int right_icon = 2131363014;

    public static final int text2 = 2131363153;

    public static final int start = 2131363100;

    public static final int action_divider = 2131361861;

    public static final int right = 2131363012;

    public static final int actions = 2131361873;

    public static final int action_text = 2131361871;

    public static final int action_container = 2131361858;

    public static final int chronometer = 2131362020;

    public static final int action_image = 2131361864;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131427405;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action_tombstone = 2131558693;

    public static final int notification_template_custom_big = 2131558701;

    public static final int notification_template_icon_group = 2131558702;

    public static final int notification_action = 2131558692;

    public static final int notification_template_part_chronometer = 2131558706;

    public static final int notification_template_part_time = 2131558707;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131952166;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification_Title = 2132017838;

    public static final int TextAppearance_Compat_Notification_Line2 = 2132017833;

    public static final int Widget_Compat_NotificationActionText = 2132018371;

    public static final int TextAppearance_Compat_Notification = 2132017830;

    public static final int TextAppearance_Compat_Notification_Info = 2132017831;

    public static final int Widget_Compat_NotificationActionContainer = 2132018370;

    public static final int TextAppearance_Compat_Notification_Time = 2132017836;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095,
        16844143, 16844144, 2130969228, 2130969238, 2130969239, 2130969240,
        2130970269 };

    public static final int[] HoldingButtonLayout = { 2130969268, 2130969269,
        2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
        2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281 };

    public static final int[] FontFamily = { 2130969230, 2130969231, 2130969232,
        2130969233, 2130969234, 2130969235, 2130969236, 2130969237 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int HoldingButtonLayout_hbl_offset_x = 9;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int HoldingButtonLayout_hbl_cancel_offset = 3;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int HoldingButtonLayout_hbl_animate_holding_view = 0;

    public static final int HoldingButtonLayout_hbl_color = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int HoldingButtonLayout_hbl_cancel_icon = 2;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int HoldingButtonLayout_hbl_radius = 11;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int HoldingButtonLayout_hbl_holding_view = 7;

    public static final int HoldingButtonLayout_hbl_cancel_color = 1;

    public static final int HoldingButtonLayout_hbl_direction = 5;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int HoldingButtonLayout_hbl_offset_y = 10;

    public static final int FontFamilyFont_font = 5;

    public static final int HoldingButtonLayout_hbl_second_radius = 13;

    public static final int HoldingButtonLayout_hbl_icon = 8;

    public static final int HoldingButtonLayout_hbl_enabled = 6;

    public static final int HoldingButtonLayout_hbl_second_alpha = 12;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    private styleable() {}
  }
}
