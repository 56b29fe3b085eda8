package callback;

/**
 * Data binding's click listener: set on a view by a binding, it hands each click back to that
 * binding with the id of the binding expression it stands for.
 */
public class CouponFragmentCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public CouponFragmentCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
