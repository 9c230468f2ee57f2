package com.brivitra.docubay;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int anim_genrename = 2130771980;

    public static final int enter = 2130771997;

    public static final int fade_in = 2130771998;

    public static final int fade_out = 2130771999;

    public static final int left_to_right = 2130772002;

    public static final int right_to_left_plan = 2130772020;

    public static final int slide_in_right = 2130772021;

    public static final int slide_in_up_docubyte = 2130772022;

    public static final int slide_out_in_docubyte = 2130772023;

    public static final int slide_out_left = 2130772024;

    public static final int slide_out_up_docubyte = 2130772025;
  }

  public static final class array {
    private array() {}

    public static final int cast_expanded_controller_control_buttons = 2130903040;

    public static final int cast_mini_controller_control_buttons = 2130903042;

    public static final int techBay = 2130903045;
  }

  public static final class attr {
    private attr() {}

    public static final int bar_active_color = 2130968691;

    public static final int bar_enabled = 2130968692;

    public static final int bar_error_color = 2130968693;

    public static final int bar_height = 2130968695;

    public static final int bar_inactive_color = 2130968696;

    public static final int bar_margin = 2130968697;

    public static final int bar_margin_bottom = 2130968698;

    public static final int bar_margin_left = 2130968699;

    public static final int bar_margin_right = 2130968700;

    public static final int bar_margin_top = 2130968701;

    public static final int bar_success_color = 2130968702;

    public static final int blurOverlayColor = 2130968719;

    public static final int box_margin = 2130968741;

    public static final int box_margin_bottom = 2130968742;

    public static final int box_margin_left = 2130968743;

    public static final int box_margin_right = 2130968744;

    public static final int box_margin_top = 2130968745;

    public static final int externalRouteEnabledDrawable = 2130969179;

    public static final int externalRouteEnabledDrawableStatic = 2130969180;

    public static final int height = 2130969260;

    public static final int hide_otp = 2130969272;

    public static final int hide_otp_drawable = 2130969273;

    public static final int input_text = 2130969314;

    public static final int length = 2130969440;

    public static final int mediaRouteButtonStyle = 2130969540;

    public static final int mediaRouteButtonTint = 2130969541;

    public static final int otp = 2130969640;

    public static final int otp_box_background = 2130969641;

    public static final int otp_box_background_active = 2130969642;

    public static final int otp_box_background_error = 2130969643;

    public static final int otp_box_background_inactive = 2130969644;

    public static final int otp_box_background_success = 2130969645;

    public static final int otp_box_match_parent = 2130969646;

    public static final int otp_text_size = 2130969647;

    public static final int progressBackgroundColor = 2130969709;

    public static final int progressColor = 2130969712;

    public static final int progressCount = 2130969713;

    public static final int siArrowPosition = 2130969814;

    public static final int siBorderAlpha = 2130969815;

    public static final int siBorderColor = 2130969816;

    public static final int siBorderType = 2130969817;

    public static final int siBorderWidth = 2130969818;

    public static final int siForeground = 2130969819;

    public static final int siRadius = 2130969820;

    public static final int siShape = 2130969821;

    public static final int siSquare = 2130969822;

    public static final int siStrokeCap = 2130969823;

    public static final int siStrokeJoin = 2130969824;

    public static final int siStrokeMiter = 2130969825;

    public static final int siTriangleHeight = 2130969826;

    public static final int text_typeface = 2130970003;

    public static final int width = 2130970133;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099681;

    public static final int black10 = 2131099682;

    public static final int black16 = 2131099683;

    public static final int black20 = 2131099684;

    public static final int black30 = 2131099685;

    public static final int black40 = 2131099686;

    public static final int black50 = 2131099687;

    public static final int black60 = 2131099688;

    public static final int blur_color = 2131099689;

    public static final int blur_color1 = 2131099690;

    public static final int blur_color2 = 2131099691;

    public static final int bottom_nav_color = 2131099692;

    public static final int colorAccent = 2131099732;

    public static final int colorPrimary = 2131099733;

    public static final int colorPrimaryDark = 2131099734;

    public static final int colorPrimaryText = 2131099735;

    public static final int default_playback_background = 2131099764;

    public static final int epic_grey = 2131099807;

    public static final int exo_edit_mode_background_color = 2131099814;

    public static final int gold10 = 2131099821;

    public static final int gold11 = 2131099822;

    public static final int green10 = 2131099823;

    public static final int grey = 2131099824;

    public static final int grey10 = 2131099825;

    public static final int grey100 = 2131099826;

    public static final int grey105 = 2131099827;

    public static final int grey110 = 2131099828;

    public static final int grey115 = 2131099829;

    public static final int grey120 = 2131099830;

    public static final int grey125 = 2131099831;

    public static final int grey130 = 2131099832;

    public static final int grey135 = 2131099833;

    public static final int grey140 = 2131099834;

    public static final int grey145 = 2131099835;

    public static final int grey20 = 2131099836;

    public static final int grey30 = 2131099837;

    public static final int grey40 = 2131099838;

    public static final int grey50 = 2131099839;

    public static final int grey60 = 2131099840;

    public static final int grey70 = 2131099841;

    public static final int grey80 = 2131099842;

    public static final int grey90 = 2131099843;

    public static final int grey95 = 2131099844;

    public static final int grey_opac_5 = 2131099845;

    public static final int ic_christmas_background = 2131099848;

    public static final int ic_holi_background = 2131099849;

    public static final int img_bg_signin_background = 2131099850;

    public static final int light_grey10 = 2131099851;

    public static final int popuptrans = 2131100532;

    public static final int progress_grey = 2131100542;

    public static final int progress_primary = 2131100543;

    public static final int progress_secondary = 2131100544;

    public static final int purple_200 = 2131100545;

    public static final int purple_500 = 2131100546;

    public static final int purple_700 = 2131100547;

    public static final int quality_color = 2131100548;

    public static final int red = 2131100549;

    public static final int red10 = 2131100550;

    public static final int red20 = 2131100551;

    public static final int red30 = 2131100552;

    public static final int red40 = 2131100553;

    public static final int red5 = 2131100554;

    public static final int red50 = 2131100555;

    public static final int red60 = 2131100556;

    public static final int red70 = 2131100557;

    public static final int red80 = 2131100558;

    public static final int red_100 = 2131100559;

    public static final int teal_200 = 2131100575;

    public static final int teal_700 = 2131100576;

    public static final int translucent_background = 2131100579;

    public static final int transparent = 2131100581;

    public static final int unselected_btn = 2131100582;

    public static final int violet = 2131100583;

    public static final int white = 2131100597;

    public static final int white10 = 2131100598;

    public static final int white20 = 2131100599;

    public static final int yellow = 2131100601;
  }

  public static final class dimen {
    private dimen() {}

    public static final int dp0 = 2131165382;

    public static final int dp1 = 2131165383;

    public static final int dp10 = 2131165384;

    public static final int dp100 = 2131165385;

    public static final int dp104 = 2131165386;

    public static final int dp11 = 2131165387;

    public static final int dp110 = 2131165388;

    public static final int dp112 = 2131165389;

    public static final int dp115 = 2131165390;

    public static final int dp12 = 2131165391;

    public static final int dp120 = 2131165392;

    public static final int dp125 = 2131165393;

    public static final int dp128 = 2131165394;

    public static final int dp13 = 2131165395;

    public static final int dp130 = 2131165396;

    public static final int dp136 = 2131165397;

    public static final int dp14 = 2131165398;

    public static final int dp140 = 2131165399;

    public static final int dp144 = 2131165400;

    public static final int dp15 = 2131165401;

    public static final int dp150 = 2131165402;

    public static final int dp152 = 2131165403;

    public static final int dp16 = 2131165404;

    public static final int dp160 = 2131165405;

    public static final int dp17 = 2131165406;

    public static final int dp170 = 2131165407;

    public static final int dp176 = 2131165408;

    public static final int dp177 = 2131165409;

    public static final int dp18 = 2131165410;

    public static final int dp180 = 2131165411;

    public static final int dp19 = 2131165412;

    public static final int dp190 = 2131165413;

    public static final int dp194 = 2131165414;

    public static final int dp196 = 2131165415;

    public static final int dp2 = 2131165416;

    public static final int dp20 = 2131165417;

    public static final int dp200 = 2131165418;

    public static final int dp208 = 2131165419;

    public static final int dp21 = 2131165420;

    public static final int dp216 = 2131165421;

    public static final int dp22 = 2131165422;

    public static final int dp220 = 2131165423;

    public static final int dp23 = 2131165424;

    public static final int dp230 = 2131165425;

    public static final int dp232 = 2131165426;

    public static final int dp24 = 2131165427;

    public static final int dp240 = 2131165428;

    public static final int dp245 = 2131165429;

    public static final int dp25 = 2131165430;

    public static final int dp250 = 2131165431;

    public static final int dp26 = 2131165432;

    public static final int dp260 = 2131165433;

    public static final int dp264 = 2131165434;

    public static final int dp27 = 2131165435;

    public static final int dp275 = 2131165436;

    public static final int dp28 = 2131165437;

    public static final int dp280 = 2131165438;

    public static final int dp29 = 2131165439;

    public static final int dp3 = 2131165440;

    public static final int dp30 = 2131165441;

    public static final int dp300 = 2131165442;

    public static final int dp31 = 2131165443;

    public static final int dp32 = 2131165444;

    public static final int dp320 = 2131165445;

    public static final int dp326 = 2131165446;

    public static final int dp33 = 2131165447;

    public static final int dp330 = 2131165448;

    public static final int dp34 = 2131165449;

    public static final int dp344 = 2131165450;

    public static final int dp35 = 2131165451;

    public static final int dp350 = 2131165452;

    public static final int dp36 = 2131165453;

    public static final int dp360 = 2131165454;

    public static final int dp37 = 2131165455;

    public static final int dp38 = 2131165456;

    public static final int dp380 = 2131165457;

    public static final int dp384 = 2131165458;

    public static final int dp39 = 2131165459;

    public static final int dp4 = 2131165460;

    public static final int dp40 = 2131165461;

    public static final int dp400 = 2131165462;

    public static final int dp41 = 2131165463;

    public static final int dp42 = 2131165464;

    public static final int dp43 = 2131165465;

    public static final int dp44 = 2131165466;

    public static final int dp440 = 2131165467;

    public static final int dp448 = 2131165468;

    public static final int dp45 = 2131165469;

    public static final int dp46 = 2131165470;

    public static final int dp47 = 2131165471;

    public static final int dp48 = 2131165472;

    public static final int dp49 = 2131165473;

    public static final int dp5 = 2131165474;

    public static final int dp50 = 2131165475;

    public static final int dp500 = 2131165476;

    public static final int dp51 = 2131165477;

    public static final int dp52 = 2131165478;

    public static final int dp520 = 2131165479;

    public static final int dp53 = 2131165480;

    public static final int dp530 = 2131165481;

    public static final int dp54 = 2131165482;

    public static final int dp540 = 2131165483;

    public static final int dp55 = 2131165484;

    public static final int dp550 = 2131165485;

    public static final int dp56 = 2131165486;

    public static final int dp560 = 2131165487;

    public static final int dp568 = 2131165488;

    public static final int dp57 = 2131165489;

    public static final int dp575 = 2131165490;

    public static final int dp576 = 2131165491;

    public static final int dp58 = 2131165492;

    public static final int dp59 = 2131165493;

    public static final int dp6 = 2131165494;

    public static final int dp60 = 2131165495;

    public static final int dp600 = 2131165496;

    public static final int dp61 = 2131165497;

    public static final int dp62 = 2131165498;

    public static final int dp63 = 2131165499;

    public static final int dp64 = 2131165500;

    public static final int dp65 = 2131165501;

    public static final int dp66 = 2131165502;

    public static final int dp67 = 2131165503;

    public static final int dp68 = 2131165504;

    public static final int dp69 = 2131165505;

    public static final int dp7 = 2131165506;

    public static final int dp70 = 2131165507;

    public static final int dp71 = 2131165508;

    public static final int dp72 = 2131165509;

    public static final int dp73 = 2131165510;

    public static final int dp74 = 2131165511;

    public static final int dp75 = 2131165512;

    public static final int dp76 = 2131165513;

    public static final int dp77 = 2131165514;

    public static final int dp776 = 2131165515;

    public static final int dp78 = 2131165516;

    public static final int dp79 = 2131165517;

    public static final int dp8 = 2131165518;

    public static final int dp80 = 2131165519;

    public static final int dp81 = 2131165520;

    public static final int dp82 = 2131165521;

    public static final int dp83 = 2131165522;

    public static final int dp84 = 2131165523;

    public static final int dp85 = 2131165524;

    public static final int dp86 = 2131165525;

    public static final int dp87 = 2131165526;

    public static final int dp88 = 2131165527;

    public static final int dp89 = 2131165528;

    public static final int dp9 = 2131165529;

    public static final int dp90 = 2131165530;

    public static final int dp91 = 2131165531;

    public static final int dp92 = 2131165532;

    public static final int dp93 = 2131165533;

    public static final int dp94 = 2131165534;

    public static final int dp95 = 2131165535;

    public static final int dp96 = 2131165536;

    public static final int dp97 = 2131165537;

    public static final int dp98 = 2131165538;

    public static final int dp99 = 2131165539;

    public static final int dpMinus50 = 2131165540;

    public static final int sp10 = 2131166264;

    public static final int sp11 = 2131166265;

    public static final int sp12 = 2131166266;

    public static final int sp13 = 2131166267;

    public static final int sp14 = 2131166268;

    public static final int sp15 = 2131166269;

    public static final int sp16 = 2131166270;

    public static final int sp17 = 2131166271;

    public static final int sp18 = 2131166272;

    public static final int sp19 = 2131166273;

    public static final int sp20 = 2131166274;

    public static final int sp21 = 2131166275;

    public static final int sp22 = 2131166276;

    public static final int sp23 = 2131166277;

    public static final int sp24 = 2131166278;

    public static final int sp25 = 2131166279;

    public static final int sp26 = 2131166280;

    public static final int sp27 = 2131166281;

    public static final int sp28 = 2131166282;

    public static final int sp29 = 2131166283;

    public static final int sp30 = 2131166284;

    public static final int sp31 = 2131166285;

    public static final int sp32 = 2131166286;

    public static final int sp33 = 2131166287;

    public static final int sp34 = 2131166288;

    public static final int sp35 = 2131166289;

    public static final int sp36 = 2131166290;

    public static final int sp37 = 2131166291;

    public static final int sp38 = 2131166292;

    public static final int sp39 = 2131166293;

    public static final int sp40 = 2131166294;

    public static final int sp41 = 2131166295;

    public static final int sp42 = 2131166296;

    public static final int sp43 = 2131166297;

    public static final int sp44 = 2131166298;

    public static final int sp45 = 2131166299;

    public static final int sp46 = 2131166300;

    public static final int sp47 = 2131166301;

    public static final int sp48 = 2131166302;

    public static final int sp49 = 2131166303;

    public static final int sp50 = 2131166304;

    public static final int sp6 = 2131166305;

    public static final int sp7 = 2131166306;

    public static final int sp8 = 2131166307;

    public static final int sp9 = 2131166308;
  }

  public static final class drawable {
    private drawable() {}

    public static final int activate_pin = 2131230848;

    public static final int airplay = 2131230849;

    public static final int arrow_down_black = 2131230850;

    public static final int background_with_opacity = 2131230853;

    public static final int banner_tab_selector = 2131230854;

    public static final int bg_black_button = 2131230855;

    public static final int bg_black_circular_grey_outline = 2131230856;

    public static final int bg_black_gradient = 2131230857;

    public static final int bg_blur_crt2_banner = 2131230858;

    public static final int bg_blur_signin = 2131230859;

    public static final int bg_blur_signin_tablet = 2131230860;

    public static final int bg_border_awardwinning = 2131230861;

    public static final int bg_border_awardwinning_tablet = 2131230862;

    public static final int bg_bottom_bar_black = 2131230863;

    public static final int bg_bottom_bar_purple = 2131230864;

    public static final int bg_bottomsheet = 2131230865;

    public static final int bg_btn_active = 2131230866;

    public static final int bg_btn_black = 2131230867;

    public static final int bg_btn_gold = 2131230868;

    public static final int bg_btn_gray = 2131230869;

    public static final int bg_btn_inactive = 2131230870;

    public static final int bg_btn_red = 2131230871;

    public static final int bg_btn_white = 2131230872;

    public static final int bg_btn_white_tablet = 2131230873;

    public static final int bg_card = 2131230874;

    public static final int bg_card_border = 2131230875;

    public static final int bg_card_border_spinner = 2131230876;

    public static final int bg_card_button = 2131230877;

    public static final int bg_card_dash_border = 2131230878;

    public static final int bg_card_selected = 2131230879;

    public static final int bg_cardview_grey_border = 2131230880;

    public static final int bg_checkbox = 2131230881;

    public static final int bg_circular_button = 2131230882;

    public static final int bg_circular_button_grey_outline = 2131230883;

    public static final int bg_circular_card_button = 2131230884;

    public static final int bg_circular_stroke_button = 2131230885;

    public static final int bg_common_toolbar = 2131230886;

    public static final int bg_content_card_active = 2131230887;

    public static final int bg_content_card_inactive = 2131230888;

    public static final int bg_edittext = 2131230889;

    public static final int bg_edittext_active = 2131230890;

    public static final int bg_edittext_error = 2131230891;

    public static final int bg_golden_docubay = 2131230892;

    public static final int bg_grey_border = 2131230893;

    public static final int bg_layout_onetribe = 2131230894;

    public static final int bg_layout_onetribe_tablet = 2131230895;

    public static final int bg_layout_premium = 2131230896;

    public static final int bg_layout_premium_tablet = 2131230897;

    public static final int bg_live_watch = 2131230898;

    public static final int bg_off_switch_new = 2131230899;

    public static final int bg_on_switch = 2131230900;

    public static final int bg_pin = 2131230901;

    public static final int bg_premium_membership = 2131230902;

    public static final int bg_premium_membership_tablet = 2131230903;

    public static final int bg_promocode = 2131230904;

    public static final int bg_rectangle = 2131230905;

    public static final int bg_red_button = 2131230906;

    public static final int bg_redeem_card = 2131230907;

    public static final int bg_selected_topics = 2131230908;

    public static final int bg_silver_original = 2131230909;

    public static final int bg_spinner = 2131230910;

    public static final int bg_switch_states_new = 2131230911;

    public static final int bg_textview_content_details = 2131230912;

    public static final int bg_thumb_new = 2131230913;

    public static final int bg_thumb_off_new = 2131230914;

    public static final int bg_thumb_states_new = 2131230915;

    public static final int bg_top_two_corner = 2131230916;

    public static final int bg_topic_unselected = 2131230917;

    public static final int bg_unselect_topics = 2131230918;

    public static final int bitrate_txtcolor = 2131230919;

    public static final int black_circle = 2131230920;

    public static final int black_gradient = 2131230921;

    public static final int black_ovel = 2131230922;

    public static final int black_shadow_image_gradient = 2131230923;

    public static final int black_white = 2131230924;

    public static final int boku = 2131230925;

    public static final int brightness_verticalbar_design = 2131230926;

    public static final int button_bg = 2131230935;

    public static final int card_daily_bay = 2131230936;

    public static final int checked = 2131230993;

    public static final int circle_play = 2131230994;

    public static final int circle_progress_podcast = 2131230995;

    public static final int close_black = 2131230996;

    public static final int close_filled = 2131230997;

    public static final int close_white = 2131230998;

    public static final int close_white_large = 2131230999;

    public static final int common_cursor = 2131231023;

    public static final int curved_background = 2131231043;

    public static final int custom_drawable_end_cross = 2131231044;

    public static final int custom_drawable_end_cross_tablet = 2131231045;

    public static final int custom_drawable_ic_premium = 2131231046;

    public static final int custom_drawable_red_icon = 2131231047;

    public static final int custom_ripple = 2131231048;

    public static final int customize_ic_pro_child_lock = 2131231049;

    public static final int customize_img_back_10sec = 2131231050;

    public static final int customize_img_back_10sec_tablet = 2131231051;

    public static final int customize_img_cc = 2131231052;

    public static final int customize_img_cc_tablet = 2131231053;

    public static final int customize_img_close_tablet = 2131231054;

    public static final int customize_img_forw_10sec = 2131231055;

    public static final int customize_img_forw_10sec_tablet = 2131231056;

    public static final int customize_img_p_lock = 2131231057;

    public static final int customize_img_p_speed = 2131231058;

    public static final int customize_img_p_unlock = 2131231059;

    public static final int d_orignals_logo = 2131231060;

    public static final int daily_bay_item_bottom_bg = 2131231061;

    public static final int daily_bay_item_keyword_bg = 2131231062;

    public static final int deleteimg = 2131231063;

    public static final int docbusterrrr = 2131231069;

    public static final int docubay_logo = 2131231070;

    public static final int docubay_notify = 2131231071;

    public static final int docubay_original = 2131231072;

    public static final int dotted_rectangle_shape = 2131231073;

    public static final int download_clicked = 2131231074;

    public static final int download_video_bg = 2131231075;

    public static final int download_white = 2131231076;

    public static final int edit_text_custom_cursor = 2131231077;

    public static final int epic_magento_rect_cornor = 2131231078;

    public static final int epic_magento_rounded_radius = 2131231079;

    public static final int epicgold_radius = 2131231080;

    public static final int epicgold_rounded = 2131231081;

    public static final int epicgold_rounded_radius = 2131231082;

    public static final int exo_edit_mode_logo = 2131231084;

    public static final int exo_icon_circular_play = 2131231102;

    public static final int exo_icon_fastforward = 2131231103;

    public static final int exo_icon_fullscreen_enter = 2131231104;

    public static final int exo_icon_fullscreen_exit = 2131231105;

    public static final int exo_icon_next = 2131231106;

    public static final int exo_icon_pause = 2131231107;

    public static final int exo_icon_play = 2131231108;

    public static final int exo_icon_previous = 2131231109;

    public static final int exo_icon_repeat_all = 2131231110;

    public static final int exo_icon_repeat_off = 2131231111;

    public static final int exo_icon_repeat_one = 2131231112;

    public static final int exo_icon_rewind = 2131231113;

    public static final int exo_icon_shuffle_off = 2131231114;

    public static final int exo_icon_shuffle_on = 2131231115;

    public static final int exo_icon_stop = 2131231116;

    public static final int exo_icon_vr = 2131231117;

    public static final int exo_notification_next = 2131231133;

    public static final int exo_notification_pause = 2131231134;

    public static final int exo_notification_play = 2131231135;

    public static final int exo_notification_previous = 2131231136;

    public static final int exo_notification_stop = 2131231139;

    public static final int expand_menu = 2131231163;

    public static final int fb = 2131231164;

    public static final int featuredimagespecial = 2131231165;

    public static final int fill_screen_ui = 2131231166;

    public static final int free_bay_arroo_bg = 2131231167;

    public static final int fullscreen = 2131231168;

    public static final int game_new = 2131231169;

    public static final int game_new_yellow = 2131231170;

    public static final int golden_d_shadow = 2131231171;

    public static final int golden_mobile_app_dark = 2131231172;

    public static final int green_checked = 2131231175;

    public static final int grey_border_thick_cube = 2131231176;

    public static final int grey_border_thick_cube_tablet = 2131231177;

    public static final int grey_circle = 2131231178;

    public static final int half_curve = 2131231179;

    public static final int hd_ui = 2131231180;

    public static final int home_header_bg = 2131231181;

    public static final int home_progress_bar_bg = 2131231182;

    public static final int ic__movie_film = 2131231183;

    public static final int ic_add_user = 2131231184;

    public static final int ic_airplay = 2131231185;

    public static final int ic_alert = 2131231186;

    public static final int ic_amazon_pay = 2131231187;

    public static final int ic_arrow_back_white_24dp = 2131231189;

    public static final int ic_back_arrow = 2131231193;

    public static final int ic_backward = 2131231194;

    public static final int ic_backward_icon = 2131231195;

    public static final int ic_baseline_error = 2131231196;

    public static final int ic_bell_notification = 2131231197;

    public static final int ic_billing_details = 2131231198;

    public static final int ic_black_play = 2131231199;

    public static final int ic_black_watchlist = 2131231200;

    public static final int ic_bottom_menu_bg = 2131231201;

    public static final int ic_bright_icon = 2131231202;

    public static final int ic_camera = 2131231209;

    public static final int ic_camera_profile = 2131231210;

    public static final int ic_cccredit_card = 2131231211;

    public static final int ic_change_email = 2131231212;

    public static final int ic_change_mobile = 2131231213;

    public static final int ic_chat_with_us = 2131231214;

    public static final int ic_chat_with_us_mobile = 2131231215;

    public static final int ic_checked = 2131231216;

    public static final int ic_choose_payment = 2131231218;

    public static final int ic_chrome_cast = 2131231219;

    public static final int ic_close = 2131231222;

    public static final int ic_close_all_bays = 2131231223;

    public static final int ic_closed_caption = 2131231224;

    public static final int ic_combined_info = 2131231225;

    public static final int ic_combined_plus = 2131231226;

    public static final int ic_connect_phone_tv = 2131231227;

    public static final int ic_copy = 2131231228;

    public static final int ic_credit_card = 2131231229;

    public static final int ic_cross = 2131231230;

    public static final int ic_dailybayicon = 2131231231;

    public static final int ic_delete = 2131231232;

    public static final int ic_delete_account = 2131231233;

    public static final int ic_dialog_c_details_trailer = 2131231234;

    public static final int ic_dialog_c_details_trailer_tablet = 2131231235;

    public static final int ic_dialog_c_details_watchlist = 2131231236;

    public static final int ic_dialog_c_details_watchlist_added = 2131231237;

    public static final int ic_dialog_c_details_watchlist_added_tablet = 2131231238;

    public static final int ic_dialog_c_details_watchlist_tablet = 2131231239;

    public static final int ic_dialog_c_details_white_arrow = 2131231240;

    public static final int ic_dialog_c_details_white_arrow_tablet = 2131231241;

    public static final int ic_dock_buster_bg = 2131231244;

    public static final int ic_docubay_original = 2131231245;

    public static final int ic_docubay_original_shadow = 2131231246;

    public static final int ic_docubay_white_title = 2131231247;

    public static final int ic_docubytes = 2131231248;

    public static final int ic_dot = 2131231249;

    public static final int ic_double_arrow = 2131231250;

    public static final int ic_download = 2131231251;

    public static final int ic_download_english = 2131231252;

    public static final int ic_download_progress = 2131231253;

    public static final int ic_dustbin = 2131231254;

    public static final int ic_earning = 2131231255;

    public static final int ic_edit = 2131231256;

    public static final int ic_error = 2131231257;

    public static final int ic_error_outline_white_48dp = 2131231258;

    public static final int ic_exo_pause = 2131231259;

    public static final int ic_exo_play = 2131231260;

    public static final int ic_eyes_close = 2131231261;

    public static final int ic_eyes_open = 2131231262;

    public static final int ic_fast_forward_white_36dp = 2131231263;

    public static final int ic_fast_rewind_white_36dp = 2131231264;

    public static final int ic_favourite = 2131231265;

    public static final int ic_fb = 2131231266;

    public static final int ic_fill_favourite = 2131231267;

    public static final int ic_filter = 2131231268;

    public static final int ic_forward = 2131231269;

    public static final int ic_forward_icon = 2131231270;

    public static final int ic_forward_new = 2131231271;

    public static final int ic_freebayarrow = 2131231272;

    public static final int ic_full_screen = 2131231273;

    public static final int ic_fullscreen_exit_white_36dp = 2131231274;

    public static final int ic_fullscreen_white_36dp = 2131231275;

    public static final int ic_golden_bg_mobile_app = 2131231276;

    public static final int ic_golden_logo = 2131231277;

    public static final int ic_google = 2131231278;

    public static final int ic_gpay = 2131231279;

    public static final int ic_gradiant_card_stroke = 2131231280;

    public static final int ic_gradiant_circular_button = 2131231281;

    public static final int ic_gradiant_circular_corner_stroke = 2131231282;

    public static final int ic_gradient = 2131231283;

    public static final int ic_gray_arrow_down = 2131231284;

    public static final int ic_gray_arrow_up = 2131231285;

    public static final int ic_gray_right_arrow = 2131231286;

    public static final int ic_green_tick = 2131231287;

    public static final int ic_grey_dot = 2131231288;

    public static final int ic_grey_down_arrow = 2131231289;

    public static final int ic_group_6 = 2131231290;

    public static final int ic_help = 2131231323;

    public static final int ic_home = 2131231324;

    public static final int ic_home_highlighted = 2131231325;

    public static final int ic_horizontal_progress_bar = 2131231326;

    public static final int ic_img_play_banner = 2131231327;

    public static final int ic_info = 2131231328;

    public static final int ic_info_grey = 2131231329;

    public static final int ic_language_english = 2131231331;

    public static final int ic_launcher_background = 2131231332;

    public static final int ic_launcher_foreground = 2131231333;

    public static final int ic_light_gray_arrow_down = 2131231334;

    public static final int ic_light_gray_arrow_up = 2131231335;

    public static final int ic_listen = 2131231336;

    public static final int ic_live_tv = 2131231337;

    public static final int ic_livetv = 2131231338;

    public static final int ic_livetv_highlighted = 2131231339;

    public static final int ic_love_emoji = 2131231340;

    public static final int ic_manage_device = 2131231344;

    public static final int ic_menu = 2131231351;

    public static final int ic_menu_download = 2131231352;

    public static final int ic_menu_list = 2131231353;

    public static final int ic_menu_listen = 2131231354;

    public static final int ic_menu_play = 2131231355;

    public static final int ic_menu_read = 2131231356;

    public static final int ic_menu_settings = 2131231357;

    public static final int ic_menu_subscription = 2131231358;

    public static final int ic_menu_watch = 2131231359;

    public static final int ic_menu_watch_white = 2131231360;

    public static final int ic_mic = 2131231361;

    public static final int ic_minus_icon = 2131231362;

    public static final int ic_more = 2131231363;

    public static final int ic_mute = 2131231497;

    public static final int ic_net_banking = 2131231498;

    public static final int ic_new_download = 2131231499;

    public static final int ic_new_shadow = 2131231500;

    public static final int ic_new_silver = 2131231501;

    public static final int ic_notifications = 2131231502;

    public static final int ic_notifications1 = 2131231503;

    public static final int ic_offer_bg = 2131231504;

    public static final int ic_original = 2131231505;

    public static final int ic_password_change = 2131231507;

    public static final int ic_password_invisible = 2131231508;

    public static final int ic_password_visible = 2131231509;

    public static final int ic_path_14 = 2131231510;

    public static final int ic_pause_new = 2131231511;

    public static final int ic_pause_white_36dp = 2131231512;

    public static final int ic_payment_failed = 2131231513;

    public static final int ic_payment_successful = 2131231514;

    public static final int ic_paypal = 2131231515;

    public static final int ic_paytm = 2131231516;

    public static final int ic_pip_icon = 2131231517;

    public static final int ic_play = 2131231518;

    public static final int ic_play_arrow_white_36dp = 2131231519;

    public static final int ic_plus = 2131231520;

    public static final int ic_plus_icon = 2131231521;

    public static final int ic_premium = 2131231522;

    public static final int ic_premium1 = 2131231523;

    public static final int ic_premium_content_details = 2131231524;

    public static final int ic_premium_subscriber = 2131231525;

    public static final int ic_pro_child_lock = 2131231526;

    public static final int ic_pro_child_lock_off = 2131231527;

    public static final int ic_pro_child_lock_on = 2131231528;

    public static final int ic_pro_downloads = 2131231529;

    public static final int ic_pro_generate_pin = 2131231530;

    public static final int ic_pro_gift_card = 2131231531;

    public static final int ic_pro_help_support = 2131231532;

    public static final int ic_pro_languages = 2131231533;

    public static final int ic_pro_login = 2131231534;

    public static final int ic_pro_logout = 2131231535;

    public static final int ic_pro_manage_membership = 2131231536;

    public static final int ic_pro_manage_profile = 2131231537;

    public static final int ic_pro_privacy_policy = 2131231538;

    public static final int ic_pro_terms_cond = 2131231539;

    public static final int ic_profile = 2131231540;

    public static final int ic_profile_user = 2131231541;

    public static final int ic_read = 2131231542;

    public static final int ic_recommended = 2131231543;

    public static final int ic_red_check_mark = 2131231544;

    public static final int ic_red_dot = 2131231545;

    public static final int ic_red_dot_bg = 2131231546;

    public static final int ic_red_error = 2131231547;

    public static final int ic_red_rectangle = 2131231548;

    public static final int ic_red_rectangle1 = 2131231549;

    public static final int ic_rewards = 2131231550;

    public static final int ic_rewards_highlighted = 2131231551;

    public static final int ic_rewind_new = 2131231552;

    public static final int ic_right_arrow = 2131231553;

    public static final int ic_search = 2131231554;

    public static final int ic_settings = 2131231556;

    public static final int ic_shadow_logo = 2131231557;

    public static final int ic_share = 2131231558;

    public static final int ic_share_icon = 2131231559;

    public static final int ic_silver_bg = 2131231560;

    public static final int ic_silver_logo = 2131231561;

    public static final int ic_skip_next_white_36dp = 2131231562;

    public static final int ic_small_earning = 2131231563;

    public static final int ic_speed = 2131231564;

    public static final int ic_stroke_fb = 2131231565;

    public static final int ic_stroke_instagram = 2131231566;

    public static final int ic_stroke_linkedin = 2131231567;

    public static final int ic_stroke_twitter = 2131231568;

    public static final int ic_stroke_youtube = 2131231569;

    public static final int ic_subtitle = 2131231570;

    public static final int ic_surround_icon = 2131231571;

    public static final int ic_t_c = 2131231572;

    public static final int ic_tab_indicator_select = 2131231573;

    public static final int ic_tab_indicator_unselect = 2131231574;

    public static final int ic_tab_selected = 2131231575;

    public static final int ic_tick = 2131231576;

    public static final int ic_triangle_white_play_icon = 2131231577;

    public static final int ic_triangle_yellow_error = 2131231578;

    public static final int ic_trophy = 2131231579;

    public static final int ic_trophy_new = 2131231580;

    public static final int ic_trophy_tablet = 2131231581;

    public static final int ic_twitter = 2131231582;

    public static final int ic_txt_signup = 2131231583;

    public static final int ic_unchecked = 2131231584;

    public static final int ic_unmute = 2131231586;

    public static final int ic_upcoming = 2131231587;

    public static final int ic_upcoming_highlighted = 2131231588;

    public static final int ic_upgrade_black_border_right = 2131231589;

    public static final int ic_upgrade_border_white_cross = 2131231590;

    public static final int ic_upgrade_white_border_right = 2131231591;

    public static final int ic_upgrade_white_cross = 2131231592;

    public static final int ic_upi = 2131231593;

    public static final int ic_vertical_three_dots = 2131231594;

    public static final int ic_volume_icon = 2131231603;

    public static final int ic_wallet = 2131231604;

    public static final int ic_watch_lists = 2131231605;

    public static final int ic_watchlist = 2131231606;

    public static final int ic_watchlist_added = 2131231607;

    public static final int ic_watchlist_red_check = 2131231608;

    public static final int ic_white_arrow = 2131231609;

    public static final int ic_white_back = 2131231610;

    public static final int ic_white_pause_icon = 2131231611;

    public static final int ic_wifi_off = 2131231612;

    public static final int image = 2131231613;

    public static final int img = 2131231614;

    public static final int img_back_10sec = 2131231615;

    public static final int img_bg_award_winning = 2131231616;

    public static final int img_bg_daily_bay = 2131231617;

    public static final int img_bg_free_bay = 2131231618;

    public static final int img_bg_manage_profile = 2131231619;

    public static final int img_bg_onetribe_manage_membership = 2131231620;

    public static final int img_bg_premium_manage_membership = 2131231621;

    public static final int img_bg_signin = 2131231622;

    public static final int img_buy_btn_banner = 2131231623;

    public static final int img_cc = 2131231624;

    public static final int img_child_locked = 2131231625;

    public static final int img_chrome = 2131231626;

    public static final int img_device = 2131231627;

    public static final int img_empty_downloads = 2131231628;

    public static final int img_forw_10sec = 2131231629;

    public static final int img_golden_leaves = 2131231630;

    public static final int img_live = 2131231631;

    public static final int img_manage_device = 2131231632;

    public static final int img_mobile = 2131231633;

    public static final int img_most_popular = 2131231634;

    public static final int img_p_lock = 2131231635;

    public static final int img_p_pause = 2131231636;

    public static final int img_p_speed = 2131231637;

    public static final int img_p_unlock = 2131231638;

    public static final int img_pass_changed = 2131231639;

    public static final int img_permission = 2131231640;

    public static final int img_play = 2131231641;

    public static final int img_play_banner = 2131231642;

    public static final int img_slct_arts = 2131231643;

    public static final int img_slct_biography = 2131231644;

    public static final int img_slct_crime = 2131231645;

    public static final int img_slct_culture = 2131231646;

    public static final int img_slct_ecology = 2131231647;

    public static final int img_slct_entertainment = 2131231648;

    public static final int img_slct_humanity = 2131231649;

    public static final int img_slct_music = 2131231650;

    public static final int img_slct_nature = 2131231651;

    public static final int img_slct_politics = 2131231652;

    public static final int img_slct_science = 2131231653;

    public static final int img_slct_sports = 2131231654;

    public static final int img_slct_technology = 2131231655;

    public static final int img_slct_transportation = 2131231656;

    public static final int img_slct_travel = 2131231657;

    public static final int img_status_active = 2131231658;

    public static final int img_three_dots = 2131231659;

    public static final int img_three_dots_vertical = 2131231660;

    public static final int img_tv = 2131231661;

    public static final int img_tv_pin = 2131231662;

    public static final int img_tv_pin_blur = 2131231663;

    public static final int img_uname_changed = 2131231664;

    public static final int img_unslct_arts = 2131231665;

    public static final int img_unslct_biography = 2131231666;

    public static final int img_unslct_crime = 2131231667;

    public static final int img_unslct_culture = 2131231668;

    public static final int img_unslct_ecology = 2131231669;

    public static final int img_unslct_entertainment = 2131231670;

    public static final int img_unslct_humanity = 2131231671;

    public static final int img_unslct_music = 2131231672;

    public static final int img_unslct_nature = 2131231673;

    public static final int img_unslct_politics = 2131231674;

    public static final int img_unslct_science = 2131231675;

    public static final int img_unslct_sports = 2131231676;

    public static final int img_unslct_technology = 2131231677;

    public static final int img_unslct_transportation = 2131231678;

    public static final int img_unslct_travel = 2131231679;

    public static final int img_watchlist_bg = 2131231680;

    public static final int img_web = 2131231681;

    public static final int in = 2131231682;

    public static final int in10log = 2131231683;

    public static final int indicator_app_color = 2131231685;

    public static final int indicator_grey = 2131231686;

    public static final int insta = 2131231687;

    public static final int learn = 2131231688;

    public static final int learn_yellow = 2131231689;

    public static final int listen_new = 2131231690;

    public static final int listen_new_yellow = 2131231691;

    public static final int lock = 2131231692;

    public static final int lock_icon = 2131231693;

    public static final int lock_ui = 2131231694;

    public static final int more_rounded_corner_list = 2131231727;

    public static final int nav_home = 2131231793;

    public static final int nav_livetv = 2131231794;

    public static final int nav_rewards = 2131231795;

    public static final int nav_upcoming = 2131231796;

    public static final int new_brightness = 2131231798;

    public static final int new_d_orignalslogo = 2131231799;

    public static final int new_pause = 2131231800;

    public static final int new_play = 2131231801;

    public static final int new_volume = 2131231802;

    public static final int newd_orignals_logo = 2131231803;

    public static final int notification_read_bg = 2131231813;

    public static final int notification_unread_bg = 2131231817;

    public static final int pause = 2131231819;

    public static final int pause_button = 2131231820;

    public static final int placeholder_cube = 2131231821;

    public static final int placeholder_rectangle = 2131231822;

    public static final int placeholder_special = 2131231823;

    public static final int plan_bg = 2131231824;

    public static final int plastic_fanstatic_02_mobile = 2131231825;

    public static final int plastic_fanstatic_tab = 2131231826;

    public static final int plastic_test_image = 2131231827;

    public static final int play3 = 2131231828;

    public static final int play_button = 2131231829;

    public static final int play_filled_podcast = 2131231830;

    public static final int player_stop = 2131231831;

    public static final int playstore_banner_400x225 = 2131231832;

    public static final int podcast = 2131231833;

    public static final int podcast_forward = 2131231834;

    public static final int podcast_previous = 2131231835;

    public static final int portrait = 2131231836;

    public static final int premium_content = 2131231838;

    public static final int proceed_selector = 2131231839;

    public static final int progress = 2131231840;

    public static final int progress_drawable = 2131231841;

    public static final int promo_applied = 2131231842;

    public static final int rating_bg = 2131231884;

    public static final int rating_bg_color = 2131231885;

    public static final int rating_bg_red = 2131231886;

    public static final int rectangeltextview = 2131231887;

    public static final int red_border_cube = 2131231888;

    public static final int red_border_cube_tablet = 2131231889;

    public static final int red_circle = 2131231890;

    public static final int right_arrow_pinkish_tan = 2131231891;

    public static final int rounded_background = 2131231892;

    public static final int rounded_background_red_stroke = 2131231893;

    public static final int rounded_background_white_stroke = 2131231894;

    public static final int rounded_btn = 2131231895;

    public static final int rounded_corner_list_all = 2131231896;

    public static final int rounded_grey = 2131231897;

    public static final int rounded_player = 2131231898;

    public static final int rounded_player_kid = 2131231899;

    public static final int rounded_rect_black = 2131231900;

    public static final int rounded_solid_white = 2131231901;

    public static final int rounded_solid_white_bg = 2131231902;

    public static final int rounded_white_bg = 2131231903;

    public static final int search_error = 2131231913;

    public static final int search_small = 2131231914;

    public static final int selected_genre = 2131231915;

    public static final int selected_kid_tab = 2131231916;

    public static final int selected_listen = 2131231917;

    public static final int selected_play = 2131231918;

    public static final int selected_tab = 2131231919;

    public static final int selected_watch = 2131231920;

    public static final int selected_win = 2131231921;

    public static final int setiings_new = 2131231922;

    public static final int shadow_effect = 2131231923;

    public static final int show_password_selector = 2131231924;

    public static final int silverd_shadow = 2131231925;

    public static final int start_exploring_bg = 2131231926;

    public static final int stat_sys_battery = 2131231927;

    public static final int stat_sys_battery_charge = 2131231928;

    public static final int step_bar_green_bg = 2131231929;

    public static final int step_bar_grey_bg = 2131231930;

    public static final int subscrib_english = 2131231931;

    public static final int subscribe_hindi = 2131231932;

    public static final int subtitle_ui = 2131231933;

    public static final int tab_indicator_default = 2131231934;

    public static final int tab_indicator_selected = 2131231935;

    public static final int tab_my_list_selector = 2131231936;

    public static final int tab_selector = 2131231937;

    public static final int testarrow = 2131231939;

    public static final int thumbfilter = 2131231940;

    public static final int tick = 2131231941;

    public static final int tick_home = 2131231942;

    public static final int transparent_selector = 2131231945;

    public static final int tube = 2131231946;

    public static final int tv_selector_white_palegold = 2131231947;

    public static final int twitter = 2131231948;

    public static final int unlock_ui = 2131231949;

    public static final int volume_mute = 2131231950;

    public static final int volume_unmute = 2131231951;

    public static final int volume_verticalbar_design = 2131231952;

    public static final int watch_new = 2131231953;

    public static final int watch_new_yellow = 2131231954;

    public static final int watchlist_bg = 2131231955;
  }

  public static final class font {
    private font() {}

    public static final int nunitosans_semibold = 2131296256;
  }

  public static final class id {
    private id() {}

    public static final int action_response = 2131361860;

    public static final int amazon_amount = 2131361879;

    public static final int amazon_amount_discount = 2131361880;

    public static final int app_bar_layout = 2131361890;

    public static final int back_progress = 2131361900;

    public static final int backarrow = 2131361901;

    public static final int barrier_1 = 2131361905;

    public static final int barrier_2 = 2131361906;

    public static final int barrier_3 = 2131361907;

    public static final int barrier_4 = 2131361908;

    public static final int barrier_5 = 2131361909;

    public static final int blur_view = 2131361915;

    public static final int boku_amount = 2131361917;

    public static final int boku_amount_discount = 2131361918;

    public static final int bottom_navigation = 2131361921;

    public static final int btnFreeBayNext = 2131361932;

    public static final int btnTryAgain = 2131361933;

    public static final int btnWatchDw = 2131361934;

    public static final int btn_Yes = 2131361935;

    public static final int btn_activate_verify = 2131361936;

    public static final int btn_cancel = 2131361937;

    public static final int btn_change_pass1_next = 2131361938;

    public static final int btn_change_username1_verify = 2131361939;

    public static final int btn_chromecast = 2131361940;

    public static final int btn_clear_notification_no = 2131361941;

    public static final int btn_clear_watchlist_no = 2131361942;

    public static final int btn_contactus = 2131361943;

    public static final int btn_continue = 2131361944;

    public static final int btn_crt2_exp_pre_pln = 2131361945;

    public static final int btn_crt2_skip_watch = 2131361946;

    public static final int btn_crt3_skip_watch = 2131361947;

    public static final int btn_crt4_start_watching = 2131361948;

    public static final int btn_delete_Yes_BtL = 2131361949;

    public static final int btn_delete_no_BtL = 2131361950;

    public static final int btn_device_no_BtL = 2131361951;

    public static final int btn_device_removed_BtL = 2131361952;

    public static final int btn_dialog_child_yes = 2131361953;

    public static final int btn_dialog_exit_cancel = 2131361954;

    public static final int btn_dialog_logout = 2131361955;

    public static final int btn_downloads_start_explore = 2131361956;

    public static final int btn_force_update = 2131361957;

    public static final int btn_login = 2131361958;

    public static final int btn_main_watch_now = 2131361959;

    public static final int btn_make_pay = 2131361960;

    public static final int btn_mem_1tr_buy = 2131361961;

    public static final int btn_mem_prem_buy = 2131361962;

    public static final int btn_mng_mem_days_remaining = 2131361963;

    public static final int btn_mng_mem_days_remaining_onetribe = 2131361964;

    public static final int btn_passChanged_BtL = 2131361965;

    public static final int btn_premium_remaining_days = 2131361966;

    public static final int btn_rePass1_proceed = 2131361967;

    public static final int btn_rePass2_verify = 2131361968;

    public static final int btn_rePass3_resetPass = 2131361969;

    public static final int btn_start_watching = 2131361970;

    public static final int btn_sub_up_upgrade_one = 2131361971;

    public static final int btn_sub_up_upgrade_pre = 2131361972;

    public static final int btn_submit = 2131361973;

    public static final int btn_unameChanged_BtL = 2131361974;

    public static final int btn_verifyemailmob_BtL = 2131361975;

    public static final int btnaction = 2131361976;

    public static final int btnsLyt = 2131361977;

    public static final int card = 2131361993;

    public static final int cardV_main_live = 2131361994;

    public static final int cardV_rv_contWatchlist = 2131361995;

    public static final int cardV_rv_mstWatch = 2131361996;

    public static final int cardView2 = 2131361997;

    public static final int cardView_BecomeMember = 2131361998;

    public static final int cardView_allBays = 2131361999;

    public static final int cardView_list_item_icon = 2131362000;

    public static final int cardView_rv_adventure = 2131362001;

    public static final int cardView_rv_content_season_ep = 2131362002;

    public static final int card_amount = 2131362003;

    public static final int card_amount_discount = 2131362004;

    public static final int card_main_rv_manage_device = 2131362005;

    public static final int card_main_rv_notifications = 2131362006;

    public static final int card_main_rv_watchlist = 2131362007;

    public static final int card_mng_mem = 2131362008;

    public static final int card_mng_mem_onetribe = 2131362009;

    public static final int card_mng_mem_premium = 2131362010;

    public static final int card_onetribe = 2131362011;

    public static final int card_premium = 2131362012;

    public static final int card_rv_special_bay = 2131362013;

    public static final int card_txtRating = 2131362014;

    public static final int cardview = 2131362015;

    public static final int cardview_bg_promocode = 2131362016;

    public static final int castMiniController = 2131362018;

    public static final int ccavenue_amount = 2131362043;

    public static final int ccavenue_amount_discount = 2131362044;

    public static final int circular_progress = 2131362057;

    public static final int clContainer = 2131362058;

    public static final int cl_container = 2131362059;

    public static final int cl_error = 2131362060;

    public static final int cl_login = 2131362061;

    public static final int cl_main = 2131362062;

    public static final int cl_onetribe = 2131362063;

    public static final int cl_otp_view = 2131362064;

    public static final int cl_password_otp = 2131362065;

    public static final int cl_premium = 2131362066;

    public static final int code_tv = 2131362073;

    public static final int const_crt4_middle = 2131362088;

    public static final int const_dialog_Cdetails = 2131362089;

    public static final int const_dialog_Cdetails_image = 2131362090;

    public static final int const_docbuster_month = 2131362091;

    public static final int const_downloads_no_data = 2131362092;

    public static final int const_layout = 2131362093;

    public static final int const_main_header = 2131362094;

    public static final int const_main_liveTv = 2131362095;

    public static final int const_mng_mem = 2131362096;

    public static final int const_mng_mem_onetribe = 2131362097;

    public static final int const_prem_middle = 2131362098;

    public static final int const_prem_upper = 2131362099;

    public static final int const_rv_award = 2131362100;

    public static final int const_rv_bayP_15 = 2131362101;

    public static final int const_rv_crime = 2131362102;

    public static final int const_rv_crime_without = 2131362103;

    public static final int const_rv_main_daily_day = 2131362104;

    public static final int const_rv_main_original_bay = 2131362105;

    public static final int const_rv_manage_device = 2131362106;

    public static final int const_rv_tech = 2131362107;

    public static final int const_rv_watchlist = 2131362108;

    public static final int const_special_bay = 2131362109;

    public static final int constr_rv_trendingBay = 2131362110;

    public static final int constraint = 2131362111;

    public static final int cordl_container = 2131362122;

    public static final int country_name_tv = 2131362125;

    public static final int cv_main = 2131362131;

    public static final int dialog_rly = 2131362149;

    public static final int docbay_cardView = 2131362158;

    public static final int dots_indicator = 2131362162;

    public static final int download_place_holder = 2131362163;

    public static final int edittext_layout = 2131362180;

    public static final int edt1_Pin = 2131362181;

    public static final int edt1_rePass2 = 2131362182;

    public static final int edt2_Pin = 2131362183;

    public static final int edt2_rePass2 = 2131362184;

    public static final int edt3_Pin = 2131362185;

    public static final int edt3_rePass2 = 2131362186;

    public static final int edt4_Pin = 2131362187;

    public static final int edt4_rePass2 = 2131362188;

    public static final int edt5_Pin = 2131362189;

    public static final int edt6_Pin = 2131362190;

    public static final int edt_change_pass1_c_pass = 2131362191;

    public static final int edt_change_username1_email = 2131362192;

    public static final int edt_change_username1_mob = 2131362193;

    public static final int edt_contactus_email = 2131362194;

    public static final int edt_contactus_message = 2131362195;

    public static final int edt_contactus_mobile = 2131362196;

    public static final int edt_contactus_name = 2131362197;

    public static final int edt_contactus_query = 2131362198;

    public static final int edt_crt3_promocode = 2131362199;

    public static final int edt_rePass1_email = 2131362200;

    public static final int edt_rePass1_mob = 2131362201;

    public static final int edt_rePass3_newPass = 2131362202;

    public static final int edt_rePass3_re_enPass = 2131362203;

    public static final int edt_search_keywords = 2131362204;

    public static final int et_edit_email = 2131362223;

    public static final int et_edit_name = 2131362224;

    public static final int et_email = 2131362225;

    public static final int et_mobile = 2131362226;

    public static final int et_password = 2131362227;

    public static final int exo_buffering = 2131362234;

    public static final int exo_duration = 2131362241;

    public static final int exo_ffwd = 2131362245;

    public static final int exo_player_controller_lock = 2131362260;

    public static final int exo_player_controller_unlock = 2131362261;

    public static final int exo_position = 2131362262;

    public static final int exo_progress = 2131362264;

    public static final int exo_rew = 2131362267;

    public static final int expandable_layout = 2131362281;

    public static final int fl_profile = 2131362298;

    public static final int flag_holder_lly = 2131362299;

    public static final int flag_imv = 2131362300;

    public static final int frame_main_container = 2131362306;

    public static final int framelayout_livetv_banner = 2131362307;

    public static final int freeBayContainer = 2131362308;

    public static final int front_progress = 2131362309;

    public static final int gpay_amount = 2131362320;

    public static final int gpay_amount_discount = 2131362321;

    public static final int guideline2 = 2131362328;

    public static final int guideline_bottom = 2131362329;

    public static final int headerBg = 2131362330;

    public static final int imageView = 2131362353;

    public static final int imageView2 = 2131362354;

    public static final int imageView3 = 2131362355;

    public static final int imageView4 = 2131362356;

    public static final int imageView5 = 2131362357;

    public static final int imageView5_Series = 2131362358;

    public static final int imageView6 = 2131362359;

    public static final int imageView7 = 2131362360;

    public static final int imageViewGolden = 2131362361;

    public static final int imageViewOriginal = 2131362362;

    public static final int imageViewSilver = 2131362363;

    public static final int imageView_series = 2131362364;

    public static final int imgBanner = 2131362365;

    public static final int imgBg = 2131362366;

    public static final int imgBoku = 2131362367;

    public static final int imgCard = 2131362368;

    public static final int imgCredit = 2131362369;

    public static final int imgDocBuster = 2131362370;

    public static final int imgMask = 2131362371;

    public static final int imgNetBanking = 2131362372;

    public static final int imgPlayDocBuster = 2131362373;

    public static final int imgV_1tr_play_banner = 2131362374;

    public static final int imgV_Close = 2131362375;

    public static final int imgV_activate_pin_bg = 2131362376;

    public static final int imgV_arrow = 2131362377;

    public static final int imgV_award_arrow = 2131362378;

    public static final int imgV_bayP_add = 2131362379;

    public static final int imgV_bayP_back = 2131362380;

    public static final int imgV_bayP_chromeCast = 2131362381;

    public static final int imgV_bayP_chromeCast_static = 2131362382;

    public static final int imgV_bayP_info = 2131362383;

    public static final int imgV_bayP_music_icon = 2131362384;

    public static final int imgV_bayP_search = 2131362385;

    public static final int imgV_chromeCast = 2131362386;

    public static final int imgV_chromeCast1 = 2131362387;

    public static final int imgV_chromeCast1_static = 2131362388;

    public static final int imgV_chromeCast_static = 2131362389;

    public static final int imgV_close = 2131362390;

    public static final int imgV_close_passChanged = 2131362391;

    public static final int imgV_close_promocode = 2131362392;

    public static final int imgV_close_unameChanged = 2131362393;

    public static final int imgV_cmn_toolbar_help = 2131362394;

    public static final int imgV_contentTrophy = 2131362395;

    public static final int imgV_content_premium = 2131362396;

    public static final int imgV_crt3_banner = 2131362397;

    public static final int imgV_crt3_offers_banner = 2131362398;

    public static final int imgV_crt4_banner = 2131362399;

    public static final int imgV_crt4_skip = 2131362400;

    public static final int imgV_current_device = 2131362401;

    public static final int imgV_daily_arrow = 2131362402;

    public static final int imgV_dialog_Cclose = 2131362403;

    public static final int imgV_dialog_Cdetails = 2131362404;

    public static final int imgV_dialog_CdetailsPlay = 2131362405;

    public static final int imgV_dialog_download = 2131362406;

    public static final int imgV_dialog_info = 2131362407;

    public static final int imgV_dialog_removeList = 2131362408;

    public static final int imgV_free_arrow = 2131362409;

    public static final int imgV_generate_pin_bg = 2131362410;

    public static final int imgV_list_item_icon = 2131362411;

    public static final int imgV_livetv_banner = 2131362412;

    public static final int imgV_livetv_bannerPlay = 2131362413;

    public static final int imgV_livetv_live = 2131362414;

    public static final int imgV_livetv_thumbnail2 = 2131362415;

    public static final int imgV_main_award_winning_backward = 2131362416;

    public static final int imgV_main_award_winning_forward = 2131362417;

    public static final int imgV_main_child_lock = 2131362418;

    public static final int imgV_main_docubay_logo = 2131362419;

    public static final int imgV_main_docubay_logo1 = 2131362420;

    public static final int imgV_main_live = 2131362421;

    public static final int imgV_main_red_dot = 2131362422;

    public static final int imgV_mem_1tr_banner = 2131362423;

    public static final int imgV_mem_1tr_tc1 = 2131362424;

    public static final int imgV_mem_1tr_tc2 = 2131362425;

    public static final int imgV_mem_1tr_tc3 = 2131362426;

    public static final int imgV_mem_1tr_tc4 = 2131362427;

    public static final int imgV_mem_1tr_tc5 = 2131362428;

    public static final int imgV_mem_prem_tc1 = 2131362429;

    public static final int imgV_mem_prem_tc2 = 2131362430;

    public static final int imgV_mem_prem_tc3 = 2131362431;

    public static final int imgV_mem_prem_tc4 = 2131362432;

    public static final int imgV_mng_mem = 2131362433;

    public static final int imgV_mng_mem_onetribe = 2131362434;

    public static final int imgV_most_popular = 2131362435;

    public static final int imgV_mp_bg = 2131362436;

    public static final int imgV_notification_back = 2131362437;

    public static final int imgV_notify = 2131362438;

    public static final int imgV_prem_play_banner = 2131362439;

    public static final int imgV_rePass3_green = 2131362440;

    public static final int imgV_rePass3_green_match = 2131362441;

    public static final int imgV_rv_adventure = 2131362442;

    public static final int imgV_rv_adventure_premium = 2131362443;

    public static final int imgV_rv_awardWinning = 2131362444;

    public static final int imgV_rv_awardWinning_premium = 2131362445;

    public static final int imgV_rv_contWatchlist = 2131362446;

    public static final int imgV_rv_contWatchlist_premium = 2131362447;

    public static final int imgV_rv_content_episode = 2131362448;

    public static final int imgV_rv_content_episode_download = 2131362449;

    public static final int imgV_rv_content_moreLike = 2131362450;

    public static final int imgV_rv_content_moreLikePremium = 2131362451;

    public static final int imgV_rv_crime = 2131362452;

    public static final int imgV_rv_crime_premium = 2131362453;

    public static final int imgV_rv_crime_without = 2131362454;

    public static final int imgV_rv_crime_without_premium = 2131362455;

    public static final int imgV_rv_down = 2131362456;

    public static final int imgV_rv_livetv = 2131362457;

    public static final int imgV_rv_make_pay = 2131362458;

    public static final int imgV_rv_make_pay_choose = 2131362459;

    public static final int imgV_rv_manage_device = 2131362460;

    public static final int imgV_rv_mstWatch = 2131362461;

    public static final int imgV_rv_mstWatch_premium = 2131362462;

    public static final int imgV_rv_music = 2131362463;

    public static final int imgV_rv_music_premium = 2131362464;

    public static final int imgV_rv_notifications = 2131362465;

    public static final int imgV_rv_notifications_three_dots = 2131362466;

    public static final int imgV_rv_notifications_unread = 2131362467;

    public static final int imgV_rv_original_premium = 2131362468;

    public static final int imgV_rv_tech = 2131362469;

    public static final int imgV_rv_tech_premium = 2131362470;

    public static final int imgV_rv_trendingBay = 2131362471;

    public static final int imgV_rv_trendingBay_premium = 2131362472;

    public static final int imgV_rv_watchlist = 2131362473;

    public static final int imgV_rv_watchlist_3_dots = 2131362474;

    public static final int imgV_rv_watchlist_premium = 2131362475;

    public static final int imgV_search = 2131362476;

    public static final int imgV_search1 = 2131362477;

    public static final int imgV_search_close = 2131362478;

    public static final int imgV_signin_docu = 2131362479;

    public static final int imgV_signin_errorEmail = 2131362480;

    public static final int imgV_signin_errorMessage = 2131362481;

    public static final int imgV_signin_errorMobile = 2131362482;

    public static final int imgV_signin_errorName = 2131362483;

    public static final int imgV_signin_errorQuery = 2131362484;

    public static final int imgV_signup_banner = 2131362485;

    public static final int imgV_special_arrow = 2131362486;

    public static final int imgV_sub_up_4k_titles_one = 2131362487;

    public static final int imgV_sub_up_4k_titles_pre = 2131362488;

    public static final int imgV_sub_up_4k_titles_pre1 = 2131362489;

    public static final int imgV_sub_up_full_hd_one = 2131362490;

    public static final int imgV_sub_up_full_hd_pre = 2131362491;

    public static final int imgV_sub_up_full_hd_pre1 = 2131362492;

    public static final int imgV_sub_up_unlimitedDoc_one = 2131362493;

    public static final int imgV_sub_up_unlimitedDoc_pre = 2131362494;

    public static final int imgV_sub_up_unlimitedDoc_pre1 = 2131362495;

    public static final int imgVsurpriseMe = 2131362496;

    public static final int imgWallet = 2131362497;

    public static final int img_3_dots_rv_contWatchlist = 2131362498;

    public static final int img_banner = 2131362499;

    public static final int img_chat_with_us = 2131362500;

    public static final int img_child_lock = 2131362501;

    public static final int img_crt3_message_error = 2131362502;

    public static final int img_d_logo = 2131362503;

    public static final int img_dialog_child = 2131362504;

    public static final int img_info = 2131362505;

    public static final int img_logo = 2131362506;

    public static final int img_original = 2131362507;

    public static final int img_play = 2131362508;

    public static final int img_play_icon = 2131362509;

    public static final int img_profile = 2131362510;

    public static final int img_search_icon = 2131362511;

    public static final int img_watchlist = 2131362512;

    public static final int imggpay1 = 2131362513;

    public static final int imgpaypal = 2131362514;

    public static final int imgpaytm = 2131362515;

    public static final int include_change_username1_act = 2131362517;

    public static final int include_common_web = 2131362518;

    public static final int include_contactus = 2131362519;

    public static final int include_content = 2131362520;

    public static final int include_crt1_act = 2131362521;

    public static final int include_crt3_act = 2131362522;

    public static final int include_crt4_act = 2131362523;

    public static final int include_downloads = 2131362524;

    public static final int include_help_support = 2131362525;

    public static final int include_home_banner = 2131362526;

    public static final int include_mng_mem_act = 2131362527;

    public static final int include_mp = 2131362528;

    public static final int include_rePass1_act = 2131362529;

    public static final int include_rePass2_act = 2131362530;

    public static final int include_rePass3_act = 2131362531;

    public static final int ingTop = 2131362536;

    public static final int item_country_rly = 2131362548;

    public static final int ivAmazon = 2131362550;

    public static final int ivArrow = 2131362551;

    public static final int ivArrow1 = 2131362552;

    public static final int ivArrow2 = 2131362553;

    public static final int ivArrow3 = 2131362554;

    public static final int ivArrow4 = 2131362555;

    public static final int ivArrow5 = 2131362556;

    public static final int ivArrowCard = 2131362557;

    public static final int ivArrowNetBanking = 2131362558;

    public static final int ivArrowWallet = 2131362559;

    public static final int iv_action_needed = 2131362560;

    public static final int iv_back = 2131362561;

    public static final int iv_back_btn = 2131362562;

    public static final int iv_banner = 2131362563;

    public static final int iv_banner_play = 2131362564;

    public static final int iv_camera = 2131362565;

    public static final int iv_cancel = 2131362566;

    public static final int iv_child_lock = 2131362567;

    public static final int iv_chromecast = 2131362568;

    public static final int iv_content_banner = 2131362569;

    public static final int iv_content_title = 2131362570;

    public static final int iv_docu_bytes_1 = 2131362571;

    public static final int iv_docu_bytes_2 = 2131362572;

    public static final int iv_docu_bytes_3 = 2131362573;

    public static final int iv_download_content = 2131362574;

    public static final int iv_error_icon = 2131362575;

    public static final int iv_facebook = 2131362576;

    public static final int iv_help = 2131362577;

    public static final int iv_in10_logo = 2131362578;

    public static final int iv_instagram = 2131362579;

    public static final int iv_like = 2131362580;

    public static final int iv_linked_in = 2131362581;

    public static final int iv_mute = 2131362582;

    public static final int iv_onetribe = 2131362583;

    public static final int iv_onetribe_status = 2131362584;

    public static final int iv_original_content = 2131362585;

    public static final int iv_page_blocker_poster = 2131362586;

    public static final int iv_play_pause = 2131362587;

    public static final int iv_premium = 2131362588;

    public static final int iv_premium_silver_content = 2131362589;

    public static final int iv_premium_status = 2131362590;

    public static final int iv_share = 2131362591;

    public static final int iv_share_content = 2131362592;

    public static final int iv_status_active = 2131362593;

    public static final int iv_thumbnail = 2131362594;

    public static final int iv_twitter = 2131362595;

    public static final int iv_userProfile = 2131362596;

    public static final int iv_watchlist = 2131362597;

    public static final int iv_watchlist_content = 2131362598;

    public static final int iv_youtube = 2131362599;

    public static final int layoutTextInput = 2131362606;

    public static final int layout_livetv = 2131362607;

    public static final int layout_manage_member = 2131362608;

    public static final int linearLayout = 2131362616;

    public static final int linearLayout2 = 2131362617;

    public static final int linearSliderDots = 2131362618;

    public static final int linear_award_winning = 2131362619;

    public static final int linear_bayP_title = 2131362620;

    public static final int linear_change_pass1_error = 2131362621;

    public static final int linear_change_username1_already_email = 2131362622;

    public static final int linear_change_username1_already_mob = 2131362623;

    public static final int linear_change_username1_mob = 2131362624;

    public static final int linear_crt1_pass_validation = 2131362625;

    public static final int linear_crt1_progressbar = 2131362626;

    public static final int linear_crt2_bottom = 2131362627;

    public static final int linear_crt2_progressbar = 2131362628;

    public static final int linear_crt3_middle = 2131362629;

    public static final int linear_crt3_progressbar = 2131362630;

    public static final int linear_crt3_sliderDots = 2131362631;

    public static final int linear_crt4_middle = 2131362632;

    public static final int linear_crt4_progressbar = 2131362633;

    public static final int linear_default = 2131362634;

    public static final int linear_dialog_Cdetails_data1 = 2131362635;

    public static final int linear_dialog_Cdetails_data2 = 2131362636;

    public static final int linear_main_live1 = 2131362637;

    public static final int linear_main_music_bay = 2131362638;

    public static final int linear_mng_mem_grace = 2131362639;

    public static final int linear_mng_mem_sliderDots = 2131362640;

    public static final int linear_mng_mem_status_active = 2131362641;

    public static final int linear_mng_mem_status_active_onetribe = 2131362642;

    public static final int linear_movies = 2131362643;

    public static final int linear_promocode = 2131362644;

    public static final int linear_rePass1_already_email = 2131362645;

    public static final int linear_rePass1_already_mob = 2131362646;

    public static final int linear_rePass1_middle = 2131362647;

    public static final int linear_rePass1_mob = 2131362648;

    public static final int linear_rePass1_progressbar = 2131362649;

    public static final int linear_rePass2_error = 2131362650;

    public static final int linear_rePass2_middle = 2131362651;

    public static final int linear_rePass2_progressbar = 2131362652;

    public static final int linear_rePass3_middle = 2131362653;

    public static final int linear_rePass3_newpass_validation = 2131362654;

    public static final int linear_rePass3_progressbar = 2131362655;

    public static final int linear_rv_content_episode = 2131362656;

    public static final int linear_rv_livetv = 2131362657;

    public static final int linear_rv_make_pay = 2131362658;

    public static final int linear_rv_manage_device = 2131362659;

    public static final int linear_rv_notifications = 2131362660;

    public static final int linear_rv_tech_premium = 2131362661;

    public static final int linear_rv_watchlist = 2131362662;

    public static final int linear_rv_watchlist_detail = 2131362663;

    public static final int linear_sub_up_extended = 2131362664;

    public static final int linear_upgrade = 2131362665;

    public static final int linearimg = 2131362666;

    public static final int list_item_icon = 2131362669;

    public static final int llOntribePaymentRow = 2131362673;

    public static final int llRazorpay = 2131362674;

    public static final int llSignin = 2131362675;

    public static final int ll_applyCouponCode = 2131362676;

    public static final int ll_contact_errorEmail = 2131362677;

    public static final int ll_contact_errorMessage = 2131362678;

    public static final int ll_contact_errorMobile = 2131362679;

    public static final int ll_contact_errorName = 2131362680;

    public static final int ll_contact_errorQuery = 2131362681;

    public static final int ll_content_details = 2131362682;

    public static final int ll_help = 2131362683;

    public static final int ll_mobile = 2131362685;

    public static final int ll_previous_next_docu_byte = 2131362686;

    public static final int ll_second_line = 2131362687;

    public static final int ll_share_like = 2131362688;

    public static final int ll_up = 2131362689;

    public static final int lock = 2131362692;

    public static final int lockscreen = 2131362693;

    public static final int main = 2131362697;

    public static final int main_view = 2131362698;

    public static final int max_progress = 2131362726;

    public static final int media_route_menu_item = 2131362729;

    public static final int message_response = 2131362731;

    public static final int navigation_docubyte = 2131362826;

    public static final int navigation_home = 2131362828;

    public static final int navigation_live_tv = 2131362829;

    public static final int navigation_profile = 2131362830;

    public static final int navigation_watchlist = 2131362831;

    public static final int netbanking_amount = 2131362832;

    public static final int netbanking_amount_discount = 2131362833;

    public static final int no_result_tv = 2131362840;

    public static final int nsv_main = 2131362847;

    public static final int otp_view = 2131362874;

    public static final int paypal_amount = 2131362888;

    public static final int paypal_amount_discount = 2131362889;

    public static final int paytm_amount = 2131362890;

    public static final int paytm_amount_discount = 2131362891;

    public static final int player_view = 2131362896;

    public static final int player_view_banner = 2131362897;

    public static final int preference_divider_view = 2131362901;

    public static final int premium = 2131362905;

    public static final int premium_imageview = 2131362906;

    public static final int progress_bar = 2131362910;

    public static final int progress_bar_content = 2131362911;

    public static final int qualityDes = 2131362914;

    public static final int radioButton = 2131362916;

    public static final int recycler_view = 2131362919;

    public static final int relative_generate = 2131362920;

    public static final int response_content = 2131362922;

    public static final int response_title = 2131362923;

    public static final int rlAmazon = 2131362930;

    public static final int rlBoku = 2131362931;

    public static final int rlCard = 2131362932;

    public static final int rlGooglePay = 2131362933;

    public static final int rlInternational = 2131362934;

    public static final int rlNetBanking = 2131362935;

    public static final int rlPaypal = 2131362936;

    public static final int rlPaytm = 2131362937;

    public static final int rlWallet = 2131362938;

    public static final int rootView = 2131362939;

    public static final int rvBoku = 2131362943;

    public static final int rvDailyBay = 2131362944;

    public static final int rvFreeBay = 2131362945;

    public static final int rvSpecialBay = 2131362946;

    public static final int rvVideoQuality = 2131362947;

    public static final int rv_bayP_view_type = 2131362948;

    public static final int rv_bay_page_section15 = 2131362949;

    public static final int rv_bays_bayP_16 = 2131362950;

    public static final int rv_content_descriptors = 2131362951;

    public static final int rv_countries = 2131362952;

    public static final int rv_crt3_offers = 2131362953;

    public static final int rv_crt4_topics = 2131362954;

    public static final int rv_episode = 2131362955;

    public static final int rv_faq = 2131362956;

    public static final int rv_livetv_contents = 2131362957;

    public static final int rv_main_OriginalWatch = 2131362958;

    public static final int rv_main_adventure_bay = 2131362959;

    public static final int rv_main_allBays = 2131362960;

    public static final int rv_main_award_winning = 2131362961;

    public static final int rv_main_content_view_type = 2131362962;

    public static final int rv_main_continueW = 2131362963;

    public static final int rv_main_docubytes_bay = 2131362964;

    public static final int rv_main_downloads = 2131362965;

    public static final int rv_main_inspirational_bay = 2131362966;

    public static final int rv_main_mstWatch_bay = 2131362967;

    public static final int rv_main_music_bay = 2131362968;

    public static final int rv_main_original = 2131362969;

    public static final int rv_main_profile = 2131362970;

    public static final int rv_main_tech_bay = 2131362971;

    public static final int rv_main_trend_bay = 2131362972;

    public static final int rv_main_watchlist = 2131362973;

    public static final int rv_make_pay_paymentTypes = 2131362974;

    public static final int rv_manage_devices = 2131362975;

    public static final int rv_manage_profile = 2131362976;

    public static final int rv_mng_mem_pay_upgrade = 2131362977;

    public static final int rv_notifications = 2131362978;

    public static final int rv_offers = 2131362979;

    public static final int rv_search_newArrivals = 2131362980;

    public static final int rv_search_trendings = 2131362981;

    public static final int rv_season = 2131362982;

    public static final int search_edt = 2131363004;

    public static final int seekbar_content_episode = 2131363013;

    public static final int seekbar_rv_contWatchlist = 2131363014;

    public static final int spinner_contactus_query = 2131363040;

    public static final int stories_progress_view = 2131363062;

    public static final int tabLayout = 2131363071;

    public static final int textView3 = 2131363098;

    public static final int textView4 = 2131363099;

    public static final int thumbnail = 2131363112;

    public static final int til_password = 2131363113;

    public static final int title_tv = 2131363118;

    public static final int tl_details = 2131363120;

    public static final int tl_social_platforms = 2131363121;

    public static final int toolBar = 2131363123;

    public static final int toolbar = 2131363124;

    public static final int top = 2131363127;

    public static final int track_selection_dialog_cancel_button = 2131363130;

    public static final int track_selection_dialog_ok_button = 2131363131;

    public static final int tvAmazonText = 2131363143;

    public static final int tvGpayText = 2131363144;

    public static final int tvLinkAcc = 2131363145;

    public static final int tv_4k_content = 2131363146;

    public static final int tv_51_surround_content = 2131363147;

    public static final int tv_about_content = 2131363148;

    public static final int tv_about_us = 2131363149;

    public static final int tv_action_needed = 2131363150;

    public static final int tv_age_res = 2131363151;

    public static final int tv_age_res_content = 2131363152;

    public static final int tv_age_restriction = 2131363153;

    public static final int tv_an = 2131363154;

    public static final int tv_banner_desc = 2131363155;

    public static final int tv_banner_title1 = 2131363156;

    public static final int tv_banner_title2 = 2131363157;

    public static final int tv_banner_txt1 = 2131363158;

    public static final int tv_cause_msg = 2131363159;

    public static final int tv_child_lock = 2131363160;

    public static final int tv_company = 2131363161;

    public static final int tv_connect_with_us = 2131363162;

    public static final int tv_contact_us = 2131363163;

    public static final int tv_content_award_winning = 2131363164;

    public static final int tv_content_descriptor = 2131363165;

    public static final int tv_content_directors = 2131363166;

    public static final int tv_content_keywords = 2131363167;

    public static final int tv_content_name = 2131363168;

    public static final int tv_content_time_remaining = 2131363169;

    public static final int tv_countryCode = 2131363170;

    public static final int tv_desc = 2131363171;

    public static final int tv_description = 2131363172;

    public static final int tv_docu_bytes_title = 2131363173;

    public static final int tv_dot = 2131363174;

    public static final int tv_download_content = 2131363175;

    public static final int tv_email_existed = 2131363176;

    public static final int tv_error = 2131363177;

    public static final int tv_faq = 2131363178;

    public static final int tv_faq_header = 2131363179;

    public static final int tv_fill_fit_screen = 2131363180;

    public static final int tv_forgot_password = 2131363181;

    public static final int tv_hd_content = 2131363182;

    public static final int tv_header = 2131363183;

    public static final int tv_legal = 2131363184;

    public static final int tv_lock_unlock = 2131363185;

    public static final int tv_login_with = 2131363186;

    public static final int tv_mobile = 2131363187;

    public static final int tv_mobile_existed = 2131363188;

    public static final int tv_mute = 2131363189;

    public static final int tv_name = 2131363190;

    public static final int tv_name_date_content_details = 2131363191;

    public static final int tv_new_content = 2131363192;

    public static final int tv_news = 2131363193;

    public static final int tv_onetribe_title = 2131363194;

    public static final int tv_or = 2131363195;

    public static final int tv_otp = 2131363196;

    public static final int tv_otp_timer = 2131363197;

    public static final int tv_playback_speed = 2131363198;

    public static final int tv_premium_date = 2131363199;

    public static final int tv_premium_title = 2131363200;

    public static final int tv_privacy_policy = 2131363201;

    public static final int tv_quality = 2131363202;

    public static final int tv_releasing_soon = 2131363203;

    public static final int tv_resend_otp = 2131363204;

    public static final int tv_rights_reserved = 2131363205;

    public static final int tv_share_content = 2131363206;

    public static final int tv_skip = 2131363207;

    public static final int tv_sub_header = 2131363208;

    public static final int tv_subtitle = 2131363209;

    public static final int tv_support = 2131363210;

    public static final int tv_terms_of_use = 2131363211;

    public static final int tv_title = 2131363212;

    public static final int tv_tool_bar_title = 2131363213;

    public static final int tv_topics = 2131363214;

    public static final int tv_unlock = 2131363215;

    public static final int tv_userName = 2131363216;

    public static final int tv_venture = 2131363217;

    public static final int tv_watch_trailer = 2131363218;

    public static final int tv_watchlist_content = 2131363219;

    public static final int txt16 = 2131363220;

    public static final int txt4k = 2131363221;

    public static final int txtAnimation = 2131363222;

    public static final int txtAward = 2131363223;

    public static final int txtBay = 2131363224;

    public static final int txtBay2 = 2131363225;

    public static final int txtDaily = 2131363226;

    public static final int txtDocBuster = 2131363227;

    public static final int txtDuration = 2131363228;

    public static final int txtFree = 2131363229;

    public static final int txtHeading = 2131363230;

    public static final int txtMonth = 2131363231;

    public static final int txtNew = 2131363232;

    public static final int txtNew1 = 2131363233;

    public static final int txtNewArrival = 2131363234;

    public static final int txtQuality = 2131363235;

    public static final int txtRating = 2131363236;

    public static final int txtReleaseDate = 2131363237;

    public static final int txtTitle = 2131363238;

    public static final int txtType = 2131363239;

    public static final int txt_51_surround = 2131363240;

    public static final int txt_activate_pin1 = 2131363241;

    public static final int txt_activate_pin2 = 2131363242;

    public static final int txt_allBays = 2131363243;

    public static final int txt_bayP_Heading = 2131363244;

    public static final int txt_bayP_New = 2131363245;

    public static final int txt_bayP_Rating = 2131363246;

    public static final int txt_bayP_Title = 2131363247;

    public static final int txt_bayP_allBays = 2131363248;

    public static final int txt_bayP_award = 2131363249;

    public static final int txt_bayP_type = 2131363250;

    public static final int txt_becomemember = 2131363251;

    public static final int txt_change_pass1_error = 2131363252;

    public static final int txt_change_pass1_title = 2131363253;

    public static final int txt_change_username1 = 2131363254;

    public static final int txt_change_username1_already_email = 2131363255;

    public static final int txt_change_username1_already_mob = 2131363256;

    public static final int txt_change_username1_instrct = 2131363257;

    public static final int txt_clear_all_continue_list = 2131363258;

    public static final int txt_clear_notification = 2131363259;

    public static final int txt_clear_text = 2131363260;

    public static final int txt_clear_watchlist = 2131363261;

    public static final int txt_cmn_current_device_date = 2131363262;

    public static final int txt_cmn_toolbar_desc = 2131363263;

    public static final int txt_cmn_toolbar_title = 2131363264;

    public static final int txt_contactus_errorEmail = 2131363265;

    public static final int txt_contactus_errorMessage = 2131363266;

    public static final int txt_contactus_errorMobile = 2131363267;

    public static final int txt_contactus_errorName = 2131363268;

    public static final int txt_contactus_errorQuery = 2131363269;

    public static final int txt_contentNew = 2131363270;

    public static final int txt_content_4k = 2131363271;

    public static final int txt_content_51_surround = 2131363272;

    public static final int txt_content_hd = 2131363273;

    public static final int txt_content_name_date_details = 2131363274;

    public static final int txt_crt3_apply = 2131363275;

    public static final int txt_crt3_message = 2131363276;

    public static final int txt_crt3_message_error = 2131363277;

    public static final int txt_crt4_skip = 2131363278;

    public static final int txt_crt4_text1 = 2131363279;

    public static final int txt_crt4_text2 = 2131363280;

    public static final int txt_crt4_text3 = 2131363281;

    public static final int txt_crt4_text4 = 2131363282;

    public static final int txt_current_device_name = 2131363283;

    public static final int txt_date = 2131363284;

    public static final int txt_dialog_Cdetails_desc = 2131363285;

    public static final int txt_dialog_Cdetails_moreinfo = 2131363286;

    public static final int txt_dialog_Cdetails_name = 2131363287;

    public static final int txt_dialog_Cdetails_trailer = 2131363288;

    public static final int txt_dialog_Cdetails_watchlist = 2131363289;

    public static final int txt_dialog_Cdownload = 2131363290;

    public static final int txt_dialog_Cinfo = 2131363291;

    public static final int txt_dialog_Cname = 2131363292;

    public static final int txt_dialog_CremoveList = 2131363293;

    public static final int txt_dialog_child_no = 2131363294;

    public static final int txt_dialog_child_title = 2131363295;

    public static final int txt_dialog_child_title1 = 2131363296;

    public static final int txt_dialog_force_update = 2131363297;

    public static final int txt_dialog_logout_cancel = 2131363298;

    public static final int txt_docubuster_genre = 2131363299;

    public static final int txt_downloads_no_data = 2131363300;

    public static final int txt_email_us = 2131363301;

    public static final int txt_generate_pin1 = 2131363302;

    public static final int txt_generate_pin2 = 2131363303;

    public static final int txt_generate_pin_regenerate_pin = 2131363304;

    public static final int txt_generate_server_pin = 2131363305;

    public static final int txt_livetv_ageRes = 2131363306;

    public static final int txt_livetv_bay = 2131363307;

    public static final int txt_livetv_content_title = 2131363308;

    public static final int txt_livetv_keyword = 2131363309;

    public static final int txt_livetv_now_playing = 2131363310;

    public static final int txt_main_advture_title = 2131363311;

    public static final int txt_main_award_winning_title = 2131363312;

    public static final int txt_main_continueW_title = 2131363313;

    public static final int txt_main_docubytes_title = 2131363314;

    public static final int txt_main_inspirational_title = 2131363315;

    public static final int txt_main_live = 2131363316;

    public static final int txt_main_mstWatch_title = 2131363317;

    public static final int txt_main_music_title = 2131363318;

    public static final int txt_main_now_showing_name = 2131363319;

    public static final int txt_main_special = 2131363320;

    public static final int txt_main_special_bay = 2131363321;

    public static final int txt_main_tech_title = 2131363322;

    public static final int txt_main_trend_bay_title = 2131363323;

    public static final int txt_make_pay_membershipDesc = 2131363324;

    public static final int txt_make_pay_membershipName = 2131363325;

    public static final int txt_make_pay_membershipPrice = 2131363326;

    public static final int txt_mem_1tr_actual_price = 2131363327;

    public static final int txt_mem_1tr_disc_price = 2131363328;

    public static final int txt_mem_1tr_months = 2131363329;

    public static final int txt_mem_1tr_tc1 = 2131363330;

    public static final int txt_mem_1tr_tc2 = 2131363331;

    public static final int txt_mem_1tr_tc3 = 2131363332;

    public static final int txt_mem_1tr_tc4 = 2131363333;

    public static final int txt_mem_1tr_tc5 = 2131363334;

    public static final int txt_mem_1tr_title1 = 2131363335;

    public static final int txt_mem_1tr_title2 = 2131363336;

    public static final int txt_mem_1tr_upgradeTo = 2131363337;

    public static final int txt_mem_prem_actual_price = 2131363338;

    public static final int txt_mem_prem_disc_price = 2131363339;

    public static final int txt_mem_prem_months = 2131363340;

    public static final int txt_mem_prem_tc1 = 2131363341;

    public static final int txt_mem_prem_tc2 = 2131363342;

    public static final int txt_mem_prem_tc3 = 2131363343;

    public static final int txt_mem_prem_tc4 = 2131363344;

    public static final int txt_mem_prem_title1 = 2131363345;

    public static final int txt_mem_prem_title2 = 2131363346;

    public static final int txt_message = 2131363347;

    public static final int txt_mng_mem_member = 2131363348;

    public static final int txt_mng_mem_member_onetribe = 2131363349;

    public static final int txt_mng_mem_pay_confirm = 2131363350;

    public static final int txt_mng_mem_start_end_date = 2131363351;

    public static final int txt_mng_mem_start_end_date_onetribe = 2131363352;

    public static final int txt_mng_mem_type = 2131363353;

    public static final int txt_mng_mem_type_onetribe = 2131363354;

    public static final int txt_movie = 2131363355;

    public static final int txt_movie1 = 2131363356;

    public static final int txt_msg = 2131363357;

    public static final int txt_name = 2131363358;

    public static final int txt_notification_clearAll = 2131363359;

    public static final int txt_notification_title = 2131363360;

    public static final int txt_notifications_notFound = 2131363361;

    public static final int txt_onetribe_date = 2131363362;

    public static final int txt_onetribe_desc = 2131363363;

    public static final int txt_profile_version = 2131363364;

    public static final int txt_promoCode = 2131363365;

    public static final int txt_promocode = 2131363366;

    public static final int txt_promocode_saved = 2131363367;

    public static final int txt_rePass1_already_email = 2131363368;

    public static final int txt_rePass1_already_mob = 2131363369;

    public static final int txt_rePass1_instrct = 2131363370;

    public static final int txt_rePass1_logIn = 2131363371;

    public static final int txt_rePass1_re_pass = 2131363372;

    public static final int txt_rePass2_error = 2131363373;

    public static final int txt_rePass2_instrct = 2131363374;

    public static final int txt_rePass2_verify_code = 2131363375;

    public static final int txt_rePass3_pass_matched = 2131363376;

    public static final int txt_rv_51_surround = 2131363377;

    public static final int txt_rv_adventure = 2131363378;

    public static final int txt_rv_all_bays = 2131363379;

    public static final int txt_rv_awardWinning = 2131363380;

    public static final int txt_rv_bayP_15_1_disc = 2131363381;

    public static final int txt_rv_bayP_15_1_title1 = 2131363382;

    public static final int txt_rv_bayP_15_1_title2 = 2131363383;

    public static final int txt_rv_bayP_16_disc = 2131363384;

    public static final int txt_rv_bayP_16_title1 = 2131363385;

    public static final int txt_rv_bayP_16_title2 = 2131363386;

    public static final int txt_rv_contWatchlist = 2131363387;

    public static final int txt_rv_content_episode_desc = 2131363388;

    public static final int txt_rv_content_episode_duration = 2131363389;

    public static final int txt_rv_content_episode_name = 2131363390;

    public static final int txt_rv_content_moreLike = 2131363391;

    public static final int txt_rv_content_season_ep = 2131363392;

    public static final int txt_rv_contentd_genre = 2131363393;

    public static final int txt_rv_crime = 2131363394;

    public static final int txt_rv_livetv_ageDesc = 2131363395;

    public static final int txt_rv_livetv_ageRes = 2131363396;

    public static final int txt_rv_livetv_bay = 2131363397;

    public static final int txt_rv_livetv_keyword = 2131363398;

    public static final int txt_rv_livetv_time = 2131363399;

    public static final int txt_rv_make_pay_link_acc = 2131363400;

    public static final int txt_rv_make_pay_name = 2131363401;

    public static final int txt_rv_make_pay_price = 2131363402;

    public static final int txt_rv_manage_device_date = 2131363403;

    public static final int txt_rv_manage_device_logout = 2131363404;

    public static final int txt_rv_manage_device_name = 2131363405;

    public static final int txt_rv_mstWatch = 2131363406;

    public static final int txt_rv_notifications_bay = 2131363407;

    public static final int txt_rv_notifications_date = 2131363408;

    public static final int txt_rv_notifications_title = 2131363409;

    public static final int txt_rv_original = 2131363410;

    public static final int txt_rv_start_explore = 2131363411;

    public static final int txt_rv_tech = 2131363412;

    public static final int txt_rv_topics = 2131363413;

    public static final int txt_rv_trendingBay = 2131363414;

    public static final int txt_rv_watchlist_4k = 2131363415;

    public static final int txt_rv_watchlist_ageRes = 2131363416;

    public static final int txt_rv_watchlist_bay = 2131363417;

    public static final int txt_rv_watchlist_details = 2131363418;

    public static final int txt_rv_watchlist_hd = 2131363419;

    public static final int txt_rv_watchlist_keyword = 2131363420;

    public static final int txt_search_notFound = 2131363421;

    public static final int txt_search_title = 2131363422;

    public static final int txt_search_trending_title = 2131363423;

    public static final int txt_series = 2131363424;

    public static final int txt_signin_and_start = 2131363425;

    public static final int txt_still_need_help = 2131363426;

    public static final int txt_sub_up_4k_titles = 2131363427;

    public static final int txt_sub_up_downloads = 2131363428;

    public static final int txt_sub_up_downloads_one = 2131363429;

    public static final int txt_sub_up_downloads_pre = 2131363430;

    public static final int txt_sub_up_downloads_pre1 = 2131363431;

    public static final int txt_sub_up_extended = 2131363432;

    public static final int txt_sub_up_extended_date = 2131363433;

    public static final int txt_sub_up_full_hd = 2131363434;

    public static final int txt_sub_up_full_hd_pre1 = 2131363435;

    public static final int txt_sub_up_screen_stream = 2131363436;

    public static final int txt_sub_up_screen_stream_one = 2131363437;

    public static final int txt_sub_up_screen_stream_pre = 2131363438;

    public static final int txt_sub_up_screen_stream_pre1 = 2131363439;

    public static final int txt_sub_up_title_member = 2131363440;

    public static final int txt_sub_up_title_one = 2131363441;

    public static final int txt_sub_up_title_one_member = 2131363442;

    public static final int txt_sub_up_title_premium = 2131363443;

    public static final int txt_sub_up_unlimitedDoc = 2131363444;

    public static final int txt_sub_up_unlimitedDoc_pre1 = 2131363445;

    public static final int txt_title1 = 2131363446;

    public static final int txt_title2 = 2131363447;

    public static final int txt_trophy_dot = 2131363448;

    public static final int txt_unameChanged_desc = 2131363449;

    public static final int txt_unameChanged_title = 2131363450;

    public static final int txt_watchlist_clearAll = 2131363451;

    public static final int txt_watchlist_notFound = 2131363452;

    public static final int txt_watchlist_title = 2131363453;

    public static final int txtculture = 2131363454;

    public static final int txthd = 2131363455;

    public static final int txtheadwer = 2131363456;

    public static final int txtwatchnow = 2131363457;

    public static final int txv_dialog_exit = 2131363458;

    public static final int video_view = 2131363469;

    public static final int view = 2131363470;

    public static final int view2 = 2131363471;

    public static final int viewPager2 = 2131363472;

    public static final int view_1 = 2131363473;

    public static final int view_2 = 2131363474;

    public static final int view_dialog_Cdetails = 2131363475;

    public static final int view_next = 2131363476;

    public static final int view_previous = 2131363478;

    public static final int viewpager_crt2_txt1 = 2131363484;

    public static final int viewpager_crt2_txt2 = 2131363485;

    public static final int viewpager_crt2_txt3 = 2131363486;

    public static final int viewpager_crt2_txt4 = 2131363487;

    public static final int vp_banners = 2131363491;

    public static final int vp_docu_bytes = 2131363492;

    public static final int wallet_amount = 2131363493;

    public static final int wallet_amount_discount = 2131363494;

    public static final int webView = 2131363495;

    public static final int webView_common = 2131363496;

    public static final int webview = 2131363497;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_ccweb_view = 2131558428;

    public static final int activity_contact_us = 2131558429;

    public static final int activity_content_detail = 2131558430;

    public static final int activity_downloads = 2131558431;

    public static final int activity_forgot_password = 2131558432;

    public static final int activity_help_and_support = 2131558433;

    public static final int activity_launcher = 2131558434;

    public static final int activity_main = 2131558435;

    public static final int activity_make_payment = 2131558436;

    public static final int activity_manage_membership = 2131558437;

    public static final int activity_membership = 2131558438;

    public static final int activity_membership_topics = 2131558439;

    public static final int activity_my_membership = 2131558440;

    public static final int activity_new_sign_up = 2131558441;

    public static final int activity_paytm_web_view = 2131558442;

    public static final int activity_response_action = 2131558443;

    public static final int activity_static_web_view = 2131558444;

    public static final int activity_video_player = 2131558445;

    public static final int adventure_bay_item_layout = 2131558446;

    public static final int all_bay_item_layout = 2131558447;

    public static final int award_winning_item_layout = 2131558448;

    public static final int common_toolbar = 2131558463;

    public static final int content_episode_item = 2131558464;

    public static final int content_genere_item = 2131558465;

    public static final int content_season_item = 2131558466;

    public static final int continue_watch_item_layout = 2131558467;

    public static final int country_code_picker_item = 2131558468;

    public static final int crime_bay_type_item_layout = 2131558469;

    public static final int custom_message_button_dialog = 2131558471;

    public static final int custom_player_controller = 2131558472;

    public static final int daily_bay_item = 2131558473;

    public static final int dialog_custom_account_delete = 2131558489;

    public static final int dialog_custom_connected_tv = 2131558490;

    public static final int dialog_custom_error_message = 2131558491;

    public static final int dialog_new_device_remove = 2131558492;

    public static final int dialog_no_internet = 2131558493;

    public static final int docubyte_item_layout = 2131558494;

    public static final int download_item = 2131558495;

    public static final int exo_player_control_view = 2131558500;

    public static final int exo_player_view = 2131558501;

    public static final int fragment_activate_tv_pin = 2131558507;

    public static final int fragment_add_name = 2131558508;

    public static final int fragment_all_bay_dialog = 2131558509;

    public static final int fragment_app_exit_dialog = 2131558510;

    public static final int fragment_bay_types_dialog = 2131558511;

    public static final int fragment_become_member = 2131558512;

    public static final int fragment_buy_subscription_dialog = 2131558513;

    public static final int fragment_change_email_add = 2131558514;

    public static final int fragment_change_password = 2131558515;

    public static final int fragment_change_phone_number = 2131558516;

    public static final int fragment_change_user_details = 2131558517;

    public static final int fragment_child_lock_dialog = 2131558518;

    public static final int fragment_chrome_cast_dialog = 2131558519;

    public static final int fragment_clear_notifications_dialog = 2131558520;

    public static final int fragment_clear_watchlist_dialog = 2131558521;

    public static final int fragment_common_menu_dialog = 2131558522;

    public static final int fragment_contact_us = 2131558523;

    public static final int fragment_content_detail = 2131558524;

    public static final int fragment_content_detail_popup_dialog = 2131558525;

    public static final int fragment_country_code_picker_dialog = 2131558526;

    public static final int fragment_create_new_password = 2131558527;

    public static final int fragment_delete_account = 2131558528;

    public static final int fragment_docu_bay_content_type = 2131558529;

    public static final int fragment_docu_byte = 2131558530;

    public static final int fragment_docu_byte_reels = 2131558531;

    public static final int fragment_episodes = 2131558532;

    public static final int fragment_force_update_dialog = 2131558534;

    public static final int fragment_forgot_password = 2131558535;

    public static final int fragment_generate_tv_pin = 2131558536;

    public static final int fragment_grace_pack_dialog = 2131558537;

    public static final int fragment_help_and_support = 2131558538;

    public static final int fragment_home = 2131558539;

    public static final int fragment_live_tv = 2131558540;

    public static final int fragment_login_dialog = 2131558541;

    public static final int fragment_logout_dialog = 2131558542;

    public static final int fragment_make_payment = 2131558543;

    public static final int fragment_manage_device = 2131558544;

    public static final int fragment_manage_profile = 2131558545;

    public static final int fragment_media_quality_dialog = 2131558546;

    public static final int fragment_member_ship = 2131558547;

    public static final int fragment_more_like_this = 2131558548;

    public static final int fragment_notification = 2131558549;

    public static final int fragment_page_blocker_dialog = 2131558550;

    public static final int fragment_password_changed = 2131558551;

    public static final int fragment_password_changed_dialog = 2131558552;

    public static final int fragment_payment_failed = 2131558553;

    public static final int fragment_payment_success_dialog = 2131558554;

    public static final int fragment_playback_speed_dialog = 2131558555;

    public static final int fragment_profile = 2131558556;

    public static final int fragment_promocode_dialog = 2131558557;

    public static final int fragment_search = 2131558558;

    public static final int fragment_sign_up_banner = 2131558559;

    public static final int fragment_subtitle_dialog = 2131558560;

    public static final int fragment_trailers_n_more = 2131558561;

    public static final int fragment_user_detail_updated_common = 2131558562;

    public static final int fragment_verify_current_password = 2131558563;

    public static final int fragment_verify_email = 2131558564;

    public static final int fragment_verify_forgot_password = 2131558565;

    public static final int fragment_verify_otp = 2131558566;

    public static final int fragment_watchlist = 2131558567;

    public static final int free_bay_item = 2131558569;

    public static final int home_banner_item = 2131558570;

    public static final int inspirational_bay_item_layout = 2131558574;

    public static final int item_layout_docbay = 2131558575;

    public static final int layout_membership_onetribe = 2131558576;

    public static final int layout_membership_premium = 2131558577;

    public static final int layout_payment_item = 2131558578;

    public static final int layout_subscription_upgrade_onetribe = 2131558579;

    public static final int layout_subscription_upgrade_premium = 2131558580;

    public static final int layout_topic_item = 2131558581;

    public static final int live_tv_content_item = 2131558582;

    public static final int loader_item = 2131558583;

    public static final int manage_device_item = 2131558589;

    public static final int membership_dialog = 2131558604;

    public static final int most_watched_bay_item = 2131558611;

    public static final int music_bay_item_layout = 2131558659;

    public static final int notifications_item_layout = 2131558675;

    public static final int original_bay_item_layout = 2131558677;

    public static final int pausable_progress = 2131558678;

    public static final int payment_row = 2131558679;

    public static final int profile_adapter_item = 2131558696;

    public static final int progress_dialog = 2131558697;

    public static final int related_content_item = 2131558698;

    public static final int rv_bay_page_layout15 = 2131558699;

    public static final int rv_bay_page_layout16 = 2131558700;

    public static final int rv_faq_expandable_layout = 2131558701;

    public static final int special_bay_item = 2131558707;

    public static final int speed_playback_item = 2131558708;

    public static final int spinner_item = 2131558709;

    public static final int start_exploring_item_layout = 2131558710;

    public static final int tech_bay_item_layout = 2131558712;

    public static final int tray_empty = 2131558713;

    public static final int trending_bay_item = 2131558714;

    public static final int type_adventure_bay = 2131558715;

    public static final int type_award_winning_bay = 2131558716;

    public static final int type_continue_watching = 2131558717;

    public static final int type_daily_bay = 2131558718;

    public static final int type_docbuster_month = 2131558719;

    public static final int type_docubytes = 2131558720;

    public static final int type_free_bay = 2131558721;

    public static final int type_golden_original = 2131558722;

    public static final int type_home_banner = 2131558723;

    public static final int type_home_banner_tab = 2131558724;

    public static final int type_inspirational_bay = 2131558725;

    public static final int type_most_watched_bay = 2131558726;

    public static final int type_music_bay = 2131558727;

    public static final int type_original = 2131558728;

    public static final int type_originals_watch = 2131558729;

    public static final int type_silver_original = 2131558730;

    public static final int type_special_bay = 2131558731;

    public static final int type_surprise_gift_banner = 2131558732;

    public static final int type_tech_bay = 2131558733;

    public static final int type_trending_bay = 2131558734;

    public static final int type_watch_now = 2131558735;

    public static final int video_quality_item = 2131558736;

    public static final int watchlist_item = 2131558738;
  }

  public static final class menu {
    public static final int bottom_menu = 2131689472;

    public static final int expanded_controller = 2131689473;

    private menu() {}
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int app_docubay = 2131755008;

    public static final int ic_christmas = 2131755009;

    public static final int ic_christmas_foreground = 2131755010;

    public static final int ic_christmas_round = 2131755011;

    public static final int ic_holi = 2131755012;

    public static final int ic_holi_foreground = 2131755013;

    public static final int ic_holi_round = 2131755014;

    public static final int ic_launcher_round = 2131755015;
  }

  public static final class raw {
    private raw() {}

    public static final int splashscreen = 2131886085;
  }

  public static final class string {
    private string() {}

    public static final int about = 2131951643;

    public static final int action_needed = 2131951644;

    public static final int activate_pin = 2131951645;

    public static final int active = 2131951646;

    public static final int add_email_id = 2131951647;

    public static final int add_mobile_number = 2131951648;

    public static final int add_name = 2131951649;

    public static final int added_to_watchlist = 2131951650;

    public static final int adventurebay = 2131951651;

    public static final int all_bays = 2131951652;

    public static final int all_inclusive_billing_amount = 2131951653;

    public static final int all_rights_reserved = 2131951654;

    public static final int already_contents = 2131951655;

    public static final int already_have_an_account_log_in = 2131951656;

    public static final int already_member = 2131951657;

    public static final int amazon_pay = 2131951658;

    public static final int app_name = 2131951660;

    public static final int apply = 2131951662;

    public static final int apps_flyer_id = 2131951663;

    public static final int are_you_sure_want_to_log_out = 2131951664;

    public static final int are_you_sure_you_want_to_delete_your_account_kindly_note_this_action_can_not_be_undone = 2131951665;

    public static final int are_you_sure_you_want_to_disable_child_lock = 2131951666;

    public static final int are_you_sure_you_want_to_enable_child_lock = 2131951667;

    public static final int are_you_sure_you_want_to_leave = 2131951668;

    public static final int are_you_sure_you_want_to_log_out_of_this_device = 2131951669;

    public static final int award_winning = 2131951670;

    public static final int award_winning_home = 2131951671;

    public static final int back_to_home = 2131951673;

    public static final int back_to_login = 2131951674;

    public static final int based_on_our_age_ratings_some_title_may_no_longerbe_visiblefor_your_account_You_may_not_be_able_toexperience_our_entire_vast_catelog = 2131951675;

    public static final int become_a_member_to_use_n_this_feature = 2131951676;

    public static final int become_member = 2131951677;

    public static final int billing_details = 2131951678;

    public static final int both_the_password_matched = 2131951679;

    public static final int both_the_password_must_match = 2131951680;

    public static final int buy = 2131951687;

    public static final int buy_membership = 2131951688;

    public static final int cancel = 2131951696;

    public static final int cancelled_download = 2131951697;

    public static final int cast_app_id = 2131951699;

    public static final int ccavenue = 2131951751;

    public static final int change_email_desc = 2131951752;

    public static final int change_email_id = 2131951753;

    public static final int change_password = 2131951754;

    public static final int change_phone_desc = 2131951755;

    public static final int change_phone_number = 2131951756;

    public static final int check_login_details = 2131951760;

    public static final int child_lock = 2131951761;

    public static final int choose_a_password_that_is_hard_to_guess_and_unique_to_your_account = 2131951762;

    public static final int choose_a_plan = 2131951763;

    public static final int clear_all = 2131951764;

    public static final int clear_all_notification_dialog_title = 2131951765;

    public static final int clear_all_watchlist_dialog_title = 2131951766;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951768;

    public static final int contactus = 2131951810;

    public static final int continue_text = 2131951811;

    public static final int coupon_redeemed_successfully = 2131951814;

    public static final int create_account = 2131951815;

    public static final int create_account_with = 2131951816;

    public static final int create_password = 2131951817;

    public static final int credit_card = 2131951818;

    public static final int current_password = 2131951819;

    public static final int delete_my_account = 2131951820;

    public static final int devices_currently_logged_to_your_account = 2131951821;

    public static final int director = 2131951822;

    public static final int docubay_download_channel_id = 2131951823;

    public static final int docubay_download_channel_name = 2131951824;

    public static final int docubytes = 2131951825;

    public static final int download = 2131951826;

    public static final int download_limit = 2131951827;

    public static final int downloads = 2131951828;

    public static final int edit = 2131951829;

    public static final int email_address = 2131951830;

    public static final int email_address_added = 2131951831;

    public static final int email_address_changed = 2131951832;

    public static final int email_id_changed = 2131951833;

    public static final int email_id_verified = 2131951834;

    public static final int enter_details = 2131951835;

    public static final int enter_email_address = 2131951836;

    public static final int enter_message = 2131951837;

    public static final int enter_mobile_number = 2131951838;

    public static final int enter_name = 2131951839;

    public static final int enter_new_email_hint = 2131951840;

    public static final int enter_new_mobile_number = 2131951841;

    public static final int enter_new_name = 2131951842;

    public static final int enter_new_password = 2131951843;

    public static final int enter_phone_number = 2131951844;

    public static final int enter_promocode = 2131951845;

    public static final int enter_this_pin_on_your = 2131951846;

    public static final int enter_valid_email = 2131951847;

    public static final int enter_your_current_password_to_proceed_ahead_to_change_the_password = 2131951848;

    public static final int enter_your_name_that_will_be_linked_to_your_docubay_account_where_you_want_to_receive_all_the_updates = 2131951849;

    public static final int episodes = 2131951850;

    public static final int explore_premium_plans = 2131951910;

    public static final int extend_your_membership_till = 2131951912;

    public static final int feature_temporarily_unavailable = 2131951920;

    public static final int films = 2131951921;

    public static final int firebase_database_url = 2131951922;

    public static final int forgot_password = 2131951923;

    public static final int frequently_asked = 2131951924;

    public static final int frequently_asked_questions = 2131951925;

    public static final int gcm_defaultSenderId = 2131951926;

    public static final int generate_pin = 2131951927;

    public static final int get_in_touch_with_us = 2131951928;

    public static final int get_started = 2131951929;

    public static final int google_api_key = 2131951930;

    public static final int google_app_id = 2131951931;

    public static final int google_crash_reporting_api_key = 2131951932;

    public static final int google_pay = 2131951933;

    public static final int google_storage_bucket = 2131951934;

    public static final int grace_period = 2131951935;

    public static final int grace_period_active = 2131951936;

    public static final int have_a_promocode = 2131951937;

    public static final int hd = 2131951938;

    public static final int heading = 2131951939;

    public static final int hello_blank_fragment = 2131951940;

    public static final int help_support = 2131951941;

    public static final int if_you_further_assisance_or_have_any_queries_please_emailus_at = 2131951944;

    public static final int inactive = 2131951945;

    public static final int information_has_been_successfully_submited = 2131951946;

    public static final int leave_your_query_here_we_will_contact_you = 2131951948;

    public static final int let_s_log_you_in = 2131951949;

    public static final int link_account = 2131951950;

    public static final int live = 2131951951;

    public static final int log_In = 2131951956;

    public static final int log_in = 2131951957;

    public static final int log_in_or_create_account = 2131951958;

    public static final int login_and_start_building_your_list_now = 2131951959;

    public static final int login_or_create_account = 2131951960;

    public static final int login_or_create_account_for_free = 2131951961;

    public static final int login_with = 2131951962;

    public static final int logout = 2131951963;

    public static final int looks_like_you_haven_t_added_anything_to_your_watchlist_yet = 2131951964;

    public static final int looks_like_you_haven_t_n_downloaded_anything_yet = 2131951965;

    public static final int make_payment = 2131951982;

    public static final int manage_devices = 2131951983;

    public static final int manage_membership = 2131951984;

    public static final int manage_profile = 2131951985;

    public static final int maxdownload = 2131952008;

    public static final int media_route_menu_title = 2131952010;

    public static final int membership = 2131952011;

    public static final int mobile_number = 2131952013;

    public static final int mobile_number_verified = 2131952014;

    public static final int more_info = 2131952015;

    public static final int more_like_this = 2131952016;

    public static final int movies = 2131952017;

    public static final int mute = 2131952105;

    public static final int net_banking = 2131952106;

    public static final int new_documentaries_added_everyday = 2131952107;

    public static final int news = 2131952108;

    public static final int next = 2131952109;

    public static final int no = 2131952110;

    public static final int no_internet_connection = 2131952111;

    public static final int no_result_found = 2131952112;

    public static final int nointernet = 2131952113;

    public static final int nointernet_sub = 2131952114;

    public static final int notifications = 2131952118;

    public static final int now_playing = 2131952119;

    public static final int ok = 2131952120;

    public static final int onesignal_app_id = 2131952121;

    public static final int onetribe = 2131952122;

    public static final int or = 2131952123;

    public static final int otp = 2131952124;

    public static final int password = 2131952125;

    public static final int password_changed = 2131952126;

    public static final int password_must_be_at_least_8_characters = 2131952127;

    public static final int payementfailed = 2131952133;

    public static final int payementsuccessful = 2131952134;

    public static final int payment_confirmation_pending_with_the_provider = 2131952135;

    public static final int payment_in_progress = 2131952136;

    public static final int paymentfailed = 2131952137;

    public static final int paymentinprogress = 2131952138;

    public static final int paymentsuccessful = 2131952139;

    public static final int paypal = 2131952140;

    public static final int paytm = 2131952141;

    public static final int phone_number_added = 2131952145;

    public static final int phone_number_changed = 2131952146;

    public static final int please_enter_correct_the_email_address = 2131952147;

    public static final int please_enter_correct_the_message = 2131952148;

    public static final int please_enter_correct_the_mobile_address = 2131952149;

    public static final int please_enter_correct_the_name = 2131952150;

    public static final int please_enter_email_id = 2131952151;

    public static final int please_enter_the_email_address = 2131952152;

    public static final int please_enter_the_message = 2131952153;

    public static final int please_enter_the_mobile_no = 2131952154;

    public static final int please_enter_the_pin = 2131952155;

    public static final int please_enter_the_subject = 2131952156;

    public static final int please_enter_your_email_address_or_mobile_number_to_request_a_password_reset = 2131952157;

    public static final int please_login_or_create_an_account_to_continue = 2131952158;

    public static final int please_type_valid_promo_code = 2131952159;

    public static final int please_valid_the_email_address = 2131952160;

    public static final int please_valid_the_mobile_no = 2131952161;

    public static final int please_wait_until_download_complete = 2131952162;

    public static final int premium = 2131952164;

    public static final int privacy_policy = 2131952165;

    public static final int proceed = 2131952166;

    public static final int project_id = 2131952167;

    public static final int razor_pay_key = 2131952168;

    public static final int re_enter_password = 2131952169;

    public static final int regenerate_pin = 2131952170;

    public static final int releasing_soon = 2131952171;

    public static final int remember_your_password_log_in = 2131952172;

    public static final int remove_from_list = 2131952173;

    public static final int removed_from_watchlist = 2131952174;

    public static final int resend_otp = 2131952175;

    public static final int resend_otp_in = 2131952176;

    public static final int reset_password = 2131952177;

    public static final int resume_watching_documentaries_from_around_the_world = 2131952178;

    public static final int screens_streaming_n_at_a_time = 2131952179;

    public static final int search = 2131952180;

    public static final int search_for_title_topic_or_keyword = 2131952181;

    public static final int seems_like_you_are_not_logged_in = 2131952186;

    public static final int select_country = 2131952187;

    public static final int select_topics = 2131952188;

    public static final int send_otp = 2131952189;

    public static final int series = 2131952190;

    public static final int share = 2131952191;

    public static final int skip = 2131952194;

    public static final int skip_to_watch_free_documentaries = 2131952195;

    public static final int start_exploring = 2131952196;

    public static final int start_exploring1 = 2131952197;

    public static final int start_watching = 2131952198;

    public static final int startstreaming = 2131952199;

    public static final int still_need_help = 2131952201;

    public static final int submit = 2131952202;

    public static final int subscribe = 2131952203;

    public static final int surround51 = 2131952205;

    public static final int term_of_use = 2131952206;

    public static final int trailer = 2131952207;

    public static final int try_again = 2131952208;

    public static final int try_again_now = 2131952209;

    public static final int tryagainmsg = 2131952210;

    public static final int tv_pin = 2131952211;

    public static final int tv_screen_to_get_started = 2131952212;

    public static final int tv_tap_verify = 2131952213;

    public static final int txt_age_restrictions = 2131952214;

    public static final int type_the_code_shown_on_your = 2131952215;

    public static final int unmute = 2131952216;

    public static final int update_message = 2131952217;

    public static final int update_now = 2131952218;

    public static final int update_required = 2131952219;

    public static final int upgrade_now = 2131952220;

    public static final int upi = 2131952221;

    public static final int user_already_existed = 2131952222;

    public static final int verification_code = 2131952225;

    public static final int verify = 2131952226;

    public static final int verify_email_id = 2131952227;

    public static final int verify_mobile_number = 2131952228;

    public static final int verify_otp = 2131952229;

    public static final int via_password = 2131952230;

    public static final int video_quality = 2131952231;

    public static final int wallets = 2131952233;

    public static final int watch_downloads = 2131952234;

    public static final int watch_now = 2131952235;

    public static final int watch_trailer = 2131952236;

    public static final int watchlist = 2131952237;

    public static final int welcome_back = 2131952238;

    public static final int welcome_back_you_ve_been_missed = 2131952239;

    public static final int welcometribe = 2131952240;

    public static final int yes = 2131952241;

    public static final int your_email_id_has_nbeen_add_successfully = 2131952242;

    public static final int your_email_id_has_nbeen_reset_successfully = 2131952243;

    public static final int your_email_id_has_nbeen_verified_successfully = 2131952244;

    public static final int your_password_has_n_been_reset_successfully = 2131952245;

    public static final int your_phone_number_has_nbeen_add_successfully = 2131952246;

    public static final int your_phone_number_has_nbeen_reset_successfully = 2131952247;

    public static final int your_phone_number_has_nbeen_verified_successfully = 2131952248;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme_NoActionBar = 2132017163;

    public static final int AppTheme_VideoPlayer = 2132017164;

    public static final int BottomNavigationTextViewActive = 2132017442;

    public static final int BottomNavigationTextViewInActive = 2132017443;

    public static final int BottomSheetDialogStyle = 2132017444;

    public static final int CastChooserDialogTheme = 2132017448;

    public static final int CastControllerDialogTheme = 2132017449;

    public static final int ChromecastTheme = 2132017455;

    public static final int CustomAlertDialogStyle = 2132017456;

    public static final int CustomCardCorners = 2132017457;

    public static final int CustomCastExpandedController = 2132017458;

    public static final int CustomCastMiniController = 2132017459;

    public static final int CustomDialog = 2132017461;

    public static final int CustomTabText = 2132017462;

    public static final int DarkDialogTheme = 2132017463;

    public static final int DialogUpDownAnimation = 2132017464;

    public static final int FullScreenCustomDialog = 2132017497;

    public static final int FullScreenDialog = 2132017498;

    public static final int MyProgressDialogTheme = 2132017533;

    public static final int RoundedCornersDialog = 2132017579;

    public static final int RoundedSquare12 = 2132017580;

    public static final int ShapeAppearance_ImageView = 2132017598;

    public static final int ShapeAppearance_custom_corners = 2132017661;

    public static final int TextInputLayoutAppearance = 2132017807;

    public static final int Theme_CastVideosTheme = 2132017832;

    public static final int Theme_DocuBay_Android2025 = 2132017839;

    public static final int Theme_DocuBay_Android2025_LauncherNoActionBar = 2132017840;

    public static final int Theme_DocuBay_Android2025_NoActionBar = 2132017841;

    public static final int Theme_MediaRouter = 2132017919;

    public static final int Widget_App_TabLayout = 2132018044;

    public static final int bottomSheetBackground = 2132018431;

    public static final int circleImageView = 2132018432;

    public static final int customRoundedImageView = 2132018441;

    public static final int roundedCornerImageView = 2132018442;

    public static final int roundedCornerRedImageView = 2132018443;

    public static final int roundedCornerRedImageView1 = 2132018444;

    public static final int roundedCornersImageView = 2132018445;

    public static final int shapableRoundedImageView = 2132018446;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BlurView = new int[] {
      0x7f04008f
    };

    public static final int BlurView_blurOverlayColor = 0;

    public static final int MediaRouteButton_android_minHeight = 1;

    public static final int MediaRouteButton_android_minWidth = 0;

    public static final int MediaRouteButton_externalRouteEnabledDrawable = 2;

    public static final int MediaRouteButton_externalRouteEnabledDrawableStatic = 3;

    public static final int MediaRouteButton_mediaRouteButtonTint = 4;

    public static final int OtpTextView_android_textColor = 0;

    public static final int OtpTextView_bar_active_color = 1;

    public static final int OtpTextView_bar_enabled = 2;

    public static final int OtpTextView_bar_error_color = 3;

    public static final int OtpTextView_bar_height = 4;

    public static final int OtpTextView_bar_inactive_color = 5;

    public static final int OtpTextView_bar_margin = 6;

    public static final int OtpTextView_bar_margin_bottom = 7;

    public static final int OtpTextView_bar_margin_left = 8;

    public static final int OtpTextView_bar_margin_right = 9;

    public static final int OtpTextView_bar_margin_top = 10;

    public static final int OtpTextView_bar_success_color = 11;

    public static final int OtpTextView_box_margin = 12;

    public static final int OtpTextView_box_margin_bottom = 13;

    public static final int OtpTextView_box_margin_left = 14;

    public static final int OtpTextView_box_margin_right = 15;

    public static final int OtpTextView_box_margin_top = 16;

    public static final int OtpTextView_height = 17;

    public static final int OtpTextView_hide_otp = 18;

    public static final int OtpTextView_hide_otp_drawable = 19;

    public static final int OtpTextView_input_text = 20;

    public static final int OtpTextView_length = 21;

    public static final int OtpTextView_otp = 22;

    public static final int OtpTextView_otp_box_background = 23;

    public static final int OtpTextView_otp_box_background_active = 24;

    public static final int OtpTextView_otp_box_background_error = 25;

    public static final int OtpTextView_otp_box_background_inactive = 26;

    public static final int OtpTextView_otp_box_background_success = 27;

    public static final int OtpTextView_otp_box_match_parent = 28;

    public static final int OtpTextView_otp_text_size = 29;

    public static final int OtpTextView_text_typeface = 30;

    public static final int OtpTextView_width = 31;

    public static final int ShaderImageView_siArrowPosition = 0;

    public static final int ShaderImageView_siBorderAlpha = 1;

    public static final int ShaderImageView_siBorderColor = 2;

    public static final int ShaderImageView_siBorderType = 3;

    public static final int ShaderImageView_siBorderWidth = 4;

    public static final int ShaderImageView_siForeground = 5;

    public static final int ShaderImageView_siRadius = 6;

    public static final int ShaderImageView_siShape = 7;

    public static final int ShaderImageView_siSquare = 8;

    public static final int ShaderImageView_siStrokeCap = 9;

    public static final int ShaderImageView_siStrokeJoin = 10;

    public static final int ShaderImageView_siStrokeMiter = 11;

    public static final int ShaderImageView_siTriangleHeight = 12;

    public static final int[] MediaRouteButton = new int[] {
      0x0101013f,
      0x01010140,
      0x7f04025b,
      0x7f04025c,
      0x7f0403c5
    };

    public static final int[] OtpTextView = new int[] {
      0x01010098,
      0x7f040073,
      0x7f040074,
      0x7f040075,
      0x7f040077,
      0x7f040078,
      0x7f040079,
      0x7f04007a,
      0x7f04007b,
      0x7f04007c,
      0x7f04007d,
      0x7f04007e,
      0x7f0400a5,
      0x7f0400a6,
      0x7f0400a7,
      0x7f0400a8,
      0x7f0400a9,
      0x7f0402ac,
      0x7f0402b8,
      0x7f0402b9,
      0x7f0402e2,
      0x7f040360,
      0x7f040428,
      0x7f040429,
      0x7f04042a,
      0x7f04042b,
      0x7f04042c,
      0x7f04042d,
      0x7f04042e,
      0x7f04042f,
      0x7f040593,
      0x7f040615
    };

    public static final int[] ShaderImageView = new int[] {
      0x7f0404d6, 0x7f0404d7, 0x7f0404d8, 0x7f0404d9, 0x7f0404da, 0x7f0404db, 0x7f0404dc, 0x7f0404dd, 0x7f0404de,
      0x7f0404df, 0x7f0404e0, 0x7f0404e1, 0x7f0404e2
    };

    public static final int[] StoriesProgressView = new int[] {
      0x7f04046d, 0x7f040470, 0x7f040471
    };

    public static final int StoriesProgressView_progressBackgroundColor = 0;

    public static final int StoriesProgressView_progressColor = 1;

    public static final int StoriesProgressView_progressCount = 2;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132148225;

    public static final int data_extraction_rules = 2132148227;
  }
}
