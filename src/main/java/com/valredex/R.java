package com.valredex;

public final class R {
    /**
     * View and menu item ids for this library. The resource build sets each value, and layouts refer
     * to the same entries by name, so editing a number here breaks the link between this code and its
     * layouts. findViewById returns null when the id is not in the inflated hierarchy.
     */
    public static final class id {
        /**
         * The name action_settings also appears in R.string with a different value. Id and string are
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
    /**
     * Resolve with Resources.getInteger. The constant is a handle, not the count.
     */
    public static final class integer {
        public static final int abc_max_action_buttons = 2131623936;
    }
    /**
     * Layout ids for setContentView or LayoutInflater.inflate. The number is a handle to the layout
     * file, not its content, and the build regenerates it whenever layouts change, so nothing should
     * store or compare these values across builds. A layout inflated here only supplies the view ids
     * listed in R.id that it actually declares, so a lookup for any other id finds nothing.
     */
    public static final class layout {
        public static final int abc_action_bar_decor = 2130968576;
        public static final int abc_action_bar_decor_include = 2130968577;
        public static final int abc_action_bar_decor_overlay = 2130968578;
        public static final int abc_action_bar_home = 2130968579;
        public static final int abc_action_bar_tab = 2130968580;
        public static final int abc_action_bar_tabbar = 2130968581;
        public static final int abc_action_bar_title_item = 2130968582;
        public static final int abc_action_bar_view_list_nav_layout = 2130968583;
        public static final int abc_action_menu_item_layout = 2130968584;
        public static final int abc_action_menu_layout = 2130968585;
        public static final int abc_action_mode_bar = 2130968586;
        public static final int abc_action_mode_close_item = 2130968587;
        public static final int abc_activity_chooser_view = 2130968588;
        public static final int abc_activity_chooser_view_include = 2130968589;
        public static final int abc_activity_chooser_view_list_item = 2130968590;
        public static final int abc_expanded_menu_layout = 2130968591;
        public static final int abc_list_menu_item_checkbox = 2130968592;
        public static final int abc_list_menu_item_icon = 2130968593;
        public static final int abc_list_menu_item_layout = 2130968594;
        public static final int abc_list_menu_item_radio = 2130968595;
        public static final int abc_popup_menu_item_layout = 2130968596;
        public static final int abc_search_dropdown_item_icons_2line = 2130968597;
        public static final int abc_search_view = 2130968598;
        public static final int app_title = 2130968612;
        public static final int view_alertdialog = 2130968652;
        public static final int xlistview_header = 2130968654;
        public static final int xlistview_footer = 2130968653;
        public static final int activity_scan_camera = 2130968609;
        public static final int activity_main = 2130968604;
        public static final int dialog_normal_layout = 2130968621;
        public static final int support_simple_spinner_dropdown_item = 2130968643;
    }
    /**
     * Pass to MenuInflater.inflate. The value names the menu file.
     */
    public static final class menu {
        public static final int main = 2131689472;
    }
    /**
     * String ids, resolved through Context.getString or Resources.getString. The int itself is not
     * text, so passing it where a CharSequence is expected needs that lookup first; TextView.setText
     * accepts the id directly. The lookup follows the device locale, so one id can yield different
     * text per configuration. action_settings here differs from the R.id constant of the same name;
     * mixing them up resolves the wrong resource type.
     */
    public static final class string {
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
    /**
     * Style and theme ids. Each underscore in a field name stands for a dot in the resource name, so
     * Theme_AppCompat_Light is the style Theme.AppCompat.Light. A dotted name inherits from the style
     * named by its prefix unless it declares another parent, so Light variants build on their base
     * chain. Values come from the resource build, and hand edits point code at a different style.
     */
    public static final class style {
        /**
         * Dialog styles such as this one, Dialog, DialogNoEdge and XDialog are passed as the theme
         * argument of a Dialog constructor. They must be styles, not attribute ids, or the theme
         * lookup fails to apply them.
         */
        public static final int AlertDialogStyle = 2131296395;
        public static final int AppBaseTheme = 2131296257;
        public static final int AppTheme = 2131296258;
        public static final int Dialog = 2131296392;
        public static final int DialogNoEdge = 2131296393;
        /**
         * Window animation styles like this one and activityAnimation are set through a window's
         * animation style. They hold animation references rather than colors or text settings.
         */
        public static final int dialogWindowAnim = 2131296394;
        public static final int activityAnimation = 2131296390;
        /**
         * TextAppearance styles are applied with setTextAppearance or the textAppearance attribute.
         * They carry only text attributes such as size and color, so layout attributes placed in them
         * have no effect.
         */
        public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131296358;
        public static final int TextAppearance_AppCompat_Base_SearchResult = 2131296368;
        public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131296370;
        public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131296369;
        public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131296364;
        public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131296365;
        public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131296371;
        public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131296373;
        public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131296372;
        public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131296366;
        public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131296367;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131296312;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131296311;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131296307;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131296308;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131296310;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2131296309;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131296285;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131296265;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131296267;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131296264;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131296266;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131296289;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131296291;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131296288;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131296290;
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131296343;
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131296345;
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131296347;
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131296344;
        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131296346;
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131296340;
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131296342;
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131296339;
        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131296341;
        public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131296356;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131296292;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131296305;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131296306;
        public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131296357;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131296299;
        /**
         * Theme ids go to setTheme or the manifest theme attribute. setTheme must run before
         * setContentView, since views read theme attributes when they are inflated. A theme set later
         * leaves existing views unchanged.
         */
        public static final int Theme_AppCompat = 2131296378;
        public static final int Theme_AppCompat_Base_CompactMenu = 2131296388;
        public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131296389;
        public static final int Theme_AppCompat_CompactMenu = 2131296381;
        public static final int Theme_AppCompat_CompactMenu_Dialog = 2131296382;
        public static final int Theme_AppCompat_Light = 2131296379;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2131296380;
        /**
         * The Base variants are the parents the public Theme and Widget names build on. Changing a
         * Base style changes every style that inherits from it, including the Light and Inverse ones.
         */
        public static final int Theme_Base = 2131296383;
        public static final int Theme_Base_AppCompat = 2131296385;
        public static final int Theme_Base_AppCompat_Light = 2131296386;
        public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131296387;
        public static final int Theme_Base_Light = 2131296384;
        /**
         * Widget styles serve as the defStyleRes argument of obtainStyledAttributes or as a view's
         * style attribute. Attributes set directly on the view override the values in the style.
         */
        public static final int Widget_AppCompat_ActionBar = 2131296259;
        public static final int Widget_AppCompat_ActionBar_Solid = 2131296261;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2131296276;
        public static final int Widget_AppCompat_ActionBar_TabText = 2131296282;
        public static final int Widget_AppCompat_ActionBar_TabView = 2131296279;
        public static final int Widget_AppCompat_ActionButton = 2131296270;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2131296272;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2131296274;
        public static final int Widget_AppCompat_ActionMode = 2131296286;
        public static final int Widget_AppCompat_ActivityChooserView = 2131296315;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2131296313;
        public static final int Widget_AppCompat_Base_ActionBar = 2131296317;
        public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131296319;
        public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131296328;
        public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131296334;
        public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131296331;
        public static final int Widget_AppCompat_Base_ActionButton = 2131296322;
        public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131296324;
        public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131296326;
        public static final int Widget_AppCompat_Base_ActionMode = 2131296337;
        public static final int Widget_AppCompat_Base_ActivityChooserView = 2131296376;
        public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131296374;
        public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131296352;
        public static final int Widget_AppCompat_Base_ListPopupWindow = 2131296360;
        public static final int Widget_AppCompat_Base_ListView_DropDown = 2131296354;
        public static final int Widget_AppCompat_Base_ListView_Menu = 2131296359;
        public static final int Widget_AppCompat_Base_PopupMenu = 2131296362;
        public static final int Widget_AppCompat_Base_ProgressBar = 2131296349;
        public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131296348;
        public static final int Widget_AppCompat_Base_Spinner = 2131296350;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131296295;
        public static final int Widget_AppCompat_Light_ActionBar = 2131296260;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131296262;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131296263;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131296277;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131296278;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131296283;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131296284;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131296280;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131296281;
        public static final int Widget_AppCompat_Light_ActionButton = 2131296271;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131296273;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131296275;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131296287;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131296316;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131296314;
        public static final int Widget_AppCompat_Light_Base_ActionBar = 2131296318;
        public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131296320;
        public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131296321;
        public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131296329;
        public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131296330;
        public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131296335;
        public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131296336;
        public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131296332;
        public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131296333;
        public static final int Widget_AppCompat_Light_Base_ActionButton = 2131296323;
        public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131296325;
        public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131296327;
        public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131296338;
        public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131296377;
        public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131296375;
        public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131296353;
        public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131296361;
        public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131296355;
        public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131296363;
        public static final int Widget_AppCompat_Light_Base_Spinner = 2131296351;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131296296;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2131296301;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131296298;
        public static final int Widget_AppCompat_Light_PopupMenu = 2131296303;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131296294;
        public static final int Widget_AppCompat_ListPopupWindow = 2131296300;
        public static final int Widget_AppCompat_ListView_DropDown = 2131296297;
        public static final int Widget_AppCompat_ListView_Menu = 2131296304;
        public static final int Widget_AppCompat_PopupMenu = 2131296302;
        public static final int Widget_AppCompat_ProgressBar = 2131296269;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131296268;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131296293;
        public static final int XDialog = 2131296391;
    }
}
