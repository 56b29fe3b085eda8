/*
 * Routes a view click to one of two static handlers on SearchHistoryAndHotFragment and passes the
 * fragment and the clicked view. The integer stored at construction selects the handler.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

public final class SearchHistoryClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final SearchHistoryAndHotFragment fragment;

    public SearchHistoryClickListener(SearchHistoryAndHotFragment searchHistoryAndHotFragment, int type) {
        this.type = type;
        this.fragment = searchHistoryAndHotFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SearchHistoryAndHotFragment searchHistoryAndHotFragment = this.fragment;
        // 0 runs onClick0. All other values, such as 1 or 2, run onClick1.
        switch (type) {
            case 0:
                SearchHistoryAndHotFragment.onClick0(searchHistoryAndHotFragment, view);
                return;
            default:
                SearchHistoryAndHotFragment.onClick1(searchHistoryAndHotFragment, view);
                return;
        }
    }
}
