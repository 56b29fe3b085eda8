/*
 * Holds int ids for XML resources as compile-time constants, five of them under the
 * standalone_badge prefix. Values ascend but skip 2131951619 and 2131951620.
 */
package com.pelnetor.reward.mine;

public final class R$xml {
  public static final int aid_list = 2131951616;

  public static final int app_update_file = 2131951617;

  public static final int app_updater_paths = 2131951618;

  public static final int standalone_badge = 2131951621;

  public static final int standalone_badge_gravity_bottom_end = 2131951622;

  public static final int standalone_badge_gravity_bottom_start = 2131951623;

  public static final int standalone_badge_gravity_top_start = 2131951624;

  public static final int standalone_badge_offset = 2131951625;

  private R$xml() {
  }
}
