/*
 * Holds one fixed int identifier for a named plural string resource.
 */
package com.pelnetor.reward.roll;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {
  }
}
