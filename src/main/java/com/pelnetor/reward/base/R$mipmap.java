/*
 * Holds integer resource IDs for mipmap images, one public constant per image, so views and
 * adapters can pass a name such as base_bg to Android resource lookups instead of a raw number.
 * Every field is a compile-time int constant, so Java copies its value into each class that reads
 * it, and a changed value reaches those callers only after they are recompiled. The class holds no
 * state and has no behaviour beyond these constants, and its private constructor keeps it from
 * being instantiated.
 */
package com.pelnetor.reward.base;

/**
 * IDs rise in field order but with gaps: base_default_gift_icon_fg is 2131623941 and the next
 * field, base_dialog_bg, is 2131623943. An ID therefore cannot be derived by adding an offset to a
 * neighbour's value.
 */
public final class R$mipmap {
    public static final int base_bg = 2131623937;
    public static final int base_bg_coupon_list = 2131623938;
    public static final int base_bg_main = 2131623939;
    public static final int base_default_gift_icon = 2131623940;
    public static final int base_default_gift_icon_fg = 2131623941;
    public static final int base_dialog_bg = 2131623943;
    /**
     * The six gift-type images a to f take six consecutive IDs, 2131623944 to 2131623949. A lookup
     * that adds a letter's offset to base_gift_type_a works only while this run stays unbroken.
     */
    public static final int base_gift_type_a = 2131623944;
    public static final int base_gift_type_b = 2131623945;
    public static final int base_gift_type_c = 2131623946;
    public static final int base_gift_type_d = 2131623947;
    public static final int base_gift_type_e = 2131623948;
    public static final int base_gift_type_f = 2131623949;
    public static final int base_ic_close_black = 2131623950;
    public static final int base_ic_close_gray = 2131623951;
    public static final int base_ic_close_round_gray = 2131623952;
    public static final int base_ic_item_checked = 2131623953;
    public static final int base_ic_item_unchecked = 2131623954;
    public static final int base_ic_notice = 2131623955;
    public static final int base_ic_placeholder_square = 2131623956;
    /**
     * The add and reduce icons each come in four forms: plain, _1, disabled and disabled _1. That
     * makes eight IDs, running without a gap from 2131623957 to 2131623964.
     */
    public static final int base_ic_price_add = 2131623957;
    public static final int base_ic_price_add_1 = 2131623958;
    public static final int base_ic_price_add_disable = 2131623959;
    public static final int base_ic_price_add_disable_1 = 2131623960;
    public static final int base_ic_price_reduce = 2131623961;
    public static final int base_ic_price_reduce_1 = 2131623962;
    public static final int base_ic_price_reduce_disable = 2131623963;
    public static final int base_ic_price_reduce_disable_1 = 2131623964;
    public static final int base_ic_right_black = 2131623965;
    public static final int base_ic_right_round = 2131623966;
    public static final int base_ic_round_black_close = 2131623967;
    /**
     * Running-gift backgrounds repeat the a to f letters of base_gift_type_*, again at six
     * consecutive IDs (2131623968 to 2131623973). The same letter can therefore select both the
     * type image and its background.
     */
    public static final int base_running_gift_bg_a = 2131623968;
    public static final int base_running_gift_bg_b = 2131623969;
    public static final int base_running_gift_bg_c = 2131623970;
    public static final int base_running_gift_bg_d = 2131623971;
    public static final int base_running_gift_bg_e = 2131623972;
    public static final int base_running_gift_bg_f = 2131623973;
    /**
     * The four bottom-tab backgrounds, numbered 1 to 4, are consecutive from 2131623974 to
     * 2131623977. bg_tab_indicator, which follows them, skips 2131623979.
     */
    public static final int bg_bottom_tab_1 = 2131623974;
    public static final int bg_bottom_tab_2 = 2131623975;
    public static final int bg_bottom_tab_3 = 2131623976;
    public static final int bg_bottom_tab_4 = 2131623977;
    public static final int bg_home_main = 2131623978;
    public static final int bg_tab_indicator = 2131623980;
    /**
     * fram_ic_back_black and frame_loading_fly differ in their prefix spelling, so callers must
     * use each name exactly as written here.
     */
    public static final int fram_ic_back_black = 2131623984;
    public static final int frame_loading_fly = 2131623985;
    public static final int ic_avatar_default = 2131624006;
    public static final int ic_base_right = 2131624007;
    public static final int ic_bg_dialog = 2131624012;
    public static final int ic_copy_img = 2131624039;
    public static final int ic_delete_history = 2131624044;
    public static final int ic_dialog_coupon_bg = 2131624050;
    public static final int ic_dialog_coupon_commit = 2131624051;
    public static final int ic_dialog_probabilty_bg = 2131624052;
    public static final int ic_empty_img = 2131624059;
    public static final int ic_error = 2131624060;
    public static final int ic_gengxin_img = 2131624062;
    /**
     * The ic_gift_* and ic_gift_bg_* families use single letters (a) and doubled letters (aa), and
     * both also have first, global and last entries. The two families do not line up: ic_gift_bg
     * has no doubled letter after ss, while ic_gift runs through zz, so a gift letter does not
     * always have a matching background field.
     */
    public static final int ic_gift_a = 2131624063;
    public static final int ic_gift_aa = 2131624064;
    public static final int ic_gift_b = 2131624065;
    public static final int ic_gift_bb = 2131624066;
    public static final int ic_gift_bg_a = 2131624067;
    public static final int ic_gift_bg_aa = 2131624068;
    public static final int ic_gift_bg_b = 2131624069;
    public static final int ic_gift_bg_bb = 2131624070;
    public static final int ic_gift_bg_c = 2131624071;
    public static final int ic_gift_bg_cc = 2131624072;
    public static final int ic_gift_bg_d = 2131624073;
    public static final int ic_gift_bg_dd = 2131624074;
    public static final int ic_gift_bg_e = 2131624075;
    public static final int ic_gift_bg_ee = 2131624076;
    public static final int ic_gift_bg_f = 2131624077;
    public static final int ic_gift_bg_ff = 2131624078;
    public static final int ic_gift_bg_first = 2131624079;
    public static final int ic_gift_bg_g = 2131624080;
    public static final int ic_gift_bg_gg = 2131624081;
    public static final int ic_gift_bg_global = 2131624082;
    public static final int ic_gift_bg_h = 2131624083;
    public static final int ic_gift_bg_hh = 2131624084;
    public static final int ic_gift_bg_i = 2131624085;
    public static final int ic_gift_bg_ii = 2131624086;
    public static final int ic_gift_bg_j = 2131624087;
    public static final int ic_gift_bg_jj = 2131624088;
    public static final int ic_gift_bg_k = 2131624089;
    public static final int ic_gift_bg_kk = 2131624090;
    public static final int ic_gift_bg_l = 2131624091;
    public static final int ic_gift_bg_last = 2131624092;
    public static final int ic_gift_bg_ll = 2131624093;
    public static final int ic_gift_bg_m = 2131624094;
    public static final int ic_gift_bg_mm = 2131624095;
    public static final int ic_gift_bg_n = 2131624096;
    public static final int ic_gift_bg_nn = 2131624097;
    public static final int ic_gift_bg_o = 2131624098;
    public static final int ic_gift_bg_oo = 2131624099;
    public static final int ic_gift_bg_p = 2131624100;
    public static final int ic_gift_bg_pp = 2131624101;
    public static final int ic_gift_bg_q = 2131624102;
    public static final int ic_gift_bg_qq = 2131624103;
    public static final int ic_gift_bg_r = 2131624104;
    public static final int ic_gift_bg_rr = 2131624105;
    public static final int ic_gift_bg_s = 2131624106;
    public static final int ic_gift_bg_ss = 2131624107;
    /**
     * From ic_gift_bg_t onward there is no doubled partner, so a doubled background beyond ss has
     * no field to refer to.
     */
    public static final int ic_gift_bg_t = 2131624108;
    public static final int ic_gift_bg_u = 2131624109;
    public static final int ic_gift_bg_v = 2131624110;
    public static final int ic_gift_bg_w = 2131624111;
    public static final int ic_gift_bg_x = 2131624112;
    public static final int ic_gift_bg_y = 2131624113;
    public static final int ic_gift_bg_z = 2131624114;
    public static final int ic_gift_c = 2131624115;
    public static final int ic_gift_cc = 2131624116;
    public static final int ic_gift_d = 2131624117;
    public static final int ic_gift_dd = 2131624118;
    /**
     * ic_gift_e is 2131624120, two past ic_gift_d at 2131624118. Further gaps follow before
     * ic_gift_j, ic_gift_nn and ic_gift_q, so any letter-to-ID mapping built on arithmetic from
     * ic_gift_a lands on the wrong value.
     */
    public static final int ic_gift_e = 2131624120;
    public static final int ic_gift_ee = 2131624121;
    public static final int ic_gift_f = 2131624122;
    public static final int ic_gift_ff = 2131624123;
    public static final int ic_gift_first = 2131624124;
    public static final int ic_gift_g = 2131624125;
    public static final int ic_gift_gg = 2131624126;
    public static final int ic_gift_global = 2131624127;
    public static final int ic_gift_h = 2131624128;
    public static final int ic_gift_hh = 2131624129;
    public static final int ic_gift_i = 2131624130;
    public static final int ic_gift_ii = 2131624131;
    public static final int ic_gift_j = 2131624134;
    public static final int ic_gift_jj = 2131624135;
    public static final int ic_gift_k = 2131624136;
    public static final int ic_gift_kk = 2131624137;
    public static final int ic_gift_l = 2131624138;
    public static final int ic_gift_last = 2131624139;
    public static final int ic_gift_ll = 2131624140;
    public static final int ic_gift_m = 2131624141;
    public static final int ic_gift_mm = 2131624142;
    public static final int ic_gift_n = 2131624143;
    public static final int ic_gift_nn = 2131624145;
    public static final int ic_gift_o = 2131624146;
    public static final int ic_gift_oo = 2131624147;
    public static final int ic_gift_p = 2131624148;
    public static final int ic_gift_pp = 2131624149;
    public static final int ic_gift_q = 2131624151;
    public static final int ic_gift_qq = 2131624152;
    public static final int ic_gift_r = 2131624153;
    public static final int ic_gift_rr = 2131624154;
    public static final int ic_gift_s = 2131624155;
    public static final int ic_gift_ss = 2131624156;
    public static final int ic_gift_t = 2131624157;
    public static final int ic_gift_tt = 2131624158;
    public static final int ic_gift_u = 2131624159;
    public static final int ic_gift_uu = 2131624160;
    public static final int ic_gift_v = 2131624161;
    public static final int ic_gift_vv = 2131624162;
    public static final int ic_gift_w = 2131624163;
    public static final int ic_gift_ww = 2131624164;
    public static final int ic_gift_x = 2131624165;
    public static final int ic_gift_xx = 2131624166;
    public static final int ic_gift_y = 2131624167;
    public static final int ic_gift_yy = 2131624168;
    public static final int ic_gift_z = 2131624169;
    public static final int ic_gift_zz = 2131624170;
    public static final int ic_pelnetor_logo = 2131624171;
    public static final int ic_hd_bg = 2131624172;
    public static final int ic_inventory_tag_copy = 2131624182;
    public static final int ic_ip_bg = 2131624184;
    public static final int ic_launcher = 2131624189;
    public static final int ic_loading = 2131624190;
    public static final int ic_login_bg = 2131624191;
    public static final int ic_main_none_img = 2131624192;
    public static final int ic_mine_address = 2131624194;
    public static final int ic_mine_bind_phone = 2131624195;
    public static final int ic_mine_flq = 2131624196;
    public static final int ic_mine_hb = 2131624197;
    public static final int ic_mine_kffw = 2131624198;
    public static final int ic_mine_setting = 2131624199;
    public static final int ic_mine_yhj = 2131624200;
    public static final int ic_mine_yy = 2131624201;
    public static final int ic_mine_yy2 = 2131624202;
    public static final int ic_my_order_dzf = 2131624203;
    public static final int ic_my_order_surecc = 2131624204;
    public static final int ic_order_wkzf = 2131624206;
    public static final int ic_package = 2131624207;
    public static final int ic_price_bg = 2131624212;
    public static final int ic_price_down = 2131624213;
    public static final int ic_price_nomal = 2131624214;
    public static final int ic_refresh_hot = 2131624220;
    public static final int ic_right_grey = 2131624227;
    public static final int ic_search_hot_img = 2131624241;
    public static final int ic_select_hint = 2131624244;
    public static final int ic_shangxin_img = 2131624245;
    /**
     * Bottom-tab icons come in default and selected pairs for home, inventory, mine and roll. Each
     * pair sits at adjacent IDs with the default first, for example 2131624296 and 2131624297 for
     * home.
     */
    public static final int ic_tab_home_default = 2131624296;
    public static final int ic_tab_home_selected = 2131624297;
    public static final int ic_tab_inventory_default = 2131624298;
    public static final int ic_tab_inventory_selected = 2131624299;
    public static final int ic_tab_mine_default = 2131624300;
    public static final int ic_tab_mine_selected = 2131624301;
    public static final int ic_tab_roll_default = 2131624302;
    public static final int ic_tab_roll_selected = 2131624303;
    public static final int ic_tiaozheng_img = 2131624305;
    public static final int ic_user_img_bg = 2131624308;
    public static final int ic_zhekou_tag = 2131624312;
    public static final int icon_download_bg = 2131624318;
    public static final int icon_download_process = 2131624319;
    public static final int icon_empty_data = 2131624320;
    /**
     * Four coupon dialog images close the list at consecutive IDs 2131624340 to 2131624343. They
     * are separate from ic_dialog_coupon_bg and ic_dialog_coupon_commit earlier in the class.
     */
    public static final int item_dialog_coupon = 2131624340;
    public static final int item_dialog_coupon_over = 2131624341;
    public static final int item_dialog_coupon_over_img = 2131624342;
    public static final int item_dialog_coupon_qk = 2131624343;

    /**
     * A private constructor, with no other constructor declared, means no code outside this class
     * can create an instance; the class only carries its static constants.
     */
    private R$mipmap() {
    }
}
