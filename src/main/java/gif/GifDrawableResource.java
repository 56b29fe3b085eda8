package gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Wraps a GifDrawable as a resource; recycle stops the drawable and recycles it, which clears its frame loader.
 */
public class GifDrawableResource extends DrawableResource<GifDrawable> {
    /**
     * Creates a new {@link GifDrawableResource} wrapping the given {@link GifDrawable}.
     *
     * @param drawable the {@link GifDrawable} to wrap.
     */
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return ((GifDrawable)this.drawable).getSize();
    }

    @Override
    public void initialize() {
        ((GifDrawable)this.drawable).getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        ((GifDrawable)this.drawable).stop();
        ((GifDrawable)this.drawable).recycle();
    }
}
