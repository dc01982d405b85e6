/*
 * Packs many unrelated one-argument callbacks into a single function type: each instance holds a
 * case number and a captured receiver, and invoke picks the branch by that number. Branches cast
 * the receiver and the argument to the types that case expects, so pairing a case with the wrong
 * objects fails with a ClassCastException. Several branches bind SQL statement parameters or read
 * cursor rows, others draw divider lines, edit order creation data or forward converted values to
 * handlers, and many discard the result so the caller gets Unit. Any case number without its own
 * branch falls through to a date conversion at the end.
 */
package app.intercity

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.action2.OrderUiState
import app.action2.SetLabel
import app.actions2.MultiLambda
import app.arrival.ArrivalOrderCallbackHandler
import app.attachment.Attachment
import app.bonus.BonusState
import calendar.CalendarInfo
import app.camera2.OrderViewModel
import app.cargo.create.ResultHolder
import app.code2.EnterCodeState
import app.data.database.FavoriteAddressMapper
import app.data.database.GetFavoriteAddressQuery
import app.dialog.ChatFlowFactory
import app.haggle.HaggleVariants
import app.haggle.offer.OfferContainer
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.DateInfo
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCreationData
import app.rennero.LabelField
import app.rennero.PlaceName
import app.rennero.TimeInfo
import app.rennero.UserPrinonoTicket
import app.json.DispatchingLambda
import kotlinx.coroutines.DisposableHandle
import app.model.CacheEntry
import model.User
import app.model2.OrderInfo
import app.model3.HaggleCostSharedModel
import app.mvi.NavigationRequest
import app.mvi.ContainerProvider
import app.offline.OfflineState
import app.order.network.OrderRequestBody
import app.orderstate.IdleState
import app.ticket.DateInfo as TicketDateInfo
import app.ui.scooter.ScooterAmountPresenter
import app.ui.sync.SyncScreen
import app.ui.sync.sync
import app.ui3.AppTheme
import app.ui4.DetailsInput
import app.ui5.appendParameter
import app.ui5.buildDateModel
import com.freshchat.consumer.sdk.Freshchat
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlPreparedStatement
import imagefit.DispatchLambda
import io.ktor.client.request.HttpRequestBuilder
import java.util.Calendar
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.datetime.Instant

/**
 * Holds no state beyond the two constructor values, so the same case and receiver behave the same
 * on every call; the receiver may be null only in cases 5 and 23, which cast it to a nullable
 * type.
 */
class DispatchFunction(
    val caseIndex: Int,
    val receiver: Any?
) : (Any?) -> Any? {
    /**
     * Every branch returns directly, so only a case number matched by no branch reaches the final
     * statement; the trailing let { } calls turn a branch's result into Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Rebuilds the time as a fresh app.preorder.TimeInfo from its hour and minute before
            // handing it on, and drops the handler's result.
            0 -> return (receiver as ArrivalOrderCallbackHandler).invoke(
                app.preorder.TimeInfo((p1 as app.preorder.TimeInfo).hour, p1.minute)
            ).let { }
            // Formats one type argument the way it reads in source: a null variance marks a star
            // projection, and OUT variance on a type T gives "out T".
            1 -> return (p1 as KTypeProjection).let { projection ->
                val variance = projection.variance
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // The type is rendered through its own toString.
                    val typeString = type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            // A null token skips the registration call entirely; both paths return Unit.
            2 -> return (p1 as String?)?.let {
                (receiver as Freshchat).setPushRegistrationToken(it)
            }.let { }
            // Wraps the string argument in an OfflineState and pushes the resulting request on top
            // of orders, using the container obtained from ContainerProvider.
            3 -> return (receiver as OfferContainer).run {
                (orders.pushToTop(ContainerProvider.getContainer(), NavigationRequest(OfflineState((p1 as String)), args.dependencies))).let { }
            }
            // Draws a 1 dp line along the top edge, from x 0 to the full width; the colour is
            // styleHero while the entered code is empty and styleTitle otherwise.
            4 -> return (p1 as DrawScope).run {
                drawLine(
                    color = (if ((receiver as EnterCodeState).code.isEmpty()) AppTheme.styleHero else AppTheme.styleTitle).value as Color,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            }
            // Binds the nullable flag as 1, 0 or SQL NULL at parameter 1, then discards whatever
            // bindLong returns.
            5 -> return ((p1 as SqlPreparedStatement).run {
                bindLong(1, (receiver as Boolean?)?.let { if (it) 1L else 0L })
            }).let { }
            // Fills five parameters in a fixed layout: a constant 1 at position 1, the flag as 1
            // or 0 at 2, the entry value at 4, and NULL at 3 and 5.
            6 -> return (receiver as CacheEntry).run {
                (p1 as SqlPreparedStatement).run {
                    bindLong(1, 1L)
                    bindLong(2, if (flag) 1L else 0L)
                    bindString(3, null)
                    bindString(4, value)
                    bindString(5, null)
                }
            }
            // Reads column 0 as a Long and column 1 as a String; the !! makes a NULL in either
            // column throw a NullPointerException instead of reaching the factory.
            7 -> return (receiver as ChatFlowFactory).invoke(
                (p1 as SqlCursor).getLong(0)!!,
                p1.getString(1)!!
            )
            // Same row mapping as case 7, column for column.
            8 -> return (receiver as ChatFlowFactory).invoke(
                (p1 as SqlCursor).getLong(0)!!,
                p1.getString(1)!!
            )
            // Same row mapping as case 7, column for column.
            9 -> return (receiver as ChatFlowFactory).invoke(
                (p1 as SqlCursor).getLong(0)!!,
                p1.getString(1)!!
            )
            // Binds the query's addressId as parameter 1 and returns Unit.
            10 -> return ((p1 as SqlPreparedStatement).run {
                (receiver as GetFavoriteAddressQuery).run {
                    bindLong(1, addressId)
                }
            }).let { }
            // Only column 0 must be non-null; columns 1 to 5 may be NULL and are passed on as
            // null.
            11 -> return (receiver as FavoriteAddressMapper).invoke(
                (p1 as SqlCursor).getLong(0)!!,
                p1.getString(1),
                p1.getString(2),
                p1.getString(3),
                p1.getString(4),
                p1.getString(5)
            )
            // Binds the user's fields in fixed order, id at 1 through avatarLink at 6, so the
            // statement's placeholders must follow that order.
            12 -> return (receiver as User).run {
                (p1 as SqlPreparedStatement).run {
                    bindLong(1, id)
                    bindString(2, token)
                    bindString(3, refreshToken)
                    bindString(4, name)
                    bindString(5, phone)
                    bindString(6, avatarLink)
                }
            }
            // Returns the effect result whose disposal calls dispose on the captured handle, tying
            // the handle's lifetime to the effect.
            13 -> return (p1 as DisposableEffectScope).run {
                val handle = receiver as DisposableHandle
                onDispose { handle.dispose() }
            }
            14 -> return (p1 as List<Attachment>).forEach { attachment ->
                val text = attachment.content.text()
                // Attachments whose text is null or empty are skipped.
                if (!text.isNullOrEmpty()) {
                    (receiver as OrderViewModel).run {
                        // The state is read again for each attachment, so whether a later
                        // attachment is handled depends on the status at that moment.
                        val isSelectScreenRequested =
                            (state.value as OrderUiState).status is IdleState
                        if (isSelectScreenRequested) {
                            // SetLabel is dispatched before openOrderScreen is launched; launch
                            // does not wait, so invoke returns before the screen opens.
                            dispatch(SetLabel(text))
                            scope.launch { openOrderScreen(text) }
                        }
                    }
                }
            }
            // Ignores the argument and always sends BonusState(true).
            15 -> return (receiver as ScooterAmountPresenter).dispatch(
                BonusState(true)
            ).let { }
            // Starts sync on the Default dispatcher in the screen's scope and returns at once
            // without waiting for it.
            16 -> return ((receiver as SyncScreen).run {
                (scope.launch(Dispatchers.Default) { sync() }).let { }
            })
            // Returns the id of the ticket at index p1; an index outside the list throws
            // IndexOutOfBoundsException.
            17 -> return ((receiver as List<UserPrinonoTicket>)[p1 as Int]).id
            // Returns the variant at index p1 through the receiver's get operator.
            18 -> return ((receiver as HaggleVariants)[p1 as Int])
            // Same divider as case 4, but the colour follows whether the order comment is empty.
            19 -> return (p1 as DrawScope).run {
                drawLine(
                    color = (if ((receiver as OrderInfo).comment.isEmpty()) AppTheme.styleHero else AppTheme.styleTitle).value as Color,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            }
            20 -> return (p1 as HttpRequestBuilder).run {
                (receiver as Map<*, *>).forEach {
                    // Appends every map entry as a request parameter; each key must be a String or
                    // the cast throws.
                    appendParameter(it.key as String, it.value)
                }
            }
            // Attaches the route and stamps the body with the current instant as an ISO-8601
            // string.
            21 -> return (p1 as OrderRequestBody).copy(
                route = receiver as HaggleCostSharedModel,
                dateTime = kotlinx.datetime.Clock.System.now().toString()
            )
            // Applies one field edit to every transport entry and returns a copy holding the new
            // list, leaving the passed data as it was.
            22 -> return (p1 as PrinonoCreationData).let { creationData ->
                creationData.prinonoDetails.map { transport ->
                    val update = receiver as DetailsInput
                    // An entry of any type not listed here throws NoWhenBranchMatchedException,
                    // failing the whole update.
                    when (transport) {
                        is ClientPassenger -> {
                            // Client passenger, cargo and package entries only take comment edits;
                            // any other edit leaves them as they are.
                            if (update is LabelField) transport.copy(
                                comment = update.text
                            ) else transport
                        }
                        is ClientCargo -> {
                            if (update is LabelField) transport.copy(
                                comment = update.text
                            ) else transport
                        }
                        is ClientPackage -> {
                            if (update is LabelField) transport.copy(
                                comment = update.text
                            ) else transport
                        }
                        is ClientTruck -> {
                            // Client trucks and all four driver types also take a PlaceName, whose
                            // text becomes carBrand; any edit other than PlaceName or LabelField
                            // throws NoWhenBranchMatchedException.
                            when (update) {
                                is PlaceName -> transport.copy(
                                    carBrand = update.text
                                )
                                is LabelField -> transport.copy(
                                    comment = update.text
                                )
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        is DriverPassenger -> {
                            when (update) {
                                is PlaceName -> transport.copy(
                                    carBrand = update.text
                                )
                                is LabelField -> transport.copy(
                                    comment = update.text
                                )
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        is DriverCargo -> {
                            when (update) {
                                is PlaceName -> transport.copy(
                                    carBrand = update.text
                                )
                                is LabelField -> transport.copy(
                                    comment = update.text
                                )
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        is DriverPackage -> {
                            when (update) {
                                is PlaceName -> transport.copy(
                                    carBrand = update.text
                                )
                                is LabelField -> transport.copy(
                                    comment = update.text
                                )
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        is DriverTruck -> {
                            when (update) {
                                is PlaceName -> transport.copy(
                                    carBrand = update.text
                                )
                                is LabelField -> transport.copy(
                                    comment = update.text
                                )
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }.let {
                    creationData.copy(prinonoDetails = it)
                }
            }
            // A null receiver clears the seat count of passenger and truck entries;
            // cargo and package entries are left unchanged.
            23 -> return (p1 as PrinonoCreationData).let { creationData ->
                creationData.prinonoDetails.map {
                    when (it) {
                        is ClientPassenger -> {
                            it.copy(seatsCount = (receiver as Int?))
                        }
                        is DriverPassenger -> {
                            it.copy(seatsCount = (receiver as Int?))
                        }
                        is DriverTruck -> {
                            // Among truck entries only DriverTruck gets the count; ClientTruck
                            // falls into the else branch unchanged.
                            it.copy(seatsCount = (receiver as Int?))
                        }
                        else -> it
                    }
                }.let {
                    creationData.copy(prinonoDetails = it)
                }
            }
            // Replaces only the hour and minute of the stored date, keeping its day, seconds and
            // milliseconds.
            24 -> return (p1 as PrinonoCreationData).let { creationData ->
                creationData.copy(
                    date = Calendar
                        .getInstance()
                        .apply {
                            // Starting from the stored instant keeps the day; for example a date
                            // at 10:15:30 with TimeInfo(8, 5) becomes 08:05:30 on the same day
                            // before buildDateModel builds the model.
                            timeInMillis = creationData.date.timeInMillis
                            set(Calendar.HOUR_OF_DAY, ((receiver as TimeInfo).hour))
                            set(Calendar.MINUTE, ((receiver as TimeInfo).minute))
                        }
                        .let { buildDateModel(it, false) }
                )
            }
            // Converts the picked calendar date into a DateInfo of year, month and day, passing
            // the values through unchanged.
            25 -> return (receiver as DispatchingLambda).invoke(
                (p1 as CalendarInfo).run {
                    DateInfo(year, month, day)
                }).let { }
            // Converts the preorder time into the TimeInfo type the lambda takes, copying hour and
            // minute as they are.
            26 -> return ((receiver as MultiLambda).invoke(
                (p1 as app.preorder.TimeInfo).run {
                    TimeInfo(hour, minute)
                })).let { }
            // The lambda must return a Duration, which is converted to delay milliseconds.
            // A positive duration is rounded up to whole milliseconds; zero or less gives 0.
            27 -> return ((receiver as (Any?) -> Any?).invoke(p1) as Duration).let {
                // For example 1.5 ms is 1_500_000 ns plus 999_999 ns, which is 2.499999 ms and
                // truncates to 2, while exactly 2 ms stays 2.
                if (it > Duration.ZERO) (it + 999_999L.nanoseconds).inWholeMilliseconds else 0L
            }
            // Returns the holder's current result and ignores the argument.
            28 -> return (receiver as ResultHolder).result
        }
        // Reached for case numbers with no branch above, including negatives and any above 28;
        // converts the date into the ticket DateInfo type and returns Unit.
        return (receiver as DispatchingLambda).invoke(
            (p1 as CalendarInfo).run {
                TicketDateInfo(year, month, day)
            }
        ).let { }
    }
}
