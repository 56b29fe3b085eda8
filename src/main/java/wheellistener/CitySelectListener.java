/*
 * Handles a turn of the second wheel: it refills the third wheel with the areas of the current
 * province and the chosen city, sets it back to item 0, then reports (province, city, 0).
 */
package wheellistener;

import com.pelnetor.reward.framework.widget.pickerview.view.WheelOptions;

import wheeladapter.ArrayWheelAdapter;

/**
 * A new city puts its areas on the third wheel.
 */
public class CitySelectListener implements OnItemSelectedListener {

    private final WheelOptions<?> wheels;

    public CitySelectListener(WheelOptions<?> wheels) {
        this.wheels = wheels;
    }

    @Override
    public void onItemSelected(int index) {
        int province = wheels.firstWheel.getCurrentItem();
        // Without third-level data the third wheel keeps what it shows, and only the report is
        // sent.
        if (wheels.thirdItems != null) {
            wheels.thirdWheel.setAdapter(new ArrayWheelAdapter<>(wheels.thirdItems.get(province).get(index)));
            wheels.thirdWheel.setCurrentItem(0);
        }
        if (wheels.selectChangeListener != null) {
            wheels.selectChangeListener.onOptionsSelect(province, index, 0, null);
        }
    }
}
