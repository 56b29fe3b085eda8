/*
 * Handles a turn of the first wheel: the second wheel gets that province's cities and the third
 * gets the areas of city 0, both set back to item 0, then the listener hears (province, 0, 0).
 */
package wheellistener;

import com.pelnetor.reward.framework.widget.pickerview.view.WheelOptions;

import wheeladapter.ArrayWheelAdapter;

/**
 * A new province puts its cities on the second wheel and the first city's areas on the third.
 */
public class ProvinceSelectListener implements OnItemSelectedListener {

    private final WheelOptions<?> wheels;

    public ProvinceSelectListener(WheelOptions<?> wheels) {
        this.wheels = wheels;
    }

    @Override
    public void onItemSelected(int index) {
        if (wheels.secondItems != null) {
            wheels.secondWheel.setAdapter(new ArrayWheelAdapter<>(wheels.secondItems.get(index)));
            wheels.secondWheel.setCurrentItem(0);
        }
        if (wheels.thirdItems != null) {
            // City 0 is used because the second wheel was just set back to it; choosing province
            // 4, for example, shows thirdItems[4][0].
            wheels.thirdWheel.setAdapter(new ArrayWheelAdapter<>(wheels.thirdItems.get(index).get(0)));
            wheels.thirdWheel.setCurrentItem(0);
        }
        if (wheels.selectChangeListener != null) {
            wheels.selectChangeListener.onOptionsSelect(index, 0, 0, null);
        }
    }
}
