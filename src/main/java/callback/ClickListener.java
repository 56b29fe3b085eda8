package callback;

/**
 * The same data-binding click listener under the name the mine module's bindings use.
 */
public class ClickListener extends CouponFragmentCallback {

    public ClickListener(ClickHandler handler, int sourceId) {
        super(handler, sourceId);
    }

    public interface ClickHandler extends Listener {
    }
}
