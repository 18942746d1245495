package com.prinevel.businessframework;

/**
 * Array resource IDs in the 0x7F0A type block; 2131361792 is 0x7F0A0000.
 */
public final class R$array {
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

    public R$array() {
    }
}
