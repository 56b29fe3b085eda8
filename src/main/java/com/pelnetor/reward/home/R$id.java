/*
 * Holds named integer identifiers as public static final int constants, with no methods and no
 * instances. Each value is a literal, so every field is a compile-time constant that javac copies
 * into any class that reads it; a value changed here reaches that class only after it is
 * recompiled. The values rise strictly from the first field to the last, so no two are equal.
 * Names are ordered by character code: uppercase before lowercase, digits before underscore, and a
 * shorter name before any longer name it is a prefix of.
 */
package com.pelnetor.reward.home;

/**
 * Resource identifier class.
 */
public final class R$id {
  /**
   * Private, and the class is final, so nothing can create or extend it. Code uses the fields only
   * through the class name, such as R$id.toolbar. Removing this constructor would let the compiler
   * add a public no-argument one, allowing pointless instances.
   */
  private R$id() {
  }

  /**
   * Smallest value in the class. The last field, zhekou_img, holds the largest, 2131297329. There
   * are 798 fields spread over that span of 1073 possible values, so the numbers are unique and
   * rising but not gap-free. Code must not compute one identifier from another by adding an
   * offset.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * Identifiers are case-sensitive. Bottom here and lowercase bottom further down are separate
   * constants with different values, 2131296263 and 2131296368. Choosing the wrong one still
   * compiles and silently yields the other number. The same holds for the pairs End/end,
   * Start/start, Top/top and Scale/scale.
   */
  public static final int Bottom = 2131296263;

  public static final int Default = 2131296265;

  /**
   * Differs from the lowercase end constant only in case. This one is 2131296266, while end is
   * 2131296518. The compiler cannot catch a mix-up between them.
   */
  public static final int End = 2131296266;

  public static final int FixedBehind = 2131296268;

  public static final int FixedFront = 2131296269;

  public static final int MatchLayout = 2131296271;

  public static final int NO_DEBUG = 2131296272;

  public static final int Oval = 2131296273;

  public static final int SHOW_ALL = 2131296275;

  public static final int SHOW_PATH = 2131296276;

  public static final int SHOW_PROGRESS = 2131296277;

  /**
   * Capitalised twin of scale, which is 2131297009. The two sort far apart because every uppercase
   * initial comes before every lowercase one.
   */
  public static final int Scale = 2131296279;

  /**
   * Holds 2131296280, while lowercase start holds 2131297070. Keep the capitalisation exactly as
   * declared when referring to it.
   */
  public static final int Start = 2131296280;

  public static final int TOP_END = 2131296281;

  public static final int TOP_START = 2131296282;

  /**
   * Last of the names with an uppercase first letter. Translate follows it only because 'o' sorts
   * before 'r' at the second character. After Translate, all names begin with a lowercase letter.
   */
  public static final int Top = 2131296283;

  public static final int Translate = 2131296284;

  /**
   * First lowercase-initial name. It comes after every uppercase-initial one because lowercase
   * letters have higher character codes than uppercase ones. For example, 'a' is 97 and 'B' is 66,
   * so accelerate follows BOTTOM_END despite the letter a.
   */
  public static final int accelerate = 2131296285;

  public static final int accessibility_action_clickable_span = 2131296286;

  /**
   * Starts a run of 32 consecutive values, 2131296287 through 2131296318, for the suffixes 0 to
   * 31. The run is ordered by string comparison, not by the numeric suffix. So the value for
   * suffix n is not 2131296287 plus n.
   */
  public static final int accessibility_custom_action_0 = 2131296287;

  public static final int accessibility_custom_action_1 = 2131296288;

  /**
   * Suffix 10 sits right after suffix 1 because the strings are compared character by character,
   * and "1" is a prefix of "10". Worked check: 2131296287 + 10 would be 2131296297, but that is
   * suffix 18. The value for suffix 10 is 2131296289.
   */
  public static final int accessibility_custom_action_10 = 2131296289;

  public static final int accessibility_custom_action_11 = 2131296290;

  public static final int accessibility_custom_action_12 = 2131296291;

  public static final int accessibility_custom_action_13 = 2131296292;

  public static final int accessibility_custom_action_14 = 2131296293;

  public static final int accessibility_custom_action_15 = 2131296294;

  public static final int accessibility_custom_action_16 = 2131296295;

  public static final int accessibility_custom_action_17 = 2131296296;

  public static final int accessibility_custom_action_18 = 2131296297;

  public static final int accessibility_custom_action_19 = 2131296298;

  /**
   * Suffix 2 comes only after every suffix from 10 to 19. The character '2' is greater than the
   * '1' that starts those names. That puts its value at 2131296299 rather than 2131296289, which
   * belongs to suffix 10.
   */
  public static final int accessibility_custom_action_2 = 2131296299;

  public static final int accessibility_custom_action_20 = 2131296300;

  public static final int accessibility_custom_action_21 = 2131296301;

  public static final int accessibility_custom_action_22 = 2131296302;

  public static final int accessibility_custom_action_23 = 2131296303;

  public static final int accessibility_custom_action_24 = 2131296304;

  public static final int accessibility_custom_action_25 = 2131296305;

  public static final int accessibility_custom_action_26 = 2131296306;

  public static final int accessibility_custom_action_27 = 2131296307;

  public static final int accessibility_custom_action_28 = 2131296308;

  public static final int accessibility_custom_action_29 = 2131296309;

  public static final int accessibility_custom_action_3 = 2131296310;

  public static final int accessibility_custom_action_30 = 2131296311;

  public static final int accessibility_custom_action_31 = 2131296312;

  public static final int accessibility_custom_action_4 = 2131296313;

  public static final int accessibility_custom_action_5 = 2131296314;

  public static final int accessibility_custom_action_6 = 2131296315;

  public static final int accessibility_custom_action_7 = 2131296316;

  public static final int accessibility_custom_action_8 = 2131296317;

  /**
   * Last of the 32-value run. Its value is 2131296318, which is 2131296287 plus 31. It has suffix
   * 9 rather than 31 because, by character order, "9" sorts after every suffix beginning with 3.
   */
  public static final int accessibility_custom_action_9 = 2131296318;

  /**
   * Sorts before action_bar because the digit '0' (code 48) is lower than the underscore (code 95)
   * at the same position. It is the next value after the accessibility run ends.
   */
  public static final int action0 = 2131296319;

  public static final int action_bar = 2131296320;

  public static final int action_bar_activity_content = 2131296321;

  public static final int action_bar_container = 2131296322;

  public static final int action_bar_root = 2131296323;

  public static final int action_bar_spinner = 2131296324;

  public static final int action_bar_subtitle = 2131296325;

  public static final int action_bar_title = 2131296326;

  public static final int action_container = 2131296327;

  public static final int action_context_bar = 2131296328;

  public static final int action_divider = 2131296329;

  public static final int action_image = 2131296330;

  public static final int action_menu_divider = 2131296331;

  public static final int action_menu_presenter = 2131296332;

  public static final int action_mode_bar = 2131296333;

  public static final int action_mode_bar_stub = 2131296334;

  public static final int action_mode_close_button = 2131296335;

  public static final int action_text = 2131296336;

  /**
   * Comes after every action_ name because the underscore (95) sorts before 's' (115). This puts
   * it after action_text and gives it the next value, 2131296337.
   */
  public static final int actions = 2131296337;

  public static final int activity_chooser_view_content = 2131296338;

  public static final int add = 2131296339;

  public static final int alertTitle = 2131296340;

  public static final int aligned = 2131296341;

  /**
   * A name that is a prefix of another sorts first. So all (2131296342) comes before all_layout
   * (2131296343), and the two are different constants.
   */
  public static final int all = 2131296342;

  public static final int all_layout = 2131296343;

  public static final int animateToEnd = 2131296345;

  public static final int animateToStart = 2131296346;

  public static final int appbar_layout = 2131296347;

  public static final int arc = 2131296348;

  public static final int asConfigured = 2131296349;

  public static final int async = 2131296350;

  public static final int auto = 2131296351;

  public static final int autoComplete = 2131296352;

  public static final int autoCompleteToEnd = 2131296353;

  public static final int autoCompleteToStart = 2131296354;

  public static final int banner = 2131296355;

  /**
   * Both banner_data_key and banner_pos_key are plain int constants like every other field here.
   * Their values, 2131296356 and 2131296359, are distinct, so using one in place of the other
   * selects a different identifier.
   */
  public static final int banner_data_key = 2131296356;

  public static final int banner_home_img = 2131296357;

  public static final int banner_img = 2131296358;

  public static final int banner_pos_key = 2131296359;

  public static final int banner_view = 2131296360;

  public static final int barrier = 2131296361;

  public static final int baseline = 2131296362;

  public static final int black_bg = 2131296365;

  public static final int blocking = 2131296366;

  public static final int bottom = 2131296368;

  public static final int bounce = 2131296369;

  public static final int box_class = 2131296370;

  public static final int box_probability = 2131296371;

  public static final int box_tag = 2131296372;

  public static final int box_type = 2131296373;

  public static final int box_type_list = 2131296374;

  public static final int box_type_view = 2131296375;

  public static final int bt_left = 2131296378;

  public static final int bt_right = 2131296379;

  /**
   * One of several similarly named cancel constants: btnCancel, cancel_button, fl_cancel, tvCancel
   * and tv_cancel. Each has its own value. Check which one a layout or caller actually declares
   * before switching between them.
   */
  public static final int btnCancel = 2131296380;

  public static final int btnSubmit = 2131296383;

  public static final int btn_again_buy = 2131296384;

  /**
   * The sequence btn_bottom_1, btn_bottom_3, btn_bottom_4 and btn_bottom_all takes consecutive
   * values, 2131296385 to 2131296388. Digits sort before letters, which is why "all" follows "4".
   */
  public static final int btn_bottom_1 = 2131296385;

  public static final int btn_bottom_3 = 2131296386;

  public static final int btn_bottom_4 = 2131296387;

  public static final int btn_bottom_all = 2131296388;

  public static final int btn_bottom_exchange = 2131296389;

  public static final int btn_bottom_final_1 = 2131296390;

  /**
   * Suffix 10 falls between suffix 1 (2131296390) and suffix 5 (2131296392) because "10" is
   * compared as text: '1' then '0' comes before '5'. Treating the suffix as an offset from
   * btn_bottom_final_1 would give the wrong constant.
   */
  public static final int btn_bottom_final_10 = 2131296391;

  /**
   * Last of the three btn_bottom_final values. It is 2131296392, even though 5 is numerically
   * smaller than 10.
   */
  public static final int btn_bottom_final_5 = 2131296392;

  public static final int btn_buy = 2131296393;

  public static final int btn_choose = 2131296394;

  public static final int btn_exchange = 2131296395;

  public static final int btn_load = 2131296397;

  public static final int btn_next = 2131296398;

  public static final int buttonPanel = 2131296400;

  public static final int bvp_layout_indicator = 2131296401;

  public static final int cancel_action = 2131296403;

  /**
   * Differs from confirm_button, dialog_button and the other button constants only by name and
   * value. Nothing in this class ties them together.
   */
  public static final int cancel_button = 2131296404;

  public static final int category = 2131296405;

  public static final int center = 2131296406;

  public static final int centerCrop = 2131296407;

  public static final int centerInside = 2131296408;

  public static final int center_horizontal = 2131296409;

  public static final int center_vertical = 2131296410;

  public static final int chain = 2131296411;

  public static final int checkbox = 2131296415;

  public static final int checked = 2131296416;

  public static final int chip = 2131296417;

  /**
   * The constants chip, chip1, chip2 and chip3 hold four consecutive values, 2131296417 to
   * 2131296420. The bare name sorts first because it is a prefix of the others.
   */
  public static final int chip1 = 2131296418;

  public static final int chip2 = 2131296419;

  public static final int chip3 = 2131296420;

  public static final int chip_group = 2131296421;

  public static final int chronometer = 2131296422;

  public static final int circle = 2131296423;

  public static final int circle_center = 2131296424;

  public static final int cl_buy_policy = 2131296427;

  public static final int cl_buy_young_rule = 2131296428;

  public static final int cl_buy_young_rule_check = 2131296429;

  public static final int cl_layout = 2131296434;

  public static final int cl_list = 2131296435;

  public static final int cl_pay_info = 2131296438;

  public static final int cl_product_info = 2131296440;

  public static final int cl_tips_info = 2131296443;

  public static final int cl_top = 2131296444;

  public static final int clamp = 2131296446;

  public static final int clear_text = 2131296447;

  public static final int clip_horizontal = 2131296448;

  public static final int clip_vertical = 2131296449;

  public static final int clockwise = 2131296450;

  public static final int collapsing_toolbar_layout = 2131296454;

  public static final int color = 2131296455;

  public static final int column = 2131296456;

  public static final int column_reverse = 2131296457;

  public static final int compress = 2131296458;

  /**
   * Holds 2131296459. The value right after it, 2131296460, belongs to container, not to another
   * button constant. Neighbouring values say nothing about related meaning.
   */
  public static final int confirm_button = 2131296459;

  public static final int container = 2131296460;

  public static final int content = 2131296461;

  public static final int contentPanel = 2131296462;

  public static final int content_container = 2131296463;

  public static final int contiguous = 2131296464;

  public static final int coordinator = 2131296465;

  public static final int cos = 2131296466;

  public static final int counterclockwise = 2131296467;

  public static final int custom = 2131296470;

  public static final int customPanel = 2131296471;

  public static final int cut = 2131296472;

  public static final int dash = 2131296473;

  public static final int dataBinding = 2131296474;

  public static final int date_picker_actions = 2131296475;

  public static final int day = 2131296476;

  public static final int decelerate = 2131296477;

  public static final int decelerateAndComplete = 2131296478;

  public static final int decor_content_parent = 2131296479;

  public static final int default_activity_button = 2131296480;

  public static final int deltaRelative = 2131296481;

  public static final int design_bottom_sheet = 2131296483;

  public static final int design_menu_item_action_area = 2131296484;

  public static final int design_menu_item_action_area_stub = 2131296485;

  public static final int design_menu_item_text = 2131296486;

  public static final int design_navigation_view = 2131296487;

  public static final int dialog_button = 2131296488;

  public static final int disjoint = 2131296494;

  public static final int down = 2131296495;

  public static final int dragDown = 2131296496;

  public static final int dragEnd = 2131296497;

  public static final int dragLeft = 2131296498;

  public static final int dragRight = 2131296499;

  public static final int dragStart = 2131296500;

  public static final int dragUp = 2131296501;

  public static final int dropdown_editable = 2131296502;

  public static final int dropdown_menu = 2131296503;

  public static final int dropdown_noneditable = 2131296504;

  public static final int easeIn = 2131296505;

  public static final int easeInOut = 2131296506;

  public static final int easeOut = 2131296507;

  public static final int edit_query = 2131296508;

  public static final int edittext_dropdown_editable = 2131296509;

  public static final int edittext_dropdown_noneditable = 2131296510;

  public static final int elastic = 2131296517;

  public static final int end = 2131296518;

  public static final int endToStart = 2131296519;

  public static final int end_padder = 2131296520;

  public static final int et_content = 2131296523;

  public static final int et_search = 2131296524;

  public static final int expand_activities_button = 2131296526;

  public static final int expanded_menu = 2131296527;

  public static final int fa_unit = 2131296528;

  public static final int fade = 2131296529;

  public static final int fahuo_img = 2131296530;

  public static final int fahuo_layout = 2131296531;

  public static final int fahuo_text = 2131296532;

  public static final int fh_sm = 2131296533;

  public static final int fill = 2131296534;

  public static final int fill_horizontal = 2131296535;

  public static final int fill_vertical = 2131296536;

  public static final int filled = 2131296537;

  public static final int fitCenter = 2131296538;

  public static final int fitEnd = 2131296539;

  public static final int fitStart = 2131296540;

  public static final int fitXY = 2131296542;

  public static final int fixed = 2131296543;

  public static final int flToolbarRight = 2131296545;

  public static final int fl_bg = 2131296546;

  public static final int fl_bottom_background = 2131296547;

  public static final int fl_cancel = 2131296548;

  public static final int fl_dis_touch = 2131296549;

  public static final int fl_exchange = 2131296550;

  public static final int fl_gift_background = 2131296551;

  public static final int fl_image = 2131296552;

  public static final int fl_pay = 2131296554;

  public static final int fl_tab = 2131296555;

  public static final int flex_end = 2131296556;

  public static final int flex_start = 2131296557;

  public static final int flip = 2131296558;

  public static final int floating = 2131296559;

  public static final int foreground = 2131296560;

  public static final int forever = 2131296561;

  public static final int fragment_container = 2131296562;

  public static final int fragment_container_view_tag = 2131296563;

  public static final int fuli_recycle = 2131296564;

  public static final int fullscreen_header = 2131296565;

  public static final int ghost_view = 2131296566;

  public static final int ghost_view_holder = 2131296567;

  public static final int glide_custom_view_target_tag = 2131296568;

  public static final int gone = 2131296569;

  public static final int group_divider = 2131296572;

  public static final int guide = 2131296575;

  public static final int guideline = 2131296576;

  public static final int header_title = 2131296577;

  public static final int hierarchy = 2131296579;

  public static final int hint_text = 2131296580;

  public static final int hint_text2 = 2131296581;

  public static final int history_flex = 2131296582;

  public static final int history_title = 2131296583;

  public static final int home = 2131296584;

  public static final int honorRequest = 2131296586;

  public static final int horizontal = 2131296587;

  public static final int hot_flex = 2131296588;

  public static final int hot_title = 2131296589;

  public static final int hour = 2131296590;

  public static final int ic_final_payment_title = 2131296595;

  public static final int ic_gift_deposit_cancel = 2131296596;

  public static final int ic_price_img = 2131296597;

  public static final int icon = 2131296599;

  public static final int icon_group = 2131296600;

  public static final int ignore = 2131296602;

  public static final int ignoreRequest = 2131296603;

  public static final int image = 2131296604;

  public static final int immersion_fits_layout_overlap = 2131296605;

  public static final int immersion_navigation_bar_view = 2131296606;

  public static final int immersion_status_bar_view = 2131296607;

  public static final int include_toolbar = 2131296608;

  public static final int indicator_container = 2131296610;

  public static final int indicator_tv_name = 2131296612;

  public static final int info = 2131296613;

  public static final int invisible = 2131296614;

  public static final int inward = 2131296615;

  public static final int ip_filter_layout = 2131296616;

  public static final int ip_img = 2131296617;

  public static final int ip_layout = 2131296618;

  public static final int ip_name = 2131296619;

  public static final int isexpand = 2131296620;

  public static final int italic = 2131296621;

  /**
   * The constants item1 to item4 hold consecutive values, 2131296622 to 2131296625, because
   * single-digit suffixes sort in numeric order. A fifth suffix of 10 or more would break that
   * match, as the btn_bottom_final run shows.
   */
  public static final int item1 = 2131296622;

  public static final int item2 = 2131296623;

  public static final int item3 = 2131296624;

  public static final int item4 = 2131296625;

  /**
   * Not the same constant as iv_gift_pic (2131296729), even though the names share a stem. The
   * item_ prefix moves it much earlier in the sort, to 2131296628.
   */
  public static final int item_civ_gift_pic = 2131296628;

  public static final int item_cl_bg = 2131296629;

  public static final int item_cl_logo = 2131296630;

  public static final int item_fl_logo = 2131296632;

  public static final int item_iv_choose = 2131296634;

  public static final int item_iv_close = 2131296635;

  public static final int item_iv_coupon_status = 2131296637;

  public static final int item_iv_logo = 2131296638;

  public static final int item_iv_payway_logo = 2131296639;

  public static final int item_iv_select = 2131296640;

  public static final int item_search_tab = 2131296647;

  public static final int item_touch_helper_previous_elevation = 2131296649;

  public static final int item_tv_coupon_amount = 2131296653;

  public static final int item_tv_coupon_amount_tag = 2131296654;

  public static final int item_tv_coupon_box_name = 2131296655;

  public static final int item_tv_coupon_id = 2131296656;

  public static final int item_tv_coupon_mode = 2131296657;

  public static final int item_tv_coupon_scope = 2131296658;

  public static final int item_tv_coupon_time = 2131296659;

  public static final int item_tv_coupon_type = 2131296660;

  public static final int item_tv_gift_name = 2131296665;

  public static final int item_tv_gift_type = 2131296668;

  public static final int item_tv_name = 2131296681;

  public static final int item_tv_payway_name = 2131296684;

  public static final int item_tv_price = 2131296686;

  public static final int item_tv_type = 2131296690;

  public static final int item_ys_logo = 2131296692;

  public static final int ivMessageDot = 2131296693;

  public static final int ivToolbarBack = 2131296694;

  public static final int iv_action = 2131296695;

  public static final int iv_avatar = 2131296697;

  public static final int iv_bg = 2131296699;

  public static final int iv_bg_gift_detail = 2131296700;

  public static final int iv_bg_gift_detail_top = 2131296701;

  public static final int iv_box_bg = 2131296707;

  public static final int iv_buy_policy_check = 2131296709;

  public static final int iv_change_box = 2131296711;

  public static final int iv_change_next = 2131296712;

  public static final int iv_change_pre = 2131296713;

  public static final int iv_check = 2131296714;

  public static final int iv_choose_no = 2131296715;

  public static final int iv_choose_use = 2131296716;

  public static final int iv_close = 2131296717;

  public static final int iv_content = 2131296718;

  public static final int iv_delete_history = 2131296721;

  public static final int iv_empty_data = 2131296724;

  public static final int iv_final_payment_title = 2131296725;

  public static final int iv_gift_bg = 2131296727;

  public static final int iv_gift_img = 2131296728;

  public static final int iv_gift_pic = 2131296729;

  public static final int iv_gift_pic_bg = 2131296730;

  public static final int iv_gift_price_bg = 2131296731;

  public static final int iv_gift_tag = 2131296732;

  public static final int iv_gift_type = 2131296733;

  public static final int iv_image = 2131296735;

  public static final int iv_luck_bg = 2131296739;

  public static final int iv_member_avatars = 2131296740;

  public static final int iv_next = 2131296741;

  public static final int iv_number_add = 2131296742;

  public static final int iv_number_reduce = 2131296743;

  public static final int iv_pre = 2131296745;

  public static final int iv_product = 2131296746;

  public static final int iv_product_logo = 2131296747;

  public static final int iv_rules = 2131296758;

  /**
   * Holds 2131296760; iv_star_2 follows with 2131296761. The two values are adjacent only because
   * no other name sorts between them.
   */
  public static final int iv_star_1 = 2131296760;

  public static final int iv_star_2 = 2131296761;

  public static final int iv_sweep_stakes_choose = 2131296762;

  public static final int iv_sweep_stakes_shadow = 2131296763;

  public static final int iv_title = 2131296764;

  public static final int jumpToEnd = 2131296768;

  public static final int jumpToStart = 2131296769;

  public static final int labeled = 2131296770;

  public static final int layout = 2131296771;

  public static final int layout_anim = 2131296772;

  public static final int left = 2131296774;

  public static final int leftToRight = 2131296775;

  public static final int line = 2131296776;

  /**
   * Adjacent to line3 (2131296777 and 2131296778) although no line2 constant exists. Consecutive
   * values therefore do not prove that a numbered series has no missing members.
   */
  public static final int line1 = 2131296777;

  public static final int line3 = 2131296778;

  public static final int linear = 2131296780;

  public static final int listMode = 2131296781;

  public static final int list_item = 2131296782;

  public static final int ll_before_download = 2131296783;

  public static final int ll_bottom = 2131296784;

  public static final int ll_box_count = 2131296785;

  public static final int ll_buy_count = 2131296786;

  public static final int ll_card = 2131296787;

  public static final int ll_choose_no = 2131296788;

  public static final int ll_choose_use = 2131296789;

  public static final int ll_coins = 2131296792;

  public static final int ll_content = 2131296793;

  public static final int ll_coupon = 2131296794;

  public static final int ll_deposit = 2131296796;

  public static final int ll_gift_bg = 2131296797;

  public static final int ll_gift_info = 2131296798;

  public static final int ll_gift_name = 2131296799;

  public static final int ll_gift_pics = 2131296800;

  public static final int ll_gift_price = 2131296801;

  public static final int ll_gift_probability = 2131296802;

  public static final int ll_gift_rate = 2131296803;

  public static final int ll_gift_type = 2131296804;

  public static final int ll_inventory = 2131296806;

  public static final int ll_left = 2131296807;

  public static final int ll_luck_reward = 2131296808;

  public static final int ll_order_pay_detail = 2131296809;

  public static final int ll_price = 2131296812;

  public static final int ll_pro = 2131296813;

  public static final int ll_product_number = 2131296814;

  public static final int ll_product_title = 2131296815;

  public static final int ll_receive_benefits = 2131296816;

  public static final int ll_right = 2131296820;

  public static final int ll_rule = 2131296823;

  public static final int ll_young_rule = 2131296828;

  public static final int ll_zs_recode = 2131296829;

  public static final int loadProgress = 2131296830;

  public static final int load_more_load_complete_view = 2131296831;

  public static final int load_more_load_end_view = 2131296832;

  public static final int load_more_load_fail_view = 2131296833;

  public static final int load_more_loading_view = 2131296834;

  public static final int loading_progress = 2131296835;

  public static final int loading_text = 2131296836;

  public static final int marquee_ly = 2131296837;

  public static final int masked = 2131296838;

  public static final int material_clock_display = 2131296839;

  public static final int material_clock_face = 2131296840;

  public static final int material_clock_hand = 2131296841;

  public static final int material_clock_period_am_button = 2131296842;

  public static final int material_clock_period_pm_button = 2131296843;

  public static final int material_clock_period_toggle = 2131296844;

  public static final int material_hour_text_input = 2131296845;

  public static final int material_hour_tv = 2131296846;

  public static final int material_label = 2131296847;

  public static final int material_minute_text_input = 2131296848;

  public static final int material_minute_tv = 2131296849;

  public static final int material_textinput_timepicker = 2131296850;

  public static final int material_timepicker_cancel_button = 2131296851;

  public static final int material_timepicker_container = 2131296852;

  public static final int material_timepicker_edit_text = 2131296853;

  public static final int material_timepicker_mode_button = 2131296854;

  public static final int material_timepicker_ok_button = 2131296855;

  public static final int material_timepicker_view = 2131296856;

  public static final int material_value_index = 2131296857;

  public static final int matrix = 2131296858;

  public static final int media_actions = 2131296859;

  public static final int message = 2131296860;

  public static final int middle = 2131296861;

  public static final int min = 2131296862;

  public static final int mini = 2131296863;

  public static final int mirror = 2131296864;

  public static final int ml_gift_info = 2131296865;

  public static final int month = 2131296866;

  public static final int month_grid = 2131296867;

  public static final int month_navigation_bar = 2131296868;

  public static final int month_navigation_fragment_toggle = 2131296869;

  public static final int month_navigation_next = 2131296870;

  public static final int month_navigation_previous = 2131296871;

  public static final int month_title = 2131296872;

  public static final int motion_base = 2131296873;

  public static final int mtrl_anchor_parent = 2131296874;

  public static final int mtrl_calendar_day_selector_frame = 2131296875;

  public static final int mtrl_calendar_days_of_week = 2131296876;

  public static final int mtrl_calendar_frame = 2131296877;

  public static final int mtrl_calendar_main_pane = 2131296878;

  public static final int mtrl_calendar_months = 2131296879;

  public static final int mtrl_calendar_selection_frame = 2131296880;

  public static final int mtrl_calendar_text_input_frame = 2131296881;

  public static final int mtrl_calendar_year_selector_frame = 2131296882;

  public static final int mtrl_card_checked_layer_id = 2131296883;

  public static final int mtrl_child_content_container = 2131296884;

  public static final int mtrl_internal_children_alpha_tag = 2131296885;

  public static final int mtrl_motion_snapshot_view = 2131296886;

  public static final int mtrl_picker_fullscreen = 2131296887;

  public static final int mtrl_picker_header = 2131296888;

  public static final int mtrl_picker_header_selection_text = 2131296889;

  public static final int mtrl_picker_header_title_and_selection = 2131296890;

  public static final int mtrl_picker_header_toggle = 2131296891;

  public static final int mtrl_picker_text_input_date = 2131296892;

  public static final int mtrl_picker_text_input_range_end = 2131296893;

  public static final int mtrl_picker_text_input_range_start = 2131296894;

  public static final int mtrl_picker_title_text = 2131296895;

  public static final int mtrl_view_tag_bottom_padding = 2131296896;

  public static final int multi_page = 2131296897;

  public static final int multi_page_overlap = 2131296898;

  public static final int multi_page_scale = 2131296899;

  public static final int multiply = 2131296900;

  public static final int nav_controller_view_tag = 2131296902;

  public static final int nav_host_fragment_container = 2131296903;

  public static final int navigation_bar_item_active_indicator_view = 2131296904;

  public static final int navigation_bar_item_icon_container = 2131296905;

  public static final int navigation_bar_item_icon_view = 2131296906;

  public static final int navigation_bar_item_labels_group = 2131296907;

  public static final int navigation_bar_item_large_label_view = 2131296908;

  public static final int navigation_bar_item_small_label_view = 2131296909;

  public static final int navigation_header_container = 2131296910;

  /**
   * Differs from none_layout (2131296914) only by suffix. Because it is a prefix of that name, it
   * sorts first.
   */
  public static final int none = 2131296913;

  public static final int none_layout = 2131296914;

  public static final int normal = 2131296915;

  public static final int notification_background = 2131296916;

  public static final int notification_main_column = 2131296917;

  public static final int notification_main_column_container = 2131296918;

  public static final int nowrap = 2131296919;

  public static final int off = 2131296920;

  public static final int old_price = 2131296921;

  public static final int on = 2131296922;

  public static final int onAttachStateChangeListener = 2131296923;

  public static final int onDateChanged = 2131296924;

  /**
   * The constants options1, options2 and options3 take consecutive values, 2131296925 to
   * 2131296927. The next value, 2131296928, belongs to optionspicker, because digits sort before
   * letters.
   */
  public static final int options1 = 2131296925;

  public static final int options2 = 2131296926;

  public static final int options3 = 2131296927;

  public static final int optionspicker = 2131296928;

  public static final int outline = 2131296930;

  public static final int outmost_container = 2131296931;

  public static final int outward = 2131296932;

  public static final int packed = 2131296933;

  public static final int parallax = 2131296934;

  public static final int parent = 2131296935;

  public static final int parentPanel = 2131296936;

  public static final int parentRelative = 2131296937;

  public static final int parent_matrix = 2131296938;

  public static final int parent_view = 2131296939;

  public static final int password_toggle = 2131296940;

  public static final int path = 2131296941;

  public static final int pathRelative = 2131296942;

  public static final int percent = 2131296944;

  public static final int pin = 2131296946;

  public static final int position = 2131296947;

  public static final int postLayout = 2131296948;

  public static final int price = 2131296951;

  public static final int price_dis = 2131296952;

  public static final int price_unit = 2131296953;

  public static final int progressBar = 2131296954;

  public static final int progress_circular = 2131296955;

  public static final int progress_horizontal = 2131296956;

  public static final int radio = 2131296957;

  public static final int rb_pool = 2131296959;

  public static final int rb_pool_layout = 2131296960;

  public static final int rb_record = 2131296961;

  public static final int rb_record_layout = 2131296962;

  public static final int rectangles = 2131296963;

  public static final int recycle_ip = 2131296964;

  /**
   * Not the same constant as recyclerView (2131296966), which is one value higher. The underscore
   * (95) sorts before 'r' (114), so recycle_view comes first. Keep the two spellings apart when
   * referring to them.
   */
  public static final int recycle_view = 2131296965;

  public static final int recyclerView = 2131296966;

  public static final int refresh_hot = 2131296967;

  public static final int refresh_layout = 2131296968;

  public static final int repeat = 2131296969;

  public static final int reverseSawtooth = 2131296970;

  public static final int right = 2131296971;

  public static final int rightImage = 2131296972;

  public static final int rightToLeft = 2131296973;

  public static final int right_icon = 2131296974;

  public static final int right_side = 2131296975;

  public static final int rl_gift_background = 2131296976;

  public static final int rl_root = 2131296977;

  public static final int root_img = 2131296978;

  public static final int round_rect = 2131296979;

  public static final int rounded = 2131296980;

  public static final int row = 2131296981;

  public static final int row_index_key = 2131296982;

  public static final int row_reverse = 2131296983;

  public static final int rtl = 2131296984;

  public static final int rv_box_des_list = 2131296986;

  public static final int rv_box_list = 2131296987;

  public static final int rv_coupon_use = 2131296988;

  public static final int rv_coupon_useless = 2131296989;

  public static final int rv_gift = 2131296990;

  /**
   * The series rv_gift_01 to rv_gift_05 uses two-digit suffixes, so text order matches numeric
   * order. The values run 2131296991 to 2131296995. Suffix n therefore equals 2131296990 plus n
   * here, which holds for no unpadded series in this class.
   */
  public static final int rv_gift_01 = 2131296991;

  public static final int rv_gift_02 = 2131296992;

  public static final int rv_gift_03 = 2131296993;

  public static final int rv_gift_04 = 2131296994;

  public static final int rv_gift_05 = 2131296995;

  public static final int rv_gift_detail = 2131296996;

  public static final int rv_gift_list = 2131296997;

  public static final int rv_gift_tab = 2131296998;

  public static final int rv_gift_type_list = 2131296999;

  public static final int rv_list = 2131297000;

  public static final int rv_payway = 2131297002;

  public static final int rv_person_list = 2131297003;

  public static final int rv_topbar = 2131297005;

  public static final int save_non_transition_alpha = 2131297006;

  public static final int save_overlay_view = 2131297007;

  public static final int sawtooth = 2131297008;

  public static final int scale = 2131297009;

  public static final int screen = 2131297010;

  public static final int scrollIndicatorDown = 2131297012;

  public static final int scrollIndicatorUp = 2131297013;

  /**
   * Paired by name with scroll_view (2131297015), one value higher. The uppercase 'V' (86) sorts
   * before the underscore (95). Mixing the two spellings compiles without complaint and gives a
   * different number.
   */
  public static final int scrollView = 2131297014;

  public static final int scroll_view = 2131297015;

  public static final int scrollable = 2131297016;

  public static final int search = 2131297017;

  public static final int search_badge = 2131297018;

  public static final int search_bar = 2131297019;

  public static final int search_button = 2131297020;

  public static final int search_close_btn = 2131297021;

  public static final int search_edit_frame = 2131297022;

  public static final int search_go_btn = 2131297023;

  public static final int search_mag_icon = 2131297024;

  public static final int search_plate = 2131297025;

  public static final int search_src_text = 2131297026;

  public static final int search_voice_btn = 2131297027;

  public static final int second = 2131297028;

  public static final int select_dialog_listview = 2131297029;

  public static final int selected = 2131297030;

  public static final int selection_type = 2131297031;

  public static final int shortcut = 2131297033;

  public static final int shouhou_img = 2131297034;

  public static final int shouhou_layout = 2131297035;

  public static final int shouhou_text = 2131297036;

  public static final int sin = 2131297040;

  public static final int slide = 2131297042;

  public static final int smart_refresh = 2131297043;

  public static final int smooth = 2131297044;

  public static final int snackbar_action = 2131297045;

  public static final int snackbar_text = 2131297046;

  public static final int space = 2131297049;

  public static final int space_around = 2131297050;

  public static final int space_between = 2131297051;

  public static final int space_evenly = 2131297052;

  public static final int spacer = 2131297053;

  public static final int special_effects_controller_view_tag = 2131297054;

  public static final int spline = 2131297055;

  public static final int split_action_bar = 2131297056;

  public static final int spread = 2131297057;

  public static final int spread_inside = 2131297058;

  public static final int square = 2131297059;

  public static final int src_atop = 2131297060;

  public static final int src_in = 2131297061;

  public static final int src_over = 2131297062;

  public static final int srl_classics_arrow = 2131297063;

  public static final int srl_classics_center = 2131297064;

  public static final int srl_classics_progress = 2131297065;

  public static final int srl_classics_title = 2131297066;

  public static final int srl_classics_update = 2131297067;

  public static final int srl_tag = 2131297068;

  public static final int standard = 2131297069;

  public static final int start = 2131297070;

  public static final int startHorizontal = 2131297071;

  public static final int startToEnd = 2131297072;

  public static final int startVertical = 2131297073;

  public static final int staticLayout = 2131297074;

  public static final int staticPostLayout = 2131297075;

  public static final int status_bar_latest_event_content = 2131297076;

  public static final int stop = 2131297077;

  public static final int stretch = 2131297078;

  public static final int submenuarrow = 2131297079;

  public static final int submit_area = 2131297080;

  public static final int tabMode = 2131297083;

  public static final int tab_img = 2131297084;

  public static final int tab_text = 2131297085;

  public static final int tagViewHolder = 2131297086;

  public static final int tag_accessibility_actions = 2131297087;

  public static final int tag_accessibility_clickable_spans = 2131297088;

  public static final int tag_accessibility_heading = 2131297089;

  public static final int tag_accessibility_pane_title = 2131297090;

  public static final int tag_on_apply_window_listener = 2131297091;

  public static final int tag_on_receive_content_listener = 2131297092;

  public static final int tag_on_receive_content_mime_types = 2131297093;

  public static final int tag_screen_reader_focusable = 2131297094;

  public static final int tag_state_description = 2131297095;

  public static final int tag_transition_group = 2131297096;

  public static final int tag_unhandled_key_event_manager = 2131297097;

  public static final int tag_unhandled_key_listeners = 2131297098;

  public static final int tag_window_insets_animation_callback = 2131297099;

  public static final int test_checkbox_android_button_tint = 2131297100;

  public static final int test_checkbox_app_button_tint = 2131297101;

  public static final int test_radiobutton_android_button_tint = 2131297102;

  public static final int test_radiobutton_app_button_tint = 2131297103;

  public static final int text = 2131297104;

  public static final int text2 = 2131297105;

  public static final int textSpacerNoButtons = 2131297107;

  public static final int textSpacerNoTitle = 2131297108;

  public static final int textWatcher = 2131297111;

  public static final int text_input_end_icon = 2131297112;

  public static final int text_input_error_icon = 2131297113;

  public static final int text_input_start_icon = 2131297114;

  public static final int textinput_counter = 2131297115;

  public static final int textinput_error = 2131297116;

  public static final int textinput_helper_text = 2131297117;

  public static final int textinput_placeholder = 2131297118;

  public static final int textinput_prefix_text = 2131297119;

  public static final int textinput_suffix_text = 2131297120;

  public static final int time = 2131297121;

  public static final int timepicker = 2131297122;

  /**
   * Separate from tvTitle (2131297145), tv_title (2131297290) and header_title (2131296577). Each
   * is its own constant, so code reading one does not see the others.
   */
  public static final int title = 2131297123;

  public static final int titleDividerNoCustom = 2131297124;

  public static final int title_container = 2131297125;

  public static final int title_template = 2131297126;

  public static final int toolbar = 2131297128;

  public static final int top = 2131297129;

  public static final int topPanel = 2131297130;

  public static final int touch_outside = 2131297133;

  public static final int transition_current_scene = 2131297136;

  public static final int transition_layout_save = 2131297137;

  public static final int transition_position = 2131297138;

  public static final int transition_scene_layoutid_cache = 2131297139;

  public static final int transition_transform = 2131297140;

  public static final int triangle = 2131297141;

  /**
   * Distinct from tv_cancel (2131297170). Capital 'C' sorts before the underscore, so the
   * camel-case name comes first and gets the lower value.
   */
  public static final int tvCancel = 2131297142;

  public static final int tvCommit = 2131297143;

  public static final int tvMessage = 2131297144;

  /**
   * Camel-case twin of tv_title. The two values, 2131297145 and 2131297290, are far apart because
   * every tv_ name sorts after every tv name with a capital letter.
   */
  public static final int tvTitle = 2131297145;

  public static final int tvToolbarRight = 2131297146;

  public static final int tvToolbarTitle = 2131297147;

  public static final int tv_all_pay_price = 2131297153;

  public static final int tv_all_pay_price_px = 2131297154;

  public static final int tv_all_pay_price_tag = 2131297155;

  public static final int tv_all_pay_price_title = 2131297156;

  /**
   * Among the three tv_bottom_price names, the order is five, one, ten: alphabetical, not numeric.
   * So this holds the lowest value, 2131297159, even though its word means the middle quantity.
   */
  public static final int tv_bottom_price_five = 2131297159;

  public static final int tv_bottom_price_one = 2131297160;

  /**
   * Highest of the three tv_bottom_price constants, at 2131297161, only because 't' sorts after
   * 'f' and 'o'.
   */
  public static final int tv_bottom_price_ten = 2131297161;

  public static final int tv_bottom_title_all = 2131297162;

  public static final int tv_bottom_title_number = 2131297163;

  public static final int tv_bottom_total_price = 2131297164;

  public static final int tv_buy_count = 2131297166;

  public static final int tv_buy_policy_part_01 = 2131297167;

  public static final int tv_buy_policy_part_02 = 2131297168;

  public static final int tv_buy_young_rule_part_01 = 2131297169;

  /**
   * Holds 2131297170. Compare tvCancel at 2131297142: a capital letter after "tv" sorts before the
   * underscore, so the camel-case form always comes first.
   */
  public static final int tv_cancel = 2131297170;

  public static final int tv_cancel_info = 2131297171;

  public static final int tv_check_info = 2131297172;

  public static final int tv_choose_use_coin = 2131297173;

  public static final int tv_choose_use_money = 2131297174;

  public static final int tv_coins_number = 2131297175;

  public static final int tv_coins_title = 2131297176;

  public static final int tv_content = 2131297177;

  public static final int tv_coupon_count = 2131297179;

  public static final int tv_coupon_number = 2131297182;

  public static final int tv_current_box = 2131297189;

  public static final int tv_deposit_coins_number = 2131297193;

  public static final int tv_deposit_count = 2131297194;

  public static final int tv_desc_info = 2131297197;

  public static final int tv_detail_box_count = 2131297198;

  public static final int tv_download_info = 2131297199;

  public static final int tv_empty_data = 2131297200;

  public static final int tv_final_pay_count = 2131297203;

  public static final int tv_final_payment_info = 2131297204;

  public static final int tv_gift_count = 2131297206;

  public static final int tv_gift_info = 2131297207;

  public static final int tv_gift_name = 2131297208;

  public static final int tv_gift_price = 2131297209;

  public static final int tv_gift_price_sub = 2131297210;

  public static final int tv_gift_probability = 2131297211;

  public static final int tv_gift_tab_name = 2131297212;

  public static final int tv_gift_type_name = 2131297213;

  public static final int tv_gift_type_tab = 2131297214;

  public static final int tv_hani_coin_count = 2131297215;

  public static final int tv_home_detail_rules = 2131297216;

  public static final int tv_key = 2131297217;

  public static final int tv_left = 2131297219;

  public static final int tv_luck_name = 2131297222;

  public static final int tv_number = 2131297229;

  public static final int tv_probability = 2131297235;

  public static final int tv_product_count = 2131297236;

  public static final int tv_product_name = 2131297239;

  public static final int tv_product_price = 2131297242;

  public static final int tv_prompt = 2131297243;

  public static final int tv_receive_benefits = 2131297244;

  public static final int tv_remaining_box = 2131297245;

  public static final int tv_right = 2131297257;

  public static final int tv_search = 2131297268;

  public static final int tv_sell_done = 2131297271;

  public static final int tv_split = 2131297272;

  public static final int tv_tab_text = 2131297275;

  public static final int tv_tips_message = 2131297288;

  public static final int tv_tips_title = 2131297289;

  public static final int tv_title = 2131297290;

  public static final int tv_update_time = 2131297291;

  public static final int tv_use_title = 2131297292;

  public static final int tv_useless_title = 2131297293;

  public static final int tv_value = 2131297296;

  public static final int tv_version_code = 2131297297;

  public static final int unchecked = 2131297299;

  public static final int uniform = 2131297300;

  public static final int unlabeled = 2131297301;

  public static final int up = 2131297302;

  public static final int user_img = 2131297304;

  public static final int user_layout = 2131297306;

  public static final int user_name = 2131297307;

  public static final int vertical = 2131297308;

  /**
   * Differs from view_pager2 (2131297312) in spelling and value. Capital 'P' (80) sorts before the
   * underscore (95), but both sort after viewPager's shorter sibling names only by character
   * comparison, not by meaning.
   */
  public static final int viewPager = 2131297309;

  public static final int view_offset_helper = 2131297311;

  public static final int view_pager2 = 2131297312;

  public static final int view_space = 2131297313;

  public static final int view_tree_lifecycle_owner = 2131297314;

  public static final int view_tree_saved_state_registry_owner = 2131297315;

  public static final int view_tree_view_model_store_owner = 2131297316;

  public static final int visible = 2131297317;

  public static final int visible_removing_fragment_view_tag = 2131297318;

  public static final int vp_main = 2131297319;

  public static final int webContent = 2131297320;

  public static final int withinBounds = 2131297322;

  public static final int worm = 2131297323;

  /**
   * A prefix of wrap_content and wrap_reverse, so it sorts before both. The three hold consecutive
   * values, 2131297324 to 2131297326.
   */
  public static final int wrap = 2131297324;

  /**
   * Its value sits between wrap and wrap_reverse because 'c' sorts before 'r' after the shared
   * "wrap_". Renaming any of the three would move where it falls in the order.
   */
  public static final int wrap_content = 2131297325;

  public static final int wrap_reverse = 2131297326;

  public static final int year = 2131297327;

  public static final int zero_corner_chip = 2131297328;

  /**
   * Largest value in the class, 2131297329. It is still 16186318 below Integer.MAX_VALUE,
   * 2147483647, so each literal here fits in an int without overflow. Every field holds a positive
   * number, so none equals 0 or any negative int.
   */
  public static final int zhekou_img = 2131297329;
}
