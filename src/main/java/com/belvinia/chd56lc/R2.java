/*
 * Gathers Android resource identifiers as int constants, one nested class per resource kind:
 * strings, view ids, drawables, dimensions, booleans, colors and attributes. Nothing here runs;
 * every field is a static final int. A caller reads a field by its qualified path, such as
 * R2.string.app_name, and passes it to a platform lookup that takes a resource id, for example
 * getString, findViewById or getDrawable. Most values are hexadecimal literals, but part of the id
 * class copies its values from same-named fields of R.id. Each field carries the support
 * annotation for its kind, so lint can flag an id of one kind passed where another kind is
 * expected.
 */
package com.belvinia.chd56lc;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;


/**
 * Top-level holder with no fields or methods of its own. Its seven nested classes split the
 * constants by resource kind, so one name can appear in two kinds with different values. For
 * example, R2.string.page404 is 0x7f0b0109 while R2.drawable.page404 is 0x7f070355, and the nested
 * class the caller names decides which one is read. Every literal follows the platform's
 * 0xPPTTEEEE resource-id layout: a package byte (0x7f throughout), a type byte that differs per
 * nested class, and a 16-bit entry index.
 */
public final class R2 {

  /**
   * String resource ids, all with type byte 0x0b. The 320 fields run without gaps from 0x7f0b0000
   * to 0x7f0b013f, and each value is one above the previous field's. So the first field,
   * abc_action_bar_home_description, holds entry 0, and the last, product_month_limit_time, holds
   * entry 0x013f, which is 319.
   */
  public static final class string {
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

    /**
     * Worked split of one value: 0x7f0b0035 is package 0x7f, type 0x0b and entry 0x0035, which is
     * 53. That makes it the fifty-fourth string field, counting abc_action_bar_home_description as
     * entry 0.
     */
    @StringRes
    public static final int app_name=0x7f0b0035;

    /**
     * Fields are ordered by the character codes of their names, and values follow that order.
     * app_name (0x7f0b0035) comes before appbar_scrolling_view_behavior (0x7f0b0036) because '_'
     * has a lower code than 'b'.
     */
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

    /**
     * A name that is a prefix of another sorts first. asstes_expected_profit is 0x7f0b0043, so
     * asstes_expected_profit1 takes the next value, 0x7f0b0044.
     */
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
     * The three auth_status fields happen to be consecutive (0x7f0b005c, 0x7f0b005d, 0x7f0b005e),
     * but they are separate constants. The class offers no lookup by status number, so choosing
     * one from a number needs an explicit mapping such as a switch or an array built by the
     * caller.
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

    /**
     * coupon_rule_content_1 to coupon_rule_content_8 hold 0x7f0b008b to 0x7f0b0092, and
     * coupon_rule_title follows at 0x7f0b0093. The title comes after the contents only because
     * "title" sorts after "content".
     */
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

    /**
     * The suffix order shows that values follow spelling, not meaning: _fifth is 0x7f0b00ae, _four
     * 0x7f0b00af, _frist 0x7f0b00b0, _new_first 0x7f0b00b1, _second 0x7f0b00b2 and _third
     * 0x7f0b00b3.
     */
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

    /**
     * main_bottom_frist, main_bottom_second and main_bottom_third hold 0x7f0b00f7, 0x7f0b00f8 and
     * 0x7f0b00f9. Here the character-code order happens to match the ordinal order.
     */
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

    /**
     * Here the character-code order does not match the counting order: measures_one is 0x7f0b00fe,
     * measures_three 0x7f0b00ff and measures_two 0x7f0b0100. Code that treats these as a numbered
     * sequence has to map them itself rather than rely on value order.
     */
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

    /**
     * This string id shares its name with R2.drawable.page404 (0x7f070355). Both compile wherever
     * an int is accepted, so the nested class named at the call site is the only thing that picks
     * the string rather than the drawable.
     */
    @StringRes
    public static final int page404=0x7f0b0109;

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
     * Last string field: entry 0x013f, the 320th value counting from entry 0 at the top of the
     * class.
     */
    @StringRes
    public static final int product_month_limit_time=0x7f0b013f;
  }

    /**
     * View ids, written in two styles. From lly_right_away through tv_agreement_login, each field
     * copies the field of the same name in R.id. Since R is neither imported nor nested in R2,
     * that R is the class R in this package. From tv_already_used onward, each field holds a
     * literal in the 0x7f08 range, set here and not read from R.id.
     */
    public final static class id {
        /**
         * The value equals R.id.lly_right_away. If the resource that defines that id is renamed
         * and R.id no longer has this field, this line stops compiling instead of keeping an old
         * number.
         */
        @IdRes
        public final static int lly_right_away = R.id.lly_right_away;

        @IdRes
        public final static int lly_product_month = R.id.lly_product_month;
        @IdRes
        public final static int lly_product_season = R.id.lly_product_season;
        @IdRes
        public final static int lly_product_day = R.id.lly_product_day;

        @IdRes
        public final static int lly_set_password = R.id.lly_set_password;
        @IdRes
        public final static int lly_product_info = R.id.lly_product_info;

        /**
         * pay_box1 to pay_box6 are six independent fields, each copied from R.id. R2 provides no
         * array or index over them, so any loop over the six boxes has to gather the ids itself.
         */
        @IdRes
        public final static int pay_box1 = R.id.pay_box1;
        @IdRes
        public final static int pay_box2 = R.id.pay_box2;
        @IdRes
        public final static int pay_box3 = R.id.pay_box3;
        @IdRes
        public final static int pay_box4 = R.id.pay_box4;
        @IdRes
        public final static int pay_box5 = R.id.pay_box5;
        @IdRes
        public final static int pay_box6 = R.id.pay_box6;

        @IdRes
        public final static int lly_product = R.id.lly_product;

        @IdRes
        public final static int lly_top= R.id.lly_top;
        @IdRes
        public final static int lly_second= R.id.lly_second;
        @IdRes
        public final static int lly_waybill= R.id.lly_waybill;
        @IdRes
        public final static int lly_personal_transfer= R.id.lly_personal_transfer;
        @IdRes
        public final static int transfer_letter= R.id.transfer_letter;
        @IdRes
        public final static int transfer_rule= R.id.transfer_rule;

        @IdRes
        public final static int lly_recharge_record = R.id.lly_recharge_record;
        @IdRes
        public final static int lly_recharge_month = R.id.lly_recharge_month;
        @IdRes
        public final static int lly_transacytion_month= R.id.lly_transacytion_month;
        @IdRes
        public final static int lly_record_month= R.id.lly_record_month;
        @IdRes
        public final static int lv_recharge_record= R.id.lv_recharge_record;

        @IdRes
        public final static int lly_register_next = R.id.lly_register_next;

        @IdRes
        public final static int lly_password_phone = R.id.lly_password_phone;
        @IdRes
        public final static int lly_password_bar = R.id.lly_password_bar;

        @IdRes
        public final static int lly_sms_phone = R.id.lly_sms_phone;
        @IdRes
        public final static int lly_register_bar = R.id.lly_register_bar;


        @IdRes
        public final static int loading_icon = R.id.loading_icon;

        @IdRes
        public final static int pull_icon = R.id.pull_icon;
        @IdRes
        public final static int loadstate_tv = R.id.loadstate_tv;
        @IdRes
        public final static int loadstate_iv = R.id.loadstate_iv;
        @IdRes
        public final static int loadmore_view = R.id.loadmore_view;
        @IdRes
        public final static int pullup_icon = R.id.pullup_icon;
        @IdRes
        public final static int refreshing_icon = R.id.refreshing_icon;
        @IdRes
        public final static int state_tv = R.id.state_tv;
        @IdRes
        public final static int state_iv = R.id.state_iv;
        @IdRes
        public final static int lv_transaction = R.id.lv_transaction;
        @IdRes
        public final static int prl_transaction = R.id.prl_transaction;
        @IdRes
        public final static int progress_bar_parent = R.id.progress_bar_parent;

        @IdRes
        public final static int lly_month = R.id.lly_month;
        @IdRes
        public final static int tv_account_into = R.id.tv_account_into;
        @IdRes
        public final static int sl_data = R.id.sl_data;
        @IdRes
        public final static int lv_item = R.id.lv_item;
        @IdRes
        public final static int lv_message_center = R.id.lv_message_center;
        @IdRes
        public final static int lv_action_center = R.id.lv_action_center;
        @IdRes
        public final static int prl_action_center = R.id.prl_action_center;
        @IdRes
        public final static int lv_coupon_not_used = R.id.lv_coupon_not_used;
        @IdRes
        public final static int lv_coupon_already_used = R.id.lv_coupon_already_used;
        @IdRes
        public final static int lv_coupon_expired_time = R.id.lv_coupon_expired_time;
        @IdRes
        public final static int lv_bounses_not_used = R.id.lv_bounses_not_used;
        @IdRes
        public final static int lv_bounses_already_used = R.id.lv_bounses_already_used;
        @IdRes
        public final static int lv_bounses_expired_time = R.id.lv_bounses_expired_time;
        @IdRes
        public final static int lv_golen_list = R.id.lv_golen_list;
        @IdRes
        public final static int prl_deposit_coupon = R.id.prl_deposit_coupon;
        @IdRes
        public final static int lv_deposit_bounses = R.id.lv_deposit_bounses;
        @IdRes
        public final static int prl_deposit_bounses = R.id.prl_deposit_bounses;
        @IdRes
        public final static int prl_bounses_expired_time = R.id.prl_bounses_expired_time;
        @IdRes
        public final static int prl_coupon_not_used = R.id.prl_coupon_not_used;
        @IdRes
        public final static int prl_coupon_already_used = R.id.prl_coupon_already_used;
        @IdRes
        public final static int prl_coupon_expired_time = R.id.prl_coupon_expired_time;
        @IdRes
        public final static int lv_deposit_coupon = R.id.lv_deposit_coupon;
        @IdRes
        public final static int prl_bounses_not_used = R.id.prl_bounses_not_used;
        @IdRes
        public final static int prl_bounses_already_used = R.id.prl_bounses_already_used;
        @IdRes
        public final static int pushPrograssBar = R.id.pushPrograssBar;

        @IdRes
        public final static int rly_product_details = R.id.rly_product_details;
        @IdRes
        public final static int rly_right = R.id.rly_right;

        @IdRes
        public final static int ly_amount_to_invest = R.id.ly_amount_to_invest;

        @IdRes
        public final static int textSpacerNoButtons = R.id.textSpacerNoButtons;
        @IdRes
        public final static int text_todo_task = R.id.text_todo_task;
        @IdRes
        public final static int progesss1 = R.id.progesss1;
        @IdRes
        public final static int progesss_value1 = R.id.progesss_value1;

        @IdRes
        public final static int ly_locking_period = R.id.ly_locking_period;
        @IdRes
        public final static int ly_rate = R.id.ly_rate;
        @IdRes
        public final static int ly_starting_amount = R.id.ly_starting_amount;
        @IdRes
        public final static int myProgressBar = R.id.myProgressBar;

        @IdRes
        public final static int rly_bids_number = R.id.rly_bids_number;
        @IdRes
        public final static int rly_cpcr_round_number = R.id.rly_cpcr_round_number;
        @IdRes
        public final static int rly_increase_interest = R.id.rly_increase_interest;

        @IdRes
        public final static int rly_recast_3 = R.id.rly_recast_3;
        @IdRes
        public final static int rly_recast_6 = R.id.rly_recast_6;

        @IdRes
        public final static int slly_root = R.id.slly_root;
        @IdRes
        public final static int rly_product_record = R.id.rly_product_record;
        @IdRes
        public final static int rly_bonuses_and_coupon_bar = R.id.rly_bonuses_and_coupon_bar;

        @IdRes
        public final static int rly_product_bar = R.id.rly_product_bar;
        @IdRes
        public final static int rly_product_bar_2 = R.id.rly_product_bar_2;
        @IdRes
        public final static int rly_product_bar_3 = R.id.rly_product_bar_3;
        @IdRes
        public final static int rly_product_combination = R.id.rly_product_combination;
        @IdRes
        public final static int lv_product_combination = R.id.lv_product_combination;
        @IdRes
        public final static int rly_bank_code = R.id.rly_bank_code;
        @IdRes
        public final static int rly_show_content = R.id.rly_show_content;

        @IdRes
        public final static int rly_bottom = R.id.rly_bottom;
        @IdRes
        public final static int rly_coupon_bounses = R.id.rly_coupon_bounses;
        @IdRes
        public final static int rly_deposit_bounses = R.id.rly_deposit_bounses;
        @IdRes
        public final static int lv_detail = R.id.lv_detail;
        @IdRes
        public final static int rly_deposit_coupon = R.id.rly_deposit_coupon;
        @IdRes
        public final static int text_content = R.id.text_content;
        @IdRes
        public final static int text_content_1 = R.id.text_content_1;
        @IdRes
        public final static int text_content_2 = R.id.text_content_2;
        @IdRes
        public final static int text_content_3 = R.id.text_content_3;
        @IdRes
        public final static int text_content_4 = R.id.text_content_4;
        @IdRes
        public final static int text_content_5 = R.id.text_content_5;
        @IdRes
        public final static int text_content_6 = R.id.text_content_6;
        @IdRes
        public final static int text_content_7 = R.id.text_content_7;
        @IdRes
        public final static int text_content_8 = R.id.text_content_8;

        @IdRes
        public final static int rl_go_rechange = R.id.rl_go_rechange;
        @IdRes
        public final static int rl_invate_btn = R.id.rl_invate_btn;
        @IdRes
        public final static int rly_switch_rule = R.id.rly_switch_rule;

        @IdRes
        public final static int rly_load_more = R.id.rly_load_more;
        @IdRes
        public final static int rly_phone = R.id.rly_phone;
        @IdRes
        public final static int prl_income_view = R.id.prl_income_view;
        @IdRes
        public final static int tv_all_assets = R.id.tv_all_assets;
        @IdRes
        public final static int tv_accumulated_income = R.id.tv_accumulated_income;
        @IdRes
        public final static int rly_asstes_bar = R.id.rly_asstes_bar;
        @IdRes
        public final static int rly_income_bar = R.id.rly_income_bar;
        @IdRes
        public final static int rly_rete_bar = R.id.rly_rete_bar;
        @IdRes
        public final static int rl_assign_debt = R.id.rl_assign_debt;
        @IdRes
        public final static int rll_line_1 = R.id.rll_line_1;
        @IdRes
        public final static int rll_line_2 = R.id.rll_line_2;
        @IdRes
        public final static int rll_line_3 = R.id.rll_line_3;
        @IdRes
        public final static int tv_account_balance = R.id.tv_account_balance;
        @IdRes
        public final static int rl_turn_bank = R.id.rl_turn_bank;
        @IdRes
        public final static int tv_all_income = R.id.tv_all_income;
        @IdRes
        public final static int rly_recharge_bar = R.id.rly_recharge_bar;
        @IdRes
        public final static int rly_investment_trend = R.id.rly_investment_trend;
        @IdRes
        public final static int rly_income_trend = R.id.rly_income_trend;
        @IdRes
        public final static int rly_original_asset_order = R.id.rly_original_asset_order;
        @IdRes
        public final static int tv_account_balance_money = R.id.tv_account_balance_money;
        @IdRes
        public final static int ry_product_explain = R.id.ry_product_explain;
        @IdRes
        public final static int ry_expire_date = R.id.ry_expire_date;
        @IdRes
        public final static int tv_accumulative_transfer = R.id.tv_accumulative_transfer;
        @IdRes
        public final static int tv_1 = R.id.tv_1;
        @IdRes
        public final static int tv_2 = R.id.tv_2;
        @IdRes
        public final static int rl_top = R.id.rl_top;
        @IdRes
        public final static int rly_center_one = R.id.rly_center_one;
        @IdRes
        public final static int lly_share = R.id.lly_share;
        @IdRes
        public final static int rly_title_top = R.id.rly_title_top;
        @IdRes
        public final static int rly_bar_1 = R.id.rly_bar_1;
        @IdRes
        public final static int rly_bar_2 = R.id.rly_bar_2;
        @IdRes
        public final static int rly_bar_11 = R.id.rly_bar_11;
        @IdRes
        public final static int rly_bar_22 = R.id.rly_bar_22;
        @IdRes
        public final static int rly_bar_33 = R.id.rly_bar_33;
        @IdRes
        public final static int text2 = R.id.text2;
        @IdRes
        public final static int top = R.id.top;
        @IdRes
        public final static int text = R.id.text;
        @IdRes
        public final static int rl_bank_card = R.id.rl_bank_card;
        @IdRes
        public final static int rl_xutou_content = R.id.rl_xutou_content;
        @IdRes
        public final static int rl_turnout_content = R.id.rl_turnout_content;
        @IdRes
        public final static int rly_recast = R.id.rly_recast;

        @IdRes
        public final static int pie_chart = R.id.pie_chart;
        @IdRes
        public final static int tv_all_golden = R.id.tv_all_golden;
        @IdRes
        public final static int tv_all_transfer = R.id.tv_all_transfer;
        @IdRes
        public final static int tv_all_income_amount = R.id.tv_all_income_amount;
        @IdRes
        public final static int rl_bindbankcard_bar_2 = R.id.rl_bindbankcard_bar_2;
        @IdRes
        public final static int rly_account_balance = R.id.rly_account_balance;
        @IdRes
        public final static int rly_account_bank = R.id.rly_account_bank;
        @IdRes
        public final static int text_reset = R.id.text_reset;
        @IdRes
        public final static int rly_customer_service_center = R.id.rly_customer_service_center;
        @IdRes
        public final static int relativeLayout2 = R.id.relativeLayout2;
        /**
         * R2.id.title and R2.attr.title share a name but are different constants of different
         * kinds. The attr field is the literal 0x7f03016e, while this one copies R.id.title.
         */
        @IdRes
        public final static int title = R.id.title;
        @IdRes
        public final static int rly_account_safe = R.id.rly_account_safe;

        @IdRes
        public final static int rlRichpushTitleBar = R.id.rlRichpushTitleBar;
        @IdRes
        public final static int tvRichpushTitle = R.id.tvRichpushTitle;
        @IdRes
        public final static int rly_modify_hand_password = R.id.rly_modify_hand_password;
        @IdRes
        public final static int rly_what_continue_rule = R.id.rly_what_continue_rule;
        @IdRes
        public final static int rl_bingcard_top = R.id.rl_bingcard_top;
        @IdRes
        public final static int rl_real_name = R.id.rl_real_name;
        @IdRes
        public final static int rl_verification_code = R.id.rl_verification_code;
        @IdRes
        public final static int rly_authentication_bar_2 = R.id.rly_authentication_bar_2;
        @IdRes
        public final static int rly_authentication_bar_4 = R.id.rly_authentication_bar_4;
        @IdRes
        public final static int rly_app_versioname = R.id.rly_app_versioname;
        @IdRes
        public final static int rly_img_logo_7 = R.id.rly_img_logo_7;
        @IdRes
        public final static int rly_img_logo_5 = R.id.rly_img_logo_5;
        @IdRes
        public final static int rly_planner_college = R.id.rly_planner_college;

        @IdRes
        public final static int rl_register_days = R.id.rl_register_days;
        @IdRes
        public final static int tv_account_phone = R.id.tv_account_phone;
        @IdRes
        public final static int tv_account_authentication = R.id.tv_account_authentication;
        @IdRes
        public final static int rly_turn_bank = R.id.rly_turn_bank;
        @IdRes
        public final static int rly_customer_service = R.id.rly_customer_service;
        @IdRes
        public final static int rly_information_disclosure = R.id.rly_information_disclosure;
        @IdRes
        public final static int rly_common_problem = R.id.rly_common_problem;
        @IdRes
        public final static int rly_transacytion_bar = R.id.rly_transacytion_bar;
        @IdRes
        public final static int text_lcsxy_need_daily_hold = R.id.text_lcsxy_need_daily_hold;
        @IdRes
        public final static int text_lcsxy_daily_hold_and_friend = R.id.text_lcsxy_daily_hold_and_friend;
        @IdRes
        public final static int text_lcsxy_yjsy = R.id.text_lcsxy_yjsy;
        @IdRes
        public final static int text_sqlcs_1 = R.id.text_sqlcs_1;
        @IdRes
        public final static int rly_invite_friends = R.id.rly_invite_friends;
        @IdRes
        public final static int rly_about_financial = R.id.rly_about_financial;

        @IdRes
        public final static int rly_my_customer_service = R.id.rly_my_customer_service;
        @IdRes
        public final static int rly_account_authentication = R.id.rly_account_authentication;
        @IdRes
        public final static int rly_version_update = R.id.rly_version_update;
        @IdRes
        public final static int rly_feedback = R.id.rly_feedback;
        @IdRes
        public final static int rly_person_info = R.id.rly_person_info;
        @IdRes
        public final static int rly_program_exit = R.id.rly_program_exit;
        @IdRes
        public final static int rly_is_hand = R.id.rly_is_hand;
        @IdRes
        public final static int rly_container = R.id.rly_container;
        @IdRes
        public final static int rly_message_center = R.id.rly_message_center;
        @IdRes
        public final static int rly_product_month = R.id.rly_product_month;
        @IdRes
        public final static int rly_product_season = R.id.rly_product_season;

        @IdRes
        public final static int rly_action_icon = R.id.rly_action_icon;
        @IdRes
        public final static int rly_action_over = R.id.rly_action_over;

        @IdRes
        public final static int tv_action_date = R.id.tv_action_date;
        @IdRes
        public final static int tv_action_title = R.id.tv_action_title;
        @IdRes
        public final static int select_dialog_listview = R.id.select_dialog_listview;
        @IdRes
        public final static int rly_play_center = R.id.rly_play_center;
        @IdRes
        public final static int rly_set_detail = R.id.rly_set_detail;

        @IdRes
        public final static int rly_know = R.id.rly_know;
        @IdRes
        public final static int rly_show_details = R.id.rly_show_details;
        @IdRes
        public final static int sv_bottom = R.id.sv_bottom;

        @IdRes
        public final static int textinput_counter = R.id.textinput_counter;
        @IdRes
        public final static int textinput_error = R.id.textinput_error;
        @IdRes
        public final static int text_input_password_toggle = R.id.text_input_password_toggle;

        @IdRes
        public final static int prl_message_center = R.id.prl_message_center;

        /**
         * From here some fields are written "static final" where earlier ones were "final static".
         * Java treats the two modifier orders the same, so these fields behave exactly like the
         * ones above.
         */
        @IdRes
        public static final int media_actions = R.id.media_actions;
        @IdRes
        public static final int normal = R.id.normal;
        @IdRes
        public static final int notification_background = R.id.notification_background;
        @IdRes
        public static final int notification_main_column = R.id.notification_main_column;
        @IdRes
        public static final int notification_main_column_container = R.id.notification_main_column_container;
        @IdRes
        public static final int right_icon = R.id.right_icon;
        @IdRes
        public static final int right_side = R.id.right_side;
        @IdRes
        public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
        @IdRes
        public static final int time = R.id.time;
        @IdRes
        public static final int transition_current_scene = R.id.transition_current_scene;
        @IdRes
        public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
        @IdRes
        public final static int topPanel = R.id.topPanel;
        @IdRes
        public final static int parentPanel = R.id.parentPanel;
        @IdRes
        public final static int title_template = R.id.title_template;

        @IdRes
        public final static int progress_horizontal = R.id.progress_horizontal;
        @IdRes
        public final static int progress_circular = R.id.progress_circular;

        @IdRes
        public static final int pin = R.id.pin;

        @IdRes
        public final static int splash_view_pager = R.id.splash_view_pager;

        @IdRes
        public final static int lv_income_statement = R.id.lv_income_statement;
        @IdRes
        public final static int lv_product_records = R.id.lv_product_records;
        @IdRes
        public final static int lv_purchase_record = R.id.lv_purchase_record;
        @IdRes
        public final static int lv_table = R.id.lv_table;
        @IdRes
        public final static int lv_transfer_item = R.id.lv_transfer_item;
        @IdRes
        public final static int lv_way_bill = R.id.lv_way_bill;
        @IdRes
        public final static int masked = R.id.masked;
        /**
         * Also a field name in the dimen class, where R2.dimen.middle is 0x7f060099. This one is a
         * view id copied from R.id.middle.
         */
        @IdRes
        public final static int middle = R.id.middle;
        @IdRes
        public final static int mini = R.id.mini;
        @IdRes
        public final static int month_chart = R.id.month_chart;
        @IdRes
        public final static int multiply = R.id.multiply;
        @IdRes
        public final static int navigation_header_container = R.id.navigation_header_container;
        @IdRes
        public final static int never = R.id.never;
        @IdRes
        public final static int none = R.id.none;
        @IdRes
        public final static int other = R.id.other;
        @IdRes
        public final static int packed = R.id.packed;
        @IdRes
        public final static int parallax = R.id.parallax;
        @IdRes
        public final static int parent = R.id.parent;
        @IdRes
        public final static int popLayoutId = R.id.popLayoutId;
        @IdRes
        public final static int prl_rewares_view = R.id.prl_rewares_view;
        @IdRes
        public final static int prl_way_bill_record = R.id.prl_way_bill_record;
        @IdRes
        public final static int qq = R.id.qq;
        @IdRes
        public final static int qzone = R.id.qzone;
        @IdRes
        public final static int radio = R.id.radio;
        @IdRes
        public final static int relativeLayout = R.id.relativeLayout;
        @IdRes
        public final static int rg_bottom = R.id.rg_bottom;
        @IdRes
        public final static int right = R.id.right;
        @IdRes
        public final static int rl1 = R.id.rl1;
        @IdRes
        public final static int rl_authentication_bar_2 = R.id.rl_authentication_bar_2;
        @IdRes
        public final static int rll_title = R.id.rll_title;
        @IdRes
        public final static int rly_asstes_recast_swith = R.id.rly_asstes_recast_swith;
        @IdRes
        public final static int rly_asstes_recast_swith_2 = R.id.rly_asstes_recast_swith_2;
        @IdRes
        public final static int rly_rate_calculator = R.id.rly_rate_calculator;
        @IdRes
        public final static int rly_right_away = R.id.rly_right_away;
        @IdRes
        public final static int rly_risk_education = R.id.rly_risk_education;
        @IdRes
        public final static int rly_risk_hints_bar = R.id.rly_risk_hints_bar;
        @IdRes
        public final static int rly_set_password = R.id.rly_set_password;
        @IdRes
        public final static int rly_top_1 = R.id.rly_top_1;
        @IdRes
        public final static int screen = R.id.screen;
        @IdRes
        public final static int scroll = R.id.scroll;
        @IdRes
        public final static int scrollIndicatorDown = R.id.scrollIndicatorDown;
        @IdRes
        public final static int scrollIndicatorUp = R.id.scrollIndicatorUp;
        @IdRes
        public final static int scrollView = R.id.scrollView;
        @IdRes
        public final static int scrollable = R.id.scrollable;
        @IdRes
        public final static int search_badge = R.id.search_badge;
        @IdRes
        public final static int search_bar = R.id.search_bar;
        @IdRes
        public final static int search_button = R.id.search_button;
        @IdRes
        public final static int search_close_btn = R.id.search_close_btn;
        @IdRes
        public final static int search_edit_frame = R.id.search_edit_frame;
        @IdRes
        public final static int search_go_btn = R.id.search_go_btn;
        @IdRes
        public final static int search_mag_icon = R.id.search_mag_icon;
        @IdRes
        public final static int search_plate = R.id.search_plate;
        @IdRes
        public final static int search_src_text = R.id.search_src_text;
        @IdRes
        public final static int search_voice_btn = R.id.search_voice_btn;
        @IdRes
        public final static int shortcut = R.id.shortcut;
        @IdRes
        public final static int showCustom = R.id.showCustom;
        /**
         * showTitle, two fields below, also exists as R2.attr.showTitle (0x7f030131). The nested
         * class chosen at the call site decides whether a view id or an attribute id is meant.
         */
        @IdRes
        public final static int showHome = R.id.showHome;
        @IdRes
        public final static int showTitle = R.id.showTitle;
        @IdRes
        public final static int slow = R.id.slow;
        @IdRes
        public final static int smallLabel = R.id.smallLabel;
        @IdRes
        public final static int snackbar_action = R.id.snackbar_action;
        @IdRes
        public final static int snackbar_text = R.id.snackbar_text;
        @IdRes
        public final static int snap = R.id.snap;
        @IdRes
        public final static int spacer = R.id.spacer;
        @IdRes
        public final static int split_action_bar = R.id.split_action_bar;
        @IdRes
        public final static int spread = R.id.spread;
        @IdRes
        public final static int spread_inside = R.id.spread_inside;
        @IdRes
        public final static int src_atop = R.id.src_atop;
        @IdRes
        public final static int src_in = R.id.src_in;
        @IdRes
        public final static int src_over = R.id.src_over;
        @IdRes
        public final static int srly_root = R.id.srly_root;
        @IdRes
        public final static int start = R.id.start;
        @IdRes
        public final static int stroke = R.id.stroke;
        @IdRes
        public final static int submenuarrow = R.id.submenuarrow;
        @IdRes
        public final static int submit_area = R.id.submit_area;
        /**
         * R2.attr.tabMode (0x7f030152) has the same name. This one is a view id taken from
         * R.id.tabMode.
         */
        @IdRes
        public final static int tabMode = R.id.tabMode;
        @IdRes
        public final static int textSpacerNoTitle = R.id.textSpacerNoTitle;
        @IdRes
        public final static int textView = R.id.textView;
        @IdRes
        public final static int textView10 = R.id.textView10;
        @IdRes
        public final static int textView11 = R.id.textView11;
        @IdRes
        public final static int textView14 = R.id.textView14;
        @IdRes
        public final static int textView15 = R.id.textView15;
        @IdRes
        public final static int textView16 = R.id.textView16;
        @IdRes
        public final static int textView17 = R.id.textView17;
        @IdRes
        public final static int textView18 = R.id.textView18;
        @IdRes
        public final static int textView19 = R.id.textView19;
        @IdRes
        public final static int textView2 = R.id.textView2;
        @IdRes
        public final static int textView20 = R.id.textView20;
        @IdRes
        public final static int textView21 = R.id.textView21;
        @IdRes
        public final static int textView22 = R.id.textView22;
        @IdRes
        public final static int textView23 = R.id.textView23;
        @IdRes
        public final static int textView24 = R.id.textView24;
        @IdRes
        public final static int textView3 = R.id.textView3;
        @IdRes
        public final static int textView4 = R.id.textView4;
        @IdRes
        public final static int textView5 = R.id.textView5;
        @IdRes
        public final static int textView6 = R.id.textView6;
        @IdRes
        public final static int textView7 = R.id.textView7;
        @IdRes
        public final static int textView8 = R.id.textView8;
        @IdRes
        public final static int textView9 = R.id.textView9;
        @IdRes
        public final static int titleDividerNoCustom = R.id.titleDividerNoCustom;
        @IdRes
        public final static int touch_outside = R.id.touch_outside;
        @IdRes
        public final static int tv1 = R.id.tv1;
        @IdRes
        public final static int tv_account_bank = R.id.tv_account_bank;
        @IdRes
        public final static int tv_agreement_1 = R.id.tv_agreement_1;
        @IdRes
        public final static int tv_agreement_login = R.id.tv_agreement_login;

        /**
         * From here to the end of the class, values are literals rather than R.id copies. There
         * are 318 fields, running from 0x7f0802f2 to 0x7f08042f, each one above the previous
         * field's. A literal does not follow later changes in R.id: R2.id.tv_already_used is
         * 0x7f0802f2 whatever R.id holds.
         */
        @IdRes
        public static final int tv_already_used=0x7f0802f2;
        @IdRes
        public static final int tv_amount_to_invest=0x7f0802f3;
        @IdRes
        public static final int tv_app_versioname=0x7f0802f4;
        @IdRes
        public static final int tv_arrival_time=0x7f0802f5;
        @IdRes
        public static final int tv_assets=0x7f0802f6;
        @IdRes
        public static final int tv_assets_balance=0x7f0802f7;
        @IdRes
        public static final int tv_assets_detail=0x7f0802f8;
        @IdRes
        public static final int tv_assets_money=0x7f0802f9;
        @IdRes
        public static final int tv_asstes_1=0x7f0802fa;
        @IdRes
        public static final int tv_asstes_current_holding=0x7f0802fb;
        @IdRes
        public static final int tv_asstes_day=0x7f0802fc;
        @IdRes
        public static final int tv_asstes_day_hold=0x7f0802fd;
        @IdRes
        public static final int tv_asstes_day_profit=0x7f0802fe;
        @IdRes
        public static final int tv_asstes_day_rate=0x7f0802ff;
        @IdRes
        public static final int tv_asstes_day_rate_2=0x7f080300;
        @IdRes
        public static final int tv_asstes_details=0x7f080301;
        @IdRes
        public static final int tv_asstes_month=0x7f080302;
        @IdRes
        public static final int tv_asstes_month_hold=0x7f080303;
        @IdRes
        public static final int tv_asstes_month_profit=0x7f080304;
        @IdRes
        public static final int tv_asstes_month_rate=0x7f080305;
        @IdRes
        public static final int tv_asstes_recharge=0x7f080306;
        @IdRes
        public static final int tv_asstes_season=0x7f080307;
        @IdRes
        public static final int tv_asstes_season_hold=0x7f080308;
        @IdRes
        public static final int tv_asstes_season_profit=0x7f080309;
        @IdRes
        public static final int tv_asstes_season_rate=0x7f08030a;
        @IdRes
        public static final int tv_asstes_withdrawals=0x7f08030b;
        @IdRes
        public static final int tv_asstes_year_rate=0x7f08030c;
        @IdRes
        public static final int tv_authentication_bar=0x7f08030d;
        @IdRes
        public static final int tv_authentication_bar_1=0x7f08030e;
        @IdRes
        public static final int tv_auto_next_date=0x7f08030f;
        @IdRes
        public static final int tv_awareds_number=0x7f080310;
        @IdRes
        public static final int tv_balance_money=0x7f080311;
        @IdRes
        public static final int tv_balance_money_name=0x7f080312;
        @IdRes
        public static final int tv_balance_next=0x7f080313;
        @IdRes
        public static final int tv_balance_wirhdrwals=0x7f080314;
        @IdRes
        public static final int tv_bank_info=0x7f080315;
        @IdRes
        public static final int tv_bank_name=0x7f080316;
        @IdRes
        public static final int tv_bank_rate=0x7f080317;
        @IdRes
        public static final int tv_bank_single_limit=0x7f080318;
        @IdRes
        public static final int tv_bids_name=0x7f080319;
        @IdRes
        public static final int tv_bindbankcard_comfirm=0x7f08031a;
        @IdRes
        public static final int tv_bingbankcard_bar_1=0x7f08031b;
        @IdRes
        public static final int tv_bonuses_and_coupon_name=0x7f08031c;
        @IdRes
        public static final int tv_bonuses_and_coupon_used=0x7f08031d;
        @IdRes
        public static final int tv_bounses=0x7f08031e;
        @IdRes
        public static final int tv_buy_money=0x7f08031f;
        @IdRes
        public static final int tv_cancel=0x7f080320;
        @IdRes
        public static final int tv_cancle=0x7f080321;
        @IdRes
        public static final int tv_center_card=0x7f080322;
        @IdRes
        public static final int tv_check_details=0x7f080323;
        @IdRes
        public static final int tv_check_password=0x7f080324;
        @IdRes
        public static final int tv_check_phone=0x7f080325;
        @IdRes
        public static final int tv_check_phone1=0x7f080326;
        @IdRes
        public static final int tv_check_product=0x7f080327;
        @IdRes
        public static final int tv_close=0x7f080328;
        @IdRes
        public static final int tv_college_reward_disc=0x7f080329;
        @IdRes
        public static final int tv_company=0x7f08032a;
        @IdRes
        public static final int tv_company_title=0x7f08032b;
        @IdRes
        public static final int tv_confirm_modify=0x7f08032c;
        @IdRes
        public static final int tv_content=0x7f08032d;
        @IdRes
        public static final int tv_content_1=0x7f08032e;
        @IdRes
        public static final int tv_coupon=0x7f08032f;
        @IdRes
        public static final int tv_coupon_count=0x7f080330;
        @IdRes
        public static final int tv_couponses_bonuses_used=0x7f080331;
        @IdRes
        public static final int tv_couponses_lock=0x7f080332;
        @IdRes
        public static final int tv_cpcr_round_number=0x7f080333;
        @IdRes
        public static final int tv_cumulative_investment=0x7f080334;
        @IdRes
        public static final int tv_cumulative_money=0x7f080335;
        @IdRes
        public static final int tv_current_transfer=0x7f080336;
        @IdRes
        public static final int tv_daily_hold=0x7f080337;
        @IdRes
        public static final int tv_date=0x7f080338;
        @IdRes
        public static final int tv_date1=0x7f080339;
        @IdRes
        public static final int tv_date2=0x7f08033a;
        @IdRes
        public static final int tv_date3=0x7f08033b;
        @IdRes
        public static final int tv_date4=0x7f08033c;
        @IdRes
        public static final int tv_day=0x7f08033d;
        @IdRes
        public static final int tv_day_money=0x7f08033e;
        @IdRes
        public static final int tv_day_product_year_rate=0x7f08033f;
        @IdRes
        public static final int tv_day_tips=0x7f080340;
        @IdRes
        public static final int tv_deduction_expain=0x7f080341;
        @IdRes
        public static final int tv_delivery_amount=0x7f080342;
        @IdRes
        public static final int tv_deposit_bonuses_jiahao=0x7f080343;
        @IdRes
        public static final int tv_deposit_bonuses_money=0x7f080344;
        @IdRes
        public static final int tv_deposit_bonuses_money2=0x7f080345;
        @IdRes
        public static final int tv_deposit_bonuses_percent=0x7f080346;
        @IdRes
        public static final int tv_deposit_bonuses_percent_mark=0x7f080347;
        @IdRes
        public static final int tv_deposit_bonuses_type=0x7f080348;
        @IdRes
        public static final int tv_deposit_bonuses_valid=0x7f080349;
        @IdRes
        public static final int tv_deposit_bonuses_value=0x7f08034a;
        @IdRes
        public static final int tv_deposit_bounses=0x7f08034b;
        @IdRes
        public static final int tv_deposit_coupon=0x7f08034c;
        @IdRes
        public static final int tv_deposit_coupon_date=0x7f08034d;
        @IdRes
        public static final int tv_deposit_coupon_jiahao=0x7f08034e;
        @IdRes
        public static final int tv_deposit_coupon_money=0x7f08034f;
        @IdRes
        public static final int tv_deposit_coupon_percent=0x7f080350;
        @IdRes
        public static final int tv_deposit_coupon_percent_day=0x7f080351;
        @IdRes
        public static final int tv_deposit_coupon_type=0x7f080352;
        @IdRes
        public static final int tv_deposit_coupon_valid=0x7f080353;
        @IdRes
        public static final int tv_deposite_limit_money=0x7f080354;
        @IdRes
        public static final int tv_detail=0x7f080355;
        @IdRes
        public static final int tv_detail_money=0x7f080356;
        @IdRes
        public static final int tv_details_hold=0x7f080357;
        @IdRes
        public static final int tv_details_profit=0x7f080358;
        @IdRes
        public static final int tv_dialog_clear=0x7f080359;
        @IdRes
        public static final int tv_dialog_title=0x7f08035a;
        @IdRes
        public static final int tv_due_time=0x7f08035b;
        @IdRes
        public static final int tv_expect_earnings=0x7f08035c;
        @IdRes
        public static final int tv_expect_time_maturity=0x7f08035d;
        @IdRes
        public static final int tv_expected_return=0x7f08035e;
        @IdRes
        public static final int tv_experience_yuan=0x7f08035f;
        @IdRes
        public static final int tv_expire_date=0x7f080360;
        @IdRes
        public static final int tv_expired_time=0x7f080361;
        @IdRes
        public static final int tv_exprise=0x7f080362;
        @IdRes
        public static final int tv_financial=0x7f080363;
        @IdRes
        public static final int tv_financial_link=0x7f080364;
        @IdRes
        public static final int tv_forget_password=0x7f080365;
        @IdRes
        public static final int tv_free_withdrawals=0x7f080366;
        @IdRes
        public static final int tv_friend_name=0x7f080367;
        @IdRes
        public static final int tv_gesture_login=0x7f080368;
        /**
         * Same name as R2.drawable.tv_gesture_login, which is 0x7f070373. The type bytes, 0x08
         * here and 0x07 there, show that one is a view id and the other a drawable id.
         */
        @IdRes
        public static final int tv_gesture_toast=0x7f080369;
        @IdRes
        public static final int tv_get_verify_code=0x7f08036a;
        @IdRes
        public static final int tv_golden=0x7f08036b;
        @IdRes
        public static final int tv_golden_account=0x7f08036c;
        @IdRes
        public static final int tv_golden_account_percent=0x7f08036d;
        @IdRes
        public static final int tv_golden_account_symbol=0x7f08036e;
        @IdRes
        public static final int tv_golden_rate=0x7f08036f;
        @IdRes
        public static final int tv_golden_rate_status=0x7f080370;
        @IdRes
        public static final int tv_golden_status=0x7f080371;
        @IdRes
        public static final int tv_golen_income=0x7f080372;
        @IdRes
        public static final int tv_golen_investment=0x7f080373;
        @IdRes
        public static final int tv_handle_numer=0x7f080374;
        @IdRes
        public static final int tv_hold=0x7f080375;
        @IdRes
        public static final int tv_holding_amount=0x7f080376;
        @IdRes
        public static final int tv_id_comfirm=0x7f080377;
        @IdRes
        public static final int tv_income=0x7f080378;
        @IdRes
        public static final int tv_income_amount=0x7f080379;
        @IdRes
        public static final int tv_income_history=0x7f08037a;
        @IdRes
        public static final int tv_income_money=0x7f08037b;
        @IdRes
        public static final int tv_income_name=0x7f08037c;
        @IdRes
        public static final int tv_income_product=0x7f08037d;
        @IdRes
        public static final int tv_income_statement=0x7f08037e;
        @IdRes
        public static final int tv_income_trend=0x7f08037f;
        @IdRes
        public static final int tv_increse_reate=0x7f080380;
        @IdRes
        public static final int tv_interestdays=0x7f080381;
        @IdRes
        public static final int tv_into_out=0x7f080382;
        @IdRes
        public static final int tv_invest_money=0x7f080383;
        @IdRes
        public static final int tv_invest_stutas=0x7f080384;
        @IdRes
        public static final int tv_invest_time=0x7f080385;
        @IdRes
        public static final int tv_invester=0x7f080386;
        @IdRes
        public static final int tv_investment_time=0x7f080387;
        @IdRes
        public static final int tv_investment_trend=0x7f080388;
        @IdRes
        public static final int tv_item_company=0x7f080389;
        @IdRes
        public static final int tv_item_money=0x7f08038a;
        @IdRes
        public static final int tv_item_month=0x7f08038b;
        @IdRes
        public static final int tv_item_name=0x7f08038c;
        @IdRes
        public static final int tv_item_product=0x7f08038d;
        @IdRes
        public static final int tv_item_recharge=0x7f08038e;
        @IdRes
        public static final int tv_item_time=0x7f08038f;
        @IdRes
        public static final int tv_item_title=0x7f080390;
        @IdRes
        public static final int tv_lcs_dj=0x7f080391;
        @IdRes
        public static final int tv_lcsyj=0x7f080392;
        @IdRes
        public static final int tv_least_record=0x7f080393;
        @IdRes
        public static final int tv_license_plate=0x7f080394;
        @IdRes
        public static final int tv_limit_money=0x7f080395;
        @IdRes
        public static final int tv_loan=0x7f080396;
        @IdRes
        public static final int tv_loan_agreement=0x7f080397;
        @IdRes
        public static final int tv_loan_contract=0x7f080398;
        @IdRes
        public static final int tv_locking_period=0x7f080399;
        @IdRes
        public static final int tv_logistics_company=0x7f08039a;
        @IdRes
        public static final int tv_logistics_date=0x7f08039b;
        @IdRes
        public static final int tv_logistics_end=0x7f08039c;
        @IdRes
        public static final int tv_logistics_money=0x7f08039d;
        @IdRes
        public static final int tv_logistics_start=0x7f08039e;
        @IdRes
        public static final int tv_logistics_type=0x7f08039f;
        @IdRes
        public static final int tv_make_money=0x7f0803a0;
        @IdRes
        public static final int tv_management_service=0x7f0803a1;
        @IdRes
        public static final int tv_massage_date=0x7f0803a2;
        @IdRes
        public static final int tv_massage_describe=0x7f0803a3;
        @IdRes
        public static final int tv_massage_explain=0x7f0803a4;
        @IdRes
        public static final int tv_massage_title=0x7f0803a5;
        @IdRes
        public static final int tv_max_percent_flag=0x7f0803a6;
        @IdRes
        public static final int tv_max_rate=0x7f0803a7;
        @IdRes
        public static final int tv_message=0x7f0803a8;
        @IdRes
        public static final int tv_message_content=0x7f0803a9;
        @IdRes
        public static final int tv_message_time=0x7f0803aa;
        @IdRes
        public static final int tv_message_title=0x7f0803ab;
        @IdRes
        public static final int tv_min_percent_flag=0x7f0803ac;
        @IdRes
        public static final int tv_min_rate=0x7f0803ad;
        @IdRes
        public static final int tv_minmoney=0x7f0803ae;
        @IdRes
        public static final int tv_models=0x7f0803af;
        @IdRes
        public static final int tv_modift_phone=0x7f0803b0;
        @IdRes
        public static final int tv_modiy_hand_password=0x7f0803b1;
        @IdRes
        public static final int tv_money=0x7f0803b2;
        @IdRes
        public static final int tv_money_1=0x7f0803b3;
        @IdRes
        public static final int tv_money_2=0x7f0803b4;
        @IdRes
        public static final int tv_money_golen=0x7f0803b5;
        @IdRes
        public static final int tv_money_limit=0x7f0803b6;
        @IdRes
        public static final int tv_money_name=0x7f0803b7;
        @IdRes
        public static final int tv_money_yuan=0x7f0803b8;
        @IdRes
        public static final int tv_month=0x7f0803b9;
        @IdRes
        public static final int tv_month_limit_time=0x7f0803ba;
        @IdRes
        public static final int tv_month_money=0x7f0803bb;
        @IdRes
        public static final int tv_month_product_year_rate=0x7f0803bc;
        @IdRes
        public static final int tv_month_rate=0x7f0803bd;
        @IdRes
        public static final int tv_my_transfer_hold=0x7f0803be;
        @IdRes
        public static final int tv_my_transfer_profit=0x7f0803bf;
        @IdRes
        public static final int tv_name=0x7f0803c0;
        @IdRes
        public static final int tv_next_step=0x7f0803c1;
        @IdRes
        public static final int tv_next_total=0x7f0803c2;
        @IdRes
        public static final int tv_no_friends=0x7f0803c3;
        @IdRes
        public static final int tv_not_used=0x7f0803c4;
        @IdRes
        public static final int tv_number_name_explain=0x7f0803c5;
        @IdRes
        public static final int tv_number_name_status=0x7f0803c6;
        @IdRes
        public static final int tv_number_name_status_1=0x7f0803c7;
        @IdRes
        public static final int tv_object_detail=0x7f0803c8;
        @IdRes
        public static final int tv_ok=0x7f0803c9;
        @IdRes
        public static final int tv_password_login=0x7f0803ca;
        @IdRes
        public static final int tv_password_submit=0x7f0803cb;
        @IdRes
        public static final int tv_payment_time=0x7f0803cc;
        @IdRes
        public static final int tv_people_name=0x7f0803cd;
        @IdRes
        public static final int tv_person_bank_name=0x7f0803ce;
        @IdRes
        public static final int tv_person_id=0x7f0803cf;
        @IdRes
        public static final int tv_person_name=0x7f0803d0;
        @IdRes
        public static final int tv_person_phone=0x7f0803d1;
        @IdRes
        public static final int tv_personal=0x7f0803d2;
        @IdRes
        public static final int tv_personal_transfer=0x7f0803d3;
        @IdRes
        public static final int tv_personal_transfer_hold=0x7f0803d4;
        @IdRes
        public static final int tv_personal_transfer_profit=0x7f0803d5;
        @IdRes
        public static final int tv_phone=0x7f0803d6;
        @IdRes
        public static final int tv_pirchart_bottom=0x7f0803d7;
        @IdRes
        public static final int tv_planner_rewards=0x7f0803d8;
        @IdRes
        public static final int tv_product=0x7f0803d9;
        @IdRes
        public static final int tv_product_1=0x7f0803da;
        @IdRes
        public static final int tv_product_2=0x7f0803db;
        @IdRes
        public static final int tv_product_3=0x7f0803dc;
        @IdRes
        public static final int tv_product_bar_1=0x7f0803dd;
        @IdRes
        public static final int tv_product_combination=0x7f0803de;
        @IdRes
        public static final int tv_product_cost=0x7f0803df;
        @IdRes
        public static final int tv_product_day=0x7f0803e0;
        @IdRes
        public static final int tv_product_detail=0x7f0803e1;
        @IdRes
        public static final int tv_product_details=0x7f0803e2;
        @IdRes
        public static final int tv_product_invest=0x7f0803e3;
        @IdRes
        public static final int tv_product_judgement=0x7f0803e4;
        @IdRes
        public static final int tv_product_left=0x7f0803e5;
        @IdRes
        public static final int tv_product_month=0x7f0803e6;
        @IdRes
        public static final int tv_product_name=0x7f0803e7;
        @IdRes
        public static final int tv_product_rate=0x7f0803e8;
        @IdRes
        public static final int tv_product_recast_ok=0x7f0803e9;
        @IdRes
        public static final int tv_product_record=0x7f0803ea;
        @IdRes
        public static final int tv_product_right=0x7f0803eb;
        @IdRes
        public static final int tv_product_season=0x7f0803ec;
        @IdRes
        public static final int tv_product_switch_to_rule=0x7f0803ed;
        @IdRes
        public static final int tv_product_tranfer=0x7f0803ee;
        @IdRes
        public static final int tv_product_type=0x7f0803ef;
        @IdRes
        public static final int tv_profit=0x7f0803f0;
        @IdRes
        public static final int tv_raise=0x7f0803f1;
        @IdRes
        public static final int tv_raise_day=0x7f0803f2;
        @IdRes
        public static final int tv_rate=0x7f0803f3;
        @IdRes
        public static final int tv_rate_name=0x7f0803f4;
        @IdRes
        public static final int tv_rate_table=0x7f0803f5;
        @IdRes
        public static final int tv_real_name=0x7f0803f6;
        @IdRes
        public static final int tv_realname_comfirm=0x7f0803f7;
        @IdRes
        public static final int tv_receive=0x7f0803f8;
        @IdRes
        public static final int tv_recharge_date=0x7f0803f9;
        @IdRes
        public static final int tv_recharge_date_type=0x7f0803fa;
        @IdRes
        public static final int tv_recharge_money=0x7f0803fb;
        @IdRes
        public static final int tv_recharge_money_type=0x7f0803fc;
        @IdRes
        public static final int tv_recharge_month=0x7f0803fd;
        @IdRes
        public static final int tv_recharge_or_withdrawals=0x7f0803fe;
        @IdRes
        public static final int tv_recharge_product=0x7f0803ff;
        @IdRes
        public static final int tv_recharge_product_type=0x7f080400;
        @IdRes
        public static final int tv_recharge_record=0x7f080401;
        @IdRes
        public static final int tv_recharge_status=0x7f080402;
        @IdRes
        public static final int tv_recharge_status_1=0x7f080403;
        @IdRes
        public static final int tv_recharge_time=0x7f080404;
        @IdRes
        public static final int tv_recharge_time_type=0x7f080405;
        @IdRes
        public static final int tv_record_amount=0x7f080406;
        @IdRes
        public static final int tv_record_month=0x7f080407;
        @IdRes
        public static final int tv_recordtime=0x7f080408;
        @IdRes
        public static final int tv_register_golden=0x7f080409;
        @IdRes
        public static final int tv_register_status=0x7f08040a;
        @IdRes
        public static final int tv_register_time=0x7f08040b;
        @IdRes
        public static final int tv_remain_total=0x7f08040c;
        @IdRes
        public static final int tv_remark=0x7f08040d;
        @IdRes
        public static final int tv_repay_ways=0x7f08040e;
        @IdRes
        public static final int tv_residual_purchase_amount=0x7f08040f;
        @IdRes
        public static final int tv_rewards_date=0x7f080410;
        @IdRes
        public static final int tv_rewards_summary=0x7f080411;
        @IdRes
        public static final int tv_right_away=0x7f080412;
        @IdRes
        public static final int tv_right_done=0x7f080413;
        @IdRes
        public static final int tv_risk_hints_name=0x7f080414;
        @IdRes
        public static final int tv_risk_hints_used=0x7f080415;
        @IdRes
        public static final int tv_rransfer_funds=0x7f080416;
        @IdRes
        public static final int tv_rule1=0x7f080417;
        @IdRes
        public static final int tv_rule2=0x7f080418;
        @IdRes
        public static final int tv_rule3=0x7f080419;
        @IdRes
        public static final int tv_season_money=0x7f08041a;
        @IdRes
        public static final int tv_send_code=0x7f08041b;
        @IdRes
        public static final int tv_service_agreement=0x7f08041c;
        @IdRes
        public static final int tv_service_mail=0x7f08041d;
        @IdRes
        public static final int tv_service_number=0x7f08041e;
        @IdRes
        public static final int tv_service_qq=0x7f08041f;
        @IdRes
        public static final int tv_service_time=0x7f080420;
        @IdRes
        public static final int tv_service_weixin=0x7f080421;
        @IdRes
        public static final int tv_set_detail=0x7f080422;
        @IdRes
        public static final int tv_set_login_password=0x7f080423;
        @IdRes
        public static final int tv_share=0x7f080424;
        @IdRes
        public static final int tv_sms_login=0x7f080425;
        @IdRes
        public static final int tv_sms_submit=0x7f080426;
        @IdRes
        public static final int tv_splash_background=0x7f080427;
        @IdRes
        public static final int tv_sqlcs_info=0x7f080428;
        @IdRes
        public static final int tv_starting_amount=0x7f080429;
        @IdRes
        public static final int tv_submit=0x7f08042a;
        @IdRes
        public static final int tv_surplus_date=0x7f08042b;
        @IdRes
        public static final int tv_switch_confirm=0x7f08042c;
        @IdRes
        public static final int tv_switch_money=0x7f08042d;
        @IdRes
        public static final int tv_switch_to_money=0x7f08042e;
        /**
         * Last id literal: 0x7f08042f, entry 0x042f (1071). That is 317 steps above
         * tv_already_used at entry 0x02f2 (754), so this is the 318th literal.
         */
        @IdRes
        public static final int tv_task_done=0x7f08042f;
    }

  /**
   * Drawable resource ids, all with type byte 0x07. Values rise by one per field in two runs: 274
   * fields from bg_dotted_line at 0x7f070074 to icon_gsxx_arrow at 0x7f070185, then 330 fields
   * from img_cpxx_zwy at 0x7f070289 to wave_ball_ring at 0x7f0703d2. A lookup uses only the single
   * value it is given, so adjacency between fields carries no meaning.
   */
  public static final class drawable {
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
     * This field, ic_launcher and icon_56lc hold the separate drawable ids 0x7f070134, 0x7f070135
     * and 0x7f070137. Similar names do not make them interchangeable.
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
    @DrawableRes
    public static final int icon_gsxx_arrow=0x7f070185;

    @DrawableRes public static final int img_cpxx_zwy=0x7f070289;
    @DrawableRes public static final int img_czcg=0x7f07028a;
    @DrawableRes public static final int img_czsb=0x7f07028b;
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
    /**
     * Drawable counterpart of R2.string.page404. It holds 0x7f070355, not 0x7f0b0109, so passing
     * the wrong one to a string or drawable lookup resolves a different resource kind or none.
     */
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
    /**
     * Shares its name with R2.id.tv_gesture_login (0x7f080368). This field is the drawable,
     * 0x7f070373.
     */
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
    @DrawableRes public static final int umeng_socialize_follow_check=0x7f07039a;

    /**
     * The two-line annotation style returns. Values continue in order from
     * umeng_socialize_follow_check at 0x7f07039a.
     */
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
     * Last drawable value: entry 0x03d2. It is distinct from img_waveball_ring (0x7f0702f3), whose
     * name differs only by an underscore and a prefix.
     */
    @DrawableRes
    public static final int wave_ball_ring=0x7f0703d2;
  }

/**
 * Dimension resource ids, type byte 0x06. There are 212 fields, contiguous from 0x7f060000 to
 * 0x7f0600d3. They are ids to pass to lookups such as getDimension or getDimensionPixelSize, not
 * sizes themselves.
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
    /**
     * A dimension id named middle, 0x7f060099. It is unrelated to R2.id.middle, which copies
     * R.id.middle.
     */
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
     * textsize_15 holds the id 0x7f0600cc and textsize_18 holds 0x7f0600cd. The numbers in their
     * names are not values the code can read; the sizes come only from resolving these ids.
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
    @DimenRes
    public static final int umeng_socialize_pad_window_height=0x7f0600d2;
    @DimenRes
    public static final int umeng_socialize_pad_window_width=0x7f0600d3;
  }

  /**
   * Boolean resource ids, type byte 0x04. The five values run from 0x7f040000 to 0x7f040004. Each
   * int is an id for getBoolean, not the flag itself; every one is nonzero, so testing the int
   * directly as a condition would always give the same answer.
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
     * The hex digits in these names are only part of the names. background_color_23B7E8 holds the
     * resource id 0x7f050021, and the color it yields is whatever the resource lookup returns.
     */
    @ColorRes
    public static final int background_color_23B7E8 = 0x7f050021;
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
     * This is an id, 0x7f0500b0, not a color value. If the int were used directly as an ARGB
     * color, its top byte 0x7f (127 of 255) would give a roughly half-opaque color rather than a
     * transparent one, so it has to be resolved first.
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
    /**
     * txt_color_F04056 holds the id 0x7f0500b8. As with the background_color fields, the hex in
     * the name is not the int stored here.
     */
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
   * Theme attribute ids, type byte 0x03. There are 399 fields, from above_wave_color at 0x7f030000
   * to windowNoTitle at 0x7f03018e, one step per field. An attribute id names a slot in a theme or
   * style. It is resolved through obtainStyledAttributes or Theme.resolveAttribute rather than
   * read as a value.
   */
  public static final class attr {
    /**
     * Character-code ordering puts lowercase-prefixed names like this one first, and mixed-case
     * names sort by code. Later, borderWidth (0x7f03003c) comes before border_color (0x7f03003d)
     * because 'W' has a lower code than '_'.
     */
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
    @AttrRes
    public static final int alpha = 0x7f03002b;
    @AttrRes
    public static final int arrowHeadLength = 0x7f03002c;
    @AttrRes
    public static final int arrowShaftLength = 0x7f03002d;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f03002e;
    @AttrRes
    public static final int autoRefresh = 0x7f03002f;

		@android.support.annotation.AttrRes
		public static final int background = 0x7f030030;
		@android.support.annotation.AttrRes
		public static final int backgroundSplit = 0x7f030031;
		@android.support.annotation.AttrRes
		public static final int backgroundStacked = 0x7f030032;
		@android.support.annotation.AttrRes
		public static final int backgroundTint = 0x7f030033;
		@android.support.annotation.AttrRes
		public static final int backgroundTintMode = 0x7f030034;
		@android.support.annotation.AttrRes
		public static final int barLength = 0x7f030035;
		@android.support.annotation.AttrRes
		public static final int behavior_autoHide = 0x7f030036;
		@android.support.annotation.AttrRes
		public static final int behavior_hideable = 0x7f030037;
		@android.support.annotation.AttrRes
		public static final int behavior_overlapTop = 0x7f030038;
		@android.support.annotation.AttrRes
		public static final int behavior_peekHeight = 0x7f030039;
		@android.support.annotation.AttrRes
		public static final int behavior_skipCollapsed = 0x7f03003a;
		@android.support.annotation.AttrRes
		public static final int blow_wave_color = 0x7f03003b;
		@android.support.annotation.AttrRes
		public static final int borderWidth = 0x7f03003c;
		@android.support.annotation.AttrRes
		public static final int border_color = 0x7f03003d;
		@android.support.annotation.AttrRes
		public static final int border_width = 0x7f03003e;
		@android.support.annotation.AttrRes
		public static final int borderlessButtonStyle = 0x7f03003f;
		@android.support.annotation.AttrRes
		public static final int bottomSheetDialogTheme = 0x7f030040;
		@android.support.annotation.AttrRes
		public static final int bottomSheetStyle = 0x7f030041;
		@android.support.annotation.AttrRes
		public static final int buttonBarButtonStyle = 0x7f030042;
		@android.support.annotation.AttrRes
		public static final int buttonBarNegativeButtonStyle = 0x7f030043;
		@android.support.annotation.AttrRes
		public static final int buttonBarNeutralButtonStyle = 0x7f030044;
		@android.support.annotation.AttrRes
		public static final int buttonBarPositiveButtonStyle = 0x7f030045;
		@android.support.annotation.AttrRes
		public static final int buttonBarStyle = 0x7f030046;
		@android.support.annotation.AttrRes
		public static final int buttonGravity = 0x7f030047;
		@android.support.annotation.AttrRes
		public static final int buttonPanelSideLayout = 0x7f030048;
		@android.support.annotation.AttrRes
		public static final int buttonStyle = 0x7f030049;
		@android.support.annotation.AttrRes
		public static final int buttonStyleSmall = 0x7f03004a;
		@android.support.annotation.AttrRes
		public static final int buttonTint = 0x7f03004b;
		@android.support.annotation.AttrRes
		public static final int buttonTintMode = 0x7f03004c;
		@android.support.annotation.AttrRes
		public static final int centered = 0x7f03004d;
		@android.support.annotation.AttrRes
		public static final int checkboxStyle = 0x7f03004e;
		@android.support.annotation.AttrRes
		public static final int checkedTextViewStyle = 0x7f03004f;
		@android.support.annotation.AttrRes
		public static final int circleSeparation = 0x7f030050;
		@android.support.annotation.AttrRes
		public static final int closeIcon = 0x7f030051;
		@android.support.annotation.AttrRes
		public static final int closeItemLayout = 0x7f030052;
		@android.support.annotation.AttrRes
		public static final int collapseContentDescription = 0x7f030053;
		@android.support.annotation.AttrRes
		public static final int collapseIcon = 0x7f030054;
		@android.support.annotation.AttrRes
		public static final int collapsedTitleGravity = 0x7f030055;
		@android.support.annotation.AttrRes
		public static final int collapsedTitleTextAppearance = 0x7f030056;
		/**
		 * An attribute field named color inside attr. It does not clash with the nested class
		 * R2.color, because one is a field of attr and the other a class of R2; R2.attr.color is
		 * 0x7f030057.
		 */
		@android.support.annotation.AttrRes
		public static final int color = 0x7f030057;
		@android.support.annotation.AttrRes
		public static final int colorAccent = 0x7f030058;
		@android.support.annotation.AttrRes
		public static final int colorBackgroundFloating = 0x7f030059;
		@android.support.annotation.AttrRes
		public static final int colorButtonNormal = 0x7f03005a;
		@android.support.annotation.AttrRes
		public static final int colorControlActivated = 0x7f03005b;
		@android.support.annotation.AttrRes
		public static final int colorControlHighlight = 0x7f03005c;
		@android.support.annotation.AttrRes
		public static final int colorControlNormal = 0x7f03005d;
		@android.support.annotation.AttrRes
		public static final int colorPrimary = 0x7f03005e;
		@android.support.annotation.AttrRes
		public static final int colorPrimaryDark = 0x7f03005f;
		@android.support.annotation.AttrRes
		public static final int colorSwitchThumbNormal = 0x7f030060;
		@android.support.annotation.AttrRes
		public static final int commitIcon = 0x7f030061;
		@android.support.annotation.AttrRes
		public static final int constraintSet = 0x7f030062;
		@android.support.annotation.AttrRes
		public static final int contentInsetEnd = 0x7f030063;
		@android.support.annotation.AttrRes
		public static final int contentInsetEndWithActions = 0x7f030064;
		@android.support.annotation.AttrRes
		public static final int contentInsetLeft = 0x7f030065;
		@android.support.annotation.AttrRes
		public static final int contentInsetRight = 0x7f030066;
		@android.support.annotation.AttrRes
		public static final int contentInsetStart = 0x7f030067;
		@android.support.annotation.AttrRes
		public static final int contentInsetStartWithNavigation = 0x7f030068;
		@android.support.annotation.AttrRes
		public static final int contentScrim = 0x7f030069;
		@android.support.annotation.AttrRes
		public static final int controlBackground = 0x7f03006a;
		@android.support.annotation.AttrRes
		public static final int counterEnabled = 0x7f03006b;
		@android.support.annotation.AttrRes
		public static final int counterMaxLength = 0x7f03006c;
		@android.support.annotation.AttrRes
		public static final int counterOverflowTextAppearance = 0x7f03006d;
		@android.support.annotation.AttrRes
		public static final int counterTextAppearance = 0x7f03006e;
		@android.support.annotation.AttrRes
		public static final int customNavigationLayout = 0x7f03006f;
		@android.support.annotation.AttrRes
		public static final int defaultQueryHint = 0x7f030070;
		@android.support.annotation.AttrRes
		public static final int dialogPreferredPadding = 0x7f030071;
		@android.support.annotation.AttrRes
		public static final int dialogTheme = 0x7f030072;
		@android.support.annotation.AttrRes
		public static final int displayOptions = 0x7f030073;
		@android.support.annotation.AttrRes
		public static final int divider = 0x7f030074;
		@android.support.annotation.AttrRes
		public static final int dividerHorizontal = 0x7f030075;
		@android.support.annotation.AttrRes
		public static final int dividerPadding = 0x7f030076;
		@android.support.annotation.AttrRes
		public static final int dividerVertical = 0x7f030077;
		@android.support.annotation.AttrRes
		public static final int drawableSize = 0x7f030078;
		@android.support.annotation.AttrRes
		public static final int drawerArrowStyle = 0x7f030079;
		@android.support.annotation.AttrRes
		public static final int dropDownListViewStyle = 0x7f03007a;
		@android.support.annotation.AttrRes
		public static final int dropdownListPreferredItemHeight = 0x7f03007b;
		@android.support.annotation.AttrRes
		public static final int editTextBackground = 0x7f03007c;
		@android.support.annotation.AttrRes
		public static final int editTextColor = 0x7f03007d;
		@android.support.annotation.AttrRes
		public static final int editTextStyle = 0x7f03007e;
		@android.support.annotation.AttrRes
		public static final int elevation = 0x7f03007f;
		@android.support.annotation.AttrRes
		public static final int errorEnabled = 0x7f030080;
		@android.support.annotation.AttrRes
		public static final int errorTextAppearance = 0x7f030081;
		@android.support.annotation.AttrRes
		public static final int expandActivityOverflowButtonDrawable = 0x7f030082;
		@android.support.annotation.AttrRes
		public static final int expanded = 0x7f030083;
		@android.support.annotation.AttrRes
		public static final int expandedTitleGravity = 0x7f030084;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMargin = 0x7f030085;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMarginBottom = 0x7f030086;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMarginEnd = 0x7f030087;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMarginStart = 0x7f030088;
		@android.support.annotation.AttrRes
		public static final int expandedTitleMarginTop = 0x7f030089;
		@android.support.annotation.AttrRes
		public static final int expandedTitleTextAppearance = 0x7f03008a;
		@android.support.annotation.AttrRes
		public static final int fabSize = 0x7f03008b;
		@android.support.annotation.AttrRes
		public static final int fadeOut = 0x7f03008c;
		@android.support.annotation.AttrRes
		public static final int foregroundInsidePadding = 0x7f03008d;
		@android.support.annotation.AttrRes
		public static final int gapBetweenBars = 0x7f03008e;
		@android.support.annotation.AttrRes
		public static final int goIcon = 0x7f03008f;
		@android.support.annotation.AttrRes
		public static final int headerLayout = 0x7f030090;
		@android.support.annotation.AttrRes
		public static final int height = 0x7f030091;
		@android.support.annotation.AttrRes
		public static final int hideOnContentScroll = 0x7f030092;
		@android.support.annotation.AttrRes
		public static final int hintAnimationEnabled = 0x7f030093;
		@android.support.annotation.AttrRes
		public static final int hintEnabled = 0x7f030094;
		@android.support.annotation.AttrRes
		public static final int hintTextAppearance = 0x7f030095;
		@android.support.annotation.AttrRes
		public static final int homeAsUpIndicator = 0x7f030096;
		@android.support.annotation.AttrRes
		public static final int homeLayout = 0x7f030097;
		@android.support.annotation.AttrRes
		public static final int icon = 0x7f030098;
		@android.support.annotation.AttrRes
		public static final int iconifiedByDefault = 0x7f030099;
		@android.support.annotation.AttrRes
		public static final int imageButtonStyle = 0x7f03009a;
		@android.support.annotation.AttrRes
		public static final int inactiveColor = 0x7f03009b;
		@android.support.annotation.AttrRes
		public static final int inactiveType = 0x7f03009c;
		@android.support.annotation.AttrRes
		public static final int indeterminateProgressStyle = 0x7f03009d;
		@android.support.annotation.AttrRes
		public static final int initialActivityCount = 0x7f03009e;
		@android.support.annotation.AttrRes
		public static final int insetForeground = 0x7f03009f;
		@android.support.annotation.AttrRes
		public static final int isHeightMatchParent = 0x7f0300a0;
		@android.support.annotation.AttrRes
		public static final int isLightTheme = 0x7f0300a1;
		@android.support.annotation.AttrRes
		public static final int isWidthMatchParent = 0x7f0300a2;
		@android.support.annotation.AttrRes
		public static final int itemBackground = 0x7f0300a3;
		@android.support.annotation.AttrRes
		public static final int itemIconTint = 0x7f0300a4;
		@android.support.annotation.AttrRes
		public static final int itemPadding = 0x7f0300a5;
		@android.support.annotation.AttrRes
		public static final int itemTextAppearance = 0x7f0300a6;
		@android.support.annotation.AttrRes
		public static final int itemTextColor = 0x7f0300a7;
		@android.support.annotation.AttrRes
		public static final int keylines = 0x7f0300a8;
		@android.support.annotation.AttrRes
		public static final int layout = 0x7f0300a9;
		@android.support.annotation.AttrRes
		public static final int layoutManager = 0x7f0300aa;
		@android.support.annotation.AttrRes
		public static final int layout_anchor = 0x7f0300ab;
		@android.support.annotation.AttrRes
		public static final int layout_anchorGravity = 0x7f0300ac;
		@android.support.annotation.AttrRes
		public static final int layout_behavior = 0x7f0300ad;
		@android.support.annotation.AttrRes
		public static final int layout_collapseMode = 0x7f0300ae;
		@android.support.annotation.AttrRes
		public static final int layout_collapseParallaxMultiplier = 0x7f0300af;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_creator = 0x7f0300b0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f0300b1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_creator = 0x7f0300b2;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toBottomOf = 0x7f0300b3;
		@android.support.annotation.AttrRes
		public static final int layout_constraintBottom_toTopOf = 0x7f0300b4;
		@android.support.annotation.AttrRes
		public static final int layout_constraintDimensionRatio = 0x7f0300b5;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toEndOf = 0x7f0300b6;
		@android.support.annotation.AttrRes
		public static final int layout_constraintEnd_toStartOf = 0x7f0300b7;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_begin = 0x7f0300b8;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_end = 0x7f0300b9;
		@android.support.annotation.AttrRes
		public static final int layout_constraintGuide_percent = 0x7f0300ba;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_default = 0x7f0300bb;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_max = 0x7f0300bc;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHeight_min = 0x7f0300bd;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_bias = 0x7f0300be;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_chainStyle = 0x7f0300bf;
		@android.support.annotation.AttrRes
		public static final int layout_constraintHorizontal_weight = 0x7f0300c0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_creator = 0x7f0300c1;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toLeftOf = 0x7f0300c2;
		@android.support.annotation.AttrRes
		public static final int layout_constraintLeft_toRightOf = 0x7f0300c3;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_creator = 0x7f0300c4;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toLeftOf = 0x7f0300c5;
		@android.support.annotation.AttrRes
		public static final int layout_constraintRight_toRightOf = 0x7f0300c6;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toEndOf = 0x7f0300c7;
		@android.support.annotation.AttrRes
		public static final int layout_constraintStart_toStartOf = 0x7f0300c8;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_creator = 0x7f0300c9;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toBottomOf = 0x7f0300ca;
		@android.support.annotation.AttrRes
		public static final int layout_constraintTop_toTopOf = 0x7f0300cb;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_bias = 0x7f0300cc;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_chainStyle = 0x7f0300cd;
		@android.support.annotation.AttrRes
		public static final int layout_constraintVertical_weight = 0x7f0300ce;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_default = 0x7f0300cf;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_max = 0x7f0300d0;
		@android.support.annotation.AttrRes
		public static final int layout_constraintWidth_min = 0x7f0300d1;
		@android.support.annotation.AttrRes
		public static final int layout_dodgeInsetEdges = 0x7f0300d2;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteX = 0x7f0300d3;
		@android.support.annotation.AttrRes
		public static final int layout_editor_absoluteY = 0x7f0300d4;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginBottom = 0x7f0300d5;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginEnd = 0x7f0300d6;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginLeft = 0x7f0300d7;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginRight = 0x7f0300d8;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginStart = 0x7f0300d9;
		@android.support.annotation.AttrRes
		public static final int layout_goneMarginTop = 0x7f0300da;
		@android.support.annotation.AttrRes
		public static final int layout_heightPercent = 0x7f0300db;
		@android.support.annotation.AttrRes
		public static final int layout_insetEdge = 0x7f0300dc;
		@android.support.annotation.AttrRes
		public static final int layout_keyline = 0x7f0300dd;
		@android.support.annotation.AttrRes
		public static final int layout_marginBottomPercent = 0x7f0300de;
		@android.support.annotation.AttrRes
		public static final int layout_marginEndPercent = 0x7f0300df;
		@android.support.annotation.AttrRes
		public static final int layout_marginLeftPercent = 0x7f0300e0;
		@android.support.annotation.AttrRes
		public static final int layout_marginPercent = 0x7f0300e1;
		@android.support.annotation.AttrRes
		public static final int layout_marginRightPercent = 0x7f0300e2;
		@android.support.annotation.AttrRes
		public static final int layout_marginStartPercent = 0x7f0300e3;
		@android.support.annotation.AttrRes
		public static final int layout_marginTopPercent = 0x7f0300e4;
		@android.support.annotation.AttrRes
		public static final int layout_maxHeightPercent = 0x7f0300e5;
		@android.support.annotation.AttrRes
		public static final int layout_maxWidthPercent = 0x7f0300e6;
		@android.support.annotation.AttrRes
		public static final int layout_minHeightPercent = 0x7f0300e7;
		@android.support.annotation.AttrRes
		public static final int layout_minWidthPercent = 0x7f0300e8;
		@android.support.annotation.AttrRes
		public static final int layout_optimizationLevel = 0x7f0300e9;
		@android.support.annotation.AttrRes
		public static final int layout_scrollFlags = 0x7f0300ea;
		@android.support.annotation.AttrRes
		public static final int layout_scrollInterpolator = 0x7f0300eb;
		@android.support.annotation.AttrRes
		public static final int layout_textSizePercent = 0x7f0300ec;
		@android.support.annotation.AttrRes
		public static final int layout_widthPercent = 0x7f0300ed;
		@android.support.annotation.AttrRes
		public static final int listChoiceBackgroundIndicator = 0x7f0300ee;
		@android.support.annotation.AttrRes
		public static final int listDividerAlertDialog = 0x7f0300ef;
		@android.support.annotation.AttrRes
		public static final int listItemLayout = 0x7f0300f0;
		@android.support.annotation.AttrRes
		public static final int listLayout = 0x7f0300f1;
		@android.support.annotation.AttrRes
		public static final int listMenuViewStyle = 0x7f0300f2;
		@android.support.annotation.AttrRes
		public static final int listPopupWindowStyle = 0x7f0300f3;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeight = 0x7f0300f4;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightLarge = 0x7f0300f5;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemHeightSmall = 0x7f0300f6;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingLeft = 0x7f0300f7;
		@android.support.annotation.AttrRes
		public static final int listPreferredItemPaddingRight = 0x7f0300f8;
		@android.support.annotation.AttrRes
		public static final int logo = 0x7f0300f9;
		@android.support.annotation.AttrRes
		public static final int logoDescription = 0x7f0300fa;
		@android.support.annotation.AttrRes
		public static final int maxActionInlineWidth = 0x7f0300fb;
		@android.support.annotation.AttrRes
		public static final int maxButtonHeight = 0x7f0300fc;
		@android.support.annotation.AttrRes
		public static final int measureWithLargestChild = 0x7f0300fd;
		@android.support.annotation.AttrRes
		public static final int menu = 0x7f0300fe;
		@android.support.annotation.AttrRes
		public static final int multiChoiceItemLayout = 0x7f0300ff;
		@android.support.annotation.AttrRes
		public static final int navigationContentDescription = 0x7f030100;
		@android.support.annotation.AttrRes
		public static final int navigationIcon = 0x7f030101;
		@android.support.annotation.AttrRes
		public static final int navigationMode = 0x7f030102;
		@android.support.annotation.AttrRes
		public static final int overlapAnchor = 0x7f030103;
		@android.support.annotation.AttrRes
		public static final int paddingBottomNoButtons = 0x7f030104;
		@android.support.annotation.AttrRes
		public static final int paddingEnd = 0x7f030105;
		@android.support.annotation.AttrRes
		public static final int paddingStart = 0x7f030106;
		@android.support.annotation.AttrRes
		public static final int paddingTopNoTitle = 0x7f030107;
		@android.support.annotation.AttrRes
		public static final int panelBackground = 0x7f030108;
		@android.support.annotation.AttrRes
		public static final int panelMenuListTheme = 0x7f030109;
		@android.support.annotation.AttrRes
		public static final int panelMenuListWidth = 0x7f03010a;
		@android.support.annotation.AttrRes
		public static final int passwordToggleContentDescription = 0x7f03010b;
		@android.support.annotation.AttrRes
		public static final int passwordToggleDrawable = 0x7f03010c;
		@android.support.annotation.AttrRes
		public static final int passwordToggleEnabled = 0x7f03010d;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTint = 0x7f03010e;
		@android.support.annotation.AttrRes
		public static final int passwordToggleTintMode = 0x7f03010f;
		@android.support.annotation.AttrRes
		public static final int popupMenuStyle = 0x7f030110;
		@android.support.annotation.AttrRes
		public static final int popupTheme = 0x7f030111;
		@android.support.annotation.AttrRes
		public static final int popupWindowStyle = 0x7f030112;
		@android.support.annotation.AttrRes
		public static final int preserveIconSpacing = 0x7f030113;
		@android.support.annotation.AttrRes
		public static final int pressedTranslationZ = 0x7f030114;
		@android.support.annotation.AttrRes
		public static final int progress = 0x7f030115;
		@android.support.annotation.AttrRes
		public static final int progressBarPadding = 0x7f030116;
		@android.support.annotation.AttrRes
		public static final int progressBarStyle = 0x7f030117;
		@android.support.annotation.AttrRes
		public static final int queryBackground = 0x7f030118;
		@android.support.annotation.AttrRes
		public static final int queryHint = 0x7f030119;
		@android.support.annotation.AttrRes
		public static final int radioButtonStyle = 0x7f03011a;
		@android.support.annotation.AttrRes
		public static final int radius = 0x7f03011b;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyle = 0x7f03011c;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleIndicator = 0x7f03011d;
		@android.support.annotation.AttrRes
		public static final int ratingBarStyleSmall = 0x7f03011e;
		@android.support.annotation.AttrRes
		public static final int ratio = 0x7f03011f;
		@android.support.annotation.AttrRes
		public static final int reverseLayout = 0x7f030120;
		@android.support.annotation.AttrRes
		public static final int rippleColor = 0x7f030121;
		@android.support.annotation.AttrRes
		public static final int sc_border_width = 0x7f030122;
		@android.support.annotation.AttrRes
		public static final int sc_checked_text_color = 0x7f030123;
		@android.support.annotation.AttrRes
		public static final int sc_corner_radius = 0x7f030124;
		@android.support.annotation.AttrRes
		public static final int sc_tint_color = 0x7f030125;
		@android.support.annotation.AttrRes
		public static final int scrimAnimationDuration = 0x7f030126;
		@android.support.annotation.AttrRes
		public static final int scrimVisibleHeightTrigger = 0x7f030127;
		@android.support.annotation.AttrRes
		public static final int searchHintIcon = 0x7f030128;
		@android.support.annotation.AttrRes
		public static final int searchIcon = 0x7f030129;
		@android.support.annotation.AttrRes
		public static final int searchViewStyle = 0x7f03012a;
		@android.support.annotation.AttrRes
		public static final int seekBarStyle = 0x7f03012b;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackground = 0x7f03012c;
		@android.support.annotation.AttrRes
		public static final int selectableItemBackgroundBorderless = 0x7f03012d;
		@android.support.annotation.AttrRes
		public static final int showAsAction = 0x7f03012e;
		@android.support.annotation.AttrRes
		public static final int showDividers = 0x7f03012f;
		@android.support.annotation.AttrRes
		public static final int showText = 0x7f030130;
		@android.support.annotation.AttrRes
		public static final int showTitle = 0x7f030131;
		@android.support.annotation.AttrRes
		public static final int sidebuffer = 0x7f030132;
		@android.support.annotation.AttrRes
		public static final int singleChoiceItemLayout = 0x7f030133;
		@android.support.annotation.AttrRes
		public static final int spanCount = 0x7f030134;
		@android.support.annotation.AttrRes
		public static final int spinBars = 0x7f030135;
		@android.support.annotation.AttrRes
		public static final int spinnerDropDownItemStyle = 0x7f030136;
		@android.support.annotation.AttrRes
		public static final int spinnerStyle = 0x7f030137;
		@android.support.annotation.AttrRes
		public static final int splitTrack = 0x7f030138;
		@android.support.annotation.AttrRes
		public static final int srcCompat = 0x7f030139;
		@android.support.annotation.AttrRes
		public static final int stackFromEnd = 0x7f03013a;
		@android.support.annotation.AttrRes
		public static final int state_above_anchor = 0x7f03013b;
		@android.support.annotation.AttrRes
		public static final int state_collapsed = 0x7f03013c;
		@android.support.annotation.AttrRes
		public static final int state_collapsible = 0x7f03013d;
		@android.support.annotation.AttrRes
		public static final int statusBarBackground = 0x7f03013e;
		@android.support.annotation.AttrRes
		public static final int statusBarScrim = 0x7f03013f;
		@android.support.annotation.AttrRes
		public static final int subMenuArrow = 0x7f030140;
		@android.support.annotation.AttrRes
		public static final int submitBackground = 0x7f030141;
		@android.support.annotation.AttrRes
		public static final int subtitle = 0x7f030142;
		@android.support.annotation.AttrRes
		public static final int subtitleTextAppearance = 0x7f030143;
		@android.support.annotation.AttrRes
		public static final int subtitleTextColor = 0x7f030144;
		@android.support.annotation.AttrRes
		public static final int subtitleTextStyle = 0x7f030145;
		@android.support.annotation.AttrRes
		public static final int suggestionRowLayout = 0x7f030146;
		@android.support.annotation.AttrRes
		public static final int switchMinWidth = 0x7f030147;
		@android.support.annotation.AttrRes
		public static final int switchPadding = 0x7f030148;
		@android.support.annotation.AttrRes
		public static final int switchStyle = 0x7f030149;
		@android.support.annotation.AttrRes
		public static final int switchTextAppearance = 0x7f03014a;
		@android.support.annotation.AttrRes
		public static final int tabBackground = 0x7f03014b;
		@android.support.annotation.AttrRes
		public static final int tabContentStart = 0x7f03014c;
		@android.support.annotation.AttrRes
		public static final int tabGravity = 0x7f03014d;
		@android.support.annotation.AttrRes
		public static final int tabIndicatorColor = 0x7f03014e;
		@android.support.annotation.AttrRes
		public static final int tabIndicatorHeight = 0x7f03014f;
		@android.support.annotation.AttrRes
		public static final int tabMaxWidth = 0x7f030150;
		@android.support.annotation.AttrRes
		public static final int tabMinWidth = 0x7f030151;
		@android.support.annotation.AttrRes
		public static final int tabMode = 0x7f030152;
		@android.support.annotation.AttrRes
		public static final int tabPadding = 0x7f030153;
		@android.support.annotation.AttrRes
		public static final int tabPaddingBottom = 0x7f030154;
		@android.support.annotation.AttrRes
		public static final int tabPaddingEnd = 0x7f030155;
		@android.support.annotation.AttrRes
		public static final int tabPaddingStart = 0x7f030156;
		@android.support.annotation.AttrRes
		public static final int tabPaddingTop = 0x7f030157;
		@android.support.annotation.AttrRes
		public static final int tabSelectedTextColor = 0x7f030158;
		@android.support.annotation.AttrRes
		public static final int tabTextAppearance = 0x7f030159;
		@android.support.annotation.AttrRes
		public static final int tabTextColor = 0x7f03015a;
		@android.support.annotation.AttrRes
		public static final int textAllCaps = 0x7f03015b;
		@android.support.annotation.AttrRes
		public static final int textAppearanceLargePopupMenu = 0x7f03015c;
		@android.support.annotation.AttrRes
		public static final int textAppearanceListItem = 0x7f03015d;
		@android.support.annotation.AttrRes
		public static final int textAppearanceListItemSmall = 0x7f03015e;

        @AttrRes
        public static final int textAppearancePopupMenuHeader=0x7f03015f;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle=0x7f030160;
        @AttrRes
        public static final int textAppearanceSearchResultTitle=0x7f030161;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu=0x7f030162;
        @AttrRes
        public static final int textColorAlertDialogListItem=0x7f030163;
        @AttrRes
        public static final int textColorError=0x7f030164;
        @AttrRes
        public static final int textColorSearchUrl=0x7f030165;
        @AttrRes
        public static final int theme=0x7f030166;
        @AttrRes
        public static final int thickness=0x7f030167;
        @AttrRes
        public static final int thumbTextPadding=0x7f030168;
        @AttrRes
        public static final int thumbTint=0x7f030169;
        @AttrRes
        public static final int thumbTintMode=0x7f03016a;
        @AttrRes
        public static final int tickMark=0x7f03016b;
        @AttrRes
        public static final int tickMarkTint=0x7f03016c;
        @AttrRes
        public static final int tickMarkTintMode=0x7f03016d;
        /**
         * Attribute counterpart of R2.id.title, holding the literal 0x7f03016e, while the id field
         * copies R.id.title.
         */
        @AttrRes
        public static final int title=0x7f03016e;
        @AttrRes
        public static final int titleEnabled=0x7f03016f;
        @AttrRes
        public static final int titleMargin=0x7f030170;
        @AttrRes
        public static final int titleMarginBottom=0x7f030171;
        @AttrRes
        public static final int titleMarginEnd=0x7f030172;
        @AttrRes
        public static final int titleMarginStart=0x7f030173;
        @AttrRes
        public static final int titleMarginTop=0x7f030174;
        @AttrRes
        public static final int titleMargins=0x7f030175;
        @AttrRes
        public static final int titleTextAppearance=0x7f030176;
        @AttrRes
        public static final int titleTextColor=0x7f030177;
        @AttrRes
        public static final int titleTextStyle=0x7f030178;
        @AttrRes
        public static final int toolbarId=0x7f030179;
        @AttrRes
        public static final int toolbarNavigationButtonStyle=0x7f03017a;
        @AttrRes
        public static final int toolbarStyle=0x7f03017b;
        @AttrRes
        public static final int track=0x7f03017c;
        @AttrRes
        public static final int trackTint=0x7f03017d;
        @AttrRes
        public static final int trackTintMode=0x7f03017e;
        @AttrRes
        public static final int useCompatPadding=0x7f03017f;
        @AttrRes
        public static final int voiceIcon=0x7f030180;
        @AttrRes
        public static final int waveViewStyle=0x7f030181;
        @AttrRes
        public static final int wave_height=0x7f030182;
        @AttrRes
        public static final int wave_hz=0x7f030183;
        @AttrRes
        public static final int wave_length=0x7f030184;
        @AttrRes
        public static final int windowActionBar=0x7f030185;
        @AttrRes
        public static final int windowActionBarOverlay=0x7f030186;
        @AttrRes
        public static final int windowActionModeOverlay=0x7f030187;
        @AttrRes
        public static final int windowFixedHeightMajor=0x7f030188;
        @AttrRes
        public static final int windowFixedHeightMinor=0x7f030189;
        @AttrRes
        public static final int windowFixedWidthMajor=0x7f03018a;
        @AttrRes
        public static final int windowFixedWidthMinor=0x7f03018b;
        @AttrRes
        public static final int windowMinWidthMajor=0x7f03018c;
        @AttrRes
        public static final int windowMinWidthMinor=0x7f03018d;
        /**
         * Last attribute value: entry 0x018e (398), the 399th field counting above_wave_color as
         * entry 0.
         */
        @AttrRes
        public static final int windowNoTitle=0x7f03018e;
  }
}
