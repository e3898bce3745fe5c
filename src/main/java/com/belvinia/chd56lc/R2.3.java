package com.belvinia.chd56lc;
import android.support.annotation.IdRes;

/**
 * Holds view id constants as static final int fields with literal values, so they are compile-time
 * constants. Java inlines them into every class that reads them, and they can be used where a
 * constant expression is required, such as annotation values or switch case labels. Changing a
 * value here has no effect on already compiled callers until those callers are recompiled too.
 */
public final class R2 {
    /**
     * Each field is named after a view id. Each value must equal the id the resource build assigns
     * to that name. findViewById and similar lookups match on the number alone, so a value that
     * drifts from the real id finds the wrong view or none at all.
     */
    public static final class id {
        /**
         * IdRes lets lint check that these values are passed only where an id resource is
         * expected, and that other resource types are not passed in their place.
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
        /**
         * This field and tv_cancle on the next line are separate ids with different values,
         * 0x7f080320 and 0x7f080321. A lookup with one never finds a view declared with the other.
         */
        @IdRes
        public static final int tv_cancel=0x7f080320;
        /**
         * Entry indexes rise by exactly one from field to field in name order. For example,
         * tv_cancel is 0x7f080320 and this field is 0x7f080321. A hand-inserted field with a
         * guessed value can collide with an existing id, because the numbering leaves no gaps.
         */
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
        /**
         * tv_date through tv_date4 are five unrelated ids, 0x7f080338 to 0x7f08033c. The numeric
         * suffix is part of each name and gives no index that code can compute. Reaching one by
         * adding an offset to tv_date depends on the current numbering and breaks whenever entries
         * are renumbered.
         */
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
        /**
         * The tv_money group holds separate constants: tv_money, tv_money_1, tv_money_2 and the
         * names that follow. Each has its own value, so each names a different view.
         */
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
         * This is the last entry in this range, 0x7f08042f. Counting from 0x7f0802f2, the class
         * covers 0x42f - 0x2f2 + 1 = 318 ids.
         */
        @IdRes
        public static final int tv_task_done=0x7f08042f;
    }
}
