@file:JvmName("H0_2")
// Stands in for Ktor's StringValuesBuilder.appendAll(StringValuesBuilder) under its R8 name (ag0.h0_2.c).
package ag0

import io.ktor.util.StringValuesBuilder
import io.ktor.util.appendAll

object h0_2 {
    @JvmStatic fun c(target: StringValuesBuilder, source: StringValuesBuilder): StringValuesBuilder = target.appendAll(source)
}
