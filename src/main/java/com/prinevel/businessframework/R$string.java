package com.prinevel.businessframework;

/**
 * String resource ids for this package. These fields are compile-time constants, so Java copies
 * their values into every class that reads them. After the resources are rebuilt, code compiled
 * against the old values must be rebuilt too, or it will look up the wrong string.
 */
public final class R$string {
    /**
     * Fields are listed by name, not by id. abc_action_mode_done (2131165365) is lower than this
     * one (2131165366), so declaration order says nothing about numeric order.
     */
    public static final int abc_action_bar_home_description = 2131165366;
    public static final int abc_action_bar_up_description = 2131165367;
    public static final int abc_action_menu_overflow_description = 2131165368;
    public static final int abc_action_mode_done = 2131165365;
    public static final int abc_activity_chooser_view_see_all = 2131165375;
    public static final int abc_activitychooserview_choose_application = 2131165374;
    public static final int abc_searchview_description_clear = 2131165371;
    public static final int abc_searchview_description_query = 2131165370;
    public static final int abc_searchview_description_search = 2131165369;
    public static final int abc_searchview_description_submit = 2131165372;
    public static final int abc_searchview_description_voice = 2131165373;
    public static final int abc_shareactionprovider_share_with = 2131165377;
    public static final int abc_shareactionprovider_share_with_application = 2131165376;
    public static final int action_settings = 2131165363;
    public static final int app_name = 2131165362;
    public static final int basic_action_1 = 2131165393;
    public static final int basic_action_2 = 2131165394;
    public static final int basic_del = 2131165395;
    public static final int cancel = 2131165392;
    public static final int ensure = 2131165391;
    public static final int hello_world = 2131165364;
    public static final int longconnect_content = 2131165388;
    public static final int scan_cancel = 2131165389;
    /**
     * The description ids run consecutively from desc_400 (2131165270) to desc_604 (2131165315),
     * 46 entries. The numeric suffix is not an offset, so the code in a name cannot be turned into
     * an id by arithmetic.
     */
    public static final int smssdk_error_desc_400 = 2131165270;
    public static final int smssdk_error_desc_401 = 2131165271;
    public static final int smssdk_error_desc_402 = 2131165272;
    public static final int smssdk_error_desc_403 = 2131165273;
    public static final int smssdk_error_desc_404 = 2131165274;
    public static final int smssdk_error_desc_405 = 2131165275;
    public static final int smssdk_error_desc_406 = 2131165276;
    public static final int smssdk_error_desc_407 = 2131165277;
    public static final int smssdk_error_desc_408 = 2131165278;
    /**
     * Here the suffix jumps from 408 to 418 while the id only rises by one, from 2131165278 to
     * 2131165279. Look strings up by field, never by computing from the code.
     */
    public static final int smssdk_error_desc_418 = 2131165279;
    public static final int smssdk_error_desc_419 = 2131165280;
    public static final int smssdk_error_desc_450 = 2131165281;
    public static final int smssdk_error_desc_451 = 2131165282;
    public static final int smssdk_error_desc_452 = 2131165283;
    public static final int smssdk_error_desc_453 = 2131165284;
    public static final int smssdk_error_desc_454 = 2131165285;
    public static final int smssdk_error_desc_455 = 2131165286;
    public static final int smssdk_error_desc_456 = 2131165287;
    public static final int smssdk_error_desc_457 = 2131165288;
    public static final int smssdk_error_desc_458 = 2131165289;
    public static final int smssdk_error_desc_459 = 2131165290;
    public static final int smssdk_error_desc_460 = 2131165291;
    public static final int smssdk_error_desc_461 = 2131165292;
    public static final int smssdk_error_desc_462 = 2131165293;
    public static final int smssdk_error_desc_463 = 2131165294;
    public static final int smssdk_error_desc_464 = 2131165295;
    public static final int smssdk_error_desc_465 = 2131165296;
    public static final int smssdk_error_desc_466 = 2131165297;
    public static final int smssdk_error_desc_467 = 2131165298;
    public static final int smssdk_error_desc_468 = 2131165299;
    public static final int smssdk_error_desc_469 = 2131165300;
    public static final int smssdk_error_desc_470 = 2131165301;
    public static final int smssdk_error_desc_471 = 2131165302;
    public static final int smssdk_error_desc_472 = 2131165303;
    public static final int smssdk_error_desc_473 = 2131165304;
    public static final int smssdk_error_desc_474 = 2131165305;
    public static final int smssdk_error_desc_475 = 2131165306;
    public static final int smssdk_error_desc_476 = 2131165307;
    public static final int smssdk_error_desc_477 = 2131165308;
    public static final int smssdk_error_desc_478 = 2131165309;
    public static final int smssdk_error_desc_500 = 2131165310;
    public static final int smssdk_error_desc_600 = 2131165311;
    public static final int smssdk_error_desc_601 = 2131165312;
    public static final int smssdk_error_desc_602 = 2131165313;
    public static final int smssdk_error_desc_603 = 2131165314;
    public static final int smssdk_error_desc_604 = 2131165315;
    /**
     * This sorts last by name but has the lowest id of the family, 2131165269, one below desc_400.
     */
    public static final int smssdk_error_desc_server_busy = 2131165269;
    /**
     * Each detail id here equals its desc id plus 46; for code 400, 2131165316 = 2131165270 + 46.
     * The gap holds only for the ids as generated here, so do not depend on it.
     */
    public static final int smssdk_error_detail_400 = 2131165316;
    public static final int smssdk_error_detail_401 = 2131165317;
    public static final int smssdk_error_detail_402 = 2131165318;
    public static final int smssdk_error_detail_403 = 2131165319;
    public static final int smssdk_error_detail_404 = 2131165320;
    public static final int smssdk_error_detail_405 = 2131165321;
    public static final int smssdk_error_detail_406 = 2131165322;
    public static final int smssdk_error_detail_407 = 2131165323;
    public static final int smssdk_error_detail_408 = 2131165324;
    public static final int smssdk_error_detail_418 = 2131165325;
    public static final int smssdk_error_detail_419 = 2131165326;
    public static final int smssdk_error_detail_450 = 2131165327;
    public static final int smssdk_error_detail_451 = 2131165328;
    public static final int smssdk_error_detail_452 = 2131165329;
    public static final int smssdk_error_detail_453 = 2131165330;
    public static final int smssdk_error_detail_454 = 2131165331;
    public static final int smssdk_error_detail_455 = 2131165332;
    public static final int smssdk_error_detail_456 = 2131165333;
    public static final int smssdk_error_detail_457 = 2131165334;
    public static final int smssdk_error_detail_458 = 2131165335;
    public static final int smssdk_error_detail_459 = 2131165336;
    public static final int smssdk_error_detail_460 = 2131165337;
    public static final int smssdk_error_detail_461 = 2131165338;
    public static final int smssdk_error_detail_462 = 2131165339;
    public static final int smssdk_error_detail_463 = 2131165340;
    public static final int smssdk_error_detail_464 = 2131165341;
    public static final int smssdk_error_detail_465 = 2131165342;
    public static final int smssdk_error_detail_466 = 2131165343;
    public static final int smssdk_error_detail_467 = 2131165344;
    public static final int smssdk_error_detail_468 = 2131165345;
    public static final int smssdk_error_detail_469 = 2131165346;
    public static final int smssdk_error_detail_470 = 2131165347;
    public static final int smssdk_error_detail_471 = 2131165348;
    public static final int smssdk_error_detail_472 = 2131165349;
    public static final int smssdk_error_detail_473 = 2131165350;
    public static final int smssdk_error_detail_474 = 2131165351;
    public static final int smssdk_error_detail_475 = 2131165352;
    public static final int smssdk_error_detail_476 = 2131165353;
    public static final int smssdk_error_detail_477 = 2131165354;
    public static final int smssdk_error_detail_478 = 2131165355;
    public static final int smssdk_error_detail_500 = 2131165356;
    public static final int smssdk_error_detail_600 = 2131165357;
    public static final int smssdk_error_detail_601 = 2131165358;
    public static final int smssdk_error_detail_602 = 2131165359;
    public static final int smssdk_error_detail_603 = 2131165360;
    public static final int smssdk_error_detail_604 = 2131165361;
    /**
     * The soft_update ids span 2131165401 (title) to 2131165406 (cancel), in an order unrelated to
     * the names.
     */
    public static final int soft_update_cancel = 2131165406;
    public static final int soft_update_info = 2131165402;
    public static final int soft_update_later = 2131165404;
    public static final int soft_update_title = 2131165401;
    public static final int soft_update_updatebtn = 2131165403;
    public static final int soft_updating = 2131165405;
    /**
     * The ssdk ids span 2131165184 to 2131165268 in no name order. For example, ssdk_alipay is
     * 2131165249 while ssdk_alipay_client_inavailable is 2131165200.
     */
    public static final int ssdk_alipay = 2131165249;
    public static final int ssdk_alipay_client_inavailable = 2131165200;
    public static final int ssdk_baidutieba = 2131165246;
    public static final int ssdk_baidutieba_client_inavailable = 2131165198;
    public static final int ssdk_bluetooth = 2131165236;
    public static final int ssdk_douban = 2131165217;
    public static final int ssdk_dropbox = 2131165227;
    public static final int ssdk_email = 2131165212;
    public static final int ssdk_evernote = 2131165219;
    public static final int ssdk_facebook = 2131165208;
    public static final int ssdk_facebookmessenger = 2131165245;
    public static final int ssdk_facebookmessenger_client_inavailable = 2131165201;
    public static final int ssdk_flickr = 2131165225;
    public static final int ssdk_foursquare = 2131165222;
    public static final int ssdk_google_plus_client_inavailable = 2131165189;
    public static final int ssdk_googleplus = 2131165221;
    public static final int ssdk_instagram = 2131165229;
    public static final int ssdk_instagram_client_inavailable = 2131165192;
    public static final int ssdk_instapager_email_or_password_incorrect = 2131165244;
    /**
     * The lowest string id, 2131165184, is 0x7F070000: package 0x7F, type 0x07, entry 0. All
     * string ids here share the 0x7F07 prefix.
     */
    public static final int ssdk_instapager_login_html = 2131165184;
    public static final int ssdk_instapaper = 2131165239;
    public static final int ssdk_instapaper_email = 2131165240;
    public static final int ssdk_instapaper_login = 2131165242;
    public static final int ssdk_instapaper_logining = 2131165243;
    public static final int ssdk_instapaper_pwd = 2131165241;
    public static final int ssdk_kaixin = 2131165211;
    public static final int ssdk_kakaostory = 2131165234;
    public static final int ssdk_kakaostory_client_inavailable = 2131165196;
    public static final int ssdk_kakaotalk = 2131165233;
    public static final int ssdk_kakaotalk_client_inavailable = 2131165195;
    public static final int ssdk_laiwang = 2131165247;
    public static final int ssdk_laiwang_client_inavailable = 2131165199;
    public static final int ssdk_laiwangmoments = 2131165248;
    public static final int ssdk_line = 2131165235;
    public static final int ssdk_line_client_inavailable = 2131165194;
    public static final int ssdk_linkedin = 2131165220;
    public static final int ssdk_mingdao = 2131165232;
    public static final int ssdk_mingdao_share_content = 2131165253;
    public static final int ssdk_neteasemicroblog = 2131165216;
    public static final int ssdk_oks_cancel = 2131165262;
    public static final int ssdk_oks_confirm = 2131165264;
    public static final int ssdk_oks_contacts = 2131165265;
    public static final int ssdk_oks_multi_share = 2131165263;
    public static final int ssdk_oks_pull_to_refresh = 2131165266;
    public static final int ssdk_oks_refreshing = 2131165268;
    public static final int ssdk_oks_release_to_refresh = 2131165267;
    public static final int ssdk_oks_share = 2131165257;
    public static final int ssdk_oks_share_canceled = 2131165261;
    public static final int ssdk_oks_share_completed = 2131165260;
    public static final int ssdk_oks_share_failed = 2131165259;
    public static final int ssdk_oks_sharing = 2131165258;
    public static final int ssdk_pinterest = 2131165224;
    public static final int ssdk_pinterest_client_inavailable = 2131165191;
    public static final int ssdk_pocket = 2131165238;
    public static final int ssdk_qq = 2131165223;
    public static final int ssdk_qq_client_inavailable = 2131165190;
    public static final int ssdk_qzone = 2131165204;
    public static final int ssdk_renren = 2131165210;
    public static final int ssdk_share_to_baidutieba = 2131165250;
    public static final int ssdk_share_to_mingdao = 2131165254;
    public static final int ssdk_share_to_qq = 2131165252;
    public static final int ssdk_share_to_qzone = 2131165251;
    public static final int ssdk_share_to_qzone_default = 2131165255;
    public static final int ssdk_shortmessage = 2131165213;
    public static final int ssdk_sinaweibo = 2131165202;
    public static final int ssdk_sohumicroblog = 2131165214;
    public static final int ssdk_sohusuishenkan = 2131165215;
    public static final int ssdk_tencentweibo = 2131165203;
    public static final int ssdk_tumblr = 2131165226;
    public static final int ssdk_twitter = 2131165209;
    public static final int ssdk_use_login_button = 2131165256;
    public static final int ssdk_vkontakte = 2131165228;
    public static final int ssdk_website = 2131165186;
    public static final int ssdk_wechat = 2131165205;
    public static final int ssdk_wechat_client_inavailable = 2131165188;
    public static final int ssdk_wechatfavorite = 2131165207;
    public static final int ssdk_wechatmoments = 2131165206;
    public static final int ssdk_weibo_oauth_regiseter = 2131165185;
    public static final int ssdk_weibo_upload_content = 2131165187;
    public static final int ssdk_whatsapp = 2131165237;
    public static final int ssdk_whatsapp_client_inavailable = 2131165197;
    public static final int ssdk_yixin = 2131165230;
    public static final int ssdk_yixin_client_inavailable = 2131165193;
    public static final int ssdk_yixinmoments = 2131165231;
    public static final int ssdk_youdao = 2131165218;
    /**
     * These are declared alphabetically, but their ids run orange, green, red, yellow, sky_blue,
     * from 2131165396 to 2131165400.
     */
    public static final int str_green = 2131165397;
    public static final int str_orange = 2131165396;
    public static final int str_red = 2131165398;
    public static final int str_sky_blue = 2131165400;
    public static final int str_yellow = 2131165399;
    /**
     * These ids run openconnect, closeconnect, connectstate, wifi, from 2131165384 to 2131165387.
     */
    public static final int test_closeconnect = 2131165385;
    public static final int test_connectstate = 2131165386;
    public static final int test_openconnect = 2131165384;
    public static final int test_wifi = 2131165387;
    public static final int title_alert = 2131165390;
    /**
     * The header ids 2131165378 to 2131165381 come before the footer ids 2131165382 and
     * 2131165383, the reverse of their declaration order.
     */
    public static final int xlistview_footer_hint_normal = 2131165382;
    public static final int xlistview_footer_hint_ready = 2131165383;
    public static final int xlistview_header_hint_loading = 2131165380;
    public static final int xlistview_header_hint_normal = 2131165378;
    public static final int xlistview_header_hint_ready = 2131165379;
    public static final int xlistview_header_last_time = 2131165381;
}
