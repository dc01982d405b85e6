/*
 * One suspend two-argument function object is routed to ten step bodies by an integer kind fixed
 * at construction. Constructors set the kind and captured values; invoke casts both arguments to
 * the types that kind expects and calls the matching step. Steps cover flow emission, navigation
 * to an order screen from a rented scooter, and receive, validation, content negotiation and
 * logging stages of an HTTP call pipeline. The file-level suppression lets the code reach library
 * members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.lazy

import androidx.compose.runtime.snapshotFlow
import drag.DeltaLoop
import drag.DragNode
import drag.DragSession
import flows.FlowSourceLambda
import app.coroutine3.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpRequest
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.LOGGER
import io.ktor.client.plugins.logging.ClientCallLogger
import io.ktor.client.plugins.logging.DisableLogging
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.utils.unwrapCancellationException
import io.ktor.http.contentType
import io.ktor.serialization.suitableCharset
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import lambdas.DeltaLambda
import lambdas.ValueLambda
import order.OrderScreenArgs
import app.scooters.payment.ScootersPaymentViewModel
import app.rent.AlriNexViewModel
import app.map.marker.RentedScooter
import shared.GeoPoint2Local
import app.model5.ScooterPaymentStateSharedModel
import app.model5.ScooterSharedModel
import state.StateReadLambda

/**
 * Suspend lambda bodies of several flow and HTTP pipeline steps, selected by [kind].
 * [captured] holds the value the lambda closes over; [extra] is a second captured value
 * used only by kind 3.
 */
class PipelineStepLambda private constructor(
    private val kind: Int,
    private val captured: Any?,
    private val extra: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Kind 0: the store is read by step 0's snapshot flow.
     */
    constructor(store: QuadSegment) : this(0, store, null)

    /**
     * The caller picks the kind; extra is always null here, so step 3's needs are met only by the
     * constructor taking a DeltaLoop.
     */
    constructor(captured: Any?, kind: Int) : this(kind, captured, null)

    /**
     * Kind 3 keeps the node as captured and the loop as extra; step 3 reads both.
     */
    constructor(deltaLoop: DeltaLoop, node: DragNode) : this(3, node, deltaLoop)

    /**
     * Kind 9 holds a one-argument transform that step 9 applies before emitting.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(9, transform, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> step0(first as FlowCollector<Any?>, second as Boolean)
        1 -> step1(first as List<*>, second as ScooterPaymentStateSharedModel?)
        2 -> step2(first as PipelineContext<Any, HttpRequestBuilder>, second as Any)
        3 -> step3(first as DragSession)
        4 -> step4(first as PipelineContext<Any, HttpRequestBuilder>, second as Any)
        5 -> step5(first as PipelineContext<HttpResponseContainer, HttpClientCall>, second as HttpResponseContainer)
        6 -> step6(first as Sender, second as HttpRequestBuilder)
        7 -> step7(first as PipelineContext<HttpResponseContainer, HttpClientCall>, second as HttpResponseContainer)
        8 -> step8(first as PipelineContext<HttpResponseContainer, HttpClientCall>)
        else -> step9(first as FlowCollector<Any?>, second)
    }

    /**
     * Emits every value of one of two flows: a snapshot flow over the captured store when
     * hasUiData is true, else a flow source with no capture; emitAll suspends until that flow
     * completes.
     */
    private suspend fun step0(collector: FlowCollector<Any?>, hasUiData: Boolean) {
        val outcomes: Flow<Any?> =
            if (hasUiData) {
                snapshotFlow(StateReadLambda(6, captured as QuadSegment))
            } else {
                FlowSourceLambda(8, null)
            }
        collector.emitAll(outcomes)
    }

    /**
     * Uses the first RentedScooter in the list, skipping other element types, so [marker, rentedA,
     * rentedB] uses rentedA; it returns Unit without navigating if none exists, its scooterId is
     * null, or regionInfo is null.
     */
    private suspend fun step1(scooters: List<*>, regionInfo: ScooterPaymentStateSharedModel?): Any? {
        val positions = scooters.filterIsInstance<RentedScooter>()
        val scooter = positions.firstOrNull() ?: return Unit
        val scooterId = scooter.scooterId ?: return Unit
        val coordinator = (captured as ScootersPaymentViewModel).rentViewModel as AlriNexViewModel
        val content = positions.firstOrNull() ?: return Unit
        val model = content.scooter
        // Missing details fall back to empty strings, battery 0.0 and location (0.0, 0.0), so the
        // shared model is always fully filled.
        val response = ScooterSharedModel(
            id = content.id,
            model = model?.model.orEmpty(),
            geo = model?.location?.let { GeoPoint2Local(latitude = it.latitude, longitude = it.longitude) }
                ?: GeoPoint2Local(latitude = 0.0, longitude = 0.0),
            imageUrl = model?.imageUrl.orEmpty(),
            typeCode = model?.typeCode.orEmpty(),
            batteryLevel = model?.batteryLevel ?: 0.0,
        )
        // Checked after the model is built, so a null regionInfo discards it and skips navigation.
        val state = regionInfo ?: return Unit
        coordinator.rentCoordinator.navigator.navigate(
            "OrderScreen",
            OrderScreenArgs(response, scooterId, state.paymentState),
        )
        return Unit
    }

    /**
     * The subject must be an HttpClientCall, else check throws IllegalStateException. Its response
     * runs through the captured client's receive pipeline, the result replaces the call's
     * response, and the call proceeds as the new subject.
     */
    private suspend fun step2(first: PipelineContext<Any, HttpRequestBuilder>, result: Any): Any? {
        check(result is HttpClientCall) {
            "Error: HttpClientCall expected, but found $result(${result::class})."
        }
        val producedResponse = (captured as HttpClient).receivePipeline.execute(Unit, result.response)
        result.setResponse(producedResponse)
        first.proceedWith(result)
        return Unit
    }

    private suspend fun step3(first: DragSession): Any? {
        val node = captured as DragNode
        (extra as DeltaLoop).invoke(DeltaLambda(4, node, first))
        return Unit
    }

    /**
     * Sets the expect-success attribute from the validator only when absent, then proceeds with
     * the same subject. Any failure from later stages is unwrapped from cancellation, reported to
     * the validator with a request view of the builder, and rethrown.
     */
    private suspend fun step4(first: PipelineContext<Any, HttpRequestBuilder>, second: Any): Any? {
        val validator = captured as HttpCallValidator
        try {
            first.context.attributes.computeIfAbsent(ExpectSuccessAttributeKey, ValueLambda(18, validator))
            first.proceedWith(second)
        } catch (cause: Throwable) {
            val unwrappedCause = cause.unwrapCancellationException()
            validator.processException(unwrappedCause, HttpRequest(first.context))
            // The unwrapped cause is rethrown, so callers see the same exception the validator
            // received.
            throw unwrappedCause
        }
        return Unit
    }

    /**
     * Response-side counterpart of step 4: failures while later stages transform the response are
     * reported with the call's request and rethrown.
     */
    private suspend fun step5(
        first: PipelineContext<HttpResponseContainer, HttpClientCall>,
        second: HttpResponseContainer,
    ): Any? {
        try {
            first.proceedWith(second)
        } catch (cause: Throwable) {
            val unwrappedCause = cause.unwrapCancellationException()
            (captured as HttpCallValidator).processException(unwrappedCause, first.context.request)
            throw unwrappedCause
        }
        return Unit
    }

    /**
     * The response is validated before the call is returned, so a throwing validator keeps the
     * call from reaching the caller.
     */
    private suspend fun step6(first: Sender, second: HttpRequestBuilder): Any? {
        val call = first.execute(second)
        (captured as HttpCallValidator).validateResponse(call.response)
        return call
    }

    /**
     * Converts the body with the captured content negotiation using the request's charset. Without
     * a Content-Type it logs at trace level; with a null conversion it also returns without
     * proceeding, leaving the subject unchanged in both cases.
     */
    private suspend fun step7(
        first: PipelineContext<HttpResponseContainer, HttpClientCall>,
        second: HttpResponseContainer,
    ): Any? {
        val info = second.expectedType
        val contentType = first.context.response.contentType()
        if (contentType == null) {
            LOGGER.trace("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
            return Unit
        }
        val charset = first.context.request.headers.suitableCharset()
        val decode = (captured as ContentNegotiation).convertResponse(
            first.context.request.url,
            info,
            second.response,
            contentType,
            charset,
        )
            ?: return Unit
        // The same expected type info is kept so later stages read the converted body against it.
        first.proceedWith(HttpResponseContainer(info, decode))
        return Unit
    }

    /**
     * Logs nothing when level is NONE or the call carries DisableLogging. Otherwise it runs the
     * rest of the pipeline and, only if that throws, writes the exception into a fresh buffer,
     * passes it to the call's logger, closes the response log and rethrows.
     */
    private suspend fun step8(first: PipelineContext<HttpResponseContainer, HttpClientCall>): Any? {
        val logging = captured as Logging
        if (logging.level == LogLevel.NONE) return Unit
        if (first.context.attributes.contains(DisableLogging)) return Unit
        try {
            first.proceed()
        } catch (cause: Throwable) {
            val log = StringBuilder()
            // Indexed lookup throws if ClientCallLogger was never set on this call.
            val logger = first.context.attributes[ClientCallLogger]
            logging.logResponseException(log, first.context.request, cause)
            logger.logResponseException(log.toString())
            logger.closeResponseLog()
            throw cause
        }
        return Unit
    }

    /**
     * Applies the captured transform to the incoming value and emits the result, e.g. a transform
     * adding 1 turns an incoming 2 into an emitted 3.
     */
    private suspend fun step9(first: FlowCollector<Any?>, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val middleware = (captured as suspend (Any?) -> Any?)(second)
        first.emit(middleware)
        return Unit
    }
}
