package com.pelnetor.reward.framework.widget.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

import pickerlistener.OnAddressSelectListener;
import wheellistener.OnItemSelectedListener;

/**
 * The three linked wheels of an options picker and the lists they show: the second and third
 * lists are indexed by the choices on the wheels before them.
 */
public class WheelOptions<T> {

    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;
    public List<T> firstItems;
    public List<List<T>> secondItems;
    public List<List<List<T>>> thirdItems;
    public OnItemSelectedListener cityListener;
    /** Told each change of the wheels while the picker is open. */
    public OnAddressSelectListener selectChangeListener;

    final LinearLayout view;

    WheelOptions(Context context, int textSize, int dividerColor) {
        view = new LinearLayout(context);
        firstWheel = addWheel(context, textSize, dividerColor);
        secondWheel = addWheel(context, textSize, dividerColor);
        thirdWheel = addWheel(context, textSize, dividerColor);
    }

    private WheelView addWheel(Context context, int textSize, int dividerColor) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(textSize);
        wheel.setDividerColor(dividerColor);
        view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }
}
