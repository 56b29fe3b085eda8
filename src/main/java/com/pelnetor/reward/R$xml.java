/*
 * Holds integer IDs for the app's XML resources, one static constant per resource, so code can
 * refer to each one by name.
 */
package com.pelnetor.reward;

public final class R$xml {
    public static final int aid_list = 0x7f130000;
    public static final int app_update_file = 0x7f130001;
    public static final int app_updater_paths = 0x7f130002;
    public static final int file_paths = 0x7f130003;
    public static final int network_security_config = 0x7f130004;
    public static final int standalone_badge = 0x7f130005;
    public static final int standalone_badge_gravity_bottom_end = 0x7f130006;
    public static final int standalone_badge_gravity_bottom_start = 0x7f130007;
    public static final int standalone_badge_gravity_top_start = 0x7f130008;
    public static final int standalone_badge_offset = 0x7f130009;

    /**
     * The private constructor stops instances from being created, because the class only holds
     * constants.
     */
    private R$xml() {}
}
