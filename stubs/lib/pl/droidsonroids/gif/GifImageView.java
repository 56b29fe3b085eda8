// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif; the library's native
// decoder does not run on the JVM): an ImageView that shows an image resource as a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A resource that is no bitmap (a shape, a vector) is shown as a plain ImageView shows it. */
    @Override
    public void setImageResource(int resId) {
        try {
            setImageDrawable(new GifDrawable(getResources(), resId));
        } catch (IOException e) {
            super.setImageResource(resId);
        }
    }
}
