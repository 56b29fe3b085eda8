/*
 * Resolves data bindings for the 17 layouts of the mine module. Two parallel tables key the
 * layouts: layoutIds turns a layout resource id into a case number for getDataBinder, and
 * LayoutIdLookup turns a root view's tag string back into the layout id for getLayoutId.
 * getDataBinder requires the root view's tag to equal the layout's "layout/<name>_0" string before
 * it constructs the matching BindingImpl. It returns null for layouts not listed, leaving them to
 * the mappers from collectDependencies. BrIdLookup turns binding variable ids into their names.
 */
package com.pelnetor.reward.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.mine.databinding.ActivityBusinessBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityCommonActivityBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityCouponDetailsBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityDeregisterAccountBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityDeregisterPhoneBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityLoginBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityMineAddressBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityMineAddressMdfBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityMineCouponActivityBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityMineHaniCoinActivityBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityMinePhoneUpdateBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityMineUnboxingOrderActivityBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivityMineUserInfoBindingImpl;
import com.pelnetor.reward.mine.databinding.ActivitySettingBindingImpl;
import com.pelnetor.reward.mine.databinding.DialogWifeareGiftBindingImpl;
import com.pelnetor.reward.mine.databinding.FragmentMineCouponBindingImpl;
import com.pelnetor.reward.mine.databinding.FragmentMineMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to case number 1 to 17; SparseIntArray.get returns 0 for a missing key,
     * which getDataBinder treats as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    /**
     * Reverse table for getLayoutId; each key is the exact tag string that getDataBinder compares
     * against, so a layout added to layoutIds needs the same tag here and in its switch case.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // Seventeen entries, one per layout in layoutIds and in the same order; every key ends
            // in _0, the suffix getDataBinder expects on the root view's tag.
            HashMap<String, Integer> hashMap = new HashMap<>(17);
            tagToLayoutId = hashMap;
            hashMap.put("layout/activity_business_0", Integer.valueOf(R.layout.activity_business));
            tagToLayoutId.put("layout/activity_common_activity_0", Integer.valueOf(R.layout.activity_common_activity));
            tagToLayoutId.put("layout/activity_coupon_details_0", Integer.valueOf(R.layout.activity_coupon_details));
            tagToLayoutId.put("layout/activity_deregister_account_0", Integer.valueOf(R.layout.activity_deregister_account));
            tagToLayoutId.put("layout/activity_deregister_phone_0", Integer.valueOf(R.layout.activity_deregister_phone));
            tagToLayoutId.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            tagToLayoutId.put("layout/activity_mine_address_0", Integer.valueOf(R.layout.activity_mine_address));
            tagToLayoutId.put("layout/activity_mine_address_mdf_0", Integer.valueOf(R.layout.activity_mine_address_mdf));
            tagToLayoutId.put("layout/activity_mine_coupon_activity_0", Integer.valueOf(R.layout.activity_mine_coupon_activity));
            tagToLayoutId.put("layout/activity_mine_hani_coin_activity_0", Integer.valueOf(R.layout.activity_mine_hani_coin_activity));
            tagToLayoutId.put("layout/activity_mine_phone_update_0", Integer.valueOf(R.layout.activity_mine_phone_update));
            tagToLayoutId.put("layout/activity_mine_unboxing_order_activity_0", Integer.valueOf(R.layout.activity_mine_unboxing_order_activity));
            tagToLayoutId.put("layout/activity_mine_user_info_0", Integer.valueOf(R.layout.activity_mine_user_info));
            tagToLayoutId.put("layout/activity_setting_0", Integer.valueOf(R.layout.activity_setting));
            tagToLayoutId.put("layout/dialog_wifeare_gift_0", Integer.valueOf(R.layout.dialog_wifeare_gift));
            tagToLayoutId.put("layout/fragment_mine_coupon_0", Integer.valueOf(R.layout.fragment_mine_coupon));
            tagToLayoutId.put("layout/fragment_mine_main_0", Integer.valueOf(R.layout.fragment_mine_main));
        }
    }

    static {
        // Case numbers follow list order: for example, activity_login is 6, and fragment_mine_main
        // is 17, the highest, which matches the last switch case.
        SparseIntArray sparseIntArray = new SparseIntArray(17);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_business, 1);
        sparseIntArray.put(R.layout.activity_common_activity, 2);
        sparseIntArray.put(R.layout.activity_coupon_details, 3);
        sparseIntArray.put(R.layout.activity_deregister_account, 4);
        sparseIntArray.put(R.layout.activity_deregister_phone, 5);
        sparseIntArray.put(R.layout.activity_login, 6);
        sparseIntArray.put(R.layout.activity_mine_address, 7);
        sparseIntArray.put(R.layout.activity_mine_address_mdf, 8);
        sparseIntArray.put(R.layout.activity_mine_coupon_activity, 9);
        sparseIntArray.put(R.layout.activity_mine_hani_coin_activity, 10);
        sparseIntArray.put(R.layout.activity_mine_phone_update, 11);
        sparseIntArray.put(R.layout.activity_mine_unboxing_order_activity, 12);
        sparseIntArray.put(R.layout.activity_mine_user_info, 13);
        sparseIntArray.put(R.layout.activity_setting, 14);
        sparseIntArray.put(R.layout.dialog_wifeare_gift, 15);
        sparseIntArray.put(R.layout.fragment_mine_coupon, 16);
        sparseIntArray.put(R.layout.fragment_mine_main, 17);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers are added: the base adapters mapper and the advertise, base, framework and
        // home module mappers; the data binding library also consults these for layouts this
        // mapper returns null for.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.pelnetor.reward.advertise.DataBinderMapperImpl());
        arrayList.add(new com.pelnetor.reward.base.DataBinderMapperImpl());
        arrayList.add(new com.pelnetor.reward.framework.DataBinderMapperImpl());
        arrayList.add(new com.pelnetor.reward.home.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i10) {
        // Looks up the variable name for a BR id: for example, 1 gives "click", and an id with no
        // entry gives null from SparseArray.get.
        return BrIdLookup.brIds.get(i10);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i10) {
        // Example: R.layout.activity_setting gives 14, while a layout not listed gives 0, which
        // skips the block and returns null.
        int i11 = layoutIds.get(i10);
        if (i11 > 0) {
            Object tag = view.getTag();
            // Each listed layout needs a tagged root because the checks below match on the tag
            // text; a missing tag fails here with RuntimeException before any per-layout check.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag string registered for its layout in LayoutIdLookup:
            // for case 6, "layout/activity_login_0" builds ActivityLoginBindingImpl, while
            // "layout/activity_setting_0" throws IllegalArgumentException naming activity_login
            // and echoing the tag received.
            switch (i11) {
                case 1:
                    if ("layout/activity_business_0".equals(tag)) {
                        return new ActivityBusinessBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_business is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_common_activity_0".equals(tag)) {
                        return new ActivityCommonActivityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_activity is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_coupon_details_0".equals(tag)) {
                        return new ActivityCouponDetailsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon_details is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_deregister_account_0".equals(tag)) {
                        return new ActivityDeregisterAccountBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deregister_account is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_deregister_phone_0".equals(tag)) {
                        return new ActivityDeregisterPhoneBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deregister_phone is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_mine_address_0".equals(tag)) {
                        return new ActivityMineAddressBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_address is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_mine_address_mdf_0".equals(tag)) {
                        return new ActivityMineAddressMdfBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_address_mdf is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_mine_coupon_activity_0".equals(tag)) {
                        return new ActivityMineCouponActivityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_coupon_activity is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_mine_hani_coin_activity_0".equals(tag)) {
                        return new ActivityMineHaniCoinActivityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_hani_coin_activity is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_mine_phone_update_0".equals(tag)) {
                        return new ActivityMinePhoneUpdateBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_phone_update is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_mine_unboxing_order_activity_0".equals(tag)) {
                        return new ActivityMineUnboxingOrderActivityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_unboxing_order_activity is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_mine_user_info_0".equals(tag)) {
                        return new ActivityMineUserInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_user_info is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                case 15:
                    if ("layout/dialog_wifeare_gift_0".equals(tag)) {
                        return new DialogWifeareGiftBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wifeare_gift is invalid. Received: " + tag);
                case 16:
                    if ("layout/fragment_mine_coupon_0".equals(tag)) {
                        return new FragmentMineCouponBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_coupon is invalid. Received: " + tag);
                // 17 is the highest number put into layoutIds, so every key that passes the i11 >
                // 0 test reaches a case that either returns a binding or throws.
                case 17:
                    if ("layout/fragment_mine_main_0".equals(tag)) {
                        return new FragmentMineMainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_main is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout id is not in layoutIds; null signals that this mapper does
        // not handle the layout.
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // The assignment inside the condition runs only for a non-null str, so both null input and
        // unknown tags yield 0; for example, "layout/activity_mine_address_mdf_0" returns
        // R.layout.activity_mine_address_mdf.
        if (str == null || (num = LayoutIdLookup.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i10) {
        // This mapper builds no binding from a view array and always returns null. It throws only
        // when the array is non-empty, the layout is one listed here, and the first view has no
        // tag; a null or empty array, or an unlisted layout, returns null without checking tags.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(i10) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Binding variable names by BR id: 0 is _all, 1 is click and 2 is viewmodel;
     * convertBrIdToString reads this table.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brIds;

        static {
            // Capacity 3 matches the three names put below.
            SparseArray<String> sparseArray = new SparseArray<>(3);
            brIds = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "click");
            sparseArray.put(2, "viewmodel");
        }
    }
}
