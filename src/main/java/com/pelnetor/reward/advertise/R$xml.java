/*
 * Holds integer IDs for the app's XML resources under type byte 0x13; indexes 0x0003 and 0x0004
 * are absent, so standalone_badge follows app_updater_paths' 0x0002 at 0x0005.
 */
package com.pelnetor.reward.advertise;

public final class R$xml {
  public static final int aid_list = 0x7f130000;

  public static final int app_update_file = 0x7f130001;

  public static final int app_updater_paths = 0x7f130002;

  public static final int standalone_badge = 0x7f130005;

  public static final int standalone_badge_gravity_bottom_end = 0x7f130006;

  public static final int standalone_badge_gravity_bottom_start = 0x7f130007;

  public static final int standalone_badge_gravity_top_start = 0x7f130008;

  public static final int standalone_badge_offset = 0x7f130009;

  private R$xml() {
  }
}
