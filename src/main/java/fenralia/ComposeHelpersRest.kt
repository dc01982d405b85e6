package fenralia

import app.build.BuildResult
import app.tracing.AddressType
import app.tracing.ApiCallTracingBlock
import app.ui4.IntArgument
import io.ktor.websocket.g0_2

// The outlines of ComposeHelpers whose types (app.build, app.tracing, io.ktor.websocket.g0_2) are not
// in the build yet; nothing calls them.
object ComposeHelpersRest {

@JvmStatic
inline fun requireNonNullFrom(
    first: ApiCallTracingBlock?,
    firstName: String,
    source: ApiCallTracingBlock,
    resultName: String,
): AddressType {
    // first is only null-checked. The returned value always comes from source, and a null from
    // addressType fails with resultName in the message.
    if (first == null) throw NullPointerException("$firstName must not be null")
    return source.addressType() ?: throw NullPointerException("$resultName must not be null")
}

@JvmStatic
inline fun sendAndAwait(value: Int, wrapper: g0_2): BuildResult {
    wrapper.p(IntArgument(value))
    return wrapper.e()
}
}
