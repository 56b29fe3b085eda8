/*
 * Maps the inventory module's layout resource ids and root view tags to their generated
 * data-binding classes. getDataBinder turns a public R.layout id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from
 * tag to resource id, and convertBrIdToString names binding variable ids. collectDependencies
 * lists the mappers of the modules this one builds on.
 */
package com.pelnetor.reward.inventory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.inventory.databinding.ActivityInventoryDeliveryOrderBindingImpl;
import com.pelnetor.reward.inventory.databinding.ActivityPickedUpLogisticsDetailBindingImpl;
import com.pelnetor.reward.inventory.databinding.ActivityTabInventoryBindingImpl;
import com.pelnetor.reward.inventory.databinding.FragmentInventoryMainBindingImpl;
import com.pelnetor.reward.inventory.databinding.FragmentTabInventoryBindingImpl;
import com.pelnetor.reward.inventory.databinding.FragmentTabPickedUpBindingImpl;
import com.pelnetor.reward.inventory.databinding.FragmentTabSoldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYINVENTORYDELIVERYORDER = 1;

  private static final int LAYOUT_ACTIVITYPICKEDUPLOGISTICSDETAIL = 2;

  private static final int LAYOUT_ACTIVITYTABINVENTORY = 3;

  private static final int LAYOUT_FRAGMENTINVENTORYMAIN = 4;

  private static final int LAYOUT_FRAGMENTTABINVENTORY = 5;

  private static final int LAYOUT_FRAGMENTTABPICKEDUP = 6;

  private static final int LAYOUT_FRAGMENTTABSOLD = 7;

  /**
   * Keyed by R.layout id and sized for the seven layouts put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_delivery_order, LAYOUT_ACTIVITYINVENTORYDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picked_up_logistics_detail, LAYOUT_ACTIVITYPICKEDUPLOGISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_inventory, LAYOUT_ACTIVITYTABINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_main, LAYOUT_FRAGMENTINVENTORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_inventory, LAYOUT_FRAGMENTTABINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_picked_up, LAYOUT_FRAGMENTTABPICKEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_sold, LAYOUT_FRAGMENTTABSOLD);
  }

  /**
   * Resolves a binding for a layout that has a single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.fragment_tab_sold gives 7. An id from another module gives the default
    // 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout of this module is expected to carry a generated root tag, so an untagged root
      // is treated as an error rather than as a foreign layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVENTORYDELIVERYORDER: {
          // The tag must match exactly. A root with an unexpected tag under a known layout id
          // throws instead of returning null, so it fails loudly rather than going unbound.
          if ("layout/activity_inventory_delivery_order_0".equals(tag)) {
            return new ActivityInventoryDeliveryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_delivery_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKEDUPLOGISTICSDETAIL: {
          if ("layout/activity_picked_up_logistics_detail_0".equals(tag)) {
            return new ActivityPickedUpLogisticsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picked_up_logistics_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABINVENTORY: {
          if ("layout/activity_tab_inventory_0".equals(tag)) {
            return new ActivityTabInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYMAIN: {
          if ("layout/fragment_inventory_main_0".equals(tag)) {
            return new FragmentInventoryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABINVENTORY: {
          if ("layout/fragment_tab_inventory_0".equals(tag)) {
            return new FragmentTabInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABPICKEDUP: {
          if ("layout/fragment_tab_picked_up_0".equals(tag)) {
            return new FragmentTabPickedUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_picked_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSOLD: {
          if ("layout/fragment_tab_sold_0".equals(tag)) {
            return new FragmentTabSoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_sold is invalid. Received: " + tag);
        }
      }
    }
    // Null means this module has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Overload for layouts whose root is several views; only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same rule as the single-view overload: 0 means the layout is not from this module.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is bound from several root views, so a known id with a tagged
      // first view still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag. For example, "layout/fragment_tab_sold_0" yields
    // R.layout.fragment_tab_sold.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added: the library base adapters plus five sibling
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.advertise.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.base.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.framework.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.home.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids. 0 is the all-properties id, and 1 and 2 name the click and
   * viewmodel variables.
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
   * Maps tag strings to R.layout ids. It holds the same seven tag strings that getDataBinder
   * checks against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_inventory_delivery_order_0", com.pelnetor.reward.inventory.R.layout.activity_inventory_delivery_order);
      sKeys.put("layout/activity_picked_up_logistics_detail_0", com.pelnetor.reward.inventory.R.layout.activity_picked_up_logistics_detail);
      sKeys.put("layout/activity_tab_inventory_0", com.pelnetor.reward.inventory.R.layout.activity_tab_inventory);
      sKeys.put("layout/fragment_inventory_main_0", com.pelnetor.reward.inventory.R.layout.fragment_inventory_main);
      sKeys.put("layout/fragment_tab_inventory_0", com.pelnetor.reward.inventory.R.layout.fragment_tab_inventory);
      sKeys.put("layout/fragment_tab_picked_up_0", com.pelnetor.reward.inventory.R.layout.fragment_tab_picked_up);
      sKeys.put("layout/fragment_tab_sold_0", com.pelnetor.reward.inventory.R.layout.fragment_tab_sold);
    }
  }
}
