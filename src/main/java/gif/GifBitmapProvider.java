/*
 * Supplies the frame decoder with bitmaps and byte buffers, drawing bitmaps from the bitmap cache
 * and byte arrays from an optional array cache.
 */
package gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cache.ArrayCache;
import cache.BitmapCache;
import decoder.FrameDecoder;

/**
 * 为Gif解码提供Bitmap与字节数组
 */
public final class GifBitmapProvider implements FrameDecoder.BitmapSource {

    public final BitmapCache pool;
    @Nullable
    public final ArrayCache arrayPool;

    public GifBitmapProvider(BitmapCache pool,
                      @Nullable ArrayCache arrayPool) {
        this.pool = pool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    @NonNull
    @Override
    public byte[] getByteArray(int size) {
        // Without an array cache each request allocates a fresh array of exactly the requested
        // size.
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

}
