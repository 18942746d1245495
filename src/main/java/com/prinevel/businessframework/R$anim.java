package com.prinevel.businessframework;

/**
 * Animation resource IDs. Each value is 0x7F05 plus an entry index, e.g. 2131034112 is 0x7F050000;
 * callers compiled against these constants keep their own inlined copies.
 */
public final class R$anim {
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

    public R$anim() {
    }
}
