/*
 * Holds a single plural-string resource id as a compile-time int constant.
 */
package com.pelnetor.reward.mine;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {
  }
}
