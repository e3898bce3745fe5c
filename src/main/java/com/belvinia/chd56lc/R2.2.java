package com.belvinia.chd56lc;

import android.support.annotation.IdRes;

/**
 * Holds one int per view id, each read from the field of the same name in R.id, so every id here
 * is the value generated for the layouts. The class is final and only holds static constants, so
 * it is never subclassed and is used without an instance.
 */
public final class R2 {

    /**
     * Each field copies its R.id counterpart when this class is initialized. Removing or renaming
     * a view id in a layout stops this file from compiling until the matching line here is removed
     * or renamed too. Adding a field here needs the id to exist in R.id first.
     */
    public final static class id {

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
         * The six pay_box fields are numbered 1 to 6. Code that walks them in order has to keep
         * this numbering and count in step with the layout.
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

        /**
         * These fields declare no space before the '='. That does not change their meaning. Each
         * still mirrors the R.id field of the same name.
         */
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
        /**
         * The spelling here must match the id in the layout exactly, because the right side refers
         * to the generated R.id field by name.
         */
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
        /**
         * The names in this group are spelled as the layout ids are. Correcting the spelling here
         * alone leaves R.id.lv_bounses_* unresolved, so the layout must change along with it.
         */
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

        /**
         * Some fields carry ids that no layout of this package is shown to declare, such as this
         * one and the notification and search ids further down. They resolve only while a layout
         * or dependency on the build path still declares an id with that name.
         */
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
        /**
         * The text_content fields run from _1 to _8 after an unnumbered text_content. They are
         * separate ids, so a view looked up by one is never found by another.
         */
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
        /**
         * rly_bar_11, _22 and _33 are ids distinct from rly_bar_1 and _2. The doubled digits do
         * not index into the single-digit ones.
         */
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
         * From here on some fields are declared "static final" and others "final static". Both
         * orders give the same modifiers in Java, so mixing them has no effect.
         */
        @IdRes
        public static final int media_actions = R.id.media_actions;
        /**
         * Short generic names such as normal, top, time or parent are shared across every layout
         * that declares them. So each one maps to a single int, whichever layout it appears in.
         */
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
        /**
         * From this point on the names run roughly in alphabetical order. Placing new ids in
         * sequence keeps a name that is already declared easy to spot, and a repeated field name
         * is a compile error in this class.
         */
        @IdRes
        public final static int masked = R.id.masked;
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
        /**
         * qq and qzone are taken from R.id like every other entry. Nothing here ties them to any
         * code beyond that lookup.
         */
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
        @IdRes
        public final static int tabMode = R.id.tabMode;
        @IdRes
        public final static int textSpacerNoTitle = R.id.textSpacerNoTitle;
        /**
         * The textView* fields are numbered without gaps being meaningful. For example, there is
         * no textView12 or textView13, so a loop over the numbers would have to skip missing ones.
         */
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
        /**
         * This is the last id mirrored here. Any R.id field not listed in this class has to be
         * taken from R.id directly.
         */
        @IdRes
        public final static int tv_agreement_login = R.id.tv_agreement_login;
    }

}
