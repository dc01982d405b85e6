/*
 * Draws a horizontal row of tariff price cards kept in step with a pager, plus a pulsing loading
 * placeholder, and also holds WebSocket close helpers and a JVM method-signature builder over
 * kotlin-reflect descriptors. TariffPagerContent lays out one MinPriceCard per tariff and marks
 * the card at index as selected. A tapped card reports its measured width and then its position,
 * and the row scrolls that card toward the centre before moving the pager to the same page.
 * MinPriceCard fills its text states in an effect and hands layout to TitledTextBlock.
 * getJvmSignature builds its descriptor through buildMethodDescriptor, which maps each type
 * through mapType.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kz.taksiregion.client.R
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.haggle.HaggleVariants
import app.model2.Tariff
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureBuildingUtilsKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Has no mutable state of its own; its one property is a reference to kotlin-reflect's default
 * type mapping configuration.
 */
object TariffComposables {

    /**
     * Keeps a LazyRow of cards and the pager on the same index. Taps reach the caller through
     * performIntent as an Int position, and scroll settling reports the first visible item the
     * same way.
     */
    @JvmStatic
    @Composable
    fun TariffPagerContent(
        lazyListState: LazyListState,
        pagerState: PagerState,
        tariffs: HaggleVariants,
        index: Int,
        pageWidth: Float,
        performIntent: (Any) -> Unit,
        lifecycleEvent: Lifecycle.Event,
        enabled: Boolean
    ) {
        // The 32 matches the 16dp content padding on each side. Despite its name the value is in
        // dp and is converted to pixels only when offset is computed.
        val widthPx = LocalConfiguration.current.screenWidthDp.toFloat() - 32
        val density = LocalDensity.current
        // Holds 102dp until a tapped card reports its own measured width through onAction.
        val minPriceWidth = remember { mutableStateOf(102.dp) }
        // Offset that centers the selected card on screen
        val offset = density.run { widthPx.dp.toPx() } / 2 - density.run { minPriceWidth.value.toPx() } / 2
        // The 94dp height matches the cards. The whole row fades with pageWidth, which is clamped
        // to 0..1 inside buildPageModifier.
        val modifier = buildPageModifier(
            Modifier
                .padding(top = 11.dp, bottom = 2.dp)
                .height(94.dp),
            pageWidth
        ).fillMaxWidth()
        LazyRow(
            modifier = modifier,
            state = lazyListState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the card whose position equals index gets the highlight and price layout. Each
            // card's width report replaces the shared minPriceWidth used for centring.
            itemsIndexed(tariffs) { position, tariff ->
                MinPriceCard(
                    showPrice = position == index,
                    showBonus = enabled,
                    tariff = tariff as Tariff,
                    index = position,
                    onPerform = performIntent,
                    onAction = { minPriceWidth.value = it as Dp },
                )
            }
        }

        // Restarts whenever a key changes. It reports the first visible item only once scrolling
        // has stopped and the last lifecycle event was ON_RESUME, so flings do not report
        // intermediate positions.
        LaunchedEffect(tariffs, lazyListState.isScrollInProgress, lifecycleEvent) {
            if (!lazyListState.isScrollInProgress && lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                performIntent(lazyListState.firstVisibleItemIndex)
            }
        }
        // Example: screenWidthDp 392 gives 360, and a 102dp card gives (180 − 51)dp = 129dp. At
        // density 2 that is 258px, which is passed negated as the scroll offset.
        LaunchedEffect(index) {
            lazyListState.animateScrollToItem(index, -offset.toInt())
            // animateScrollToItem suspends until the list animation ends, so the pager snaps to
            // the page only afterwards, without its own animation.
            pagerState.scrollToPage(index)
        }
    }

    /**
     * A 110dp rounded placeholder whose fill pulses between the surface colour and the on-surface
     * colour.
     */
    @Composable
    fun LoadingContent() {
        val transition = rememberInfiniteTransition()
        // Each leg lasts 600ms at a linear pace. RepeatMode.Reverse makes the colour swing back
        // and forth rather than jumping back to the start.
        val animatedColor = transition.animateColor(
            initialValue = AppTheme.colorSurface,
            targetValue = Color(AppTheme.colorOnSurface.toULong()),
            animationSpec = infiniteRepeatable(tween(600, easing = LinearEasing), RepeatMode.Reverse)
        )
        Surface(
            modifier = Modifier.size(110.dp),
            shape = RoundedCornerShape(8.dp),
            color = AppTheme.colorSurface,
            elevation = 0.dp
        ) {
            // The Box paints over the Surface's static colour, so only the animated colour is
            // visible.
            Box(modifier = Modifier.fillMaxSize().background(animatedColor.value))
        }
    }

    /**
     * Shows two single-line styled texts side by side, each cut with an ellipsis. title styles the
     * string style, and icon styles the string iconStyle. The subtitle fades in only when both
     * iconExpanded and expanded are true.
     */
    @JvmStatic
    @Composable
    fun TitledTextBlock(
        checked: Boolean,
        title: SpanStyle,
        style: String,
        icon: SpanStyle,
        iconStyle: String,
        iconExpanded: Boolean,
        expanded: Boolean,
        subtitle: String,
    ) {
        Row(
            modifier = Modifier.padding(
                start = 7.dp,
                top = 29.dp,
                end = 7.dp,
            ),
        ) {
            // checked picks the arrangement. When true, the subtitle sits under the title text and
            // the icon text is on the right. When false, the title text comes first and the
            // subtitle sits under the icon text.
            if (checked) {
                Column {
                    BasicText(
                        text = buildAnnotatedString { withStyle(title) { append(style) } },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    AnimatedVisibility(visible = iconExpanded && expanded) {
                        BasicText(text = subtitle)
                    }
                }
                BasicText(
                    text = buildAnnotatedString { withStyle(icon) { append(iconStyle) } },
                    modifier = Modifier.padding(top = 2.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            } else {
                BasicText(
                    text = buildAnnotatedString { withStyle(title) { append(style) } },
                    modifier = Modifier.padding(
                        start = 3.dp,
                        top = 2.dp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Column {
                    BasicText(
                        text = buildAnnotatedString { withStyle(icon) { append(iconStyle) } },
                        modifier = Modifier.padding(end = 6.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    AnimatedVisibility(
                        visible = iconExpanded && expanded,
                        modifier = Modifier.padding(end = 3.dp).align(Alignment.Start),
                    ) {
                        BasicText(text = subtitle)
                    }
                }
            }
        }
    }

    /**
     * One tappable tariff card. It highlights when showPrice is set and shows the tariff's
     * longDescription as a subtitle only when showBonus is on and that description exists.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MinPriceCard(
        showPrice: Boolean,
        showBonus: Boolean,
        tariff: Tariff,
        index: Int,
        onPerform: (Any) -> Unit,
        onAction: (Any) -> Unit,
    ) {
        // hasBonus feeds both the price colour and the subtitle visibility in TitledTextBlock.
        val hasBonus = showBonus && tariff.longDescription != null
        val localContext = LocalContext.current
        val priceText = remember { mutableStateOf("") }
        val titleText = remember { mutableStateOf("") }
        val bonusText = remember { mutableStateOf("") }
        // This state is remembered with hasBonus as its key, so the colour follows the card's
        // bonus availability.
        val topEndShapeAnim = remember(hasBonus) {
            mutableStateOf(
                SpanStyle(
                    color = if (hasBonus) {
                        Color(AppTheme.styleHero().toULong())
                    } else {
                        Color(AppTheme.styleError().toULong())
                    },
                    fontSize = 10.sp,
                    fontFamily = FontFamilies.regular
                )
            )
        }
        // The category-name style does not depend on hasBonus. It is only rebuilt when that key
        // changes.
        val topEndElevation = remember(hasBonus) {
            mutableStateOf(
                SpanStyle(
                    color = Color(AppTheme.styleHero().toULong()),
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.medium
                )
            )
        }

        val tariffMinPrice = tariff.estimate
        // With no estimate, the format argument is null, and the resource is still formatted with
        // it.
        val minPrice = localContext.getString(R.string.map_min_price, tariffMinPrice?.tariffCost?.moneyFormat)
        // Compares the first element of the estimate's tariffId with the first character of the
        // formatted string. With no estimate the left side is null, so the flag is true only when
        // that string is empty. The result chooses TitledTextBlock's arrangement.
        val editorTitleFlag = tariffMinPrice?.tariffId?.firstOrNull() == minPrice.firstOrNull()
        // The texts are copied into state only when one of these keys changes. minPrice is not a
        // key itself, but it is derived from the estimate and the context, which are.
        LaunchedEffect(tariffMinPrice, localContext, tariff.longDescription, showPrice, hasBonus) {
            priceText.value = minPrice
            titleText.value = tariff.categoryName?.toString().orEmpty()
            bonusText.value = if (hasBonus) tariff.longDescription.orEmpty() else ""
        }
        // Measured width in pixels, written by onSizeChanged. It is 0 until the first layout pass.
        val cardWidth = remember { mutableIntStateOf(0) }
        val cardWidthDp = pxToDp(cardWidth.intValue)
        val containerColor = animateColorAsState(
            targetValue = if (showPrice) AppTheme.highlightColor else AppTheme.colorSurface,
            label = ""
        )
        // The width is reported before the position. A recomposition that follows the intent then
        // computes the centring offset from this card's width.
        Surface(
            onClick = {
                onAction(cardWidthDp)
                onPerform(index)
            },
            modifier = Modifier
                .coloredShadow(Color(AppTheme.styleHero().toULong()), 0.04f, 0.dp)
                .height(94.dp)
                .widthIn(min = 76.dp)
                .onSizeChanged { cardWidth.intValue = it.width },
            shape = RoundedCornerShape(8.dp),
            color = containerColor.value,
            elevation = 0.dp,
        ) {
            // The price string uses the bonus-dependent style, and the category name uses the
            // fixed 14sp style.
            TitledTextBlock(
                checked = editorTitleFlag,
                title = topEndShapeAnim.value,
                style = priceText.value,
                icon = topEndElevation.value,
                iconStyle = titleText.value,
                iconExpanded = showPrice,
                expanded = hasBonus,
                subtitle = bonusText.value,
            )
        }
    }

    /**
     * Sends a close frame with code NORMAL and an empty reason message.
     */
    suspend fun WebSocketSession.closeNormally() {
        sendCloseSuspending(CloseReason(CloseReason.Codes.NORMAL, ""))
    }

    /**
     * The frame is flushed only if send returned without throwing. Any Throwable from either call
     * stops there and is not passed on, so callers carry on as if the close went out.
     */
    suspend fun WebSocketSession.sendCloseSuspending(frame: CloseReason) {
        try {
            send(Frame.Close(frame))
            flush()
        } catch (cause: Throwable) {
            // Failures while closing are ignored
        }
    }

    /** The page's modifier: faded by the pager's width fraction (0..1), as the pager's own pages are. */
    private fun buildPageModifier(modifier: Modifier, pageWidth: Float): Modifier = modifier.alpha(pageWidth.coerceIn(0f, 1f))

    /** kotlin-reflect's default type mapping, under the name the descriptor builder passes it by. */
    private val DefaultTypeMappingConfiguration = TypeMappingConfigurationImpl.INSTANCE

    /** A type's JVM descriptor: kotlin-reflect maps it in the default mode and configuration. */
    @Suppress("UNUSED_PARAMETER")
    private fun mapType(type: KotlinType, mode: TypeMappingMode, configuration: TypeMappingConfigurationImpl): String = MethodSignatureMappingKt.mapToJvmType(type).toString()

    /**
     * Returns null for local declarations, for members whose container is not a class or is a
     * class with a special name, and when the original declaration is not a simple function.
     * Otherwise it combines the class with a descriptor built with flags 3, which includes both
     * the name and the return type.
     */
    fun getJvmSignature(descriptor: CallableMemberDescriptor): String? = with(descriptor) {
        if (DescriptorUtils.isLocal(this)) {
            null
        } else {
            val classDescriptor = containingDeclaration as? ClassDescriptor
            if (classDescriptor != null && !classDescriptor.name.isSpecial) {
                val original = original as? SimpleFunctionDescriptor
                if (original != null) {
                    // Passes original rather than the descriptor itself, so the signature uses the
                    // original declaration's types and name.
                    MethodSignatureBuildingUtilsKt.signature(SignatureBuildingComponents.INSTANCE, classDescriptor, buildMethodDescriptor(original, 3))
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    // Bit 0 of flags appends the return type, bit 1 the method name
    fun buildMethodDescriptor(descriptor: FunctionDescriptor, flags: Int): String {
        // withName controls the return type and withParameterNames controls the method name, as
        // the comment above the function says.
        val withName = (flags and 1) != 0
        val withParameterNames = (flags and 2) != 0

        val methodDescriptor = buildString {
            if (withParameterNames) {
                // Constructors always use the JVM name <init> instead of their declared name.
                val name = if (descriptor is ConstructorDescriptor) {
                    "<init>"
                } else {
                    descriptor.name.asString()
                }
                append(name)
            }

            append("(")

            // An extension receiver is mapped as the first parameter, ahead of the value
            // parameters. Example: with flags 3, fun String.foo(x: Int): Unit becomes foo, then
            // the mapped String and Int types inside parentheses, then V.
            descriptor.extensionReceiverParameter?.let {
                append(mapType(it.type, TypeMappingMode.DEFAULT, DefaultTypeMappingConfiguration))
            }
            descriptor.valueParameters.forEach {
                append(mapType(it.type, TypeMappingMode.DEFAULT, DefaultTypeMappingConfiguration))
            }

            append(")")

            // Without bit 0 the descriptor ends at the closing parenthesis. With it, a null return
            // type on a non-constructor throws at the !! check.
            if (withName) {
                when {
                    descriptor is ConstructorDescriptor -> append("V")

                    // A Unit return becomes V only when it is not nullable and the function is not
                    // a property getter. A nullable Unit or a getter gets its mapped type instead.
                    KotlinBuiltIns.isUnit(descriptor.returnType!!) -> {
                        if (!TypeUtils.isNullableType(descriptor.returnType!!) && descriptor !is PropertyGetterDescriptor) {
                            append("V")
                        } else {
                            append(mapType(descriptor.returnType!!, TypeMappingMode.DEFAULT, DefaultTypeMappingConfiguration))
                        }
                    }
                    else -> {
                        append(mapType(descriptor.returnType!!, TypeMappingMode.DEFAULT, DefaultTypeMappingConfiguration))
                    }
                }
            }
        }

        return methodDescriptor
    }
}
