/*
 * Builds log lines from exceptions and prepares a type substitution's arguments for captured
 * types. lockNestedArgumentsIfNeeded runs each argument of an IndexedSubstitution, paired with its
 * parameter, through lockIfCapturedType, and wraps any other substitution whole. The logging
 * helpers append an exception's message before sending the text on.
 */
package app.ui4

import capture.CaptureConstructor
import capture.CapturedType
import capture.WrappingSubstitution
import descriptors.TypeParameter
import lambdas.IndexedLambda
import logging.Logger
import storage.LockingStorage
import text.StringFormat
import types.IndexedSubstitution
import types.LazyType
import types.SimpleTypeArgument
import types.TypeArgument
import types.TypeAttributes
import types.TypeSubstitution
import types.Variance

fun newStringBuilder(s: String): StringBuilder {
    return StringFormat.newBuilder(s)
}

/**
 * A null message is appended as the text null.
 */
fun appendMessageAndLog(e: Throwable, builder: StringBuilder, logger: Logger) {
    builder.append(e.message)
    logger.log(builder.toString())
}

fun appendMessageAndReport(e: Throwable, builder: StringBuilder, logger: Logger) {
    builder.append(e.message)
    logger.report(builder.toString())
}

/**
 * Without a parameter, or for an invariant argument, the argument comes back unchanged; a variance
 * equal to the parameter's gives a plain argument of its type; any other variance gives a captured
 * type.
 */
fun TypeArgument.lockIfCapturedType(typeParameter: TypeParameter?): TypeArgument {
    if (typeParameter == null || variance() == Variance.INVARIANT) {
        return this
    }
    if (typeParameter.variance() == variance()) {
        if (isStar()) {
            // Star arguments get their type resolved lazily
            val lazyType = LazyType(LockingStorage.NO_LOCKS, IndexedLambda(11, this))
            return SimpleTypeArgument(lazyType)
        }
        return SimpleTypeArgument(type())
    }
    val constructor = CaptureConstructor(this)
    val capturedType = CapturedType(this, constructor, false, TypeAttributes.EMPTY)
    return SimpleTypeArgument(capturedType)
}

fun TypeSubstitution.lockNestedArgumentsIfNeeded(): TypeSubstitution {
    if (this !is IndexedSubstitution) {
        return WrappingSubstitution(this, 0)
    }
    // zip stops at the shorter side, so unpaired arguments or parameters are dropped.
    val lockedArguments = arguments.zip(parameters).map { (argument, parameter) ->
        argument.lockIfCapturedType(parameter)
    }
    return IndexedSubstitution(parameters, lockedArguments.toTypedArray(), true)
}
