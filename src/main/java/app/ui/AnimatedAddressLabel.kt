/*
 * Supplies the content that AnimatedContent draws for the start address, called with the animation
 * scope, the target state, the composer and the changed flags. A true state draws a 16dp rounded
 * bar whose colour animates between the large and badge theme styles on a repeated tween, as a
 * placeholder. A false state draws label as text in the label style. The variants differ only in
 * the label string given to the colour animation and, for the last one, a 1dp top padding on the
 * text. Each branch has its own replace group, so switching state swaps the emitted content.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation.AnimationHelpers
import app.animation.EasingCurves
import app.animation2.AnimatedScope
import app.richtext.TextStyleSpec
import app.textblock.TextBlock
import app.ui3.AppFonts
import app.ui3.AppTheme
import app.ui4.OrderRowView
import app.ui4.WaypointIcons

/**
 * variant picks the branch in invoke. AddressFieldContent builds variant 0, and any value other
 * than 0 or 1 takes the last branch.
 */
class AnimatedAddressLabel(
    @JvmField val label: String,
    @JvmField val variant: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The arguments follow the AnimatedContent content slot: p1 is the scope, p2 the target state,
     * p3 the composer and p4 the changed flags. p4 is only converted to an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            0 -> {
                p1 as AnimatedScope
                // p2 is the state AnimatedContent is showing; from AddressFieldContent it is true
                // when the address text is empty.
                val isActive = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val modifier = Modifier
                if (isActive) {
                    composer.startReplaceGroup(-1440007456)
                    // The colour moves between the large and badge theme styles. The tween spec is
                    // wrapped by repeatSpec with 4, and "Start Address Animation" labels both the
                    // label state and the colour animation.
                    val animValue = OrderRowView.animateColorState(
                        AnimationHelpers.labelState("Start Address Animation", composer, 0),
                        AppTheme.getStyleLarge(), AppTheme.getStyleBadge(),
                        AnimationHelpers.repeatSpec(
                            AnimationHelpers.tweenSpec(600, 0, EasingCurves.Standard, 2),
                            4
                        ),
                        "Start Address Animation", composer, 28680, 0
                    )
                    // RoundedCornerShape with an Int takes a percentage of the shorter side. With
                    // the 16dp height as the shorter side, the corners are 4% of 16dp = 0.64dp.
                    Box(
                        modifier.height(16.dp).background(animValue.value, RoundedCornerShape(4)),
                        composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    // The two branches use distinct replace-group keys, so Compose treats the
                    // placeholder and the text as different groups when the state flips.
                    composer.startReplaceGroup(-1439138898)
                    TextBlock.plainText(label,
                        modifier.fillMaxWidth(1f),
                        TextStyleSpec(AppTheme.getStyleLabel(), WaypointIcons.textSize(16), null, null,
                            AppFonts.family, 0L, null, 5,
                            WaypointIcons.textSize(24), 0, 16613340),
                        null, 2, false, 6, 0, null, composer, 1597488, 936
                    )
                    composer.endReplaceGroup()
                }
                Unit
            }
            1 -> {
                p1 as AnimatedScope
                val isActive = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val modifier = Modifier
                if (isActive) {
                    composer.startReplaceGroup(1359474703)
                    // This variant gives an empty string where the others give "Start Address
                    // Animation"; the bar itself is drawn the same way.
                    val animValue = OrderRowView.animateColorState(
                        AnimationHelpers.labelState("", composer, 0),
                        AppTheme.getStyleLarge(), AppTheme.getStyleBadge(),
                        AnimationHelpers.repeatSpec(
                            AnimationHelpers.tweenSpec(600, 0, EasingCurves.Standard, 2),
                            4
                        ),
                        "", composer, 28680, 0
                    )
                    Box(
                        modifier.height(16.dp).background(animValue.value, RoundedCornerShape(4)),
                        composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1360272085)
                    TextBlock.plainText(label,
                        modifier.fillMaxWidth(1f),
                        TextStyleSpec(AppTheme.getStyleLabel(), WaypointIcons.textSize(16), null, null,
                            AppFonts.family, 0L, null, 5,
                            WaypointIcons.textSize(24), 0, 16613340),
                        null, 2, false, 6, 0, null, composer, 1597488, 936
                    )
                    composer.endReplaceGroup()
                }
                Unit
            }
            else -> {
                p1 as AnimatedScope
                val isActive = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val modifier = Modifier
                if (isActive) {
                    composer.startReplaceGroup(-2042579549)
                    val animValue = OrderRowView.animateColorState(
                        AnimationHelpers.labelState("Start Address Animation", composer, 0),
                        AppTheme.getStyleLarge(), AppTheme.getStyleBadge(),
                        AnimationHelpers.repeatSpec(
                            AnimationHelpers.tweenSpec(600, 0, EasingCurves.Standard, 2),
                            4
                        ),
                        "Start Address Animation", composer, 28680, 0
                    )
                    Box(
                        modifier.height(16.dp).background(animValue.value, RoundedCornerShape(4)),
                        composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2041772836)
                    // This is the only variant whose text gets a 1dp top padding; otherwise the
                    // layout matches the other two text branches.
                    TextBlock.plainText(label,
                        modifier.fillMaxWidth(1f).padding(top = 1.dp),
                        TextStyleSpec(AppTheme.getStyleLabel(), WaypointIcons.textSize(16), null, null,
                            AppFonts.family, 0L, null, 5,
                            WaypointIcons.textSize(24), 0, 16613340),
                        null, 2, false, 6, 0, null, composer, 1597488, 936
                    )
                    composer.endReplaceGroup()
                }
                Unit
            }
        }
    }
}
