package com.valredex;

/**
 * String ids, resolved through Context.getString or Resources.getString. The int itself is not
 * text, so passing it where a CharSequence is expected needs that lookup first; TextView.setText
 * accepts the id directly. The lookup follows the device locale, so one id can yield different
 * text per configuration. action_settings here differs from the R$id constant of the same name;
 * mixing them up resolves the wrong resource type.
 */
public final class R$string {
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
    public static final int basic_action_1 = 2131165393;
    public static final int basic_action_2 = 2131165394;
    public static final int basic_del = 2131165395;
    public static final int cancel = 2131165392;
    public static final int ensure = 2131165391;
    public static final int hello_world = 2131165364;
    public static final int scan_cancel = 2131165389;
    public static final int str_sky_blue = 2131165400;
    public static final int title_alert = 2131165390;
    public static final int action_settings = 2131165363;
    public static final int xlistview_header_last_time = 2131165381;
    public static final int test_wifi = 2131165387;
    public static final int test_openconnect = 2131165384;
    public static final int xlistview_footer_hint_normal = 2131165382;
    public static final int xlistview_footer_hint_ready = 2131165383;
    public static final int xlistview_header_hint_loading = 2131165380;
    public static final int longconnect_content = 2131165388;
    public static final int xlistview_header_hint_normal = 2131165378;
    public static final int xlistview_header_hint_ready = 2131165379;
    public static final int test_closeconnect = 2131165385;
    public static final int app_name = 2131165362;
    public static final int str_green = 2131165397;
    public static final int str_orange = 2131165396;
    public static final int test_connectstate = 2131165386;
    public static final int str_red = 2131165398;
    public static final int str_yellow = 2131165399;
}
