package com.prinevel.businessframework;

/**
 * Boolean resource IDs from 0x7F0C0000 (2131492864); values do not follow name order.
 */
public final class R$bool {
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131492864;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131492865;
    public static final int abc_config_actionMenuItemAllCaps = 2131492869;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492868;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492867;
    public static final int abc_split_action_bar_is_narrow = 2131492866;

    public R$bool() {
    }
}
