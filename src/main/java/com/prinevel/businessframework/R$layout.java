package com.prinevel.businessframework;

/**
 * Holds the layout resource ids for this package. Each value is assigned by the resource build and
 * must match the compiled resource table, so change the layout files and regenerate instead of
 * editing numbers here.
 */
public final class R$layout {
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
}
