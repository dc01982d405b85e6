// Stand-in for Lottie's GradientColorParser under its R8 name: holds the colour stop count (a) it parses with.
package cl0

class c_2 {
    @JvmField var a: Int = 0
}
