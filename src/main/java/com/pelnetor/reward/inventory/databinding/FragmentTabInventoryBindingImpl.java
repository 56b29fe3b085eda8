/*
 * Binds the inventory tab fragment layout and routes four clicks to a
 * TabInventoryFragment.ProxyClick. Each button gets a CouponFragmentCallback built with its own
 * id, and the callback sends every click back to _internalCallbackOnClick, which picks the proxy
 * method by that id. The listeners are attached on the first pass after invalidateAll, and the
 * proxy is read from the field at click time. No observables are registered, so data changes never
 * trigger a pass here.
 */
package com.pelnetor.reward.inventory.databinding;

import callback.CouponFragmentCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.RecyclerViewAtViewPager2;
import com.pelnetor.reward.inventory.R;
import com.pelnetor.reward.inventory.ui.fragment.TabInventoryFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTabInventoryBindingImpl extends FragmentTabInventoryBinding implements CouponFragmentCallback.Listener {

    /**
     * Slots 5 to 11 come from this map; slots 1 to 4 are the tagged clickable views and slot 0 is
     * the root.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {

        viewIdsMap.put(R.id.ll_tips, 5);
        viewIdsMap.put(R.id.tv_tips, 6);
        viewIdsMap.put(R.id.refresh_layout, 7);
        viewIdsMap.put(R.id.recyclerView, 8);
        viewIdsMap.put(R.id.ll_bottom, 9);
        viewIdsMap.put(R.id.iv_select, 10);
        viewIdsMap.put(R.id.tv_all_select_count, 11);
    }


    /**
     * Built once and attached only on a pass with bit 0x2 set.
     */
    @Nullable
    public final View.OnClickListener deliveryClickListener;
    @Nullable
    public final View.OnClickListener waitingPayClickListener;
    @Nullable
    public final View.OnClickListener allSelectClickListener;
    @Nullable
    public final View.OnClickListener exchangeClickListener;


    public FragmentTabInventoryBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover slot 0 to slot 11, the highest mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdsMap));
    }

    // The views are looked up once and handed over as one array.
    private FragmentTabInventoryBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order follows the base constructor: for example the all select layout comes
        // from slot 1, the exchange layout from slot 2, the delivery layout from slot 3 and the
        // waiting pay icon from slot 4.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[1],
                (ImageView) bindings[10],
                (ImageView) bindings[4],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (RecyclerViewAtViewPager2) bindings[8],
                (SmartRefreshLayout) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[6]
        );
        // These tags only located the views in mapBindings; clearing them frees the tags for other
        // use.
        this.allSelectLayout.setTag(null);
        this.waitingPayIcon.setTag(null);
        this.exchangeLayout.setTag(null);
        this.deliveryLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Ids 1 to 4 select all select, exchange, delivery and waiting pay in _internalCallbackOnClick.
        // Changing an id here needs the matching branch changed too.
        this.deliveryClickListener = new CouponFragmentCallback(this, 3);
        this.waitingPayClickListener = new CouponFragmentCallback(this, 4);
        this.allSelectClickListener = new CouponFragmentCallback(this, 1);
        this.exchangeClickListener = new CouponFragmentCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
        // A click made while no proxy is set is dropped, and ids outside 1 to 4 do nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        TabInventoryFragment.ProxyClick proxyClick = this.proxyClick;
                        if (((proxyClick != null) ? 1 : 0) != 0) {
                            proxyClick.onWaitingPay();
                        }
                    }
                } else {
                    TabInventoryFragment.ProxyClick proxyClick = this.proxyClick;
                    if (((proxyClick != null) ? 1 : 0) != 0) {
                        proxyClick.onDeliveryClick();
                    }
                }
            } else {
                TabInventoryFragment.ProxyClick proxyClick = this.proxyClick;
                if (((proxyClick != null) ? 1 : 0) != 0) {
                    proxyClick.onExchangeClick();
                }
            }
        } else {
            TabInventoryFragment.ProxyClick proxyClick = this.proxyClick;
            if (((proxyClick != null) ? 1 : 0) != 0) {
                proxyClick.onAllSelectClick();
            }
        }
    }


    /**
     * All bits are set until invalidateAll narrows them to 0x2; bit 0x1 records a proxy change.
     */
    public long mDirtyFlags = -1;

    @Override
    public void setProxyClick(@Nullable TabInventoryFragment.ProxyClick Bean) {
        this.proxyClick = Bean;
        synchronized (this) {
            // The proxy needs no view update because each click reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 1 changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingValue = true;
        if (1 == variableId) {
            setProxyClick((TabInventoryFragment.ProxyClick) variable);
        } else {
            bindingValue = false;
        }
        return bindingValue;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock first, so a change during the pass sets
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches the listeners; for example setProxyClick
        // sets 0x1, which matches nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.allSelectLayout.setOnClickListener(this.allSelectClickListener);
            this.waitingPayIcon.setOnClickListener(this.waitingPayClickListener);
            this.exchangeLayout.setOnClickListener(this.exchangeClickListener);
            this.deliveryLayout.setOnClickListener(this.deliveryClickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the one executeBindings tests, so this schedules the listener wiring.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs handling.
        return false;
    }

}
