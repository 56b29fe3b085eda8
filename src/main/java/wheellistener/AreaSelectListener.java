/*
 * Reports a turn of the third wheel: the change listener hears the first two wheels' current
 * items, the new index as the third and a null view.
 */
package wheellistener;

import com.pelnetor.reward.framework.widget.pickerview.view.WheelOptions;

/**
 * Passes a new area on to the picker's change listener.
 */
public class AreaSelectListener implements OnItemSelectedListener {

    private final WheelOptions<?> wheels;

    public AreaSelectListener(WheelOptions<?> wheels) {
        this.wheels = wheels;
    }

    @Override
    public void onItemSelected(int index) {
        wheels.selectChangeListener.onOptionsSelect(wheels.firstWheel.getCurrentItem(), wheels.secondWheel.getCurrentItem(), index, null);
    }
}
