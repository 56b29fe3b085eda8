/*
 * Holds a single plural-string resource ID; the class cannot be instantiated.
 */
package com.pelnetor.reward.base;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;

    private R$plurals() {
    }
}
