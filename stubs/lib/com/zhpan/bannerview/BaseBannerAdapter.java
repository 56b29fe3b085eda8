// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview, not served by Maven
// Central): makes each page from the app's layout and binds it to its item. When the banner loops,
// it repeats the items over a long run of pages so the pager can go on in either direction.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** Pages offered when looping; the pager starts in the middle of them. */
    static final int LOOP_PAGES = 1 << 20;

    private final List<T> mData = new ArrayList<>();
    private boolean mLoop;
    private BannerViewPager.OnPageClickListener mPageClickListener;

    public abstract int getLayoutId(int viewType);

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    void setData(List<T> data, boolean loop) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mLoop = loop;
        notifyDataSetChanged();
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        mPageClickListener = listener;
    }

    int getListSize() {
        return mData.size();
    }

    int getRealPosition(int page) {
        return mData.isEmpty() ? 0 : page % mData.size();
    }

    @Override
    public int getItemCount() {
        return mLoop && mData.size() > 1 ? LOOP_PAGES : mData.size();
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(page);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int page) {
        int position = getRealPosition(page);
        holder.itemView.setOnClickListener(v -> {
            if (mPageClickListener != null) {
                mPageClickListener.onPageClick(v, position);
            }
        });
        bindData(holder, mData.get(position), position, mData.size());
    }
}
