package com.belvinia.chd56lc;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as static final int constants. Being compile-time constants, they
 * can be used where Java demands a constant, such as annotation arguments and switch case labels.
 * The plain Android resource fields cannot always be used there.
 */
public final class R2 {
  /**
   * Covers only the drawable resource type. Every value here shares the high 16 bits 0x7f07, so an
   * ID from another resource type never collides with one of these.
   */
  public static final class drawable {
    /**
     * The annotation lets lint flag an int that is not a drawable ID being passed where a drawable
     * is expected. It has no effect at run time.
     */
    @DrawableRes
    public static final int bg_dotted_line=0x7f070074;
    @DrawableRes
    public static final int bg_focus_bar=0x7f070075;
    @DrawableRes
    public static final int bg_focus_bule=0x7f070076;
    @DrawableRes
    public static final int bg_focus_buttom=0x7f070077;
    @DrawableRes
    public static final int bg_fragment_frist_selected=0x7f070078;
    @DrawableRes
    public static final int bg_fragment_second_selected=0x7f070079;
    @DrawableRes
    public static final int bg_fragment_third_selected=0x7f07007a;
    @DrawableRes
    public static final int bg_fxhy_beijing=0x7f07007b;
    @DrawableRes
    public static final int bg_fxhy_ewm=0x7f07007c;
    @DrawableRes
    public static final int bg_grzx=0x7f07007d;
    @DrawableRes
    public static final int bg_investment_top_frame=0x7f07007e;
    @DrawableRes
    public static final int bg_invite_friends_nor=0x7f07007f;
    @DrawableRes
    public static final int bg_lcs_dj=0x7f070080;
    @DrawableRes
    public static final int bg_lcssy_beijing=0x7f070081;
    @DrawableRes
    public static final int bg_lcssy_huangguan=0x7f070082;
    @DrawableRes
    public static final int bg_lcsxy_daoshi=0x7f070083;
    @DrawableRes
    public static final int bg_lcsxy_jingying=0x7f070084;
    @DrawableRes
    public static final int bg_lcsxy_xueyuan=0x7f070085;
    @DrawableRes
    public static final int bg_lcsxy_xueyuan1=0x7f070086;
    @DrawableRes
    public static final int bg_message_center=0x7f070087;
    @DrawableRes
    public static final int bg_message_center_titel=0x7f070088;
    @DrawableRes
    public static final int bg_register_frame=0x7f070089;
    @DrawableRes
    public static final int bg_roundball=0x7f07008a;
    @DrawableRes
    public static final int bg_sqlcs=0x7f07008b;
    @DrawableRes
    public static final int bg_sqlcs_huangguan=0x7f07008c;
    @DrawableRes
    public static final int bg_srmm=0x7f07008d;
    @DrawableRes
    public static final int bg_switch_center_frame=0x7f07008e;
    @DrawableRes
    public static final int bg_switch_frame=0x7f07008f;
    @DrawableRes
    public static final int bg_switch_to_regular=0x7f070090;
    @DrawableRes
    public static final int bg_switch_top_frame=0x7f070091;
    @DrawableRes
    public static final int bg_sy_bg=0x7f070092;
    @DrawableRes
    public static final int bg_tanchuang02_nr=0x7f070093;
    @DrawableRes
    public static final int bg_tyj=0x7f070094;
    @DrawableRes
    public static final int bg_version_update=0x7f070095;
    @DrawableRes
    public static final int bg_xbbtc=0x7f070096;
    @DrawableRes
    public static final int bg_xutou_nr=0x7f070097;
    /**
     * Names that do not start with bg_ or btn_ still sit in the same numbering sequence, because
     * the order is alphabetical rather than grouped by prefix. Here border_linearlayout follows
     * bg_xutou_nr at 0x7f070097 + 1 = 0x7f070098.
     */
    @DrawableRes
    public static final int border_linearlayout=0x7f070098;
    @DrawableRes
    public static final int btn_aqbz=0x7f070099;
    @DrawableRes
    public static final int btn_bg=0x7f07009a;
    @DrawableRes
    public static final int btn_bid_product=0x7f07009b;
    @DrawableRes
    public static final int btn_bule_button_rangle_selected=0x7f07009c;
    @DrawableRes
    public static final int btn_bule_button_selected=0x7f07009d;
    @DrawableRes
    public static final int btn_ckjx_jiantou=0x7f07009e;
    @DrawableRes
    public static final int btn_ckjx_lwy=0x7f07009f;
    @DrawableRes
    public static final int btn_ckjx_zjwy=0x7f0700a0;
    @DrawableRes
    public static final int btn_click_selected=0x7f0700a1;
    @DrawableRes
    public static final int btn_closepassword_normal=0x7f0700a2;
    @DrawableRes
    public static final int btn_cpgm_downarrow=0x7f0700a3;
    @DrawableRes
    public static final int btn_cpgm_hetong_nor=0x7f0700a4;
    @DrawableRes
    public static final int btn_cpgm_hetong_sel=0x7f0700a5;
    @DrawableRes
    public static final int btn_cpgm_jiantou=0x7f0700a6;
    @DrawableRes
    public static final int btn_cpgm_nor=0x7f0700a7;
    @DrawableRes
    public static final int btn_cpgm_normal=0x7f0700a8;
    @DrawableRes
    public static final int btn_cpgm_sel=0x7f0700a9;
    @DrawableRes
    public static final int btn_cpgm_selected=0x7f0700aa;
    @DrawableRes
    public static final int btn_cpgm_uparrow=0x7f0700ab;
    @DrawableRes
    public static final int btn_cpgm_zhifu_normal=0x7f0700ac;
    @DrawableRes
    public static final int btn_cpgm_zhifu_selected=0x7f0700ad;
    @DrawableRes
    public static final int btn_cpzl=0x7f0700ae;
    @DrawableRes
    public static final int btn_crwllc_xyb=0x7f0700af;
    @DrawableRes
    public static final int btn_crwllc_yjt=0x7f0700b0;
    @DrawableRes
    public static final int btn_cz_fhsy=0x7f0700b1;
    @DrawableRes
    public static final int btn_czcg_wdzc=0x7f0700b2;
    @DrawableRes
    public static final int btn_czjl_yjt=0x7f0700b3;
    @DrawableRes
    public static final int btn_czsb_jxcz=0x7f0700b4;
    @DrawableRes
    public static final int btn_cztx=0x7f0700b5;
    @DrawableRes
    public static final int btn_dot_selected=0x7f0700b6;
    @DrawableRes
    public static final int btn_ewm_fenxiang=0x7f0700b7;
    @DrawableRes
    public static final int btn_experience=0x7f0700b8;
    @DrawableRes
    public static final int btn_frame_selected=0x7f0700b9;
    @DrawableRes
    public static final int btn_grzx_login=0x7f0700ba;
    @DrawableRes
    public static final int btn_grzx_register=0x7f0700bb;
    @DrawableRes
    public static final int btn_grzx_rightarrow=0x7f0700bc;
    @DrawableRes
    public static final int btn_grzx_sz=0x7f0700bd;
    @DrawableRes
    public static final int btn_handpassword_selected=0x7f0700be;
    @DrawableRes
    public static final int btn_hdgz=0x7f0700bf;
    @DrawableRes
    public static final int btn_home_beposit=0x7f0700c0;
    @DrawableRes
    public static final int btn_home_new=0x7f0700c1;
    @DrawableRes
    public static final int btn_home_news=0x7f0700c2;
    @DrawableRes
    public static final int btn_home_sign=0x7f0700c3;
    @DrawableRes
    public static final int btn_jlmx_xiala=0x7f0700c4;
    @DrawableRes
    public static final int btn_ksyz_qd=0x7f0700c5;
    @DrawableRes
    public static final int btn_kytyj_arrow=0x7f0700c6;
    @DrawableRes
    public static final int btn_lcssy_jiantou=0x7f0700c7;
    @DrawableRes
    public static final int btn_lcssy_wh=0x7f0700c8;
    @DrawableRes
    public static final int btn_lcsxy_quchongzhi=0x7f0700c9;
    @DrawableRes
    public static final int btn_lcsxy_weiwancheng=0x7f0700ca;
    @DrawableRes
    public static final int btn_lcsxy_yaoqing=0x7f0700cb;
    @DrawableRes
    public static final int btn_lcsxy_yiwancheng=0x7f0700cc;
    @DrawableRes
    public static final int btn_login_ckhb=0x7f0700cd;
    @DrawableRes
    public static final int btn_login_gb=0x7f0700ce;
    @DrawableRes
    public static final int btn_login_login_disabled=0x7f0700cf;
    @DrawableRes
    public static final int btn_login_login_enable=0x7f0700d0;
    @DrawableRes
    public static final int btn_login_login_normal=0x7f0700d1;
    @DrawableRes
    public static final int btn_login_login_pressed=0x7f0700d2;
    @DrawableRes
    public static final int btn_login_lzbx=0x7f0700d3;
    @DrawableRes
    public static final int btn_login_selected=0x7f0700d4;
    @DrawableRes
    public static final int btn_login_zl4000=0x7f0700d5;
    @DrawableRes
    public static final int btn_lwysy_fanhui=0x7f0700d6;
    @DrawableRes
    public static final int btn_openpassword_selected=0x7f0700d7;
    @DrawableRes
    public static final int btn_product_buy_selected=0x7f0700d8;
    @DrawableRes
    public static final int btn_recast_selected=0x7f0700d9;
    @DrawableRes
    public static final int btn_register_selected=0x7f0700da;
    @DrawableRes
    public static final int btn_splash_taste=0x7f0700db;
    @DrawableRes
    public static final int btn_sqlcs=0x7f0700dc;
    @DrawableRes
    public static final int btn_sr_cw=0x7f0700dd;
    @DrawableRes
    public static final int btn_srmm_gb=0x7f0700de;
    @DrawableRes
    public static final int btn_ssmm_cxdl=0x7f0700df;
    @DrawableRes
    public static final int btn_switch_ok_selected=0x7f0700e0;
    @DrawableRes
    public static final int btn_sy_leftarrow=0x7f0700e1;
    @DrawableRes
    public static final int btn_sy_mscr_normal=0x7f0700e2;
    @DrawableRes
    public static final int btn_sy_mscr_selected=0x7f0700e3;
    @DrawableRes
    public static final int btn_sy_mstz=0x7f0700e4;
    @DrawableRes
    public static final int btn_sy_rightarrow=0x7f0700e5;
    @DrawableRes
    public static final int btn_sy_tkjc=0x7f0700e6;
    @DrawableRes
    public static final int btn_sy_xiaoxi_high=0x7f0700e7;
    @DrawableRes
    public static final int btn_tanchaung_tixian=0x7f0700e8;
    @DrawableRes
    public static final int btn_tanchaung_weixuan=0x7f0700e9;
    @DrawableRes
    public static final int btn_tanchaung_yixuan=0x7f0700ea;
    @DrawableRes
    public static final int btn_tanchuan_qr=0x7f0700eb;
    @DrawableRes
    public static final int btn_tanchuan_qx=0x7f0700ec;
    @DrawableRes
    public static final int btn_tanchuang_guanbi=0x7f0700ed;
    @DrawableRes
    public static final int btn_tixian_fanhui=0x7f0700ee;
    @DrawableRes
    public static final int btn_tzxq_rightarrow=0x7f0700ef;
    @DrawableRes
    public static final int btn_tzxq_shuhui_disabled=0x7f0700f0;
    @DrawableRes
    public static final int btn_tzxq_shuhui_nor=0x7f0700f1;
    @DrawableRes
    public static final int btn_upordown_selected=0x7f0700f2;
    @DrawableRes
    public static final int btn_wdzc_rightarrow=0x7f0700f3;
    @DrawableRes
    public static final int btn_wdzc_switch=0x7f0700f4;
    @DrawableRes
    public static final int btn_wdzr_guanbi=0x7f0700f5;
    @DrawableRes
    public static final int btn_wlyc_djcs=0x7f0700f6;
    @DrawableRes
    public static final int btn_xbbtc_gb=0x7f0700f7;
    @DrawableRes
    public static final int btn_xbbtc_ljsj=0x7f0700f8;
    @DrawableRes
    public static final int btn_xutou=0x7f0700f9;
    @DrawableRes
    public static final int btn_xutou_selected=0x7f0700fa;
    @DrawableRes
    public static final int btn_xutou_weixuan=0x7f0700fb;
    @DrawableRes
    public static final int btn_xutou_yixuan=0x7f0700fc;
    @DrawableRes
    public static final int btn_xxhd_hdfc=0x7f0700fd;
    @DrawableRes
    public static final int btn_xxhd_qbwd=0x7f0700fe;
    @DrawableRes
    public static final int btn_xxhd_rk=0x7f0700ff;
    @DrawableRes
    public static final int btn_xxhd_rk_gx=0x7f070100;
    @DrawableRes
    public static final int btn_xxhd_sign=0x7f070101;
    @DrawableRes
    public static final int btn_xxhdrk_gb=0x7f070102;
    @DrawableRes
    public static final int btn_xxzx_yjt=0x7f070103;
    @DrawableRes
    public static final int btn_xy_normal=0x7f070104;
    @DrawableRes
    public static final int btn_xy_selected=0x7f070105;
    @DrawableRes
    public static final int btn_ydye_lingqu=0x7f070106;
    @DrawableRes
    public static final int btn_yhkgl_bdyhk_nor=0x7f070107;
    @DrawableRes
    public static final int btn_yhkgl_bdyhk_select=0x7f070108;
    @DrawableRes
    public static final int btn_yyzcdd_jwy_zt=0x7f070109;
    @DrawableRes
    public static final int btn_yyzcdd_jwy_zt_purple=0x7f07010a;
    @DrawableRes
    public static final int btn_yyzcdd_shouyi=0x7f07010b;
    @DrawableRes
    public static final int btn_zc_dl=0x7f07010c;
    @DrawableRes
    public static final int btn_zc_zc=0x7f07010d;
    @DrawableRes
    public static final int btn_zcdl=0x7f07010e;
    @DrawableRes
    public static final int btn_zcmx_jymx_xjt=0x7f07010f;
    @DrawableRes
    public static final int btn_zcmx_jymx_yjt=0x7f070110;
    @DrawableRes
    public static final int btn_zcmx_symx_xjt=0x7f070111;
    @DrawableRes
    public static final int btn_zcmx_symx_yjt=0x7f070112;
    @DrawableRes
    public static final int btn_zhuce_tc=0x7f070113;
    @DrawableRes
    public static final int btn_zhuce_tc_hcakan=0x7f070114;
    @DrawableRes
    public static final int btn_zhuce_tc_renzheng=0x7f070115;
    @DrawableRes
    public static final int btn_zhuce_xiayibu=0x7f070116;
    @DrawableRes
    public static final int btn_zhxxyaq_rightarrow=0x7f070117;
    @DrawableRes
    public static final int btn_zrmx_xiala=0x7f070118;
    @DrawableRes
    public static final int btn_zt_qd_normal=0x7f070119;
    @DrawableRes
    public static final int btn_zt_qd_selected=0x7f07011a;
    @DrawableRes
    public static final int btn_zt_zttz_normal=0x7f07011b;
    @DrawableRes
    public static final int btn_zt_zttz_selected=0x7f07011c;
    @DrawableRes
    public static final int btn_zwysy_nor=0x7f07011d;
    @DrawableRes
    public static final int btn_zwysy_sel=0x7f07011e;
    @DrawableRes
    public static final int btn_zwyzr_nor=0x7f07011f;
    @DrawableRes
    public static final int btn_zwyzr_sel=0x7f070120;
    /**
     * A resource under the drawable type can still carry a color-like name. The type comes from
     * the 0x07 byte, not from the name.
     */
    @DrawableRes
    public static final int button_text_color=0x7f070121;
    @DrawableRes
    public static final int corner_financial_invest_clickable=0x7f070122;
    @DrawableRes
    public static final int corner_financial_invest_unclickable=0x7f070123;
    @DrawableRes
    public static final int corner_make_money_button=0x7f070124;
    @DrawableRes
    public static final int corner_red_textview_bg=0x7f070125;
    @DrawableRes
    public static final int corner_show_details_button=0x7f070126;
    @DrawableRes
    public static final int corner_textview=0x7f070127;
    @DrawableRes
    public static final int customer_service2=0x7f070128;
    /**
     * The design_ entries share the same drawable ID range as the app's own resources, so they
     * must not be renumbered independently of the rest.
     */
    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x7f070129;
    @DrawableRes
    public static final int design_fab_background=0x7f07012a;
    @DrawableRes
    public static final int design_ic_visibility=0x7f07012b;
    @DrawableRes
    public static final int design_ic_visibility_off=0x7f07012c;
    @DrawableRes
    public static final int design_password_eye=0x7f07012d;
    @DrawableRes
    public static final int design_snackbar_background=0x7f07012e;
    @DrawableRes
    public static final int dialog_btn_bg=0x7f07012f;
    @DrawableRes
    public static final int dialog_content_bg=0x7f070130;
    @DrawableRes
    public static final int dialog_content_bg2=0x7f070131;
    @DrawableRes
    public static final int dialog_title_bg=0x7f070132;
    @DrawableRes
    public static final int et_recharge_money_nor=0x7f070133;
    /**
     * ic_56lc and icon_56lc are distinct resources with distinct IDs, 0x7f070134 and 0x7f070137.
     * Swapping one name for the other selects a different image.
     */
    @DrawableRes
    public static final int ic_56lc=0x7f070134;
    @DrawableRes
    public static final int ic_launcher=0x7f070135;
    @DrawableRes
    public static final int ic_richpush_actionbar_back=0x7f070136;
    @DrawableRes
    public static final int icon_56lc=0x7f070137;
    @DrawableRes
    public static final int icon_56lc1=0x7f070138;
    @DrawableRes
    public static final int icon_aqbz=0x7f070139;
    @DrawableRes
    public static final int icon_arrow_down=0x7f07013a;
    @DrawableRes
    public static final int icon_bdxq_cfx=0x7f07013b;
    @DrawableRes
    public static final int icon_bdxq_gaizhang=0x7f07013c;
    @DrawableRes
    public static final int icon_bdxq_jiantou=0x7f07013d;
    @DrawableRes
    public static final int icon_bdxq_zfx=0x7f07013e;
    @DrawableRes
    public static final int icon_cpcr_arrow=0x7f07013f;
    @DrawableRes
    public static final int icon_cpcr_round=0x7f070140;
    @DrawableRes
    public static final int icon_cpcr_ticket=0x7f070141;
    @DrawableRes
    public static final int icon_cpgm_jiaxi=0x7f070142;
    @DrawableRes
    public static final int icon_cpgm_jwy=0x7f070143;
    @DrawableRes
    public static final int icon_cpgm_rwy=0x7f070144;
    @DrawableRes
    public static final int icon_cpgm_xmsm=0x7f070145;
    @DrawableRes
    public static final int icon_cpgm_ywy=0x7f070146;
    @DrawableRes
    public static final int icon_cpgm_zhye=0x7f070147;
    @DrawableRes
    public static final int icon_cpxx_syje=0x7f070148;
    @DrawableRes
    public static final int icon_crwllc_cgdb=0x7f070149;
    @DrawableRes
    public static final int icon_crwllc_sfzhm=0x7f07014a;
    @DrawableRes
    public static final int icon_crwllc_sjhm=0x7f07014b;
    @DrawableRes
    public static final int icon_crwllc_yhkh=0x7f07014c;
    @DrawableRes
    public static final int icon_crwllc_zsxm=0x7f07014d;
    @DrawableRes
    public static final int icon_customer_service_center=0x7f07014e;
    @DrawableRes
    public static final int icon_czcg=0x7f07014f;
    @DrawableRes
    public static final int icon_czjl=0x7f070150;
    @DrawableRes
    public static final int icon_czjl_tx=0x7f070151;
    @DrawableRes
    public static final int icon_czjl_xjt=0x7f070152;
    @DrawableRes
    public static final int icon_czjl_zc=0x7f070153;
    @DrawableRes
    public static final int icon_czsb=0x7f070154;
    @DrawableRes
    public static final int icon_ddbh=0x7f070155;
    @DrawableRes
    public static final int icon_dzrq=0x7f070156;
    @DrawableRes
    public static final int icon_ft_jixucunru=0x7f070157;
    @DrawableRes
    public static final int icon_fxhy_dengdai=0x7f070158;
    @DrawableRes
    public static final int icon_fxhy_dianji=0x7f070159;
    @DrawableRes
    public static final int icon_fxhy_fasong=0x7f07015a;
    @DrawableRes
    public static final int icon_fxhy_jiantou=0x7f07015b;
    @DrawableRes
    public static final int icon_fxhy_pengyouquan=0x7f07015c;
    @DrawableRes
    public static final int icon_fxhy_qq=0x7f07015d;
    @DrawableRes
    public static final int icon_fxhy_weixin=0x7f07015e;
    @DrawableRes
    public static final int icon_grzc_jiantou=0x7f07015f;
    @DrawableRes
    public static final int icon_grzc_jwy=0x7f070160;
    @DrawableRes
    public static final int icon_grzc_jwy_zfx=0x7f070161;
    @DrawableRes
    public static final int icon_grzc_lwy=0x7f070162;
    @DrawableRes
    public static final int icon_grzc_lwy_zfx=0x7f070163;
    @DrawableRes
    public static final int icon_grzc_wdzr=0x7f070164;
    @DrawableRes
    public static final int icon_grzc_wdzr_zfx=0x7f070165;
    @DrawableRes
    public static final int icon_grzc_yyzcdd=0x7f070166;
    @DrawableRes
    public static final int icon_grzc_yyzcdd_bz=0x7f070167;
    @DrawableRes
    public static final int icon_grzc_zwy=0x7f070168;
    @DrawableRes
    public static final int icon_grzc_zwy_zfx=0x7f070169;
    @DrawableRes
    public static final int icon_grzc_zzc=0x7f07016a;
    @DrawableRes
    public static final int icon_grzx_about56financial=0x7f07016b;
    @DrawableRes
    public static final int icon_grzx_accountinformation=0x7f07016c;
    @DrawableRes
    public static final int icon_grzx_aqsz=0x7f07016d;
    @DrawableRes
    public static final int icon_grzx_cjwt=0x7f07016e;
    @DrawableRes
    public static final int icon_grzx_coupon=0x7f07016f;
    @DrawableRes
    public static final int icon_grzx_customerservice=0x7f070170;
    @DrawableRes
    public static final int icon_grzx_exitlogin=0x7f070171;
    @DrawableRes
    public static final int icon_grzx_feedback=0x7f070172;
    @DrawableRes
    public static final int icon_grzx_financialplanner=0x7f070173;
    @DrawableRes
    public static final int icon_grzx_jcgx=0x7f070174;
    @DrawableRes
    public static final int icon_grzx_lcs_high=0x7f070175;
    @DrawableRes
    public static final int icon_grzx_lcs_nor=0x7f070176;
    @DrawableRes
    public static final int icon_grzx_licaishi=0x7f070177;
    @DrawableRes
    public static final int icon_grzx_lxjsq=0x7f070178;
    @DrawableRes
    public static final int icon_grzx_problem=0x7f070179;
    @DrawableRes
    public static final int icon_grzx_qrcode=0x7f07017a;
    @DrawableRes
    public static final int icon_grzx_smbk_high=0x7f07017b;
    @DrawableRes
    public static final int icon_grzx_smbk_nor=0x7f07017c;
    @DrawableRes
    public static final int icon_grzx_wdkf=0x7f07017d;
    @DrawableRes
    public static final int icon_grzx_wzzx=0x7f07017e;
    @DrawableRes
    public static final int icon_grzx_yhq=0x7f07017f;
    @DrawableRes
    public static final int icon_grzx_yqhy=0x7f070180;
    @DrawableRes
    public static final int icon_grzx_zxhd=0x7f070181;
    @DrawableRes
    public static final int icon_grzx_zxhd2=0x7f070182;
    @DrawableRes
    public static final int icon_gsxq_hong=0x7f070183;
    @DrawableRes
    public static final int icon_gsxq_lv=0x7f070184;
    /**
     * This is the last entry shown, at index 0x0185, which is 389. From 0x0074 to 0x0185 inclusive
     * there are 0x0185 - 0x0074 + 1 = 274 consecutive IDs, one for each constant in this class.
     */
    @DrawableRes
    public static final int icon_gsxx_arrow=0x7f070185;
  }
}
