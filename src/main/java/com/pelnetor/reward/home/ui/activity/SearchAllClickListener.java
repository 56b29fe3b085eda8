/*
 * Routes a view click to one of two static handlers on SearchAllActivity and gives them the
 * activity and the clicked view. The integer stored at construction chooses the handler.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.View;

public final class SearchAllClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final SearchAllActivity activity;

    public SearchAllClickListener(SearchAllActivity searchAllActivity, int type) {
        this.type = type;
        this.activity = searchAllActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SearchAllActivity searchAllActivity = this.activity;
        // A selector of 0 picks onClick0. Any other number, for example 1 or 5, picks onClick1.
        switch (type) {
            case 0:
                SearchAllActivity.onClick0(searchAllActivity, view);
                return;
            default:
                SearchAllActivity.onClick1(searchAllActivity, view);
                return;
        }
    }
}
