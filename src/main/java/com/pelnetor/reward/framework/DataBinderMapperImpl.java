/*
 * Picks the binding class for a layout of this module: a layout id leads through LAYOUT_TYPES to
 * an index, the root view's tag is checked against the tag expected for that layout, and the
 * matching binding is built. getLayoutId goes the other way, from tag to layout id, and
 * collectDependencies adds the library mappers so their layouts resolve as well. Layouts not
 * listed here get null from this mapper.
 */
package com.pelnetor.reward.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.databinding.ActivityWebCommonBindingImpl;
import com.pelnetor.reward.framework.databinding.DialogDownloadBindingImpl;
import com.pelnetor.reward.framework.databinding.DialogImgBindingImpl;
import com.pelnetor.reward.framework.databinding.DialogRecyclerviewBindingImpl;
import com.pelnetor.reward.framework.databinding.DialogSimpleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the index of its binding class.
  public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(5);

  static {
    // Indices start at 1 because SparseIntArray.get answers 0 for a missing key, which
    // getDataBinder reads as not listed.
    LAYOUT_TYPES.put(R.layout.activity_web_common, 1);
    LAYOUT_TYPES.put(R.layout.dialog_download, 2);
    LAYOUT_TYPES.put(R.layout.dialog_img, 3);
    LAYOUT_TYPES.put(R.layout.dialog_recyclerview, 4);
    LAYOUT_TYPES.put(R.layout.dialog_simple, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The lowest module: only the library mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    // The base adapters mapper and the webview library's mapper, through which those libraries'
    // bindings are found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.effective.android.webview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // The name from BrIdLookup, or null for an id it does not hold.
    return BrIdLookup.NAMES.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example dialog_img gives 3, while an unlisted layout gives 0 and falls through to the
    // null at the end.
    int type = LAYOUT_TYPES.get(layoutId);
    if (type > 0) {
      Object tag = view.getTag();
      // Without a tag the root cannot be matched to its layout, so this throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (type == 1) {
        // The tag must be exactly layout/<name>_0, the form LayoutIdLookup maps back; any other
        // value, even one of another listed layout, is rejected.
        if (!"layout/activity_web_common_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_web_common is invalid. Received: " + tag);
        }
        return new ActivityWebCommonBindingImpl(component, view);
      }
      if (type == 2) {
        if (!"layout/dialog_download_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        return new DialogDownloadBindingImpl(component, view);
      }
      if (type == 3) {
        if (!"layout/dialog_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_img is invalid. Received: " + tag);
        }
        return new DialogImgBindingImpl(component, view);
      }
      if (type == 4) {
        if (!"layout/dialog_recyclerview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_recyclerview is invalid. Received: " + tag);
        }
        return new DialogRecyclerviewBindingImpl(component, view);
      }
      if (type == 5) {
        if (!"layout/dialog_simple_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
        }
        return new DialogSimpleBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag means no layout: 0 is the not-found answer here, as in LAYOUT_TYPES.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.IDS.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts is bound from several root views, so this only checks the first root
    // for a tag and returns null in every case.
    if (views != null && views.length != 0 && LAYOUT_TYPES.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    /**
     * The reverse of the checks in getDataBinder: tag to layout id, one entry per listed layout.
     */
    public static final HashMap<String, Integer> IDS = new HashMap<>(5);

    static {
      IDS.put("layout/activity_web_common_0", R.layout.activity_web_common);
      IDS.put("layout/dialog_download_0", R.layout.dialog_download);
      IDS.put("layout/dialog_img_0", R.layout.dialog_img);
      IDS.put("layout/dialog_recyclerview_0", R.layout.dialog_recyclerview);
      IDS.put("layout/dialog_simple_0", R.layout.dialog_simple);
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> NAMES = new SparseArray<>(3);

    static {
      // Id 0 is the all-fields entry; convertBrIdToString reads its names from this table.
      NAMES.put(0, "_all");
      NAMES.put(1, "click");
      NAMES.put(2, "viewmodel");
    }
  }
}
