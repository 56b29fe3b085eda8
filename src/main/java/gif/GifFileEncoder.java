/*
 * Writes a GIF resource to a cache file by copying the drawable's raw encoded bytes, so the cached
 * copy is the source data and not a transformed result. Encoding reports success only when the
 * write completes without an IOException.
 */
package gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Options;

/**
 * Gif文件编码
 */
public class GifFileEncoder implements ResourceEncoder {
    private static final String TAG = "GifEncoder";

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        boolean success = false;
        // The unchecked cast means the data passed in must be a Resource wrapping a GifDrawable.
        Resource<GifDrawable> fc = (Resource<GifDrawable>) data;
        GifDrawable drawable = fc.get();

        try {
            // A read-only duplicate is written so the drawable's own buffer position and contents
            // stay as they were.
            ByteBufferUtil.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            Log.isLoggable(TAG, Log.WARN);
        }

        return success;
    }
}
