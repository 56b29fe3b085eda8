/*
 * Holds one int constant per named image resource, and code elsewhere passes these where an image
 * id is expected. The class has no state and no behaviour beyond a private constructor, so reading
 * a field is its only use. Each field is a compile-time constant, so its number is inlined into
 * every class that reads it when that class is compiled; after a value here changes, those readers
 * keep the old number until they are recompiled. Values rise from the first field to the last but
 * skip numbers in several places.
 */
package com.pelnetor.reward.mine;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated, and all
 * access goes through the static fields.
 */
public final class R$mipmap {
  /**
   * This is the lowest value in the class, 2131623937, and every later field is larger. Because
   * these are constant variables, they may serve as case labels in a switch over an image id.
   */
  public static final int base_bg = 2131623937;

  public static final int base_bg_coupon_list = 2131623938;

  public static final int base_bg_main = 2131623939;

  public static final int base_default_gift_icon = 2131623940;

  public static final int base_default_gift_icon_fg = 2131623941;

  public static final int base_detail_bg = 2131623942;

  public static final int base_dialog_bg = 2131623943;

  /**
   * base_gift_type_a through base_gift_type_f run from 2131623944 to 2131623949 with no gap, so
   * base_gift_type_a + 3 gives 2131623947, the value of base_gift_type_d. Nothing in the class
   * promises this spacing, so such arithmetic holds only for the values as listed.
   */
  public static final int base_gift_type_a = 2131623944;

  public static final int base_gift_type_b = 2131623945;

  public static final int base_gift_type_c = 2131623946;

  public static final int base_gift_type_d = 2131623947;

  public static final int base_gift_type_e = 2131623948;

  public static final int base_gift_type_f = 2131623949;

  /**
   * The three close icons are separate ids, 2131623950 to 2131623952. Nothing maps one of them to
   * another, so each needs its own field reference.
   */
  public static final int base_ic_close_black = 2131623950;

  public static final int base_ic_close_gray = 2131623951;

  public static final int base_ic_close_round_gray = 2131623952;

  /**
   * The checked and unchecked item icons sit one apart, at 2131623953 and 2131623954. Choosing
   * between them by field name keeps a caller independent of that spacing.
   */
  public static final int base_ic_item_checked = 2131623953;

  public static final int base_ic_item_unchecked = 2131623954;

  public static final int base_ic_notice = 2131623955;

  public static final int base_ic_placeholder_square = 2131623956;

  /**
   * The price add and reduce icons each come in four forms (plain, _1, _disable and _disable_1),
   * spanning 2131623957 to 2131623964. The ic_price_add and ic_price_reduce fields further down
   * are different fields with different values.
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
   * base_running_gift_bg_a to _f use the same six letters as base_gift_type_a to _f, at 2131623968
   * to 2131623973. For the same letter the two ids differ by 24, e.g. 2131623944 and 2131623968
   * for a.
   */
  public static final int base_running_gift_bg_a = 2131623968;

  public static final int base_running_gift_bg_b = 2131623969;

  public static final int base_running_gift_bg_c = 2131623970;

  public static final int base_running_gift_bg_d = 2131623971;

  public static final int base_running_gift_bg_e = 2131623972;

  public static final int base_running_gift_bg_f = 2131623973;

  /**
   * bg_bottom_tab_1 to _4 are four consecutive values, 2131623974 to 2131623977, with suffixes
   * numbered from 1. An index running from 0 to 3 needs one added before it matches a suffix.
   */
  public static final int bg_bottom_tab_1 = 2131623974;

  public static final int bg_bottom_tab_2 = 2131623975;

  public static final int bg_bottom_tab_3 = 2131623976;

  public static final int bg_bottom_tab_4 = 2131623977;

  /**
   * bg_home_main is 2131623978 and the next field is 2131623980, so 2131623979 belongs to no field
   * here. A loop or range check over these ids must allow for such gaps.
   */
  public static final int bg_home_main = 2131623978;

  public static final int bg_tab_indicator = 2131623980;

  public static final int detail_bg_item_ic_marquee = 2131623981;

  public static final int detail_bg_rule = 2131623982;

  public static final int detail_bg_top = 2131623983;

  public static final int fram_ic_back_black = 2131623984;

  public static final int frame_loading_fly = 2131623985;

  /**
   * The home detail bottom backgrounds come in _1, _10 and _normal forms. Each one's _chosen_
   * counterpart is exactly three higher, e.g. 2131623986 and 2131623989 for _1.
   */
  public static final int home_bg_detail_bottom_1 = 2131623986;

  public static final int home_bg_detail_bottom_10 = 2131623987;

  public static final int home_bg_detail_bottom_normal = 2131623988;

  public static final int home_bg_detail_chosen_bottom_1 = 2131623989;

  public static final int home_bg_detail_chosen_bottom_10 = 2131623990;

  public static final int home_bg_detail_chosen_bottom_normal = 2131623991;

  public static final int home_bg_sweep_stakes_bottom = 2131623992;

  public static final int home_bg_sweep_stakes_choose = 2131623993;

  public static final int home_bg_sweep_stakes_gift = 2131623994;

  public static final int home_bg_sweep_stakes_shadow = 2131623995;

  public static final int home_bg_winning_git_body_1 = 2131623996;

  public static final int home_btn_sweep_takes = 2131623997;

  public static final int home_btn_winning_gift = 2131623998;

  public static final int home_ic_home_detail_rules = 2131623999;

  public static final int home_ic_winning_gift_head = 2131624000;

  /**
   * The address marker has three fields at 2131624001 to 2131624003: a base form, _selected and
   * _unselect. Note the spelling _unselect, not _unselected, when referencing it.
   */
  public static final int ic_address_default = 2131624001;

  public static final int ic_address_default_selected = 2131624002;

  public static final int ic_address_default_unselect = 2131624003;

  public static final int ic_address_edit = 2131624004;

  public static final int ic_all_ip_img = 2131624005;

  public static final int ic_avatar_default = 2131624006;

  /**
   * ic_base_right is 2131624007 and ic_bg_box is 2131624010, so the two numbers between them
   * belong to no field.
   */
  public static final int ic_base_right = 2131624007;

  public static final int ic_bg_box = 2131624010;

  public static final int ic_bg_deposit_payment = 2131624011;

  public static final int ic_bg_dialog = 2131624012;

  public static final int ic_bg_final_payment = 2131624013;

  public static final int ic_bg_gift_detail = 2131624015;

  public static final int ic_bg_gift_detail_top = 2131624016;

  public static final int ic_bg_image = 2131624017;

  /**
   * ic_bg_image is 2131624017 and ic_bottom_bg is 2131624030. The twelve numbers between them
   * belong to no field, the widest such gap in the class.
   */
  public static final int ic_bottom_bg = 2131624030;

  public static final int ic_change_box = 2131624032;

  public static final int ic_change_box_left = 2131624033;

  public static final int ic_change_box_right = 2131624034;

  /**
   * The choice backgrounds exist for 1, 10, 5 and _all, whose values ascend in that order from
   * 2131624035 to 2131624038. No field exists for any other count.
   */
  public static final int ic_chose_bottom_bg1 = 2131624035;

  public static final int ic_chose_bottom_bg10 = 2131624036;

  public static final int ic_chose_bottom_bg5 = 2131624037;

  public static final int ic_chose_bottom_bg_all = 2131624038;

  public static final int ic_copy_img = 2131624039;

  public static final int ic_coupon_bottom = 2131624040;

  public static final int ic_coupon_details_top = 2131624041;

  public static final int ic_coupon_tag_bg = 2131624042;

  public static final int ic_delete_history = 2131624044;

  public static final int ic_deposit_btn_cancel = 2131624045;

  public static final int ic_deposit_btn_pay = 2131624046;

  public static final int ic_deposit_dialog_title = 2131624047;

  public static final int ic_detail_tab_bg = 2131624048;

  public static final int ic_dialog_box_item_bg = 2131624049;

  public static final int ic_dialog_coupon_bg = 2131624050;

  public static final int ic_dialog_coupon_commit = 2131624051;

  public static final int ic_dialog_probabilty_bg = 2131624052;

  public static final int ic_dialog_reward_bg_normal = 2131624053;

  public static final int ic_dialog_reward_bg_small = 2131624054;

  public static final int ic_dialog_reward_close = 2131624055;

  public static final int ic_dialog_reward_left_bg = 2131624056;

  public static final int ic_dialog_reward_right_bg = 2131624057;

  public static final int ic_dialog_reward_title = 2131624058;

  public static final int ic_empty_img = 2131624059;

  public static final int ic_error = 2131624060;

  public static final int ic_final_payment_title = 2131624061;

  public static final int ic_gengxin_img = 2131624062;

  /**
   * Each ic_gift_ letter from a to z has a single-letter and a doubled-letter field. Other
   * ic_gift_ names are interleaved with them, so letters are not evenly spaced: ic_gift_a is
   * 2131624063 but ic_gift_b is 2131624065.
   */
  public static final int ic_gift_a = 2131624063;

  public static final int ic_gift_aa = 2131624064;

  public static final int ic_gift_b = 2131624065;

  public static final int ic_gift_bb = 2131624066;

  /**
   * ic_gift_bg_ has doubled forms only from aa to ss, while t through z have single-letter fields
   * alone. A name built from "ic_gift_bg_" plus a doubled letter past s therefore has no field
   * here.
   */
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

  /**
   * ic_gift_bg_first, _global and _last fall between letters in value, at 2131624079, 2131624082
   * and 2131624092. They do not mark either end of the lettered range.
   */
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

  public static final int ic_gift_detail_time_bg = 2131624119;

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

  /**
   * ic_gift_item_bg and ic_gift_item_done_bg are one apart, at 2131624132 and 2131624133, and sit
   * between ic_gift_ii and ic_gift_j.
   */
  public static final int ic_gift_item_bg = 2131624132;

  public static final int ic_gift_item_done_bg = 2131624133;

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

  /**
   * ic_gift_next is 2131624144 and ic_gift_pre is 2131624150, so the two are not adjacent; letter
   * fields lie between them.
   */
  public static final int ic_gift_next = 2131624144;

  public static final int ic_gift_nn = 2131624145;

  public static final int ic_gift_o = 2131624146;

  public static final int ic_gift_oo = 2131624147;

  public static final int ic_gift_p = 2131624148;

  public static final int ic_gift_pp = 2131624149;

  public static final int ic_gift_pre = 2131624150;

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

  /**
   * ic_pelnetor_logo, at 2131624171, sits between ic_gift_zz and ic_hd_bg, so field order here
   * follows value rather than spelling.
   */
  public static final int ic_pelnetor_logo = 2131624171;

  public static final int ic_hd_bg = 2131624172;

  public static final int ic_hint_img = 2131624173;

  public static final int ic_home_detail_bottom_bg = 2131624174;

  public static final int ic_home_detail_list_bg = 2131624175;

  public static final int ic_home_detail_price_bg = 2131624176;

  public static final int ic_home_detail_top = 2131624177;

  public static final int ic_home_main_latest = 2131624178;

  public static final int ic_home_tab_bg = 2131624179;

  /**
   * ic_inventory_image is 2131624180 and ic_inventory_tag_copy is 2131624182, so 2131624181 is
   * skipped; ic_ip_bg at 2131624184 skips 2131624183 as well.
   */
  public static final int ic_inventory_image = 2131624180;

  public static final int ic_inventory_tag_copy = 2131624182;

  public static final int ic_ip_bg = 2131624184;

  public static final int ic_ip_class = 2131624185;

  public static final int ic_item_dialog_change_box_bg = 2131624187;

  public static final int ic_item_dialog_change_box_bg_done = 2131624188;

  public static final int ic_launcher = 2131624189;

  public static final int ic_loading = 2131624190;

  public static final int ic_login_bg = 2131624191;

  public static final int ic_main_none_img = 2131624192;

  public static final int ic_main_search_bg = 2131624193;

  public static final int ic_mine_address = 2131624194;

  public static final int ic_mine_bind_phone = 2131624195;

  public static final int ic_mine_flq = 2131624196;

  public static final int ic_mine_hb = 2131624197;

  public static final int ic_mine_kffw = 2131624198;

  public static final int ic_mine_setting = 2131624199;

  public static final int ic_mine_yhj = 2131624200;

  /**
   * ic_mine_yy and ic_mine_yy2 are separate ids, 2131624201 and 2131624202; the first carries no
   * numeric suffix.
   */
  public static final int ic_mine_yy = 2131624201;

  public static final int ic_mine_yy2 = 2131624202;

  public static final int ic_my_order_dzf = 2131624203;

  public static final int ic_my_order_surecc = 2131624204;

  public static final int ic_notice_tips = 2131624205;

  public static final int ic_order_wkzf = 2131624206;

  public static final int ic_package = 2131624207;

  /**
   * The ic_price_ fields run contiguously from 2131624210 to 2131624217 and include
   * ic_price_nomal, spelled exactly so. None of them shares a value with the base_ic_price_ fields
   * above.
   */
  public static final int ic_price_add = 2131624210;

  public static final int ic_price_add_disable = 2131624211;

  public static final int ic_price_bg = 2131624212;

  public static final int ic_price_down = 2131624213;

  public static final int ic_price_nomal = 2131624214;

  public static final int ic_price_reduce = 2131624215;

  public static final int ic_price_reduce_disable = 2131624216;

  public static final int ic_price_up = 2131624217;

  public static final int ic_product_category1 = 2131624218;

  /**
   * ic_refresh_hot is 2131624220 and the next field, ic_reward_dialog_cancel, is 2131624225, so
   * four numbers are unused.
   */
  public static final int ic_refresh_hot = 2131624220;

  public static final int ic_reward_dialog_cancel = 2131624225;

  public static final int ic_reward_result_bg = 2131624226;

  public static final int ic_right_grey = 2131624227;

  /**
   * ic_right_grey is 2131624227 and ic_rule is 2131624237, leaving nine numbers that belong to no
   * field.
   */
  public static final int ic_rule = 2131624237;

  public static final int ic_rule_image = 2131624238;

  public static final int ic_search_hot_img = 2131624241;

  public static final int ic_search_img = 2131624242;

  public static final int ic_select_hint = 2131624244;

  public static final int ic_shangxin_img = 2131624245;

  public static final int ic_star_b = 2131624246;

  public static final int ic_star_s = 2131624247;

  /**
   * ic_sweep_gift_bg_ repeats the suffixes of ic_gift_bg_, including first, global and last, with
   * doubled forms again only up to ss. Each sweep value equals the ic_gift_bg_ value with the same
   * suffix plus 181, e.g. 2131624067 and 2131624248 for a; this holds only for these values.
   */
  public static final int ic_sweep_gift_bg_a = 2131624248;

  public static final int ic_sweep_gift_bg_aa = 2131624249;

  public static final int ic_sweep_gift_bg_b = 2131624250;

  public static final int ic_sweep_gift_bg_bb = 2131624251;

  public static final int ic_sweep_gift_bg_c = 2131624252;

  public static final int ic_sweep_gift_bg_cc = 2131624253;

  public static final int ic_sweep_gift_bg_d = 2131624254;

  public static final int ic_sweep_gift_bg_dd = 2131624255;

  public static final int ic_sweep_gift_bg_e = 2131624256;

  public static final int ic_sweep_gift_bg_ee = 2131624257;

  public static final int ic_sweep_gift_bg_f = 2131624258;

  public static final int ic_sweep_gift_bg_ff = 2131624259;

  public static final int ic_sweep_gift_bg_first = 2131624260;

  public static final int ic_sweep_gift_bg_g = 2131624261;

  public static final int ic_sweep_gift_bg_gg = 2131624262;

  public static final int ic_sweep_gift_bg_global = 2131624263;

  public static final int ic_sweep_gift_bg_h = 2131624264;

  public static final int ic_sweep_gift_bg_hh = 2131624265;

  public static final int ic_sweep_gift_bg_i = 2131624266;

  public static final int ic_sweep_gift_bg_ii = 2131624267;

  public static final int ic_sweep_gift_bg_j = 2131624268;

  public static final int ic_sweep_gift_bg_jj = 2131624269;

  public static final int ic_sweep_gift_bg_k = 2131624270;

  public static final int ic_sweep_gift_bg_kk = 2131624271;

  public static final int ic_sweep_gift_bg_l = 2131624272;

  public static final int ic_sweep_gift_bg_last = 2131624273;

  public static final int ic_sweep_gift_bg_ll = 2131624274;

  public static final int ic_sweep_gift_bg_m = 2131624275;

  public static final int ic_sweep_gift_bg_mm = 2131624276;

  public static final int ic_sweep_gift_bg_n = 2131624277;

  public static final int ic_sweep_gift_bg_nn = 2131624278;

  public static final int ic_sweep_gift_bg_o = 2131624279;

  public static final int ic_sweep_gift_bg_oo = 2131624280;

  public static final int ic_sweep_gift_bg_p = 2131624281;

  public static final int ic_sweep_gift_bg_pp = 2131624282;

  public static final int ic_sweep_gift_bg_q = 2131624283;

  public static final int ic_sweep_gift_bg_qq = 2131624284;

  public static final int ic_sweep_gift_bg_r = 2131624285;

  public static final int ic_sweep_gift_bg_rr = 2131624286;

  public static final int ic_sweep_gift_bg_s = 2131624287;

  public static final int ic_sweep_gift_bg_ss = 2131624288;

  public static final int ic_sweep_gift_bg_t = 2131624289;

  public static final int ic_sweep_gift_bg_u = 2131624290;

  public static final int ic_sweep_gift_bg_v = 2131624291;

  public static final int ic_sweep_gift_bg_w = 2131624292;

  public static final int ic_sweep_gift_bg_x = 2131624293;

  public static final int ic_sweep_gift_bg_y = 2131624294;

  public static final int ic_sweep_gift_bg_z = 2131624295;

  /**
   * The tab icons form default/selected pairs for home, inventory, mine and roll, at 2131624296 to
   * 2131624303. In each pair the selected id is one above its default.
   */
  public static final int ic_tab_home_default = 2131624296;

  public static final int ic_tab_home_selected = 2131624297;

  public static final int ic_tab_inventory_default = 2131624298;

  public static final int ic_tab_inventory_selected = 2131624299;

  public static final int ic_tab_mine_default = 2131624300;

  public static final int ic_tab_mine_selected = 2131624301;

  public static final int ic_tab_roll_default = 2131624302;

  public static final int ic_tab_roll_selected = 2131624303;

  public static final int ic_tag_box = 2131624304;

  public static final int ic_tiaozheng_img = 2131624305;

  /**
   * ic_tiaozheng_img is 2131624305 and ic_user_img_bg is 2131624308, so two numbers between them
   * are unused.
   */
  public static final int ic_user_img_bg = 2131624308;

  public static final int ic_yushou_beibao = 2131624309;

  public static final int ic_yushou_big_logo = 2131624310;

  public static final int ic_yushou_logo = 2131624311;

  public static final int ic_zhekou_tag = 2131624312;

  public static final int ic_zs_recode = 2131624313;

  /**
   * The icon_ prefix is distinct from ic_. For example, icon_avatar_default (2131624314),
   * ic_avatar_default (2131624006) and mine_ic_avatar_def are three different ids.
   */
  public static final int icon_avatar_default = 2131624314;

  /**
   * The three coupon state icons (expired, list_unavailable and used) are contiguous at 2131624315
   * to 2131624317.
   */
  public static final int icon_coupon_expired = 2131624315;

  public static final int icon_coupon_list_unavailable = 2131624316;

  public static final int icon_coupon_used = 2131624317;

  public static final int icon_download_bg = 2131624318;

  public static final int icon_download_process = 2131624319;

  public static final int icon_empty_data = 2131624320;

  public static final int icon_final_payment_top = 2131624321;

  public static final int icon_gift_tag = 2131624323;

  public static final int icon_item_home_list_bg = 2131624325;

  public static final int icon_take_photo = 2131624332;

  public static final int icon_title_hani_coin = 2131624333;

  public static final int icon_welfare_barcode = 2131624334;

  public static final int icon_welfare_bg = 2131624335;

  /**
   * item_dialog_coupon and its _over, _over_img and _qk forms run from 2131624340 to 2131624343,
   * after four unused numbers that follow icon_welfare_bg at 2131624335.
   */
  public static final int item_dialog_coupon = 2131624340;

  public static final int item_dialog_coupon_over = 2131624341;

  public static final int item_dialog_coupon_over_img = 2131624342;

  public static final int item_dialog_coupon_qk = 2131624343;

  public static final int item_home_main_card_bg = 2131624344;

  /**
   * The mine_ic_ fields start at 2131624352, leaving 2131624345 to 2131624351 unused after
   * item_home_main_card_bg.
   */
  public static final int mine_ic_avatar_def = 2131624352;

  public static final int mine_ic_avatar_edit = 2131624353;

  public static final int mine_ic_coupon = 2131624354;

  public static final int mine_ic_hani_order = 2131624355;

  public static final int mine_ic_login_logo = 2131624356;

  /**
   * test_home_1 and test_home_2 hold the two highest values, 2131624358 and 2131624359, after
   * 2131624357 is skipped.
   */
  public static final int test_home_1 = 2131624358;

  public static final int test_home_2 = 2131624359;

  /**
   * This constructor is private and empty so that no instance can be made; without it, Java would
   * supply a public no-argument constructor.
   */
  private R$mipmap() {
  }
}
