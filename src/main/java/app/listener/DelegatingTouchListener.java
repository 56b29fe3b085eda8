/*
 * Forwards touch events to one of three static handlers, chosen by the code its constructor stored
 * with the target. It returns that handler's boolean unchanged, which Android reads as whether the
 * touch was consumed.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnetor.reward.home.ui.widget.ChangeBoxDialog$giftAdapter$1;
import com.pelnetor.reward.roll.ui.fragment.RollMainFragment;

/**
 * View.OnTouchListener delegate pattern implementation.
 */
public final class DelegatingTouchListener implements View.OnTouchListener {
  // Selects which target's handler onTouch forwards to.
  public final int type;
  public final Object target;

  public DelegatingTouchListener(BaseDraggableModule target) {
    this.type = 0;
    this.target = target;
  }

  public DelegatingTouchListener(BaseViewHolder target) {
    this.type = 1;
    this.target = target;
  }

  public DelegatingTouchListener(RollMainFragment target) {
    this.type = 2;
    this.target = target;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (this.type) {
      case 0:
        return BaseDraggableModule.a((BaseDraggableModule) target, view, event);
      case 1:
        // Every BaseViewHolder, whatever adapter it belongs to, is routed to
        // ChangeBoxDialog$giftAdapter$1.onItemTouch.
        return ChangeBoxDialog$giftAdapter$1.onItemTouch((BaseViewHolder) target, view, event);
      // Default serves code 2, the RollMainFragment target.
      default:
        return RollMainFragment.onViewTouch((RollMainFragment) target, view, event);
    }
  }
}
