// Stand-in for android-gif-drawable's AnimationListener (pl.droidsonroids.gif; the library's native
// decoder does not run on the JVM): told each time a GifDrawable finishes a loop.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
