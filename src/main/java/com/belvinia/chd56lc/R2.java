package com.belvinia.chd56lc;

import android.support.annotation.StringRes;

/**
 * Every field is a static final int with a constant initializer, so the compiler copies the value
 * into each class that reads it. Changing a value here has no effect on already-built callers
 * until they are recompiled, and the value must still match the id the resource table assigns to
 * the same name.
 */
public final class R2 {
  /**
   * The ids follow the Android layout 0xPPTTEEEE: 0x7f is the application package, 0x0b is the
   * type used here for strings, and the low four hex digits are the entry index. For example,
   * app_name is 0x7f0b0035, which is entry 0x35, or 53.
   */
  public static final class string {
    /**
     * The StringRes annotation lets lint flag places where one of these ints is passed where a
     * different resource type, or a plain number, is expected.
     */
    @StringRes
    public static final int abc_action_bar_home_description=0x7f0b0000;

    @StringRes
    public static final int abc_action_bar_home_description_format=0x7f0b0001;

    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format=0x7f0b0002;

    @StringRes
    public static final int abc_action_bar_up_description=0x7f0b0003;

    @StringRes
    public static final int abc_action_menu_overflow_description=0x7f0b0004;

    @StringRes
    public static final int abc_action_mode_done=0x7f0b0005;

    @StringRes
    public static final int abc_activity_chooser_view_see_all=0x7f0b0006;

    @StringRes
    public static final int abc_activitychooserview_choose_application=0x7f0b0007;

    @StringRes
    public static final int abc_capital_off=0x7f0b0008;

    @StringRes
    public static final int abc_capital_on=0x7f0b0009;

    @StringRes
    public static final int abc_font_family_body_1_material=0x7f0b000a;

    @StringRes
    public static final int abc_font_family_body_2_material=0x7f0b000b;

    @StringRes
    public static final int abc_font_family_button_material=0x7f0b000c;

    @StringRes
    public static final int abc_font_family_caption_material=0x7f0b000d;

    @StringRes
    public static final int abc_font_family_display_1_material=0x7f0b000e;

    @StringRes
    public static final int abc_font_family_display_2_material=0x7f0b000f;

    @StringRes
    public static final int abc_font_family_display_3_material=0x7f0b0010;

    @StringRes
    public static final int abc_font_family_display_4_material=0x7f0b0011;

    @StringRes
    public static final int abc_font_family_headline_material=0x7f0b0012;

    @StringRes
    public static final int abc_font_family_menu_material=0x7f0b0013;

    @StringRes
    public static final int abc_font_family_subhead_material=0x7f0b0014;

    @StringRes
    public static final int abc_font_family_title_material=0x7f0b0015;

    @StringRes
    public static final int abc_search_hint=0x7f0b0016;

    @StringRes
    public static final int abc_searchview_description_clear=0x7f0b0017;

    @StringRes
    public static final int abc_searchview_description_query=0x7f0b0018;

    @StringRes
    public static final int abc_searchview_description_search=0x7f0b0019;

    @StringRes
    public static final int abc_searchview_description_submit=0x7f0b001a;

    @StringRes
    public static final int abc_searchview_description_voice=0x7f0b001b;

    @StringRes
    public static final int abc_shareactionprovider_share_with=0x7f0b001c;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application=0x7f0b001d;

    @StringRes
    public static final int abc_toolbar_collapse_description=0x7f0b001e;

    /**
     * Names in this block use the spelling accout as it stands; the name must match the resource
     * name exactly, so correcting the spelling here alone would break the lookup.
     */
    @StringRes
    public static final int accout_authentication=0x7f0b001f;

    @StringRes
    public static final int accout_authentication_bankcard=0x7f0b0020;

    @StringRes
    public static final int accout_balance_manager=0x7f0b0021;

    @StringRes
    public static final int accout_bank_tips=0x7f0b0022;

    @StringRes
    public static final int accout_bind_bank=0x7f0b0023;

    @StringRes
    public static final int accout_bind_phone=0x7f0b0024;

    @StringRes
    public static final int accout_hand_password=0x7f0b0025;

    @StringRes
    public static final int accout_info=0x7f0b0026;

    @StringRes
    public static final int accout_modify_detail=0x7f0b0027;

    @StringRes
    public static final int accout_modify_hand=0x7f0b0028;

    @StringRes
    public static final int accout_modify_password=0x7f0b0029;

    @StringRes
    public static final int accout_modify_set_hand=0x7f0b002a;

    @StringRes
    public static final int accout_safe=0x7f0b002b;

    @StringRes
    public static final int accout_set_detail=0x7f0b002c;

    @StringRes
    public static final int accumulative_transfer=0x7f0b002d;

    @StringRes
    public static final int action_settings=0x7f0b002e;

    @StringRes
    public static final int action_sign_not_login=0x7f0b002f;

    @StringRes
    public static final int agriculturalbank=0x7f0b0030;

    @StringRes
    public static final int all_transfer_failed=0x7f0b0031;

    @StringRes
    public static final int amount_to_invest=0x7f0b0032;

    @StringRes
    public static final int annual_interest_rate=0x7f0b0033;

    @StringRes
    public static final int api_version=0x7f0b0034;

    @StringRes
    public static final int app_name=0x7f0b0035;

    @StringRes
    public static final int appbar_scrolling_view_behavior=0x7f0b0036;

    @StringRes
    public static final int asstes_account_balance=0x7f0b0037;

    @StringRes
    public static final int asstes_account_balance_money=0x7f0b0038;

    @StringRes
    public static final int asstes_balance_answer=0x7f0b0039;

    @StringRes
    public static final int asstes_balance_questions_1=0x7f0b003a;

    @StringRes
    public static final int asstes_balance_questions_2=0x7f0b003b;

    @StringRes
    public static final int asstes_balance_questions_3=0x7f0b003c;

    @StringRes
    public static final int asstes_balance_solution_1=0x7f0b003d;

    @StringRes
    public static final int asstes_balance_solution_2=0x7f0b003e;

    @StringRes
    public static final int asstes_balance_solution_3=0x7f0b003f;

    @StringRes
    public static final int asstes_comfirm_recharge=0x7f0b0040;

    @StringRes
    public static final int asstes_current_holding=0x7f0b0041;

    @StringRes
    public static final int asstes_day_product_rule=0x7f0b0042;

    @StringRes
    public static final int asstes_expected_profit=0x7f0b0043;

    @StringRes
    public static final int asstes_expected_profit1=0x7f0b0044;

    @StringRes
    public static final int asstes_experience_golden=0x7f0b0045;

    @StringRes
    public static final int asstes_get_more_income=0x7f0b0046;

    @StringRes
    public static final int asstes_golden_regular=0x7f0b0047;

    @StringRes
    public static final int asstes_golden_regular_content_1=0x7f0b0048;

    @StringRes
    public static final int asstes_golden_regular_content_2=0x7f0b0049;

    @StringRes
    public static final int asstes_golden_regular_content_3=0x7f0b004a;

    @StringRes
    public static final int asstes_golden_use_regular=0x7f0b004b;

    @StringRes
    public static final int asstes_holding_amount=0x7f0b004c;

    @StringRes
    public static final int asstes_income_history=0x7f0b004d;

    @StringRes
    public static final int asstes_income_statement=0x7f0b004e;

    @StringRes
    public static final int asstes_income_statement_detail=0x7f0b004f;

    @StringRes
    public static final int asstes_make_money=0x7f0b0050;

    @StringRes
    public static final int asstes_month_product_rule=0x7f0b0051;

    @StringRes
    public static final int asstes_profit_money=0x7f0b0052;

    @StringRes
    public static final int asstes_recharge_money=0x7f0b0053;

    @StringRes
    public static final int asstes_recharge_or_withdrawals_record=0x7f0b0054;

    @StringRes
    public static final int asstes_recharge_record=0x7f0b0055;

    @StringRes
    public static final int asstes_season_product_rule=0x7f0b0056;

    @StringRes
    public static final int asstes_switch_to_regular=0x7f0b0057;

    @StringRes
    public static final int asstes_transaction_detail=0x7f0b0058;

    @StringRes
    public static final int asstes_year_rate=0x7f0b0059;

    @StringRes
    public static final int asstes_year_rate1=0x7f0b005a;

    @StringRes
    public static final int asstes_yesterday_profit=0x7f0b005b;

    /**
     * The numeric suffixes 0, 1 and 2 are part of the resource names and do not depend on the id
     * values. Code that builds a name from a status number must use these exact suffixes.
     */
    @StringRes
    public static final int auth_status_0=0x7f0b005c;

    @StringRes
    public static final int auth_status_1=0x7f0b005d;

    @StringRes
    public static final int auth_status_2=0x7f0b005e;

    @StringRes
    public static final int authenticate_name_comfirm=0x7f0b005f;

    @StringRes
    public static final int authenticate_name_tips=0x7f0b0060;

    @StringRes
    public static final int bankofchina=0x7f0b0061;

    @StringRes
    public static final int bankofcommunications=0x7f0b0062;

    @StringRes
    public static final int bankofshanghai=0x7f0b0063;

    @StringRes
    public static final int beginner_guide=0x7f0b0064;

    @StringRes
    public static final int binding_bankcard_comfirm=0x7f0b0065;

    @StringRes
    public static final int binding_bankcard_tips=0x7f0b0066;

    @StringRes
    public static final int borrower_picture_information=0x7f0b0067;

    @StringRes
    public static final int bottom_sheet_behavior=0x7f0b0068;

    @StringRes
    public static final int break_tip_msg=0x7f0b0069;

    @StringRes
    public static final int btn_already_used=0x7f0b006a;

    @StringRes
    public static final int btn_asstes_input_detail=0x7f0b006b;

    @StringRes
    public static final int btn_asstes_output_detail=0x7f0b006c;

    @StringRes
    public static final int btn_asstes_recharge=0x7f0b006d;

    @StringRes
    public static final int btn_asstes_recharge_detail=0x7f0b006e;

    @StringRes
    public static final int btn_asstes_withdrawals=0x7f0b006f;

    @StringRes
    public static final int btn_asstes_withdrawals_detail=0x7f0b0070;

    @StringRes
    public static final int btn_cancel=0x7f0b0071;

    @StringRes
    public static final int btn_check_login=0x7f0b0072;

    @StringRes
    public static final int btn_dync_login=0x7f0b0073;

    @StringRes
    public static final int btn_expired_time=0x7f0b0074;

    @StringRes
    public static final int btn_finish=0x7f0b0075;

    @StringRes
    public static final int btn_forget_password=0x7f0b0076;

    @StringRes
    public static final int btn_into=0x7f0b0077;

    @StringRes
    public static final int btn_know=0x7f0b0078;

    @StringRes
    public static final int btn_login=0x7f0b0079;

    @StringRes
    public static final int btn_not_used=0x7f0b007a;

    @StringRes
    public static final int btn_ok=0x7f0b007b;

    @StringRes
    public static final int btn_out=0x7f0b007c;

    @StringRes
    public static final int btn_register=0x7f0b007d;

    @StringRes
    public static final int btn_register_golden=0x7f0b007e;

    @StringRes
    public static final int btn_submit=0x7f0b007f;

    @StringRes
    public static final int btn_switch=0x7f0b0080;

    @StringRes
    public static final int btn_user_register=0x7f0b0081;

    @StringRes
    public static final int call_phone=0x7f0b0082;

    @StringRes
    public static final int channel_source=0x7f0b0083;

    @StringRes
    public static final int character_counter_pattern=0x7f0b0084;

    @StringRes
    public static final int check=0x7f0b0085;

    @StringRes
    public static final int chinaguangfabank=0x7f0b0086;

    @StringRes
    public static final int chinamerchantsbank=0x7f0b0087;

    @StringRes
    public static final int citicbank=0x7f0b0088;

    @StringRes
    public static final int comfirm_modify=0x7f0b0089;

    @StringRes
    public static final int constructionbank=0x7f0b008a;

    @StringRes
    public static final int coupon_rule_content_1=0x7f0b008b;

    @StringRes
    public static final int coupon_rule_content_2=0x7f0b008c;

    @StringRes
    public static final int coupon_rule_content_3=0x7f0b008d;

    @StringRes
    public static final int coupon_rule_content_4=0x7f0b008e;

    @StringRes
    public static final int coupon_rule_content_5=0x7f0b008f;

    @StringRes
    public static final int coupon_rule_content_6=0x7f0b0090;

    @StringRes
    public static final int coupon_rule_content_7=0x7f0b0091;

    @StringRes
    public static final int coupon_rule_content_8=0x7f0b0092;

    @StringRes
    public static final int coupon_rule_title=0x7f0b0093;

    @StringRes
    public static final int credit_risk=0x7f0b0094;

    @StringRes
    public static final int credit_risk_content=0x7f0b0095;

    @StringRes
    public static final int cumulative_profit=0x7f0b0096;

    @StringRes
    public static final int current_cumulative_profit=0x7f0b0097;

    @StringRes
    public static final int current_transfer=0x7f0b0098;

    @StringRes
    public static final int customer_service_center=0x7f0b0099;

    @StringRes
    public static final int date=0x7f0b009a;

    @StringRes
    public static final int deposit_bounses=0x7f0b009b;

    @StringRes
    public static final int deposit_cash_bounses=0x7f0b009c;

    @StringRes
    public static final int deposit_coupon=0x7f0b009d;

    @StringRes
    public static final int deposit_coupon_increse=0x7f0b009e;

    @StringRes
    public static final int deposit_financial_product=0x7f0b009f;

    @StringRes
    public static final int deposit_term=0x7f0b00a0;

    @StringRes
    public static final int enter_deposit_term=0x7f0b00a1;

    @StringRes
    public static final int enter_total_deposits=0x7f0b00a2;

    @StringRes
    public static final int enterprise_nature=0x7f0b00a3;

    @StringRes
    public static final int everbrightbank=0x7f0b00a4;

    @StringRes
    public static final int expected_annualized=0x7f0b00a5;

    @StringRes
    public static final int experience_golen_investment=0x7f0b00a6;

    @StringRes
    public static final int expiration_date=0x7f0b00a7;

    @StringRes
    public static final int expire_date=0x7f0b00a8;

    @StringRes
    public static final int expire_profit=0x7f0b00a9;

    @StringRes
    public static final int feedback_opinions=0x7f0b00aa;

    @StringRes
    public static final int financial_action_center=0x7f0b00ab;

    @StringRes
    public static final int financial_action_not_login=0x7f0b00ac;

    @StringRes
    public static final int financial_authentication_bank=0x7f0b00ad;

    @StringRes
    public static final int financial_authentication_bank_text_fifth=0x7f0b00ae;

    @StringRes
    public static final int financial_authentication_bank_text_four=0x7f0b00af;

    @StringRes
    public static final int financial_authentication_bank_text_frist=0x7f0b00b0;

    @StringRes
    public static final int financial_authentication_bank_text_new_first=0x7f0b00b1;

    @StringRes
    public static final int financial_authentication_bank_text_second=0x7f0b00b2;

    @StringRes
    public static final int financial_authentication_bank_text_third=0x7f0b00b3;

    @StringRes
    public static final int financial_bank_number=0x7f0b00b4;

    @StringRes
    public static final int financial_bank_number1=0x7f0b00b5;

    @StringRes
    public static final int financial_id_card=0x7f0b00b6;

    @StringRes
    public static final int financial_id_comfirm=0x7f0b00b7;

    @StringRes
    public static final int financial_id_realname=0x7f0b00b8;

    @StringRes
    public static final int financial_message_center=0x7f0b00b9;

    @StringRes
    public static final int financial_message_not_login=0x7f0b00ba;

    @StringRes
    public static final int financial_mobile_phone=0x7f0b00bb;

    @StringRes
    public static final int financial_mobile_phone_number=0x7f0b00bc;

    @StringRes
    public static final int financial_mobile_phone_number1=0x7f0b00bd;

    @StringRes
    public static final int financial_mobile_phone_text=0x7f0b00be;

    @StringRes
    public static final int financial_not_login=0x7f0b00bf;

    @StringRes
    public static final int financial_support_bank_quota=0x7f0b00c0;

    @StringRes
    public static final int first_source_of_repayment=0x7f0b00c1;

    @StringRes
    public static final int force_majeure_risk=0x7f0b00c2;

    @StringRes
    public static final int force_majeure_risk_content=0x7f0b00c3;

    @StringRes
    public static final int fund_use=0x7f0b00c4;

    @StringRes
    public static final int gesture_problem=0x7f0b00c5;

    @StringRes
    public static final int head=0x7f0b00c6;

    @StringRes
    public static final int huaxiabank=0x7f0b00c7;

    @StringRes
    public static final int income_amount=0x7f0b00c8;

    @StringRes
    public static final int income_statement_date=0x7f0b00c9;

    @StringRes
    public static final int industrialandcommercialbank=0x7f0b00ca;

    @StringRes
    public static final int industrialbank=0x7f0b00cb;

    @StringRes
    public static final int information_disclosure=0x7f0b00cc;

    @StringRes
    public static final int input_id_card=0x7f0b00cd;

    @StringRes
    public static final int input_invite_code=0x7f0b00ce;

    @StringRes
    public static final int input_new_detail_again=0x7f0b00cf;

    @StringRes
    public static final int input_new_detail_new=0x7f0b00d0;

    @StringRes
    public static final int input_password=0x7f0b00d1;

    @StringRes
    public static final int input_phone=0x7f0b00d2;

    @StringRes
    public static final int input_set_password=0x7f0b00d3;

    @StringRes
    public static final int input_set_password_again=0x7f0b00d4;

    @StringRes
    public static final int input_sms_code=0x7f0b00d5;

    @StringRes
    public static final int input_verification_code=0x7f0b00d6;

    @StringRes
    public static final int interest_income=0x7f0b00d7;

    @StringRes
    public static final int interest_rate_table=0x7f0b00d8;

    @StringRes
    public static final int invest_right_now=0x7f0b00d9;

    @StringRes
    public static final int investment_amount=0x7f0b00da;

    @StringRes
    public static final int investment_amount2=0x7f0b00db;

    @StringRes
    public static final int investment_details=0x7f0b00dc;

    @StringRes
    public static final int investment_information=0x7f0b00dd;

    @StringRes
    public static final int investment_service=0x7f0b00de;

    @StringRes
    public static final int investment_service_1=0x7f0b00df;

    @StringRes
    public static final int investment_service_agreement=0x7f0b00e0;

    @StringRes
    public static final int investment_time=0x7f0b00e1;

    @StringRes
    public static final int investor=0x7f0b00e2;

    @StringRes
    public static final int inviting_friends=0x7f0b00e3;

    @StringRes
    public static final int inviting_gifts=0x7f0b00e4;

    @StringRes
    public static final int lcsxy_day_hold=0x7f0b00e5;

    @StringRes
    public static final int lcsxy_direct_friend=0x7f0b00e6;

    @StringRes
    public static final int lcsxy_income_help=0x7f0b00e7;

    @StringRes
    public static final int lcsxy_people=0x7f0b00e8;

    @StringRes
    public static final int lcsxy_recommend_code=0x7f0b00e9;

    @StringRes
    public static final int lcsxy_task_todo=0x7f0b00ea;

    @StringRes
    public static final int lcsxy_yuan=0x7f0b00eb;

    @StringRes
    public static final int lending_time=0x7f0b00ec;

    @StringRes
    public static final int load_fail=0x7f0b00ed;

    @StringRes
    public static final int load_over=0x7f0b00ee;

    @StringRes
    public static final int load_succeed=0x7f0b00ef;

    @StringRes
    public static final int loading=0x7f0b00f0;

    @StringRes
    public static final int loan_amount=0x7f0b00f1;

    @StringRes
    public static final int loan_contract=0x7f0b00f2;

    @StringRes
    public static final int loan_contract_1=0x7f0b00f3;

    @StringRes
    public static final int loan_contract_gareement=0x7f0b00f4;

    @StringRes
    public static final int loan_period=0x7f0b00f5;

    @StringRes
    public static final int locking_period=0x7f0b00f6;

    @StringRes
    public static final int main_bottom_frist=0x7f0b00f7;

    @StringRes
    public static final int main_bottom_second=0x7f0b00f8;

    @StringRes
    public static final int main_bottom_third=0x7f0b00f9;

    @StringRes
    public static final int make_money=0x7f0b00fa;

    @StringRes
    public static final int make_sure_invest=0x7f0b00fb;

    @StringRes
    public static final int market_risk=0x7f0b00fc;

    @StringRes
    public static final int market_risk_content=0x7f0b00fd;

    @StringRes
    public static final int measures_one=0x7f0b00fe;

    @StringRes
    public static final int measures_three=0x7f0b00ff;

    @StringRes
    public static final int measures_two=0x7f0b0100;

    @StringRes
    public static final int minshengbank=0x7f0b0101;

    @StringRes
    public static final int my_customer_service=0x7f0b0102;

    @StringRes
    public static final int my_transfer=0x7f0b0103;

    @StringRes
    public static final int next_step=0x7f0b0104;

    @StringRes
    public static final int not_notwork=0x7f0b0105;

    @StringRes
    public static final int object_detail=0x7f0b0106;

    @StringRes
    public static final int operation_situation=0x7f0b0107;

    @StringRes
    public static final int original_asset_order=0x7f0b0108;

    @StringRes
    public static final int page404=0x7f0b0109;

    /**
     * page404 and page404_title are adjacent entries, 0x0109 and 0x010a, only because of name
     * ordering; nothing here ties their values together.
     */
    @StringRes
    public static final int page404_title=0x7f0b010a;

    @StringRes
    public static final int password_toggle_content_description=0x7f0b010b;

    @StringRes
    public static final int path_password_eye=0x7f0b010c;

    @StringRes
    public static final int path_password_eye_mask_strike_through=0x7f0b010d;

    @StringRes
    public static final int path_password_eye_mask_visible=0x7f0b010e;

    @StringRes
    public static final int path_password_strike_through=0x7f0b010f;

    @StringRes
    public static final int person_about_financial=0x7f0b0110;

    @StringRes
    public static final int person_account_safe=0x7f0b0111;

    @StringRes
    public static final int person_center_my_coupon=0x7f0b0112;

    @StringRes
    public static final int person_common_problem=0x7f0b0113;

    @StringRes
    public static final int person_customer_service=0x7f0b0114;

    @StringRes
    public static final int person_feedback=0x7f0b0115;

    @StringRes
    public static final int person_financial_planner=0x7f0b0116;

    @StringRes
    public static final int person_info=0x7f0b0117;

    @StringRes
    public static final int person_info_id=0x7f0b0118;

    @StringRes
    public static final int person_info_name=0x7f0b0119;

    @StringRes
    public static final int person_info_phone=0x7f0b011a;

    @StringRes
    public static final int person_invite_friends=0x7f0b011b;

    @StringRes
    public static final int person_judement_program_exit=0x7f0b011c;

    @StringRes
    public static final int person_last_action=0x7f0b011d;

    @StringRes
    public static final int person_play_center=0x7f0b011e;

    @StringRes
    public static final int person_program_exit=0x7f0b011f;

    @StringRes
    public static final int person_program_exit_login=0x7f0b0120;

    @StringRes
    public static final int person_rate_calculator=0x7f0b0121;

    @StringRes
    public static final int person_reminder_balance_tips=0x7f0b0122;

    @StringRes
    public static final int person_reminder_program_exit=0x7f0b0123;

    @StringRes
    public static final int person_risk_education=0x7f0b0124;

    @StringRes
    public static final int person_version_update=0x7f0b0125;

    @StringRes
    public static final int person_what_exit_balance_tips_1=0x7f0b0126;

    @StringRes
    public static final int person_what_exit_balance_tips_2=0x7f0b0127;

    @StringRes
    public static final int personal_not_login=0x7f0b0128;

    @StringRes
    public static final int pinganbank=0x7f0b0129;

    @StringRes
    public static final int platform=0x7f0b012a;

    @StringRes
    public static final int policy_risk=0x7f0b012b;

    @StringRes
    public static final int policy_risk_content=0x7f0b012c;

    @StringRes
    public static final int postalsavingsbank=0x7f0b012d;

    @StringRes
    public static final int prize_quiz=0x7f0b012e;

    @StringRes
    public static final int product_day=0x7f0b012f;

    @StringRes
    public static final int product_day_limit=0x7f0b0130;

    @StringRes
    public static final int product_day_limit_time=0x7f0b0131;

    @StringRes
    public static final int product_day_minmoney=0x7f0b0132;

    @StringRes
    public static final int product_day_money=0x7f0b0133;

    @StringRes
    public static final int product_day_profit=0x7f0b0134;

    @StringRes
    public static final int product_day_repay_ways=0x7f0b0135;

    @StringRes
    public static final int product_day_summary=0x7f0b0136;

    @StringRes
    public static final int product_day_transfer_switch=0x7f0b0137;

    @StringRes
    public static final int product_day_transfer_useraccount=0x7f0b0138;

    @StringRes
    public static final int product_day_year_rate=0x7f0b0139;

    @StringRes
    public static final int product_deposit_money_forbank=0x7f0b013a;

    @StringRes
    public static final int product_details=0x7f0b013b;

    @StringRes
    public static final int product_month=0x7f0b013c;

    @StringRes
    public static final int product_month_and_season=0x7f0b013d;

    @StringRes
    public static final int product_month_limit=0x7f0b013e;

    /**
     * This is the highest entry, 0x013f, which is index 319, so the block holds 320 consecutive
     * ids starting from 0x7f0b0000.
     */
    @StringRes
    public static final int product_month_limit_time=0x7f0b013f;
  }
}
