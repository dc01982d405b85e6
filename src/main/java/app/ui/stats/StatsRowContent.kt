/*
 * Draws one message as a column with its text above its creation time, called as a two-argument
 * function that takes a Composer and a change mask. Each call to invoke picks one of three
 * branches by kind. Kind 0 and every kind other than 1 give the same output. Kind 1 aligns the
 * text the same way as the time line and uses largeStyle and errorStyle for the colours. Every
 * branch builds the measure policy, writes values through b_2.E, then draws the text and then the
 * time through v0_2.c.
 */
package app.ui.stats

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import app.ui.intent.ChatMessage
import app.ui3.AppTheme
import app.ui3.FontFamilies
import b4.o0
import app.ui4.wf_2
import r1.s_2
import y1.v0_2
import androidx.compose.runtime.Composer

/**
 * Composable content that lays out a message's text above its time in a column.
 * [kind] selects the alignment and the colours of both lines.
 */
public class StatsRowContent(val labels: ChatMessage, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * composerArg is cast to Composer and changed to Number without a check, so other argument
     * types throw ClassCastException before anything is drawn. Every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Only 0 and 1 are matched, so a kind of 2, -1 or any other value falls to the else
        // branch, which repeats branch 0 line for line.
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Nothing changed and the composer may skip: keep the previous content
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    // The test keeps only the low two bits of changed. For changed = 2 or 6, the
                    // result is 2, so B() is asked. For 1 or 3 it is not 2, so the && stops before
                    // B() and the else branch runs.
                    composer.R()
                } else {
                    val modifier = r2.n_2.a
                    val verticalArrangement = r1.j_2.c
                    val columnAlignment = r2.c_2.m
                    // columnAlignment is used here for the column and again below for the text
                    // line, so changing it moves both.
                    val measurePolicy = s_2.a(verticalArrangement, columnAlignment, composer, 0)
                    // keyHash and localMap are read before b0() and used only after it, in the E
                    // calls and the check below.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r2.a_2.c(composer, modifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    // nodeFactory is used only when O is true; otherwise l0() runs and the factory
                    // is not used.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    // Each E call pairs a value with its own q3.j_2 member (g, then f, then d).
                    // The key hash goes through u with j between them, and all three branches keep
                    // this order.
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setKeyHash = q3.j_2.j
                    // u runs when O is true or when L() differs from the keyHash read above. When
                    // O is false and the two match, this step is skipped.
                    if (composer.O || composer.L() != keyHash) {
                        cy.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    val message = labels
                    val horizontalPadding = 12f
                    val topPadding = 7f
                    // The text line passes 12f, 7f, 12f, 0f and a final 8. It is aligned with the
                    // same columnAlignment that the measure policy got.
                    val textModifier = ne0.f_2.I(columnAlignment, androidx.compose.foundation.layout.b_2.o(modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8))
                    val textColor = AppTheme.labelStyle()
                    val fontFamily = FontFamilies.regular
                    val textSize = wf_2.c(16)
                    // The text style has size 16 and the regular family, with 0L in the ninth
                    // position, where the time style passes its line height of 13.
                    val textStyle = o0(textColor, textSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                    v0_2.c(message.text, textModifier, textStyle, null, 0, false, 0, 0, null, composer, 0, 1016)
                    // The time line passes horizontalPadding and topPadding in its last two
                    // positions, after 10f and 5f, so editing either value changes both lines.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.n(modifier, 10f, 5f, horizontalPadding, topPadding)
                    // The time is aligned with r2.c_2.o, not columnAlignment, so in kind 0 the two
                    // lines can differ in alignment.
                    val timeModifier = ne0.f_2.I(r2.c_2.o, paddedModifier)
                    val timeColor = AppTheme.smallStyle()
                    val timeSize = wf_2.c(11)
                    val timeLineHeight = wf_2.c(13)
                    // The time style has size 11 and line height 13, both converted through wf_2.c
                    // like the text's 16.
                    val timeStyle = o0(timeColor, timeSize, null, null, fontFamily, 0L, null, 0, timeLineHeight, 0, 16646108)
                    // Both lines use the same v0_2.c argument list except for the string, modifier
                    // and style. createdAt is passed as it is.
                    v0_2.c(message.createdAt, timeModifier, timeStyle, null, 0, false, 0, 0, null, composer, 0, 1016)
                    // This is reached only on the else path, after both lines are drawn; the skip
                    // path returns without calling p.
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                // Nothing changed and the composer may skip: keep the previous content
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = r2.n_2.a
                    // The column setup is the same as in kind 0, with r1.j_2.c and r2.c_2.m passed
                    // inline.
                    val measurePolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r2.a_2.c(composer, modifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != keyHash) {
                        cy.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    val message = labels
                    val horizontalPadding = 12f
                    val topPadding = 7f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.o(modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8)
                    // Here the text takes r2.c_2.o, the same alignment as the time line, not the
                    // r2.c_2.m the column was measured with.
                    val textAlignment = r2.c_2.o
                    val textModifier = ne0.f_2.I(textAlignment, paddedModifier)
                    // The text colour comes from largeStyle here, and the time colour below from
                    // errorStyle, in place of labelStyle and smallStyle. Apart from the alignment,
                    // these colours are the only differences from kind 0.
                    val textColor = AppTheme.largeStyle()
                    val fontFamily = FontFamilies.regular
                    val textSize = wf_2.c(16)
                    val textStyle = o0(textColor, textSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                    v0_2.c(message.text, textModifier, textStyle, null, 0, false, 0, 0, null, composer, 0, 1016)
                    // The time line gets the same arguments as in kind 0: 10f, 5f, then 12f and
                    // 7f.
                    val timeModifier = ne0.f_2.I(textAlignment, androidx.compose.foundation.layout.b_2.n(modifier, 10f, 5f, horizontalPadding, topPadding))
                    val timeColor = AppTheme.errorStyle()
                    val timeSize = wf_2.c(11)
                    val timeLineHeight = wf_2.c(13)
                    val timeStyle = o0(timeColor, timeSize, null, null, fontFamily, 0L, null, 0, timeLineHeight, 0, 16646108)
                    v0_2.c(message.createdAt, timeModifier, timeStyle, null, 0, false, 0, 0, null, composer, 0, 1016)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // Every value here matches kind 0: the text uses labelStyle and columnAlignment,
                // and the time uses smallStyle and r2.c_2.o.
                val composer = composerArg as Composer
                // Nothing changed and the composer may skip: keep the previous content
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = r2.n_2.a
                    val verticalArrangement = r1.j_2.c
                    val columnAlignment = r2.c_2.m
                    val measurePolicy = s_2.a(verticalArrangement, columnAlignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r2.a_2.c(composer, modifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != keyHash) {
                        cy.a_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    val message = labels
                    val horizontalPadding = 12f
                    val topPadding = 7f
                    val textModifier = ne0.f_2.I(columnAlignment, androidx.compose.foundation.layout.b_2.o(modifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8))
                    val textColor = AppTheme.labelStyle()
                    val fontFamily = FontFamilies.regular
                    val textSize = wf_2.c(16)
                    val textStyle = o0(textColor, textSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                    v0_2.c(message.text, textModifier, textStyle, null, 0, false, 0, 0, null, composer, 0, 1016)
                    val paddedModifier = androidx.compose.foundation.layout.b_2.n(modifier, 10f, 5f, horizontalPadding, topPadding)
                    // The time alignment is r2.c_2.o, as in kind 0 and kind 1.
                    val timeModifier = ne0.f_2.I(r2.c_2.o, paddedModifier)
                    val timeColor = AppTheme.smallStyle()
                    val timeSize = wf_2.c(11)
                    val timeLineHeight = wf_2.c(13)
                    val timeStyle = o0(timeColor, timeSize, null, null, fontFamily, 0L, null, 0, timeLineHeight, 0, 16646108)
                    v0_2.c(message.createdAt, timeModifier, timeStyle, null, 0, false, 0, 0, null, composer, 0, 1016)
                    composer.p(true)
                }
                // This returns Unit like the other branches, so the result of invoke never depends
                // on kind.
                return Unit
            }
        }
    }
}
