/*
 * Holds UI and runtime helpers: a composable that shows a text document under a top bar, dp and sp
 * to pixel conversions based on the system display metrics, a reflection check that a Kotlin
 * callable's Java members are all accessible, and a suspending step that runs a client key
 * exchange and packs its result with the socket and context.
 */
package app.ui4

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y
import document.TextDocument
import document.TextSource
import entry.AppEntryState
import entry.AppIntent
import net.ralmero.ClientKeyExchangeContinuation
import handshake.ClientKeyExchangeResult
import io.ktor.utils.io.d0_2
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import network.Socket
import reflection.descriptorOf
import security.Handshake
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

@Composable
fun ShowContent(state: AppEntryState, performIntent: (AppIntent) -> Unit) {
    val text = state.text
    // Keyed on the text and an empty list, the TextDocument is rebuilt only when the text changes,
    // not on every recomposition.
    val document = remember(text, emptyList<Nothing>()) { TextDocument(TextSource(text, emptyList())) }
    Scaffold(
        topBar = { topBar(state, performIntent) },
        content = { inner -> content(inner, document) }
    )
}

/**
 * Resources.getSystem() uses the system display metrics, not those of any particular context.
 */
fun dpToPx(dp: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

/**
 * Returns false as soon as any backing Java field, method or constructor exists and is not
 * accessible. Members that are null are skipped, and an unrecognised callable kind throws. Branch
 * order matters: KMutableProperty must come before KProperty so that its setter is checked, and
 * the accessor branches must come before KFunction because accessors are also functions.
 */
fun isCallableAccessible(callable: KCallable<*>): Boolean {
    var javaField: Field?
    var javaMethod: AccessibleObject?
    val javaConstructor: Constructor<*>?
    when (callable) {
        is KMutableProperty<*> -> {
            javaField = callable.javaField
            if (javaField != null && !javaField.isAccessible) {
                return false
            }

            javaMethod = callable.getter.javaMethod
            if (javaMethod != null && !javaMethod.isAccessible) {
                return false
            }

            javaMethod = callable.setter.javaMethod
            when {
                javaMethod != null && !javaMethod.isAccessible -> {
                    return false
                }
            }
        }
        is KProperty<*> -> {
            javaField = callable.javaField
            if (javaField != null && !javaField.isAccessible) {
                return false
            }

            javaMethod = callable.getter.javaMethod
            if (javaMethod != null && !javaMethod.isAccessible) {
                return false
            }
        }
        is KProperty.Getter<*> -> {
            javaField = callable.property.javaField
            if (javaField != null && !javaField.isAccessible) {
                return false
            }

            javaMethod = callable.javaMethod
            when {
                javaMethod != null && !javaMethod.isAccessible -> {
                    return false
                }
            }
        }
        is KMutableProperty.Setter<*> -> {
            javaField = callable.property.javaField
            if (javaField != null && !javaField.isAccessible) {
                return false
            }

            javaMethod = callable.javaMethod
            when {
                javaMethod != null && !javaMethod.isAccessible -> {
                    return false
                }
            }
        }
        is KFunction<*> -> {
            javaMethod = callable.javaMethod
            if (javaMethod != null && !javaMethod.isAccessible) {
                return false
            }

            // For a function, the member behind its defaultCaller is checked as well as the
            // function's own Java method.
            val methodSignature = descriptorOf(callable)?.defaultCaller
            javaMethod = (methodSignature?.member) as? AccessibleObject
            if (javaMethod != null && !javaMethod.isAccessible) {
                return false
            }

            val constructorSignature = descriptorOf(callable)?.caller
            // The caller's member is only checked when it is a Constructor. Any other member type
            // is ignored here.
            javaConstructor = (constructorSignature?.member) as? Constructor<*>
            when {
                javaConstructor != null && !javaConstructor.isAccessible -> {
                    return false
                }
            }
        }
        else -> {
            throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
        }
    }

    return true
}

/**
 * Always converts a fixed 11 sp, using the system display metrics.
 */
fun spToPx() =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, Resources.getSystem().displayMetrics)

/**
 * Runs the key-exchange continuation to completion, then wraps its key exchange and handshake
 * together with the socket and context.
 */
suspend fun negotiate(
    socket: Socket,
    input: d0_2,
    output: d0_2,
    selectedHandshake: Handshake,
    context: CoroutineContext
): ClientKeyExchangeResult {
    val job = ClientKeyExchangeContinuation(
        input,
        output,
        selectedHandshake,
        context
    )

    try {
        job.run()
    } catch (e: ClosedReceiveChannelException) {
        // The input closing early surfaces as ClosedReceiveChannelException. It is rethrown as y
        // with an end-of-stream message, keeping the original as its cause.
        throw y("Negotiation failed due to EOS", e)
    }

    return ClientKeyExchangeResult(
        job.keyExchange,
        job.handshake,
        socket,
        context
    )
}
