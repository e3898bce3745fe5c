package com.belvinia.chd56lc;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds resource IDs as constant fields so they can be used where Java requires a compile-time
 * constant, such as annotation arguments and switch case labels. Because every field is static
 * final and set to a literal, callers copy the number into their own class files at compile time.
 * A changed value therefore reaches a caller only after that caller is recompiled as well.
 */
public final class R2 {

/**
 * Drawable IDs. Every value here shares the prefix 0x7f07, so the type byte is 0x07 throughout.
 * The lowest 16 bits are the entry index, and they run up by exactly one per field in name order,
 * from 0x039b to 0x03d2. Inserting a field in the middle without shifting the later values would
 * break that sequence.
 */
public static final class drawable {
    @DrawableRes
    public static final int umeng_socialize_follow_off=0x7f07039b;
    @DrawableRes
    public static final int umeng_socialize_follow_on=0x7f07039c;
    @DrawableRes
    public static final int umeng_socialize_google=0x7f07039d;
    @DrawableRes
    public static final int umeng_socialize_light_bar_bg=0x7f07039e;
    @DrawableRes
    public static final int umeng_socialize_light_bar_bg_pad=0x7f07039f;
    @DrawableRes
    public static final int umeng_socialize_location_ic=0x7f0703a0;
    @DrawableRes
    public static final int umeng_socialize_location_off=0x7f0703a1;
    @DrawableRes
    public static final int umeng_socialize_location_on=0x7f0703a2;
    @DrawableRes
    public static final int umeng_socialize_nav_bar_bg=0x7f0703a3;
    @DrawableRes
    public static final int umeng_socialize_nav_bar_bg_pad=0x7f0703a4;
    @DrawableRes
    public static final int umeng_socialize_oauth_check=0x7f0703a5;
    @DrawableRes
    public static final int umeng_socialize_oauth_check_off=0x7f0703a6;
    @DrawableRes
    public static final int umeng_socialize_oauth_check_on=0x7f0703a7;
    @DrawableRes
    public static final int umeng_socialize_qq_off=0x7f0703a8;
    @DrawableRes
    public static final int umeng_socialize_qq_on=0x7f0703a9;
    @DrawableRes
    public static final int umeng_socialize_qzone_off=0x7f0703aa;
    @DrawableRes
    public static final int umeng_socialize_qzone_on=0x7f0703ab;
    @DrawableRes
    public static final int umeng_socialize_refersh=0x7f0703ac;
    @DrawableRes
    public static final int umeng_socialize_renren_off=0x7f0703ad;
    @DrawableRes
    public static final int umeng_socialize_renren_on=0x7f0703ae;
    @DrawableRes
    public static final int umeng_socialize_search_icon=0x7f0703af;
    @DrawableRes
    public static final int umeng_socialize_shape_solid_black=0x7f0703b0;
    @DrawableRes
    public static final int umeng_socialize_shape_solid_grey=0x7f0703b1;
    @DrawableRes
    public static final int umeng_socialize_share_music=0x7f0703b2;
    @DrawableRes
    public static final int umeng_socialize_share_pic=0x7f0703b3;
    @DrawableRes
    public static final int umeng_socialize_share_to_button=0x7f0703b4;
    @DrawableRes
    public static final int umeng_socialize_share_transparent_corner=0x7f0703b5;
    @DrawableRes
    public static final int umeng_socialize_share_video=0x7f0703b6;
    @DrawableRes
    public static final int umeng_socialize_shareboard_item_background=0x7f0703b7;
    @DrawableRes
    public static final int umeng_socialize_sidebar_normal=0x7f0703b8;
    @DrawableRes
    public static final int umeng_socialize_sidebar_selected=0x7f0703b9;
    @DrawableRes
    public static final int umeng_socialize_sidebar_selector=0x7f0703ba;
    @DrawableRes
    public static final int umeng_socialize_sina_off=0x7f0703bb;
    @DrawableRes
    public static final int umeng_socialize_sina_on=0x7f0703bc;
    @DrawableRes
    public static final int umeng_socialize_title_back_bt=0x7f0703bd;
    @DrawableRes
    public static final int umeng_socialize_title_back_bt_normal=0x7f0703be;
    @DrawableRes
    public static final int umeng_socialize_title_back_bt_selected=0x7f0703bf;
    @DrawableRes
    public static final int umeng_socialize_title_right_bt=0x7f0703c0;
    @DrawableRes
    public static final int umeng_socialize_title_right_bt_normal=0x7f0703c1;
    @DrawableRes
    public static final int umeng_socialize_title_right_bt_selected=0x7f0703c2;
    @DrawableRes
    public static final int umeng_socialize_title_tab_button_left=0x7f0703c3;
    @DrawableRes
    public static final int umeng_socialize_title_tab_button_right=0x7f0703c4;
    @DrawableRes
    public static final int umeng_socialize_title_tab_left_normal=0x7f0703c5;
    @DrawableRes
    public static final int umeng_socialize_title_tab_left_pressed=0x7f0703c6;
    @DrawableRes
    public static final int umeng_socialize_title_tab_right_normal=0x7f0703c7;
    @DrawableRes
    public static final int umeng_socialize_title_tab_right_pressed=0x7f0703c8;
    @DrawableRes
    public static final int umeng_socialize_twitter=0x7f0703c9;
    @DrawableRes
    public static final int umeng_socialize_tx_off=0x7f0703ca;
    @DrawableRes
    public static final int umeng_socialize_tx_on=0x7f0703cb;
    @DrawableRes
    public static final int umeng_socialize_wechat=0x7f0703cc;
    @DrawableRes
    public static final int umeng_socialize_wechat_gray=0x7f0703cd;
    @DrawableRes
    public static final int umeng_socialize_window_shadow_pad=0x7f0703ce;
    @DrawableRes
    public static final int umeng_socialize_wxcircle=0x7f0703cf;
    @DrawableRes
    public static final int umeng_socialize_wxcircle_gray=0x7f0703d0;
    @DrawableRes
    public static final int umeng_socialize_x_button=0x7f0703d1;
    /**
     * This is the last drawable entry and has the highest index, 0x03d2. Working from the prefix,
     * 0x7f0703d2 splits into package 0x7f, type 0x07 and entry 0x03d2, which is 978.
     */
    @DrawableRes
    public static final int wave_ball_ring=0x7f0703d2;
  }
/**
 * Dimension IDs. Every value here shares the prefix 0x7f06, so the type byte differs from the
 * drawables above. This class starts at entry 0x0000, so its lowest value is 0x7f060000 and the
 * indices run up by one in name order. Two fields in different nested classes can share the same
 * low 16 bits without clashing, because the type byte tells them apart.
 */
public static final class dimen {
    @DimenRes
    public static final int abc_action_bar_content_inset_material=0x7f060000;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav=0x7f060001;
    @DimenRes
    public static final int abc_action_bar_default_height_material=0x7f060002;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material=0x7f060003;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material=0x7f060004;
    @DimenRes
    public static final int abc_action_bar_elevation_material=0x7f060005;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f060006;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material=0x7f060007;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material=0x7f060008;
    @DimenRes
    public static final int abc_action_bar_progress_bar_size=0x7f060009;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height=0x7f06000a;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width=0x7f06000b;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f06000c;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f06000d;
    @DimenRes
    public static final int abc_action_button_min_height_material=0x7f06000e;
    @DimenRes
    public static final int abc_action_button_min_width_material=0x7f06000f;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material=0x7f060010;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height=0x7f060011;
    @DimenRes
    public static final int abc_button_inset_horizontal_material=0x7f060012;
    @DimenRes
    public static final int abc_button_inset_vertical_material=0x7f060013;
    @DimenRes
    public static final int abc_button_padding_horizontal_material=0x7f060014;
    @DimenRes
    public static final int abc_button_padding_vertical_material=0x7f060015;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width=0x7f060016;
    @DimenRes
    public static final int abc_config_prefDialogWidth=0x7f060017;
    @DimenRes
    public static final int abc_control_corner_material=0x7f060018;
    @DimenRes
    public static final int abc_control_inset_material=0x7f060019;
    @DimenRes
    public static final int abc_control_padding_material=0x7f06001a;
    @DimenRes
    public static final int abc_dialog_fixed_height_major=0x7f06001b;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor=0x7f06001c;
    @DimenRes
    public static final int abc_dialog_fixed_width_major=0x7f06001d;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor=0x7f06001e;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f06001f;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title=0x7f060020;
    @DimenRes
    public static final int abc_dialog_min_width_major=0x7f060021;
    @DimenRes
    public static final int abc_dialog_min_width_minor=0x7f060022;
    @DimenRes
    public static final int abc_dialog_padding_material=0x7f060023;
    @DimenRes
    public static final int abc_dialog_padding_top_material=0x7f060024;
    @DimenRes
    public static final int abc_dialog_title_divider_material=0x7f060025;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark=0x7f060026;
    @DimenRes
    public static final int abc_disabled_alpha_material_light=0x7f060027;
    @DimenRes
    public static final int abc_dropdownitem_icon_width=0x7f060028;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left=0x7f060029;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right=0x7f06002a;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material=0x7f06002b;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material=0x7f06002c;
    @DimenRes
    public static final int abc_edit_text_inset_top_material=0x7f06002d;
    @DimenRes
    public static final int abc_floating_window_z=0x7f06002e;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material=0x7f06002f;
    @DimenRes
    public static final int abc_panel_menu_list_width=0x7f060030;
    @DimenRes
    public static final int abc_progress_bar_height_material=0x7f060031;
    @DimenRes
    public static final int abc_search_view_preferred_height=0x7f060032;
    @DimenRes
    public static final int abc_search_view_preferred_width=0x7f060033;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material=0x7f060034;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material=0x7f060035;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material=0x7f060036;
    @DimenRes
    public static final int abc_switch_padding=0x7f060037;
    @DimenRes
    public static final int abc_text_size_body_1_material=0x7f060038;
    @DimenRes
    public static final int abc_text_size_body_2_material=0x7f060039;
    @DimenRes
    public static final int abc_text_size_button_material=0x7f06003a;
    @DimenRes
    public static final int abc_text_size_caption_material=0x7f06003b;
    @DimenRes
    public static final int abc_text_size_display_1_material=0x7f06003c;
    @DimenRes
    public static final int abc_text_size_display_2_material=0x7f06003d;
    @DimenRes
    public static final int abc_text_size_display_3_material=0x7f06003e;
    @DimenRes
    public static final int abc_text_size_display_4_material=0x7f06003f;
    @DimenRes
    public static final int abc_text_size_headline_material=0x7f060040;
    @DimenRes
    public static final int abc_text_size_large_material=0x7f060041;
    @DimenRes
    public static final int abc_text_size_medium_material=0x7f060042;
    @DimenRes
    public static final int abc_text_size_menu_header_material=0x7f060043;
    @DimenRes
    public static final int abc_text_size_menu_material=0x7f060044;
    @DimenRes
    public static final int abc_text_size_small_material=0x7f060045;
    @DimenRes
    public static final int abc_text_size_subhead_material=0x7f060046;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar=0x7f060047;
    @DimenRes
    public static final int abc_text_size_title_material=0x7f060048;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar=0x7f060049;
    /**
     * The app's own dimensions begin here and continue in the same running sequence after the abc_
     * entries, at 0x7f06004a. A lookup does not care which group an entry belongs to, only the
     * exact number.
     */
    @DimenRes
    public static final int account_divider=0x7f06004a;
    @DimenRes
    public static final int account_divider_width=0x7f06004b;
    @DimenRes
    public static final int account_edge_marginleft=0x7f06004c;
    @DimenRes
    public static final int account_edge_marginright=0x7f06004d;
    @DimenRes
    public static final int account_gray_bar=0x7f06004e;
    @DimenRes
    public static final int account_right_txt_size=0x7f06004f;
    @DimenRes
    public static final int account_txt_gray_size=0x7f060050;
    @DimenRes
    public static final int account_txt_marginleft=0x7f060051;
    @DimenRes
    public static final int account_txt_size=0x7f060052;
    @DimenRes
    public static final int account_txtbar_size=0x7f060053;
    @DimenRes
    public static final int activity_main_bottom=0x7f060054;
    @DimenRes
    public static final int activity_person_center_bar=0x7f060055;
    @DimenRes
    public static final int activity_person_center_divider=0x7f060056;
    @DimenRes
    public static final int alphabet_size=0x7f060057;
    @DimenRes
    public static final int app_main_button=0x7f060058;
    @DimenRes
    public static final int app_main_divider=0x7f060059;
    @DimenRes
    public static final int authentication_bank_marginleft=0x7f06005a;
    @DimenRes
    public static final int authentication_bank_txtsize=0x7f06005b;
    @DimenRes
    public static final int authentication_bar_margin=0x7f06005c;
    @DimenRes
    public static final int authentication_edittext_marginleft=0x7f06005d;
    @DimenRes
    public static final int authentication_img_marginleft=0x7f06005e;
    @DimenRes
    public static final int authentication_single_bank_size=0x7f06005f;
    @DimenRes
    public static final int authentication_text_bank_size=0x7f060060;
    @DimenRes
    public static final int authentication_text_marginleft=0x7f060061;
    @DimenRes
    public static final int design_appbar_elevation=0x7f060062;
    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width=0x7f060063;
    @DimenRes
    public static final int design_bottom_navigation_active_text_size=0x7f060064;
    @DimenRes
    public static final int design_bottom_navigation_elevation=0x7f060065;
    @DimenRes
    public static final int design_bottom_navigation_height=0x7f060066;
    @DimenRes
    public static final int design_bottom_navigation_item_max_width=0x7f060067;
    @DimenRes
    public static final int design_bottom_navigation_item_min_width=0x7f060068;
    @DimenRes
    public static final int design_bottom_navigation_margin=0x7f060069;
    @DimenRes
    public static final int design_bottom_navigation_shadow_height=0x7f06006a;
    @DimenRes
    public static final int design_bottom_navigation_text_size=0x7f06006b;
    @DimenRes
    public static final int design_bottom_sheet_modal_elevation=0x7f06006c;
    @DimenRes
    public static final int design_bottom_sheet_peek_height_min=0x7f06006d;
    @DimenRes
    public static final int design_fab_border_width=0x7f06006e;
    @DimenRes
    public static final int design_fab_elevation=0x7f06006f;
    @DimenRes
    public static final int design_fab_image_size=0x7f060070;
    @DimenRes
    public static final int design_fab_size_mini=0x7f060071;
    @DimenRes
    public static final int design_fab_size_normal=0x7f060072;
    @DimenRes
    public static final int design_fab_translation_z_pressed=0x7f060073;
    @DimenRes
    public static final int design_navigation_elevation=0x7f060074;
    @DimenRes
    public static final int design_navigation_icon_padding=0x7f060075;
    @DimenRes
    public static final int design_navigation_icon_size=0x7f060076;
    @DimenRes
    public static final int design_navigation_max_width=0x7f060077;
    @DimenRes
    public static final int design_navigation_padding_bottom=0x7f060078;
    @DimenRes
    public static final int design_navigation_separator_vertical_padding=0x7f060079;
    @DimenRes
    public static final int design_snackbar_action_inline_max_width=0x7f06007a;
    @DimenRes
    public static final int design_snackbar_background_corner_radius=0x7f06007b;
    @DimenRes
    public static final int design_snackbar_elevation=0x7f06007c;
    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal=0x7f06007d;
    @DimenRes
    public static final int design_snackbar_max_width=0x7f06007e;
    @DimenRes
    public static final int design_snackbar_min_width=0x7f06007f;
    @DimenRes
    public static final int design_snackbar_padding_horizontal=0x7f060080;
    @DimenRes
    public static final int design_snackbar_padding_vertical=0x7f060081;
    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines=0x7f060082;
    @DimenRes
    public static final int design_snackbar_text_size=0x7f060083;
    @DimenRes
    public static final int design_tab_max_width=0x7f060084;
    @DimenRes
    public static final int design_tab_scrollable_min_width=0x7f060085;
    @DimenRes
    public static final int design_tab_text_size=0x7f060086;
    @DimenRes
    public static final int design_tab_text_size_2line=0x7f060087;
    @DimenRes
    public static final int disabled_alpha_material_dark=0x7f060088;
    @DimenRes
    public static final int disabled_alpha_material_light=0x7f060089;
    @DimenRes
    public static final int fab_margin=0x7f06008a;
    @DimenRes
    public static final int financial_bar_height=0x7f06008b;
    @DimenRes
    public static final int highlight_alpha_material_colored=0x7f06008c;
    @DimenRes
    public static final int highlight_alpha_material_dark=0x7f06008d;
    @DimenRes
    public static final int highlight_alpha_material_light=0x7f06008e;
    @DimenRes
    public static final int hint_alpha_material_dark=0x7f06008f;
    @DimenRes
    public static final int hint_alpha_material_light=0x7f060090;
    @DimenRes
    public static final int hint_pressed_alpha_material_dark=0x7f060091;
    @DimenRes
    public static final int hint_pressed_alpha_material_light=0x7f060092;
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f060093;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f060094;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity=0x7f060095;
    @DimenRes
    public static final int keybroad_height=0x7f060096;
    @DimenRes
    public static final int main_bottom_img_size=0x7f060097;
    @DimenRes
    public static final int main_bottom_txt_size=0x7f060098;
    @DimenRes
    public static final int middle=0x7f060099;
    @DimenRes
    public static final int modify_detail_bar=0x7f06009a;
    @DimenRes
    public static final int modify_detail_bar_height=0x7f06009b;
    @DimenRes
    public static final int modify_detail_img_marginleft=0x7f06009c;
    @DimenRes
    public static final int modify_detail_margintop=0x7f06009d;
    @DimenRes
    public static final int modify_detail_spacing=0x7f06009e;
    @DimenRes
    public static final int modify_detail_txt_marginleft=0x7f06009f;
    @DimenRes
    public static final int modify_detail_txt_size=0x7f0600a0;
    @DimenRes
    public static final int modify_detail_txt_top=0x7f0600a1;
    @DimenRes
    public static final int notification_action_icon_size=0x7f0600a2;
    @DimenRes
    public static final int notification_action_text_size=0x7f0600a3;
    @DimenRes
    public static final int notification_big_circle_margin=0x7f0600a4;
    @DimenRes
    public static final int notification_content_margin_start=0x7f0600a5;
    @DimenRes
    public static final int notification_large_icon_height=0x7f0600a6;
    @DimenRes
    public static final int notification_large_icon_width=0x7f0600a7;
    @DimenRes
    public static final int notification_main_column_padding_top=0x7f0600a8;
    @DimenRes
    public static final int notification_media_narrow_margin=0x7f0600a9;
    @DimenRes
    public static final int notification_right_icon_size=0x7f0600aa;
    @DimenRes
    public static final int notification_right_side_padding_top=0x7f0600ab;
    @DimenRes
    public static final int notification_small_icon_background_padding=0x7f0600ac;
    @DimenRes
    public static final int notification_small_icon_size_as_large=0x7f0600ad;
    @DimenRes
    public static final int notification_subtext_size=0x7f0600ae;
    @DimenRes
    public static final int notification_top_pad=0x7f0600af;
    @DimenRes
    public static final int notification_top_pad_large_text=0x7f0600b0;
    @DimenRes
    public static final int person_center_edge_marginleft=0x7f0600b1;
    @DimenRes
    public static final int person_center_img_marginright=0x7f0600b2;
    @DimenRes
    public static final int person_center_img_size=0x7f0600b3;
    @DimenRes
    public static final int person_center_info=0x7f0600b4;
    @DimenRes
    public static final int person_center_txt_marginleft=0x7f0600b5;
    @DimenRes
    public static final int person_center_txt_size=0x7f0600b6;
    @DimenRes
    public static final int person_center_txt_width=0x7f0600b7;
    @DimenRes
    public static final int person_coupon_dimens_top=0x7f0600b8;
    @DimenRes
    public static final int person_info_bar=0x7f0600b9;
    @DimenRes
    public static final int person_info_edge_marginleft=0x7f0600ba;
    @DimenRes
    public static final int person_info_marginright=0x7f0600bb;
    @DimenRes
    public static final int person_info_txt_marginleft=0x7f0600bc;
    @DimenRes
    public static final int person_info_txt_size=0x7f0600bd;
    @DimenRes
    public static final int pie_chart_text1_size=0x7f0600be;
    @DimenRes
    public static final int product_bar_height=0x7f0600bf;
    @DimenRes
    public static final int product_day_img_left=0x7f0600c0;
    @DimenRes
    public static final int product_day_text_balck=0x7f0600c1;
    @DimenRes
    public static final int product_day_txt_left=0x7f0600c2;
    @DimenRes
    public static final int product_limit_time_txt=0x7f0600c3;
    @DimenRes
    public static final int product_middle_bar_top=0x7f0600c4;
    @DimenRes
    public static final int product_title_txt_size=0x7f0600c5;
    @DimenRes
    public static final int product_txt_left_right=0x7f0600c6;
    @DimenRes
    public static final int product_year_rate_name=0x7f0600c7;
    @DimenRes
    public static final int produt_day_crible_top=0x7f0600c8;
    @DimenRes
    public static final int radio_button_conner_radius=0x7f0600c9;
    @DimenRes
    public static final int radio_button_stroke_border=0x7f0600ca;
    @DimenRes
    public static final int rate_table_height=0x7f0600cb;
    /**
     * The number in this name and in textsize_18 is part of the identifier only. The actual size
     * is stored in the dimension resource, not in this constant, so the field value says nothing
     * about the size.
     */
    @DimenRes
    public static final int textsize_15=0x7f0600cc;
    @DimenRes
    public static final int textsize_18=0x7f0600cd;
    @DimenRes
    public static final int title_bar_height=0x7f0600ce;
    @DimenRes
    public static final int title_bar_system_height=0x7f0600cf;
    @DimenRes
    public static final int title_center_size=0x7f0600d0;
    @DimenRes
    public static final int txt_rate_hint=0x7f0600d1;
    /**
     * This is the final dimension entry, 0x7f0600d3 on the next field. That gives 0xd4, or 212,
     * dimension IDs in this class, counting from entry 0.
     */
    @DimenRes
    public static final int umeng_socialize_pad_window_height=0x7f0600d2;
    @DimenRes
    public static final int umeng_socialize_pad_window_width=0x7f0600d3;
  }
}
