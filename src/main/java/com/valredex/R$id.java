package com.valredex;

/**
 * View and menu item ids for this library. The resource build sets each value, and layouts refer
 * to the same entries by name, so editing a number here breaks the link between this code and its
 * layouts. findViewById returns null when the id is not in the inflated hierarchy.
 */
public final class R$id {
    /**
     * The name action_settings also appears in R$string with a different value. Id and string are
     * separate resource types, so the two constants cannot stand in for each other.
     */
    public static final int action_settings = 2131427656;
    public static final int action_bar = 2131427380;
    public static final int action_bar_activity_content = 2131427349;
    public static final int action_bar_container = 2131427379;
    public static final int action_bar_overlay_layout = 2131427383;
    public static final int action_bar_root = 2131427378;
    public static final int action_bar_subtitle = 2131427387;
    public static final int action_bar_title = 2131427386;
    public static final int action_context_bar = 2131427381;
    public static final int action_menu_divider = 2131427350;
    public static final int action_menu_presenter = 2131427351;
    public static final int action_mode_close_button = 2131427388;
    public static final int activity_chooser_view_content = 2131427389;
    public static final int always = 2131427339;
    public static final int beginning = 2131427345;
    public static final int checkbox = 2131427397;
    public static final int collapseActionView = 2131427341;
    public static final int content = 2131427555;
    public static final int default_activity_button = 2131427392;
    public static final int dialog = 2131427342;
    public static final int disableHome = 2131427336;
    public static final int dropdown = 2131427343;
    public static final int edit_query = 2131427400;
    public static final int end = 2131427347;
    public static final int expand_activities_button = 2131427390;
    public static final int expanded_menu = 2131427396;
    public static final int home = 2131427348;
    public static final int homeAsUp = 2131427333;
    public static final int icon = 2131427394;
    public static final int ifRoom = 2131427338;
    public static final int image = 2131427391;
    public static final int listMode = 2131427329;
    public static final int list_item = 2131427393;
    public static final int middle = 2131427346;
    public static final int never = 2131427337;
    public static final int none = 2131427344;
    public static final int normal = 2131427328;
    public static final int progress_circular = 2131427352;
    public static final int progress_horizontal = 2131427353;
    public static final int radio = 2131427399;
    public static final int search_badge = 2131427402;
    public static final int search_bar = 2131427401;
    public static final int search_button = 2131427403;
    public static final int search_close_btn = 2131427408;
    public static final int search_edit_frame = 2131427404;
    public static final int search_go_btn = 2131427410;
    public static final int search_mag_icon = 2131427405;
    public static final int search_plate = 2131427406;
    public static final int search_src_text = 2131427407;
    public static final int search_voice_btn = 2131427411;
    public static final int shortcut = 2131427398;
    public static final int showCustom = 2131427335;
    public static final int showHome = 2131427332;
    public static final int showTitle = 2131427334;
    public static final int split_action_bar = 2131427382;
    public static final int submit_area = 2131427409;
    public static final int tabMode = 2131427330;
    public static final int title = 2131427395;
    public static final int top_action_bar = 2131427384;
    public static final int up = 2131427385;
    public static final int useLogo = 2131427331;
    public static final int withText = 2131427340;
    /**
     * These xlistview_header fields have no initializer and are set in the static block below. A
     * static final set that way is not a compile-time constant, so it cannot be a switch case
     * label, and other classes read it when this class initializes rather than copying it in.
     */
    public static final int xlistview_header_arrow;
    public static final int xlistview_header_content;
    public static final int xlistview_header_hint_textview;
    public static final int xlistview_header_progressbar;
    /**
     * Unlike the header fields around it, this one and xlistview_footer_loading are initialized in
     * place, so they are compile-time constants and may be used as case labels.
     */
    public static final int xlistview_header_refresh = 2131427655;
    public static final int xlistview_header_time;
    public static final int xlistview_footer_loading = 2131427654;
    public static final int decode_succeeded = 2131427361;
    public static final int launch_product_query = 2131427364;
    public static final int decode_failed = 2131427360;
    public static final int encode_succeeded = 2131427363;
    public static final int quit = 2131427365;
    public static final int restart_preview = 2131427366;
    public static final int encode_failed = 2131427362;
    public static final int decode = 2131427359;
    public static final int return_scan_result = 2131427367;
    public static final int search_book_contents_failed = 2131427368;
    public static final int auto_focus = 2131427358;
    public static final int search_book_contents_succeeded = 2131427369;
    public static final int xlistview_footer_hint_textview = 2131427512;
    public static final int et_name = 2131427557;
    public static final int xlistview_footer_progressbar = 2131427653;
    public static final int id_dialog_bottom = 2131427373;
    public static final int message = 2131427556;
    public static final int xlistview_footer_content = 2131427510;
    public static final int rl_title_root = 2131427496;
    public static final int btn_neg = 2131427650;
    public static final int iv_title_middle = 2131427499;
    public static final int id_visitingRecords_photo = 2131427357;
    public static final int iv_title_right = 2131427501;
    public static final int ll_title_right = 2131427372;
    public static final int iv_title_left = 2131427497;
    public static final int lLayout_bg = 2131427648;
    public static final int textView1 = 2131427418;
    public static final int tv_title_left = 2131427498;
    public static final int negativeButton = 2131427562;
    public static final int txt_msg = 2131427649;
    public static final int preview_view = 2131427489;
    public static final int rdBtn2 = 2131427560;
    public static final int btn_openconnect = 2131427472;
    public static final int v_title_bottomline = 2131427503;
    public static final int id_dialog_content = 2131427374;
    public static final int ll_title_middle = 2131427371;
    public static final int tv_state = 2131427471;
    public static final int notice_ViewTag_type = 2131427355;
    public static final int rdBtn1 = 2131427559;
    public static final int viewfinder_view = 2131427490;
    public static final int radioGroup = 2131427558;
    public static final int notice_ViewTag_id = 2131427354;
    public static final int networkstate = 2131427474;
    public static final int textView2 = 2131427435;
    public static final int tv_title_right = 2131427502;
    public static final int btn_cancel_scan = 2131427491;
    public static final int edit = 2131427476;
    public static final int txt_title = 2131427572;
    public static final int positiveButton = 2131427561;
    public static final int xlistview_header_text = 2131427514;
    public static final int btn_closeconnect = 2131427473;
    public static final int tv_title_middle = 2131427500;
    public static final int img_line = 2131427651;
    public static final int ll_title_left = 2131427370;
    public static final int id_visitingRecords_audio = 2131427356;
    public static final int wifidetail = 2131427475;
    public static final int btn_pos = 2131427652;

    static {
        // Each blank final above must be definitely assigned exactly once in this block. Dropping
        // or repeating an assignment here is a compile error, not a runtime default of zero.
        xlistview_header_time = 2131427516;
        xlistview_header_arrow = 2131427517;
        xlistview_header_content = 2131427513;
        xlistview_header_hint_textview = 2131427515;
        xlistview_header_progressbar = 2131427634;
    }
}
