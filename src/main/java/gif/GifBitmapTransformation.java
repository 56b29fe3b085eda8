/*
 * Applies a bitmap Transformation to an animated GifDrawable by transforming its first frame and
 * handing both the transformation and the result to the drawable. The same drawable and resource
 * come back changed in place rather than copied. Equality, hash code and disk-cache key all
 * delegate to the wrapped transformation, so wrappers of equal transformations count as the same
 * transformation.
 */
package gif;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

public class GifBitmapTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> bitmapTransformation;

    public GifBitmapTransformation(Transformation<Bitmap> transformation) {
        // Null is rejected at construction, so equals, hashCode and transform can dereference the
        // field without checks.
        bitmapTransformation = (Transformation) Objects.requireNonNull(transformation, "Argument must not be null");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifBitmapTransformation) {
            GifBitmapTransformation other = (GifBitmapTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    @NonNull
    @Override
    public Resource<GifDrawable> transform(
            @NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        // The first frame is transformed once here to produce the bitmap passed with the
        // transformation below.
        Resource<Bitmap> bitmapResource =
                new BitmapResource(drawable.getFirstFrame(), bitmapPool);
        // The first frame is wrapped in a BitmapResource backed by the Glide pool so the bitmap
        // transformation can run on it like any other bitmap.
        Resource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // When the transformation returns a new resource the wrapper around the original frame is
        // no longer needed and is recycled; when it returns the same resource, recycling would
        // destroy the result.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap transformedBitmap = transformed.get();
        // The drawable keeps the transformation for later frames and takes the transformed bitmap
        // as its first frame.
        drawable.setFrameTransformation(bitmapTransformation, transformedBitmap);
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
