package com.valredex;

/**
 * Layout ids for setContentView or LayoutInflater.inflate. The number is a handle to the layout
 * file, not its content, and the build regenerates it whenever layouts change, so nothing should
 * store or compare these values across builds. A layout inflated here only supplies the view ids
 * listed in R$id that it actually declares, so a lookup for any other id finds nothing.
 */
public final class R$layout {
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
