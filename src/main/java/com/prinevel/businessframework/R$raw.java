package com.prinevel.businessframework;

public final class R$raw {
    /**
     * 2131099648 is 0x7F060000: type 0x06, entry 0, set by the resource build.
     */
    public static final int libs = 2131099648;
}
