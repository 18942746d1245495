package com.prinevel.businessframework;

/**
 * Dimension resource IDs from 0x7F080000 (2131230720, activity_horizontal_margin). Passing one to
 * a setter expecting pixels uses the ID itself as the size; resolve it through Resources first.
 */
public final class R$dimen {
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
    /**
     * Unlike the other fields, this one is assigned in the static block rather than by
     * initializer, so it is not a compile-time constant: it cannot serve as a switch case label,
     * and readers get its value only once this class is initialized.
     */
    public static final int template_head_height;
    public static final int title_height = 2131230741;
    public static final int title_image_height = 2131230743;
    public static final int title_image_width = 2131230742;
    public static final int title_textSize = 2131230744;

    static {
        template_head_height = 2131230754;
    }

    public R$dimen() {
    }
}
