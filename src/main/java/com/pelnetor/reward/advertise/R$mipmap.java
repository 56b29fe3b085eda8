/*
 * Holds integer identifiers for the app's mipmap image resources, one public static final int per
 * image, which callers pass to Android APIs that load or show images. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: every constant here shares package byte 0x7f and type
 * byte 0x0e, and only the low 16-bit entry index differs. The class has no state and no methods,
 * and its private constructor blocks instances, so the fields are only ever read statically.
 */
package com.pelnetor.reward.advertise;

/**
 * Declared final, with only compile-time constant fields, so Java copies each value into the code
 * that reads it; changing a number here does not reach classes already built against the old
 * value.
 */
public final class R$mipmap {
  /**
   * Entry index 0x0001 is the lowest in this table; with 0x7f and 0x0e above it, the full ID
   * 0x7f0e0001 equals 2131623937 in decimal, the form it takes when printed as a plain int.
   */
  public static final int base_bg = 0x7f0e0001;

  public static final int base_bg_coupon_list = 0x7f0e0002;

  public static final int base_bg_main = 0x7f0e0003;

  public static final int base_default_gift_icon = 0x7f0e0004;

  public static final int base_default_gift_icon_fg = 0x7f0e0005;

  /**
   * Entry 0x0007 follows 0x0005 with 0x0006 skipped, so the IDs are not contiguous: adding 1 to
   * base_default_gift_icon_fg gives 0x7f0e0006, which names none of the constants here.
   */
  public static final int base_dialog_bg = 0x7f0e0007;

  /**
   * Entries 0x0008 to 0x000d for base_gift_type_a to base_gift_type_f are consecutive, so
   * base_gift_type_a + 3 equals base_gift_type_d (0x7f0e000b); that arithmetic holds only for the
   * values as written here.
   */
  public static final int base_gift_type_a = 0x7f0e0008;

  public static final int base_gift_type_b = 0x7f0e0009;

  public static final int base_gift_type_c = 0x7f0e000a;

  public static final int base_gift_type_d = 0x7f0e000b;

  public static final int base_gift_type_e = 0x7f0e000c;

  public static final int base_gift_type_f = 0x7f0e000d;

  public static final int base_ic_close_black = 0x7f0e000e;

  public static final int base_ic_close_gray = 0x7f0e000f;

  public static final int base_ic_close_round_gray = 0x7f0e0010;

  public static final int base_ic_item_checked = 0x7f0e0011;

  public static final int base_ic_item_unchecked = 0x7f0e0012;

  public static final int base_ic_notice = 0x7f0e0013;

  public static final int base_ic_placeholder_square = 0x7f0e0014;

  /**
   * The price add and reduce icons come in four variants each (plain, _1, _disable, _disable_1) at
   * entries 0x0015 to 0x001c; picking the enabled or disabled form is up to the caller, since
   * nothing here links them.
   */
  public static final int base_ic_price_add = 0x7f0e0015;

  public static final int base_ic_price_add_1 = 0x7f0e0016;

  public static final int base_ic_price_add_disable = 0x7f0e0017;

  public static final int base_ic_price_add_disable_1 = 0x7f0e0018;

  public static final int base_ic_price_reduce = 0x7f0e0019;

  public static final int base_ic_price_reduce_1 = 0x7f0e001a;

  public static final int base_ic_price_reduce_disable = 0x7f0e001b;

  public static final int base_ic_price_reduce_disable_1 = 0x7f0e001c;

  public static final int base_ic_right_black = 0x7f0e001d;

  public static final int base_ic_right_round = 0x7f0e001e;

  public static final int base_ic_round_black_close = 0x7f0e001f;

  /**
   * The six running_gift_bg constants, a to f, take consecutive entries 0x0020 to 0x0025, the same
   * letter range as the base_gift_type set above.
   */
  public static final int base_running_gift_bg_a = 0x7f0e0020;

  public static final int base_running_gift_bg_b = 0x7f0e0021;

  public static final int base_running_gift_bg_c = 0x7f0e0022;

  public static final int base_running_gift_bg_d = 0x7f0e0023;

  public static final int base_running_gift_bg_e = 0x7f0e0024;

  public static final int base_running_gift_bg_f = 0x7f0e0025;

  /**
   * The four bottom tab backgrounds sit at 0x0026 to 0x0029; bg_home_main follows at 0x002a and
   * bg_tab_indicator at 0x002c, leaving 0x002b unused.
   */
  public static final int bg_bottom_tab_1 = 0x7f0e0026;

  public static final int bg_bottom_tab_2 = 0x7f0e0027;

  public static final int bg_bottom_tab_3 = 0x7f0e0028;

  public static final int bg_bottom_tab_4 = 0x7f0e0029;

  public static final int bg_home_main = 0x7f0e002a;

  public static final int bg_tab_indicator = 0x7f0e002c;

  public static final int fram_ic_back_black = 0x7f0e0030;

  public static final int frame_loading_fly = 0x7f0e0031;

  public static final int ic_avatar_default = 0x7f0e0046;

  public static final int ic_base_right = 0x7f0e0047;

  public static final int ic_bg_dialog = 0x7f0e004c;

  public static final int ic_copy_img = 0x7f0e0067;

  public static final int ic_delete_history = 0x7f0e006c;

  public static final int ic_dialog_coupon_bg = 0x7f0e0072;

  public static final int ic_dialog_coupon_commit = 0x7f0e0073;

  public static final int ic_dialog_probabilty_bg = 0x7f0e0074;

  public static final int ic_empty_img = 0x7f0e007b;

  public static final int ic_error = 0x7f0e007c;

  public static final int ic_gengxin_img = 0x7f0e007e;

  /**
   * Single and doubled letter names interleave in entry order: ic_gift_a is 0x007f, ic_gift_aa is
   * 0x0080, then ic_gift_b is 0x0081, so each doubled form sits right after its single letter
   * rather than after z.
   */
  public static final int ic_gift_a = 0x7f0e007f;

  public static final int ic_gift_aa = 0x7f0e0080;

  public static final int ic_gift_b = 0x7f0e0081;

  public static final int ic_gift_bb = 0x7f0e0082;

  /**
   * The ic_gift_bg set spans 0x0083 to 0x00b2 and, unlike the ic_gift set, has no tt through zz
   * entries; first, global and last sit among the letters in name order.
   */
  public static final int ic_gift_bg_a = 0x7f0e0083;

  public static final int ic_gift_bg_aa = 0x7f0e0084;

  public static final int ic_gift_bg_b = 0x7f0e0085;

  public static final int ic_gift_bg_bb = 0x7f0e0086;

  public static final int ic_gift_bg_c = 0x7f0e0087;

  public static final int ic_gift_bg_cc = 0x7f0e0088;

  public static final int ic_gift_bg_d = 0x7f0e0089;

  public static final int ic_gift_bg_dd = 0x7f0e008a;

  public static final int ic_gift_bg_e = 0x7f0e008b;

  public static final int ic_gift_bg_ee = 0x7f0e008c;

  public static final int ic_gift_bg_f = 0x7f0e008d;

  public static final int ic_gift_bg_ff = 0x7f0e008e;

  public static final int ic_gift_bg_first = 0x7f0e008f;

  public static final int ic_gift_bg_g = 0x7f0e0090;

  public static final int ic_gift_bg_gg = 0x7f0e0091;

  public static final int ic_gift_bg_global = 0x7f0e0092;

  public static final int ic_gift_bg_h = 0x7f0e0093;

  public static final int ic_gift_bg_hh = 0x7f0e0094;

  public static final int ic_gift_bg_i = 0x7f0e0095;

  public static final int ic_gift_bg_ii = 0x7f0e0096;

  public static final int ic_gift_bg_j = 0x7f0e0097;

  public static final int ic_gift_bg_jj = 0x7f0e0098;

  public static final int ic_gift_bg_k = 0x7f0e0099;

  public static final int ic_gift_bg_kk = 0x7f0e009a;

  public static final int ic_gift_bg_l = 0x7f0e009b;

  public static final int ic_gift_bg_last = 0x7f0e009c;

  public static final int ic_gift_bg_ll = 0x7f0e009d;

  public static final int ic_gift_bg_m = 0x7f0e009e;

  public static final int ic_gift_bg_mm = 0x7f0e009f;

  public static final int ic_gift_bg_n = 0x7f0e00a0;

  public static final int ic_gift_bg_nn = 0x7f0e00a1;

  public static final int ic_gift_bg_o = 0x7f0e00a2;

  public static final int ic_gift_bg_oo = 0x7f0e00a3;

  public static final int ic_gift_bg_p = 0x7f0e00a4;

  public static final int ic_gift_bg_pp = 0x7f0e00a5;

  public static final int ic_gift_bg_q = 0x7f0e00a6;

  public static final int ic_gift_bg_qq = 0x7f0e00a7;

  public static final int ic_gift_bg_r = 0x7f0e00a8;

  public static final int ic_gift_bg_rr = 0x7f0e00a9;

  public static final int ic_gift_bg_s = 0x7f0e00aa;

  public static final int ic_gift_bg_ss = 0x7f0e00ab;

  public static final int ic_gift_bg_t = 0x7f0e00ac;

  public static final int ic_gift_bg_u = 0x7f0e00ad;

  public static final int ic_gift_bg_v = 0x7f0e00ae;

  public static final int ic_gift_bg_w = 0x7f0e00af;

  public static final int ic_gift_bg_x = 0x7f0e00b0;

  public static final int ic_gift_bg_y = 0x7f0e00b1;

  public static final int ic_gift_bg_z = 0x7f0e00b2;

  public static final int ic_gift_c = 0x7f0e00b3;

  public static final int ic_gift_cc = 0x7f0e00b4;

  public static final int ic_gift_d = 0x7f0e00b5;

  public static final int ic_gift_dd = 0x7f0e00b6;

  /**
   * Entry 0x00b8 follows ic_gift_dd at 0x00b6, skipping 0x00b7, so the ic_gift entries cannot be
   * reached by stepping from ic_gift_a.
   */
  public static final int ic_gift_e = 0x7f0e00b8;

  public static final int ic_gift_ee = 0x7f0e00b9;

  public static final int ic_gift_f = 0x7f0e00ba;

  public static final int ic_gift_ff = 0x7f0e00bb;

  public static final int ic_gift_first = 0x7f0e00bc;

  public static final int ic_gift_g = 0x7f0e00bd;

  public static final int ic_gift_gg = 0x7f0e00be;

  public static final int ic_gift_global = 0x7f0e00bf;

  public static final int ic_gift_h = 0x7f0e00c0;

  public static final int ic_gift_hh = 0x7f0e00c1;

  public static final int ic_gift_i = 0x7f0e00c2;

  public static final int ic_gift_ii = 0x7f0e00c3;

  /**
   * The jump from ic_gift_ii at 0x00c3 to 0x00c6 leaves two unused indexes, 0x00c4 and 0x00c5.
   */
  public static final int ic_gift_j = 0x7f0e00c6;

  public static final int ic_gift_jj = 0x7f0e00c7;

  public static final int ic_gift_k = 0x7f0e00c8;

  public static final int ic_gift_kk = 0x7f0e00c9;

  public static final int ic_gift_l = 0x7f0e00ca;

  public static final int ic_gift_last = 0x7f0e00cb;

  public static final int ic_gift_ll = 0x7f0e00cc;

  public static final int ic_gift_m = 0x7f0e00cd;

  public static final int ic_gift_mm = 0x7f0e00ce;

  public static final int ic_gift_n = 0x7f0e00cf;

  /**
   * 0x00d0 is skipped between ic_gift_n and ic_gift_nn, and 0x00d6 between ic_gift_pp and
   * ic_gift_q.
   */
  public static final int ic_gift_nn = 0x7f0e00d1;

  public static final int ic_gift_o = 0x7f0e00d2;

  public static final int ic_gift_oo = 0x7f0e00d3;

  public static final int ic_gift_p = 0x7f0e00d4;

  public static final int ic_gift_pp = 0x7f0e00d5;

  public static final int ic_gift_q = 0x7f0e00d7;

  public static final int ic_gift_qq = 0x7f0e00d8;

  public static final int ic_gift_r = 0x7f0e00d9;

  public static final int ic_gift_rr = 0x7f0e00da;

  public static final int ic_gift_s = 0x7f0e00db;

  public static final int ic_gift_ss = 0x7f0e00dc;

  public static final int ic_gift_t = 0x7f0e00dd;

  public static final int ic_gift_tt = 0x7f0e00de;

  public static final int ic_gift_u = 0x7f0e00df;

  public static final int ic_gift_uu = 0x7f0e00e0;

  public static final int ic_gift_v = 0x7f0e00e1;

  public static final int ic_gift_vv = 0x7f0e00e2;

  public static final int ic_gift_w = 0x7f0e00e3;

  public static final int ic_gift_ww = 0x7f0e00e4;

  public static final int ic_gift_x = 0x7f0e00e5;

  public static final int ic_gift_xx = 0x7f0e00e6;

  public static final int ic_gift_y = 0x7f0e00e7;

  public static final int ic_gift_yy = 0x7f0e00e8;

  public static final int ic_gift_z = 0x7f0e00e9;

  public static final int ic_gift_zz = 0x7f0e00ea;

  /**
   * Entry order does not follow name order here: ic_pelnetor_logo (0x00eb) comes before ic_hd_bg
   * (0x00ec), so sorting these constants by name and by value gives different sequences.
   */
  public static final int ic_pelnetor_logo = 0x7f0e00eb;

  public static final int ic_hd_bg = 0x7f0e00ec;

  public static final int ic_inventory_tag_copy = 0x7f0e00f6;

  public static final int ic_ip_bg = 0x7f0e00f8;

  public static final int ic_launcher = 0x7f0e00fd;

  public static final int ic_loading = 0x7f0e00fe;

  public static final int ic_login_bg = 0x7f0e00ff;

  public static final int ic_main_none_img = 0x7f0e0100;

  public static final int ic_mine_address = 0x7f0e0102;

  public static final int ic_mine_bind_phone = 0x7f0e0103;

  public static final int ic_mine_flq = 0x7f0e0104;

  public static final int ic_mine_hb = 0x7f0e0105;

  public static final int ic_mine_kffw = 0x7f0e0106;

  public static final int ic_mine_setting = 0x7f0e0107;

  public static final int ic_mine_yhj = 0x7f0e0108;

  public static final int ic_mine_yy = 0x7f0e0109;

  public static final int ic_mine_yy2 = 0x7f0e010a;

  public static final int ic_my_order_dzf = 0x7f0e010b;

  public static final int ic_my_order_surecc = 0x7f0e010c;

  public static final int ic_order_wkzf = 0x7f0e010e;

  public static final int ic_package = 0x7f0e010f;

  public static final int ic_price_bg = 0x7f0e0114;

  public static final int ic_price_down = 0x7f0e0115;

  public static final int ic_price_nomal = 0x7f0e0116;

  public static final int ic_refresh_hot = 0x7f0e011c;

  public static final int ic_right_grey = 0x7f0e0123;

  public static final int ic_search_hot_img = 0x7f0e0131;

  public static final int ic_select_hint = 0x7f0e0134;

  public static final int ic_shangxin_img = 0x7f0e0135;

  /**
   * Each bottom tab has a _default and a _selected icon at adjacent entries, default first: home
   * 0x0168/0x0169, inventory 0x016a/0x016b, mine 0x016c/0x016d, roll 0x016e/0x016f.
   */
  public static final int ic_tab_home_default = 0x7f0e0168;

  public static final int ic_tab_home_selected = 0x7f0e0169;

  public static final int ic_tab_inventory_default = 0x7f0e016a;

  public static final int ic_tab_inventory_selected = 0x7f0e016b;

  public static final int ic_tab_mine_default = 0x7f0e016c;

  public static final int ic_tab_mine_selected = 0x7f0e016d;

  public static final int ic_tab_roll_default = 0x7f0e016e;

  public static final int ic_tab_roll_selected = 0x7f0e016f;

  public static final int ic_tiaozheng_img = 0x7f0e0171;

  public static final int ic_user_img_bg = 0x7f0e0174;

  public static final int ic_zhekou_tag = 0x7f0e0178;

  public static final int icon_download_bg = 0x7f0e017e;

  public static final int icon_download_process = 0x7f0e017f;

  public static final int icon_empty_data = 0x7f0e0180;

  /**
   * The four item_dialog_coupon constants end the table at 0x0194 to 0x0197, the highest entry
   * indexes in this class.
   */
  public static final int item_dialog_coupon = 0x7f0e0194;

  public static final int item_dialog_coupon_over = 0x7f0e0195;

  public static final int item_dialog_coupon_over_img = 0x7f0e0196;

  public static final int item_dialog_coupon_qk = 0x7f0e0197;

  /**
   * Private and empty, so the class cannot be instantiated from outside; every image ID is read as
   * a static field of R$mipmap.
   */
  private R$mipmap() {
  }
}
