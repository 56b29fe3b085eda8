/*
 * Holds one int constant naming a plurals resource; never instantiated.
 */
package com.pelnetor.reward.inventory;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;

    private R$plurals() {
    }
}
