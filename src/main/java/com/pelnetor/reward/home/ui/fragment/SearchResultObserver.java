/*
 * Forwards observed values to SearchResultFragment. Two selector values deliver a BaseList to
 * different list handlers, and every other value delivers a BasePage to onPageChanged.
 */
package com.pelnetor.reward.home.ui.fragment;

import androidx.lifecycle.Observer;

import com.pelnetor.reward.framework.base.data.BaseList;
import com.pelnetor.reward.framework.base.data.BasePage;

public final class SearchResultObserver implements Observer {
    // selects which handler onChanged forwards to
    public final int type;
    public final SearchResultFragment fragment;

    public SearchResultObserver(SearchResultFragment searchResultFragment, int type) {
        this.type = type;
        this.fragment = searchResultFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        SearchResultFragment searchResultFragment = this.fragment;
        // 0 and 1 both cast to BaseList. Any other value, for example type 2, casts to BasePage. A
        // value of the wrong class throws ClassCastException, while null reaches the handler
        // unchanged.
        switch (type) {
            case 0:
                SearchResultFragment.onListChanged0(searchResultFragment, (BaseList) obj);
                return;
            case 1:
                SearchResultFragment.onListChanged1(searchResultFragment, (BaseList) obj);
                return;
            default:
                SearchResultFragment.onPageChanged(searchResultFragment, (BasePage) obj);
                return;
        }
    }
}
