package com.hc.manager.babyroad;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int RectCount = 2130903040;
        public static final int RectDownColor = 2130903041;
        public static final int RectOffset = 2130903042;
        public static final int RectSpeed = 2130903043;
        public static final int RectTopColor = 2130903044;
        public static final int amplitude_big = 2130903096;
        public static final int amplitude_small = 2130903097;
        public static final int backColor = 2130903118;
        public static final int border_color = 2130903177;
        public static final int border_width = 2130903178;
        public static final int flipDuration = 2130903498;
        public static final int flipInterval = 2130903499;
        public static final int frequency = 2130903544;
        public static final int height_to_width_ratio = 2130903555;
        public static final int hint_alpha = 2130903568;
        public static final int hint_color = 2130903569;
        public static final int hint_gravity = 2130903570;
        public static final int hint_mode = 2130903571;
        public static final int hint_paddingBottom = 2130903572;
        public static final int hint_paddingLeft = 2130903573;
        public static final int hint_paddingRight = 2130903574;
        public static final int hint_paddingTop = 2130903575;
        public static final int hint_visible = 2130903576;
        public static final int is_height_fix_drawable_size_ratio = 2130903611;
        public static final int is_width_fix_drawable_size_ratio = 2130903612;
        public static final int lineColor = 2130903739;
        public static final int play_delay = 2130903913;
        public static final int play_loop = 2130903914;
        public static final int width_to_height_ratio = 2130904317;

        private attr() {
        }
    }

    public static final class color {
        public static final int FF333333 = 2131034112;
        public static final int FFE6E8ED = 2131034113;
        public static final int FFFF7360 = 2131034114;
        public static final int FFFF9C7C = 2131034115;
        public static final int bg_color_F6F8FA = 2131034152;
        public static final int bg_sex = 2131034153;
        public static final int black = 2131034154;
        public static final int blue = 2131034155;
        public static final int colorAccent = 2131034169;
        public static final int colorFF7C50 = 2131034170;
        public static final int colorPrimary = 2131034171;
        public static final int colorPrimaryDark = 2131034172;
        public static final int color_1F1F1F = 2131034173;
        public static final int color_212121 = 2131034174;
        public static final int color_2CAAFF = 2131034175;
        public static final int color_40B2FF = 2131034176;
        public static final int color_616161 = 2131034177;
        public static final int color_64C1FF = 2131034178;
        public static final int color_66000000 = 2131034179;
        public static final int color_66FFFFFF = 2131034180;
        public static final int color_7CB1F9 = 2131034181;
        public static final int color_80000000 = 2131034182;
        public static final int color_8CD1FF = 2131034183;
        public static final int color_8DD1FF = 2131034184;
        public static final int color_93d2fe = 2131034185;
        public static final int color_99000000 = 2131034186;
        public static final int color_999999 = 2131034187;
        public static final int color_B3000000 = 2131034188;
        public static final int color_BBBBBB = 2131034189;
        public static final int color_CCCCCC = 2131034190;
        public static final int color_D9D9D9 = 2131034191;
        public static final int color_D9EFFF = 2131034192;
        public static final int color_E1F3FF = 2131034193;
        public static final int color_E60012 = 2131034194;
        public static final int color_EAF6FF = 2131034195;
        public static final int color_EB762F = 2131034196;
        public static final int color_F08300 = 2131034197;
        public static final int color_F3F8FB = 2131034198;
        public static final int color_F6F7FC = 2131034199;
        public static final int color_FAFAFA = 2131034200;
        public static final int color_FDD000 = 2131034201;
        public static final int color_FDF9EE = 2131034202;
        public static final int color_FFCE1F = 2131034203;
        public static final int color_FFF4C6 = 2131034204;
        public static final int color_d2d2d2 = 2131034205;
        public static final int color_e1514c = 2131034206;
        public static final int color_sex = 2131034207;
        public static final int default_text_color = 2131034209;
        public static final int down_color = 2131034252;
        public static final int fff3f4f6 = 2131034265;
        public static final int green = 2131034268;
        public static final int purple_200 = 2131034751;
        public static final int purple_500 = 2131034752;
        public static final int purple_700 = 2131034753;
        public static final int red = 2131034755;
        public static final int teal_200 = 2131034769;
        public static final int teal_700 = 2131034770;
        public static final int top_color = 2131034788;
        public static final int transparent = 2131034789;
        public static final int white = 2131034792;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int appbar_padding = 2131099732;
        public static final int appbar_padding_top = 2131099733;
        public static final int fab_margin = 2131099798;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ai = 2131165269;
        public static final int all_top_title_bg = 2131165270;
        public static final int back = 2131165273;
        public static final int back_play = 2131165274;
        public static final int beforeday = 2131165275;
        public static final int bg_all_around_left = 2131165276;
        public static final int bg_all_around_right = 2131165277;
        public static final int bg_bottom = 2131165278;
        public static final int bg_buy_content = 2131165279;
        public static final int bg_buy_dialog_top = 2131165280;
        public static final int bg_buy_text = 2131165281;
        public static final int bg_calendar_view = 2131165282;
        public static final int bg_checkbox_not_selected = 2131165283;
        public static final int bg_checkbox_select = 2131165284;
        public static final int bg_day = 2131165285;
        public static final int bg_edit_header = 2131165288;
        public static final int bg_edit_sex = 2131165289;
        public static final int bg_edit_sex_not_pressed = 2131165290;
        public static final int bg_edit_sex_pressed = 2131165291;
        public static final int bg_exchange_btn = 2131165292;
        public static final int bg_home_sign = 2131165293;
        public static final int bg_image_shop_card = 2131165294;
        public static final int bg_is_today_not_sgin = 2131165295;
        public static final int bg_item = 2131165296;
        public static final int bg_item_page = 2131165297;
        public static final int bg_item_page_not_selected = 2131165298;
        public static final int bg_item_page_selected = 2131165299;
        public static final int bg_item_rc = 2131165300;
        public static final int bg_jump = 2131165301;
        public static final int bg_line_top_img = 2131165302;
        public static final int bg_line_top_text = 2131165303;
        public static final int bg_main = 2131165304;
        public static final int bg_mine_top_center_left = 2131165306;
        public static final int bg_msg_item = 2131165307;
        public static final int bg_notice = 2131165308;
        public static final int bg_pay_botton_text = 2131165309;
        public static final int bg_pay_button = 2131165310;
        public static final int bg_pay_center = 2131165311;
        public static final int bg_pay_item_in = 2131165312;
        public static final int bg_pay_item_normal = 2131165313;
        public static final int bg_pay_item_select = 2131165314;
        public static final int bg_pay_main = 2131165315;
        public static final int bg_pay_text = 2131165316;
        public static final int bg_pay_title = 2131165317;
        public static final int bg_pay_top = 2131165318;
        public static final int bg_permission_dialog = 2131165319;
        public static final int bg_point = 2131165320;
        public static final int bg_point_dialog_bug_btn = 2131165321;
        public static final int bg_point_dialog_check_number = 2131165322;
        public static final int bg_point_not_selected = 2131165323;
        public static final int bg_point_selected = 2131165324;
        public static final int bg_point_text = 2131165325;
        public static final int bg_price_normal_text = 2131165326;
        public static final int bg_price_select_text = 2131165327;
        public static final int bg_question_list = 2131165328;
        public static final int bg_question_postion = 2131165329;
        public static final int bg_select_share_left_btn = 2131165334;
        public static final int bg_select_share_right_btn = 2131165335;
        public static final int bg_setting_rc = 2131165339;
        public static final int bg_share = 2131165340;
        public static final int bg_shop_bottom_view = 2131165341;
        public static final int bg_shop_left_scroll_btn = 2131165342;
        public static final int bg_shop_point = 2131165343;
        public static final int bg_shop_right_scroll_btn = 2131165344;
        public static final int bg_shop_top_image = 2131165345;
        public static final int bg_sign_dialog = 2131165346;
        public static final int bg_to_buy_right_btn = 2131165348;
        public static final int bg_to_change_edit = 2131165349;
        public static final int bg_to_notice_btn = 2131165350;
        public static final int bg_toast = 2131165351;
        public static final int bg_top_bottom = 2131165352;
        public static final int bg_top_sign = 2131165353;
        public static final int bg_use_point_btn = 2131165354;
        public static final int boy = 2131165355;
        public static final int close_buy = 2131165364;
        public static final int dialog_bg = 2131165370;
        public static final int dialog_bg_with_block = 2131165371;
        public static final int edit_name = 2131165372;
        public static final int edit_send_code = 2131165373;
        public static final int front_item_bg = 2131165378;
        public static final int getin = 2131165379;
        public static final int girl = 2131165380;
        public static final int header_bg = 2131165381;
        public static final int ic_launcher_background = 2131165402;
        public static final int icon_edit = 2131165426;
        public static final int icon_message = 2131165427;
        public static final int icon_more_day = 2131165428;
        public static final int icon_next_white = 2131165429;
        public static final int icon_point = 2131165430;
        public static final int icon_point_small = 2131165431;
        public static final int icon_sign = 2131165432;
        public static final int icon_sign_back = 2131165433;
        public static final int icon_to_point_info = 2131165434;
        public static final int image_add = 2131165435;
        public static final int image_error = 2131165436;
        public static final int img_selected = 2131165437;
        public static final int in_select = 2131165438;
        public static final int item_bottom_center = 2131165439;
        public static final int item_bottom_left = 2131165440;
        public static final int item_bottom_right = 2131165441;
        public static final int item_center_bg = 2131165442;
        public static final int item_front_bg = 2131165443;
        public static final int item_round = 2131165444;
        public static final int left_item_bg = 2131165445;
        public static final int line_title_icon = 2131165446;
        public static final int line_top_title_bg = 2131165447;
        public static final int line_top_view = 2131165448;
        public static final int lock = 2131165449;
        public static final int login_bg = 2131165450;
        public static final int login_center_bg = 2131165451;
        public static final int logo = 2131165452;
        public static final int main_item_bg = 2131165461;
        public static final int main_name_bg = 2131165462;
        public static final int mine_age_bg = 2131165473;
        public static final int mine_header_bg = 2131165474;
        public static final int mine_pay_item_bg = 2131165475;
        public static final int more = 2131165476;
        public static final int more_in = 2131165477;
        public static final int my_pay_list = 2131165488;
        public static final int mybg = 2131165489;
        public static final int name_in = 2131165490;
        public static final int nextday = 2131165492;
        public static final int no_data = 2131165493;
        public static final int nopicture = 2131165494;
        public static final int other = 2131165507;
        public static final int pay = 2131165508;
        public static final int pay_bg = 2131165509;
        public static final int pay_btn_check = 2131165510;
        public static final int pay_not_selected = 2131165511;
        public static final int pay_selected = 2131165512;
        public static final int pay_title = 2131165513;
        public static final int pay_title_bg = 2131165514;
        public static final int phone = 2131165515;
        public static final int picker_tv_bg = 2131165516;
        public static final int property1 = 2131165518;
        public static final int property2 = 2131165519;
        public static final int property3 = 2131165520;
        public static final int pyqshare = 2131165521;
        public static final int question = 2131165522;
        public static final int quit_pay = 2131165523;
        public static final int seekbar_bg = 2131165524;
        public static final int seekbar_bg_yellow = 2131165525;
        public static final int series_bg = 2131165526;
        public static final int series_top_title_bg = 2131165527;
        public static final int settinhead = 2131165528;
        public static final int shang = 2131165529;
        public static final int shape_welcome_bg = 2131165530;
        public static final int share = 2131165531;
        public static final int shop_back_btn = 2131165532;
        public static final int shop_info_default = 2131165533;
        public static final int shop_left_allow = 2131165534;
        public static final int shop_left_not_allow = 2131165535;
        public static final int shop_right_allow = 2131165536;
        public static final int shop_right_not_allow = 2131165537;
        public static final int shop_share = 2131165538;
        public static final int signed = 2131165539;
        public static final int splash_bottom_line = 2131165540;
        public static final int st_item_head = 2131165541;
        public static final int tesr = 2131165542;
        public static final int test = 2131165543;
        public static final int test_src = 2131165546;
        public static final int text_logo = 2131165547;
        public static final int title_round_bg = 2131165549;
        public static final int underline = 2131165553;
        public static final int underline_white = 2131165554;
        public static final int weipay = 2131165555;
        public static final int welcome_end_line = 2131165556;
        public static final int wxshare = 2131165557;
        public static final int xia = 2131165558;
        public static final int zhifubao = 2131165559;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 2131230773;
        public static final int add_text = 2131230799;
        public static final int age_edit = 2131230800;
        public static final int age_hint = 2131230801;
        public static final int agreement = 2131230802;
        public static final int agreement_checkbox = 2131230803;
        public static final int ai_layout = 2131230804;
        public static final int ai_text = 2131230805;
        public static final int ai_text_value = 2131230806;
        public static final int all_top_layout = 2131230811;
        public static final int area_edit = 2131230819;
        public static final int area_title = 2131230820;
        public static final int back_btn = 2131230827;
        public static final int back_button = 2131230828;
        public static final int bg_view = 2131230837;
        public static final int bottom_font = 2131230840;
        public static final int bottom_invisible = 2131230841;
        public static final int bottom_layout = 2131230842;
        public static final int bottom_layout_1 = 2131230843;
        public static final int bottom_layout_2 = 2131230844;
        public static final int bottom_layout_3 = 2131230845;
        public static final int bottom_main_layout = 2131230846;
        public static final int bottom_text = 2131230847;
        public static final int buy_btn = 2131230853;
        public static final int calendar_day = 2131230855;
        public static final int calendar_layout = 2131230856;
        public static final int calendar_view = 2131230857;
        public static final int cancel_btn = 2131230860;
        public static final int cardview = 2131230862;
        public static final int center = 2131230864;
        public static final int center_layout = 2131230866;
        public static final int center_line_1 = 2131230867;
        public static final int check_btn = 2131230872;
        public static final int close_btn = 2131230886;
        public static final int code_edit = 2131230888;
        public static final int code_send = 2131230889;
        public static final int content_layout = 2131230897;
        public static final int cover_view = 2131230903;
        public static final int day_recyclerview = 2131230910;
        public static final int day_text = 2131230911;
        public static final int ddd = 2131230912;
        public static final int delete_btn = 2131230918;
        public static final int dialog_content = 2131230927;
        public static final int edit_btn = 2131230948;
        public static final int edit_layout = 2131230949;
        public static final int edit_title = 2131230951;
        public static final int errorMsg = 2131230958;
        public static final int flipper = 2131230975;
        public static final int get_more_point_edit = 2131230981;
        public static final int get_more_point_text = 2131230982;
        public static final int getin_img = 2131230983;
        public static final int has_no_member_text = 2131230996;
        public static final int has_point_info_text = 2131230997;
        public static final int has_point_text = 2131230998;
        public static final int head_barrier = 2131230999;
        public static final int head_card = 2131231000;
        public static final int head_layout = 2131231001;
        public static final int header_iv = 2131231002;
        public static final int header_layout = 2131231003;
        public static final int icp_text = 2131231013;
        public static final int image = 2131231017;
        public static final int image_layout = 2131231018;
        public static final int img_notice = 2131231019;
        public static final int info_cardview = 2131231026;
        public static final int info_layout = 2131231027;
        public static final int info_pay = 2131231028;
        public static final int info_text = 2131231029;
        public static final int info_title_text = 2131231030;
        public static final int item_card_exchange_text = 2131231034;
        public static final int item_card_point_iv = 2131231035;
        public static final int item_card_point_text = 2131231036;
        public static final int item_card_text = 2131231037;
        public static final int item_card_view = 2131231038;
        public static final int item_img = 2131231039;
        public static final int item_view = 2131231041;
        public static final int jum_button = 2131231070;
        public static final int layout = 2131231074;
        public static final int left = 2131231075;
        public static final int left_btn = 2131231077;
        public static final int left_point = 2131231078;
        public static final int left_view = 2131231079;
        public static final int less_title = 2131231081;
        public static final int lesson_img = 2131231082;
        public static final int lesson_text = 2131231083;
        public static final int lesson_title_text = 2131231084;
        public static final int line = 2131231085;
        public static final int line_recyclerview = 2131231088;
        public static final int loading_text = 2131231094;
        public static final int loadtv = 2131231095;
        public static final int lock_button = 2131231097;
        public static final int login_btn = 2131231098;
        public static final int login_dialog = 2131231099;
        public static final int main_container = 2131231114;
        public static final int member_by_discount_text = 2131231138;
        public static final int member_info_text = 2131231139;
        public static final int member_layout = 2131231140;
        public static final int member_time = 2131231141;
        public static final int member_time_text = 2131231142;
        public static final int member_title = 2131231143;
        public static final int member_to_pay = 2131231144;
        public static final int menu_1 = 2131231145;
        public static final int menu_1_img = 2131231146;
        public static final int menu_2 = 2131231147;
        public static final int menu_2_img = 2131231148;
        public static final int menu_3 = 2131231149;
        public static final int menu_3_img = 2131231150;
        public static final int message_recyclerview = 2131231152;
        public static final int message_text = 2131231153;
        public static final int mine_age_text = 2131231155;
        public static final int mine_edit_iv = 2131231156;
        public static final int mine_header_iv = 2131231157;
        public static final int mine_name_text = 2131231158;
        public static final int mine_v_code_text = 2131231159;
        public static final int name_edit = 2131231192;
        public static final int name_hint = 2131231193;
        public static final int name_text = 2131231194;
        public static final int no_data = 2131231209;
        public static final int no_data_img = 2131231210;
        public static final int notice_img = 2131231214;
        public static final int notice_info_btn = 2131231215;
        public static final int notice_layout = 2131231216;
        public static final int notice_recyclerview = 2131231217;
        public static final int notice_text = 2131231218;
        public static final int notice_title = 2131231219;
        public static final int number = 2131231223;
        public static final int number_text = 2131231224;
        public static final int over_view = 2131231232;
        public static final int page_recyclerview = 2131231235;
        public static final int page_text = 2131231236;
        public static final int pay_Layout = 2131231245;
        public static final int pay_btn = 2131231246;
        public static final int pay_check_btn = 2131231247;
        public static final int pay_info_text = 2131231248;
        public static final int pay_item = 2131231249;
        public static final int pay_layout = 2131231250;
        public static final int pay_recyclerview = 2131231251;
        public static final int pay_text_use = 2131231252;
        public static final int pay_totle_text = 2131231253;
        public static final int pay_value_text = 2131231254;
        public static final int permission_tip = 2131231257;
        public static final int person_edit = 2131231258;
        public static final int person_title = 2131231259;
        public static final int phone_edit = 2131231260;
        public static final int phone_layout = 2131231261;
        public static final int phone_logoff_value = 2131231262;
        public static final int phone_text = 2131231263;
        public static final int phone_text_value = 2131231264;
        public static final int phone_title = 2131231265;
        public static final int phone_yinsi_value = 2131231266;
        public static final int picker_rel = 2131231267;
        public static final int picker_yes = 2131231268;
        public static final int pickerscrlllview = 2131231269;
        public static final int point = 2131231271;
        public static final int point_info_layout = 2131231272;
        public static final int point_layout = 2131231273;
        public static final int point_recyclerview = 2131231274;
        public static final int point_rule_text = 2131231275;
        public static final int point_text = 2131231276;
        public static final int point_value_text = 2131231277;
        public static final int points = 2131231278;
        public static final int points_mall_text = 2131231279;
        public static final int price_text = 2131231282;
        public static final int progress = 2131231283;
        public static final int question_recyclerview = 2131231289;
        public static final int question_text = 2131231290;
        public static final int question_title = 2131231291;
        public static final int quit_btn = 2131231292;
        public static final int quit_pay_btn = 2131231293;
        public static final int radio_boy = 2131231295;
        public static final int radio_girl = 2131231296;
        public static final int radio_group = 2131231297;
        public static final int re_down_btn = 2131231299;
        public static final int refreshLayout = 2131231301;
        public static final int remove_text = 2131231302;
        public static final int retryButton = 2131231303;
        public static final int right = 2131231305;
        public static final int right_btn = 2131231307;
        public static final int right_point = 2131231309;
        public static final int right_text = 2131231311;
        public static final int road_view = 2131231313;
        public static final int rule_text = 2131231318;
        public static final int seek_bar = 2131231343;
        public static final int series_img = 2131231347;
        public static final int series_recyclerview = 2131231348;
        public static final int share_button = 2131231349;
        public static final int share_image = 2131231350;
        public static final int share_pyq = 2131231351;
        public static final int share_text = 2131231352;
        public static final int share_weixin = 2131231353;
        public static final int shop_card_item_recyclerView = 2131231356;
        public static final int shop_card_recyclerview = 2131231357;
        public static final int shop_recyclerview = 2131231358;
        public static final int show_share_text = 2131231363;
        public static final int sign_back = 2131231364;
        public static final int sign_layout = 2131231365;
        public static final int sign_point = 2131231366;
        public static final int sign_text = 2131231367;
        public static final int sign_title = 2131231368;
        public static final int sign_total = 2131231369;
        public static final int stage_text_1 = 2131231397;
        public static final int title = 2131231448;
        public static final int title_bar = 2131231450;
        public static final int title_icon = 2131231451;
        public static final int title_layout = 2131231452;
        public static final int title_left = 2131231453;
        public static final int title_more = 2131231454;
        public static final int title_right = 2131231455;
        public static final int title_text = 2131231457;
        public static final int to_lesson_pic = 2131231458;
        public static final int to_pay = 2131231459;
        public static final int toast_icon = 2131231460;
        public static final int toast_text = 2131231462;
        public static final int top_bg = 2131231466;
        public static final int top_item_view = 2131231467;
        public static final int top_layout = 2131231468;
        public static final int top_text = 2131231469;
        public static final int tv_child = 2131231483;
        public static final int type_text = 2131231499;
        public static final int version_layout = 2131231506;
        public static final int version_text = 2131231507;
        public static final int web_body = 2131231518;
        public static final int web_title = 2131231519;
        public static final int weipay = 2131231520;
        public static final int weipay_Layout = 2131231521;
        public static final int weipay_btn = 2131231522;
        public static final int welcome_icon = 2131231523;
        public static final int welcome_text = 2131231524;
        public static final int welcome_wawa = 2131231525;
        public static final int year_month_text = 2131231534;
        public static final int zhifubao = 2131231536;
        public static final int zhifubao_Layout = 2131231537;
        public static final int zhifubao_btn = 2131231538;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_cocos = 2131427356;
        public static final int activity_day = 2131427357;
        public static final int activity_edit = 2131427359;
        public static final int activity_login = 2131427360;
        public static final int activity_main = 2131427361;
        public static final int activity_message = 2131427362;
        public static final int activity_notice = 2131427363;
        public static final int activity_notice_info = 2131427364;
        public static final int activity_pay = 2131427365;
        public static final int activity_point_pay = 2131427366;
        public static final int activity_point_question = 2131427367;
        public static final int activity_point_shop = 2131427368;
        public static final int activity_point_shop_card_info = 2131427369;
        public static final int activity_protect = 2131427371;
        public static final int activity_question = 2131427374;
        public static final int activity_series = 2131427375;
        public static final int activity_setting = 2131427376;
        public static final int activity_sign = 2131427377;
        public static final int activity_web = 2131427378;
        public static final int activity_welcome = 2131427379;
        public static final int bottom_layout_main_item_1 = 2131427380;
        public static final int bottom_layout_main_item_2 = 2131427381;
        public static final int bottom_layout_main_item_3 = 2131427382;
        public static final int dialog_back = 2131427399;
        public static final int dialog_buy = 2131427400;
        public static final int dialog_buy_point = 2131427401;
        public static final int dialog_check_not_member = 2131427402;
        public static final int dialog_check_point = 2131427403;
        public static final int dialog_dowm = 2131427404;
        public static final int dialog_logoff = 2131427406;
        public static final int dialog_more_point = 2131427407;
        public static final int dialog_notice = 2131427408;
        public static final int dialog_pay = 2131427409;
        public static final int dialog_permission_tips = 2131427410;
        public static final int dialog_sign = 2131427411;
        public static final int dialog_to_action = 2131427412;
        public static final int fragment_home = 2131427413;
        public static final int fragment_line = 2131427414;
        public static final int fragment_mine = 2131427415;
        public static final int include_titlebar = 2131427418;
        public static final int item_calendar = 2131427420;
        public static final int item_card = 2131427422;
        public static final int item_day = 2131427423;
        public static final int item_grid = 2131427425;
        public static final int item_grid_1 = 2131427426;
        public static final int item_grid_2 = 2131427427;
        public static final int item_grid_3 = 2131427428;
        public static final int item_line_bottom = 2131427429;
        public static final int item_line_top = 2131427430;
        public static final int item_message = 2131427431;
        public static final int item_notice = 2131427432;
        public static final int item_page = 2131427433;
        public static final int item_pay = 2131427434;
        public static final int item_point_shop = 2131427435;
        public static final int item_question = 2131427441;
        public static final int item_series = 2131427443;
        public static final int item_series_1 = 2131427444;
        public static final int item_series_2 = 2131427445;
        public static final int item_shop = 2131427446;
        public static final int item_shop_card = 2131427447;
        public static final int item_stage = 2131427448;
        public static final int item_stage_1 = 2131427449;
        public static final int layout_flipper_child = 2131427451;
        public static final int loading = 2131427452;
        public static final int network_state_item = 2131427499;
        public static final int picker_layout = 2131427515;
        public static final int popw_share = 2131427516;
        public static final int view_change = 2131427539;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492867;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int sound = 2131623936;

        private raw() {
        }
    }

    public static final class string {
        public static final int agree_pay = 2131689499;
        public static final int agree_us = 2131689500;
        public static final int app_name = 2131689502;
        public static final int footer_retry = 2131689545;
        public static final int friday = 2131689546;
        public static final int get_number = 2131689547;
        public static final int home_first_check_more_point = 2131689550;
        public static final int home_first_check_more_point_info = 2131689551;
        public static final int home_first_check_point = 2131689552;
        public static final int home_first_check_point_info = 2131689553;
        public static final int login_title = 2131689557;
        public static final int monday = 2131689603;
        public static final int phone_hint = 2131689653;
        public static final int phone_pro = 2131689654;
        public static final int please_agree_us = 2131689656;
        public static final int please_set_code = 2131689657;
        public static final int please_set_number = 2131689658;
        public static final int please_set_number_error = 2131689659;
        public static final int point_info = 2131689660;
        public static final int point_rule = 2131689661;
        public static final int points_exchange = 2131689662;
        public static final int points_exchange_btn = 2131689663;
        public static final int points_mall = 2131689664;
        public static final int protect_text = 2131689666;
        public static final int quick_permissions_dialog_cancel = 2131689668;
        public static final int quick_permissions_dialog_submit = 2131689669;
        public static final int quick_permissions_forward = 2131689670;
        public static final int quick_permissions_title = 2131689671;
        public static final int saturday = 2131689672;
        public static final int setting_logoff = 2131689688;
        public static final int setting_yinsi = 2131689689;
        public static final int share_title = 2131689690;
        public static final int sign_home_text = 2131689691;
        public static final int sign_success_point = 2131689692;
        public static final int sign_success_total = 2131689693;
        public static final int sunday = 2131689712;
        public static final int thursday = 2131689718;
        public static final int tips_can_not_play = 2131689719;
        public static final int tuesday = 2131689721;
        public static final int wednesday = 2131689724;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131755019;
        public static final int AppTheme_AppBarOverlay = 2131755020;
        public static final int AppTheme_PopupOverlay = 2131755021;
        public static final int CustomDialog = 2131755290;
        public static final int TabRadioGroup = 2131755376;
        public static final int Theme_BabyRoad = 2131755517;
        public static final int Theme_Wenet = 2131755597;
        public static final int Theme_Wenet_AppBarOverlay = 2131755598;
        public static final int Theme_Wenet_NoActionBar = 2131755599;
        public static final int Theme_Wenet_PopupOverlay = 2131755600;
        public static final int Title_Style = 2131755699;
        public static final int TransparentDialog = 2131755700;
        public static final int toolbar_left_style = 2131756048;
        public static final int toolbar_right_style = 2131756049;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int RatioImageView_height_to_width_ratio = 0;
        public static final int RatioImageView_is_height_fix_drawable_size_ratio = 1;
        public static final int RatioImageView_is_width_fix_drawable_size_ratio = 2;
        public static final int RatioImageView_width_to_height_ratio = 3;
        public static final int RollPagerView_hint_alpha = 0;
        public static final int RollPagerView_hint_color = 1;
        public static final int RollPagerView_hint_gravity = 2;
        public static final int RollPagerView_hint_mode = 3;
        public static final int RollPagerView_hint_paddingBottom = 4;
        public static final int RollPagerView_hint_paddingLeft = 5;
        public static final int RollPagerView_hint_paddingRight = 6;
        public static final int RollPagerView_hint_paddingTop = 7;
        public static final int RollPagerView_hint_visible = 8;
        public static final int RollPagerView_play_delay = 9;
        public static final int RollPagerView_play_loop = 10;
        public static final int TextViewsFlipper_flipDuration = 0;
        public static final int TextViewsFlipper_flipInterval = 1;
        public static final int VoiceLine_amplitude_big = 0;
        public static final int VoiceLine_amplitude_small = 1;
        public static final int VoiceLine_backColor = 2;
        public static final int VoiceLine_frequency = 3;
        public static final int VoiceLine_lineColor = 4;
        public static final int VoiceRect_RectCount = 0;
        public static final int VoiceRect_RectDownColor = 1;
        public static final int VoiceRect_RectOffset = 2;
        public static final int VoiceRect_RectSpeed = 3;
        public static final int VoiceRect_RectTopColor = 4;
        public static final int[] CircleImageView = {R.attr.border_color, R.attr.border_width};
        public static final int[] RatioImageView = {R.attr.height_to_width_ratio, R.attr.is_height_fix_drawable_size_ratio, R.attr.is_width_fix_drawable_size_ratio, R.attr.width_to_height_ratio};
        public static final int[] RollPagerView = {R.attr.hint_alpha, R.attr.hint_color, R.attr.hint_gravity, R.attr.hint_mode, R.attr.hint_paddingBottom, R.attr.hint_paddingLeft, R.attr.hint_paddingRight, R.attr.hint_paddingTop, R.attr.hint_visible, R.attr.play_delay, R.attr.play_loop};
        public static final int[] TextViewsFlipper = {R.attr.flipDuration, R.attr.flipInterval};
        public static final int[] VoiceLine = {R.attr.amplitude_big, R.attr.amplitude_small, R.attr.backColor, R.attr.frequency, R.attr.lineColor};
        public static final int[] VoiceRect = {R.attr.RectCount, R.attr.RectDownColor, R.attr.RectOffset, R.attr.RectSpeed, R.attr.RectTopColor};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int file_paths_public = 2131886082;
        public static final int network_security_config = 2131886083;

        private xml() {
        }
    }
}
