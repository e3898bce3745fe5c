package com.belvinia.chd56lc;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as static final int constants, so they are compile-time constants.
 * Code can use them where a constant expression is required, such as annotation arguments and
 * switch case labels. Keep every field static final, or that use stops compiling.
 */
public final class R2 {

  /**
   * Nested per resource type, matching the resource-class layout, so lookups read as
   * R2.drawable.name. Field names must stay valid Java identifiers and unique within this class.
   */
  public static final class drawable {
    @DrawableRes public static final int img_cpxx_zwy=0x7f070289;
    @DrawableRes public static final int img_czcg=0x7f07028a;
    @DrawableRes public static final int img_czsb=0x7f07028b;
    /**
     * The entry indices climb by exactly one per line, for example 0x7f07028c here and 0x7f07028d
     * next. These numbers must match the IDs in the packaged resource table. If they drift, the
     * lookup either fails with a not-found error or silently loads a different drawable.
     */
    @DrawableRes public static final int img_default_bitmap=0x7f07028c;
    @DrawableRes public static final int img_default_icon=0x7f07028d;
    @DrawableRes public static final int img_dvertisement_article_bar=0x7f07028e;
    @DrawableRes public static final int img_ft_jixucunruline=0x7f07028f;
    @DrawableRes public static final int img_ft_popbackground=0x7f070290;
    @DrawableRes public static final int img_ft_zhuanchuyueline=0x7f070291;
    @DrawableRes public static final int img_fxhy_erweima=0x7f070292;
    @DrawableRes public static final int img_gmcg=0x7f070293;
    @DrawableRes public static final int img_grzc_beijing=0x7f070294;
    @DrawableRes public static final int img_grzx_userprofile=0x7f070295;
    @DrawableRes public static final int img_grzx_wdltx=0x7f070296;
    @DrawableRes public static final int img_grzx_wsmbk=0x7f070297;
    @DrawableRes public static final int img_grzx_ydltx=0x7f070298;
    @DrawableRes public static final int img_grzx_ysmbk=0x7f070299;
    @DrawableRes public static final int img_hdgz=0x7f07029a;
    @DrawableRes public static final int img_hdzx_jjks=0x7f07029b;
    @DrawableRes public static final int img_home_ball=0x7f07029c;
    @DrawableRes public static final int img_home_ball_ji=0x7f07029d;
    @DrawableRes public static final int img_home_ball_yue=0x7f07029e;
    @DrawableRes public static final int img_home_banner=0x7f07029f;
    @DrawableRes public static final int img_home_new_ji=0x7f0702a0;
    @DrawableRes public static final int img_home_new_ri=0x7f0702a1;
    @DrawableRes public static final int img_home_new_yue=0x7f0702a2;
    @DrawableRes public static final int img_jwysy_beijing=0x7f0702a3;
    @DrawableRes public static final int img_ksyz_bg=0x7f0702a4;
    @DrawableRes public static final int img_kytyj_backdrop=0x7f0702a5;
    @DrawableRes public static final int img_kytyj_subscript=0x7f0702a6;
    @DrawableRes public static final int img_kytyj_xuxian=0x7f0702a7;
    @DrawableRes public static final int img_lcsjj=0x7f0702a8;
    @DrawableRes public static final int img_lcsjs=0x7f0702a9;
    @DrawableRes public static final int img_lcsxy_daoshi=0x7f0702aa;
    @DrawableRes public static final int img_lcsxy_jingying=0x7f0702ab;
    @DrawableRes public static final int img_lcsxy_xueyuan=0x7f0702ac;
    @DrawableRes public static final int img_ljsy_backdrop=0x7f0702ad;
    @DrawableRes public static final int img_llb=0x7f0702ae;
    @DrawableRes public static final int img_login_4000y=0x7f0702af;
    @DrawableRes public static final int img_login_4000ytyj=0x7f0702b0;
    @DrawableRes public static final int img_login_6000y=0x7f0702b1;
    @DrawableRes public static final int img_lwysy_beijing=0x7f0702b2;
    @DrawableRes public static final int img_lwysy_nianhua=0x7f0702b3;
    @DrawableRes public static final int img_lwysy_shibai=0x7f0702b4;
    @DrawableRes public static final int img_lwysy_zhuanrangzhong=0x7f0702b5;
    /**
     * Names are kept exactly as the resource file names. Renaming a field here without renaming
     * the resource breaks the link between the constant and the drawable it points to.
     */
    @DrawableRes public static final int img_morentubiao=0x7f0702b6;
    @DrawableRes public static final int img_password_selected=0x7f0702b7;
    @DrawableRes public static final int img_personalcenter_coupon_no=0x7f0702b8;
    @DrawableRes public static final int img_phone_selected=0x7f0702b9;
    @DrawableRes public static final int img_product_day_arrow_turn=0x7f0702ba;
    @DrawableRes public static final int img_productpurchase_logo_bank=0x7f0702bb;
    @DrawableRes public static final int img_qdy=0x7f0702bc;
    @DrawableRes public static final int img_qdy_01=0x7f0702bd;
    @DrawableRes public static final int img_qdy_02=0x7f0702be;
    @DrawableRes public static final int img_qdy_03=0x7f0702bf;
    @DrawableRes public static final int img_qdy_04=0x7f0702c0;
    @DrawableRes public static final int img_signin_leftarrowbg=0x7f0702c1;
    @DrawableRes public static final int img_signin_rightarrowbg=0x7f0702c2;
    @DrawableRes public static final int img_splash_depository=0x7f0702c3;
    @DrawableRes public static final int img_splash_event=0x7f0702c4;
    @DrawableRes public static final int img_splash_investment=0x7f0702c5;
    @DrawableRes public static final int img_splash_product=0x7f0702c6;
    @DrawableRes public static final int img_sqlcs_daoshi=0x7f0702c7;
    @DrawableRes public static final int img_sqlcs_jingying=0x7f0702c8;
    /**
     * The p0, p30, p70 and p100 suffixes get entry indices in plain string order of the names, so
     * p100 sits before p30. The IDs follow name order, not the numeric order the suffixes suggest.
     */
    @DrawableRes public static final int img_sqlcs_p0=0x7f0702c9;
    @DrawableRes public static final int img_sqlcs_p100=0x7f0702ca;
    @DrawableRes public static final int img_sqlcs_p30=0x7f0702cb;
    @DrawableRes public static final int img_sqlcs_p70=0x7f0702cc;
    @DrawableRes public static final int img_sqlcs_xueyuan=0x7f0702cd;
    @DrawableRes public static final int img_srmm_srk=0x7f0702ce;
    @DrawableRes public static final int img_ssmm_bj=0x7f0702cf;
    @DrawableRes public static final int img_ssmm_cw_yh=0x7f0702d0;
    @DrawableRes public static final int img_ssmm_cw_yx=0x7f0702d1;
    @DrawableRes public static final int img_ssmm_cwxz=0x7f0702d2;
    @DrawableRes public static final int img_ssmm_pt_yh=0x7f0702d3;
    @DrawableRes public static final int img_ssmm_wxz=0x7f0702d4;
    @DrawableRes public static final int img_ssmm_xz=0x7f0702d5;
    @DrawableRes public static final int img_ssmm_zq_yh=0x7f0702d6;
    @DrawableRes public static final int img_ssmm_zq_yx=0x7f0702d7;
    @DrawableRes public static final int img_sy_circleline=0x7f0702d8;
    @DrawableRes public static final int img_sy_dbt_jwy=0x7f0702d9;
    @DrawableRes public static final int img_sy_dbt_lwy=0x7f0702da;
    @DrawableRes public static final int img_sy_dbt_zwy=0x7f0702db;
    @DrawableRes public static final int img_sy_nhsyl=0x7f0702dc;
    @DrawableRes public static final int img_sy_topxcjx=0x7f0702dd;
    @DrawableRes public static final int img_sy_topxstyj=0x7f0702de;
    @DrawableRes public static final int img_sy_upimgnew=0x7f0702df;
    @DrawableRes public static final int img_sy_xbt_jwy=0x7f0702e0;
    @DrawableRes public static final int img_sy_xbt_lwy=0x7f0702e1;
    @DrawableRes public static final int img_sy_xbt_zwy=0x7f0702e2;
    @DrawableRes public static final int img_sy_xcjx=0x7f0702e3;
    @DrawableRes public static final int img_sy_xsfl_tc=0x7f0702e4;
    @DrawableRes public static final int img_sy_xsfl_tc_new=0x7f0702e5;
    @DrawableRes public static final int img_sy_xstyj=0x7f0702e6;
    @DrawableRes public static final int img_sy_ytz=0x7f0702e7;
    @DrawableRes public static final int img_sy_zjaq=0x7f0702e8;
    @DrawableRes public static final int img_tyj_backdrop=0x7f0702e9;
    @DrawableRes public static final int img_tyj_bg_disabled=0x7f0702ea;
    @DrawableRes public static final int img_tyjzxcp_backdrop=0x7f0702eb;
    @DrawableRes public static final int img_tzxq_nianhua=0x7f0702ec;
    @DrawableRes public static final int img_tzxq_nianhua_bg=0x7f0702ed;
    @DrawableRes public static final int img_tzxq_riwuyoubg=0x7f0702ee;
    @DrawableRes public static final int img_tzxq_yuewuyoubg=0x7f0702ef;
    @DrawableRes public static final int img_tzxqytc_jwy=0x7f0702f0;
    @DrawableRes public static final int img_tzxqytc_rwy=0x7f0702f1;
    @DrawableRes public static final int img_tzxqytc_ywy=0x7f0702f2;
    @DrawableRes public static final int img_waveball_ring=0x7f0702f3;
    @DrawableRes public static final int img_wdyhq_hongbao_dis=0x7f0702f4;
    @DrawableRes public static final int img_wdyhq_hongbao_expired=0x7f0702f5;
    @DrawableRes public static final int img_wdyhq_hongbao_normal=0x7f0702f6;
    @DrawableRes public static final int img_wdyhq_hongbao_used=0x7f0702f7;
    @DrawableRes public static final int img_wdyhq_jiaxiquan_expired=0x7f0702f8;
    @DrawableRes public static final int img_wdyhq_jiaxiquan_used=0x7f0702f9;
    @DrawableRes public static final int img_wdyhq_normal=0x7f0702fa;
    @DrawableRes public static final int img_wdyhq_not=0x7f0702fb;
    @DrawableRes public static final int img_wdzc_bg=0x7f0702fc;
    @DrawableRes public static final int img_wdzc_jiaxi=0x7f0702fd;
    @DrawableRes public static final int img_wdzc_zcfx_rectangle_day=0x7f0702fe;
    @DrawableRes public static final int img_wdzc_zcfx_rectangle_month=0x7f0702ff;
    @DrawableRes public static final int img_wdzc_zcfx_rectangle_season=0x7f070300;
    @DrawableRes public static final int img_wdzc_zcfx_sye=0x7f070301;
    @DrawableRes public static final int img_wdzc_zcfx_sye_ellipse=0x7f070302;
    @DrawableRes public static final int img_wdzc_zcfx_sye_ellipse_hollow=0x7f070303;
    @DrawableRes public static final int img_wdzc_zcfx_sye_grid=0x7f070304;
    @DrawableRes public static final int img_wdzr_beijing=0x7f070305;
    @DrawableRes public static final int img_wdzr_jindutiao_left=0x7f070306;
    @DrawableRes public static final int img_wdzr_jindutiao_o1=0x7f070307;
    @DrawableRes public static final int img_wdzr_jindutiao_o2=0x7f070308;
    @DrawableRes public static final int img_wdzr_jindutiao_o3=0x7f070309;
    @DrawableRes public static final int img_wdzr_tc=0x7f07030a;
    /**
     * The welcome images 1 to 7 hold consecutive IDs, 0x7f07030b through 0x7f070311. Even so, the
     * code should refer to them by name rather than compute one from another. Adding or removing
     * any drawable that sorts before them shifts all seven.
     */
    @DrawableRes public static final int img_welcome_1=0x7f07030b;
    @DrawableRes public static final int img_welcome_2=0x7f07030c;
    @DrawableRes public static final int img_welcome_3=0x7f07030d;
    @DrawableRes public static final int img_welcome_4=0x7f07030e;
    @DrawableRes public static final int img_welcome_5=0x7f07030f;
    @DrawableRes public static final int img_welcome_6=0x7f070310;
    @DrawableRes public static final int img_welcome_7=0x7f070311;
    @DrawableRes public static final int img_wlyc=0x7f070312;
    @DrawableRes public static final int img_xxhd_jzz=0x7f070313;
    @DrawableRes public static final int img_xxzx_hd_bg=0x7f070314;
    @DrawableRes public static final int img_xxzx_pptz_bg=0x7f070315;
    @DrawableRes public static final int img_xztyjq_ticket=0x7f070316;
    @DrawableRes public static final int img_ydye=0x7f070317;
    @DrawableRes public static final int img_yhkgl_gdyh=0x7f070318;
    @DrawableRes public static final int img_yhkgl_gfyh=0x7f070319;
    @DrawableRes public static final int img_yhkgl_gsyh=0x7f07031a;
    @DrawableRes public static final int img_yhkgl_hsyh=0x7f07031b;
    @DrawableRes public static final int img_yhkgl_jsyh=0x7f07031c;
    @DrawableRes public static final int img_yhkgl_jtyh=0x7f07031d;
    @DrawableRes public static final int img_yhkgl_msyh=0x7f07031e;
    @DrawableRes public static final int img_yhkgl_nyyh=0x7f07031f;
    @DrawableRes public static final int img_yhkgl_payh=0x7f070320;
    @DrawableRes public static final int img_yhkgl_pfyh=0x7f070321;
    @DrawableRes public static final int img_yhkgl_shyh=0x7f070322;
    @DrawableRes public static final int img_yhkgl_xyyh=0x7f070323;
    @DrawableRes public static final int img_yhkgl_yzcx=0x7f070324;
    @DrawableRes public static final int img_yhkgl_zgrmyh=0x7f070325;
    @DrawableRes public static final int img_yhkgl_zsyh=0x7f070326;
    @DrawableRes public static final int img_yhkgl_zxyh=0x7f070327;
    @DrawableRes public static final int img_yhq_hongbao_expired=0x7f070328;
    @DrawableRes public static final int img_yhq_hongbao_normal=0x7f070329;
    @DrawableRes public static final int img_yhq_jiaxiquan_dis=0x7f07032a;
    @DrawableRes public static final int img_yhq_jiaxiquan_expired=0x7f07032b;
    @DrawableRes public static final int img_yhq_jiaxiquan_normal=0x7f07032c;
    @DrawableRes public static final int img_zc_bg=0x7f07032d;
    @DrawableRes public static final int img_zhuantou_knowbtn=0x7f07032e;
    @DrawableRes public static final int img_zhuantou_success=0x7f07032f;
    @DrawableRes public static final int img_zhuce_banner=0x7f070330;
    @DrawableRes public static final int img_zhuce_banner_new=0x7f070331;
    @DrawableRes public static final int img_zhuce_srk=0x7f070332;
    @DrawableRes public static final int img_zhuce_yanzhengma=0x7f070333;
    @DrawableRes public static final int img_znpp_nianhua=0x7f070334;
    @DrawableRes public static final int img_zt=0x7f070335;
    @DrawableRes public static final int img_zwysy_beijing=0x7f070336;
    @DrawableRes public static final int imgage_wdyhq_hb_wy=0x7f070337;
    @DrawableRes public static final int imgage_wdyhq_jxq_wy=0x7f070338;
    @DrawableRes public static final int imgage_wdyhq_txq_wy=0x7f070339;
    @DrawableRes public static final int imgage_wdyhq_txq_yy=0x7f07033a;
    /**
     * The list stays in name order across prefixes, so this entry directly follows the imgage_
     * group. Any new drawable is placed by name and takes the index at that point, shifting every
     * later ID by one.
     */
    @DrawableRes public static final int information_disclosure2=0x7f07033b;
    @DrawableRes public static final int jpush_ic_richpush_actionbar_back=0x7f07033c;
    @DrawableRes public static final int jpush_ic_richpush_actionbar_divider=0x7f07033d;
    @DrawableRes public static final int jpush_richpush_btn_selector=0x7f07033e;
    @DrawableRes public static final int jpush_richpush_progressbar=0x7f07033f;
    @DrawableRes public static final int login_second_login_background=0x7f070340;
    @DrawableRes public static final int login_yzm=0x7f070341;
    @DrawableRes public static final int navigation_empty_icon=0x7f070342;
    @DrawableRes public static final int new_spring_plus_rest1=0x7f070343;
    @DrawableRes public static final int new_spring_plus_rest2=0x7f070344;
    @DrawableRes public static final int new_spring_plus_rest3=0x7f070345;
    @DrawableRes public static final int new_spring_plus_rest4=0x7f070346;
    @DrawableRes public static final int nodata=0x7f070347;
    /**
     * The notification_ group sits together because of name order only. Being adjacent carries no
     * link between the resources.
     */
    @DrawableRes public static final int notification_action_background=0x7f070348;
    @DrawableRes public static final int notification_bg=0x7f070349;
    @DrawableRes public static final int notification_bg_low=0x7f07034a;
    @DrawableRes public static final int notification_bg_low_normal=0x7f07034b;
    @DrawableRes public static final int notification_bg_low_pressed=0x7f07034c;
    @DrawableRes public static final int notification_bg_normal=0x7f07034d;
    @DrawableRes public static final int notification_bg_normal_pressed=0x7f07034e;
    @DrawableRes public static final int notification_icon_background=0x7f07034f;
    @DrawableRes public static final int notification_template_icon_bg=0x7f070350;
    @DrawableRes public static final int notification_template_icon_low_bg=0x7f070351;
    @DrawableRes public static final int notification_tile_bg=0x7f070352;
    @DrawableRes public static final int notify_panel_notification_icon_bg=0x7f070353;
    @DrawableRes public static final int oval=0x7f070354;
    @DrawableRes public static final int page404=0x7f070355;
    @DrawableRes public static final int point_selector=0x7f070356;
    @DrawableRes public static final int progress_webview_bar=0x7f070357;
    @DrawableRes public static final int radio_checked=0x7f070358;
    @DrawableRes public static final int radio_unchecked=0x7f070359;
    @DrawableRes public static final int register_send_code_bg=0x7f07035a;
    @DrawableRes public static final int richpush_btn_selector=0x7f07035b;
    @DrawableRes public static final int screen_page=0x7f07035c;
    @DrawableRes public static final int shape_gray_point=0x7f07035d;
    @DrawableRes public static final int shape_hint=0x7f07035e;
    @DrawableRes public static final int shape_red_point=0x7f07035f;
    @DrawableRes public static final int solid_white_bg=0x7f070360;
    @DrawableRes public static final int style_checkbox=0x7f070361;
    @DrawableRes public static final int style_transfer_progressbar=0x7f070362;
    @DrawableRes public static final int style_transfer_radiobutton=0x7f070363;
    @DrawableRes public static final int tabbar_yhq_jiaxiquan_selected=0x7f070364;
    @DrawableRes public static final int to_right=0x7f070365;
    @DrawableRes public static final int toast_style=0x7f070366;
    @DrawableRes public static final int transfer_btn_click_style=0x7f070367;
    @DrawableRes public static final int tv_backgroud_increse_nor=0x7f070368;
    @DrawableRes public static final int tv_background_rectangle=0x7f070369;
    @DrawableRes public static final int tv_background_turn_in_mianactivity=0x7f07036a;
    @DrawableRes public static final int tv_bonuses_couponses_status=0x7f07036b;
    @DrawableRes public static final int tv_bonuses_status_nor=0x7f07036c;
    @DrawableRes public static final int tv_click_effect=0x7f07036d;
    @DrawableRes public static final int tv_confirm_enb=0x7f07036e;
    @DrawableRes public static final int tv_confirm_nor=0x7f07036f;
    @DrawableRes public static final int tv_confirm_press=0x7f070370;
    @DrawableRes public static final int tv_confirm_sel=0x7f070371;
    @DrawableRes public static final int tv_confirm_selector=0x7f070372;
    @DrawableRes public static final int tv_gesture_login=0x7f070373;
    @DrawableRes public static final int tv_golden_invest_selected=0x7f070374;
    @DrawableRes public static final int tv_golen_green_nor=0x7f070375;
    @DrawableRes public static final int tv_golen_invest_dis=0x7f070376;
    @DrawableRes public static final int tv_golen_invest_nor=0x7f070377;
    @DrawableRes public static final int tv_golen_investment_nor=0x7f070378;
    @DrawableRes public static final int tv_golen_used_nor=0x7f070379;
    @DrawableRes public static final int tv_golen_used_select=0x7f07037a;
    @DrawableRes public static final int tv_golen_used_selector=0x7f07037b;
    @DrawableRes public static final int tv_login_status_login=0x7f07037c;
    @DrawableRes public static final int tv_login_status_register=0x7f07037d;
    @DrawableRes public static final int tv_product_icon_nor=0x7f07037e;
    @DrawableRes public static final int tv_product_ray_year=0x7f07037f;
    @DrawableRes public static final int tv_register_golden_nor=0x7f070380;
    @DrawableRes public static final int tv_register_next=0x7f070381;
    @DrawableRes public static final int tv_send_code_nor=0x7f070382;
    @DrawableRes public static final int tv_waybill_used_nor=0x7f070383;
    @DrawableRes public static final int umeng_socialize_action_back=0x7f070384;
    @DrawableRes public static final int umeng_socialize_action_back_normal=0x7f070385;
    @DrawableRes public static final int umeng_socialize_action_back_selected=0x7f070386;
    @DrawableRes public static final int umeng_socialize_at_button=0x7f070387;
    @DrawableRes public static final int umeng_socialize_at_normal=0x7f070388;
    @DrawableRes public static final int umeng_socialize_at_selected=0x7f070389;
    @DrawableRes public static final int umeng_socialize_bind_bg=0x7f07038a;
    @DrawableRes public static final int umeng_socialize_button_blue=0x7f07038b;
    @DrawableRes public static final int umeng_socialize_button_grey=0x7f07038c;
    @DrawableRes public static final int umeng_socialize_button_grey_blue=0x7f07038d;
    @DrawableRes public static final int umeng_socialize_button_login=0x7f07038e;
    @DrawableRes public static final int umeng_socialize_button_login_normal=0x7f07038f;
    @DrawableRes public static final int umeng_socialize_button_login_pressed=0x7f070390;
    @DrawableRes public static final int umeng_socialize_button_red=0x7f070391;
    @DrawableRes public static final int umeng_socialize_button_red_blue=0x7f070392;
    @DrawableRes public static final int umeng_socialize_button_white=0x7f070393;
    @DrawableRes public static final int umeng_socialize_button_white_blue=0x7f070394;
    @DrawableRes public static final int umeng_socialize_default_avatar=0x7f070395;
    @DrawableRes public static final int umeng_socialize_douban_off=0x7f070396;
    @DrawableRes public static final int umeng_socialize_douban_on=0x7f070397;
    @DrawableRes public static final int umeng_socialize_facebook=0x7f070398;
    @DrawableRes public static final int umeng_socialize_fetch_image=0x7f070399;
    /**
     * This is the last entry, with index 0x039a, which is 922. The class spans entries 649 through
     * 922, 274 constants in all. A count that differs from the packaged resources means this class
     * is out of step with them.
     */
    @DrawableRes public static final int umeng_socialize_follow_check=0x7f07039a;
  }
}
