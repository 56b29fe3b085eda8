/*
 * Builds route paths for the four main fragments from private module prefixes. Each has the shape
 * "<prefix>/main/fragment", for example "/home/main/fragment", and the prefixes are the same ones
 * ActivityPath uses.
 */
package com.pelnetor.reward.framework.constant

object FragmentPath {

    /**
     * 首页
     */
    private const val HOME_PATH = "/home"

    const val HOME_MAIN_FRAGMENT = "$HOME_PATH/main/fragment"

    /**
     * 摇一摇
     */
    private const val ROLL_PATH = "/roll"

    const val ROLL_MAIN_FRAGMENT = "$ROLL_PATH/main/fragment"

    /**
     * 盒柜
     */
    private const val INVENTORY_PATH = "/inventory"

    const val INVENTORY_MAIN_FRAGMENT = "$INVENTORY_PATH/main/fragment"


    /**
     * 我的
     */
    private const val MINE_PATH = "/mine"

    const val MINE_MAIN_FRAGMENT = "$MINE_PATH/main/fragment"

}
