/*
 * Turns one incoming value into the matching screen reaction, using an integer kind fixed when the
 * instance is built to pick the branch. Each instance carries a receiver, such as a view model,
 * router, interaction node or store. The chosen branch casts the receiver to the type it expects
 * and casts the argument to that screen's event type (or to String?, Boolean or an option enum).
 * It then sends an action or effect to the view model, launches a job on a coroutine scope, writes
 * router-held state, or opens, navigates to or leaves a screen through the navigator. addEvent and
 * invoke are the same entry point, and kinds 16 to 28 are forwarded to the private helpers.
 */
package app.dispatch3

import about.AboutViewModel
import about.event.AboutBackClicked
import about.router.AboutRouter
import app.address4.AddressViewModel
import address.SaveAddressJob
import address.SearchAddressJob
import address.event.AddressBlurred
import address.event.AddressCloseClicked
import address.event.AddressEvent
import address.event.AddressFocused
import address.event.AddressMapClicked
import address.event.AddressSaveClicked
import address.event.AddressSearchClicked
import address.event.AddressState
import address.event.AddressTextChanged
import address.event.SetFocus
import address.event.SetText
import address.picker.AddressPickerParams
import address.router.AddressDependencies
import address.router.AddressRouter
import android.text.format.DateUtils
import androidx.fragment.app.z_2
import appevents.OrderCancelled
import appevents.TextSubmitted
import chat.ChatViewModel
import chat.event.ChatEvent
import code.CodeViewModel
import code.event.CodeCloseClicked
import code.event.CodeEntered
import code.event.CodeEvent
import code.event.CodeHelpClicked
import code.event.ShowCodeHelp
import code.router.CodeRouter
import common.BottomSheets
import coroutines.CoroutineLauncher
import coroutines.DispatcherRegistry
import coroutines.internal.MainDispatcherHolder
import datepicker.DatePickerParams
import datepicker.sheet.DatePickerSheet
import datepicker.sheet.DatePickerSheetParams
import dialog.DialogViewModel
import dialog.event.DialogConfirmed
import dialog.event.DialogDismissed
import dialog.event.DialogEvent
import dialog.router.DialogRouter
import dialog.router.DialogScreen
import draftmenu.DraftMenuScreen
import draftmenu.DraftMenuSheetParams
import draftmenu.model.DraftMenuParams
import errors.ErrorScreen
import errors.ErrorScreenParams
import errors.model.ErrorMessage
import eventhub.EventHub
import family.FamilyAccountViewModel
import family.FamilyCallback
import family.FamilyRefreshJob
import family.delete.DeleteAccountParams
import family.delete.DeleteAccountRouter
import family.delete.DeleteAccountScreen
import family.delete.event.DeleteAccountEvent
import family.delete.event.DeleteCancelled
import family.delete.event.DeleteConfirmed
import family.delete.screen.DeleteAccountViewModel
import family.event.AddCardClicked
import family.event.DeleteAccountClicked
import family.event.FamilyAccountEvent
import family.event.FamilyAccountState
import family.event.FamilyCloseClicked
import family.event.FamilyRefresh
import family.event.InviteClicked
import family.event.MemberClicked
import family.event.ShowSheetRequested
import family.invite.InviteSheet
import family.invite.InviteSheetParams
import family.models.BottomSheetType
import family.router.AddCardJob
import family.router.FamilyAccountDependencies
import family.router.FamilyAccountRouter
import family.router.ShowSheetJob
import functions.Action1
import prinono.ContinueJob
import prinono.PrinonoRefreshJob
import prinono.PrinonoViewModel
import prinono.SelectTicketTypeJob
import prinono.confirm.CreateTicketParams
import prinono.confirm.CreateTicketScreen
import prinono.event.ContinueClicked
import prinono.event.CreateClicked
import prinono.event.PrinonoCloseClicked
import prinono.event.PrinonoDateClicked
import app.prinono.state.PrinonoEvent
import prinono.event.PrinonoRefresh
import prinono.event.PrinonoRouteClicked
import prinono.event.ModeSelected
import prinono.event.PhoneClicked
import prinono.event.TicketTypeClicked
import prinono.event.TicketsClicked
import prinono.form.FormOptionJob
import prinono.form.SubmitFormJob
import prinono.form.TicketFormViewModel
import prinono.form.event.FieldChanged
import prinono.form.event.FormCloseClicked
import prinono.form.event.FormDateClicked
import prinono.form.event.FormMoreClicked
import prinono.form.event.FormOptionChanged
import prinono.form.event.FormRouteClicked
import prinono.form.event.FormSubmitClicked
import prinono.form.event.HintClicked
import prinono.form.event.SeatsChanged
import prinono.form.event.ShowHint
import prinono.form.event.TextChanged
import prinono.form.event.TicketFormEvent
import prinono.form.router.TicketFormDependencies
import prinono.form.router.TicketFormRouter
import prinono.model.ArrivalChange
import app.ticket.draft.ClientCargo
import app.ticket.draft.ClientPackage
import app.ticket.draft.ClientPassenger
import app.ticket.draft.ClientTruck
import prinono.model.CommentInput
import prinono.model.DepartureChange
import prinono.model.DescriptionInput
import app.ticket.draft.DriverCargo
import app.ticket.draft.DriverPackage
import app.ticket.draft.DriverPassenger
import app.ticket.draft.DriverTruck
import app.ticket.draft.BrameLin
import prinono.model.TripDay
import prinono.model.TripDeparture
import prinono.model.TripDestination
import prinono.model.TripTime
import prinono.more.MoreOptionsParams
import prinono.more.MoreOptionsScreen
import prinono.phone.PhoneParams
import prinono.phone.PhoneScreen
import app.rennero.RideChoice
import prinono.route.RouteEnd
import prinono.route.RouteStart
import prinono.routeeditor.PrinonoRouteParams
import prinono.routeeditor.PrinonoRouteScreen
import prinono.router.ClickTracker
import app.trip.sync.PrinonoDependencies
import prinono.router.PrinonoRouter
import prinono.tickets.TicketListParams
import prinono.tickets.TicketListScreen
import info.InfoViewModel
import info.event.InfoCloseClicked
import info.router.InfoRouter
import interaction.InteractionNode
import interaction.ReleasePressJob
import java.util.Calendar
import kotlin.jvm.internal.j_2
import lambdas.WrappedCallback
import lambdas.actions.ActionCallback
import lambdas.dates.DateTimeCallback
import lambdas.results.ResultForwarder
import lambdas.results.ResultHandler
import login.LoginResendJob
import login.LoginSubmitJob
import login.LoginViewModel
import login.event.LoginCloseClicked
import login.event.LoginEvent
import login.event.LoginResendClicked
import login.event.LoginSubmitClicked
import login.router.LoginRouter
import login.router.LoginScreen
import navigation.Navigator
import notice.NoticeViewModel
import notice.event.NoticeEvent
import notice.router.NoticeRouter
import onboarding.OnboardingViewModel
import onboarding.event.OnboardingEvent
import onboarding.router.OnboardingRouter
import options.OptionsViewModel
import options.event.CheckOption
import options.event.OptionChecked
import options.event.OptionUnchecked
import options.event.OptionsApplied
import options.event.OptionsDismissed
import options.event.OptionsEvent
import app.options.OptionsState
import options.event.UncheckOption
import options.router.OptionsRouter
import order.status.OrderStatusViewModel
import order.status.event.CancelConfirmed
import order.status.event.CancelDialogEvent
import order.status.event.CancelDismissed
import order.status.event.ShowCancelDialog
import order.status.model.OrderStatusOption
import order.status.router.OrderStatusRouter
import places.AddressScreens
import promo.PromoApplyJob
import promo.PromoViewModel
import promo.event.PromoApplyClicked
import promo.event.PromoCloseClicked
import promo.event.PromoEvent
import promo.router.PromoRouter
import rating.RatingViewModel
import rating.event.RatingEvent
import rating.router.RatingRouter
import references.MethodReference
import request.RequestErrorHandler
import request.RequestViewModel
import request.RetryJob
import request.SelectItemJob
import request.SubmitJob
import request.event.ItemSelected
import request.event.RequestEvent
import request.event.RetryClicked
import request.event.SubmitClicked
import result.event.CloseResult
import result.event.HideResult
import result.event.ResultClosed
import result.event.ResultOptionSelected
import result.event.ResultReload
import result.event.ResultScreenEvent
import result.event.RetryResult
import result.model.ResultAction
import result.router.ResultDependencies
import result.router.ResultRouter
import success.SuccessViewModel
import success.event.SuccessDoneClicked
import success.router.SuccessDependencies
import success.router.SuccessRouter
import tariffs.SelectTariffJob
import tariffs.TariffViewModel
import tariffs.event.TariffEvent
import tariffs.event.TariffInfoClicked
import tariffs.event.TariffSelected
import tariffs.info.TariffInfoParams
import tariffs.info.TariffInfoScreen
import tariffs.router.TariffRouter
import terms.TermsViewModel
import terms.event.TermsBackClicked
import terms.router.TermsRouter
import bramelin.BackClicked
import bramelin.BackEffect
import bramelin.ContactPicked
import bramelin.ContactText
import bramelin.DateClicked
import bramelin.DepartureText
import bramelin.DestinationText
import bramelin.DraftEvent
import bramelin.DraftMenuClicked
import bramelin.DraftOpened
import bramelin.DraftRefresh
import bramelin.DraftSaveClicked
import bramelin.DraftState
import bramelin.OptionChanged
import bramelin.PassengersChanged
import bramelin.PlacePicked
import bramelin.RouteClicked
import bramelin.SetPassengers
import bramelin.TypeEffect
import bramelin.TypeSelected
import bramelin.content.LoadedContent
import bramelin.model.CalendarDate
import bramelin.model.DeparturePlace
import bramelin.model.DeparturePoint
import bramelin.model.DestinationPlace
import bramelin.model.DestinationPoint
import bramelin.route.GeoPoint
import bramelin.route.RouteDeparture
import bramelin.route.RouteDestination
import bramelin.router.DraftDependencies
import bramelin.router.DraftRouter
import bramelin.routeeditor.RouteEditorParams
import bramelin.routeeditor.RouteEditorScreen
import bramelin.screen.DraftCallback
import bramelin.screen.DraftViewModel
import bramelin.screen.OpenDraftJob
import bramelin.screen.OptionChangeJob
import bramelin.screen.RefreshDraftJob
import bramelin.screen.SaveDraftJob
import timepicker.TimeOfDay
import timepicker.dialog.TimePickerViewModel
import timepicker.event.TimeChanged
import timepicker.event.TimeConfirmed
import timepicker.event.TimePickerCancelled
import timepicker.event.TimePickerDismissed
import timepicker.event.TimePickerEvent
import timepicker.router.TimePickerRouter
import androidx.compose.foundation.interaction.PressInteraction.Press

/**
 * Bound function reference; [kind] selects which receiver method is invoked.
 */
class EventDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int
) : j_2(arity, flags, owner, receiver, name, signature), Action1 {

    /**
     * Kind 16. A dismissed dialog and a confirmed dialog both remove the dialog screen by its
     * route. Only confirmation then calls the router's onConfirm.
     */
    private fun handleSaveAction(p0: Any?): Any {
        val event = p0 as DialogEvent
        val viewModel = receiver as DialogViewModel
        // DialogDismissed and DialogConfirmed are compared by equality, so this branch matches
        // those exact objects and not subclasses.
        val isDismissed = event == DialogDismissed
        val router = viewModel.router
        if (isDismissed) {
            val navigation = (router as DialogRouter).navigation
            val route = DialogScreen.key.value.route
            navigation.navigator.removeScreen(route)
        } else {
            // Any dialog event other than the two handled objects throws z_2 instead of being
            // ignored.
            if (event != DialogConfirmed) {
                throw z_2()
            }
            val dialogRouter = router as DialogRouter
            val navigation = dialogRouter.navigation
            val route = DialogScreen.key.value.route
            navigation.navigator.removeScreen(route)
            // onConfirm runs only after the dialog route has been removed from the navigator.
            dialogRouter.onConfirm.invoke()
        }
        return Unit
    }

    /**
     * Kind 17. Each of the three request events launches its own job on the view model's scope and
     * returns at once, without waiting for the job.
     */
    private fun handleRequestEvent(p0: Any?): Any {
        val event = p0 as RequestEvent
        val viewModel = receiver as RequestViewModel
        val scope = viewModel.scope
        if (event is SubmitClicked) {
            CoroutineLauncher.launch(scope, null, null, SubmitJob(viewModel, null), 3)
        } else if (event is RetryClicked) {
            // Retry is the only request job launched with a RequestErrorHandler bound to the view
            // model, and with a different trailing argument from the other two launches.
            CoroutineLauncher.launch(scope, RequestErrorHandler(viewModel, 1), null, RetryJob(viewModel, null), 2)
        } else {
            // A RequestEvent that is none of SubmitClicked, RetryClicked or ItemSelected throws
            // z_2.
            if (event !is ItemSelected) {
                throw z_2()
            }
            // The selected item event itself is handed to the job, so the job reads the choice
            // from it and not from view model state.
            CoroutineLauncher.launch(scope, null, null, SelectItemJob(viewModel, event, null), 3)
        }
        return Unit
    }

    /**
     * Kind 18. Closing the info screen exits through the router's navigator.
     */
    private fun handleConfirmation(p0: Any?): Any {
        val event = p0 as InfoCloseClicked
        val viewModel = receiver as InfoViewModel
        // The argument is already cast to InfoCloseClicked above, and this equality check
        // additionally requires it to be that exact object.
        if (event != InfoCloseClicked) {
            throw z_2()
        }
        (viewModel.router as InfoRouter).navigation.navigator.exit()
        return Unit
    }

    /**
     * Kind 19. Closing the login screen removes only the login route. Submit and resend each
     * launch a job on the view model's scope.
     */
    private fun handleLoginEvent(p0: Any?): Any {
        val event = p0 as LoginEvent
        val viewModel = receiver as LoginViewModel
        // The close path reaches the navigator through the navigation's c field cast to Navigator,
        // while other screens here use a navigator property.
        if (event is LoginCloseClicked) {
            val navigation = (viewModel.router as LoginRouter).navigation
            val route = LoginScreen.key.value.route
            (navigation.c as Navigator).removeScreen(route)
        } else {
            val scope = viewModel.scope
            if (event is LoginSubmitClicked) {
                CoroutineLauncher.launch(scope, null, null, LoginSubmitJob(viewModel, null), 3)
            } else {
                // Any other LoginEvent throws z_2 after neither job has been launched.
                if (event !is LoginResendClicked) {
                    throw z_2()
                }
                CoroutineLauncher.launch(scope, null, null, LoginResendJob(viewModel, null), 3)
            }
        }
        return Unit
    }

    /**
     * Kind 20. The receiver is a FamilyAccountViewModel, but only its router is used: non-null
     * text is wrapped and emitted on the router's result channel.
     */
    private fun handleTextInput(p0: Any?): Any {
        val text = p0 as String?
        val viewModel = receiver as FamilyAccountViewModel
        // A null string is dropped silently, so no TextSubmitted event is produced for it.
        if (text != null) {
            val familyRouter = viewModel.router as FamilyAccountRouter
            val holder = familyRouter.resultChannel
            // The result of tryEmit is not checked, so nothing here waits for or reports an
            // emission that was not accepted.
            val event = TextSubmitted(text)
            (holder.b as EventHub).resultEvents.value.tryEmit(event)
        }
        return Unit
    }

    /**
     * Kind 21. The receiver is a FamilyAccountRouter, and a BottomSheetType argument makes it
     * launch ShowSheetJob on its own scope. The InviteClicked branch of kind 26 builds an instance
     * of this kind bound to the router.
     */
    private fun handleSearchQuery(p0: Any?): Any {
        val sheetType = p0 as BottomSheetType
        val router = receiver as FamilyAccountRouter
        val defaultDispatcher = DispatcherRegistry.defaultDispatcher
        val mainDispatcher = MainDispatcherHolder.dispatcher
        val job = ShowSheetJob(router, sheetType, null)
        // The job runs on the main dispatcher read from MainDispatcherHolder, not on the scope's
        // default one.
        CoroutineLauncher.launch(router.scope, mainDispatcher, null, job, 2)
        return Unit
    }

    /**
     * Kind 22. Every NoticeEvent exits the notice screen, whichever variant it is.
     */
    private fun handleCloseEvent(p0: Any?): Any {
        val event = p0 as NoticeEvent
        val viewModel = receiver as NoticeViewModel
        if (event !is NoticeEvent) {
            throw z_2()
        }
        (viewModel.router as NoticeRouter).navigation.navigator.exit()
        return Unit
    }

    /**
     * Kind 23, the draft screen. Lifecycle events launch jobs. Picker results become view model
     * actions. Route, date and menu clicks open sheets, and type and back clicks become one-shot
     * effects.
     */
    private fun handleTicketEvent(p0: Any?): Any {
        val event = p0 as DraftEvent
        val viewModel = receiver as DraftViewModel
        val scope = viewModel.scope
        // Opening and refreshing the draft both launch their job without touching the router.
        if (event is DraftOpened) {
            CoroutineLauncher.launch(scope, null, null, OpenDraftJob(viewModel, null), 3)
        } else if (event is DraftRefresh) {
            CoroutineLauncher.launch(scope, null, null, RefreshDraftJob(viewModel, null), 3)
        } else {
            val router = viewModel.router
            // Route click: the draft's places are converted into the route editor's types and the
            // editor opens as a sheet. Results return through DraftCallback with flag 0.
            if (event is RouteClicked) {
                val draftRouter = router as DraftRouter
                val callback = DraftCallback(viewModel, 0)
                val navigation = draftRouter.navigation
                val departurePlace = event.departure
                // Only DeparturePoint places are converted. Any other departure place is passed to
                // the editor as null.
                val departure = if (departurePlace is DeparturePoint) departurePlace else null
                val routeDeparture: RouteDeparture?
                if (departure != null) {
                    val location = departure.location
                    // A departure without a location gets coordinates 0.0, 0.0. For example, a
                    // point with only a name and address becomes GeoPoint(0.0, 0.0).
                    val latitude = if (location != null) location.latitude else 0.0
                    val longitude = if (location != null) location.longitude else 0.0
                    val point = GeoPoint(latitude, longitude)
                    val entrance = departure.entranceLocation
                    // The entrance is handled differently from the main location: when it is
                    // absent it stays null instead of defaulting to 0.0, 0.0.
                    val entrancePoint = if (entrance != null) {
                        GeoPoint(entrance.latitude, entrance.longitude)
                    } else {
                        null
                    }
                    routeDeparture = RouteDeparture(
                        "", 0, departure.name, "", departure.address, "", point, departure.details, entrancePoint
                    )
                } else {
                    routeDeparture = null
                }
                val destinationPlace = event.destination
                // The destination follows the same rule as the departure. Only DestinationPoint is
                // converted, it has no entrance point, and a missing location becomes 0.0, 0.0.
                val destination = if (destinationPlace is DestinationPoint) destinationPlace else null
                val routeDestination: RouteDestination?
                if (destination != null) {
                    val location = destination.location
                    val latitude = if (location != null) location.latitude else 0.0
                    val longitude = if (location != null) location.longitude else 0.0
                    val point = GeoPoint(latitude, longitude)
                    routeDestination = RouteDestination("", destination.name, "", destination.address, "", point)
                } else {
                    routeDestination = null
                }
                // The sheet's origin comes from the draft navigation's DraftDependencies, so the
                // cast fails if other dependencies are installed.
                val origin = (navigation.dependencies as DraftDependencies).origin
                val wrapped = WrappedCallback(15, callback)
                // Whether the editor opens expanded is taken straight from the click event.
                val params = RouteEditorParams(origin, routeDeparture, routeDestination, event.expanded, wrapped)
                val key = RouteEditorScreen.key.value
                (navigation.navigator as Navigator).openSheet(key, params)
            } else {
                // The empty string is the fallback whenever a picked place name or a ticket
                // comment is null.
                val empty = ""
                // A picked place updates the departure text or the destination text depending on
                // its type. A result that is neither DeparturePlace nor DestinationPlace throws
                // z_2.
                if (event is PlacePicked) {
                    val result = event.result
                    if (result is DeparturePlace) {
                        val name = result.name
                        viewModel.sendAction(DepartureText(name ?: empty))
                    } else {
                        if (result !is DestinationPlace) {
                            throw z_2()
                        }
                        val name = result.name
                        viewModel.sendAction(DestinationText(name ?: empty))
                    }
                } else if (event is ContactPicked) {
                    // The contact's value is cast to String, so a contact holding any other type
                    // throws ClassCastException here.
                    val contact = event.contact.value as String
                    viewModel.sendAction(ContactText(contact))
                } else if (event is PassengersChanged) {
                    // The passenger count from the event is forwarded unchanged, and any range
                    // check is left to whoever handles SetPassengers.
                    viewModel.sendAction(SetPassengers(event.count))
                } else if (event is DraftSaveClicked) {
                    CoroutineLauncher.launch(scope, null, null, SaveDraftJob(viewModel, null), 3)
                } else {
                    // The draft state is read only for the date and menu clicks below.
                    val state = viewModel.state
                    // Date click: today's date and the currently chosen date and time are
                    // computed, then the date picker sheet opens with the draft router's minimum
                    // date.
                    if (event is DateClicked) {
                        val today = Calendar.getInstance()
                        val todayDate = CalendarDate(
                            today.get(Calendar.YEAR),
                            today.get(Calendar.MONTH),
                            today.get(Calendar.DAY_OF_MONTH)
                        )
                        // The starting time defaults to now and is replaced only when the content
                        // is loaded, has a ticket, and that ticket has a departure time.
                        var timeInMillis = Calendar.getInstance().timeInMillis
                        val selected = Calendar.getInstance()
                        val content = (state.value as DraftState).content
                        if (content is LoadedContent) {
                            val ticket = content.ticket
                            if (ticket != null) {
                                val departureTime = ticket.departureTime
                                if (departureTime != null) {
                                    timeInMillis = departureTime.millis
                                }
                            }
                        }
                        // Calendar.MONTH is zero-based, so a departure on 5 March at 09:30 gives
                        // year, 2, 5 and a TimeOfDay of 9:30.
                        selected.timeInMillis = timeInMillis
                        val year = selected.get(Calendar.YEAR)
                        val month = selected.get(Calendar.MONTH)
                        val day = selected.get(Calendar.DAY_OF_MONTH)
                        val hour = selected.get(Calendar.HOUR_OF_DAY)
                        val minute = selected.get(Calendar.MINUTE)
                        val time = TimeOfDay(hour, minute)
                        val draftRouter = router as DraftRouter
                        val minDate = draftRouter.minDate
                        // The callback holds the current time of day and today's date along with
                        // the view model. The picker gets only year, month and day, so the time
                        // does not pass through the date sheet.
                        val callback = DateTimeCallback(viewModel, time, todayDate, 9)
                        val navigation = draftRouter.navigation
                        val pickerParams = DatePickerParams(year, month, day, minDate, null)
                        val origin = (navigation.dependencies as DraftDependencies).origin
                        // The date callback is wrapped in a ResultHandler before it is placed in
                        // the sheet parameters.
                        val handler = ResultHandler(29, callback)
                        val sheetParams = DatePickerSheetParams(origin, pickerParams, handler)
                        val key = DatePickerSheet.screenKey()
                        (navigation.navigator as Navigator).navigate(key, sheetParams)
                    } else if (event is OptionChanged) {
                        CoroutineLauncher.launch(scope, null, null, OptionChangeJob(viewModel, event, null), 3)
                    } else if (event is TypeSelected) {
                        viewModel.sendEffect(TypeEffect(event.type))
                    } else if (event is DraftMenuClicked) {
                        // Menu click does nothing unless the draft content is loaded. A loaded
                        // draft without a ticket opens the menu with a null seat count and an
                        // empty comment.
                        val content = (state.value as DraftState).content
                        if (content is LoadedContent) {
                            val draftRouter = router as DraftRouter
                            val ticket = content.ticket
                            // The seat count stays nullable and is handed to DraftMenuParams as
                            // is.
                            val seatCount = ticket?.seatCount
                            val comment = ticket?.comment
                            val text = comment ?: empty
                            val callback = DraftCallback(viewModel, 1)
                            val navigation = draftRouter.navigation
                            val menuParams = DraftMenuParams("draft_id", seatCount, text, callback)
                            val key = DraftMenuScreen.key.value
                            val origin = (navigation.dependencies as DraftDependencies).origin
                            val sheetParams = DraftMenuSheetParams(origin, menuParams)
                            (navigation.navigator as Navigator).navigate(key, sheetParams)
                        }
                    } else {
                        // BackClicked is the last accepted draft event. Anything else that reaches
                        // this point throws z_2.
                        if (event !is BackClicked) {
                            throw z_2()
                        }
                        viewModel.sendEffect(BackEffect)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Kind 24. The option's enum ordinal chooses the action: ordinal 0 closes the order status
     * router and ordinal 1 asks the view model to show the cancel dialog.
     */
    private fun handleOrderStatus(p0: Any?): Any {
        val option = p0 as OrderStatusOption
        val viewModel = receiver as OrderStatusViewModel
        // An option with an ordinal of 2 or more throws z_2, so adding constants to
        // OrderStatusOption needs a matching branch here.
        val ordinal = option.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw z_2()
            }
            // A new ShowCancelDialog instance is created on each selection.
            viewModel.sendAction(ShowCancelDialog())
        } else {
            (viewModel.router as OrderStatusRouter).close()
        }
        return Unit
    }

    /**
     * Kind 25, the time picker. Dismiss and cancel both step back without reporting a time. A
     * change only updates selectedTime, and confirmation reports a time and then steps back.
     */
    private fun handleMapEvent(p0: Any?): Any {
        val event = p0 as TimePickerEvent
        val viewModel = receiver as TimePickerViewModel
        val router = viewModel.router
        // Dismissed and cancelled take the same path, so the caller cannot tell them apart from
        // here.
        if (event is TimePickerDismissed) {
            ((router as TimePickerRouter).navigation.navigator as Navigator).back()
        } else if (event is TimePickerCancelled) {
            ((router as TimePickerRouter).navigation.navigator as Navigator).back()
        } else if (event is TimeChanged) {
            // Each TimeChanged builds a TimeOfDay and offers it with tryEmit. The result is not
            // checked, and the picker stays open.
            viewModel.selectedTime.tryEmit(TimeOfDay(event.hour, event.minute))
        } else {
            if (event !is TimeConfirmed) {
                throw z_2()
            }
            // Confirmation hands onTimeSelected the router's time field, not the selectedTime
            // value emitted above.
            val pickerRouter = router as TimePickerRouter
            val onTimeSelected = pickerRouter.onTimeSelected
            // onTimeSelected is optional. When it is null, confirmation still navigates back.
            onTimeSelected?.invoke(pickerRouter.time)
            (pickerRouter.navigation.navigator as Navigator).back()
        }
        return Unit
    }

    /**
     * Kind 26, the family account screen. Each event either launches a job on the router's or view
     * model's scope, opens a sheet or screen, or exits.
     */
    private fun handleZalveTixEvent(p0: Any?): Any {
        val event = p0 as FamilyAccountEvent
        val viewModel = receiver as FamilyAccountViewModel
        val router = viewModel.router
        // Adding a card launches AddCardJob on the router's scope. The job gets a reference to the
        // view model's navigateToAddCard and a FamilyCallback with flag 0.
        if (event is AddCardClicked) {
            val familyRouter = router as FamilyAccountRouter
            val navigateToAddCard = MethodReference(
                0, viewModel, FamilyAccountViewModel::class.java, "navigateToAddCard", "navigateToAddCard()V", 0, 27
            )
            val callback = FamilyCallback(viewModel, 0)
            val job = AddCardJob(familyRouter, navigateToAddCard, callback, null)
            CoroutineLauncher.launch(familyRouter.scope, null, null, job, 3)
        } else if (event is MemberClicked) {
            (router as FamilyAccountRouter).openMember(event.member)
        } else if (event is InviteClicked) {
            // With no selected card the invite sheet opens. With a card selected a family bottom
            // sheet is shown instead, through BottomSheets.
            if ((viewModel.state.value as FamilyAccountState).selectedCard == null) {
                val familyRouter = router as FamilyAccountRouter
                val callback = FamilyCallback(viewModel, 1)
                val navigation = familyRouter.navigation
                val params = InviteSheetParams((navigation.dependencies as FamilyAccountDependencies).origin, callback)
                val key = InviteSheet.key.value
                (navigation.navigator as Navigator).navigate(key, params)
            } else {
                // The inline EventDispatcher gets kind 21 and receiver viewModel.router. If it is
                // invoked with a BottomSheetType, it lands in handleSearchQuery and launches
                // ShowSheetJob on the router.
                BottomSheets.showFamilySheet(
                    router as FamilyAccountRouter, null,
                    EventDispatcher(
                        1, viewModel.router, FamilyAccountRouter::class.java, "navigateToErrorBottomSheet",
                        "navigateToErrorBottomSheet(Lcom/family_account/models/BottomSheetType;)V", 0, 21
                    ), 1
                )
            }
        } else if (event is ShowSheetRequested) {
            // A requested sheet passes its type directly with no callback, which is the reverse of
            // the invite path above.
            BottomSheets.showFamilySheet(router as FamilyAccountRouter, event.sheetType, null, 2)
        } else if (event is DeleteAccountClicked) {
            // Deleting the account opens the delete screen with a reference to the view model's
            // deleteZalveTix. Kind 1 calls that screen router's onDeleted on confirmation.
            val familyRouter = router as FamilyAccountRouter
            val deleteZalveTix = MethodReference(
                0, viewModel, FamilyAccountViewModel::class.java, "deleteZalveTix", "deleteZalveTix()V", 0, 28
            )
            val navigation = familyRouter.navigation
            val params = DeleteAccountParams(
                (navigation.dependencies as FamilyAccountDependencies).origin, deleteZalveTix
            )
            val key = DeleteAccountScreen.key.value
            (navigation.navigator as Navigator).navigate(key, params)
        } else if (event is FamilyCloseClicked) {
            ((router as FamilyAccountRouter).navigation.navigator as Navigator).exit()
        } else {
            // FamilyRefresh is the last accepted event. Any other FamilyAccountEvent throws z_2.
            if (event !is FamilyRefresh) {
                throw z_2()
            }
            // Refresh runs on the default dispatcher from DispatcherRegistry, while the other
            // family jobs use their scope's own dispatcher.
            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
            val job = FamilyRefreshJob(viewModel, null)
            CoroutineLauncher.launch(viewModel.scope, defaultDispatcher, null, job, 2)
        }
        return Unit
    }

    /**
     * Kind 27. Any RatingEvent opens the rating router's target through its launcher and then sets
     * the shown flag to true.
     */
    private fun handleSaveDraft(p0: Any?): Any {
        val event = p0 as RatingEvent
        val viewModel = receiver as RatingViewModel
        if (event !is RatingEvent) {
            throw z_2()
        }
        val ratingRouter = viewModel.router as RatingRouter
        ratingRouter.launcher.open(ratingRouter.target)
        val shown = ratingRouter.flags.shown
        // The flag is written after launcher.open returns, so a throw from open leaves shown
        // unchanged.
        shown.updateState(null, true)
        return Unit
    }

    /**
     * Kind 28. A true value enables the interaction node. A false value releases each press the
     * node still tracks, then clears them and disables the node.
     */
    private fun handleVisibilityChange(p0: Any?): Any {
        val visible = p0 as Boolean
        val node = receiver as InteractionNode
        if (visible) {
            node.onEnabled()
        } else {
            // Presses are released only when the node has an interaction source. With no source
            // the set is still cleared below.
            val source = node.interactionSource
            val presses = node.activePresses
            if (source != null) {
                val elements = presses.elements
                val metadata = presses.metadata
                // Groups 0 to lastIndex are scanned. For example, metadata of size 3 gives
                // lastIndex 1, so groups 0 and 1 are read and an empty array skips the loop
                // entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        // The group's control word is shifted right by 8 after each slot, so the
                        // low byte always describes the slot being checked.
                        var slots = metadata[group]
                        // Each long packs eight control bytes; a byte below 0x80 marks an occupied slot.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // This yields 8 for every group before the last and 7 for the last
                            // one. For example, group 0 with lastIndex 1 gives inv(-1) = 0 and
                            // count 8, while group 1 gives inv(0) = -1, ushr 31 = 1 and count 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group times 8 plus slot, so group 2,
                                    // slot 5 reads elements[21].
                                    val press = elements[(group shl 3) + slot] as Press
                                    CoroutineLauncher.launch(
                                        node.coroutineScope(), null, null, ReleasePressJob(node, press, null), 3
                                    )
                                }
                                // After this shift the next byte of the control word becomes the
                                // low byte for the next slot.
                                slots = slots shr 8
                            }
                            // A count other than 8 occurs only on the last group, so this ends the
                            // scan there, just as the lastIndex check below does for groups that
                            // were skipped.
                            if (count != 8) {
                                break
                            }
                        }
                        // Reaching lastIndex ends the loop. It also catches a last group that was
                        // skipped whole and so never hit the count check above.
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            }
            // Each launched job already holds its own Press, so the set is cleared right
            // after the launches and before onDisabled. Disabling with no source also clears it.
            presses.clear()
            // onDisabled runs only after every release job has been launched and the press set has
            // been cleared.
            node.onDisabled()
        }
        return Unit
    }

    /** Hands [event] to the bound method, as a job posts its events to the screen that receives them. */
    fun addEvent(event: Any?): Any? = invoke(event)

    /**
     * kind picks the handler. Kinds 0 to 15 are handled inline and kinds 16 to 28 go to the
     * private helpers below; 29 is the order-waiting sheet's. Any other value, negative ones included, is treated as a
     * cancel-dialog event on an OrderStatusViewModel. The receiver must have the type each branch
     * casts to, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 29 to 31 return whatever the store method returns. Every other branch, including
        // the fallback, returns Unit.
        return when (kind) {
            // Kind 0, the result screen's actions, chosen by ordinal. Ordinal 1 opens details, 2
            // and 4 send RetryResult, and 3 opens the generic error screen. Each of these then
            // sends CloseResult.
            0 -> {
                val action = p1 as ResultAction
                val viewModel = receiver as ResultViewModel
                val ordinal = action.ordinal
                val close = CloseResult
                val router = viewModel.router
                // Ordinal 0, and any ordinal above 4, matches no branch and does nothing: no close
                // is sent.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            val resultRouter = router as ResultRouter
                            val navigation = resultRouter.navigation
                            val key = ErrorScreen.screenKey()
                            // The error screen gets a fixed message key, so it shows the same
                            // message whatever went wrong.
                            val message = ErrorMessage("Errors.SOMETHING_WENT_WRONG")
                            val origin = (navigation.dependencies as ResultDependencies).origin
                            val params = ErrorScreenParams(message, origin)
                            (navigation.navigator as Navigator).navigate(key, params)
                            viewModel.sendAction(close)
                        } else if (ordinal == 4) {
                            viewModel.sendAction(RetryResult)
                            viewModel.sendAction(close)
                        }
                    } else {
                        viewModel.sendAction(RetryResult)
                        viewModel.sendAction(close)
                    }
                } else {
                    (router as ResultRouter).openDetails()
                    viewModel.sendAction(close)
                }
                Unit
            }
            // Kind 1, the delete account confirmation. Confirming runs onDeleted and then goes
            // back. Cancelling only goes back, and any other event throws z_2.
            1 -> {
                val event = p1 as DeleteAccountEvent
                val viewModel = receiver as DeleteAccountViewModel
                val router = viewModel.router
                if (event is DeleteConfirmed) {
                    val deleteRouter = router as DeleteAccountRouter
                    // onDeleted is invoked before navigation back, while the delete screen is
                    // still on the stack.
                    deleteRouter.onDeleted.invoke()
                    deleteRouter.navigation.navigator.back()
                } else {
                    if (event !is DeleteCancelled) {
                        throw z_2()
                    }
                    (router as DeleteAccountRouter).navigation.navigator.back()
                }
                Unit
            }
            // Kinds 2 and 3 behave identically: the ChatEvent goes straight to
            // ChatViewModel.onEvent.
            2 -> {
                val event = p1 as ChatEvent
                (receiver as ChatViewModel).onEvent(event)
                Unit
            }
            3 -> {
                val event = p1 as ChatEvent
                (receiver as ChatViewModel).onEvent(event)
                Unit
            }
            // Kind 4, the Prinono screen. Mode, create, date and route clicks read and write the
            // router's selected mode and ticket type. Several of them report clicks with
            // ClickTracker.
            4 -> {
                val event = p1 as PrinonoEvent
                val viewModel = receiver as PrinonoViewModel
                val router = viewModel.router
                // Mode selection records the click, then selects the first ticket type whose mode
                // matches.
                if (event is ModeSelected) {
                    val prinonoRouter = router as PrinonoRouter
                    val mode = event.mode
                    prinonoRouter.track(ClickTracker(prinonoRouter, event.clickIndex, event.itemCount, 0))
                    // The !! throws NullPointerException when no ticket type has the selected
                    // mode, before any state is written.
                    val ticketType = prinonoRouter.ticketTypes.firstOrNull { it.mode == mode }!!
                    val selectedType = prinonoRouter.selectedType
                    // The selected type is updated before the selected mode.
                    selectedType.updateState(null, ticketType)
                    val selectedMode = prinonoRouter.selectedMode
                    selectedMode.updateState(null, mode)
                } else {
                    val scope = viewModel.scope
                    // Continue hands its event to ContinueJob, which runs on the view model's
                    // scope.
                    if (event is ContinueClicked) {
                        CoroutineLauncher.launch(scope, null, null, ContinueJob(viewModel, event, null), 3)
                    } else if (event is PrinonoCloseClicked) {
                        ((router as PrinonoRouter).navigation.navigator as Navigator).exit()
                    } else if (event is CreateClicked) {
                        // Create builds the ticket start time from the selected ticket type's date
                        // and opens the creation sheet. It throws IllegalStateException when no
                        // type is selected.
                        val prinonoRouter = router as PrinonoRouter
                        prinonoRouter.track(ClickTracker(prinonoRouter, event.clickIndex, event.itemCount, 1))
                        val state = viewModel.state
                        // The mode is read without a null check and handed on to
                        // CreateTicketParams as is.
                        val mode = prinonoRouter.selectedMode.value
                        val ticketType = prinonoRouter.selectedType.value
                            ?: throw IllegalStateException("select ticket type")
                        val category = ticketType.category
                        val calendar = Calendar.getInstance()
                        val typeWithDate = prinonoRouter.selectedType.value
                            ?: throw IllegalStateException("select date")
                        val date = typeWithDate.date
                        // Year, month and day are copied from the selected date. Seconds and
                        // milliseconds stay those of the moment the Calendar was created.
                        calendar.set(Calendar.YEAR, date.year)
                        calendar.set(Calendar.MONTH, date.month)
                        calendar.set(Calendar.DAY_OF_MONTH, date.day)
                        // Picking today keeps the current hour and minute. Any other date is set
                        // to 00:00. For example, at 14:37 a pick of tomorrow gives tomorrow 00:00,
                        // and a pick of today keeps 14:37, with seconds and milliseconds from now
                        // in both cases.
                        if (!DateUtils.isToday(date.millis)) {
                            calendar.set(Calendar.HOUR_OF_DAY, 0)
                            calendar.set(Calendar.MINUTE, 0)
                        }
                        // Departure and destination come from the selected ticket type, and each
                        // is null if that type lacks it.
                        val departure = prinonoRouter.selectedType.value?.departure
                        val destination = prinonoRouter.selectedType.value?.destination
                        val navigation = prinonoRouter.navigation
                        val origin = (navigation.dependencies as PrinonoDependencies).origin
                        // The Calendar instance itself is passed into the parameters.
                        val params = CreateTicketParams(origin, mode, category, calendar, departure, destination)
                        val key = CreateTicketScreen.key.value
                        (navigation.navigator as Navigator).openSheet(key, params)
                    } else if (event is TicketTypeClicked) {
                        CoroutineLauncher.launch(
                            scope, null, null, SelectTicketTypeJob(event.ticketType, viewModel, null), 3
                        )
                    } else if (event is PrinonoDateClicked) {
                        // Date click starts the picker at the date of the ticket type whose mode
                        // equals the selected mode.
                        val calendar = Calendar.getInstance()
                        val prinonoRouter = router as PrinonoRouter
                        // The !! throws if no ticket type matches the current mode, including when
                        // the selected mode is null and no type has a null mode.
                        val ticketType = prinonoRouter.ticketTypes
                            .firstOrNull { it.mode == prinonoRouter.selectedMode.value }!!
                        calendar.timeInMillis = ticketType.date.millis
                        val year = calendar.get(Calendar.YEAR)
                        val month = calendar.get(Calendar.MONTH)
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // The picker's result reaches the router through a ResultHandler bound to
                        // it, wrapped in a ResultForwarder that also holds the navigation.
                        val handler = ResultHandler(20, prinonoRouter)
                        val navigation = prinonoRouter.navigation
                        val pickerParams = DatePickerParams(year, month, day, prinonoRouter.minDate, null)
                        val origin = (navigation.dependencies as PrinonoDependencies).origin
                        val forwarder = ResultForwarder(15, handler, navigation)
                        val sheetParams = DatePickerSheetParams(origin, pickerParams, forwarder)
                        val key = DatePickerSheet.screenKey()
                        (navigation.navigator as Navigator).navigate(key, sheetParams)
                    } else if (event is PrinonoRouteClicked) {
                        // Route click records the click and opens the route sheet with no ride
                        // role, unlike the form's route click in kind 5, which derives one from
                        // the mode.
                        val prinonoRouter = router as PrinonoRouter
                        prinonoRouter.track(ClickTracker(prinonoRouter, event.clickIndex, event.itemCount, 1))
                        val onRouteChanged = WrappedCallback(10, prinonoRouter)
                        val navigation = prinonoRouter.navigation
                        val departurePoint = event.departure
                        // Only TripDeparture points are converted. Any other departure point
                        // becomes null.
                        val departure = if (departurePoint is TripDeparture) departurePoint else null
                        val routeStart: RouteStart?
                        if (departure != null) {
                            // The departure's city is read without a null check, and its name,
                            // region and code are copied into RouteStart.
                            val city = departure.city
                            routeStart = RouteStart(
                                departure.id, departure.name, departure.address, departure.details,
                                departure.note, city.name, city.region, city.code
                            )
                        } else {
                            routeStart = null
                        }
                        val destinationPoint = event.destination
                        val destination = if (destinationPoint is TripDestination) destinationPoint else null
                        val routeEnd: RouteEnd?
                        if (destination != null) {
                            // RouteEnd takes only id, name, address and details, so nothing else
                            // about the destination reaches the route sheet.
                            routeEnd = RouteEnd(destination.id, destination.name, destination.address, destination.details)
                        } else {
                            routeEnd = null
                        }
                        val origin = (navigation.dependencies as PrinonoDependencies).origin
                        val callback = WrappedCallback(11, onRouteChanged)
                        // The route-changed callback is wrapped twice, first around the router and
                        // then around that wrapper, before it goes into PrinonoRouteParams.
                        val params = PrinonoRouteParams(origin, null, routeStart, routeEnd, event.expanded, callback)
                        val key = PrinonoRouteScreen.key.value
                        (navigation.navigator as Navigator).openSheet(key, params)
                    } else if (event is PhoneClicked) {
                        // The phone screen's callback keeps both the view model and the original
                        // click event, so its result can be tied back to this click.
                        val prinonoRouter = router as PrinonoRouter
                        val callback = ActionCallback(17, viewModel, event)
                        val phone = event.phone
                        val navigation = prinonoRouter.navigation
                        val origin = (navigation.dependencies as PrinonoDependencies).origin
                        val params = PhoneParams(origin, phone, callback)
                        val key = PhoneScreen.key.value
                        (navigation.navigator as Navigator).navigate(key, params)
                    } else if (event is TicketsClicked) {
                        val prinonoRouter = router as PrinonoRouter
                        // The router's current ticket list is cast to List<*> and handed over as
                        // it stands, even when empty.
                        val tickets = prinonoRouter.tickets.value as List<*>
                        val navigation = prinonoRouter.navigation
                        val origin = (navigation.dependencies as PrinonoDependencies).origin
                        val params = TicketListParams(origin, tickets)
                        val key = TicketListScreen.key.value
                        (navigation.navigator as Navigator).openSheet(key, params)
                    } else {
                        // PrinonoRefresh is compared by equality and is the last accepted event.
                        // Anything else throws z_2.
                        if (event != PrinonoRefresh) {
                            throw z_2()
                        }
                        CoroutineLauncher.launch(scope, null, null, PrinonoRefreshJob(viewModel, null), 3)
                    }
                }
                Unit
            }
            // Kind 5, the ticket form. Text, field and seat changes rebuild the draft's form list
            // and then recompute canSubmit. Other events launch jobs, show a hint or open sheets
            // through sheetNavigator.
            5 -> {
                val event = p1 as TicketFormEvent
                val viewModel = receiver as TicketFormViewModel
                val router = viewModel.router
                if (event is FormCloseClicked) {
                    ((router as TicketFormRouter).navigation.sheetNavigator as Navigator).exit()
                } else if (event is TextChanged) {
                    // Comment text and description text go to different parameter slots of each
                    // form type's copyOf, depending on which field that type uses for them.
                    val formRouter = router as TicketFormRouter
                    val input = event.input
                    val draft = formRouter.draft
                    // For a comment, form types not listed here are kept unchanged. For a
                    // description, every known type is rewritten and an unknown type throws z_2.
                    if (input is CommentInput) {
                        val value = draft.value as BrameLin
                        val forms = value.forms.map { form ->
                            val text = input.text
                            when (form) {
                                is DriverPassenger -> DriverPassenger.copyOf(form, null, null, text, 7)
                                is ClientTruck -> ClientTruck.copyOf(form, null, null, null, input.text, null, 47)
                                is ClientCargo -> ClientCargo.copyOf(form, null, text, null, 11)
                                is DriverCargo -> DriverCargo.copyOf(form, null, text, null, 11)
                                is DriverTruck -> DriverTruck.copyOf(form, null, null, null, input.text, null, 47)
                                else -> form
                            }
                        }
                        // The draft is replaced as a whole with a copy whose form list is the one
                        // mapped above.
                        draft.updateState(null, BrameLin.copyOf(value, null, null, null, null, forms, null, 223))
                    } else {
                        // An input that is neither CommentInput nor DescriptionInput throws z_2
                        // before the draft is touched.
                        if (input !is DescriptionInput) {
                            throw z_2()
                        }
                        val value = draft.value as BrameLin
                        val forms = value.forms.map { form ->
                            val text = input.text
                            when (form) {
                                is ClientPackage -> ClientPackage.copyOf(form, null, text, 3)
                                is DriverPackage -> DriverPackage.copyOf(form, null, text, 3)
                                is ClientPassenger -> ClientPassenger.copyOf(form, null, null, text, 7)
                                is DriverPassenger -> DriverPassenger.copyOf(form, null, text, null, 11)
                                is ClientCargo -> ClientCargo.copyOf(form, null, null, text, 7)
                                is DriverCargo -> DriverCargo.copyOf(form, null, null, text, 7)
                                is ClientTruck -> ClientTruck.copyOf(form, null, null, null, null, input.text, 31)
                                else -> {
                                    if (form !is DriverTruck) {
                                        throw z_2()
                                    }
                                    DriverTruck.copyOf(form, null, null, null, null, input.text, 31)
                                }
                            }
                        }
                        draft.updateState(null, BrameLin.copyOf(value, null, null, null, null, forms, null, 223))
                    }
                    // canSubmit is recomputed from isValid after each text, field or seat change
                    // has replaced the draft.
                    val valid = formRouter.isValid()
                    val canSubmit = formRouter.canSubmit
                    canSubmit.updateState(null, valid)
                } else if (event is FieldChanged) {
                    // A field change is applied per form type. Place-based forms pass the change
                    // and their current places to applyChange, and the truck forms take the value
                    // directly.
                    val formRouter = router as TicketFormRouter
                    val change = event.change
                    val draft = formRouter.draft
                    val value = draft.value as BrameLin
                    val forms = value.forms.map { form ->
                        when (form) {
                            is ClientPassenger -> ClientPassenger.copyOf(
                                form, TicketFormRouter.applyChange(change, form.places), null, null, 14
                            )
                            is ClientPackage -> ClientPackage.copyOf(
                                form, TicketFormRouter.applyChange(change, form.places), null, 6
                            )
                            is DriverPackage -> DriverPackage.copyOf(
                                form, TicketFormRouter.applyChange(change, form.places), null, 6
                            )
                            is DriverPassenger -> DriverPassenger.copyOf(
                                form, TicketFormRouter.applyChange(change, form.places), null, null, 14
                            )
                            is ClientTruck -> if (change is DepartureChange) {
                                // Truck forms react only to DepartureChange and ArrivalChange. Any
                                // other change leaves the truck form unchanged.
                                ClientTruck.copyOf(form, null, change.value, null, null, null, 59)
                            } else if (change is ArrivalChange) {
                                ClientTruck.copyOf(form, null, null, change.value, null, null, 55)
                            } else {
                                form
                            }
                            is ClientCargo -> ClientCargo.copyOf(
                                form, TicketFormRouter.applyChange(change, form.places), null, null, 14
                            )
                            is DriverCargo -> DriverCargo.copyOf(
                                form, TicketFormRouter.applyChange(change, form.places), null, null, 14
                            )
                            else -> {
                                // A form type that none of the cases above cover throws z_2 while
                                // the list is being mapped, so the draft is not updated.
                                if (form !is DriverTruck) {
                                    throw z_2()
                                }
                                if (change is DepartureChange) {
                                    DriverTruck.copyOf(form, null, change.value, null, null, null, 59)
                                } else if (change is ArrivalChange) {
                                    DriverTruck.copyOf(form, null, null, change.value, null, null, 55)
                                } else {
                                    form
                                }
                            }
                        }
                    }
                    draft.updateState(null, BrameLin.copyOf(value, null, null, null, null, forms, null, 223))
                    val valid = formRouter.isValid()
                    val canSubmit = formRouter.canSubmit
                    canSubmit.updateState(null, valid)
                } else if (event is SeatsChanged) {
                    // Seat changes reach only ClientPassenger, ClientTruck and DriverTruck forms.
                    // The other form types keep their current values.
                    val formRouter = router as TicketFormRouter
                    val draft = formRouter.draft
                    val value = draft.value as BrameLin
                    val forms = value.forms.map { form ->
                        val seats = event.seats
                        when (form) {
                            is ClientPassenger -> ClientPassenger.copyOf(form, null, seats, null, 11)
                            is ClientTruck -> ClientTruck.copyOf(form, seats, null, null, null, null, 62)
                            is DriverTruck -> DriverTruck.copyOf(form, seats, null, null, null, null, 62)
                            else -> form
                        }
                    }
                    draft.updateState(null, BrameLin.copyOf(value, null, null, null, null, forms, null, 223))
                    val valid = formRouter.isValid()
                    val canSubmit = formRouter.canSubmit
                    canSubmit.updateState(null, valid)
                } else if (event is HintClicked) {
                    // A hint click shows the hint as an effect and leaves state unchanged.
                    viewModel.sendEffect(ShowHint(event.hint))
                } else {
                    val scope = viewModel.scope
                    if (event is FormSubmitClicked) {
                        CoroutineLauncher.launch(scope, null, null, SubmitFormJob(viewModel, null), 3)
                    } else if (event is FormRouteClicked) {
                        // The form's route click opens the same route sheet as kind 4, but through
                        // sheetNavigator and with a ride role.
                        val formRouter = router as TicketFormRouter
                        val mode = formRouter.mode
                        val onRouteChanged = WrappedCallback(12, formRouter)
                        val navigation = formRouter.navigation
                        val departurePoint = event.departure
                        val departure = if (departurePoint is TripDeparture) departurePoint else null
                        val routeStart: RouteStart?
                        if (departure != null) {
                            val city = departure.city
                            routeStart = RouteStart(
                                departure.id, departure.name, departure.address, departure.details,
                                departure.note, city.name, city.region, city.code
                            )
                        } else {
                            routeStart = null
                        }
                        val destinationPoint = event.destination
                        val destination = if (destinationPoint is TripDestination) destinationPoint else null
                        val routeEnd: RouteEnd?
                        if (destination != null) {
                            routeEnd = RouteEnd(destination.id, destination.name, destination.address, destination.details)
                        } else {
                            routeEnd = null
                        }
                        // Mode ordinal 0 gives I_WILL_GO and ordinal 1 gives I_WILL_TAKE. Any
                        // other ordinal throws z_2 before the sheet opens.
                        val ordinal = mode.ordinal
                        val role: RideChoice
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw z_2()
                            }
                            role = RideChoice.I_WILL_TAKE
                        } else {
                            role = RideChoice.I_WILL_GO
                        }
                        val origin = (navigation.dependencies as TicketFormDependencies).origin
                        val callback = WrappedCallback(13, onRouteChanged)
                        val params = PrinonoRouteParams(origin, role, routeStart, routeEnd, event.expanded, callback)
                        val key = PrinonoRouteScreen.key.value
                        (navigation.sheetNavigator as Navigator).openSheet(key, params)
                    } else if (event is FormDateClicked) {
                        // Today's date is captured as a TripDay for the callback, in the same way
                        // as the draft screen's date click.
                        val today = Calendar.getInstance()
                        val todayDate = TripDay(
                            today.get(Calendar.YEAR),
                            today.get(Calendar.MONTH),
                            today.get(Calendar.DAY_OF_MONTH)
                        )
                        val selected = Calendar.getInstance()
                        val formRouter = router as TicketFormRouter
                        // The picker starts at the draft's departure time, which is read without a
                        // null check, unlike the draft screen's fallback to now.
                        selected.timeInMillis = (formRouter.draft.value as BrameLin).departureTime.millis
                        val year = selected.get(Calendar.YEAR)
                        val month = selected.get(Calendar.MONTH)
                        val day = selected.get(Calendar.DAY_OF_MONTH)
                        val hour = selected.get(Calendar.HOUR_OF_DAY)
                        val minute = selected.get(Calendar.MINUTE)
                        val time = TripTime(hour, minute)
                        // The callback is bound to the form router along with the current hour and
                        // minute, so the date sheet's result can be combined with that time.
                        val callback = DateTimeCallback(formRouter, time, todayDate, 4)
                        val navigation = formRouter.navigation
                        val pickerParams = DatePickerParams(year, month, day, formRouter.minDate, null)
                        val origin = (navigation.dependencies as TicketFormDependencies).origin
                        val handler = ResultHandler(22, callback)
                        val sheetParams = DatePickerSheetParams(origin, pickerParams, handler)
                        val key = DatePickerSheet.screenKey()
                        (navigation.sheetNavigator as Navigator).navigate(key, sheetParams)
                    } else if (event is FormOptionChanged) {
                        // An option change is handed to FormOptionJob with its event.
                        CoroutineLauncher.launch(scope, null, null, FormOptionJob(viewModel, event, null), 3)
                    } else {
                        if (event !is FormMoreClicked) {
                            throw z_2()
                        }
                        // FormMoreClicked is the last accepted form event. It opens more options
                        // for the current mode and ticket id.
                        val formRouter = router as TicketFormRouter
                        val mode = formRouter.mode
                        val navigation = formRouter.navigation
                        val origin = (navigation.dependencies as TicketFormDependencies).origin
                        val params = MoreOptionsParams(origin, mode, formRouter.ticketId)
                        val key = MoreOptionsScreen.key.value
                        (navigation.sheetNavigator as Navigator).navigate(key, params)
                    }
                }
                Unit
            }
            6 -> {
                // Kind 6, the options sheet. Check and uncheck become actions. Dismiss and apply
                // act on the router, which is cast to OrderViewModel.
                val event = p1 as OptionsEvent
                val viewModel = receiver as OptionsViewModel
                if (event is OptionChecked) {
                    viewModel.sendAction(CheckOption(event.id))
                } else if (event is OptionUnchecked) {
                    viewModel.sendAction(UncheckOption(event.id))
                } else {
                    val router = viewModel.router
                    // The options sheet's router is the order's options view model it was built with.
                    if (event is OptionsDismissed) {
                        (router as app.order4.OrderViewModel).close()
                    } else {
                        if (event !is OptionsApplied) {
                            throw z_2()
                        }
                        // Applying collects the ids of checked options in list order. For example,
                        // options a checked, b unchecked and c checked give [a, c], and none
                        // checked gives an empty list.
                        val optionsRouter = router as app.order4.OrderViewModel
                        val options = (viewModel.state.value as OptionsState).options as List<app.ui.options.MenuOption>
                        val selectedIds = ArrayList<Any?>()
                        for (option in options) {
                            if (option.checked) {
                                selectedIds.add(option.id)
                            }
                        }
                        // onApply receives the ids before the sheet closes.
                        optionsRouter.onApply.invoke(selectedIds)
                        optionsRouter.close()
                    }
                }
                Unit
            }
            // Kind 7, the promo screen. Apply launches PromoApplyJob. Close calls the optional
            // onClose and then goes back.
            7 -> {
                val event = p1 as PromoEvent
                val viewModel = receiver as PromoViewModel
                if (event is PromoApplyClicked) {
                    val job = PromoApplyJob(viewModel, null)
                    CoroutineLauncher.launch(viewModel.scope, null, null, job, 3)
                } else {
                    if (event !is PromoCloseClicked) {
                        throw z_2()
                    }
                    val promoRouter = viewModel.router as PromoRouter
                    val onClose = promoRouter.onClose
                    // A null onClose is skipped, and back navigation still happens.
                    onClose?.invoke()
                    promoRouter.navigation.navigator.back()
                }
                Unit
            }
            // Kinds 8 and 9 each accept only their single back-click object and step the navigator
            // back. Any other value throws z_2.
            8 -> {
                val event = p1 as AboutBackClicked
                val viewModel = receiver as AboutViewModel
                if (event != AboutBackClicked) {
                    throw z_2()
                }
                (viewModel.router as AboutRouter).navigation.navigator.back()
                Unit
            }
            9 -> {
                val event = p1 as TermsBackClicked
                val viewModel = receiver as TermsViewModel
                if (event != TermsBackClicked) {
                    throw z_2()
                }
                (viewModel.router as TermsRouter).navigation.navigator.back()
                Unit
            }
            // Kind 10, code entry. Close exits, help shows the help action, and an entered code is
            // reported through onCode before the screen exits.
            10 -> {
                val event = p1 as CodeEvent
                val viewModel = receiver as CodeViewModel
                val router = viewModel.router
                if (event is CodeCloseClicked) {
                    (router as CodeRouter).navigation.navigator.exit()
                } else if (event is CodeHelpClicked) {
                    viewModel.sendAction(ShowCodeHelp)
                } else {
                    if (event !is CodeEntered) {
                        throw z_2()
                    }
                    val codeRouter = router as CodeRouter
                    val code = event.code
                    // onCode runs while the code screen is still open, and exit follows it.
                    codeRouter.onCode.invoke(code)
                    codeRouter.navigation.navigator.exit()
                }
                Unit
            }
            // Kind 11, address entry. Focus, text and blur become actions. Save and search launch
            // jobs, and the map click opens an address picker sheet.
            11 -> {
                val event = p1 as AddressEvent
                val viewModel = receiver as AddressViewModel
                val router = viewModel.router
                if (event is AddressCloseClicked) {
                    ((router as AddressRouter).navigation.navigator as Navigator).exit()
                } else {
                    val scope = viewModel.scope
                    if (event is AddressSaveClicked) {
                        CoroutineLauncher.launch(scope, null, null, SaveAddressJob(viewModel, null), 3)
                    } else if (event is AddressFocused) {
                        viewModel.sendAction(SetFocus(true))
                    } else if (event is AddressTextChanged) {
                        viewModel.sendAction(SetText(event.text))
                    } else if (event is AddressSearchClicked) {
                        // Search first clears focus and only then launches the search job.
                        viewModel.sendAction(SetFocus(false))
                        CoroutineLauncher.launch(scope, null, null, SearchAddressJob(viewModel, null), 3)
                    } else if (event is AddressBlurred) {
                        viewModel.sendAction(SetFocus(false))
                    } else {
                        if (event !is AddressMapClicked) {
                            throw z_2()
                        }
                        // The map click hands the current address text to the picker through a
                        // ResultForwarder bound to the address router.
                        val addressRouter = router as AddressRouter
                        val address = (viewModel.state.value as AddressState).address
                        val text = address.text
                        val forwarder = ResultForwarder(18, addressRouter, text)
                        val navigation = addressRouter.navigation
                        val addressType = addressRouter.addressType
                        // The picker's screen key depends on the router's address type, and the
                        // same type is passed inside the parameters.
                        val key = AddressScreens.screenKey(addressType)
                        val origin = (navigation.dependencies as AddressDependencies).origin
                        val params = AddressPickerParams(
                            origin, null, 0, addressType, forwarder, null, null, false, null, null, 1998
                        )
                        (navigation.navigator as Navigator).openSheet(key, params)
                    }
                }
                Unit
            }
            // Kind 12, the result screen's events. Closing emits HideResult before exiting,
            // choosing an option calls selectOption, and reload launches ResultReloadJob.
            12 -> {
                val event = p1 as ResultScreenEvent
                val viewModel = receiver as ResultViewModel
                if (event is ResultClosed) {
                    viewModel.sendEffect(HideResult)
                    val navigation = (viewModel.router as ResultRouter).navigation
                    (navigation.navigator as Navigator).exit()
                } else if (event is ResultOptionSelected) {
                    viewModel.selectOption(event.option)
                } else {
                    if (event !is ResultReload) {
                        throw z_2()
                    }
                    val job = ResultReloadJob(viewModel, null)
                    CoroutineLauncher.launch(viewModel.scope, null, null, job, 3)
                }
                Unit
            }
            // Kind 13, tariffs. Selection launches SelectTariffJob, bound to the router, on the
            // view model's scope. The info click opens the tariff info screen with the event's
            // tariffs and selected index.
            13 -> {
                val event = p1 as TariffEvent
                val viewModel = receiver as TariffViewModel
                val router = viewModel.router
                if (event is TariffSelected) {
                    val tariffRouter = router as TariffRouter
                    val job = SelectTariffJob(tariffRouter, event, null)
                    CoroutineLauncher.launch(viewModel.scope, null, null, job, 3)
                } else {
                    if (event !is TariffInfoClicked) {
                        throw z_2()
                    }
                    val tariffRouter = router as TariffRouter
                    val tariffs = event.tariffs
                    val cityId = event.cityId
                    val currency = event.currency
                    val navigation = tariffRouter.navigation
                    val key = TariffInfoScreen.key.value
                    val origin = navigation.dependencies.origin
                    val params = TariffInfoParams(tariffs, event.selectedIndex, cityId, currency, origin)
                    navigation.navigator.navigate(key, params)
                }
                Unit
            }
            // Kind 14. Done calls the optional onDone from SuccessDependencies and then goes back.
            14 -> {
                val event = p1 as SuccessDoneClicked
                val viewModel = receiver as SuccessViewModel
                if (event != SuccessDoneClicked) {
                    throw z_2()
                }
                val navigation = (viewModel.router as SuccessRouter).navigation
                val onDone = (navigation.dependencies as SuccessDependencies).onDone
                onDone?.invoke()
                (navigation.navigator as Navigator).back()
                Unit
            }
            // Kind 15. Any onboarding event sets the router's completed setting to true.
            15 -> {
                val event = p1 as OnboardingEvent
                val viewModel = receiver as OnboardingViewModel
                if (event !is OnboardingEvent) {
                    throw z_2()
                }
                val completed = (viewModel.router as OnboardingRouter).settings.completed
                completed.updateState(null, true)
                Unit
            }
            // Kinds 16 to 28 each forward the raw argument to a private helper, which does its own
            // casts.
            16 -> handleSaveAction(p1)
            17 -> handleRequestEvent(p1)
            18 -> handleConfirmation(p1)
            19 -> handleLoginEvent(p1)
            20 -> handleTextInput(p1)
            21 -> handleSearchQuery(p1)
            22 -> handleCloseEvent(p1)
            23 -> handleTicketEvent(p1)
            24 -> handleOrderStatus(p1)
            25 -> handleMapEvent(p1)
            26 -> handleZalveTixEvent(p1)
            27 -> handleSaveDraft(p1)
            28 -> handleVisibilityChange(p1)
            // The order-waiting sheet's arrival events (order6.collectArrivalState).
            29 -> (receiver as app.orderwaiting.ui.OrderWaitingStore).onArrivalEvent(p1)
            // The my-tickets list's intents (intercity2.ScreenComposable): the store's performIntent.
            30 -> (receiver as app.connection2.ConnectionClient).performIntent(p1)
            // The available tickets screen's intents (app.booking.TicketScreenContent): the store's performIntent.
            31 -> (receiver as app.sync3.SyncManager).performIntent(p1)
            else -> {
                // Every kind not matched above ends here, so the receiver must be an
                // OrderStatusViewModel and the argument a CancelDialogEvent.
                val event = p1 as CancelDialogEvent
                val viewModel = receiver as OrderStatusViewModel
                // CancelConfirmed and CancelDismissed are compared by equality. Any other
                // CancelDialogEvent throws z_2.
                val isConfirmed = event == CancelConfirmed
                val router = viewModel.router
                if (isConfirmed) {
                    val statusRouter = router as OrderStatusRouter
                    // The order id is read at confirmation time from the router's current value.
                    val orderId = statusRouter.orderId.value
                    val orderEvents = statusRouter.orderEvents
                    val cancelled = OrderCancelled(orderId)
                    // The cancellation is emitted with tryEmit before the router closes, and the
                    // emit result is not checked.
                    orderEvents.events.orderCancelled.tryEmit(cancelled)
                    statusRouter.close()
                } else {
                    if (event != CancelDismissed) {
                        throw z_2()
                    }
                    (router as OrderStatusRouter).close()
                }
                Unit
            }
        }
    }
}
