/*
 * Creates, on each call, one of many shared objects chosen by kind: atomic holders, shared flows,
 * KeepAliveComponent screen entries and polymorphic serializers for two sealed order types. Screen
 * entries pair a route name with DestinationLambdas and ScreenLambdas or ComposeLambdas instances,
 * a Boolean and a content object. Kinds 10, 22, 25 and unknown values yield Unit, while 24 always
 * throws. The file-level opt-in and suppression let it call SealedClassSerializer's five-argument
 * constructor, which takes class annotations and is internal to kotlinx.serialization.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import app.settings.MviScreenHolder
import app.camera.CameraScreenHolder
import app.card.AddCardComposables
import app.compose.ComposeLambdas
import app.core.DestinationLambdas
import app.family.AddFamilyMemberErrorComposables
import app.config.primary.PrimaryConfig
import app.order.ScreenStateHolder
import app.prinono.PrinonoDialComposables
import app.navigation.ScreenComposables
import app.intercity.address.ComposableContentHolder
import cancel.screen.ContainerComposables
import app.config.secondary.SecondaryConfig
import app.screen.ComposableHolder
import app.profile.ProfileComposables
import app.rent.ConfirmRentEndComposables
import app.scooter.ScooterBookingComposables
import app.screens.ScreenLambdas
import app.backstack.KeepAliveComponent
import app.splash2.SplashScreenHolder
import app.ticketcomment.TicketCommentComposables
import app.order.network.AssignedPrediction
import app.order.network.ContinuationOrderRoute
import app.order.network.ExecutingPrediction
import app.order.network.FullOrderRoute
import app.order.network.OrderPrediction
import app.order.network.OrderRoute
import app.order.network.OrderRouteClassAnnotation
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Factories selected by [kind].
 */
class ServiceFactory(
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Shared by every flow kind: emitters never suspend, and once the buffer is full the
        // oldest buffered value is discarded.
        val overflow = BufferOverflow.DROP_OLDEST
        when (kind) {
            // Starts filled from di.re.a, unlike kind 1, which starts null.
            0 -> return AtomicReference(di.re.a(md0.i.a, md0.b_2.i))
            1 -> return AtomicReference<Any?>(null)
            // No replay, so new collectors miss earlier values; up to 10000 values wait for slow
            // collectors before the oldest is dropped.
            2 -> return MutableSharedFlow<Any?>(extraBufferCapacity = 10000, onBufferOverflow = overflow)
            // Replay 1 plus 3 extra slots: a new collector gets the latest value at once, and 4
            // values fit before dropping.
            3 -> return MutableSharedFlow<Any?>(1, 3, overflow)
            // Same as kind 2 with a buffer of 5; kind 5 uses 10.
            4 -> return MutableSharedFlow<Any?>(extraBufferCapacity = 5, onBufferOverflow = overflow)
            5 -> return MutableSharedFlow<Any?>(extraBufferCapacity = 10, onBufferOverflow = overflow)
            // Indices of DestinationLambdas, ScreenLambdas and ComposeLambdas rise with kind but
            // skip values; from kind 18 on, ComposeLambdas replaces ScreenLambdas.
            6 -> return KeepAliveComponent("ConfirmRentEnd", DestinationLambdas(2), ScreenLambdas(7), false, ConfirmRentEndComposables.content)
            7 -> return KeepAliveComponent("phoneInputDynamicCompositeScreen", DestinationLambdas(3), ScreenLambdas(9), true, ComposableHolder.composable)

            8 -> return KeepAliveComponent("HistoryScreen", DestinationLambdas(4), ScreenLambdas(10), false, ScreenStateHolder.store)
            9 -> return KeepAliveComponent("AdsScreen", DestinationLambdas(6), ScreenLambdas(14), true, MviScreenHolder.screen)

            // No object is built here, as for kinds 22 and 25.
            10 -> return Unit
            11 -> return KeepAliveComponent("AddFamilyMemberErrorScreen", DestinationLambdas(8), ScreenLambdas(17), false, AddFamilyMemberErrorComposables.content)
            12 -> return KeepAliveComponent("HaggleCancelledScreen", DestinationLambdas(10), ScreenLambdas(19), false, PrimaryConfig.settings)

            13 -> return KeepAliveComponent("OrderToAnotherScreen", DestinationLambdas(11), ScreenLambdas(20), false, SecondaryConfig.settings)
            14 -> return KeepAliveComponent("ProfileScreen", DestinationLambdas(12), ScreenLambdas(22), false, ProfileComposables.content)

            15 -> return KeepAliveComponent("PrinonoDialScreen", DestinationLambdas(14), ScreenLambdas(26), false, PrinonoDialComposables.content)
            16 -> return KeepAliveComponent("intercityMainScreen", DestinationLambdas(15), ScreenLambdas(27), true, ScreenComposables.content)

            17 -> return KeepAliveComponent("orderCancelScreen", DestinationLambdas(16), ScreenLambdas(29), false, ContainerComposables.content)
            18 -> return KeepAliveComponent("AddCardScreen", DestinationLambdas(17), ComposeLambdas(1), true, AddCardComposables.content)

            19 -> return KeepAliveComponent("IntercityAddressDetailsScreen", DestinationLambdas(18), ComposeLambdas(2), false, ComposableContentHolder.composableLambda)
            20 -> return KeepAliveComponent("ScooterBookingScreen", DestinationLambdas(19), ComposeLambdas(4), true, ScooterBookingComposables.content)

            21 -> return KeepAliveComponent("CameraScreen", DestinationLambdas(20), ComposeLambdas(7), false, CameraScreenHolder.composable)
            22 -> return Unit

            23 -> return KeepAliveComponent("SplashScreen", DestinationLambdas(21), ComposeLambdas(8), false, SplashScreenHolder.composable)
            // Every call with this kind throws instead of returning.
            24 -> throw IllegalStateException("Activity not found")

            25 -> return Unit
            26 -> return KeepAliveComponent("ticketCommentComponent", DestinationLambdas(23), ComposeLambdas(10), false, TicketCommentComposables.content)

            // Subclasses and serializers are matched by array position, so the two arrays must
            // keep the same length and order; the annotation array goes onto the descriptor.
            27 -> return SealedClassSerializer(
                "app.order.network.OrderRoute",
                OrderRoute::class,
                arrayOf(ContinuationOrderRoute::class, FullOrderRoute::class),
                arrayOf(ContinuationOrderRoute.serializer(), FullOrderRoute.serializer()),
                arrayOf(OrderRouteClassAnnotation(0)),
            )
            // Built like kind 27 for OrderPrediction's two subclasses, reusing
            // OrderRouteClassAnnotation(0) as its class annotation.
            28 -> return SealedClassSerializer(
                "app.order.network.OrderPrediction",
                OrderPrediction::class,
                arrayOf(AssignedPrediction::class, ExecutingPrediction::class),
                arrayOf(AssignedPrediction.serializer(), ExecutingPrediction.serializer()),
                arrayOf(OrderRouteClassAnnotation(0)),
            )
            else -> return Unit
        }
    }
}
