package com.valredex;

/**
 * Pass to MenuInflater.inflate. The value names the menu file.
 */
public final class R$menu {
    public static final int main = 2131689472;
}
