package app.fontscale

/** Converts text sizes between sp and dp under a non-linear font scale. */
interface FontScaleLookup {
    fun spToDp(sp: Float): Float

    fun dpToSp(dp: Float): Float
}
