/*
 * Resolves data-binding classes for the app module's four layouts. A layout id is turned into a
 * type index by LAYOUT_TYPES, the view's tag is checked against the tag that layout expects, and
 * the matching binding implementation is built. LayoutIdLookup goes the other way, from tag to
 * layout id, and BrIdLookup turns binding variable ids into names. collectDependencies lists the
 * mappers of the other modules plus the library's base adapters so their layouts can be resolved
 * as well. The ids in LAYOUT_TYPES and LayoutIdLookup.IDS must stay in step.
 */
package com.pelnetor.reward;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.databinding.ActivityMainBindingImpl;
import com.pelnetor.reward.databinding.ActivitySplashBindingImpl;
import com.pelnetor.reward.databinding.DialogCoupon2BindingImpl;
import com.pelnetor.reward.databinding.DialogPrivacyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the index of its binding class.
  public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(4);

  static {
    // Each id here is paired with a tag in LayoutIdLookup.IDS. Indexes start at 1 because
    // SparseIntArray.get yields 0 for an absent id, which getDataBinder treats as not handled
    // here.
    LAYOUT_TYPES.put(2131492912, 1);
    LAYOUT_TYPES.put(2131492927, 2);
    LAYOUT_TYPES.put(2131492952, 3);
    LAYOUT_TYPES.put(2131492966, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are listed, matching the initial capacity, and a fresh instance of each is
    // made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.advertise.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.base.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.framework.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.home.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.inventory.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.mine.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.roll.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get gives null for an id not in the table, so 2 yields "viewmodel" and 3 yields
    // null.
    return BrIdLookup.NAMES.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: 2131492927 gives type 2, so the view's tag must be "layout/activity_splash_0" and
    // an ActivitySplashBindingImpl is returned. An unknown id gives 0 and falls through to null.
    int type = LAYOUT_TYPES.get(layoutId);
    if (type > 0) {
      Object tag = view.getTag();
      // A known layout with an untagged view fails outright rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (type == 1) {
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException(("The tag for activity_main is invalid. Received: " +
              tag));
        }
        return new ActivityMainBindingImpl(component, view);
      }
      if (type == 2) {
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException(("The tag for activity_splash is invalid. Received: " +
              tag));
        }
        return new ActivitySplashBindingImpl(component, view);
      }
      if (type == 3) {
        if (!"layout/dialog_coupon2_0".equals(tag)) {
          throw new IllegalArgumentException(("The tag for dialog_coupon2 is invalid. Received: " +
              tag));
        }
        return new DialogCoupon2BindingImpl(component, view);
      }
      if (type == 4) {
        if (!"layout/dialog_privacy_0".equals(tag)) {
          throw new IllegalArgumentException(("The tag for dialog_privacy is invalid. Received: " +
              tag));
        }
        return new DialogPrivacyBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0. For example, "layout/dialog_privacy_0" gives 2131492966,
    // while a tag not in IDS gives 0.
    Integer layoutId = LayoutIdLookup.IDS.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only for a known layout. Every path that does not
    // throw returns null.
    if (views != null && views.length != 0 && LAYOUT_TYPES.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> IDS = new HashMap<>(4);

    static {
      IDS.put("layout/activity_main_0", 2131492912);
      IDS.put("layout/activity_splash_0", 2131492927);
      IDS.put("layout/dialog_coupon2_0", 2131492952);
      IDS.put("layout/dialog_privacy_0", 2131492966);
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> NAMES = new SparseArray<>(3);

    static {
      NAMES.put(0, "_all");
      NAMES.put(1, "click");
      NAMES.put(2, "viewmodel");
    }
  }
}
