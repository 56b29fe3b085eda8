/*
 * Loads an image into an ImageView through Glide, but only when the context is not a finishing or
 * destroyed Activity. The same placeholder drawable is shown while loading and on error.
 */
package com.pelnetor.reward.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelnetor.reward.framework.R;

public class ImageLoader {

    public static void load(@NonNull Context context, @NonNull String url, @NonNull ImageView im) {
        // 无上下文或页面已销毁、正在关闭时不加载
        boolean isActive = false;
        if (context != null) {
            if (context instanceof Activity) {
                isActive = !((Activity)context).isDestroyed() && !((Activity)context).isFinishing();
            } else {
                // Contexts that are not Activities have no lifecycle to check and are treated as
                // active.
                isActive = true;
            }
        }
        if (isActive) {
            int res = R.drawable.glide_placeholder_size100_40;
            // Network URLs are wrapped so Glide caches them by their query-free key.
            Object model = URLUtil.isNetworkUrl(url) ? new UrlKey(url) : url;
            // Integer.MIN_VALUE is Glide's original-size marker, so the bitmap keeps its source
            // dimensions.
            com.bumptech.glide.Glide.with(context).asBitmap().load(model).placeholder(res).error(res).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(im);
        }
    }
}
