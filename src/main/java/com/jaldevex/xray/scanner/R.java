package com.jaldevex.xray.scanner;

public final class R {

    public static final class anim {
        public static final int fade_in = 2130968576;
        public static final int fade_in_from_top = 2130968577;
        public static final int fade_out = 2130968578;
        public static final int fade_out_from_top = 2130968579;
    }

    public static final class attr {
        public static final int adSize = 2130771973;
        public static final int adSizes = 2130771974;
        public static final int adUnitId = 2130771975;
        public static final int animation = 2130771970;
        public static final int banner_type = 2130771969;
        public static final int buttonSize = 2130771979;
        public static final int canShowMR = 2130771972;
        public static final int circleCrop = 2130771978;
        public static final int colorScheme = 2130771980;
        public static final int imageAspectRatio = 2130771977;
        public static final int imageAspectRatioAdjust = 2130771976;
        public static final int placementType = 2130771971;
        public static final int scopeUris = 2130771981;
        public static final int test_mode = 2130771968;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131361810;
        public static final int common_google_signin_btn_text_dark_default = 2131361792;
        public static final int common_google_signin_btn_text_dark_disabled = 2131361793;
        public static final int common_google_signin_btn_text_dark_focused = 2131361794;
        public static final int common_google_signin_btn_text_dark_pressed = 2131361795;
        public static final int common_google_signin_btn_text_light = 2131361811;
        public static final int common_google_signin_btn_text_light_default = 2131361796;
        public static final int common_google_signin_btn_text_light_disabled = 2131361797;
        public static final int common_google_signin_btn_text_light_focused = 2131361798;
        public static final int common_google_signin_btn_text_light_pressed = 2131361799;
        public static final int common_plus_signin_btn_text_dark = 2131361812;
        public static final int common_plus_signin_btn_text_dark_default = 2131361800;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131361801;
        public static final int common_plus_signin_btn_text_dark_focused = 2131361802;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131361803;
        public static final int common_plus_signin_btn_text_light = 2131361813;
        public static final int common_plus_signin_btn_text_light_default = 2131361804;
        public static final int common_plus_signin_btn_text_light_disabled = 2131361805;
        public static final int common_plus_signin_btn_text_light_focused = 2131361806;
        public static final int common_plus_signin_btn_text_light_pressed = 2131361807;
        public static final int dark_pressed_color = 2131361808;
        public static final int light_pressed_color = 2131361809;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
    }

    public static final class drawable {
        public static final int background = 2130837504;
        public static final int body_part_selector = 2130837505;
        public static final int chest = 2130837506;
        public static final int common_full_open_on_phone = 2130837507;
        public static final int common_google_signin_btn_icon_dark = 2130837508;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837509;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837510;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837511;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837512;
        public static final int common_google_signin_btn_icon_light = 2130837513;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837514;
        public static final int common_google_signin_btn_icon_light_focused = 2130837515;
        public static final int common_google_signin_btn_icon_light_normal = 2130837516;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837517;
        public static final int common_google_signin_btn_text_dark = 2130837518;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837519;
        public static final int common_google_signin_btn_text_dark_focused = 2130837520;
        public static final int common_google_signin_btn_text_dark_normal = 2130837521;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837522;
        public static final int common_google_signin_btn_text_light = 2130837523;
        public static final int common_google_signin_btn_text_light_disabled = 2130837524;
        public static final int common_google_signin_btn_text_light_focused = 2130837525;
        public static final int common_google_signin_btn_text_light_normal = 2130837526;
        public static final int common_google_signin_btn_text_light_pressed = 2130837527;
        public static final int common_ic_googleplayservices = 2130837528;
        public static final int common_plus_signin_btn_icon_dark = 2130837529;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837530;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837531;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837532;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837533;
        public static final int common_plus_signin_btn_icon_light = 2130837534;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837535;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837536;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837537;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837538;
        public static final int common_plus_signin_btn_text_dark = 2130837539;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837540;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837541;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837542;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837543;
        public static final int common_plus_signin_btn_text_light = 2130837544;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837545;
        public static final int common_plus_signin_btn_text_light_focused = 2130837546;
        public static final int common_plus_signin_btn_text_light_normal = 2130837547;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837548;
        public static final int end = 2130837549;
        public static final int foot_left = 2130837550;
        public static final int foot_right = 2130837551;
        public static final int hand_left = 2130837552;
        public static final int hand_right = 2130837553;
        public static final int ic_action_remove = 2130837554;
        public static final int ic_launcher = 2130837555;
        public static final int icon = 2130837556;
        public static final int logo = 2130837557;
        public static final int more = 2130837558;
        public static final int progress = 2130837559;
        public static final int rate = 2130837560;
        public static final int selectable_button_dark = 2130837561;
        public static final int selectable_button_light = 2130837562;
        public static final int settings = 2130837563;
        public static final int skull = 2130837564;
        public static final int small_chest = 2130837565;
        public static final int small_foot_left = 2130837566;
        public static final int small_foot_right = 2130837567;
        public static final int small_hand_left = 2130837568;
        public static final int small_hand_right = 2130837569;
        public static final int small_skull = 2130837570;
        public static final int start = 2130837571;
        public static final int startscan = 2130837572;
        public static final int tap = 2130837573;
        public static final int tutorial = 2130837574;
    }

    public static final class id {
        public static final int action_settings = 2131558454;
        public static final int adjust_height = 2131558400;
        public static final int adjust_width = 2131558401;
        public static final int auto = 2131558406;
        public static final int chest = 2131558449;
        public static final int chestcontainer = 2131558447;
        public static final int chestimage = 2131558448;
        public static final int container = 2131558409;
        public static final int dar_close = 2131558428;
        public static final int dar_container = 2131558426;
        public static final int dar_rate_element = 2131558427;
        public static final int dark = 2131558407;
        public static final int icon_only = 2131558403;
        public static final int imageView1 = 2131558417;
        public static final int imageView2 = 2131558419;
        public static final int imageView3 = 2131558421;
        public static final int imageView4 = 2131558423;
        public static final int leftfoot = 2131558441;
        public static final int leftfootcontainer = 2131558439;
        public static final int leftfootimage = 2131558440;
        public static final int lefthand = 2131558431;
        public static final int lefthandcontainer = 2131558435;
        public static final int lefthandimage = 2131558436;
        public static final int light = 2131558408;
        public static final int line = 2131558430;
        public static final int line2 = 2131558432;
        public static final int line3 = 2131558434;
        public static final int line4 = 2131558442;
        public static final int line5 = 2131558446;
        public static final int line6 = 2131558450;
        public static final int logo = 2131558410;
        public static final int more = 2131558414;
        public static final int none = 2131558402;
        public static final int prompt = 2131558429;
        public static final int rate = 2131558415;
        public static final int rightfoot = 2131558445;
        public static final int rightfootcontainer = 2131558443;
        public static final int rightfootimage = 2131558444;
        public static final int righthand = 2131558433;
        public static final int righthandcontainer = 2131558437;
        public static final int righthandimage = 2131558438;
        public static final int settings = 2131558413;
        public static final int skull = 2131558453;
        public static final int skullcontainer = 2131558451;
        public static final int skullimage = 2131558452;
        public static final int standard = 2131558404;
        public static final int startscan = 2131558411;
        public static final int textView1 = 2131558416;
        public static final int textView2 = 2131558418;
        public static final int textView3 = 2131558420;
        public static final int textView4 = 2131558422;
        public static final int textView5 = 2131558424;
        public static final int textView6 = 2131558425;
        public static final int tutorial = 2131558412;
        public static final int wide = 2131558405;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427328;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int activity_scanner = 2130903041;
        public static final int activity_tutorial = 2130903042;
        public static final int app_rate = 2130903043;
        public static final int dialog_bodypart = 2130903044;
        public static final int dialog_bodypart_second = 2130903045;
    }

    public static final class menu {
        public static final int main = 2131492864;
    }

    public static final class raw {
        public static final int beam = 2131099648;
        public static final int beeping = 2131099649;
        public static final int beeping_converted = 2131099650;
        public static final int buttonsound = 2131099651;
        public static final int camera_rewind = 2131099652;
        public static final int ham = 2131099653;
        public static final int laser = 2131099654;
        public static final int lens = 2131099655;
        public static final int new_beep = 2131099656;
        public static final int pakbeep = 2131099657;
        public static final int sound = 2131099658;
        public static final int ss = 2131099659;
        public static final int tests = 2131099660;
    }

    public static final class string {
        public static final int accept = 2131165205;
        public static final int action_settings = 2131165206;
        public static final int admob_banner_id = 2131165207;
        public static final int admob_fullscreen_id = 2131165208;
        public static final int app_name = 2131165209;
        public static final int common_google_play_services_enable_button = 2131165184;
        public static final int common_google_play_services_enable_text = 2131165185;
        public static final int common_google_play_services_enable_title = 2131165186;
        public static final int common_google_play_services_install_button = 2131165187;
        public static final int common_google_play_services_install_text_phone = 2131165188;
        public static final int common_google_play_services_install_text_tablet = 2131165189;
        public static final int common_google_play_services_install_title = 2131165190;
        public static final int common_google_play_services_notification_ticker = 2131165191;
        public static final int common_google_play_services_unknown_issue = 2131165192;
        public static final int common_google_play_services_unsupported_text = 2131165193;
        public static final int common_google_play_services_unsupported_title = 2131165194;
        public static final int common_google_play_services_update_button = 2131165195;
        public static final int common_google_play_services_update_text = 2131165196;
        public static final int common_google_play_services_update_title = 2131165197;
        public static final int common_google_play_services_updating_text = 2131165198;
        public static final int common_google_play_services_updating_title = 2131165199;
        public static final int common_google_play_services_wear_update_text = 2131165200;
        public static final int common_open_on_phone = 2131165201;
        public static final int common_signin_button_text = 2131165202;
        public static final int common_signin_button_text_long = 2131165203;
        public static final int create_calendar_message = 2131165210;
        public static final int create_calendar_title = 2131165211;
        public static final int decline = 2131165212;
        public static final int dra_rate_app = 2131165204;
        public static final int hello_world = 2131165213;
        public static final int store_picture_message = 2131165214;
        public static final int store_picture_title = 2131165215;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int Theme_IAPTheme = 2131296258;
    }

    public static final class styleable {
        public static final int AdView_animation = 2;
        public static final int AdView_banner_type = 1;
        public static final int AdView_canShowMR = 4;
        public static final int AdView_placementType = 3;
        public static final int AdView_test_mode = 0;
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdView = {R.attr.test_mode, R.attr.banner_type, R.attr.animation, R.attr.placementType, R.attr.canShowMR};
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
    }

    public static final class xml {
        public static final int preferences = 2131034112;
    }
}
