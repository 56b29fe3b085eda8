/*
 * Shows the three wheels of WheelOptions in a translucent full-screen dialog. A white panel pinned
 * to the bottom holds a cancel and confirm bar above the wheels, and the rest of the screen shows
 * the options' outside colour. Confirm reports the three wheels' current indexes to the options'
 * select listener, if one is set, and then closes the dialog. Cancel or a tap on the backdrop only
 * closes it.
 */
package com.pelnetor.reward.framework.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import pickeroptions.TimePickerOptions;

/**
 * Picker with up to three linked wheels, shown at the bottom of the screen over the outside
 * colour. "确定" hands the wheels' indexes to the options' select listener; "取消" or a tap
 * outside closes it.
 */
public class OptionsPickerView<T> {

    /**
     * The wheels are built once from the options' text size and divider colour. They are public,
     * so their lists can be filled from outside before show().
     */
    public final WheelOptions<T> wheels;
    private final TimePickerOptions options;

    public OptionsPickerView(TimePickerOptions options) {
        this.options = options;
        this.wheels = new WheelOptions<>(options.getContext(), options.getTextSize(), options.getDividerColor());
    }

    public void show() {
        Context context = options.getContext();
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(options.getOutSideColor());
        // A tap on the backdrop, anywhere outside the panel, dismisses the dialog.
        root.setOnClickListener(v -> dialog.dismiss());

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Making the panel clickable consumes taps inside it, so they never reach the root's
        // dismiss listener.
        content.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", options.getCancelColor());
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = button(context, "确定", options.getSubmitColor());
        submit.setOnClickListener(v -> {
            if (options.getSelectListener() != null) {
                // Passes indexes, not items, for all three wheels. A wheel with an empty list
                // reports 0, because WheelView clamps to 0 when its count is 0.
                options.getSelectListener().onOptionsSelect(wheels.firstWheel.getCurrentItem(),
                        wheels.secondWheel.getCurrentItem(), wheels.thirdWheel.getCurrentItem(), v);
            }
            dialog.dismiss();
        });
        bar.addView(cancel);
        // This weighted empty spacer pushes the confirm button to the right end of the bar.
        bar.addView(new FrameLayout(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        content.addView(bar);
        content.addView(wheels.view);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        dialog.show();
    }

    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        // Sets 14dp of padding on every side, which is 42 px at density 3.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 14);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
