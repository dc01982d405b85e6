/*
 * Sends one incoming value to the handler for one screen, chosen by the kind fixed when the
 * instance is built. invoke casts the receiver and the argument to the pair of types that kind
 * expects, then matches the argument's variant. A handler either reduces a state change on the
 * view model, sends an effect, passes a job to c0_2.z on the view model's scope, or navigates
 * through the interactor's navigator or router. Most branches return Unit, but kinds 5 and 11
 * return the result of a suspending call and kinds 21, 22 and 24 return a float. Kind 26 goes to
 * handleAction, and any kind outside 0 to 28 reaches the track handler at the end.
 */
package app.dispatch2

import android.content.Context
import androidx.fragment.app.z_2
import app.history2.BookingAction
import java.util.regex.Pattern
import kotlin.jvm.internal.j_2
import navigation.Destination
import navigation.Navigator
import ti0.c0_2
import ti0.*

import wi0.k
import kotlin.Function1
import kotlin.coroutines.Continuation
/**
 * The first six constructor parameters go to j_2 in a different order, with flags moved from sixth
 * to second. kind is the only field this class adds, and it picks the branch on every call, so one
 * instance always serves one screen.
 */
class ReceiverDispatcher(
    arity: Int, r: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Int
) : j_2(arity, flags, owner, r, name, signature), Function1<Any?, Any?> {

    /**
     * The parameter is called intent, but for kinds 5 and 11 it is a Continuation and for kinds
     * 21, 22 and 24 it is a Number. Each branch casts both it and receiver before use, so a value
     * of the wrong type for the kind fails with ClassCastException instead of being ignored.
     */
    override fun invoke(intent: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 run the same code, handing the intent unchanged to the MainViewModel's
            // own handleIntent.
            0 -> { val t = receiver as app.cards.MainViewModel; t.handleIntent(intent as mainstate.MainIntent); return Unit }
        }
        when (kind) {
            1 -> { val t = receiver as app.cards.MainViewModel; t.handleIntent(intent as mainstate.MainIntent); return Unit }
        }
        when (kind) {
            2 -> {
                val received = intent as promptui.PromptIntent; val t = receiver as prompt.PromptViewModel
                // Confirm and dismiss only emit one-off effects. A reload request passes a
                // PromptReloadJob holding the view model to c0_2.z, with 3 as the last argument.
                // Any other PromptIntent subtype throws z_2.
                when (received) {
                    is promptui.PromptConfirmed -> { t.sendEffect(promptui.ConfirmEffect) }
                    is promptui.PromptReloadRequested -> c0_2.z(t.scope, null, null, prompt.PromptReloadJob(t, null), 3)
                    is promptui.PromptDismissed -> t.sendEffect(promptui.DismissEffect)
                    else -> throw z_2()
                }
                return Unit
            }
        }
        when (kind) {
            3 -> {
                // store is read once here and cast to PhoneInteractor inside each branch that
                // needs it. The selection branch uses only the view model.
                val received = intent as phoneui.PhoneIntent; val t = receiver as app.viewmodel.ContentViewModel; val store = t.interactor
                when (received) {
                    is phoneui.PhoneActionClicked -> { val api = store as phonedomain.PhoneInteractor; api.onAction?.invoke(received.value) }
                    is phoneui.PhoneTextChanged -> {
                        val api = store as phonedomain.PhoneInteractor
                        // From here on the branch works on the value applyInput returns, not on
                        // the raw received text.
                        val r = api.applyInput(received.text)
                        // Three conditions make the input valid: ki0.i.I(r) is false, r differs
                        // from the phone already saved in state, and r is not the bare "+". For
                        // example, r = "+" gives false whatever phone is saved.
                        val valid = !ki0.i.I(r) && r != (t.state.value as phoneui.PhoneState).savedPhone && r != "+"
                        // onValidChanged is nullable. With no listener set, validity is computed
                        // but not reported.
                        api.onValidChanged?.invoke(valid)
                        // State changes only after the listener has been told, using ki0.i.O
                        // applied to r and "+".
                        t.reduce(phoneui.PhoneChanged(ki0.i.O(r, "+")))
                    }
                    is phoneui.PhoneSelectionChanged -> t.reduce(phoneui.SelectionMoved(received.position))
                    is phoneui.PhonePasted -> {
                        val api = store as phonedomain.PhoneInteractor
                        // The interactor is given an empty input first and the result is dropped,
                        // so the pasted text below is applied on its own instead of being added to
                        // earlier input.
                        api.applyInput("")
                        // The pattern is compiled on every paste and must match the whole text: a
                        // leading 8, an optional dash or space, an optional three-digit group with
                        // optional brackets, then 7 to 10 digits, dashes or spaces. For example,
                        // "8 (912) 345-67-89" matches, while text starting with "+7" does not and
                        // stays as pasted.
                        val pattern = Pattern.compile("^8([\\- ]?)?(\\(?\\d{3}\\)?[\\- ]?)?[\\d\\- ]{7,10}$")
                        var p = received.text
                        // A pasted number with a leading 8 gets its first 8 replaced by 7
                        if (pattern.matcher(p).matches()) {
                            // Only a non-negative index from G leads to a replacement, and Q
                            // rewrites just the one character at that index.
                            val index = ki0.i.G(p, "8", 0, false, 2)
                            if (index >= 0) p = ki0.i.Q(p, index, index + 1, "7").toString()
                        }
                        // The text, rewritten or not, goes through applyInput again and becomes
                        // the new phone in state. Unlike a typed change, no validity is reported
                        // to onValidChanged here.
                        t.reduce(phoneui.PhoneChanged(ki0.i.O(api.applyInput(p), "+")))
                    }
                    else -> throw z_2()
                }
                return Unit
            }
        }
        when (kind) {
            4 -> {
                // performHistoryIntent gets the first chance at every value. When it returns true
                // nothing else runs; otherwise the value must be a BookingAction or the cast below
                // fails.
                if (historyscreen.performHistoryIntent(receiver as app.mvi.intent.IntentViewModel, intent)) return Unit
                val received = intent as BookingAction; val t = receiver as app.mvi.intent.IntentViewModel; val store = t.interactor
                when (received) {
                    is app.history2.ResetAction -> { t.reduce(app.history2.ResetChange); t.reduce(app.history2.LoadingChange(false)) }
                    is app.history2.BackAction -> { val api = store as bookingdomain.BookingInteractor; (api.deps.navigator as Navigator).exit() }
                    is app.history2.CancelAction -> {
                        // Both state changes are reduced before the cancel job is handed off, with
                        // ErrorHandler(t, 4) and 2 as the other arguments. Confirm uses
                        // ErrorHandler code 0 and both rate actions use code 3; the rate actions
                        // differ only in the true or false flag given to RateJob.
                        t.reduce(app.history2.CancelStartedChange()); t.reduce(app.history2.ProgressChange)
                        c0_2.z(t.scope, app.mvi.intent.ErrorHandler(t, 4), null, bookings.CancelJob(t, received.reason, received.orderId, null), 2)
                    }
                    is app.history2.PanelToggleAction -> t.togglePanel(received.panel, true)
                    is app.history2.ClosePanelsAction -> {
                        // Both panels are closed in state first, and only then is togglePanel
                        // called with false for each, route before payment.
                        val i = bookingmodel.RoutePanel; t.reduce(app.history2.PanelClosedChange(i))
                        val j = bookingmodel.PaymentPanel; t.reduce(app.history2.PanelClosedChange(j))
                        t.togglePanel(i, false); t.togglePanel(j, false)
                    }
                    is app.history2.SupportChatAction -> received.open((store as bookingdomain.BookingInteractor).deps.context as Context)
                    is app.history2.ConfirmAction -> c0_2.z(t.scope, app.mvi.intent.ErrorHandler(t, 0), null, bookings.ConfirmJob(t, received.orderId, received.comment, null), 2)
                    is app.history2.DetailsAction -> {
                        // The details screen gets the navContext from the BookingParams this
                        // screen holds in deps.args, together with the action's details.
                        val api = store as bookingdomain.BookingInteractor; val deps = api.deps
                        val destination = historydetails.HistoryDetailsRoutes.destination.value
                        val navContext = (deps.args as bookingdomain.BookingParams).navContext
                        (deps.navigator as Navigator).open(destination, historydetails.HistoryDetailsParams(navContext, received.details))
                    }
                    is app.history2.ExpandAction -> t.reduce(app.history2.ExpandedChange(received.expanded))
                    is app.history2.RateAction -> c0_2.z(t.scope, app.mvi.intent.ErrorHandler(t, 3), null, bookings.RateJob(t, received.comment, received.orderId, false, null), 2)
                    is app.history2.RateAndTipAction -> c0_2.z(t.scope, app.mvi.intent.ErrorHandler(t, 3), null, bookings.RateJob(t, received.comment, received.orderId, true, null), 2)
                    is app.history2.PanelSelectAction -> t.reduce(app.history2.PanelChange(received.selection))
                    is app.history2.DialogDismissAction -> t.reduce(app.history2.DialogChange(false))
                    else -> throw z_2()
                }
                return Unit
            }
        }
        when (kind) {
            // The argument is the continuation of FeedViewModel.load, and whatever load returns,
            // including a suspension marker, is passed back unchanged instead of Unit.
            5 -> return feed.FeedViewModel.load(receiver as feed.FeedViewModel, intent as Continuation<Any?>)
        }
        when (kind) {
            6 -> {
                // Back exits through the interactor's router. The action click calls
                // Shortcuts.run() and uses nothing from the view model.
                val received = intent as infoui.InfoIntent; val t = receiver as info.InfoViewModel
                when (received) {
                    is infoui.InfoBackClicked -> (t.interactor as infodomain.InfoInteractor).router.navigator.exit()
                    is infoui.InfoActionClicked -> shortcuts.Shortcuts.run()
                    else -> throw z_2()
                }
                return Unit
            }
            7 -> {
                val received = intent as noticeui.NoticeIntent; val t = receiver as notice.NoticeViewModel; val store = t.interactor
                when (received) {
                    // The two notice variants are matched by equality, not by type. Both end with
                    // the same closed.k(null, true) call, but only acceptance first reduces
                    // NoticeAcceptedChange, so a dismissal leaves state as it was.
                    noticeui.NoticeDismissed -> (store as noticedomain.NoticeInteractor).output.closed.k(null, true)
                    noticeui.NoticeAccepted -> { t.reduce(noticeui.NoticeAcceptedChange()); (store as noticedomain.NoticeInteractor).output.closed.k(null, true) }
                    else -> throw z_2()
                }
                return Unit
            }
        }
        when (kind) {
            8 -> {
                val received = intent as tariffui.TariffIntent; val t = receiver as tariff.TariffViewModel; val store = t.interactor
                when (received) {
                    tariffui.TariffCloseClicked -> (store as tariffdomain.TariffInteractor).router.closed.k(null, true)
                    tariffui.TariffResetClicked -> {
                        val it = store as tariffdomain.TariffInteractor
                        val repository = it.repository
                        // findOrder may return null; the options then fall back to gf0.y.a, so
                        // updateOptions always receives a list.
                        val orderData = repository.findOrder(it.orderId)
                        val empty = gf0.y.a
                        val statusList = orderData?.options ?: empty
                        // The reset is written under the order id "-1" both in the repository and
                        // in the SetOrderOptions event. The event carries gf0.y.a rather than the
                        // order's options.
                        repository.updateOptions("-1", statusList)
                        repository.bus.events.send(app.order.intent.SetOrderOptions("-1", empty))
                        val router = it.router
                        // With a tariff id, the sync job is handed off and the tariff screen is
                        // replaced by a fresh one for that id. Without an id, the screen only
                        // closes.
                        if (it.tariffId != null) {
                            c0_2.z(it.scope, null, null, tariffdomain.TariffSyncJob(it, null), 3)
                            val tid = it.tariffId ?: throw UninitializedPropertyAccessException("lateinit property tariffId has not been initialized")
                            val destination = tariffscreen.TariffRoutes.destination.value
                            val navContext = router.args.navContext
                            router.navigator.replace(destination, tariffscreen.TariffParams(navContext, tid))
                        } else {
                            router.closed.k(null, true)
                        }
                    }
                    else -> throw z_2()
                }
                return Unit
            }
            9 -> {
                val received = intent as extrasui.ExtrasIntent; val t = receiver as extras.ExtrasViewModel
                when (received) {
                    is extrasui.ExtrasTextChanged -> t.reduce(extrasui.ExtrasTextChange(received.text))
                    is extrasui.ExtrasClearClicked -> {
                        // ExtrasCleared is reduced before the clear job is handed off and before
                        // ResetOrderIntent goes on the bus, so state shows the cleared field at
                        // once.
                        t.reduce(extrasui.ExtrasCleared); c0_2.z(t.scope, null, null, extras.ExtrasClearJob(t, null), 3)
                        (t.interactor as extrasdomain.ExtrasInteractor).repository.bus.events.send(app.order.intent.ResetOrderIntent)
                    }
                    is extrasui.ExtrasSaveClicked -> {
                        // Save reads the order id, details and contact from one snapshot of the
                        // current state.
                        val state = t.state.value as extrasui.ExtrasState
                        val orderId = state.orderId
                        val uiModelProvider = t.interactor as extrasdomain.ExtrasInteractor
                        val data = state.details
                        val p = state.contact
                        // withoutContact decides the payload. TwoPartPayload carries only the
                        // order id and details, while ThreePartPayload adds a PhoneMaskSharedModel
                        // copied field by field from the state's contact.
                        if (uiModelProvider.withoutContact) {
                            uiModelProvider.repository.bus.events.send(app.order.intent.TwoPartPayload(orderId, data))
                        } else {
                            val contact = app.model3.PhoneMaskSharedModel(p.id, p.phone, p.name, p.email, p.comment)
                            uiModelProvider.repository.bus.events.send(app.order.intent.ThreePartPayload(orderId, data, contact))
                        }
                        // The screen closes after either payload has been sent.
                        uiModelProvider.router.closed.k(null, true)
                    }
                    else -> throw z_2()
                }
                return Unit
            }
            10 -> {
                val received = intent as profileui.ProfileIntent; val t = receiver as app.profile.ProfileViewModel; val store = t.interactor
                when (received) {
                    is profileui.ProfileBackClicked -> ((store as profiledomain.ProfileInteractor).deps.navigator as Navigator).exit()
                    is profileui.ProfileEditClicked -> {
                        // The edit screen receives the current profile name and phone taken from
                        // state at click time.
                        val api = store as profiledomain.ProfileInteractor; val label = t.state
                        val cid = (label.value as profileui.ProfileState).profile.name; val pm = (label.value as profileui.ProfileState).profile
                        // This NoArgReference points at onProfileInfoChanged on this view model
                        // and goes into ProfileEditParams as its last argument.
                        val cb = NoArgReference(0, t, app.profile.ProfileViewModel::class.java, "onProfileInfoChanged", "onProfileInfoChanged()V", 0, 4)
                        val deps = api.deps
                        val profileVal = (deps.args as profiledomain.ProfileArgs).navContext
                        val params = profileedit.ProfileEditParams(profileVal, cid, pm.phone, cb)
                        val destination = profileedit.ProfileEditRoutes.destination.value
                        (deps.navigator as Navigator).push(destination, params)
                    }
                    is profileui.PrimarySourceClicked -> {
                        // The two photo-source branches differ only in the source value placed in
                        // PickerParams.
                        val deps = (store as profiledomain.ProfileInteractor).deps
                        val destination = photopicker.PickerRoutes.destination.value
                        val navContext = (deps.args as profiledomain.ProfileArgs).navContext
                        (deps.navigator as Navigator).push(destination, photopicker.PickerParams(navContext, pickersource.PrimarySource))
                    }
                    is profileui.SecondarySourceClicked -> {
                        val deps = (store as profiledomain.ProfileInteractor).deps
                        val destination = photopicker.PickerRoutes.destination.value
                        val navContext = (deps.args as profiledomain.ProfileArgs).navContext
                        (deps.navigator as Navigator).push(destination, photopicker.PickerParams(navContext, pickersource.SecondarySource))
                    }
                    is profileui.ReloadClicked -> c0_2.z(t.scope, null, null, profile.ReloadJob(t, null), 3)
                    is profileui.DeleteClicked -> t.reduce(profileui.DeleteDialogShown)
                    is profileui.LogoutClicked -> t.reduce(profileui.LogoutDialogShown)
                    is profileui.SupportClicked -> t.reduce(profileui.SupportDialogShown)
                    is profileui.DeleteConfirmed -> c0_2.z(t.scope, null, null, profile.DeleteJob(t, null), 3)
                    is profileui.LogoutConfirmed -> c0_2.z(t.scope, null, null, profile.LogoutJob(t, null), 3)
                    is profileui.HistoryClicked -> {
                        // Booking history is opened with open rather than push, and gets only the
                        // profile's navContext.
                        val deps = (store as profiledomain.ProfileInteractor).deps
                        val destination = bookingdomain.BookingRoutes.destination.value
                        val navContext = (deps.args as profiledomain.ProfileArgs).navContext
                        (deps.navigator as Navigator).open(destination, bookingdomain.BookingParams(navContext))
                    }
                    else -> throw z_2()
                }
                return Unit
            }
            11 -> {
                // For this kind the argument is a Continuation, which goes directly into
                // awaitResult with ResultKey.
                val msg = intent as Continuation<Any?>; val t = receiver as pendingresult.WaitingViewModel
                val k = pendingresult.ResultKey
                val store = t.deps
                // Waits for the navigation result; the suspension marker is passed through
                val result = (store.navigator as Navigator).awaitResult(k, msg)
                val r = kf0.a_2.COROUTINE_SUSPENDED
                // Any value other than the suspension marker means the wait already finished. That
                // value is dropped and Unit is returned, so callers never see the awaited result
                // through this path.
                if (result !== r) return Unit
                return result
            }
            // Only DoneClicked is accepted, and it closes the screen through the interactor's
            // output.
            12 -> { val waiting = intent as doneui.DoneClicked; val t = receiver as screen.ConfirmScreen; val store = t.interactor; if (waiting is doneui.DoneClicked) (store as donedomain.DoneInteractor).output.closed.k(null, true) else throw z_2(); return Unit }
            13 -> {
                // The intercity main screen's menu: each tab shows its own router.
                val received = intent as menuintent.MenuIntent; val t = receiver as app.sync.MyTicketsRequest; val store = t.interactor as app.navigation.StoreViewModel
                // This when has no else branch, so a MenuIntent other than the two listed is
                // ignored and Unit is returned, unlike the other kinds, which throw z_2.
                when (received) {
                    // Each tab pairs one of the store's two containers with its TicketType.
                    menuintent.OpenCreate -> t.dispatch(app.base.SetSelectedTab(store.firstContainer, menu.TicketType.CREATE))
                    menuintent.OpenMyTickets -> t.dispatch(app.base.SetSelectedTab(store.secondContainer, menu.TicketType.MY_TICKETS))
                }
                return Unit
            }
            14 -> {
                val received = intent as onboardingui.OnboardingIntent; val t = receiver as onboarding.OnboardingViewModel
                when (received) {
                    is onboardingui.PageChanged -> t.reduce(onboardingui.PageChange(received.page))
                    is onboardingui.FinishClicked -> {
                        // onFinish runs before the screen is closed.
                        val res = t.interactor as onboardingdomain.OnboardingInteractor
                        res.onFinish.invoke()
                        res.output.closed.k(null, true)
                    }
                    is onboardingui.LinkClicked -> t.reduce(onboardingui.OpenLink(received.url))
                    else -> throw z_2()
                }
                return Unit
            }
            15 -> {
                val received = intent as startui.StartIntent; val t = receiver as start.StartViewModel
                // Shown and retry both hand off a fresh StartLoadJob. Continue is matched by
                // equality and calls proceed directly.
                when (received) {
                    is startui.StartScreenShown -> c0_2.z(t.scope, null, null, start.StartLoadJob(t, null), 3)
                    is startui.StartSkipClicked -> t.reduce(startui.SkipChange())
                    is startui.StartRetryClicked -> c0_2.z(t.scope, null, null, start.StartLoadJob(t, null), 3)
                    startui.StartContinueClicked -> t.proceed()
                    else -> throw z_2()
                }
                return Unit
            }
            16 -> {
                val received = intent as addressinputui.AddressInputIntent; val t = receiver as addressinput.AddressInputViewModel
                when (received) {
                    is addressinputui.QueryChanged -> t.reduce(addressinputui.QueryChange(received.query))
                    is addressinputui.QueryDone -> {
                        // sameText compares the submitted query with the text the screen was
                        // opened with.
                        val api = t.interactor as addressinputdomain.AddressInputInteractor; val text = received.query; val saved = api.initial; val sameText = text == saved.text
                        val point = saved.point
                        // Edited text with a known starting point gives a TypedAddress without a
                        // point, so the old point is not attached to new text. For example, a
                        // start of "Main St 1" with a point and a query of "Main St 2" give
                        // TypedAddress("Main St 2", null).
                        if (!sameText && point != null) {
                            api.onResult.invoke(app.address3.TypedAddress(text.ifEmpty { null }, null))
                        } else {
                            // If the text is unchanged or there is no starting point, a cached
                            // selected address takes priority. Otherwise the text is returned with
                            // whatever starting point exists, possibly null. In both TypedAddress
                            // cases an empty query becomes null.
                            val cached = api.selectedAddress.get() as app.address3.Address?
                            if (cached != null) api.onResult.invoke(app.address3.PickedAddress(cached)) else api.onResult.invoke(app.address3.TypedAddress(text.ifEmpty { null }, point))
                        }
                        // The screen closes after onResult in every QueryDone path.
                        api.router.closed.k(null, true)
                    }
                    is addressinputui.MapClicked -> {
                        val api = t.interactor as addressinputdomain.AddressInputInteractor
                        // The map opens at the initial point, or at fallbackPoint when that is
                        // null. With neither point, the click does nothing.
                        val v = api.initial.point ?: api.fallbackPoint
                        if (v != null) {
                            val callback = lambdas.OneCaptureLambda(7, api)
                            val router = api.router
                            val destination = mappicker.MapPickerRoutes.destination.value
                            val navContext = router.args.navContext
                            router.navigator.open(destination, mappicker.MapPickerParams(navContext, v.latitude, v.longitude, null, true, callback, mappickermode.DefaultPickMode))
                        }
                    }
                    is addressinputui.QueryCleared -> t.reduce(addressinputui.QueryChange(""))
                    else -> throw z_2()
                }
                return Unit
            }
            17 -> {
                // Each cards variant only hands a job to c0_2.z; CardSelected also passes the
                // intent itself into CardSelectJob.
                val received = intent as cardsui.CardsIntent; val t = receiver as cards.CardsViewModel
                when (received) {
                    cardsui.CardsRefresh -> c0_2.z(t.scope, null, null, cards.CardsLoadJob(t, null), 3)
                    is cardsui.CardSelected -> c0_2.z(t.scope, null, null, cards.CardSelectJob(t, received, null), 3)
                    is cardsui.CardAddClicked -> c0_2.z(t.scope, null, null, cards.CardAddJob(t, null), 3)
                    else -> throw z_2()
                }
                return Unit
            }
            18 -> {
                val received = intent as welcomeui.WelcomeIntent; val t = receiver as welcome.WelcomeViewModel; val store = t.interactor
                when (received) {
                    is welcomeui.WelcomeCloseClicked -> (store as welcomedomain.WelcomeInteractor).output.closed.k(null, true)
                    is welcomeui.WelcomeContinueClicked -> t.sendEffect(welcomeui.WelcomeContinueEffect)
                    else -> throw z_2()
                }
                return Unit
            }
            19 -> {
                // SearchStarted stores a new job only when none is stored or c() on the stored one
                // is false, and it passes ti0.l0_2.a and 2 to c0_2.z. SearchStopped calls d(null)
                // on the stored job and clears the field, so the next start always creates a new
                // job.
                val received = intent as searchui.SearchIntent; val t = receiver as app.pages.SyncViewModel
                when (received) {
                    is searchui.SearchStarted -> { val existing = t.syncJob; if (existing == null || !existing.c()) t.syncJob = c0_2.z(t.scope, ti0.l0_2.a, null, search.SearchJob(t, received, null), 2) }
                    is searchui.SearchCleared -> t.reduce(searchui.ClearChange)
                    is searchui.HistoryRequested -> c0_2.z(t.scope, null, null, search.HistoryLoadJob(t, null), 3)
                    is searchui.MoreRequested -> c0_2.z(t.scope, null, null, search.MoreLoadJob(t, null), 3)
                    is searchui.SearchStopped -> { t.syncJob?.d(null); t.syncJob = null }
                    else -> throw z_2()
                }
                return Unit
            }
            20 -> {
                // Only VisibilityChangedEvent is accepted, and its isVisible flag becomes a
                // ToggleChange.
                val received = intent as app.splash3.VisibilityChangedEvent; val t = receiver as app.splash.SplashViewModel
                when (received) {
                    is app.splash3.VisibilityChangedEvent -> t.reduce(toggleui.ToggleChange(received.isVisible))
                    else -> throw z_2()
                }
                return Unit
            }
        }
        // Kinds 21 and 22 both convert the number to Float, pass it to dispatchRawDelta on the
        // ScrollableState, and return how much of it was consumed.
        if (kind == 21) return (receiver as androidx.compose.foundation.gestures.ScrollableState).dispatchRawDelta((intent as Number).toFloat())
        if (kind == 22) return (receiver as androidx.compose.foundation.gestures.ScrollableState).dispatchRawDelta((intent as Number).toFloat())
        when (kind) {
            23 -> {
                val received = intent as documentsui.DocumentsIntent; val t = receiver as documents.DocumentsViewModel
                // Only the load branch passes an error handler, start.LoadErrorHandler(t); retry
                // passes none.
                when (received) {
                    is documentsui.DocumentsLoadClicked -> c0_2.z(t.scope, start.LoadErrorHandler(t), null, documents.DocumentsLoadJob(t, null), 2)
                    is documentsui.DocumentClicked -> t.reduce(documentsui.OpenDocument(received.url))
                    is documentsui.DocumentsRetryClicked -> c0_2.z(t.scope, null, null, documents.DocumentsRetryJob(t, null), 3)
                    else -> throw z_2()
                }
                return Unit
            }
            24 -> {
                // Applies the drag delta (never below zero) and moves the indicator, damped past the threshold
                val delta = (intent as Number).toFloat(); val t = receiver as e2.m_2
                // When t.c() is true, nothing changes and zero is reported as consumed.
                if (t.c()) return 0.0f
                val anim = t.f; val next = anim.floatValue + delta
                val clamped = if (next < 0.0f) 0.0f else next
                // Because of the clamp, consumed is the part of the delta actually applied. For
                // example, a value of 10 with a delta of -25 clamps to 0, so consumed is -10.
                val consumed = clamped - anim.floatValue
                anim.floatValue = clamped
                val current = t.a(); val maxDrag = t.b()
                // Once a() is past b(), factor = |a/b| - 1 is kept within 0 to 2 and eased as f -
                // f²/4, which rises from 0 to 1 over that range. For example, a = 150 and b = 100
                // give factor 0.5, eased 0.4375, and e set to 143.75. From a = 3b onwards, e stays
                // at 2b.
                if (!(current <= maxDrag)) {
                    var factor = java.lang.Math.abs(current / maxDrag) - 1.0f
                    if (factor < 0.0f) factor = 0.0f
                    if (factor > 2.0f) factor = 2.0f
                    val eased = factor - java.lang.Math.pow(factor.toDouble(), 2.0).toFloat() / 4
                    val new = t.b() + eased * t.b()
                    t.e.floatValue = new
                } else {
                    // Up to b(), e follows a() one to one.
                    t.e.floatValue = t.a()
                }
                // The consumed part is returned, not the requested delta, so the caller can tell
                // how much was applied.
                return consumed
            }
            25 -> {
                val received = intent as app.bonus.state.RatingIntent; val t = receiver as rating.RatingViewModel; val store = t.interactor
                when (received) {
                    is ratingui.RatingCloseClicked -> {
                        val router = (store as ratingdomain.RatingInteractor).router
                        // Closing pops the back stack back to the rating destination's key instead
                        // of exiting one screen.
                        val key = (ratingdomain.RatingRoutes.destination.value as Destination).key
                        router.navigator.popBackTo(key)
                    }
                    is app.bonus.state.RatingClick -> {
                        val api = store as ratingdomain.RatingInteractor
                        val empty = gf0.y.a
                        val cache = api.cache
                        val orderId = api.orderId
                        // The cache entry is rewritten with true, the new rate, gf0.y.a and any
                        // comment already stored for this order, so an earlier comment is kept
                        // when the rating changes. false is passed to put.
                        val saved = cache.find(orderId)
                        val comment = saved?.comment
                        cache.put(orderId, ratingdomain.RatingInfo(true, received.rate, empty, comment), false)
                    }
                    else -> throw z_2()
                }
                return Unit
            }
        }
        // Kind 26 is handled entirely by handleAction.
        if (kind == 26) return handleAction(intent)
        when (kind) {
            27 -> {
                val received = intent as closeui.CloseClicked; val t = receiver as app.intent.IntentViewModel
                when (received) {
                    // navigator is nullable here; without one the click does nothing.
                    closeui.CloseClicked -> (t.interactor as closedomain.CloseInteractor).router.navigator?.finish()
                    else -> throw z_2()
                }
                return Unit
            }
            28 -> {
                val received = intent as datepickerui.DatePickerIntent; val t = receiver as pickermodel.DatePickerViewModel; val store = t.interactor
                when (received) {
                    is datepickerui.DateCancelClicked -> (store as datepickerdomain.DatePickerInteractor).router.navigator.exit()
                    is datepickerui.DateDismissed -> (store as datepickerdomain.DatePickerInteractor).router.navigator.exit()
                    is datepickerui.DateConfirmClicked -> { val api = store as datepickerdomain.DatePickerInteractor; api.onConfirm?.invoke(api.selection) }
                    is datepickerui.DateChanged -> {
                        val api = store as datepickerdomain.DatePickerInteractor
                        // A date change replaces only year, month and day and keeps the previous
                        // min and max bounds. Nothing is reported until DateConfirmClicked passes
                        // the current selection to onConfirm, while cancel and dismiss both exit
                        // the same way.
                        api.selection = calendar.CalendarInfo(received.year, received.month, received.day, api.selection.minDate, api.selection.maxDate)
                    }
                    else -> throw z_2()
                }
                return Unit
            }
        }
        // Every kind not matched above, including values outside 0 to 28, ends here and must be a
        // TrackIntent for a TrackViewModel, or the casts fail.
        val result = intent as trackui.TrackIntent; val t = receiver as track.TrackViewModel
        when (result) {
            is trackui.MenuOpened -> t.reduce(trackui.MenuShown)
            is trackui.MenuClosed -> t.reduce(trackui.MenuHidden)
            is trackui.RouteChosen -> {
                val state = t.state.value as trackui.TrackState; val routes = state.routes
                // gf0.q_2.L receives the selected index and the route list. A null result means no
                // route job is started.
                val route = gf0.q_2.L(state.selected, routes) as trackmodel.TrackRoute?
                if (route != null) c0_2.z(t.scope, null, null, track.RouteSelectJob(t, route, null), 3)
            }
            is trackui.CancelClicked -> {
                val api = t.interactor as trackdomain.TrackInteractor; val service = api.router
                val labels = cancelflow.CancelRoutes.destination.value; val order = service.args; val department = order.navContext
                // Cancel, driver info and receipt each push a screen built from the router's
                // navContext. The cancel screen also gets the order id, an IndexedLambda(22), a
                // d_2 and a OneCaptureLambda over the router, and null.
                service.navigator.push(labels, cancelflow.CancelParams(department, order.orderId, support.IndexedLambda(22), androidx.activity.d_2(5, service), lambdas.OneCaptureLambda(15, service), null))
            }
            is trackui.DriverInfoClicked -> {
                val api = t.interactor as trackdomain.TrackInteractor; val service = api.router
                val department = service.args.navContext; val order = service.args.orderId
                service.navigator.push(driverinfo.DriverRoutes.destination.value, driverinfo.DriverParams(department, order))
            }
            is trackui.FlagChanged -> c0_2.z(t.scope, null, null, track.FlagJob(t, result.flag, null), 3)
            is trackui.ReceiptClicked -> {
                // The receipt takes its order id from the interactor, while driver info takes it
                // from the router's args.
                val api = t.interactor as trackdomain.TrackInteractor; val service = api.router; val order = api.orderId
                val navContext = service.args.navContext
                service.navigator.push(receipt.ReceiptRoutes.destination.value, receipt.ReceiptParams(navContext, order))
            }
            else -> throw z_2()
        }
        return Unit
    }

    /**
     * The is-checks run in order, and an action that matches none of them returns Unit without
     * throwing, unlike the branches in invoke. An argument that is not a ReportAction fails at the
     * first cast.
     */
    private fun handleAction(msg: Any?): Any? {
        val received = msg as address2.ReportAction; val api = receiver as intercityscreen.AddressController; val store = api.interactor
        if (received is app.address2.AddressBackAction) {
            ((store as addresspickdomain.AddressPickInteractor).router.navigator as Navigator).exit()
        } else if (received is app.address2.AddressConfirmAction) {
            val r = store as addresspickdomain.AddressPickInteractor
            // Confirm opens address search prefilled with the field's text, point and entrance and
            // the stored address type, passing a TwoCaptureLambda over the field and the
            // interactor.
            val addr = (api.state.value as address2.AddressState).field
            val coords = r.addressType.value as app.address3.AddressType
            val extras = lambdas.TwoCaptureLambda(11, addr, r)
            r.router.openAddressSearch(addr.text, addr.point, addr.entrance, coords, extras)
        } else if (received is address2.AddressTypeChosen) {
            val r = store as addresspickdomain.AddressPickInteractor
            val type = received.addressType
            // The chosen type is written to the interactor before state is reduced, so later
            // confirm and clear actions read the new type.
            r.addressType.k(null, type)
            api.reduce(app.address2.AddressTypeChange(type))
        } else {
            val scope = api.scope
            if (received is address2.SearchQuery) {
                // The field text is updated in state before the search job is handed off.
                api.reduce(address2.AddressFieldText(received.query))
                c0_2.z(scope, null, null, addresspick.AddressSearchJob(api, received, null), 3)
            } else if (received is address2.AddressSelectedAction) {
                val coords = received.type
                // A DEPARTURE suggestion reopens address search prefilled with it and wraps a
                // SuggestionCallback. Any other type goes straight to selectAddress with
                // AddressCallback(api, 0).
                if (coords == app.address3.AddressType.DEPARTURE) {
                    val r = store as addresspickdomain.AddressPickInteractor
                    val addr = received.suggestion
                    val cb = lambdas.OneCaptureLambda(12, lambdas.SuggestionCallback(api, received))
                    r.router.openAddressSearch(addr.text, addr.point, addr.entrance, coords, cb)
                } else {
                    val r = store as addresspickdomain.AddressPickInteractor
                    r.selectAddress(coords, received.suggestion, null, null, addresspick.AddressCallback(api, 0))
                }
            } else if (received is address2.AddressClearAction) {
                val r = store as addresspickdomain.AddressPickInteractor
                // Only the DESTINATION type clears the stored destination. onAddressChanged then
                // gets null for whichever type is current, the field is emptied, and
                // AddressResetJob is handed off.
                if (r.addressType.value == app.address3.AddressType.DESTINATION) r.destination.set(null)
                val coords = r.addressType.value as app.address3.AddressType
                r.onAddressChanged.invoke(null, coords)
                api.reduce(address2.AddressFieldText(""))
                c0_2.z(scope, null, null, addresspick.AddressResetJob(api, null), 3)
            }
        }
        return Unit
    }
}
