/*
 * Resolves binding classes for two dialog layouts in the base module. getDataBinder looks up the
 * layout id in LAYOUT_TYPES, checks that the root view's tag names the same layout, and builds
 * DialogAdvertiseBindingImpl or DialogYushouHintBindingImpl. getLayoutId maps a tag back to its
 * R.layout id, and convertBrIdToString names variable ids. collectDependencies adds the framework
 * mapper and the library's base adapters so their layouts resolve too.
 */
package com.pelnetor.reward.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.base.databinding.DialogAdvertiseBindingImpl;
import com.pelnetor.reward.base.databinding.DialogYushouHintBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the index of its binding class.
  public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(2);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for an id not in the table, which
    // getDataBinder reads as not handled.
    LAYOUT_TYPES.put(R.layout.dialog_advertise, 1);
    LAYOUT_TYPES.put(R.layout.dialog_yushou_hint, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.framework.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    return BrIdLookup.NAMES.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_yushou_hint gives 2, the tag must equal
    // "layout/dialog_yushou_hint_0", and a DialogYushouHintBindingImpl is built from the view.
    int type = LAYOUT_TYPES.get(layoutId);
    if (type > 0) {
      Object tag = view.getTag();
      // A tag is required for a known layout. A matching id with a different tag throws
      // IllegalArgumentException instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (type == 1) {
        if (!"layout/dialog_advertise_0".equals(tag)) {
          throw new IllegalArgumentException(("The tag for dialog_advertise is invalid. Received: " +
              tag));
        }
        return new DialogAdvertiseBindingImpl(component, view);
      }
      if (type == 2) {
        if (!"layout/dialog_yushou_hint_0".equals(tag)) {
          throw new IllegalArgumentException(("The tag for dialog_yushou_hint is invalid. Received: " +
              tag));
        }
        return new DialogYushouHintBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unmatched tags yield 0. The two keys in IDS must match the tags checked in
    // getDataBinder.
    Integer layoutId = LayoutIdLookup.IDS.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup only checks that the first view of a known layout has a tag; on every
    // other path it returns null.
    if (views != null && views.length != 0 && LAYOUT_TYPES.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> IDS = new HashMap<>(2);

    static {
      IDS.put("layout/dialog_advertise_0", R.layout.dialog_advertise);
      IDS.put("layout/dialog_yushou_hint_0", R.layout.dialog_yushou_hint);
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> NAMES = new SparseArray<>(2);

    static {
      NAMES.put(0, "_all");
      NAMES.put(1, "viewmodel");
    }
  }
}
