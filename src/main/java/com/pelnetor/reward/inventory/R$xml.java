/*
 * Groups int constants that name XML resources; the private constructor keeps the class from being
 * instantiated.
 */
package com.pelnetor.reward.inventory;

public final class R$xml {
    /**
     * As compile-time constants, these values are inlined into callers, so changing one requires
     * recompiling them.
     */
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
