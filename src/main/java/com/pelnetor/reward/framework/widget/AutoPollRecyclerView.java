/*
 * Makes a RecyclerView creep by one pixel on both axes about every millisecond through a
 * self-reposting Runnable, which runs only while the public flags polling and pollingEnabled are
 * both true. A touch down stops the chain. A release, cancel or outside touch restarts it when
 * pollingEnabled is set. The first start has to come from callers setting both flags and posting
 * pollTask.
 */
package com.pelnetor.reward.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    public boolean polling;

    public boolean pollingEnabled;

    public AutoPollTask pollTask = new AutoPollTask(this);

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (polling) {
                    polling = false;
                    removeCallbacks(pollTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (pollingEnabled) {
                    // A pending task is removed before posting so only one chain stays alive; two
                    // chains would each scroll and repost, doubling the speed.
                    if (polling) {
                        polling = false;
                        removeCallbacks(pollTask);
                    }
                    pollingEnabled = true;
                    polling = true;
                    postDelayed(pollTask, 1L);
                }
                break;
        }
        // The event still reaches RecyclerView, so manual dragging keeps working while polling is
        // paused.
        return super.onTouchEvent(e);
    }


    public static class AutoPollTask implements Runnable {

        /**
         * Held weakly so that a queued task does not by itself keep the view reachable.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            // Clearing either flag ends the chain at the next tick, because no further post
            // happens.
            if (view != null && view.polling && view.pollingEnabled) {
                view.scrollBy(1, 1);
                view.postDelayed(view.pollTask, 1);
            }

        }
    }

}
