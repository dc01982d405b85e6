/*
 * Maps each screen role to a colour read from ThemeColorSet or AlertColorSet at the moment of the
 * read and cast to Color, so nothing is cached here and a theme change shows on the next read.
 * Many roles share one slot: mainColor for accent and primary roles, background and backgroundGrey
 * for surfaces, greyThird for dividers and borders, greySecondary for hints and disabled parts,
 * and mainBlack for text. The overlay, scrim and shadow roles are fixed black at 40% alpha
 * whatever the theme is. disabled, onBackground and scrim return packed longs instead of a Color.
 */
package theme

import androidx.compose.ui.graphics.Color
import app.ui3.AlertColorSet
import app.ui3.ThemeColorSet

/**
 * The app's colours under the roles its screens name, resolved from the theme colour set on each read
 * (some follow the configured brand). Read as a property they are Colors; called, they give what
 * the call site passes on (a Color, or a packed colour long where the compiled calls take one).
 */
object AppColors {
    /**
     * The JVM getter is renamed because Divider and divider would both compile to getDivider,
     * which is a platform declaration clash; Java callers reach this one as getDividerLine.
     */
    @get:JvmName("getDividerLine")
    val Divider: Color get() = ThemeColorSet.greyThird() as Color
    val PlaceholderBackground: Color get() = ThemeColorSet.backgroundGrey() as Color
    val ShimmerEnd: Color get() = ThemeColorSet.greyThird() as Color
    val ShimmerStart: Color get() = ThemeColorSet.backgroundGrey() as Color
    /**
     * The property form and the function form of a role, such as accent and accent(), read the
     * same slot. A change to one must be mirrored in the other, or the callers of the two forms
     * would draw different colours.
     */
    val accent: Color get() = ThemeColorSet.mainColor() as Color
    fun accent(): Color = ThemeColorSet.mainColor() as Color
    fun accentColor(): Color = ThemeColorSet.mainColor() as Color
    val app: Color get() = ThemeColorSet.mainColor() as Color
    fun appBarBackground(): Color = ThemeColorSet.background() as Color
    fun arrow(): Color = ThemeColorSet.greySecondary() as Color
    val background: Color get() = ThemeColorSet.background() as Color
    fun background(): Color = ThemeColorSet.background() as Color
    fun backgroundColor(): Color = ThemeColorSet.background() as Color
    fun blockBackground(): Color = ThemeColorSet.backgroundGrey() as Color
    fun border(): Color = ThemeColorSet.greyThird() as Color
    val buttonBackground: Color get() = ThemeColorSet.mainColor() as Color
    val cardBackground: Color get() = ThemeColorSet.background() as Color
    fun cardBackground(): Color = ThemeColorSet.background() as Color
    fun cardText(): Color = ThemeColorSet.mainBlack() as Color
    val collapsedBackground: Color get() = ThemeColorSet.background() as Color
    fun commentBackground(): Color = ThemeColorSet.backgroundGrey() as Color
    fun container(): Color = ThemeColorSet.background() as Color
    val content: Color get() = ThemeColorSet.mainBlack() as Color
    fun content(): Color = ThemeColorSet.mainBlack() as Color
    fun contentText(): Color = ThemeColorSet.mainBlack() as Color
    fun cursor(): Color = ThemeColorSet.mainColor() as Color
    /**
     * Packs the colour by taking Compose's 64-bit ULong value and reinterpreting it with toLong,
     * which keeps every bit. A value whose top bit is set therefore comes out negative, and
     * callers must treat it as bits, not as a number.
     */
    fun disabled(): Long = (ThemeColorSet.greySecondary() as Color).value.toLong()
    fun disabledBackground(): Color = ThemeColorSet.greySecondary() as Color
    val disabledButtonBackground: Color get() = ThemeColorSet.greySecondary() as Color
    val disabledContainer: Color get() = ThemeColorSet.greySecondary() as Color
    val disabledContent: Color get() = ThemeColorSet.greySecondary() as Color
    fun disabledContent(): Color = ThemeColorSet.greySecondary() as Color
    val divider: Color get() = ThemeColorSet.greyThird() as Color
    fun divider(): Color = ThemeColorSet.greyThird() as Color
    fun dividerColor(): Color = ThemeColorSet.greyThird() as Color
    val earned: Color get() = ThemeColorSet.success() as Color
    val expandedBackground: Color get() = ThemeColorSet.background() as Color
    fun fieldBackground(): Color = ThemeColorSet.background() as Color
    val gradientEnd: Color get() = ThemeColorSet.mainColor() as Color
    fun handle(): Color = ThemeColorSet.greySecondary() as Color
    fun headerText(): Color = ThemeColorSet.mainBlack() as Color
    fun hint(): Color = ThemeColorSet.greySecondary() as Color
    fun hintColor(): Color = ThemeColorSet.greySecondary() as Color
    fun hintText(): Color = ThemeColorSet.greySecondary() as Color
    fun icon(): Color = ThemeColorSet.mainBlack() as Color
    fun iconDefault(): Color = ThemeColorSet.greySecondary() as Color
    val iconTint: Color get() = ThemeColorSet.mainBlack() as Color
    fun iconTint(): Color = ThemeColorSet.mainBlack() as Color
    val inactive: Color get() = ThemeColorSet.greySecondary() as Color
    fun inactive(): Color = ThemeColorSet.greySecondary() as Color
    fun labelText(): Color = ThemeColorSet.mainBlack() as Color
    fun listBackground(): Color = ThemeColorSet.backgroundGrey() as Color
    val mapBackground: Color get() = ThemeColorSet.backgroundGrey() as Color
    val markerActive: Color get() = ThemeColorSet.mainColor() as Color
    /**
     * White content on a marker comes from AlertColorSet rather than ThemeColorSet, as do
     * onAccent, onPrimary, the switch thumb and white.
     */
    val markerContent: Color get() = AlertColorSet.white() as Color
    val markerInactive: Color get() = ThemeColorSet.greySecondary() as Color
    fun onAccent(): Color = AlertColorSet.white() as Color
    val onBackground: Color get() = ThemeColorSet.mainBlack() as Color
    fun onBackground(): Long = (ThemeColorSet.mainBlack() as Color).value.toLong()
    fun onPrimary(): Color = AlertColorSet.white() as Color
    /**
     * The overlay roles build a new copy of black with alpha 0.4 on each read, and they do not
     * follow the theme.
     */
    val overlay: Color get() = Color.Black.copy(alpha = 0.4f)
    fun overlayColor(): Color = Color.Black.copy(alpha = 0.4f)
    val pageBackground: Color get() = ThemeColorSet.backgroundGrey() as Color
    val primary: Color get() = ThemeColorSet.mainColor() as Color
    fun primary(): Color = ThemeColorSet.mainColor() as Color
    fun primaryText(): Color = ThemeColorSet.mainBlack() as Color
    val progressColor: Color get() = ThemeColorSet.mainColor() as Color
    fun refreshIndicator(): Color = ThemeColorSet.mainColor() as Color
    fun screenBackground(): Color = ThemeColorSet.background() as Color
    /**
     * The fixed black at alpha 0.4 is also offered packed here, converted the same way as
     * disabled().
     */
    fun scrim(): Long = (Color.Black.copy(alpha = 0.4f)).value.toLong()
    fun secondary(): Color = ThemeColorSet.greySecondary() as Color
    fun secondaryText(): Color = ThemeColorSet.greySecondary() as Color
    val shadow: Color get() = Color.Black.copy(alpha = 0.4f)
    fun shadow(): Color = Color.Black.copy(alpha = 0.4f)
    fun sheetBackground(): Color = ThemeColorSet.background() as Color
    /**
     * Amounts spent use the theme's error colour, and amounts earned (earned, above) use its
     * success colour.
     */
    val spent: Color get() = ThemeColorSet.error() as Color
    val surface: Color get() = ThemeColorSet.background() as Color
    fun surface(): Color = ThemeColorSet.background() as Color
    fun surfaceBackground(): Color = ThemeColorSet.background() as Color
    val switchThumbColor: Color get() = AlertColorSet.white() as Color
    val switchTrackColor: Color get() = ThemeColorSet.mainColor() as Color
    fun tertiaryText(): Color = ThemeColorSet.greyThird() as Color
    val text: Color get() = ThemeColorSet.mainBlack() as Color
    fun text(): Color = ThemeColorSet.mainBlack() as Color
    fun textColor(): Color = ThemeColorSet.mainBlack() as Color
    val textPrimary: Color get() = ThemeColorSet.mainBlack() as Color
    fun textPrimary(): Color = ThemeColorSet.mainBlack() as Color
    val textSecondary: Color get() = ThemeColorSet.greySecondary() as Color
    fun textSecondary(): Color = ThemeColorSet.greySecondary() as Color
    /**
     * Transparent is a Compose constant, so this role never changes with the theme.
     */
    val transparent: Color get() = Color.Transparent
    /**
     * warningColor is the only role read from AlertColorSet.warning, and it has no property form,
     * so it must be called.
     */
    fun warningColor(): Color = AlertColorSet.warning() as Color
    val white: Color get() = AlertColorSet.white() as Color
}
