/*
 * Implements a three-argument function whose first argument must be an AnimatedVisibilityScope and
 * second a Composer, with mContext choosing what it does. With mContext 0 it builds a node from a
 * measure policy and modifier, whose children are the comments list and the contract section, fed
 * from the rating info, comment text and change callback held in the fields. Any other mContext
 * renders a map view picked by the map type's ordinal, then builds a block from the map controller
 * and location provider and passes it on with the map config. The six fields are untyped and each
 * branch casts them to different classes, so callers must fill them to match the chosen mContext.
 */
package app.ui

import app.actions2.MultiLambda
import app.contracts.ClassType
import app.telrono.ui.MapStateLambda
import app.map.BaseMapController
import app.map.state.MapState
import app.screens.ContractScreens
import app.ui4.OfferScreens
import location.LocationProvider
import order.OrderRatingInfo
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Holds two AnimatedVisibility contents; mContext selects which one runs.
class ScreenContentLambda(
    val sc: Any?,
    val mCoroutineScope: Any?,
    val memMapController: Any?,
    val scope: Any?,
    val gson: Any?,
    val mLocationProvider: Any?,
    val mContext: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts the fields to its own classes, so a field of the wrong class fails at one
     * of these casts when the function is called, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mContext) {
            // Branch 0 reads sc and mCoroutineScope as lists, memMapController as OrderRatingInfo,
            // scope as the comment String, gson as the change callback and mLocationProvider as
            // ClassType.
            0 -> {
                p1 as AnimatedVisibilityScope
                val tmpComposer = p2 as Composer
                (p3 as Number).toInt()
                // Inlined column node that holds the comments list and the contract section
                val modifier = r2.n_2.a
                val measurePolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, tmpComposer, 0)
                val keyHash = tmpComposer.P
                val localMap = tmpComposer.m()
                val materializedModifier = r2.a_2.c(tmpComposer, modifier)
                val nodeFactory = q3.j_2.b
                tmpComposer.b0()
                if (tmpComposer.O) {
                    tmpComposer.l(nodeFactory)
                } else {
                    tmpComposer.l0()
                }
                androidx.compose.runtime.b_2.E(tmpComposer, measurePolicy, q3.j_2.g)
                androidx.compose.runtime.b_2.E(tmpComposer, localMap, q3.j_2.f)
                val setKeyHash = q3.j_2.j
                if (tmpComposer.O || tmpComposer.L() != keyHash) {
                    cy.a_2.u(keyHash, tmpComposer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(tmpComposer, materializedModifier, q3.j_2.d)
                // With no rating info or no preRate the list gets rate 0, and a null comment is
                // passed as an empty string.
                val ratingInfo = memMapController as OrderRatingInfo?
                val displayedRate = ratingInfo?.preRate?.rate ?: 0
                val comment = scope as String?
                val onChangeComment = gson as Function1<Any?, Any?>
                // The same onChangeComment function goes to both CommentsList and ContractSection,
                // so both report edits through one callback.
                OfferScreens.CommentsList(
                    sc as List<Any?>, mCoroutineScope as List<Any?>,
                    displayedRate,
                    comment ?: "", onChangeComment,
                    tmpComposer, 0)
                // A missing preRate or contract falls back to an empty contract string, matching
                // the rate default above.
                val displayContract = ratingInfo?.preRate?.contract ?: ""
                ContractScreens.ContractSection(displayContract,
                    false,
                    onChangeComment,
                    mLocationProvider as ClassType, tmpComposer, 0b110000)
                tmpComposer.p(true)
            }
            else -> {
                // Any mContext other than 0 lands here: sc must be a MapState, mCoroutineScope a
                // BaseMapController, memMapController a LocationProvider, and scope, gson and
                // mLocationProvider MutableState values.
                p1 as AnimatedVisibilityScope
                val c = p2 as Composer
                (p3 as Number).toInt()
                val mapState = sc as MapState
                // The ordinal picks the state and tag: 0 uses scope with tag 13, 1 uses gson with
                // tag 14, and any other ordinal, say 2, uses mLocationProvider with tag 15.
                val ordinal = mapState.mapConfig.mapType.ordinal
                val empty = androidx.compose.runtime.k_2.a
                // Each map type gets its own remembered view factory
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        c.X(1911445550)
                        val modifer2 = androidx.compose.foundation.layout.c_2.c
                        c.X(-1877999188)
                        var targetid: Any? = c.L()
                        // In each of the three branches a new MapStateLambda is made only when L()
                        // returns the very k_2.a object, compared by identity; otherwise whatever
                        // L() returned is used as the factory.
                        if (targetid === empty) {
                            targetid = MapStateLambda(mLocationProvider as MutableState, 15)
                            c.i0(targetid)
                        }
                        val res = targetid as Function1<Any?, Any?>
                        c.p(false)
                        androidx.compose.ui.viewinterop.a_2.a(res, modifer2, null, c, 54, 4)
                        c.p(false)
                    } else {
                        c.X(1911127118)
                        val modifer2 = androidx.compose.foundation.layout.c_2.c
                        c.X(-1878009460)
                        var targetid: Any? = c.L()
                        if (targetid === empty) {
                            targetid = MapStateLambda(gson as MutableState, 14)
                            c.i0(targetid)
                        }
                        val res = targetid as Function1<Any?, Any?>
                        c.p(false)
                        androidx.compose.ui.viewinterop.a_2.a(res, modifer2, null, c, 54, 4)
                        c.p(false)
                    }
                } else {
                    c.X(1910802610)
                    val modifer2 = androidx.compose.foundation.layout.c_2.c
                    c.X(-1878019928)
                    var targetid: Any? = c.L()
                    if (targetid === empty) {
                        targetid = MapStateLambda(scope as MutableState, 13)
                        c.i0(targetid)
                    }
                    val res = targetid as Function1<Any?, Any?>
                    c.p(false)
                    androidx.compose.ui.viewinterop.a_2.a(res, modifer2, null, c, 54, 4)
                    c.p(false)
                }
                val tmpComposer = c
                tmpComposer.X(-1877991738)
                val mapController = mCoroutineScope as BaseMapController?
                val controllerChanged = tmpComposer.i(mapController)
                val locationProvider = memMapController as LocationProvider?
                val changed = controllerChanged or tmpComposer.i(locationProvider)
                // The MultiLambda with tag 8 is rebuilt when either i() check returned true or L()
                // gives the k_2.a marker; because `or` does not short-circuit, both i() calls run
                // on every pass.
                var block: Any? = tmpComposer.L()
                if (changed || block === empty) {
                    block = MultiLambda(8, mapController, locationProvider)
                    tmpComposer.i0(block)
                }
                val effect = block as Function1<Any?, Any?>
                tmpComposer.p(false)
                // Runs on every pass of this branch whatever the map type, after the view for that
                // type has been emitted.
                androidx.compose.runtime.b_2.e(mapState.mapConfig, effect, tmpComposer)
            }
        }
        // Both branches end here and the result is always Unit.
        return Unit
    }
}
