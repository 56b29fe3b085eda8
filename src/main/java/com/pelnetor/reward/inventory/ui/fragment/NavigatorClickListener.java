/*
 * Click listener for navigator titles across six screens. Each constructor stores the screen, the
 * tapped position, and a kind fixed by the screen's type. onClick casts the screen back and calls
 * that screen's static title handler. Because kind is set only together with a target of the
 * matching type, the casts in onClick cannot fail for objects built through these constructors.
 */
package com.pelnetor.reward.inventory.ui.fragment;

import android.view.View;

import com.pelnetor.reward.mine.ui.activity.MineCouponActivity;
import com.pelnetor.reward.mine.ui.activity.MineCouponActivity$initNavigator$navigationAdapter$1;
import com.pelnetor.reward.mine.ui.activity.MineHaniCoinActivity;
import com.pelnetor.reward.mine.ui.activity.MineHaniCoinActivity$initNavigator$navigationAdapter$1;
import com.pelnetor.reward.mine.ui.activity.MineUnboxingOrderActivity;
import com.pelnetor.reward.mine.ui.activity.MineUnboxingOrderActivity$initNavigator$navigationAdapter$1;
import com.pelnetor.reward.roll.ui.fragment.RollMainFragment;
import com.pelnetor.reward.roll.ui.fragment.RollMainFragment$initNavigator$navigationAdapter$1;
import com.pelnetor.reward.roll.ui.fragment.RollRecordMineCreateFragment;
import com.pelnetor.reward.roll.ui.fragment.RollRecordMineCreateFragment$initNavigator$navigationAdapter$1;

public final class NavigatorClickListener implements View.OnClickListener {
    /**
     * 0 InventoryMainFragment, 1 MineCouponActivity, 2 MineHaniCoinActivity, 3
     * MineUnboxingOrderActivity, 4 RollMainFragment, 5 RollRecordMineCreateFragment; always chosen
     * by the constructor, never passed in.
     */
    public final int kind;
    /**
     * Index of the tapped title, passed unchanged to the handler.
     */
    public final int position;
    /**
     * Held as Object so one field can carry any of the six screen types; kind says which cast
     * applies.
     */
    public final Object target;

    /**
     * The first two constructors take the position first and the last four take it second; Java
     * picks the overload from the target's static type, so each screen reaches the constructor
     * that sets its own kind.
     */
    public NavigatorClickListener(int i10, InventoryMainFragment inventoryMainFragment) {
        this.kind = 0;
        this.position = i10;
        this.target = inventoryMainFragment;
    }

    public NavigatorClickListener(int i10, MineCouponActivity mineCouponActivity) {
        this.kind = 1;
        this.position = i10;
        this.target = mineCouponActivity;
    }

    public NavigatorClickListener(MineHaniCoinActivity mineHaniCoinActivity, int i10) {
        this.kind = 2;
        this.target = mineHaniCoinActivity;
        this.position = i10;
    }

    public NavigatorClickListener(MineUnboxingOrderActivity mineUnboxingOrderActivity, int i10) {
        this.kind = 3;
        this.target = mineUnboxingOrderActivity;
        this.position = i10;
    }

    public NavigatorClickListener(RollMainFragment rollMainFragment, int i10) {
        this.kind = 4;
        this.target = rollMainFragment;
        this.position = i10;
    }

    public NavigatorClickListener(RollRecordMineCreateFragment rollRecordMineCreateFragment, int i10) {
        this.kind = 5;
        this.target = rollRecordMineCreateFragment;
        this.position = i10;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 pass the position before the target, while cases 2 to 5 pass the
                // target first, following each handler's parameter order.
                InventoryMainFragment$initNavigator$navigationAdapter$1.onTitleClick(this.position, (InventoryMainFragment) this.target, view);
                return;
            case 1:
                MineCouponActivity$initNavigator$navigationAdapter$1.onTitleClick(this.position, (MineCouponActivity) this.target, view);
                return;
            case 2:
                // Kind 2 calls onTitleItemClick rather than onTitleClick.
                MineHaniCoinActivity$initNavigator$navigationAdapter$1.onTitleItemClick((MineHaniCoinActivity) this.target, this.position, view);
                return;
            case 3:
                MineUnboxingOrderActivity$initNavigator$navigationAdapter$1.onTitleClick((MineUnboxingOrderActivity) this.target, this.position, view);
                return;
            case 4:
                RollMainFragment$initNavigator$navigationAdapter$1.onTitleClick((RollMainFragment) this.target, this.position, view);
                return;
            // Reached for kind 5, the only value the constructors set that is left after cases 0
            // to 4.
            default:
                RollRecordMineCreateFragment$initNavigator$navigationAdapter$1.onTabClick((RollRecordMineCreateFragment) this.target, this.position, view);
                return;
        }
    }
}
