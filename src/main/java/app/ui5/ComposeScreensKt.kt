/*
 * Draws three Compose UI pieces from an explicit Composer: a receipt card over a background image,
 * a comment input whose omitted arguments get defaults, and a full-size list built from a screen
 * state. All three follow the same sequence. Each starts with Z() and a fixed key, then folds the
 * per-argument results of g(), h() or i() into a dirty bit set. It takes the R() path only when
 * every argument slot holds the value written for a false result and B() is true, and caches
 * derived objects with L() and i0() against the k_2.a sentinel. Whichever path ran, it finally
 * stores an object built from its own arguments into the scope from t() when that scope is
 * non-null.
 */
package app.ui5

import androidx.compose.foundation.layout.FillElement
import app.ui4.lc_2
import app.ui4.wc_2
import app.ui4.wd_2
import app.ui4.wf_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import r2.a
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter

/**
 * Holds only static entry points in its companion and declares no instance members.
 */
abstract class ComposeScreens {

    companion object {

        /** Receipt card: card icon and number on top, sum and date/time at the bottom. */
        @JvmStatic
        fun ReceiptCard(
            cardNumber: String?,
            cardType: app.contracts.CardType?,
            price: String,
            date: String?,
            time: String?,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(-516475892)
            // Each argument owns a three-bit slot starting at bits 1, 4, 7, 10 and 13. A true
            // result from g() or i() writes the higher value (4, 32, 256, 2048, 16384) and a false
            // result the lower one (2, 16, 128, 1024, 8192). These are OR-ed onto changed.
            val dirty = changed or (if (composer.g(cardNumber)) 4 else 2) or (if (composer.i(cardType)) 32 else 16) or
                (if (composer.g(price)) 256 else 128) or (if (composer.g(date)) 2048 else 1024) or
                (if (composer.g(time)) 16384 else 8192)
            // The mask keeps bit 0 plus the lower flag of each slot, and 9362 is
            // 2+16+128+1024+8192. So the R() path is taken only when all five arguments got the
            // lower value, bit 0 of changed is clear and B() returns true; otherwise the whole
            // card is emitted.
            if ((dirty and 0x2493) == 9362 && composer.B()) {
                composer.R()
            } else {
                // The icon id is cached. It is recomputed only when g(cardType) is true or L()
                // still yields the k_2.a sentinel, and the new value is written back with i0().
                composer.X(363197861)
                val typeChanged = composer.g(cardType)
                var iconValue = composer.L()
                if (typeChanged || iconValue === androidx.compose.runtime.k_2.a) {
                    val iconRes = if (cardType is app.contracts.VisaCard) {
                        R.drawable.ic_visa_history_check
                    } else if (cardType is app.contracts.MastercardCard) {
                        R.drawable.ic_mastercard_history_check
                    } else if (cardType is app.contracts.MaestroCard) {
                        R.drawable.ic_maestro_history_check
                    } else if (cardType is app.contracts.MirCard) {
                        R.drawable.ic_mir_history_check
                    } else {
                        // A type outside the five known subtypes throws z_2 here, and so does a
                        // null cardType, because null matches none of the is checks. This throw
                        // happens only when the lookup actually runs, not when a cached id is
                        // reused.
                        if (cardType !is app.contracts.OtherCard) {
                            throw androidx.fragment.app.z_2()
                        }
                        R.drawable.ic_card_nums
                    }
                    iconValue = iconRes
                    composer.i0(iconValue)
                }
                // The cached slot holds a drawable resource id stored as an Int, so it is read
                // back through Number.
                val cardIcon = (iconValue as Number).toInt()
                // Pairs with the X(363197861) call opened before the icon lookup.
                composer.p(false)
                // Each modifier built below starts from base, so changes to base reach every
                // container and image of the card.
                val base = r2.n_2.a
                val boxModifier = androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.d(base, 1.0f)),
                    0.0f, 20f, 0.0f, 0.0f, 13
                )

                // Outer box holding the background image and the content column
                val boxPolicy = r1.n_2.d(r2.c_2.a, false)
                // Each of the seven containers repeats these steps in order. It reads P and m(),
                // derives the content modifier with a_2.c, then calls b0(). Next it calls
                // l(createNode) when O is true or l0() otherwise, and applies the policy, locals
                // and modifier through b_2.E with the j_2 setters.
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxContentModifier = r2.a_2.c(composer, boxModifier)
                val createNode = q3.j_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = q3.j_2.g
                androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                val setLocals = q3.j_2.f
                androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
                val setKeyHash = q3.j_2.j
                // The key setter u() runs only when O is true or the value from L() differs from
                // the saved P. An unchanged key therefore skips the write.
                if (composer.O || composer.L() != boxHash) {
                    cy.a_2.u(boxHash, composer, boxHash, setKeyHash)
                }
                val setModifier = q3.j_2.d
                androidx.compose.runtime.b_2.E(composer, boxContentModifier, setModifier)
                // The background comes through wd_2.c, the same loader the top row uses for the
                // cached card icon.
                val background = wd_2.c(R.drawable.ic_history_check_card_bg, composer)
                val imageScale = o3.i.e
                val imageModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                // 180 is the height of both the background image and the content column, so the
                // two stay the same size only while both read this value.
                val cardHeight = 180f
                wc_2.b(
                    background, null,
                    lc_2.c(androidx.compose.foundation.layout.c_2.f(imageModifier, cardHeight), 4f, x1.f_2.a(9f), false, 0L, 28),
                    null, imageScale, 0.0f, null, composer, 24624, 104
                )

                // Content column over the background
                val columnModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f), cardHeight
                )
                // columnArrangement is reused by the bottom row's policy, and columnAlignment by
                // the sum and date columns.
                val columnArrangement = r1.j_2.g
                val columnAlignment = r2.c_2.m
                val columnPolicy = r1.s_2.a(columnArrangement, columnAlignment, composer, 6)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnContentModifier = r2.a_2.c(composer, columnModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
                if (composer.O || composer.L() != columnHash) {
                    cy.a_2.u(columnHash, composer, columnHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, columnContentModifier, setModifier)
                // These paddings are shared by both rows. The top row gets 18 and 24 in its first
                // two spacing positions; the bottom row gets 18, 0, 18 and 24.
                val verticalPadding = 24f
                val horizontalPadding = 18f

                // Top row: card icon and card number
                val topRowModifier = androidx.compose.foundation.layout.b_2.o(base, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12)
                val rowAlignment = r2.c_2.k
                val rowArrangement = r1.j_2.a
                val topRowPolicy = r1.e1_2.a(rowArrangement, rowAlignment, composer, 48)
                val topRowHash = composer.P
                val topRowLocals = composer.m()
                val topRowContentModifier = r2.a_2.c(composer, topRowModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, topRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, topRowLocals, setLocals)
                if (composer.O || composer.L() != topRowHash) {
                    cy.a_2.u(topRowHash, composer, topRowHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, topRowContentModifier, setModifier)
                // Draws the resource id chosen and cached in cardIcon above.
                wc_2.b(wd_2.c(cardIcon, composer), null, base, null, null, 0.0f, null, composer, 432, 120)
                // gap (8) is reused by three spacers: between icon and number, between sum label
                // and price, and between date and time.
                val gap = 8f
                r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.q(base, gap))
                // cardNumber's slot already sits at bits 1-3, so dirty and 0xe hands its flag to
                // the text call unshifted. For example, a true g(cardNumber) gives 4 and 0xe = 4.
                d2.g8_2.b(
                    cardNumber, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    b4.o0(app.ui3.AppColors.cardText(), wf_2.c(16), null, null, app.ui3.AppFonts.accentFont, 0L, null, 0, 0L, 0, 16777180),
                    composer, dirty and 0xe, 3120, 55294
                )
                // Matches the top row's b0(), so the bottom row that follows is added as the
                // column's next child.
                composer.p(true)

                // Bottom row: sum on the left, date and time on the right
                val bottomRowModifier = androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    horizontalPadding, 0.0f, horizontalPadding, verticalPadding, 2
                )
                val bottomAlignment = r2.c_2.j
                // The bottom row combines the column's arrangement with bottomAlignment, and the
                // date row later reuses that alignment.
                val bottomRowPolicy = r1.e1_2.a(columnArrangement, bottomAlignment, composer, 6)
                val bottomRowHash = composer.P
                val bottomRowLocals = composer.m()
                val bottomRowContentModifier = r2.a_2.c(composer, bottomRowModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, bottomRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, bottomRowLocals, setLocals)
                if (composer.O || composer.L() != bottomRowHash) {
                    cy.a_2.u(bottomRowHash, composer, bottomRowHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, bottomRowContentModifier, setModifier)
                val innerArrangement = r1.j_2.c
                // The sum and date columns share innerArrangement and columnAlignment and take
                // base with no extra modifier.
                val sumColumnPolicy = r1.s_2.a(innerArrangement, columnAlignment, composer, 0)
                val sumColumnHash = composer.P
                val sumColumnLocals = composer.m()
                val sumColumnContentModifier = r2.a_2.c(composer, base)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, sumColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, sumColumnLocals, setLocals)
                if (composer.O || composer.L() != sumColumnHash) {
                    cy.a_2.u(sumColumnHash, composer, sumColumnHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, sumColumnContentModifier, setModifier)
                val regularFont = app.ui3.AppFonts.regularFont
                // Labels come from string resources through yd_2.c and use labelText() at 12. The
                // price below uses cardText() at 22, while date and time use labelText() at 14.
                d2.g8_2.b(
                    yd_2.c(R.string.receipt_sum, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, b4.o0(app.ui3.AppColors.labelText(), wf_2.c(12), null, null, regularFont, 0L, null, 0, 0L, 0, 16777180),
                    composer, 0, 3120, 55294
                )
                r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(base, gap))
                // price's slot sits at bits 7-9, so shifting right by 6 moves it to bits 1-3. An
                // unchanged price (128) arrives as 2 and a changed one (256) as 4.
                d2.g8_2.b(
                    price, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    b4.o0(app.ui3.AppColors.cardText(), wf_2.c(22), null, null, regularFont, 0L, null, 0, 0L, 0, 16777180),
                    composer, (dirty shr 6) and 0xe, 3120, 55294
                )
                // Matches the sum column's b0(), so the date column opens next as its sibling
                // inside the bottom row.
                composer.p(true)
                val dateColumnPolicy = r1.s_2.a(innerArrangement, columnAlignment, composer, 0)
                val dateColumnHash = composer.P
                val dateColumnLocals = composer.m()
                val dateColumnContentModifier = r2.a_2.c(composer, base)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, dateColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, dateColumnLocals, setLocals)
                if (composer.O || composer.L() != dateColumnHash) {
                    cy.a_2.u(dateColumnHash, composer, dateColumnHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, dateColumnContentModifier, setModifier)
                d2.g8_2.b(
                    yd_2.c(R.string.receipt_date_and_time, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, b4.o0(app.ui3.AppColors.labelText(), wf_2.c(12), null, null, regularFont, 0L, null, 0, 0L, 0, 16777180),
                    composer, 0, 3120, 55294
                )
                // A spacer of 16 separates the date label from the date and time row, twice the
                // gap used elsewhere.
                r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(base, 16f))
                val dateRowPolicy = r1.e1_2.a(rowArrangement, bottomAlignment, composer, 0)
                val dateRowHash = composer.P
                val dateRowLocals = composer.m()
                val dateRowContentModifier = r2.a_2.c(composer, base)
                composer.b0()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, dateRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, dateRowLocals, setLocals)
                if (composer.O || composer.L() != dateRowHash) {
                    cy.a_2.u(dateRowHash, composer, dateRowHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, dateRowContentModifier, setModifier)
                // date's slot is at bits 10-12, so shr 9 turns 1024 or 2048 into 2 or 4. The time
                // call below uses shr 12 for its slot at bits 13-15.
                d2.g8_2.b(
                    date, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    b4.o0(app.ui3.AppColors.labelText(), wf_2.c(14), null, null, regularFont, 0L, null, 0, 0L, 0, 16777180),
                    composer, (dirty shr 9) and 0xe, 3120, 55294
                )
                r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.q(base, gap))
                d2.g8_2.b(
                    time, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    b4.o0(app.ui3.AppColors.labelText(), wf_2.c(14), null, null, regularFont, 0L, null, 0, 0L, 0, 16777180),
                    composer, (dirty shr 12) and 0xe, 3120, 55294
                )
                // These five calls match the date row, date column, bottom row, content column and
                // outer box. Together with the two earlier p(true) calls they balance the seven
                // b0() calls, so adding or removing a container means adjusting this count.
                composer.p(true)
                composer.p(true)
                composer.p(true)
                composer.p(true)
                composer.p(true)
            }
            // Runs after either branch. When t() is non-null, its d receives an object holding the
            // original arguments and changed, not dirty.
            val scope = composer.t()
            if (scope != null) {
                scope.d = an.c_2(cardNumber, cardType, price, date, time, changed, 11)
            }
        }

        /** Comment input; bits of [defaults] mark parameters that take their default value. */
        @JvmStatic
        fun CommentField(
            commentHint: String,
            comment: String,
            icon: Painter,
            maxLines: Int,
            readOnly: Boolean,
            onFocused: () -> Any?,
            onCommentChanged: (Any?) -> Any?,
            onIconClick: (() -> Any?)?,
            enabled: Boolean,
            maxLength: Int?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // readOnly and enabled are copied into vars because their defaults are substituted
            // later, and only outside the R() path.
            var isReadOnly = readOnly
            var isEnabled = enabled
            composer.Z(247128157)
            // Only the first three arguments are always tested; each later optional one first
            // checks its bit in defaults.
            var dirty = (if (composer.g(commentHint)) 4 else 2) or changed or (if (composer.g(comment)) 32 else 16) or
                (if (composer.g(icon)) 256 else 128)
            // Bit 0x10 of defaults marks readOnly. When set, its slot (bits 13-15) gets 0x6000
            // without calling h(); when clear, h() runs only if changed has nothing in that slot.
            val readOnlyDefault = defaults and 0x10
            if (readOnlyDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(isReadOnly)) 16384 else 8192)
            }
            // onFocused (bits 16-18) and onCommentChanged (bits 19-21) are always tested with i().
            val callbacksDirty = dirty or (if (composer.i(onFocused)) 131072 else 65536) or
                (if (composer.i(onCommentChanged)) 1048576 else 524288)
            // Bit 0x80 marks onIconClick. Its slot (bits 22-24) is then filled with 0xc00000, and
            // the passed value is kept only until the default replaces it below.
            val iconClickDefault = defaults and 0x80
            var iconDirty: Int
            var iconClick: (() -> Any?)?
            if (iconClickDefault != 0) {
                iconDirty = callbacksDirty or 0xc00000
                iconClick = onIconClick
            } else {
                iconClick = onIconClick
                iconDirty = callbacksDirty or (if (composer.i(onIconClick)) 8388608 else 4194304)
            }
            // Bit 0x100 marks enabled. As with readOnly, h() runs only when changed leaves bits
            // 25-27 empty.
            val enabledDefault = defaults and 0x100
            if (enabledDefault != 0) {
                iconDirty = iconDirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                iconDirty = iconDirty or (if (composer.h(isEnabled)) 67108864 else 33554432)
            }
            // Bit 0x200 marks maxLength; when it is clear, g(maxLength) fills bits 28-30.
            val maxLengthDefault = defaults and 0x200
            val allDirty: Int
            if (maxLengthDefault != 0) {
                allDirty = iconDirty or 0x30000000
            } else {
                allDirty = iconDirty or (if (composer.g(maxLength)) 536870912 else 268435456)
            }
            // 306783378 is the mask with bit 0 removed, that is, the lower flag of the ten slots
            // starting at bits 1, 4 and so on up to 28. The R() path needs all of them plus a true
            // B(), and in that case currentMaxLength keeps the raw argument.
            val currentMaxLength: Int?
            if ((allDirty and 0x12492493) == 306783378 && composer.B()) {
                composer.R()
                currentMaxLength = maxLength
            } else {
                // Defaults are substituted only here: readOnly becomes false, onIconClick a cached
                // m90.c_2(14) object, enabled true and maxLength null.
                if (readOnlyDefault != 0) {
                    isReadOnly = false
                }
                val empty = androidx.compose.runtime.k_2.a
                // The default click object is created only when L() yields the k_2.a sentinel, and
                // later passes reuse the stored one.
                if (iconClickDefault != 0) {
                    composer.X(1132136252)
                    var defaultAction = composer.L()
                    if (defaultAction === empty) {
                        defaultAction = m90.c_2(14)
                        composer.i0(defaultAction)
                    }
                    iconClick = defaultAction as () -> Any?
                    composer.p(false)
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                val resolvedMaxLength = if (maxLengthDefault != 0) null else maxLength
                // Text color switches between hint and normal color depending on whether the comment is empty
                val textColor = j1.s0_2.a(
                    if (comment.length == 0) app.ui3.AppColors.hintText() else app.ui3.AppColors.primaryText(),
                    null, null, composer, 0, 14
                )
                composer.X(1132143004)
                val rememberedSize = composer.L()
                // On the sentinel path cy.a_2.c builds the size holder from 16 via wf_2.c;
                // otherwise the stored object is cast back to MutableState.
                val fontSizeState = (if (rememberedSize === empty) cy.a_2.c(wf_2.c(16), composer) else rememberedSize)
                    as MutableState
                var focusedValue = cy.a_2.h(1132144796, composer, false)
                // focusedState starts as FALSE and is created only on the sentinel path. The same
                // object goes to the hw.a_2 block and to the field content.
                if (focusedValue === empty) {
                    focusedValue = androidx.compose.runtime.b_2.A(java.lang.Boolean.FALSE)
                    composer.i0(focusedValue)
                }
                val focusedState = focusedValue as MutableState
                composer.p(false)
                composer.X(1132147378)
                // onFocused's slot is bits 16-18 (mask 0x70000), and 131072 is the value written
                // when i(onFocused) returned true. So the hw.a_2 block is rebuilt only then, or
                // when nothing is cached yet.
                val focusCallbackChanged = (allDirty and 0x70000) == 131072
                var focusEffect = composer.L()
                if (focusCallbackChanged || focusEffect === empty) {
                    focusEffect = hw.a_2(onFocused, focusedState, 4)
                    composer.i0(focusEffect)
                }
                val focusEffectBlock = focusEffect as Function1<Any?, Any?>
                composer.p(false)
                // The cached block is passed to b_2.e with null as its first argument.
                androidx.compose.runtime.b_2.e(null, focusEffectBlock, composer)
                // Selection handle color depends on the app flavor
                val flavor = bd.AppFlavor.NAME
                // Only the second compared name yields cardText(); the first name and any
                // unmatched name both yield primaryText(). The second color is primaryText()
                // passed through ColorOps.b with 0.25.
                val selectionColors = c2.h1_2(
                    if (flavor.equals("Region")) app.ui3.AppColors.primaryText()
                    else if (flavor.equals("FirstTaxi")) app.ui3.AppColors.cardText() else app.ui3.AppColors.primaryText(),
                    y2.ColorOps.b(app.ui3.AppColors.primaryText(), 0.25f)
                )
                // The selection colors pass through c2.i1_2.a.a around the field content. ov.b_2
                // receives the resolved values, including the defaulted readOnly, enabled, click
                // object and maxLength.
                androidx.compose.runtime.b_2.a(
                    c2.i1_2.a.a(selectionColors),
                    n2.c_2.g(
                        634180509,
                        ov.b_2(
                            iconClick, icon, onFocused, comment, maxLines, onCommentChanged, isEnabled, isReadOnly,
                            textColor, fontSizeState, focusedState, commentHint, resolvedMaxLength
                        ),
                        composer
                    ),
                    composer, 56
                )
                // Recorded so the scope object sees the defaulted maxLength; on the R() path the
                // raw argument is kept instead.
                currentMaxLength = resolvedMaxLength
            }
            // The stored object gets the resolved readOnly, enabled and click object, together
            // with the original changed and defaults.
            val scope = composer.t()
            if (scope != null) {
                scope.d = ov.a_2(
                    commentHint, comment, icon, maxLines, isReadOnly, onFocused, onCommentChanged, iconClick,
                    isEnabled, currentMaxLength, changed, defaults
                )
            }
        }

        /** Full-size list whose content is built from [state] and forwards intents to [performIntent]. */
        @JvmStatic
        fun StateContent(
            changed: Int,
            composer: Composer,
            state: b20.ScreenState,
            performIntent: (Any?) -> Any?
        ) {
            composer.Z(342270958)
            // state owns bits 1-3 and performIntent bits 4-6. 18 is 2+16, so the R() path needs
            // both lower values, a clear bit 0 and a true B().
            val dirty = (if (composer.i(state)) 4 else 2) or changed or (if (composer.i(performIntent)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.R()
            } else {
                // The list fills its parent through c_2.c, and its content padding is built from
                // 0, 16, 0 and 24.
                val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, 16f, 0.0f, 24f, 5)
                composer.X(-877768702)
                // The content from d20.c_2 is rebuilt when performIntent's slot equals 32 or
                // i(state) is true; otherwise the object from L() is reused.
                val contentChanged = ((dirty and 0x70) == 32) or composer.i(state)
                var content = composer.L()
                if (contentChanged || content === androidx.compose.runtime.k_2.a) {
                    content = d20.c_2(state, performIntent, 1)
                    composer.i0(content)
                }
                val listContent = content as Function1<Any?, Any?>
                composer.p(false)
                di.n1_2.a(fillModifier, null, contentPadding, null, null, null, false, null, listContent, composer, 390, 506)
            }
            val scope = composer.t()
            if (scope != null) {
                // Stores an object holding state, performIntent and the original changed.
                scope.d = e20.g_2(state, performIntent, changed, 1)
            }
        }
    }
}
