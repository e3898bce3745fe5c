package com.belvinia.chd56lc;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Every resource identifier in this class is a public static final int initialized with a literal,
 * so each is a compile-time constant. That lets it appear where Java requires constants, such as
 * annotation arguments and switch case labels. A non-final field or a value computed at run time
 * would not compile in those places.
 */
public final class R2 {
  /**
   * Identifiers in this group all share the type byte 0x04, in the third and fourth hex digits.
   * The five entries run from 0x7f040000 to 0x7f040004 without gaps. A new boolean resource placed
   * between existing names would shift every later value, so any hand edit here must keep the
   * sequence consistent.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 0x7f040001;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
  }
  /**
   * Values in this group use type byte 0x05 and run in alphabetical order of name. Entry indexes
   * go from 0x0000 up to 0x00e9, which is 233 decimal. That gives 234 color identifiers in a
   * single unbroken sequence.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050000;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050001;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 0x7f050002;
    @ColorRes
    public static final int abc_btn_colored_text_material = 0x7f050003;
    @ColorRes
    public static final int abc_color_highlight_material = 0x7f050004;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 0x7f050005;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 0x7f050006;
    @ColorRes
    public static final int abc_input_method_navigation_guard = 0x7f050007;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 0x7f050008;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 0x7f050009;
    @ColorRes
    public static final int abc_primary_text_material_dark = 0x7f05000a;
    @ColorRes
    public static final int abc_primary_text_material_light = 0x7f05000b;
    @ColorRes
    public static final int abc_search_url_text = 0x7f05000c;
    @ColorRes
    public static final int abc_search_url_text_normal = 0x7f05000d;
    @ColorRes
    public static final int abc_search_url_text_pressed = 0x7f05000e;
    @ColorRes
    public static final int abc_search_url_text_selected = 0x7f05000f;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 0x7f050010;
    @ColorRes
    public static final int abc_secondary_text_material_light = 0x7f050011;
    @ColorRes
    public static final int abc_tint_btn_checkable = 0x7f050012;
    @ColorRes
    public static final int abc_tint_default = 0x7f050013;
    @ColorRes
    public static final int abc_tint_edittext = 0x7f050014;
    @ColorRes
    public static final int abc_tint_seek_thumb = 0x7f050015;
    @ColorRes
    public static final int abc_tint_spinner = 0x7f050016;
    @ColorRes
    public static final int abc_tint_switch_thumb = 0x7f050017;
    @ColorRes
    public static final int abc_tint_switch_track = 0x7f050018;
    @ColorRes
    public static final int accent_material_dark = 0x7f050019;
    @ColorRes
    public static final int accent_material_light = 0x7f05001a;
    @ColorRes
    public static final int app_main_black = 0x7f05001b;
    /**
     * Names such as app_main_bule, bg_asstes_day_title_bar and txt_account_info_grag are resource
     * names and must match character for character. Changing the spelling here alone would leave
     * the field pointing at a name the resource table does not contain.
     */
    @ColorRes
    public static final int app_main_bule = 0x7f05001c;
    @ColorRes
    public static final int app_main_color = 0x7f05001d;
    @ColorRes
    public static final int app_main_light_bule = 0x7f05001e;
    @ColorRes
    public static final int app_main_pink = 0x7f05001f;
    @ColorRes
    public static final int app_main_ui_bule = 0x7f050020;
    /**
     * A hex string inside a name like background_color_23B7E8 is part of the identifier only. The
     * constant's value is a resource index; it does not carry that color.
     */
    @ColorRes
    public static final int background_color_23B7E8 = 0x7f050021;
    /**
     * Names are sorted in a case-sensitive way, so background_color_57BEF5 through
     * background_color_E84357 come before background_color_d9d9d9. Uppercase letters sort ahead of
     * lowercase, which is why 0x7f050026 follows 0x7f050025 here.
     */
    @ColorRes
    public static final int background_color_4a90e2 = 0x7f050022;
    @ColorRes
    public static final int background_color_57BEF5 = 0x7f050023;
    @ColorRes
    public static final int background_color_D8D8D8 = 0x7f050024;
    @ColorRes
    public static final int background_color_E84357 = 0x7f050025;
    @ColorRes
    public static final int background_color_d9d9d9 = 0x7f050026;
    @ColorRes
    public static final int background_floating_material_dark = 0x7f050027;
    @ColorRes
    public static final int background_floating_material_light = 0x7f050028;
    @ColorRes
    public static final int background_material_dark = 0x7f050029;
    @ColorRes
    public static final int background_material_light = 0x7f05002a;
    @ColorRes
    public static final int bg_asstes_day_title_bar = 0x7f05002b;
    @ColorRes
    public static final int bg_asstes_month_title_bar = 0x7f05002c;
    @ColorRes
    public static final int bg_asstes_season_title_bar = 0x7f05002d;
    @ColorRes
    public static final int bg_bottom_gray = 0x7f05002e;
    @ColorRes
    public static final int bg_divider_drak_gray = 0x7f05002f;
    @ColorRes
    public static final int bg_divider_light_gray = 0x7f050030;
    @ColorRes
    public static final int bg_focus_bule1 = 0x7f050031;
    @ColorRes
    public static final int bg_focus_bule2 = 0x7f050032;
    @ColorRes
    public static final int bg_focus_bule3 = 0x7f050033;
    @ColorRes
    public static final int bg_focus_nobmal_bule = 0x7f050034;
    @ColorRes
    public static final int bg_focus_press_bule = 0x7f050035;
    @ColorRes
    public static final int bg_light_orange = 0x7f050036;
    @ColorRes
    public static final int bg_litte_bule = 0x7f050037;
    @ColorRes
    public static final int bg_main_action_over = 0x7f050038;
    @ColorRes
    public static final int bg_main_back = 0x7f050039;
    /**
     * bg_main_back_alpha sits directly after bg_main_back because the longer name sorts after its
     * own prefix. The values 0x7f050039 and 0x7f05003a are consecutive for that reason.
     */
    @ColorRes
    public static final int bg_main_back_alpha = 0x7f05003a;
    @ColorRes
    public static final int bg_main_dark_gray = 0x7f05003b;
    @ColorRes
    public static final int bg_main_depth_blue = 0x7f05003c;
    @ColorRes
    public static final int bg_main_dialog_gray = 0x7f05003d;
    @ColorRes
    public static final int bg_main_gray = 0x7f05003e;
    /**
     * bg_main_gray_forc follows bg_main_gray for the same prefix rule. Any new name beginning with
     * bg_main_gray_ would land between them and move every later index.
     */
    @ColorRes
    public static final int bg_main_gray_forc = 0x7f05003f;
    @ColorRes
    public static final int bg_main_light_bule = 0x7f050040;
    @ColorRes
    public static final int bg_main_light_gray = 0x7f050041;
    @ColorRes
    public static final int bg_main_light_orange = 0x7f050042;
    @ColorRes
    public static final int bg_main_light_red = 0x7f050043;
    @ColorRes
    public static final int bg_main_light_white = 0x7f050044;
    @ColorRes
    public static final int bg_main_litte_orange = 0x7f050045;
    @ColorRes
    public static final int bg_main_litte_white = 0x7f050046;
    @ColorRes
    public static final int bg_main_orange = 0x7f050047;
    @ColorRes
    public static final int bg_main_ui_gray = 0x7f050048;
    @ColorRes
    public static final int bg_main_ui_light_white = 0x7f050049;
    @ColorRes
    public static final int bg_main_ui_white = 0x7f05004a;
    @ColorRes
    public static final int bg_marginleft_gray = 0x7f05004b;
    @ColorRes
    public static final int bg_my_transfer_title_bar = 0x7f05004c;
    @ColorRes
    public static final int bg_person_center = 0x7f05004d;
    @ColorRes
    public static final int bg_pink = 0x7f05004e;
    @ColorRes
    public static final int bg_product_gray = 0x7f05004f;
    @ColorRes
    public static final int bg_rate_depth_blue = 0x7f050050;
    @ColorRes
    public static final int bg_ui_litte_orange = 0x7f050051;
    @ColorRes
    public static final int bg_ui_litte_white = 0x7f050052;
    @ColorRes
    public static final int bg_white = 0x7f050053;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f050054;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f050055;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x7f050056;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 0x7f050057;
    @ColorRes
    public static final int bright_foreground_material_dark = 0x7f050058;
    @ColorRes
    public static final int bright_foreground_material_light = 0x7f050059;
    @ColorRes
    public static final int btn_bg_blue = 0x7f05005a;
    @ColorRes
    public static final int button_material_dark = 0x7f05005b;
    @ColorRes
    public static final int button_material_light = 0x7f05005c;
    @ColorRes
    public static final int color_day = 0x7f05005d;
    @ColorRes
    public static final int color_month = 0x7f05005e;
    @ColorRes
    public static final int color_season = 0x7f05005f;
    @ColorRes
    public static final int continue_investment_btn_tc = 0x7f050060;
    @ColorRes
    public static final int continue_investment_content1_tc = 0x7f050061;
    @ColorRes
    public static final int continue_investment_content_tc = 0x7f050062;
    @ColorRes
    public static final int continue_investment_percentage_tc = 0x7f050063;
    @ColorRes
    public static final int continue_investment_tiltle_bg = 0x7f050064;
    @ColorRes
    public static final int continue_investment_tiltle_tc = 0x7f050065;
    @ColorRes
    public static final int continue_investment_tiltle_tcr = 0x7f050066;
    @ColorRes
    public static final int dept_blue = 0x7f050067;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 0x7f050068;
    @ColorRes
    public static final int design_error = 0x7f050069;
    @ColorRes
    public static final int design_fab_shadow_end_color = 0x7f05006a;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 0x7f05006b;
    @ColorRes
    public static final int design_fab_shadow_start_color = 0x7f05006c;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 0x7f05006d;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 0x7f05006e;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 0x7f05006f;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 0x7f050070;
    @ColorRes
    public static final int design_snackbar_background_color = 0x7f050071;
    @ColorRes
    public static final int design_textinput_error_color_dark = 0x7f050072;
    @ColorRes
    public static final int design_textinput_error_color_light = 0x7f050073;
    @ColorRes
    public static final int design_tint_password_toggle = 0x7f050074;
    @ColorRes
    public static final int dialog_tiltle_bg = 0x7f050075;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 0x7f050076;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 0x7f050077;
    @ColorRes
    public static final int dim_foreground_material_dark = 0x7f050078;
    @ColorRes
    public static final int dim_foreground_material_light = 0x7f050079;
    @ColorRes
    public static final int divide_line_bg = 0x7f05007a;
    @ColorRes
    public static final int foreground_material_dark = 0x7f05007b;
    @ColorRes
    public static final int foreground_material_light = 0x7f05007c;
    @ColorRes
    public static final int highlighted_text_material_dark = 0x7f05007d;
    @ColorRes
    public static final int highlighted_text_material_light = 0x7f05007e;
    @ColorRes
    public static final int item_investor = 0x7f05007f;
    @ColorRes
    public static final int main_act_jwy_textcolor = 0x7f050080;
    @ColorRes
    public static final int main_act_lwy_textcolor = 0x7f050081;
    @ColorRes
    public static final int main_act_zwy_textcolor = 0x7f050082;
    @ColorRes
    public static final int material_blue_grey_800 = 0x7f050083;
    @ColorRes
    public static final int material_blue_grey_900 = 0x7f050084;
    @ColorRes
    public static final int material_blue_grey_950 = 0x7f050085;
    @ColorRes
    public static final int material_deep_teal_200 = 0x7f050086;
    @ColorRes
    public static final int material_deep_teal_500 = 0x7f050087;
    /**
     * Numeric suffixes sort as text, not as numbers. material_grey_100 and material_grey_300 come
     * before material_grey_50, and material_grey_600 comes after it. A lookup that assumes numeric
     * order of the suffix will pick the wrong neighbour.
     */
    @ColorRes
    public static final int material_grey_100 = 0x7f050088;
    @ColorRes
    public static final int material_grey_300 = 0x7f050089;
    @ColorRes
    public static final int material_grey_50 = 0x7f05008a;
    @ColorRes
    public static final int material_grey_600 = 0x7f05008b;
    @ColorRes
    public static final int material_grey_800 = 0x7f05008c;
    @ColorRes
    public static final int material_grey_850 = 0x7f05008d;
    @ColorRes
    public static final int material_grey_900 = 0x7f05008e;
    @ColorRes
    public static final int notification_action_color_filter = 0x7f05008f;
    @ColorRes
    public static final int notification_icon_bg_color = 0x7f050090;
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f050091;
    @ColorRes
    public static final int primary_dark_material_dark = 0x7f050092;
    @ColorRes
    public static final int primary_dark_material_light = 0x7f050093;
    @ColorRes
    public static final int primary_material_dark = 0x7f050094;
    @ColorRes
    public static final int primary_material_light = 0x7f050095;
    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f050096;
    @ColorRes
    public static final int primary_text_default_material_light = 0x7f050097;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f050098;
    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f050099;
    @ColorRes
    public static final int progress_webview_color = 0x7f05009a;
    @ColorRes
    public static final int radio_button_selected_color = 0x7f05009b;
    @ColorRes
    public static final int radio_button_selected_txt_color = 0x7f05009c;
    @ColorRes
    public static final int radio_button_unselected_color = 0x7f05009d;
    @ColorRes
    public static final int radio_button_unselected_txt_color = 0x7f05009e;
    @ColorRes
    public static final int ripple_material_dark = 0x7f05009f;
    @ColorRes
    public static final int ripple_material_light = 0x7f0500a0;
    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f0500a1;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f0500a2;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f0500a3;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f0500a4;
    @ColorRes
    public static final int selector_asstes_txt = 0x7f0500a5;
    @ColorRes
    public static final int selector_product_txt = 0x7f0500a6;
    @ColorRes
    public static final int send_code_bg = 0x7f0500a7;
    @ColorRes
    public static final int send_code_tvc = 0x7f0500a8;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f0500a9;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f0500aa;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f0500ab;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f0500ac;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f0500ad;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f0500ae;
    @ColorRes
    public static final int toolbar_dark_gray = 0x7f0500af;
    /**
     * The name transparent is a color resource identifier of 0x7f0500b0. It is not the int value
     * zero, so it cannot stand in for a fully transparent color without being resolved.
     */
    @ColorRes
    public static final int transparent = 0x7f0500b0;
    @ColorRes
    public static final int txt_account_dark_gray = 0x7f0500b1;
    @ColorRes
    public static final int txt_account_info_grag = 0x7f0500b2;
    @ColorRes
    public static final int txt_account_shallow_grag = 0x7f0500b3;
    @ColorRes
    public static final int txt_auth_gray = 0x7f0500b4;
    @ColorRes
    public static final int txt_auth_red = 0x7f0500b5;
    @ColorRes
    public static final int txt_auth_yellow = 0x7f0500b6;
    @ColorRes
    public static final int txt_back = 0x7f0500b7;
    @ColorRes
    public static final int txt_color_F04056 = 0x7f0500b8;
    @ColorRes
    public static final int txt_depth_blue = 0x7f0500b9;
    @ColorRes
    public static final int txt_depth_gray = 0x7f0500ba;
    @ColorRes
    public static final int txt_green_info = 0x7f0500bb;
    @ColorRes
    public static final int txt_hongbao_text_gray = 0x7f0500bc;
    @ColorRes
    public static final int txt_hongbao_text_red = 0x7f0500bd;
    @ColorRes
    public static final int txt_hongbao_text_yellow = 0x7f0500be;
    @ColorRes
    public static final int txt_light_back = 0x7f0500bf;
    @ColorRes
    public static final int txt_light_ccc_gray = 0x7f0500c0;
    @ColorRes
    public static final int txt_light_gray = 0x7f0500c1;
    @ColorRes
    public static final int txt_light_orange = 0x7f0500c2;
    @ColorRes
    public static final int txt_light_pink = 0x7f0500c3;
    @ColorRes
    public static final int txt_light_white = 0x7f0500c4;
    @ColorRes
    public static final int txt_login_color_bulr = 0x7f0500c5;
    @ColorRes
    public static final int txt_main_bottom_gray = 0x7f0500c6;
    @ColorRes
    public static final int txt_main_golden = 0x7f0500c7;
    @ColorRes
    public static final int txt_main_gray = 0x7f0500c8;
    @ColorRes
    public static final int txt_main_light_bule = 0x7f0500c9;
    @ColorRes
    public static final int txt_main_light_golden = 0x7f0500ca;
    @ColorRes
    public static final int txt_main_light_orange = 0x7f0500cb;
    @ColorRes
    public static final int txt_main_light_red = 0x7f0500cc;
    @ColorRes
    public static final int txt_main_orange = 0x7f0500cd;
    @ColorRes
    public static final int txt_main_red = 0x7f0500ce;
    @ColorRes
    public static final int txt_main_ui_light_gray = 0x7f0500cf;
    @ColorRes
    public static final int txt_orange = 0x7f0500d0;
    @ColorRes
    public static final int txt_person_center = 0x7f0500d1;
    @ColorRes
    public static final int txt_person_info = 0x7f0500d2;
    @ColorRes
    public static final int txt_person_info_grag = 0x7f0500d3;
    @ColorRes
    public static final int txt_pink = 0x7f0500d4;
    @ColorRes
    public static final int txt_product_bid_record = 0x7f0500d5;
    @ColorRes
    public static final int txt_purple = 0x7f0500d6;
    @ColorRes
    public static final int txt_rate_text_gray = 0x7f0500d7;
    @ColorRes
    public static final int txt_tixian_pop_title_bg = 0x7f0500d8;
    @ColorRes
    public static final int txt_tixian_text_gray = 0x7f0500d9;
    @ColorRes
    public static final int txt_waybill_orange = 0x7f0500da;
    @ColorRes
    public static final int txt_white = 0x7f0500db;
    @ColorRes
    public static final int txt_yellow_info = 0x7f0500dc;
    /**
     * The umeng_socialize_ entries close the color group, from 0x7f0500dd to 0x7f0500e9. Their
     * prefix sorts after every txt_ name, so additions with earlier prefixes push these values up.
     */
    @ColorRes
    public static final int umeng_socialize_color_group = 0x7f0500dd;
    @ColorRes
    public static final int umeng_socialize_comments_bg = 0x7f0500de;
    @ColorRes
    public static final int umeng_socialize_divider = 0x7f0500df;
    @ColorRes
    public static final int umeng_socialize_edit_bg = 0x7f0500e0;
    @ColorRes
    public static final int umeng_socialize_grid_divider_line = 0x7f0500e1;
    @ColorRes
    public static final int umeng_socialize_list_item_bgcolor = 0x7f0500e2;
    @ColorRes
    public static final int umeng_socialize_list_item_textcolor = 0x7f0500e3;
    @ColorRes
    public static final int umeng_socialize_text_friends_list = 0x7f0500e4;
    @ColorRes
    public static final int umeng_socialize_text_share_content = 0x7f0500e5;
    @ColorRes
    public static final int umeng_socialize_text_time = 0x7f0500e6;
    @ColorRes
    public static final int umeng_socialize_text_title = 0x7f0500e7;
    @ColorRes
    public static final int umeng_socialize_text_ucenter = 0x7f0500e8;
    @ColorRes
    public static final int umeng_socialize_ucenter_bg = 0x7f0500e9;
  }
  /**
   * This group uses type byte 0x03 and declares entries 0x0000 through 0x002f, which is 48
   * identifiers. Worked example for the layout 0xPPTTEEEE: 0x7f03002f splits into package 0x7f,
   * type 0x03 and entry 0x002f, which is 47 decimal, the last index in this group.
   */
  public static final class attr {
    @AttrRes
    public static final int above_wave_color = 0x7f030000;
    @AttrRes
    public static final int actionBarDivider = 0x7f030001;
    @AttrRes
    public static final int actionBarItemBackground = 0x7f030002;
    @AttrRes
    public static final int actionBarPopupTheme = 0x7f030003;
    @AttrRes
    public static final int actionBarSize = 0x7f030004;
    @AttrRes
    public static final int actionBarSplitStyle = 0x7f030005;
    @AttrRes
    public static final int actionBarStyle = 0x7f030006;
    @AttrRes
    public static final int actionBarTabBarStyle = 0x7f030007;
    @AttrRes
    public static final int actionBarTabStyle = 0x7f030008;
    @AttrRes
    public static final int actionBarTabTextStyle = 0x7f030009;
    @AttrRes
    public static final int actionBarTheme = 0x7f03000a;
    @AttrRes
    public static final int actionBarWidgetTheme = 0x7f03000b;
    @AttrRes
    public static final int actionButtonStyle = 0x7f03000c;
    @AttrRes
    public static final int actionDropDownStyle = 0x7f03000d;
    @AttrRes
    public static final int actionLayout = 0x7f03000e;
    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f03000f;
    @AttrRes
    public static final int actionMenuTextColor = 0x7f030010;
    @AttrRes
    public static final int actionModeBackground = 0x7f030011;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f030012;
    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f030013;
    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f030014;
    @AttrRes
    public static final int actionModeCutDrawable = 0x7f030015;
    @AttrRes
    public static final int actionModeFindDrawable = 0x7f030016;
    @AttrRes
    public static final int actionModePasteDrawable = 0x7f030017;
    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f030018;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f030019;
    @AttrRes
    public static final int actionModeShareDrawable = 0x7f03001a;
    @AttrRes
    public static final int actionModeSplitBackground = 0x7f03001b;
    @AttrRes
    public static final int actionModeStyle = 0x7f03001c;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f03001d;
    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f03001e;
    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f03001f;
    @AttrRes
    public static final int actionProviderClass = 0x7f030020;
    @AttrRes
    public static final int actionViewClass = 0x7f030021;
    /**
     * activeColor, activeRadius and activeType sort after the actionViewClass entries because
     * "acti" followed by 'v' comes after "actio". They take the consecutive indexes 0x22 to 0x24.
     */
    @AttrRes
    public static final int activeColor = 0x7f030022;
    @AttrRes
    public static final int activeRadius = 0x7f030023;
    @AttrRes
    public static final int activeType = 0x7f030024;
    @AttrRes
    public static final int activityChooserViewStyle = 0x7f030025;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f030026;
    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f030027;
    @AttrRes
    public static final int alertDialogStyle = 0x7f030028;
    @AttrRes
    public static final int alertDialogTheme = 0x7f030029;
    @AttrRes
    public static final int allowStacking = 0x7f03002a;
    /**
     * alpha here is an attribute identifier, 0x7f03002b. It is not an opacity value, and using it
     * as a float or int alpha would apply the identifier's bits.
     */
    @AttrRes
    public static final int alpha = 0x7f03002b;
    @AttrRes
    public static final int arrowHeadLength = 0x7f03002c;
    @AttrRes
    public static final int arrowShaftLength = 0x7f03002d;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f03002e;
    /**
     * autoRefresh is the highest attribute index declared, 0x7f03002f. Any attribute name sorting
     * after it would take 0x7f030030 onward without changing the values above.
     */
    @AttrRes
    public static final int autoRefresh = 0x7f03002f;
  }
}
