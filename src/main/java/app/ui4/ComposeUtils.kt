/*
 * Collects a flow scope inside composition, finds the JVM class a Kotlin classifier or type erases
 * to, and scales a color's alpha. The two erasure helpers call each other: a type parameter
 * resolves through one of its upper bounds, which may itself be a type parameter, until a KClass
 * is reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import flows.FlowScope
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

@Composable
fun FlowScope.SideEffectInput(
    handler: suspend (Any?) -> Unit
) {
    val currentHandler = rememberUpdatedState(handler)

    // Runs the handler for every collected element, in order.
    LaunchedEffect(
        key1 = "SideEffect"
    ) {
        // The constant key starts collection once and keeps it running across recompositions, and
        // rememberUpdatedState lets each element reach the newest handler.
        this@SideEffectInput.collect {
            currentHandler.value(it)
        }
    }
}

fun KClassifier.toJvmErasure(): KClass<*> {
    return when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            val bounds = upperBounds
            // Prefer the first bound that is a real class, neither an interface nor an annotation.
            val bound = bounds.firstOrNull {
                val classDescriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                classDescriptor != null &&
                        classDescriptor.kind != ClassKind.INTERFACE &&
                        classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            // With bounds Comparable<T> and Number, Number wins; with only Comparable<T>, the
            // first bound is used; an empty bound list gives Any.
            bound?.toJvmErasureOfType() ?: Any::class
        }

        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }
}

fun KType.toJvmErasureOfType(): KClass<*> {
    // A null classifier throws instead of falling back to Any.
    return this.classifier?.toJvmErasure() ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
}


fun Color.withAlphaScale(scale: Float): Color {
    // NaN and scales of 1 or more leave the color unchanged; alpha 0.8 with scale 0.5 becomes 0.4.
    return if (scale.isNaN() || scale >= 1f) this
    else copy(alpha = alpha * scale)
}
