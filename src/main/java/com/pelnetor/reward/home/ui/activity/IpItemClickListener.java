/*
 * Forwards a click on an IP list item to the click handler of one of two list-adapter classes. It
 * passes the IPBean captured at construction together with the clicked view, and the integer
 * selector decides which adapter receives them.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.View;

import com.pelnetor.reward.home.bean.IPBean;
import com.pelnetor.reward.home.ui.fragment.HomeMainFragment$initIpListAdapter$1;

public final class IpItemClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final IPBean ipBean;

    public IpItemClickListener(IPBean ipBean, int type) {
        this.type = type;
        this.ipBean = ipBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        IPBean ipBean = this.ipBean;
        // 0 goes to the handler in AllIPActivity's adapter class. Any other value goes to the one
        // in HomeMainFragment's adapter class.
        switch (type) {
            case 0:
                AllIPActivity$initIpListAdapter$1.onIpItemClick(ipBean, view);
                return;
            default:
                HomeMainFragment$initIpListAdapter$1.onIpItemClick(ipBean, view);
                return;
        }
    }
}
