/*
 * Glide URL model whose cache key drops the query string.
 */
package com.pelnetor.reward.framework.utils;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;

public class UrlKey extends GlideUrl {

    public final String url;

    public UrlKey(String url) {
        super(url);
        this.url = url;
    }

    /**
     * 去掉查询参数后的地址
     */
    @NonNull
    @Override
    public String getCacheKey() {
        // Two addresses that differ only in query parameters therefore share one cache entry.
        return Uri.parse(url).buildUpon().clearQuery().build().toString();
    }
}
