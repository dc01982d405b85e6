/*
 * Maps an integer variant to a ready object, returned as Any so each caller must cast to what it
 * expects. Most variants build a KeepAliveComponent from a screen name, a factory built with a
 * fixed number, a handler built with a fixed number, a boolean flag and a content value. The rest
 * return one of two sealed-class serializers, Unit, the shared Defaults instance, a message
 * string, the number 1 or b_2.x(0). A variant outside 0 to 28 falls through to the
 * PointOnMapScreen component.
 */
package app.navigation6

import app.backstack.KeepAliveComponent
import app.bonus3.ThemeHolder
import app.cards.AddCardListComposables
import app.chat.ChatComposables
import app.config2.FlowFactory
import app.defaults.Defaults
import app.fileviewer.FileViewerComposables
import app.haggle.HaggleOfferPriceComposables
import app.comments.DispatchLambda as ScreenActionHandler
import app.trip.sync.FormKeys
import app.ui.compose2.MviStateHolder
import app.intercity.IntercityCallDriverComposables
import app.loader.LoaderComposables
import app.location.LocationButtonComposables
import app.navigation5.ActionHandler
import app.estimation.models.EstimateModel
import app.estimation.models.EstimateNetworkModel
import app.estimation.models.HaggleModel
import app.estimation.models.HaggleNetworkModel
import app.estimation.models.HintHaggleNetworkModel
import app.estimation.models.HintNetworkModel
import app.orderdetails.OrderDetailsComposables
import app.pointonmap.PointOnMapComposables
import app.factory.ScreenFactory as ComponentFactory
import app.profile.ProfileConfirmationComposables
import app.question.QuestionComposables
import app.rent.RentCarComposables
import app.rentactive.ActiveRentComposables
import app.review.InAppReviewComposables
import app.scooters.ScootersParkingComposables
import kotlin.Unit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

class ScreenFactory(val variant: Int) : () -> Any {
    override fun invoke(): Any {
        // Every branch returns, so control only reaches the code after this when for variants
        // outside 0 to 28, negative values included.
        when (variant) {
            // Variants 0 through 15 pair a FlowFactory with an ActionHandler, and the two numbers
            // are chosen per screen and need not be equal, as FlowFactory(11) with
            // ActionHandler(10) shows here.
            0 -> {
                val contentFactory = FlowFactory(11)
                val eventHandler = ActionHandler(10)
                val descriptorBuilder = PrinonoTicketsComposables.content
                // Arguments go in the order name, factory, handler, flag, content; the flag is
                // false here and in every component except variants 8 and 15.
                return KeepAliveComponent(
                    "PrinonoTicketsComponent",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            // Follows the shape of variant 0 with the next factory and handler numbers, 12 and 11.
            1 -> {
                val contentFactory = FlowFactory(12)
                val eventHandler = ActionHandler(11)
                val descriptorBuilder = IntercityCallDriverComposables.content
                return KeepAliveComponent(
                    "IntercityCallDriverScreen",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            // Variants 2, 13, 18 and 25 return Unit, so a caller expecting a component from one of
            // them receives Unit instead.
            2 -> {
                return Unit
            }

            3 -> {
                val contentFactory = FlowFactory(13)
                val eventHandler = ActionHandler(12)
                val descriptorBuilder = LoaderComposables.content
                return KeepAliveComponent(
                    "LoaderComponent",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            // Builds a polymorphic serializer for EstimateModel; the class array and the
            // serializer array are matched by position, so a new subtype must go at the same index
            // in both.
            4 -> {
                val stringLabel = EstimateModel::class
                val typeList = arrayOf(
                    EstimateNetworkModel::class,
                    HintNetworkModel::class
                )
                // The KSerializer<out EstimateModel> element type lets both subtype serializers
                // share one array.
                val serializerList = arrayOf<KSerializer<out EstimateModel>>(
                    EstimateNetworkModel.serializer(),
                    HintNetworkModel.serializer()
                )
                // The first argument is the serial name of the sealed type, given as a fixed
                // string rather than taken from EstimateModel.
                return SealedClassSerializer(
                    "com.region.library.data.repositories.estimations.models.EstimateMaybeNetworkModel",
                    stringLabel,
                    typeList,
                    serializerList
                )
            }

            // Same shape as variant 4 for HaggleModel, with HaggleNetworkModel and
            // HintHaggleNetworkModel matched by position in both arrays.
            5 -> {
                val stringLabel = HaggleModel::class
                val typeList = arrayOf(
                    HaggleNetworkModel::class,
                    HintHaggleNetworkModel::class
                )
                val serializerList = arrayOf<KSerializer<out HaggleModel>>(
                    HaggleNetworkModel.serializer(),
                    HintHaggleNetworkModel.serializer()
                )
                return SealedClassSerializer(
                    "com.region.library.data.repositories.estimations.models.HaggleMaybeNetworkModel",
                    stringLabel,
                    typeList,
                    serializerList
                )
            }

            // Here FlowFactory(15) goes with ActionHandler(16); the numbers are fixed per variant
            // and are not derived from the variant index.
            6 -> {
                val contentFactory = FlowFactory(15)
                val eventHandler = ActionHandler(16)
                val descriptorBuilder = RentCarComposables.content
                return KeepAliveComponent(
                    "RentCarScreen",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            7 -> {
                val contentFactory = FlowFactory(16)
                val eventHandler = ActionHandler(17)
                val descriptorBuilder = ActiveRentComposables.content
                return KeepAliveComponent(
                    "ActiveRentBottomSheet",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            // One of only two components whose flag is true; the other is variant 15.
            8 -> {
                val contentFactory = FlowFactory(18)
                val eventHandler = ActionHandler(18)
                val descriptorBuilder = ScootersParkingComposables.content
                return KeepAliveComponent(
                    "ScootersParkingScreen",
                    contentFactory,
                    eventHandler,
                    true,
                    descriptorBuilder
                )
            }

            9 -> {
                val contentFactory = FlowFactory(19)
                val eventHandler = ActionHandler(19)
                val descriptorBuilder = ChatComposables.content
                return KeepAliveComponent(
                    "ChatScreen",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            // Returns the shared Defaults.instance instead of a new object, so every call for
            // variant 10 gets the same one.
            10 -> {
                return Defaults.instance
            }

            // The content slot here gets MviStateHolder.STATE_HOLDER instead of a composables
            // content value.
            11 -> {
                val contentFactory = FlowFactory(20)
                val eventHandler = ActionHandler(22)
                val descriptorBuilder = MviStateHolder.STATE_HOLDER
                return KeepAliveComponent(
                    "TravelInsuranceScreen",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            // Variant 12 pairs FlowFactory(21) with ActionHandler(23), two apart, while variant 14
            // below pairs 22 with 24.
            12 -> {
                val contentFactory = FlowFactory(21)
                val eventHandler = ActionHandler(23)
                val descriptorBuilder = QuestionComposables.content
                return KeepAliveComponent(
                    "QuestionScreen",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            13 -> {
                return Unit
            }

            14 -> {
                val contentFactory = FlowFactory(22)
                val eventHandler = ActionHandler(24)
                val descriptorBuilder = InAppReviewComposables.content
                return KeepAliveComponent(
                    "InAppReviewScreen",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            // The name string is passed exactly as written, starting in lowercase unlike the other
            // component names.
            15 -> {
                val contentFactory = FlowFactory(24)
                val eventHandler = ActionHandler(26)
                val descriptorBuilder = LocationButtonComposables.content
                return KeepAliveComponent(
                    "locationButtonComponent",
                    contentFactory,
                    eventHandler,
                    true,
                    descriptorBuilder
                )
            }

            // Variants 16 and 17 return the same expression, b_2.x(0), called again on each
            // invocation.
            16 -> {
                return androidx.compose.runtime.b_2.x(0)
            }

            17 -> {
                return androidx.compose.runtime.b_2.x(0)
            }

            18 -> {
                return Unit
            }

            // Variants 19 and 21 keep FlowFactory but switch the handler to ScreenActionHandler,
            // the alias for app.comments.DispatchLambda.
            19 -> {
                val contentFactory = FlowFactory(28)
                val eventHandler = ScreenActionHandler(2)
                val descriptorBuilder = OrderDetailsComposables.content
                return KeepAliveComponent(
                    "OrderDetailsScreen",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            // Returns a plain message string, which the caller receives as Any.
            20 -> {
                return "targetHighSpeedFrameRate should be the same."
            }

            21 -> {
                val contentFactory = FlowFactory(29)
                val eventHandler = ScreenActionHandler(3)
                val descriptorBuilder = HaggleOfferPriceComposables.content
                return KeepAliveComponent(
                    "HaggleOfferPriceScreen",
                    contentFactory,
                    eventHandler,
                    false,
                    descriptorBuilder
                )
            }

            // This component and every later one, the fallback included, takes ComponentFactory,
            // the alias for app.factory.ScreenFactory, in the factory slot, alongside
            // ScreenActionHandler.
            22 -> {
                val reflection = ComponentFactory(0)
                val tag = ScreenActionHandler(4)
                val label = ProfileConfirmationComposables.content
                return KeepAliveComponent(
                    "ProfileConfirmationScreen",
                    reflection,
                    tag,
                    false,
                    label
                )
            }

            23 -> {
                val reflection = ComponentFactory(2)
                val tag = ScreenActionHandler(9)
                val label = ThemeHolder.content
                return KeepAliveComponent(
                    "ShareBonusesScreen",
                    reflection,
                    tag,
                    false,
                    label
                )
            }

            // Returns the boxed Int 1 rather than a component.
            24 -> {
                return 1
            }

            25 -> {
                return Unit
            }

            // The ComponentFactory numbers across variants 22, 23, 26, 27, 28 and the fallback run
            // 0, 2, 5, 6, 10, 11, so each is chosen per screen rather than counted from the
            // variant.
            26 -> {
                val reflection = ComponentFactory(5)
                val tag = ScreenActionHandler(11)
                val label = AddCardListComposables.content
                return KeepAliveComponent(
                    "AddCardListScreen",
                    reflection,
                    tag,
                    false,
                    label
                )
            }

            27 -> {
                val reflection = ComponentFactory(6)
                val tag = ScreenActionHandler(12)
                val label = FileViewerComposables.content
                return KeepAliveComponent(
                    "FileViewerScreen",
                    reflection,
                    tag,
                    false,
                    label
                )
            }

            // The content slot here gets FormKeys.FORM_KEY in place of a composables content
            // value.
            28 -> {
                val reflection = ComponentFactory(10)
                val tag = ScreenActionHandler(15)
                val label = FormKeys.FORM_KEY
                return KeepAliveComponent(
                    "PrinonoCreationScreen",
                    reflection,
                    tag,
                    false,
                    label
                )
            }

        }
        // Fallback for every variant not matched above, such as 29 or -1, yielding the
        // PointOnMapScreen component.
        val reflection = ComponentFactory(11)
        val tag = ScreenActionHandler(16)
        val label = PointOnMapComposables.content
        return KeepAliveComponent(
            "PointOnMapScreen",
            reflection,
            tag,
            false,
            label
        )

    }
}
