package me.yokeyword.fragmentation;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stands in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not served), with the
 * members the app calls: {@code _mActivity}, and the "support visible" state, which is true while the
 * fragment is resumed, not hidden and its parent (if any) is support visible; each change calls
 * onSupportVisible / onSupportInvisible and passes on to the shown child fragments.
 */
public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    private boolean supportVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!supportVisible && shouldBeVisible()) dispatchSupportVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && supportVisible) dispatchSupportVisible(false);
        else if (!hidden && !supportVisible && shouldBeVisible()) dispatchSupportVisible(true);
    }

    private boolean shouldBeVisible() {
        Fragment parent = getParentFragment();
        return isResumed() && !isHidden()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible());
    }

    private void dispatchSupportVisible(boolean visible) {
        supportVisible = visible;
        if (visible) onSupportVisible();
        else onSupportInvisible();
        if (!isAdded()) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (!(child instanceof SupportFragment)) continue;
            SupportFragment c = (SupportFragment) child;
            if (visible && !c.supportVisible && c.shouldBeVisible()) c.dispatchSupportVisible(true);
            else if (!visible && c.supportVisible) c.dispatchSupportVisible(false);
        }
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }
}
