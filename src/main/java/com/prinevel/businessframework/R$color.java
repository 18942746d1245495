package com.prinevel.businessframework;

/**
 * Color resource IDs from 0x7F0D0000 (2131558400). abc_search_url_text_holo is the highest, entry
 * 29, though listed first. An ID names the resource, not the color; resolve it through Resources
 * before drawing.
 */
public final class R$color {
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

    public R$color() {
    }
}
