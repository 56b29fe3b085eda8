/*
 * Binding mapper for a module with no data-bound layouts. LAYOUT_TYPES and LayoutIdLookup.IDS are
 * empty, so both getDataBinder overloads return null and getLayoutId returns 0. Only the
 * variable-name table and the dependency list carry data.
 */
package com.pelnetor.reward.advertise;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the index of its binding class; this module has none.
  public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are listed, and each is built fresh on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.base.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.framework.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Here id 1 is "viewmodel"; the root module's table uses 1 for "click", so the same number can
    // name different variables in different modules.
    return BrIdLookup.NAMES.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With an empty LAYOUT_TYPES this get always yields 0, so the tag check never runs and null is
    // returned.
    if (LAYOUT_TYPES.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // IDS is empty, so every non-null tag also gives 0.
    Integer layoutId = LayoutIdLookup.IDS.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && LAYOUT_TYPES.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> IDS = new HashMap<>(0);
  }

  public static class BrIdLookup {
    public static final SparseArray<String> NAMES = new SparseArray<>(2);

    static {
      NAMES.put(0, "_all");
      NAMES.put(1, "viewmodel");
    }
  }
}
