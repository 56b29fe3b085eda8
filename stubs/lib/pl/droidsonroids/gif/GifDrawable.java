// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif; the library's native
// decoder does not run on the JVM): shows the image's first frame, decoded by Android, and plays
// it for as long as the GIF's frame delays add up to, at its speed, for its number of loops.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable {
    private final Bitmap mFrame;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<AnimationListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLoopEnd = this::onLoopEnd;
    /** Length of one loop at normal speed, from the GIF's frame delays; 0 for a still image. */
    private int mLoopDuration;
    /** 0 plays forever. A GIF without a loop count plays once. */
    private int mLoopCount = 1;
    private int mLoopsDone;
    private float mSpeed = 1f;
    private long mLoopStart;
    private boolean mRunning;

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        }
        mFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (mFrame == null) {
            throw new IOException("Not an image: " + res.getResourceName(id));
        }
        readGifTiming(data);
        mRunning = true;
        scheduleLoopEnd(0);
    }

    /**
     * The library rejects a loop count outside 0 to 65535 with IllegalArgumentException; this stub
     * stores any value unchecked.
     */
    public void setLoopCount(int loopCount) {
        mLoopCount = loopCount;
    }

    /** Plays faster above 1, slower below; the part of the loop still to come is timed anew. */
    public void setSpeed(float factor) {
        // The library throws IllegalArgumentException for a factor that is zero, negative or NaN;
        // this stub accepts any factor.
        if (mRunning) {
            float played = (SystemClock.uptimeMillis() - mLoopStart) * mSpeed;
            mSpeed = factor;
            scheduleLoopEnd(played);
        } else {
            mSpeed = factor;
        }
    }

    public void addAnimationListener(AnimationListener listener) {
        mListeners.add(listener);
    }

    private void scheduleLoopEnd(float played) {
        mHandler.removeCallbacks(mLoopEnd);
        mLoopStart = SystemClock.uptimeMillis() - (long) (played / mSpeed);
        mHandler.postDelayed(mLoopEnd, (long) (Math.max(0f, mLoopDuration - played) / mSpeed));
    }

    private void onLoopEnd() {
        mLoopsDone++;
        if (mLoopCount != 0 && mLoopsDone >= mLoopCount) {
            mRunning = false;
        } else {
            scheduleLoopEnd(0);
        }
        for (AnimationListener listener : mListeners) {
            listener.onAnimationCompleted(mLoopsDone);
        }
    }

    /** Walks the GIF's blocks, adding up the frame delays and reading the loop count. */
    private void readGifTiming(byte[] b) {
        if (b.length < 13 || b[0] != 'G' || b[1] != 'I' || b[2] != 'F') {
            return;
        }
        int p = 13;
        if ((b[10] & 0x80) != 0) {
            p += 3 << ((b[10] & 7) + 1);
        }
        while (p + 1 < b.length) {
            int block = b[p++] & 0xff;
            if (block == 0x21) {
                int label = b[p++] & 0xff;
                if (label == 0xF9 && p + 3 < b.length && b[p] == 4) {
                    mLoopDuration += ((b[p + 2] & 0xff) | (b[p + 3] & 0xff) << 8) * 10;
                } else if (label == 0xFF && p + 15 < b.length
                        && new String(b, p + 1, 11, StandardCharsets.US_ASCII).equals("NETSCAPE2.0")) {
                    mLoopCount = (b[p + 14] & 0xff) | (b[p + 15] & 0xff) << 8;
                }
                p = skipSubBlocks(b, p);
            } else if (block == 0x2C && p + 9 < b.length) {
                int flags = b[p + 8] & 0xff;
                p += 9;
                if ((flags & 0x80) != 0) {
                    p += 3 << ((flags & 7) + 1);
                }
                p = skipSubBlocks(b, p + 1);
            } else {
                return;
            }
        }
    }

    private static int skipSubBlocks(byte[] b, int p) {
        while (p < b.length) {
            int size = b[p++] & 0xff;
            if (size == 0) {
                break;
            }
            p += size;
        }
        return p;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(mFrame, null, getBounds(), mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
