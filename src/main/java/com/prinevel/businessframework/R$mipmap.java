package com.prinevel.businessframework;

public final class R$mipmap {
    /**
     * 2130903040 is 0x7F030000, so this is entry 0 of type 0x03.
     */
    public static final int ic_launcher = 2130903040;
    public static final int loading_bottom = 2130903041;
    public static final int loading_fangxing = 2130903042;
    public static final int loading_sanjiao = 2130903043;
    public static final int loading_yuan = 2130903044;
}
