/*
 * Forwards text-field editor actions to either SearchAllActivity or RollMainFragment and returns
 * that handler's boolean result to the TextView unchanged. The constructor used fixes the target.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pelnetor.reward.roll.ui.fragment.RollMainFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Declared as Object so one field can hold either target. onEditorAction casts it back
     * according to type.
     */
    public final Object target;
    // 0 forwards to SearchAllActivity, anything else to RollMainFragment
    public final int type;

    /**
     * Type 0 is paired with the activity target, which keeps the cast in case 0 valid. The other
     * constructor pairs 1 with the fragment.
     */
    public SearchEditorActionListener(SearchAllActivity searchAllActivity) {
        this.type = 0;
        this.target = searchAllActivity;
    }

    public SearchEditorActionListener(RollMainFragment rollMainFragment) {
        this.type = 1;
        this.target = rollMainFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return SearchAllActivity.onEditorAction((SearchAllActivity) target, textView, actionId, keyEvent);
            default:
                return RollMainFragment.onEditorAction((RollMainFragment) target, textView, actionId, keyEvent);
        }
    }
}
