/*
 * Collects route path strings for activities. Each is built at compile time from a private module
 * prefix (/main, /home, /inventory, /roll or /mine) followed by "/activity/" and a screen name.
 * The prefixes are private, so callers see only the full paths. Because every value is a const, it
 * is inlined wherever it is used, and changing one means rebuilding the code that uses it. The
 * value, not the constant's name, is the path string that ends up in use, and in several places
 * the two differ.
 */
package com.pelnetor.reward.framework.constant

object ActivityPath {

    private const val MAIN_PATH = "/main"

    /**
     * Unlike the other modules, the main module's path has no screen name and resolves to
     * "/main/activity". It also serves as the prefix for the pay result path below.
     */
    const val MAIN_ACTIVITY = "$MAIN_PATH/activity"

    /**
     * Resolves to "/main/activity/PayResultActivity", which has the same shape as the paths in the
     * other modules.
     */
    const val MAIN_ACTIVITY_PAY_RESULT_ACTIVITY = "$MAIN_ACTIVITY/PayResultActivity"

    /**
     * 首页
     */
    private const val HOME_PATH = "/home"

    /**
     * The value ends in HomeDetailV3Activity rather than in the name this constant carries, so it
     * resolves to "/home/activity/HomeDetailV3Activity".
     */
    const val HOME_PATH_HomeDetailChosenRewardActivity = "$HOME_PATH/activity/HomeDetailV3Activity"

    const val HOME_PATH_HomeDetailV2Activity = "$HOME_PATH/activity/HomeDetailV2Activity"

    const val HOME_PATH_SearchAllActivity = "$HOME_PATH/activity/SearchAllActivity"

    const val HOME_PATH_HomeDetailActivity = "$HOME_PATH/activity/HomeDetailActivity"

    /**
     * Home paths follow one pattern. For example, this one resolves to
     * "/home/activity/HaniCardInfoActivity".
     */
    const val HOME_PATH_HaniCardInfoActivity = "$HOME_PATH/activity/HaniCardInfoActivity"

    const val HOME_PATH_AllIPActivity = "$HOME_PATH/activity/AllIPActivity"

    const val HOME_PATH_DiscountListActivity = "$HOME_PATH/activity/DiscountListActivity"

    const val HOME_PATH_DepositBuyDialogActivity = "$HOME_PATH/activity/DepositBuyDialogActivity"

    const val HOME_PATH_HaniCoinChooseActivity = "$HOME_PATH/activity/HaniCoinChooseActivity"

    const val HOME_PATH_CouponChooseActivity = "$HOME_PATH/activity/CouponChooseActivity"

    const val HOME_PATH_CaseGiftRateActivity = "$HOME_PATH/activity/CaseGiftRateActivity"

    const val HOME_PATH_CaseChosenGiftRateActivity = "$HOME_PATH/activity/CaseChosenGiftRateActivity"

    const val HOME_PATH_CaseGiftPayDetailActivity = "$HOME_PATH/activity/CaseGiftPayDetailActivity"

    const val HOME_PATH_HomeGiftDetailActivity = "$HOME_PATH/activity/HomeGiftDetailActivity"

    const val HOME_PATH_HdDetailsActivity = "$HOME_PATH/activity/HdDetailsActivity"

    /**
     * 盒柜
     */
    private const val INVENTORY_PATH = "/inventory"

    const val INVENTORY_PATH_InventoryShipOrderActivity = "$INVENTORY_PATH/activity/InventoryShipOrderActivity"

    /**
     * The last segment is DeliveryDetailActivity, giving
     * "/inventory/activity/DeliveryDetailActivity".
     */
    const val INVENTORY_PATH_PickedUpLogisticsDetailActivity = "$INVENTORY_PATH/activity/DeliveryDetailActivity"

    /**
     * Despite the MINE_PATH in its name, this path is built on the inventory prefix. Its last
     * segment repeats the constant's full name, giving
     * "/inventory/activity/MINE_PATH_TabInventoryActivity".
     */
    const val MINE_PATH_TabInventoryActivity = "$INVENTORY_PATH/activity/MINE_PATH_TabInventoryActivity"

    /**
     * 摇一摇
     */
    private const val ROLL_PATH = "/roll"

    /**
     * Roll paths resolve in the same way, for example "/roll/activity/RollRoomDetailActivity".
     */
    const val ROLL_PATH_RollRoomDetailActivity = "$ROLL_PATH/activity/RollRoomDetailActivity"

    const val ROLL_PATH_CreateRollRoomActivity = "$ROLL_PATH/activity/CreateRollRoomActivity"

    const val ROLL_PATH_RollSelectRewardActivity = "$ROLL_PATH/activity/RollSelectRewardActivity"

    const val ROLL_PATH_RollRecordActivity = "$ROLL_PATH/activity/RollRecordActivity"

    const val ROLL_PATH_RollRewardPoolActivity = "$ROLL_PATH/activity/RollRewardPoolActivity"

    /**
     * 我的
     */
    private const val MINE_PATH = "/mine"

    /**
     * Mine paths resolve in the same way, for example "/mine/activity/BusinessActivity".
     */
    const val MINE_PATH_BusinessActivity = "$MINE_PATH/activity/BusinessActivity"

    const val MINE_PATH_MineAddressActivity = "$MINE_PATH/activity/MineAddressActivity"

    const val MINE_PATH_MineOrderPayActivity = "$MINE_PATH/activity/MineOrderPayActivity"

    const val MINE_PATH_SettingActivity = "$MINE_PATH/activity/SettingActivity"

    const val MINE_PATH_MineUnboxingOrderActivity = "$MINE_PATH/activity/MineUnboxingOrderActivity"

    const val MINE_PATH_CouponDetailsActivity = "$MINE_PATH/activity/CouponDetailsActivity"

    const val MINE_PATH_MineCouponActivity = "$MINE_PATH/activity/MineCouponActivity"

    const val MINE_PATH_MineHaniCoinActivity = "$MINE_PATH/activity/MineHaniCoinActivity"

    const val MINE_PATH_LoginActivity = "$MINE_PATH/activity/LoginActivity"

    const val MINE_PATH_MineAddressMdfActivity = "$MINE_PATH/activity/MineAddressMdfActivity"

    const val MINE_PATH_DeregisterPhoneActivity = "$MINE_PATH/activity/DeregisterPhoneActivity"

    const val MINE_PATH_MineUserInfoActivity = "$MINE_PATH/activity/MineUserInfoActivity"

    const val MINE_PATH_DeregisterAccountActivity = "$MINE_PATH/activity/DeregisterAccountActivity"

    const val MINE_PATH_MinePhoneUpdateActivity = "$MINE_PATH/activity/MinePhoneUpdateActivity"

}
