/*
 * Forwards a LiveData value, together with a stored owner and listener, to one of three static
 * handlers chosen by the kind set in the constructor. Kind 0 hands the value to
 * SingleLiveData.dispatchChanged along with a wrapped Observer. Kind 1 passes a Boolean to a
 * DepositGiftDialogFragment handler, and kind 2 passes a List to a RollRewardPoolActivity handler.
 */
package com.pelnetor.reward.framework.base.vm;

import androidx.lifecycle.Observer;

import com.pelnetor.reward.home.ui.fragment.DepositGiftDialogFragment;
import com.pelnetor.reward.home.vm.PayViewModel;
import com.pelnetor.reward.roll.ui.activity.RollRewardPoolActivity;
import com.pelnetor.reward.roll.vm.RollRoomDetailViewModel;

import java.util.List;

public final class ViewModelLiveDataObserver implements Observer {

    // determines which method should call in onChanged().
    public final int kind;

    public final Object owner;

    public final Object listener;

    /**
     * Kind 0 stores a SingleLiveData as owner and the Observer it wraps as listener;
     * dispatchChanged receives both plus the uncast value.
     */
    public ViewModelLiveDataObserver(SingleLiveData owner, Observer listener) {
        this.kind = 0;
        this.owner = owner;
        this.listener = listener;
    }

    public ViewModelLiveDataObserver(PayViewModel owner, DepositGiftDialogFragment listener) {
        this.kind = 1;
        this.owner = owner;
        this.listener = listener;
    }

    public ViewModelLiveDataObserver(RollRoomDetailViewModel owner, RollRewardPoolActivity listener) {
        this.kind = 2;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {

            case 0: {
                SingleLiveData.dispatchChanged((SingleLiveData) owner, (Observer) listener, t);
                break;
            }

            case 1: {
                DepositGiftDialogFragment.onPayLoadingStateChanged((PayViewModel) owner, (DepositGiftDialogFragment) listener, (Boolean) t);
                break;
            }

            // Only kind 2 reaches default; its List cast is raw, so element types are not checked
            // here.
            default: {
                RollRewardPoolActivity.onRewardListChanged((RollRoomDetailViewModel) owner, (RollRewardPoolActivity) listener, (List) t);
                break;
            }

        }
    }
}
