/*
 * Holds the integer ID of one plural string resource, package 0x7f, type 0x0f.
 */
package com.pelnetor.reward.advertise;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {
  }
}
