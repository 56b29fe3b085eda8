package com.pelnetor.reward.mine;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Interim stand-in for the mine module's data-binding mapper while its own file
 * (src/main/java/com/pelnetor/reward/mine/DataBinderMapperImpl.java) is left out of the build: it binds
 * none of the module's layouts. The build copies it only where that file is left out (pom,
 * copy-interim-mappers), so the app's mapper, which collects every module's mapper, compiles and runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int brId) {
    return null;
  }
}
