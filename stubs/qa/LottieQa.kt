// Stand-in for Lottie's Utils under its R8 name (qa.f_2.c() = Utils.dpScale()).
package qa

object f_2 {
    @JvmStatic
    fun c(): Float = com.airbnb.lottie.utils.Utils.dpScale()
}
