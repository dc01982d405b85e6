/*
 * Builds the search screen as a full-size box with the header and content stacked in a column and
 * the status drawn over them. SearchAnimation shows, while visible, a Lottie animation sized to
 * the hosting view's width and anchored to the bottom, plus a small dot that fades at
 * bottomOffset. The file also maps the shared ticket request model to its network model.
 */
@file:JvmName("SearchScreenKt")

package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import animations.LottieProgressAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui4.uc_2
import k1.z_2
import kz.taksiregion.client.R
import prinono.models.RequestAvailablePrinonoTicketsNetworkModel
import search.SearchIntent
import search.SearchState
import app.model3.RequestAvailablePrinonoTicketsSharedModel
import theme.AppColors

@Composable
fun SearchScreen(state: SearchState, performIntent: (SearchIntent) -> Unit) {
    // SearchStatus comes after the Column, so it is drawn above the header and content.
    Box(modifier = uc_2.c(Modifier.fillMaxSize().background(AppColors.background()))) {
        Column {
            SearchHeader(state, performIntent)
            SearchContent(state)
        }
        SearchStatus(state.status)
    }
}

@Composable
@JvmName("SearchAnimation")
fun BoxScope.SearchAnimation(visible: Boolean, bottomOffset: Dp) {
    // The width is in pixels from the hosting view and is converted to dp once per width change.
    val measuredWidth = LocalView.current.measuredWidth
    val density = LocalDensity.current
    // Example: with a 360 dp width and bottomOffset 300 dp, the padding is 300 − 180 = 120 dp; a
    // 100 dp offset would go negative and is held at 0.
    val screenWidth = remember(measuredWidth) { with(density) { measuredWidth.toDp() } }
    // centres the square animation on the bottom offset
    val lottieBottomPadding = remember(screenWidth, bottomOffset) {
        (bottomOffset - screenWidth / 2).coerceAtLeast(0.dp)
    }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.animation_search))
    val animatable = rememberLottieAnimatable()
    // The animation exists only while visible; hiding it cancels the looping effect, which
    // restarts when the loaded composition changes.
    if (visible) {
        LaunchedEffect(composition) {
            animatable.animate(composition, iterations = LottieConstants.IterateForever)
        }
        // Progress is passed as a lambda, so the callee reads the current frame itself instead of
        // this composable recomposing each frame.
        LottieProgressAnimation(
            composition,
            { animatable.progress },
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = lottieBottomPadding)
                .size(screenWidth)
        )
    }
    // The dot fades in over 2500 ms and out over 300 ms, using two easings taken from z_2.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = bottomOffset),
        enter = fadeIn(animationSpec = TweenSpec(durationMillis = 2500, easing = z_2.a)),
        exit = fadeOut(animationSpec = TweenSpec(durationMillis = 300, easing = z_2.d))
    ) {
        Box(Modifier.size(12.dp).background(AppColors.primaryText(), CircleShape))
    }
}

fun RequestAvailablePrinonoTicketsSharedModel.toSearchModel(): RequestAvailablePrinonoTicketsNetworkModel {
    // Each tag is reduced to its label, keeping list order; an empty list yields no filters.
    val filters = tags.map { it.label }
    // The label list is copied into a new ArrayList, and the other fields pass through unchanged
    // in constructor order.
    return RequestAvailablePrinonoTicketsNetworkModel(ArrayList<String?>(filters), offset, originId, destinationId, desiredDate)
}
