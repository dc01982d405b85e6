@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import app.ads.AdsComposables
import app.camera.CameraComposables
import app.card.AddCardComposables
import app.compose.ComposeLambdas
import app.core.DestinationLambdas
import app.family.AddFamilyMemberErrorComposables
import app.haggle.HaggleCancelledComposables
import app.history.HistoryComposables
import app.prinono.PrinonoDialComposables
import app.intercity.IntercityMainComposables
import app.intercityaddress.IntercityAddressDetailsComposables
import app.navigation.ScreenDestination
import app.ordercancel.OrderCancelComposables
import app.ordertoanother.OrderToAnotherComposables
import app.phoneinput.PhoneInputComposables
import app.profile.ProfileComposables
import app.rent.ConfirmRentEndComposables
import app.scooter.ScooterBookingComposables
import app.screens.ScreenLambdas
import app.splash2.SplashScreenHolder
import app.ticketcomment.TicketCommentComposables
import com.region.library.data.repositories.order.models.ModelClassAnnotation
import com.region.library.data.repositories.order.models.OrderRouteNetworkModel
import com.region.library.data.repositories.order.models.PredictionNetworkModel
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
    /**
     * Each call builds a new instance; nothing is cached. Kinds 10, 22 and 25, and any unknown
     * kind, return Unit.
     */
    override fun invoke(): Any? {
        // With DROP_OLDEST and a buffer above zero, emit never suspends and tryEmit always
        // succeeds; a full buffer discards its oldest value instead.
        val overflow = BufferOverflow.DROP_OLDEST
        when (kind) {
            // Seeded with the result of di.re.a, while kind 1 starts holding null.
            0 -> return AtomicReference(di.re.a(md0.i.a, md0.b_2.i))
            1 -> return AtomicReference<Any?>(null)
            // There is no replay, so late subscribers miss earlier values. A collector more than
            // 10000 values behind loses the oldest ones.
            2 -> return MutableSharedFlow<Any?>(extraBufferCapacity = 10000, onBufferOverflow = overflow)
            // Replay 1 plus 3 extra slots gives a buffer of 4, and each new subscriber first
            // receives the latest value.
            3 -> return MutableSharedFlow<Any?>(1, 3, overflow)
            4 -> return MutableSharedFlow<Any?>(extraBufferCapacity = 5, onBufferOverflow = overflow)
            5 -> return MutableSharedFlow<Any?>(extraBufferCapacity = 10, onBufferOverflow = overflow)
            6 -> return ScreenDestination("ConfirmRentEnd", DestinationLambdas(2), ScreenLambdas(7), false, ConfirmRentEndComposables.content)
            7 -> return ScreenDestination("phoneInputDynamicCompositeScreen", DestinationLambdas(3), ScreenLambdas(9), true, PhoneInputComposables.content)

            8 -> return ScreenDestination("HistoryScreen", DestinationLambdas(4), ScreenLambdas(10), false, HistoryComposables.content)
            9 -> return ScreenDestination("AdsScreen", DestinationLambdas(6), ScreenLambdas(14), true, AdsComposables.content)

            10 -> return Unit
            11 -> return ScreenDestination("AddFamilyMemberErrorScreen", DestinationLambdas(8), ScreenLambdas(17), false, AddFamilyMemberErrorComposables.content)
            12 -> return ScreenDestination("HaggleCancelledScreen", DestinationLambdas(10), ScreenLambdas(19), false, HaggleCancelledComposables.content)

            13 -> return ScreenDestination("OrderToAnotherScreen", DestinationLambdas(11), ScreenLambdas(20), false, OrderToAnotherComposables.content)
            14 -> return ScreenDestination("ProfileScreen", DestinationLambdas(12), ScreenLambdas(22), false, ProfileComposables.content)

            15 -> return ScreenDestination("PrinonoDialScreen", DestinationLambdas(14), ScreenLambdas(26), false, PrinonoDialComposables.content)
            16 -> return ScreenDestination("intercityMainScreen", DestinationLambdas(15), ScreenLambdas(27), true, IntercityMainComposables.content)

            17 -> return ScreenDestination("orderCancelScreen", DestinationLambdas(16), ScreenLambdas(29), false, OrderCancelComposables.content)
            // From this kind onward the second lambda comes from ComposeLambdas rather than
            // ScreenLambdas.
            18 -> return ScreenDestination("AddCardScreen", DestinationLambdas(17), ComposeLambdas(1), true, AddCardComposables.content)

            19 -> return ScreenDestination("IntercityAddressDetailsScreen", DestinationLambdas(18), ComposeLambdas(2), false, IntercityAddressDetailsComposables.content)
            20 -> return ScreenDestination("ScooterBookingScreen", DestinationLambdas(19), ComposeLambdas(4), true, ScooterBookingComposables.content)

            21 -> return ScreenDestination("CameraScreen", DestinationLambdas(20), ComposeLambdas(7), false, CameraComposables.content)
            22 -> return Unit

            23 -> return ScreenDestination("SplashScreen", DestinationLambdas(21), ComposeLambdas(8), false, SplashScreenHolder.composable)
            // This kind never returns; it always throws.
            24 -> throw IllegalStateException("Activity not found")

            25 -> return Unit
            26 -> return ScreenDestination("ticketCommentComponent", DestinationLambdas(23), ComposeLambdas(10), false, TicketCommentComposables.content)

            // Subclasses and serializers are paired by position, so Primary and Secondary must
            // keep the same order in both arrays. The serial name is the fully qualified class
            // name.
            27 -> return SealedClassSerializer(
                "com.region.library.data.repositories.order.models.OrderRouteNetworkModel",
                OrderRouteNetworkModel::class,
                arrayOf(OrderRouteNetworkModel.Primary::class, OrderRouteNetworkModel.Secondary::class),
                arrayOf(OrderRouteNetworkModel.Primary.serializer(), OrderRouteNetworkModel.Secondary.serializer()),
                arrayOf(ModelClassAnnotation(0)),
            )
            // Same layout as kind 27; any change to one sealed model's subclasses needs the
            // matching edit here.
            28 -> return SealedClassSerializer(
                "com.region.library.data.repositories.order.models.PredictionNetworkModel",
                PredictionNetworkModel::class,
                arrayOf(PredictionNetworkModel.Primary::class, PredictionNetworkModel.Secondary::class),
                arrayOf(PredictionNetworkModel.Primary.serializer(), PredictionNetworkModel.Secondary.serializer()),
                arrayOf(ModelClassAnnotation(0)),
            )
            else -> return Unit
        }
    }
}
