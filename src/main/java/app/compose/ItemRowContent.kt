/*
 * Draws one row inside a BoxScope: a 66 by 56 button at the start, a title between the buttons,
 * and a second 66 by 56 button at the end, each given 8 through b_2.k. The two public constructors
 * fix kind and the type held in text, and invoke branches on kind. Both branches repeat the same
 * layout and differ only in their button contents, the end button's selected border colour and how
 * the title is produced. The title width is derived from scope.a() and is passed to the text and,
 * in kind 1, to the placeholder.
 */
package app.compose

import androidx.compose.runtime.k_2
import b4.o0
import app.pipeline2.e2_2
import app.pipeline2.f1_2
import app.pipeline2.g8_2
import app.ui4.be_2
import app.ui4.sc_2
import app.ui4.wf_2
import dimens.DpConversions
import home.HomeButtonContents
import r00.PaddedSlot
import r2.n_2
import app.ui3.FontFamilies
import theme.Palette
import kotlin.Unit
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.a
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.p
import n4.a
import r2.a
import y2.a
import y2.g
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

// A row with a button on each side and a title between them.
// kind 0 shows a fixed title; kind 1 reads it from a state and shows a placeholder while it is null.
class ItemRowContent private constructor(kind : Int, content : Function0<Any?>, firstModifier :
Modifier, selected : Boolean, text : Any, secondContent: Function0<Any?>, secondModifier : Modifier, secondSelected : Boolean) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 1 keeps the title state in text and invoke casts it back to MutableState, so this constructor
     * is the only way to build that kind.
     */
    constructor(content : Function0<Any?>, firstModifier :
    Modifier, selected : Boolean, secondContent: Function0<Any?>, secondModifier : Modifier, secondSelected : Boolean,
                titleState : MutableState) : this(1,content,firstModifier,selected,titleState,secondContent,secondModifier,secondSelected)

    /**
     * Builds kind 0, where text holds a String that is shown as the title for the whole life of
     * this object.
     */
    constructor(content : Function0<Any?>, firstModifier :
    Modifier, selected : Boolean, text : String, secondContent: Function0<Any?>, secondModifier : Modifier, secondSelected : Boolean)
            : this(0,content,firstModifier,selected,text,secondContent,secondModifier,secondSelected)

    /**
     * 0 selects the fixed-String branch of invoke, and any other value selects the state branch.
     * Only 0 and 1 are ever produced, because the primary constructor is private.
     */
    val kind : Int
    /**
     * Passed as the first argument to e2_2.b for the start button; secondContent plays the same
     * role for the end button.
     */
    val content : Function0<Any?>
    val firstModifier : Modifier
    val selected : Boolean
    /**
     * Holds a String for kind 0 and a MutableState for kind 1. invoke casts it according to kind,
     * so this pairing, set by the two constructors, must be kept.
     */
    val text : Any
    val secondContent: Function0<Any?>
    val secondModifier : Modifier
    /**
     * Picks the end button's border colour, and the selected colour differs by kind: the
     * highlightBorder value for kind 0 and accentBorder() for kind 1.
     */
    val secondSelected : Boolean

    /**
     * Runs only through the private primary constructor, which both public constructors delegate
     * to, so every field is set exactly once here.
     */
    init {
        this.kind = kind
        this.content = content
        this.firstModifier = firstModifier
        this.selected = selected
        this.text = text
        this.secondContent = secondContent
        this.secondModifier = secondModifier
        this.secondSelected = secondSelected
    }

    /**
     * o must be the BoxScope, o1 the Composer and o2 a Number holding the changed flags, or the
     * casts fail. Every branch returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?) : Any? {
        when (kind) {
            0 -> {
                val scope = o as BoxScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // If neither bit 2 nor bit 4 of changed is set, 4 or 2 is added depending on
                // composer.g(scope); otherwise changed is kept. Example: changed 0 with g false
                // gives dirty 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                // skip when the inputs did not change
                if ((dirty and 0x13) == 18 && composer.B()) {
                    // Reached only when dirty has bits 2 and 16 set and bit 1 clear, as in dirty
                    // 18, and composer.B() is also true. Dirty 2, from changed 0, falls to the
                    // else branch.
                    composer.R()
                } else {
                    val maxWidth = scope.a()
                    composer.X(1105933748)
                    val widthChanged = composer.d(maxWidth)
                    var remembered = composer.L()
                    // The width is recomputed when composer.d(maxWidth) is true or when
                    // composer.L() returned the very object k_2.a. Otherwise the object from
                    // composer.L() is used as the width as it is.
                    if (widthChanged || remembered === k_2.a) {
                        // The subtractions total 196. A width of 400 leaves 204 for
                        // DpConversions.toDp, and a width under 196 gives a negative value.
                        val currentWidth = scope.a()
                        // width left for the title between the two 66dp buttons and the 16dp gaps
                        remembered = DpConversions.toDp(currentWidth - 16f - 66f - 16f - 16f - 66f - 16f, composer)
                    }
                    // The cast requires composer.L() to have returned a Dp whenever the width was
                    // not recomputed.
                    val textWidth = (remembered as Dp).a
                    composer.p(false)
                    val startAlignment = r2.c_2.d
                    val box = androidx.compose.foundation.layout.a_2.a
                    val alignedModifier = box.a(this.firstModifier, startAlignment)
                    val paddedModifier = androidx.compose.foundation.layout.b_2.k(alignedModifier, 8f)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.o(paddedModifier, 66f, 56f)
                    val elevation = f1_2.b(0f, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30)
                    val shape = x1.f_2.a(50f)
                    // selected picks Palette.activeBorder() over Palette.inactiveBorder; both
                    // buttons use a border width of 1f.
                    val border = sc_2.a(if (this.selected) Palette.activeBorder() else Palette.inactiveBorder, 1f)
                    val colors = f1_2.a(Palette.buttonBackground(), 0L, Palette.buttonBackground(), Palette.disabledContent(), composer, 0, 2)
                    val buttonContent = ItemRowButtonContents.firstButton
                    // The end button and the kind 1 branch repeat this call shape with the same
                    // trailing constants. Only the content, modifier, selected flag, border and
                    // button contents differ.
                    e2_2.b(content, buttonModifier, this.selected, elevation, shape, border, colors, null, buttonContent, composer, 805306368, 264)
                    // The title is placed from n_2.a with alignment r2.c_2.e rather than from a
                    // caller's modifier, and it receives textWidth.
                    val textModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.b_2.k(box.a(n_2.a,
                        r2.c_2.e), 8f), textWidth)
                    val font = FontFamilies.medium
                    val fontSize = wf_2.c(28)
                    val textColor = Palette.textColor()
                    val textStyle = o0(textColor, fontSize, null, null, font, 0L, null, 0, 0L, 0, 16777180)
                    val textAlign = m4.k_2(3)
                    // The String cast holds because only the String constructor sets kind 0.
                    g8_2.b(text as String, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, textStyle,
                        composer, 0, 3120, 54780)
                    val endAlignment = r2.c_2.f
                    val secondButtonModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.b_2.k(box.a(this.secondModifier,
                        endAlignment), 8f), 66f, 56f)
                    val secondElevation = f1_2.b(0f, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30)
                    val secondShape = x1.f_2.a(50f)
                    // Unlike kind 1, the selected colour comes from the value of
                    // Palette.highlightBorder cast to y2.q_2, so that state must hold a y2.q_2.
                    val secondBorder = sc_2.a(if (secondSelected) (Palette.highlightBorder.value as y2.q_2).a else Palette.inactiveBorder, 1f)
                    val secondColors = f1_2.a(Palette.buttonBackground(), 0L, Palette.buttonBackground(), Palette.disabledContent(), composer, 0, 2)
                    val secondButtonContent = ItemRowButtonContents.secondButton
                    e2_2.b(secondContent, secondButtonModifier, secondSelected, secondElevation, secondShape, secondBorder, secondColors, null,
                        secondButtonContent, composer, 805306368, 264)
                }

                return Unit
            }

            else -> {
                // Uses the same flag check, width derivation and start button as kind 0, apart
                // from the key passed to composer.X and HomeButtonContents in place of
                // ItemRowButtonContents.
                val scope = o as BoxScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                // skip when the inputs did not change
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    val maxWidth = scope.a()
                    composer.X(1018116833)
                    val widthChanged = composer.d(maxWidth)
                    var remembered = composer.L()
                    if (widthChanged || remembered === k_2.a) {
                        val currentWidth = scope.a()
                        // width left for the title between the two 66dp buttons and the 16dp gaps
                        remembered = DpConversions.toDp(currentWidth - 16f - 66f - 16f - 16f - 66f - 16f, composer)
                    }
                    val textWidth = (remembered as Dp).a
                    composer.p(false)
                    val startAlignment = r2.c_2.d
                    val box = androidx.compose.foundation.layout.a_2.a
                    val alignedModifier = box.a(this.firstModifier, startAlignment)
                    val paddedModifier = androidx.compose.foundation.layout.b_2.k(alignedModifier, 8f)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.o(paddedModifier, 66f, 56f)
                    val elevation = f1_2.b(0f, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30)
                    val shape = x1.f_2.a(50f)
                    val border = sc_2.a(if (this.selected) Palette.activeBorder() else Palette.inactiveBorder, 1f)
                    val colors = f1_2.a(Palette.buttonBackground(), 0L, Palette.buttonBackground(), Palette.disabledContent(), composer, 0, 2)
                    val buttonContent = HomeButtonContents.firstButton
                    e2_2.b(content, buttonModifier, this.selected, elevation, shape, border, colors, null, buttonContent, composer, 805306368, 264)
                    // Kind 1 is built only by the MutableState constructor, so this cast holds.
                    val titleState = text as MutableState
                    // The state's value is read here and again below. A null value selects the
                    // placeholder, a String selects the title, and any other type fails the cast.
                    if ((titleState.value as String?) != null) {
                        composer.X(1497957174)
                        val value = titleState.value as String?
                        val title = value ?: ""
                        val textModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.b_2.k(box.a(n_2.a,
                            r2.c_2.e), 8f), textWidth)
                        val font = FontFamilies.medium
                        val fontSize = wf_2.c(28)
                        val textColor = Palette.textColor()
                        val textStyle = o0(textColor, fontSize, null, null, font, 0L, null, 0, 0L, 0, 16777180)
                        g8_2.b(title, textModifier, 0L, 0L, null, null, null, 0L, null, m4.k_2(3), 0L, 2, false, 1, 0, null,
                            textStyle, composer, 0, 3120, 54780)
                        composer.p(false)
                    } else {
                        // no title yet: show the placeholder in its place
                        composer.X(1498447780)
                        // The placeholder slot receives scope and the same textWidth that the
                        // title would use.
                        be_2.b(0L, 0L, n2.c_2.g(-292282352, PaddedSlot(scope, textWidth, 0), composer), composer, 384)
                        composer.p(false)
                    }
                    val endAlignment = r2.c_2.f
                    val secondButtonModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.b_2.k(box.a(this.secondModifier,
                        endAlignment), 8f), 66f, 56f)
                    val secondElevation = f1_2.b(0f, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30)
                    val secondShape = x1.f_2.a(50f)
                    // The selected colour here is Palette.accentBorder().
                    val secondBorder = sc_2.a(if (secondSelected) Palette.accentBorder() else Palette.inactiveBorder, 1f)
                    val secondColors = f1_2.a(Palette.buttonBackground(), 0L, Palette.buttonBackground(), Palette.disabledContent(), composer, 0, 2)
                    val secondButtonContent = HomeButtonContents.secondButton
                    e2_2.b(secondContent, secondButtonModifier, secondSelected, secondElevation, secondShape, secondBorder, secondColors, null,
                        secondButtonContent, composer, 805306368, 264)
                }

                return Unit
            }
        }
    }
}
