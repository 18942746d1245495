package com.prinevel.businessframework;

public final class R {
    /**
     * Animation resource IDs. Each value is 0x7F05 plus an entry index, e.g. 2131034112 is 0x7F050000;
     * callers compiled against these constants keep their own inlined copies.
     */
    public static final class anim {
        public static final int abc_fade_in = 2131034112;
        public static final int abc_fade_out = 2131034113;
        public static final int abc_slide_in_bottom = 2131034114;
        public static final int abc_slide_in_top = 2131034115;
        public static final int abc_slide_out_bottom = 2131034116;
        public static final int abc_slide_out_top = 2131034117;
        public static final int dialog_enter_anim = 2131034118;
        public static final int dialog_exit_anim = 2131034119;
        public static final int slide_left_in = 2131034122;
        public static final int slide_left_out = 2131034123;
        public static final int slide_right_in = 2131034124;
        public static final int slide_right_out = 2131034125;
    }

    /**
     * Array resource IDs in the 0x7F0A type block; 2131361792 is 0x7F0A0000.
     */
    public static final class array {
        /**
         * The 26 country groups take consecutive IDs, a through z, so group_a plus 25 equals group_z
         * (2131361817); renumbering any one of them breaks arithmetic over this run.
         */
        public static final int smssdk_country_group_a = 2131361792;
        public static final int smssdk_country_group_b = 2131361793;
        public static final int smssdk_country_group_c = 2131361794;
        public static final int smssdk_country_group_d = 2131361795;
        public static final int smssdk_country_group_e = 2131361796;
        public static final int smssdk_country_group_f = 2131361797;
        public static final int smssdk_country_group_g = 2131361798;
        public static final int smssdk_country_group_h = 2131361799;
        public static final int smssdk_country_group_i = 2131361800;
        public static final int smssdk_country_group_j = 2131361801;
        public static final int smssdk_country_group_k = 2131361802;
        public static final int smssdk_country_group_l = 2131361803;
        public static final int smssdk_country_group_m = 2131361804;
        public static final int smssdk_country_group_n = 2131361805;
        public static final int smssdk_country_group_o = 2131361806;
        public static final int smssdk_country_group_p = 2131361807;
        public static final int smssdk_country_group_q = 2131361808;
        public static final int smssdk_country_group_r = 2131361809;
        public static final int smssdk_country_group_s = 2131361810;
        public static final int smssdk_country_group_t = 2131361811;
        public static final int smssdk_country_group_u = 2131361812;
        public static final int smssdk_country_group_v = 2131361813;
        public static final int smssdk_country_group_w = 2131361814;
        public static final int smssdk_country_group_x = 2131361815;
        public static final int smssdk_country_group_y = 2131361816;
        public static final int smssdk_country_group_z = 2131361817;
    }

    /**
     * Attribute resource IDs, starting at 0x7F010000 (2130771968, windowActionBar). Each is a static
     * final int with a constant initializer, so Java inlines it into every class that reads it;
     * changing a value here leaves those classes holding the old number until they are recompiled. The
     * values must also match the packaged resource table, or lookups resolve to a different attribute
     * or fail.
     */
    public static final class attr {
        /**
         * Fields are listed by name, not by value: actionBarDivider is entry 11 while windowActionBar,
         * listed last, is entry 0.
         */
        public static final int actionBarDivider = 2130771979;
        public static final int actionBarItemBackground = 2130771980;
        public static final int actionBarSize = 2130771978;
        public static final int actionBarSplitStyle = 2130771976;
        public static final int actionBarStyle = 2130771975;
        public static final int actionBarTabBarStyle = 2130771972;
        public static final int actionBarTabStyle = 2130771971;
        public static final int actionBarTabTextStyle = 2130771973;
        public static final int actionBarWidgetTheme = 2130771977;
        public static final int actionButtonStyle = 2130771986;
        public static final int actionDropDownStyle = 2130772035;
        public static final int actionLayout = 2130772042;
        public static final int actionMenuTextAppearance = 2130771981;
        public static final int actionMenuTextColor = 2130771982;
        public static final int actionModeBackground = 2130772024;
        public static final int actionModeCloseButtonStyle = 2130772023;
        public static final int actionModeCloseDrawable = 2130772026;
        public static final int actionModeCopyDrawable = 2130772028;
        public static final int actionModeCutDrawable = 2130772027;
        public static final int actionModeFindDrawable = 2130772032;
        public static final int actionModePasteDrawable = 2130772029;
        public static final int actionModePopupWindowStyle = 2130772034;
        public static final int actionModeSelectAllDrawable = 2130772030;
        public static final int actionModeShareDrawable = 2130772031;
        public static final int actionModeSplitBackground = 2130772025;
        public static final int actionModeStyle = 2130772022;
        public static final int actionModeWebSearchDrawable = 2130772033;
        public static final int actionOverflowButtonStyle = 2130771974;
        public static final int actionProviderClass = 2130772044;
        public static final int actionViewClass = 2130772043;
        public static final int activityChooserViewStyle = 2130772072;
        public static final int background = 2130772011;
        public static final int backgroundSplit = 2130772013;
        public static final int backgroundStacked = 2130772012;
        /**
         * These border, scale, measure and style attributes, together with dividerWidth, occupy the
         * top of the block, entries 106 to 115 (2130772074 to 2130772083).
         */
        public static final int border_inside_color = 2130772079;
        public static final int border_outside_color = 2130772080;
        public static final int border_thickness = 2130772078;
        public static final int buttonBarButtonStyle = 2130771988;
        public static final int buttonBarStyle = 2130771987;
        public static final int customNavigationLayout = 2130772014;
        public static final int disableChildrenWhenDisabled = 2130772048;
        public static final int displayOptions = 2130772004;
        public static final int divider = 2130772010;
        public static final int dividerHorizontal = 2130771991;
        public static final int dividerPadding = 2130772050;
        public static final int dividerVertical = 2130771990;
        public static final int dividerWidth = 2130772075;
        public static final int dropDownListViewStyle = 2130771997;
        public static final int dropdownListPreferredItemHeight = 2130772036;
        public static final int expandActivityOverflowButtonDrawable = 2130772071;
        /**
         * Short names such as height, icon, logo, title and background are this package's own
         * attributes with 0x7F IDs, distinct from the platform's android attributes of the same name;
         * code must pass this ID, not the platform one.
         */
        public static final int height = 2130772002;
        public static final int homeAsUpIndicator = 2130771983;
        public static final int homeLayout = 2130772015;
        public static final int icon = 2130772008;
        public static final int iconifiedByDefault = 2130772054;
        public static final int indeterminateProgressStyle = 2130772017;
        public static final int initialActivityCount = 2130772070;
        public static final int isLightTheme = 2130772053;
        public static final int itemPadding = 2130772019;
        public static final int listChoiceBackgroundIndicator = 2130772040;
        public static final int listPopupWindowStyle = 2130771998;
        public static final int listPreferredItemHeight = 2130771992;
        public static final int listPreferredItemHeightLarge = 2130771994;
        public static final int listPreferredItemHeightSmall = 2130771993;
        public static final int listPreferredItemPaddingLeft = 2130771995;
        public static final int listPreferredItemPaddingRight = 2130771996;
        public static final int logo = 2130772009;
        public static final int measureScale = 2130772074;
        public static final int navigationMode = 2130772003;
        public static final int paddingEnd = 2130772021;
        public static final int paddingStart = 2130772020;
        public static final int panelMenuListTheme = 2130772039;
        public static final int panelMenuListWidth = 2130772038;
        public static final int popupMenuStyle = 2130772037;
        public static final int popupPromptView = 2130772047;
        public static final int progressBarPadding = 2130772018;
        public static final int progressBarStyle = 2130772016;
        public static final int prompt = 2130772045;
        public static final int queryHint = 2130772055;
        public static final int scale_by_height = 2130772077;
        public static final int scale_by_width = 2130772076;
        public static final int searchDropdownBackground = 2130772056;
        public static final int searchResultListItemHeight = 2130772065;
        public static final int searchViewAutoCompleteTextView = 2130772069;
        public static final int searchViewCloseIcon = 2130772057;
        public static final int searchViewEditQuery = 2130772061;
        public static final int searchViewEditQueryBackground = 2130772062;
        public static final int searchViewGoIcon = 2130772058;
        public static final int searchViewSearchIcon = 2130772059;
        public static final int searchViewTextField = 2130772063;
        public static final int searchViewTextFieldRight = 2130772064;
        public static final int searchViewVoiceIcon = 2130772060;
        public static final int selectableItemBackground = 2130771989;
        public static final int showAsAction = 2130772041;
        public static final int showDividers = 2130772049;
        public static final int spinnerDropDownItemStyle = 2130772052;
        public static final int spinnerMode = 2130772046;
        public static final int spinnerStyle = 2130772051;
        public static final int style_border_radius = 2130772081;
        public static final int style_src = 2130772083;
        public static final int style_type = 2130772082;
        public static final int subtitle = 2130772005;
        public static final int subtitleTextStyle = 2130772007;
        public static final int textAllCaps = 2130772073;
        public static final int textAppearanceLargePopupMenu = 2130771984;
        public static final int textAppearanceListItem = 2130771999;
        public static final int textAppearanceListItemSmall = 2130772000;
        public static final int textAppearanceSearchResultSubtitle = 2130772067;
        public static final int textAppearanceSearchResultTitle = 2130772066;
        public static final int textAppearanceSmallPopupMenu = 2130771985;
        public static final int textColorSearchUrl = 2130772068;
        public static final int title = 2130772001;
        public static final int titleTextStyle = 2130772006;
        /**
         * Entry 0; every other attribute ID here is this value plus its entry index, e.g.
         * actionBarStyle is 2130771968 + 7.
         */
        public static final int windowActionBar = 2130771968;
        public static final int windowActionBarOverlay = 2130771969;
        public static final int windowSplitActionBar = 2130771970;
    }

    /**
     * Boolean resource IDs from 0x7F0C0000 (2131492864); values do not follow name order.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131492864;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131492865;
        public static final int abc_config_actionMenuItemAllCaps = 2131492869;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492868;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492867;
        public static final int abc_split_action_bar_is_narrow = 2131492866;
    }

    /**
     * Color resource IDs from 0x7F0D0000 (2131558400). abc_search_url_text_holo is the highest, entry
     * 29, though listed first. An ID names the resource, not the color; resolve it through Resources
     * before drawing.
     */
    public static final class color {
        public static final int abc_search_url_text_holo = 2131558429;
        public static final int abc_search_url_text_normal = 2131558400;
        public static final int abc_search_url_text_pressed = 2131558402;
        public static final int abc_search_url_text_selected = 2131558401;
        public static final int actionbar_bg = 2131558410;
        public static final int actionsheet_blue = 2131558415;
        public static final int alertdialog_line = 2131558414;
        public static final int app_main_color = 2131558404;
        public static final int color_alert_gray = 2131558413;
        public static final int color_alert_green = 2131558412;
        public static final int color_title_bg = 2131558403;
        public static final int possible_result_points = 2131558406;
        public static final int result_view = 2131558405;
        public static final int statusbar_bg = 2131558411;
        public static final int viewfinder_frame = 2131558407;
        public static final int viewfinder_laser = 2131558408;
        public static final int viewfinder_mask = 2131558409;
    }

    /**
     * Dimension resource IDs from 0x7F080000 (2131230720, activity_horizontal_margin). Passing one to
     * a setter expecting pixels uses the ID itself as the size; resolve it through Resources first.
     */
    public static final class dimen {
        public static final int abc_action_bar_default_height = 2131230724;
        public static final int abc_action_bar_icon_vertical_padding = 2131230725;
        public static final int abc_action_bar_progress_bar_size = 2131230732;
        public static final int abc_action_bar_stacked_max_height = 2131230731;
        public static final int abc_action_bar_stacked_tab_max_width = 2131230723;
        public static final int abc_action_bar_subtitle_bottom_margin = 2131230729;
        public static final int abc_action_bar_subtitle_text_size = 2131230727;
        public static final int abc_action_bar_subtitle_top_margin = 2131230728;
        public static final int abc_action_bar_title_text_size = 2131230726;
        public static final int abc_action_button_min_width = 2131230730;
        public static final int abc_config_prefDialogWidth = 2131230722;
        public static final int abc_dropdownitem_icon_width = 2131230738;
        public static final int abc_dropdownitem_text_padding_left = 2131230736;
        public static final int abc_dropdownitem_text_padding_right = 2131230737;
        public static final int abc_panel_menu_list_width = 2131230733;
        public static final int abc_search_view_preferred_width = 2131230735;
        public static final int abc_search_view_text_min_width = 2131230734;
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
        public static final int app_default_left_margin = 2131230739;
        public static final int app_default_right_margin = 2131230740;
        public static final int base_textSize_lv1 = 2131230745;
        public static final int base_textSize_lv12 = 2131230751;
        public static final int base_textSize_lv16 = 2131230747;
        public static final int base_textSize_lv2 = 2131230746;
        public static final int base_textSize_lv3 = 2131230748;
        public static final int base_textSize_lv4 = 2131230749;
        public static final int base_textSize_lv5 = 2131230750;
        public static final int nativation_gap_height = 2131230756;
        public static final int swipe_txt1_size = 2131230752;
        public static final int swipe_txt2_size = 2131230753;
        public static final int template_foot_height = 2131230755;
        public static final int template_head_height = 2131230754;
        public static final int title_height = 2131230741;
        public static final int title_image_height = 2131230743;
        public static final int title_image_width = 2131230742;
        public static final int title_textSize = 2131230744;
    }

    /**
     * Drawable resource IDs, type 0x7F02. No R file of the first commit declares this type; these
     * two take free entries above the drawables the app's code writes as literals (0x7F020062 to
     * 0x7F020090).
     */
    public static final class drawable {
        public static final int ic_nopic = 0x7f0200a0;
        public static final int shade_gradient_left = 0x7f0200a1;
        public static final int zoom_sample = 0x7f0200a2;
    }

    /**
     * The view IDs that this package's code names; each has the number the app's R gives it.
     */
    public static final class id {
        public static final int action_bar_root = 0x7f0b0032;
        public static final int fl_sub_layout = 0x7f0b012f;
        public static final int ll_title_left = 0x7f0b002a;
        public static final int lv_main_page = 0x7f0b013f;
        public static final int lv_main_page_crossbar = 0x7f0b013e;
        public static final int rl_main_layer = 0x7f0b012d;
        public static final int xlistview_footer_content = 0x7f0b00b6;
        public static final int xlistview_footer_hint_textview = 0x7f0b00b8;
        public static final int xlistview_footer_progressbar = 0x7f0b0145;
        public static final int xlistview_header_arrow = 0x7f0b00bd;
        public static final int xlistview_header_hint_textview = 0x7f0b00bb;
        public static final int xlistview_header_progressbar = 0x7f0b0132;
        public static final int xlv_layer = 0x7f0b012e;
        /** The ids of the callers' example pages of the templates (issue 7's range). */
        public static final int tv_example_text = 0x7f0b0700;
        public static final int iv_example_image = 0x7f0b0701;
    }

    /**
     * Holds the layout resource ids for this package. Each value is assigned by the resource build and
     * must match the compiled resource table, so change the layout files and regenerate instead of
     * editing numbers here.
     */
    public static final class layout {
        /**
         * Each id packs package, type and entry into one int. For example, 2130968576 is 0x7F040000:
         * package 0x7F, type 0x04, entry 0. Every layout id here shares the 0x7F04 prefix.
         */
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
        /**
         * The ids are not contiguous: 2130968597 is followed by 2130968604. Never derive one layout id
         * from another by adding an offset.
         */
        public static final int activity_main = 2130968604;
        public static final int activity_scan_camera = 2130968609;
        public static final int app_title = 2130968612;
        public static final int appframework_dialog_downlaod = 2130968613;
        public static final int appframework_loadingview = 2130968614;
        public static final int appframework_navigation_bar = 2130968615;
        public static final int appframework_scroll_footer = 2130968616;
        public static final int appframework_scroll_header = 2130968617;
        public static final int dialog_normal_layout = 2130968621;
        public static final int dialog_update_app_notice = 2130968624;
        public static final int item_main_page = 2130968631;
        public static final int item_main_page_picture = 2130968632;
        public static final int jpush_popwin_layout = 2130968638;
        public static final int jpush_webview_layout = 2130968639;
        public static final int layout_jpush_notication = 2130968640;
        public static final int softupdate_progress = 2130968642;
        public static final int support_simple_spinner_dropdown_item = 2130968643;
        public static final int template_activity_list = 2130968644;
        public static final int template_app_activity_facade = 2130968645;
        public static final int template_dialog_base_layout = 2130968646;
        public static final int template_layout_loading_data = 2130968647;
        public static final int template_layout_loading_data_fail = 2130968648;
        public static final int template_layout_navigation_bar = 2130968649;
        public static final int template_layout_navigation_sort = 2130968650;
        public static final int template_main_page = 2130968651;
        public static final int view_alertdialog = 2130968652;
        public static final int xlistview_footer = 2130968653;
        public static final int xlistview_header = 2130968654;
        /**
         * Callers' sample layouts of the components, one component at the root of each; they
         * take free entries after xlistview_header.
         */
        public static final int component_scroll_page = 0x7f040050;
        public static final int component_drag_box = 0x7f040051;
        public static final int component_loading = 0x7f040052;
        public static final int component_zoom_container = 0x7f040053;
        public static final int component_drawer = 0x7f040054;
        public static final int component_zoom_pager = 0x7f040055;
        public static final int component_zoom_image = 0x7f040056;
        /** Callers' example pages of the templates (issue 7's range). */
        public static final int example_page = 0x7f040700;
        public static final int example_business_page = 0x7f040701;
    }

    public static final class menu {
        /**
         * 2131689472 is 0x7F0F0000: type 0x0F, entry 0, set by the resource build.
         */
        public static final int main = 2131689472;
    }

    public static final class mipmap {
        /**
         * 2130903040 is 0x7F030000, so this is entry 0 of type 0x03.
         */
        public static final int ic_launcher = 2130903040;
        public static final int loading_bottom = 2130903041;
        public static final int loading_fangxing = 2130903042;
        public static final int loading_sanjiao = 2130903043;
        public static final int loading_yuan = 2130903044;
    }

    public static final class raw {
        /**
         * 2131099648 is 0x7F060000: type 0x06, entry 0, set by the resource build.
         */
        public static final int libs = 2131099648;
    }

    /**
     * String resource ids for this package. These fields are compile-time constants, so Java copies
     * their values into every class that reads them. After the resources are rebuilt, code compiled
     * against the old values must be rebuilt too, or it will look up the wrong string.
     */
    public static final class string {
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
}
