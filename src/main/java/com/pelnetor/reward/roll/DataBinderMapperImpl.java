/*
 * Maps this module's layout resources to their data-binding classes. getDataBinder turns a layout
 * resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the inflated root
 * view's tag against the expected layout tag and builds the matching BindingImpl. getLayoutId does
 * the reverse, from tag to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists the mappers of the other modules so layouts not found here can be
 * resolved by them.
 */
package com.pelnetor.reward.roll;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.roll.databinding.ActivityCreateRollRoomBindingImpl;
import com.pelnetor.reward.roll.databinding.ActivityRewardPoolListBindingImpl;
import com.pelnetor.reward.roll.databinding.ActivityRewardRecordBindingImpl;
import com.pelnetor.reward.roll.databinding.ActivityRewardSelectListBindingImpl;
import com.pelnetor.reward.roll.databinding.ActivityRollDetailBindingImpl;
import com.pelnetor.reward.roll.databinding.FragmentMainListBindingImpl;
import com.pelnetor.reward.roll.databinding.FragmentMainRollBindingImpl;
import com.pelnetor.reward.roll.databinding.FragmentRollRecordMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the local indexes 1 to 8; SparseIntArray.get returns 0
     * for a missing key, which is why the indexes start at 1.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
    /**
     * Local indexes used as switch labels; each must match the value put for its layout in the
     * static block below.
     */
    private static final int LAYOUT_ACTIVITYCREATEROLLROOM = 1;
    private static final int LAYOUT_ACTIVITYREWARDPOOLLIST = 2;
    private static final int LAYOUT_ACTIVITYREWARDRECORD = 3;
    private static final int LAYOUT_ACTIVITYREWARDSELECTLIST = 4;
    private static final int LAYOUT_ACTIVITYROLLDETAIL = 5;
    private static final int LAYOUT_FRAGMENTMAINLIST = 6;
    private static final int LAYOUT_FRAGMENTMAINROLL = 7;
    private static final int LAYOUT_FRAGMENTROLLRECORDMAIN = 8;

    static {
        // The literal values here mirror the LAYOUT_ constants, so renumbering one requires
        // changing both.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_roll_room, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_pool_list, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_record, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_select_list, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_detail, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_list, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_roll, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roll_record_main, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added; each call returns a fresh ArrayList.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pelnetor.reward.advertise.DataBinderMapperImpl());
        result.add(new com.pelnetor.reward.base.DataBinderMapperImpl());
        result.add(new com.pelnetor.reward.framework.DataBinderMapperImpl());
        result.add(new com.pelnetor.reward.home.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A bound layout's root carries a tag of the form layout/<name>_0; a null tag is
            // treated as an error rather than as a miss.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCREATEROLLROOM: {
                    // equals is called on the literal, so a non-String tag simply fails the
                    // comparison and reaches the throw.
                    if("layout/activity_create_roll_room_0".equals(tag)) {
                        return new ActivityCreateRollRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_roll_room is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREWARDPOOLLIST: {
                    if("layout/activity_reward_pool_list_0".equals(tag)) {
                        return new ActivityRewardPoolListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reward_pool_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREWARDRECORD: {
                    if("layout/activity_reward_record_0".equals(tag)) {
                        return new ActivityRewardRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reward_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREWARDSELECTLIST: {
                    if("layout/activity_reward_select_list_0".equals(tag)) {
                        return new ActivityRewardSelectListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reward_select_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROLLDETAIL: {
                    // Example: layoutId R.layout.activity_roll_detail maps to 5, matches
                    // LAYOUT_ACTIVITYROLLDETAIL, and only the tag "layout/activity_roll_detail_0"
                    // yields an ActivityRollDetailBindingImpl; any other tag throws
                    // IllegalArgumentException.
                    if("layout/activity_roll_detail_0".equals(tag)) {
                        return new ActivityRollDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_roll_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINLIST: {
                    if("layout/fragment_main_list_0".equals(tag)) {
                        return new FragmentMainListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINROLL: {
                    if("layout/fragment_main_roll_0".equals(tag)) {
                        return new FragmentMainRollBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_roll is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROLLRECORDMAIN: {
                    if("layout/fragment_roll_record_main_0".equals(tag)) {
                        return new FragmentRollRecordMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_roll_record_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts outside INTERNAL_LAYOUT_ID_LOOKUP, since each of the eight
        // cases either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root to read a tag from, so it returns null instead of indexing
        // views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; no layout here is handled as multiple roots,
            // so the method returns null after the check whether or not the layout is known.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0; for example "layout/fragment_main_roll_0" gives
        // R.layout.fragment_main_roll, while "layout/other_0" gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing, since HashMap.get returns null for a missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 2, so unknown ids come back as null
        // rather than throwing.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Index of the binding variable names used by this module's layouts; id 0 is the catch-all
     * entry.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "viewmodel");
        }
    }

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; the eight entries must stay in
     * step with the eight tags tested in getDataBinder for a single view.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_create_roll_room_0", R.layout.activity_create_roll_room);
            sKeys.put("layout/activity_reward_pool_list_0", R.layout.activity_reward_pool_list);
            sKeys.put("layout/activity_reward_record_0", R.layout.activity_reward_record);
            sKeys.put("layout/activity_reward_select_list_0", R.layout.activity_reward_select_list);
            sKeys.put("layout/activity_roll_detail_0", R.layout.activity_roll_detail);
            sKeys.put("layout/fragment_main_list_0", R.layout.fragment_main_list);
            sKeys.put("layout/fragment_main_roll_0", R.layout.fragment_main_roll);
            sKeys.put("layout/fragment_roll_record_main_0", R.layout.fragment_roll_record_main);
        }
    }
}
