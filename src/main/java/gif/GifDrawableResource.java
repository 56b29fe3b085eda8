package gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifFrameLoader;

import resource.BaseDrawableResource;

/**
 * Wraps a GifDrawable as a resource; recycle tears down the frame loader state in place.
 */
public class GifDrawableResource extends BaseDrawableResource<GifDrawable> {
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
        GifFrameLoader state = ((GifDrawable)this.drawable).a.a;
        return state.a.getByteSize() + state.p;
    }

    @Override
    public void initialize() {
        ((GifDrawable)this.drawable).b().prepareToDraw();
    }

    @Override
    public void recycle() {
        ((GifDrawable)this.drawable).stop();
        ((GifDrawable)this.drawable).d = true;
        GifFrameLoader state = ((GifDrawable)this.drawable).a.a;
        state.c.clear();

        // l is nulled after put, so a second recycle cannot hand the same bitmap over twice.
        Bitmap bitmap = state.l;
        if (bitmap != null) {
            state.e.put(bitmap);
            state.l = null;
        }

        state.f = false;
        // Each of i, k and n is cleared through d and then nulled. The null checks make a repeated
        // recycle a no-op for these targets.
        GifFrameLoader.DelayTarget current = state.i;
        if (current != null) {
            state.d.clear(current);
            state.i = null;
        }

        GifFrameLoader.DelayTarget delayTarget = state.k;
        if (delayTarget != null) {
            state.d.clear(delayTarget);
            state.k = null;
        }

        GifFrameLoader.DelayTarget pending = state.n;
        if (pending != null) {
            state.d.clear(pending);
            state.n = null;
        }

        state.a.clear();
        state.j = true;
    }
}
