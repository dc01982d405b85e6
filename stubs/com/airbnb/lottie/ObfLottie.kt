// Stand-in for com.airbnb.lottie.b_2: R8's name for LottieComposition.
package com.airbnb.lottie

typealias b_2 = LottieComposition
