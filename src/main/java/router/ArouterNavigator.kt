package router

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the screen registered under an ARouter path.
 */
object ArouterNavigator {

    @JvmStatic
    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }
}
