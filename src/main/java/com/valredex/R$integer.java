package com.valredex;

/**
 * Resolve with Resources.getInteger. The constant is a handle, not the count.
 */
public final class R$integer {
    public static final int abc_max_action_buttons = 2131623936;
}
