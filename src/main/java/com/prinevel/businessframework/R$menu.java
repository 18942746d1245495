package com.prinevel.businessframework;

public final class R$menu {
    /**
     * 2131689472 is 0x7F0F0000: type 0x0F, entry 0, set by the resource build.
     */
    public static final int main = 2131689472;
}
