package gif;

import com.bumptech.glide.load.DecodeFormat;

import load.LoadOption;

/**
 * These key strings are what stored option values are looked up by. Changing a key means values
 * stored under the old key are no longer found.
 */
public final class GifOptions {
    public static final LoadOption<DecodeFormat> DECODE_FORMAT = LoadOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final LoadOption<Boolean> DISABLE_ANIMATION = LoadOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
