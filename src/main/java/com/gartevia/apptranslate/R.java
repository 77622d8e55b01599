package com.gartevia.apptranslate;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int directionMode = 2130968967;
        public static int isSwipeFromEdge = 2130969174;
        public static int maskAlpha = 2130969319;
        public static int swipeBackFactor = 2130969674;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099681;
        public static int purple_200 = 2131100420;
        public static int purple_500 = 2131100421;
        public static int purple_700 = 2131100422;
        public static int teal_200 = 2131100435;
        public static int teal_700 = 2131100436;
        public static int white = 2131100441;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_auto_content = 2131230844;
        public static int bg_auto_option_bar = 2131230845;
        public static int bg_btn_cancel = 2131230846;
        public static int bg_btn_done = 2131230847;
        public static int bg_bubble = 2131230848;
        public static int bg_float_option = 2131230849;
        public static int bg_loading_text = 2131230850;
        public static int bg_reward_upgrade = 2131230851;
        public static int bg_reward_watch_ads = 2131230852;
        public static int bg_translation = 2131230853;
        public static int bg_translation_auto = 2131230854;
        public static int border_bubble = 2131230855;
        public static int border_float_option = 2131230856;
        public static int ic_ads_arrow_right = 2131230893;
        public static int ic_ads_remove = 2131230894;
        public static int ic_arrow_drop_down = 2131230896;
        public static int ic_arrow_right = 2131230897;
        public static int ic_auto_close = 2131230898;
        public static int ic_auto_pause = 2131230899;
        public static int ic_auto_play = 2131230900;
        public static int ic_auto_reset = 2131230901;
        public static int ic_back = 2131230902;
        public static int ic_checked = 2131230909;
        public static int ic_close_ads_home = 2131230912;
        public static int ic_feedback = 2131230913;
        public static int ic_float_auto_n = 2131230914;
        public static int ic_float_auto_s = 2131230915;
        public static int ic_float_close = 2131230916;
        public static int ic_float_pause = 2131230917;
        public static int ic_float_start = 2131230918;
        public static int ic_float_tap_n = 2131230919;
        public static int ic_float_tap_s = 2131230920;
        public static int ic_home_checked = 2131230921;
        public static int ic_home_comic_mode_horizontal = 2131230922;
        public static int ic_home_comic_mode_vertical = 2131230923;
        public static int ic_home_game_mode = 2131230924;
        public static int ic_home_read_mode = 2131230925;
        public static int ic_home_unchecked = 2131230926;
        public static int ic_logo_splash = 2131230928;
        public static int ic_more_vertical = 2131230932;
        public static int ic_privacy = 2131230937;
        public static int ic_pro = 2131230938;
        public static int ic_rate_star_empty = 2131230939;
        public static int ic_rate_star_fill = 2131230940;
        public static int ic_rate_us = 2131230941;
        public static int ic_sub = 2131230943;
        public static int ic_uncheck = 2131230944;
        public static int ic_upgrade_auto = 2131230945;
        public static int ic_upgrade_crown = 2131230946;
        public static int ic_upgrade_no_ads = 2131230947;
        public static int ic_upgrade_unlimited_usage = 2131230948;
    }

    public static final class id {
        private id() {}

        public static int ad_view = 2131296326;
        public static int auto_crop_view = 2131296347;
        public static int auto_play_ads = 2131296348;
        public static int background = 2131296349;
        public static int bottom = 2131296357;
        public static int btn_action = 2131296367;
        public static int btn_action_text = 2131296368;
        public static int btn_auto = 2131296369;
        public static int btn_close = 2131296370;
        public static int btn_done = 2131296371;
        public static int btn_reset = 2131296372;
        public static int btn_start = 2131296373;
        public static int btn_tap = 2131296374;
        public static int btn_upgrade = 2131296375;
        public static int btn_vertical_close = 2131296376;
        public static int btn_vertical_done = 2131296377;
        public static int btn_watch = 2131296378;
        public static int card_media_view = 2131296383;
        public static int card_popup = 2131296384;
        public static int close_ads = 2131296402;
        public static int container = 2131296411;
        public static int content = 2131296412;
        public static int content_layout = 2131296414;
        public static int headline = 2131296498;
        public static int home_ads_view = 2131296504;
        public static int horizontal_option_bar_view = 2131296507;
        public static int iv_auto = 2131296525;
        public static int iv_tap = 2131296526;
        public static int left = 2131296531;
        public static int media_view = 2131296566;
        public static int option_bar = 2131296642;
        public static int origin = 2131296643;
        public static int popup_layout = 2131296660;
        public static int right = 2131296671;
        public static int root_layout = 2131296675;
        public static int swipe_back_layout = 2131296740;
        public static int toast = 2131296776;
        public static int top = 2131296778;
        public static int translation = 2131296788;
        public static int tv_auto = 2131296790;
        public static int tv_tap = 2131296791;
        public static int vertical_option_bar_view = 2131296798;
    }

    public static final class layout {
        private layout() {}

        public static int ads_layout_compose_home = 2131492893;
        public static int ads_layout_home = 2131492894;
        public static int float_auto_area_select = 2131492913;
        public static int float_auto_ball = 2131492914;
        public static int float_auto_result = 2131492915;
        public static int float_auto_result_free = 2131492916;
        public static int float_dialog_reward = 2131492917;
        public static int float_option_bar = 2131492918;
        public static int float_result = 2131492919;
        public static int float_result_auto_fullscreen = 2131492920;
        public static int float_tap_ball = 2131492921;
        public static int float_toast = 2131492922;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131820572;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820593;
        public static int default_web_client_id = 2131820615;
        public static int float_auto_trail_hint = 2131820625;
        public static int float_auto_translate = 2131820626;
        public static int float_auto_translation_trail_end_hint = 2131820627;
        public static int float_cancel = 2131820628;
        public static int float_close = 2131820629;
        public static int float_done = 2131820630;
        public static int float_reward_dialog_auto_play_ads = 2131820631;
        public static int float_reward_dialog_hint = 2131820632;
        public static int float_reward_dialog_title = 2131820633;
        public static int float_reward_dialog_upgrade = 2131820634;
        public static int float_reward_dialog_watch_ad = 2131820635;
        public static int float_tap_long_press_hint = 2131820636;
        public static int float_tap_translate = 2131820637;
        public static int gcm_defaultSenderId = 2131820638;
        public static int google_api_key = 2131820639;
        public static int google_app_id = 2131820640;
        public static int google_crash_reporting_api_key = 2131820641;
        public static int google_storage_bucket = 2131820642;
        public static int home_accessibility_permission_hint = 2131820644;
        public static int home_float_show_up_hint = 2131820645;
        public static int home_language_detect = 2131820646;
        public static int home_language_from = 2131820647;
        public static int home_language_to = 2131820648;
        public static int home_overlay_permission_hint = 2131820649;
        public static int home_permission_dialog_agree = 2131820650;
        public static int home_permission_dialog_content = 2131820651;
        public static int home_permission_dialog_disagree = 2131820652;
        public static int home_permission_dialog_title = 2131820653;
        public static int home_settings = 2131820654;
        public static int home_settings_feedback = 2131820655;
        public static int home_settings_privacy = 2131820656;
        public static int home_settings_rate_us = 2131820657;
        public static int home_settings_subscription = 2131820658;
        public static int home_start = 2131820659;
        public static int home_stop = 2131820660;
        public static int home_translation_mode = 2131820661;
        public static int home_translation_mode_comic_mode_horizontal = 2131820662;
        public static int home_translation_mode_comic_mode_horizontal_hint = 2131820663;
        public static int home_translation_mode_comic_mode_vertical = 2131820664;
        public static int home_translation_mode_comic_mode_vertical_hint = 2131820665;
        public static int home_translation_mode_game_mode = 2131820666;
        public static int home_translation_mode_game_mode_hint = 2131820667;
        public static int home_translation_mode_read_mode = 2131820668;
        public static int home_translation_mode_read_mode_hint = 2131820669;
        public static int home_unexpected_error_cancel = 2131820670;
        public static int home_unexpected_error_hint = 2131820671;
        public static int home_unexpected_error_ok = 2131820672;
        public static int home_unexpected_error_title = 2131820673;
        public static int home_upgrade_to_pro = 2131820674;
        public static int home_upgrade_to_pro_hint = 2131820675;
        public static int language_title_from = 2131820680;
        public static int language_title_to = 2131820681;
        public static int permission_accessibility_description = 2131820859;
        public static int project_id = 2131820860;
        public static int rate_us_des_postfix = 2131820865;
        public static int rate_us_des_prefix = 2131820866;
        public static int rate_us_feedback_des = 2131820867;
        public static int rate_us_feedback_option_ads = 2131820868;
        public static int rate_us_feedback_option_not_working = 2131820869;
        public static int rate_us_feedback_option_price = 2131820870;
        public static int rate_us_feedback_option_translation = 2131820871;
        public static int rate_us_feedback_title = 2131820872;
        public static int rate_us_later = 2131820873;
        public static int rate_us_no_browser_hint = 2131820874;
        public static int rate_us_rate_now = 2131820875;
        public static int rate_us_recommend = 2131820876;
        public static int rate_us_submit = 2131820877;
        public static int rate_us_thank_you = 2131820878;
        public static int rate_us_title = 2131820879;
        public static int rate_us_toast_hint = 2131820880;
        public static int reward_failed_hint = 2131820881;
        public static int settings_restore_empty_hint = 2131820894;
        public static int settings_restore_hint = 2131820895;
        public static int upgrade = 2131820911;
        public static int upgrade_current_plan = 2131820912;
        public static int upgrade_hint_1 = 2131820913;
        public static int upgrade_hint_2 = 2131820914;
        public static int upgrade_hint_3 = 2131820915;
        public static int upgrade_lifelong = 2131820916;
        public static int upgrade_lifelong_hint = 2131820917;
        public static int upgrade_monthly = 2131820918;
        public static int upgrade_restore_purchase = 2131820919;
        public static int upgrade_subscribe_hint = 2131820920;
        public static int upgrade_title = 2131820921;
        public static int upgrade_yearly = 2131820922;
    }

    public static final class style {
        private style() {}

        public static int Theme_AINew = 2131886613;
        public static int Theme_App_Starting = 2131886614;
        public static int Transparent = 2131886836;
        public static int noAnimation = 2131887214;
    }

    public static final class xml {
        private xml() {}

        public static int access = 2132017152;
        public static int backup_rules = 2132017153;
        public static int data_extraction_rules = 2132017155;
        public static int remote_config_default = 2132017160;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] SwipeBackLayout = {
            2130968967, 2130969174, 2130969319, 2130969674
        };
        public static int SwipeBackLayout_directionMode = 0;
        public static int SwipeBackLayout_isSwipeFromEdge = 1;
        public static int SwipeBackLayout_maskAlpha = 2;
        public static int SwipeBackLayout_swipeBackFactor = 3;
    }
}
