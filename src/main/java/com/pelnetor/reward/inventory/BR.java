package com.pelnetor.reward.inventory;

/**
 * Ids of the bindable variables of this module; they match the names the module's
 * DataBinderMapperImpl gives in convertBrIdToString.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewmodel = 2;
}
