/*
 * Reduces app screen state for one screen, chosen by the integer kind fixed at construction.
 * mergeFilter casts the incoming state and action to that screen's types, so a mismatched pair
 * fails with ClassCastException before any field is read. It then returns a new state built with
 * copy or a constructor, or the same instance when nothing applies. Several kinds hand off to
 * private methods further down, and any kind outside 0 to 27 falls through to the camera branch.
 * The companion helpers serve two branches: the masked-input cursor remapping (kind 12) and the
 * canPayWithBonuses flag on the payment screen (kind 9).
 */
package app.codeinput

import app.address.AddressAction
import app.address.AddressDetails
import app.address.AddressFormDone
import app.address.AddressList
import app.address.AddressSelection
import app.address.State as AddressState
import app.address.AddressText
import app.address.AddressTypeSelection
import app.address.state.AddressFormState as AddressInputAction
import app.address.state.AddressState as AddressInputState
import app.address.state.AddressStateText as AddressTextReset
import app.address.state.AddressTextState as AddressTextUpdated
import app.address.state.AddressTypeState as AddressTypeChanged
import app.bonuses.BaseHolder
import app.bonuses.FlagHolder
import app.bonuses.ValueHolder
import app.bonuses.VisibilityState
import app.camera.state.CameraState2
import app.camera.state.FetchPhotosFromStorage
import app.camera.state.PhotoButtonDisabled
import app.camera.state.PhotoButtonEnabled
import app.camera.state.PhotoIntent
import app.camera.state.SetCameraMode
import app.camera.state.SetDoneButton
import app.camera.state.SetPhotoList
import app.camera.state.SetPhotoLimit
import app.camera.state.ToggleFlashLight
import app.camera.status.PhotoAdded
import app.camera.status.PhotosUnchanged
import app.contact.ContactAction
import app.contact.ContactCleared
import app.contact.ContactEmailChanged
import app.contact.ContactFlagA
import app.contact.ContactFlagB
import app.contact.ContactFlagC
import app.contact.ContactNameChanged
import app.contact.ContactPhoneChanged
import app.contact.ContactState
import app.reducer.Action
import app.reducer.BaseState
import app.delivery.DeliveryAction
import app.delivery.DeliveryComment
import app.delivery.DeliveryFlag
import app.delivery.DeliveryState
import app.delivery.DeliveryStreet
import app.field.FieldAction
import app.field.FieldCleared
import app.field.FieldFocusSet
import app.field.FieldState
import app.field.FieldValueSet
import app.bonus.dialog.BonusesAmountAction
import app.bonus.dialog.DialogTypeAction
import app.bonus.dialog.InviteDialogState
import app.bonus.dialog.InviteInfoAction
import app.bonus.dialog.PhoneAction
import app.bonus.dialog.SharedBonusesAction
import app.history.BusinessProfile
import app.history.Label
import app.history.PersonalProfile
import app.history.Title
import app.history.list.AccessPhoneChanged
import app.history.list.BusinessItemsSet
import app.history.list.DeleteFailed
import app.history.list.DeleteRequested
import app.history.list.DialogDismissed
import app.history.list.DialogShown
import app.history.list.ErrorChanged
import app.history.list.HistoryListAction
import app.history.list.HistoryListState
import app.history.list.ItemDeleted
import app.history.list.ItemsAppended
import app.history.list.ItemsCleared
import app.history.list.JobDescriptionShown
import app.history.list.LoadingChanged
import app.history.list.PersonalItemsSet
import app.history.list.PreviewModeChanged
import app.history.list.RefreshingChanged
import app.history.list.RegisterChanged
import app.history.list.SaleChanged
import app.history.list.TabSelected
import app.info.InfoState
import app.marker.MarkerDialogState
import app.marker.SetMarkerDialogModel
import app.mask.CursorMoved
import app.mask.ForceDigitsOnly
import app.mask.LastChange
import app.mask.MaskAction
import app.mask.MaskedInputState
import app.mask.ShowFlagChanged
import app.mask.TextInserted
import app.mask.TextReplaced
import app.payment.CorporateAccountPayment
import app.photo2.Photo
import app.payment.PaymentOption
import app.payment.PaymentSummary
import app.payment.screen.BonusesUsageChanged
import app.payment.screen.ButtonVisibilityChanged
import app.payment.screen.CardChanged
import app.payment.screen.DetailsChanged
import app.payment.screen.ErrorReceived
import app.payment.screen.FooterVisibilityChanged
import app.payment.screen.ItemTypeSelected
import app.payment.screen.ItemsLoaded
import app.payment.screen.LoadingStateChanged
import app.payment.screen.PageChanged
import app.payment.screen.PaymentEvent
import app.payment.screen.PaymentModel
import app.payment.screen.RefreshChanged
import app.payment.screen.SummaryLoaded
import app.payment.screen.TitleChanged
import ui.state.State as PhoneState
import offlinestate.OfflineState
import offlinestate.MessageChanged
import app.profile.state.ProfileAccess
import app.profile.state.ProfileEvent
import app.profile.state.ProfileInfoEvent
import app.profile.state.ProfileScreenStateEvent
import app.profile.state.ProfileUiState
import app.profile.state.ToggleAccessMessage
import app.profile.state.ToggleAccessMyPosition
import app.profile.state.ToggleAccessNotification
import app.profile.state.ToggleAccessPhone
import app.promo.PromoCodeChanged
import app.promo.PromoCodeState
import app.addcard.AddCardEvent
import app.addcard.AddCardState
import app.homeevent.HomeEvent
import app.resources.NotificationModel
import app.resources.ResourceBase
import app.resources.ResourceId
import app.resources.ResourceText
import app.resources.ResourceUrl
import scooter.booking.FinishBooking
import scooter.booking.BookingAction as ScooterBookingAction
import scooter.booking.State as ScooterBookingState
import scooter.booking.SetBookedScooter
import scooter.booking.SetBookingTime
import app.scooter.state.TariffDescriptionChanged
import app.scooter.state.TariffState
import app.sheet.BottomSheetAction
import app.sheet.State as BottomSheetState
import app.sheet.BottomSheetToggle
import app.sheet.LanguageSelected
import app.sheet.PageLinkSelected
import app.bottomsheet2.SheetState as SheetVisibility
import app.spec.SpecState
import app.splash.state.ConnectionChanged
import app.splash.state.SetAnimationStarted
import app.splash.state.SetAppVersion
import app.splash.state.UrlLoaded
import app.state.Action as SplashAction
import app.splash3.SplashState
import app.strings.StringSplitter
import app.ui.state.UnitState as SummaryState
import ticket.LoadedState as TicketState
import app.typefilter.TypeFilterAction
import ordercancel.OrderCancelState as TypeFilterState
import app.typefilter.TypeSelected
import app.typefilter.TypeToggled
import app.ui5.AddressListView
import collections.Lists
import ui.action.FetchPhotos
import ui.action.State as ScreenState
import ui.action.SetCarBrand
import ui.action.SetComment
import ui.action.SetDate
import ui.action.SetScreenState
import ui.action.SetSeatsCount
import ui.action.SetTicketComment
import ui.action.SetTicketType
import ui.action.Action as TicketAction
import ui.action.ToggleHideEnabled

/**
 * One instance serves exactly one screen: kind never changes after construction, so every call on
 * an instance takes the same branch of mergeFilter.
 */
class AppReducer(val kind: Int) : AddressListView() {

    companion object {
        // Index in text at which the given number of digits has been passed.
        fun digitOffset(count: Int, text: String): Int {
            // Counts down one per digit and returns the zero-based index of the count-th digit.
            // For count 2 and "1-23", '1' leaves 1 remaining, '-' is skipped, and '2' reaches 0 at
            // offset 3, so the result is 2. A count of 0 returns 0 at the first character. Too few
            // digits, a negative count or an empty text all return text.length.
            var remaining = count
            var offset = 0
            for (char in text) {
                offset++
                if (remaining > 0 && char.isDigit()) {
                    remaining--
                }
                if (remaining == 0) return offset - 1
            }
            return text.length
        }

        /**
         * Counts digits in the string the helper returns for index + 1 and text; kind 12 uses this
         * to learn how many digits sit at or after a cursor position.
         */
        fun countDigitsFrom(index: Int, text: String): Int {
            var count = 0
            ki0.i.f0(index + 1, text).forEach { if (it.isDigit()) count++ }
            // Zero counted digits maps to text.length rather than 0, so digitOffset then receives
            // a count that is usually past the last digit and returns the end of the new text.
            return if (count == 0) text.length else count
        }

        /**
         * Bonuses are usable only when no selected option is a corporate account and the summary
         * covers the cost. For example, balance 100 and cost 80 give true, while balance 50 and
         * cost 80 give false.
         */
        fun hasActiveItem(list: List<PaymentOption>, summary: PaymentSummary?): Boolean {
            if (list.firstOrNull { it.selected && it.type is CorporateAccountPayment } != null) return false
            // A null summary or a null cost ends the check with false before the balance is read.
            val cost = summary?.cost ?: return false
            return summary.balance >= cost
        }
    }

    /**
     * Every branch must return a BaseState. Branches that only cast and then throw end the call
     * with ClassCastException instead of returning.
     */
    override fun mergeFilter(state: BaseState, action: Action): BaseState = when (kind) {

        0 -> {
            // current is reassigned inside the when, so an action that changes nothing returns the
            // incoming instance.
            var current = state as CodeInputState
            when (val event = action as CodeInputAction) {
                is AppCodeEntered -> {
                    val text = event.text
                    // Keeps ASCII letters and anything Char.isDigit accepts, which includes
                    // non-ASCII digits; "ab-12 " becomes "ab12".
                    val cleaned = text.filter { it.isDigit() || it in 'A'..'Z' || it in 'a'..'z' }
                    // Only a changed cleaned code builds a new state. Re-entering text that cleans
                    // to the same code keeps the current flags, including an invalid-code mark
                    // from an earlier rejection.
                    if (current.code != cleaned) {
                        // The last argument is computed from the cleaned code.
                        current = CodeInputState(cleaned, false, !cleaned.isBlank())
                    }
                }
                // A rejection both marks the code invalid and disables the button; a submission
                // only disables the button and leaves the invalid mark as it was.
                CodeRejected -> current = current.copy(isInvalidCode = true, isButtonEnabled = false)
                is CodeSubmitted -> current = current.copy(isButtonEnabled = false)
            }
            current
        }

        1 -> {
            // The state cast runs only so that a wrong state type fails here; its other fields are
            // not read beyond isShow.
            val current = state as TariffState
            val event = action as TariffDescriptionChanged
            // Whether the sheet shows is carried over; only the description comes from the action.
            TariffState(current.isShow, event.tariffDescription)
        }

        2 -> {
            // The previous state is only type-checked; the result is built entirely from the
            // action's dialog type.
            state as MarkerDialogState
            MarkerDialogState((action as SetMarkerDialogModel).markerDialogType)
        }

        3 -> {
            // As with the marker dialog, the whole state is replaced by the action's code.
            state as PromoCodeState
            PromoCodeState((action as PromoCodeChanged).code)
        }

        4 -> {
            val current = state as VisibilityState
            // Each holder subtype replaces one of the two fields and carries the other over. Any
            // other BaseHolder returns the state unchanged.
            when (val holder = action as BaseHolder) {
                is FlagHolder -> VisibilityState(holder.flag, current.bonusesBalanceChange)
                is ValueHolder -> VisibilityState(current.isVisible, holder.wrapped)
                else -> current
            }
        }

        5 -> {
            val current = state as NotificationModel
            // Each resource subtype overwrites a single field (id, text or url), so a notification
            // can be assembled from several actions in any order.
            when (val resource = action as ResourceBase) {
                is ResourceId -> current.copy(resId = resource.resId)
                is ResourceText -> current.copy(text = resource.resource)
                is ResourceUrl -> current.copy(url = resource.url)
                else -> current
            }
        }

        6 -> {
            val current = state as AddressState
            when (val event = action as AddressAction) {
                is AddressText -> {
                    // Typed text goes to the first address when its type matches the currently
                    // selected address type, and otherwise to the second address. Switching the
                    // selected type therefore redirects later edits without moving any text
                    // already entered.
                    val from = current.firstAddress
                    val text = event.fieldValue
                    if (from.type == current.selectedAddress) {
                        current.copy(firstAddress = from.withName(text))
                    } else {
                        current.copy(secondAddress = current.secondAddress.withName(text))
                    }
                }
                is AddressDetails -> current.copy(firstAddress = event.address)
                is AddressList -> current.copy(loadedAddresses = event.foundedAddresses)
                is AddressTypeSelection -> current.copy(selectedAddress = event.addressType)
                is AddressSelection -> current.copy(secondAddress = event.address)
                is AddressFormDone -> current.copy(isAddressDetailsInputAvailable = event.done)
            }
        }

        7 -> {
            // The state is cast first, so a foreign state type and an acceptable one end the same
            // way: with a ClassCastException and no returned state.
            state as PhoneState
            // this reducer accepts no actions
            throw ClassCastException()
        }

        8 -> {
            // screen starts as the incoming state, and any case whose checks fail returns it
            // unchanged.
            var screen = state as ScreenState
            // Most ticket actions apply only when the screen content is a TicketState with
            // non-null ticketInfo; in every other case the action is ignored.
            val content = screen.screenState
            when (val event = action as TicketAction) {
                is SetCarBrand -> if (content is TicketState) {
                    val ticket = content.ticketInfo
                    if (ticket != null) {
                        val updated = ticket.copy(carBrand = event.carBrand)
                        // isSaveEnabled is recomputed from the updated ticket's isComplete, so
                        // each field edit can enable or disable saving.
                        screen = ScreenState(content.copy(ticketInfo = updated, isSaveEnabled = updated.isComplete))
                    }
                }
                is FetchPhotos -> if (content is TicketState) {
                    val ticket = content.ticketInfo
                    if (ticket != null) {
                        val updated = ticket.copy(attachments = event.photos)
                        screen = ScreenState(content.copy(ticketInfo = updated, isSaveEnabled = updated.isComplete))
                    }
                }
                is SetSeatsCount -> if (content is TicketState) {
                    val ticket = content.ticketInfo
                    if (ticket != null) {
                        val updated = ticket.copy(seatsCount = event.seatsCount)
                        screen = ScreenState(content.copy(ticketInfo = updated, isSaveEnabled = updated.isComplete))
                    }
                }
                is SetTicketType -> if (content is TicketState) {
                    val ticket = content.ticketInfo
                    if (ticket != null) {
                        val updated = ticket.copy(type = event.ticketType)
                        screen = ScreenState(content.copy(ticketInfo = updated, isSaveEnabled = updated.isComplete))
                    }
                }
                is SetDate -> if (content is TicketState) {
                    val ticket = content.ticketInfo
                    if (ticket != null) {
                        val updated = ticket.copy(intercityDate = event.date)
                        screen = ScreenState(content.copy(ticketInfo = updated, isSaveEnabled = updated.isComplete))
                    }
                }
                is ToggleHideEnabled -> if (content is TicketState) {
                    // Flipping the hide flag needs only TicketState content; unlike the field
                    // setters, it also works while ticketInfo is null.
                    screen = ScreenState(content.copy(isHideEnabled = !content.isHideEnabled))
                }
                is SetScreenState -> screen = ScreenState(event.screenState)
                is SetComment -> if (content is TicketState) {
                    val ticket = content.ticketInfo
                    if (ticket != null) {
                        // Only this branch keeps the previous isSaveEnabled instead of
                        // recomputing it.
                        screen = ScreenState(content.copy(ticketInfo = ticket.copy(comment = event.comment)))
                    }
                }
                is SetTicketComment -> if (content is TicketState) {
                    val ticket = content.ticketInfo
                    if (ticket != null) {
                        // Only Photo entries of the incoming list are kept as attachments; the
                        // comment is replaced in the same copy.
                        val updated = ticket.copy(attachments = event.photos.filterIsInstance<Photo>(), comment = event.comment)
                        screen = ScreenState(content.copy(ticketInfo = updated, isSaveEnabled = updated.isComplete))
                    }
                }
            }
            screen
        }

        9 -> {
            val model = state as PaymentModel
            // summary is read before the when, so every branch except SummaryLoaded checks bonuses
            // against the already loaded summary.
            val summary = model.summary
            when (val event = action as PaymentEvent) {
                is ItemsLoaded -> {
                    val options = event.options
                    // The first option flagged selected becomes selectedOption, or null when none
                    // is flagged. Loading new items also clears any paymentError.
                    val selectedOption = options.firstOrNull { it.selected }
                    model.copy(
                        options = options,
                        selectedOption = selectedOption,
                        paymentError = null,
                        canPayWithBonuses = hasActiveItem(options, summary),
                    )
                }
                is ItemTypeSelected -> {
                    // Selection needs both id and type to match. Every matching option becomes
                    // selected and every other option is deselected, so choosing a new one drops
                    // the old choice.
                    val options = model.options.map { option ->
                        val selected = option.id == event.id && option.type == event.type
                        option.copy(selected = selected)
                    }
                    // Selecting a corporate account forces useBonuses off, and hasActiveItem
                    // returns false for it as well, so bonuses stay unavailable until another
                    // option is chosen.
                    val corporateOption = options.firstOrNull { it.selected && it.type is CorporateAccountPayment }
                    model.copy(
                        options = options,
                        paymentError = null,
                        useBonuses = if (corporateOption != null) false else model.useBonuses,
                        canPayWithBonuses = hasActiveItem(options, summary),
                    )
                }
                is TitleChanged -> model.copy(title = event.title)
                is ErrorReceived -> {
                    // hasError is always taken from the event. The message replaces errorMessage
                    // only when non-null, so a null message keeps the previous text.
                    val updated = model.copy(hasError = event.hasError)
                    val message = event.message
                    if (message != null) updated.copy(errorMessage = message) else updated
                }
                is LoadingStateChanged -> model.copy(isLoading = event.isLoading)
                is RefreshChanged -> model.copy(isRefreshing = event.isRefreshing)
                is ButtonVisibilityChanged -> model.copy(isButtonVisible = event.isVisible)
                is FooterVisibilityChanged -> model.copy(isFooterVisible = event.isVisible)
                is PageChanged -> model.copy(page = event.page)
                is CardChanged -> model.copy(card = event.card)
                is BonusesUsageChanged -> model.copy(useBonuses = event.useBonuses)
                is SummaryLoaded -> {
                    // useBonuses follows the loaded summary's bonusesEnabled and becomes false
                    // when the summary is null. canPayWithBonuses is checked against this new
                    // summary rather than model.summary; for example, balance 50 against cost 80
                    // gives false.
                    val loaded = event.summary
                    model.copy(
                        useBonuses = loaded?.bonusesEnabled ?: false,
                        summary = loaded,
                        canPayWithBonuses = hasActiveItem(model.options, loaded),
                    )
                }
                is DetailsChanged -> model.copy(details = event.details)
            }
        }

        10 -> {
            val current = state as DeliveryState
            // Each delivery action overwrites one field; the when is exhaustive over
            // DeliveryAction without an else.
            when (val event = action as DeliveryAction) {
                is DeliveryStreet -> current.copy(street = event.street)
                is DeliveryComment -> current.copy(comment = event.comment)
                is DeliveryFlag -> current.copy(flag = event.flag)
            }
        }

        11 -> {
            // Like kinds 7, 15 and 27, this branch type-checks the state and then throws, so it
            // never returns a state.
            state as InfoState
            // this reducer accepts no actions
            throw ClassCastException()
        }

        12 -> {
            // Keeps formatted text, cursor, raw digits and symbols together so that cursor
            // positions survive reformatting.
            val current = state as MaskedInputState
            when (val event = action as MaskAction) {
                is TextInserted -> {
                    val text = event.text
                    // Lengths are compared after StringSplitter.normalize, so a pure formatting
                    // change does not count as a deletion.
                    val len = StringSplitter.normalize(text).length
                    val cur = current.text
                    val curLen = StringSplitter.normalize(cur).length
                    var cursor = current.cursor
                    // keep the cursor behind the same digit after the text was reformatted
                    if (len < curLen) {
                        if (cursor > 1) {
                            cursor--
                            while (true) {
                                val character = cur.getOrNull(cursor)
                                if (character == null || character.isDigit() || cursor <= 1) break
                                cursor--
                            }
                            cursor = digitOffset(countDigitsFrom(cursor, cur), text) + 1
                        }
                    } else if (cursor > cur.length) {
                        cursor = text.length
                    } else {
                        // For insertions and equal lengths, it steps back one place, then moves
                        // forward over non-digits until it reaches a digit, the end of the old
                        // text, or a position past the new text's length. The digit count from
                        // there is then remapped as in the deletion case.
                        cursor--
                        while (true) {
                            val character = cur.getOrNull(cursor)
                            if (character == null || character.isDigit() || cursor > text.length) break
                            cursor++
                        }
                        // digitOffset gives the index of the matching digit, and the + 1 puts the
                        // cursor just after it.
                        cursor = digitOffset(countDigitsFrom(cursor, cur), text) + 1
                    }
                    current.copy(text = text, cursor = cursor)
                }
                is CursorMoved -> current.copy(cursor = event.cursor)
                is TextReplaced -> {
                    val text = event.text
                    // Digits are collected from the helper's result, but each one is checked
                    // against the character before it in the original text.
                    val trimmed = ki0.i.O(text, "+")
                    val digitsBuilder = java.lang.StringBuilder()
                    var index = 0
                    for (ch in trimmed) {
                        // prev is the position in trimmed before this character;
                        // text.getOrNull(prev - 1) is null for the first character, so a leading
                        // digit is always kept.
                        val prev = index++
                        val prevChar = text.getOrNull(prev - 1)
                        // A digit is dropped when the character before it in text is not a digit.
                        // With trimmed and text both "12-34", '3' follows '-' and is dropped,
                        // giving "124".
                        if (ch.isDigit() && (prevChar == null || prevChar.isDigit())) {
                            digitsBuilder.append(ch)
                        }
                    }
                    val digits = digitsBuilder.toString()
                    val nonDigitBuilder = java.lang.StringBuilder()
                    for (ch in trimmed) {
                        if (!ch.isDigit()) nonDigitBuilder.append(ch)
                    }
                    val nonDigits = nonDigitBuilder.toString()
                    // text and digits receive the same kept-digit string, the cursor goes to its
                    // end, and symbols collects every non-digit of trimmed in order.
                    current.copy(text = digits, cursor = digits.length, digits = digits, symbols = nonDigits)
                }
                is ForceDigitsOnly -> current.copy(forceDigitsOnly = event.forceDigitsOnly)
                is ShowFlagChanged -> current.copy(showFlag = event.showFlag)
                is LastChange -> current.copy(lastChange = event.lastChange)
            }
        }

        13 -> {
            // FieldCleared clears only the error; the value and focus are left as they were.
            val current = state as FieldState
            when (val event = action as FieldAction) {
                is FieldCleared -> current.copy(error = null)
                is FieldValueSet -> current.copy(value = event.value)
                is FieldFocusSet -> current.copy(focus = event.focus)
            }
        }

        // Kind 14 manages the history list state in reduceFilters.
        14 -> reduceFilters(state, action)

        15 -> {
            state as SpecState
            // this reducer accepts no actions
            throw ClassCastException()
        }

        16 -> {
            // Page links, sheet toggles and language choices each update their own field, and any
            // other bottom-sheet action returns the state unchanged.
            val current = state as BottomSheetState
            when (val event = action as BottomSheetAction) {
                is PageLinkSelected -> {
                    // The comparison list is built again on every PageLinkSelected, and matching
                    // uses the whole url string.
                    val devHosts = Lists.of(arrayOf("https://dev1.example/"))
                    val link = event.link
                    // isShowBottomBar is true only when the link's url is exactly one of the listed
                    // entries.
                    current.copy(data = link, isShowBottomBar = devHosts.contains(link.url))
                }
                is BottomSheetToggle -> when (event.visibility) {
                    SheetVisibility.BOTTOM_SHEET_CLOSED -> current.copy(isBottomSheetOpen = false)
                    SheetVisibility.BOTTOM_SHEET_OPENED -> current.copy(isBottomSheetOpen = true)
                }
                is LanguageSelected -> current.copy(language = event.language)
                else -> current
            }
        }

        17 -> {
            // The offline state holds only the message, so each MessageChanged replaces the state
            // entirely.
            state as OfflineState
            OfflineState((action as MessageChanged).message)
        }

        18 -> {
            var current = state as TypeFilterState
            when (val event = action as TypeFilterAction) {
                is TypeToggled -> {
                    // Toggling works on a copy and then stores it. A present id has its first
                    // occurrence removed; an absent one is appended. For example, [1, 2] toggled
                    // with 2 gives [1], and toggled with 3 gives [1, 2, 3].
                    val list = current.selectedTypes.toMutableList()
                    val typeId = event.typeId
                    if (list.contains(typeId)) {
                        list.remove(typeId)
                        current = current.copy(selectedTypes = list)
                    } else {
                        list.add(typeId)
                        current = current.copy(selectedTypes = list)
                    }
                }
                is TypeSelected -> {
                    // The selected type is stored in the state's comment field.
                    val type = event.type
                    // An unchanged comment returns the same state instance.
                    if (type != current.comment) {
                        current = current.copy(comment = type)
                    }
                }
            }
            current
        }

        19 -> {
            var current = state as ContactState
            when (val event = action as ContactAction) {
                is ContactNameChanged -> {
                    val name = event.name
                    // A name equal to the current one leaves the state untouched. A new name
                    // recomputes isSubmitEnabled, so "  " disables submit while "Ann" enables it.
                    if (name != current.name) {
                        current = current.copy(name = name, isSubmitEnabled = !name.isBlank())
                    }
                }
                is ContactPhoneChanged -> current = current.copy(phone = event.phone)
                is ContactEmailChanged -> current = current.copy(email = event.email)
                is ContactCleared -> current = current.copy(name = "", phone = "", showErrors = false)
                is ContactFlagA -> current = current.copy(showErrors = event.showErrors)
                is ContactFlagB -> current = current.copy(isLoading = event.isLoading)
                is ContactFlagC -> current = current.copy(isSubmitEnabled = event.isSubmitEnabled)
            }
            current
        }

        // Kind 20 manages the profile screen state in reduceViewOptions.
        20 -> reduceViewOptions(state, action)

        21 -> {
            val current = state as AddressInputState
            // Updating and resetting the text both just overwrite text; other form actions return
            // the state unchanged.
            when (val event = action as AddressInputAction) {
                is AddressTextUpdated -> current.copy(text = event.text)
                is AddressTypeChanged -> current.copy(addressType = event.addressType)
                is AddressTextReset -> current.copy(text = event.text)
                else -> current
            }
        }

        22 -> {
            val current = state as ScooterBookingState
            // FinishBooking only sets bookingCanceled and leaves time and bookedScooter in place.
            // Nothing in this branch sets bookingCanceled back to false.
            when (val event = action as ScooterBookingAction) {
                is SetBookingTime -> current.copy(time = event.time)
                is SetBookedScooter -> current.copy(bookedScooter = event.bookedScooter)
                is FinishBooking -> current.copy(bookingCanceled = true)
                else -> current
            }
        }

        23 -> {
            val current = state as SplashState
            // SetAnimationStarted and ToggleChange both write isAnimationStarted, so whichever
            // arrives last decides the flag.
            when (val event = action as SplashAction) {
                is ConnectionChanged -> current.copy(internetConnectionAvailable = event.enabled)
                is SetAppVersion -> current.copy(appVersion = event.version)
                is SetAnimationStarted -> current.copy(isAnimationStarted = event.isStarted)
                // The animation playing, as the splash screen reports it (ReceiverDispatcher kind 20).
                is toggleui.ToggleChange -> current.copy(isAnimationStarted = event.enabled)
                is UrlLoaded -> current.copy(splashUrl = event.url)
                else -> current
            }
        }

        // Kinds 24 to 27 delegate to the private reducers below, each doing its own casts.
        24 -> reduceDraft(state, action)
        25 -> reduceAddCard(state, action)
        26 -> reduceBonusesDialog(state, action)
        27 -> reduceUnsupported(state, action)
        else -> {
            val current = state as CameraState2
            when (val intent = action as PhotoIntent) {
                is FetchPhotosFromStorage -> {
                    // The photo button stays enabled only while the count is below photoLimit;
                    // with a limit of 5, five photos disable it. status is PhotoAdded only when
                    // the list grew compared with the previous one, and otherwise PhotosUnchanged.
                    val photos = intent.photos
                    current.copy(
                        photos = photos,
                        isPhotoButtonEnabled = photos.size < current.photoLimit,
                        status = if (photos.size > current.photos.size) PhotoAdded else PhotosUnchanged,
                    )
                }
                is ToggleFlashLight -> current.copy(isFlashLightOn = !current.isFlashLightOn)
                is SetCameraMode -> current.copy(cameraMode = intent.cameraMode)
                is SetPhotoList -> current.copy(photoListVisibility = intent.photoListVisibility)
                is PhotoButtonDisabled -> current.copy(isPhotoButtonEnabled = false)
                is PhotoButtonEnabled -> current.copy(isPhotoButtonEnabled = true)
                is SetPhotoLimit -> current.copy(photoLimit = intent.photoLimit)
                is SetDoneButton -> current.copy(isDoneButtonNeeded = intent.isDoneButtonNeeded)
                else -> current
            }
        }
    }

    private fun reduceFilters(state: BaseState, action: Action): BaseState {
        val current = state as HistoryListState
        val event = action as HistoryListAction
        // Both tab lists are read up front so the append and delete paths work on snapshots of the
        // current lists.
        val personalItems = current.personalItems
        val businessItems = current.businessItems
        return when (event) {
            is DialogShown -> current.copy(dialog = event.dialog)
            is DeleteFailed -> current.copy(isDeleting = false)
            is ItemsAppended -> {
                // Appending uses the tab carried by the event, not the currently selected tab, so
                // a page for a hidden tab still lands in the right list.
                val tab = event.tab
                val loaded: List<Any> = when (tab) {
                    PersonalProfile -> personalItems
                    BusinessProfile -> businessItems
                }
                val list = loaded.toMutableList()
                val newItems = event.items
                list.addAll(newItems)
                // The merged list is filtered to Title for personal items or Label for business
                // items, so appended items of another type are dropped. An empty page marks that
                // tab's end as reached.
                when (tab) {
                    PersonalProfile -> current.copy(
                        personalItems = list.filterIsInstance<Title>(),
                        personalEndReached = newItems.isEmpty(),
                    )
                    BusinessProfile -> current.copy(
                        businessItems = list.filterIsInstance<Label>(),
                        businessEndReached = newItems.isEmpty(),
                    )
                }
            }
            is ItemDeleted -> {
                val id = event.id
                // Deletion uses the currently selected tab and matches by name for personal items
                // and by label for business items. Only the first match is removed.
                when (current.tab) {
                    PersonalProfile -> {
                        val list = personalItems.toMutableList()
                        val index = list.indexOfFirst { it.name == id }
                        // An id that matches nothing returns the state as it was, leaving
                        // isDeleting unchanged instead of clearing it.
                        if (index == -1) return current
                        list.removeAt(index)
                        current.copy(personalItems = list, isDeleting = false)
                    }
                    BusinessProfile -> {
                        val list = businessItems.toMutableList()
                        val index = list.indexOfFirst { it.label == id }
                        if (index == -1) return current
                        list.removeAt(index)
                        current.copy(businessItems = list, isDeleting = false)
                    }
                }
            }
            is LoadingChanged -> current.copy(isLoading = event.isLoading)
            is ErrorChanged -> current.copy(error = event.error)
            is RefreshingChanged -> current.copy(isRefreshing = event.isRefreshing)
            is ItemsCleared -> when (event.tab) {
                PersonalProfile -> current.copy(personalItems = emptyList())
                BusinessProfile -> current.copy(businessItems = emptyList())
            }
            is DeleteRequested -> current.copy(isDeleting = true)
            is PersonalItemsSet -> current.copy(personalItems = event.items)
            is BusinessItemsSet -> current.copy(businessItems = event.items)
            is TabSelected -> current.copy(tab = event.tab)
            is RegisterChanged -> current.copy(hasRegister = event.hasRegister)
            is DialogDismissed -> current.copy(dialog = null)
            is PreviewModeChanged -> current.copy(previewMode = event.previewMode)
            is JobDescriptionShown -> current.copy(showJobDescription = event.isShown)
            is AccessPhoneChanged -> current.copy(accessPhone = event.accessPhone)
            is SaleChanged -> current.copy(sale = event.sale)
        }
    }

    private fun reduceViewOptions(state: BaseState, action: Action): BaseState {
        val current = state as ProfileUiState
        // Actions that are ProfileEvent but handled by no branch return the state unchanged.
        return when (val event = action as ProfileEvent) {
            is ProfileInfoEvent -> {
                val info = event.profileInfo
                // name is copied from the profile info so both fields stay consistent after each
                // ProfileInfoEvent.
                current.copy(profileInfoUiModel = info, name = info.name)
            }
            is ToggleAccessPhone -> current.copy(accessPhone = !current.accessPhone)
            is ToggleAccessMessage -> current.copy(accessMessage = !current.accessMessage)
            is ToggleAccessMyPosition -> current.copy(accessMyPosition = !current.accessMyPosition)
            is ToggleAccessNotification -> current.copy(accessNotification = !current.accessNotification)
            is ProfileAccess -> {
                // Sets all four access flags at once from the event, overriding any earlier single
                // toggles.
                val access = event.access
                current.copy(
                    accessPhone = access.phone,
                    accessMessage = access.message,
                    accessMyPosition = access.myPosition,
                    accessNotification = access.notification,
                )
            }
            is ProfileScreenStateEvent -> current.copy(profileScreenState = event.state)
            else -> current
        }
    }

    private fun reduceDraft(state: BaseState, action: Action): BaseState {
        val current = state as app.base.State
        // Only SetSelectedTab is accepted; any other action type fails this cast with
        // ClassCastException.
        val event = action as app.base.SetSelectedTab
        // The menu items are carried over; the selected tab and its router always come from the action.
        return app.base.State(current.menuScreens, event.screenId, event.router)
    }

    private fun reduceAddCard(state: BaseState, action: Action): BaseState {
        val current = state as AddCardState
        // HomeEvent is handled inside the AddCardEvent when and sets screenState. CardAdded only
        // turns the confirmation flag on; nothing here turns it off.
        return when (val event = action as AddCardEvent) {
            is AddCardEvent.Url -> current.copy(loadUrl = event.url)
            is AddCardEvent.CardAdded -> current.copy(isShowCardAddedConfirm = true)
            is HomeEvent -> current.copy(screenState = event.status)
            else -> current
        }
    }

    /** The bonuses dialog (`ComposableLambdaWrapper` kind 1's store): its type, amount, shared bonuses, phone and invite. */
    private fun reduceBonusesDialog(state: BaseState, action: Action): BaseState {
        val current = state as InviteDialogState
        // The action is not cast, so any Action type is accepted and unrelated ones return the
        // state unchanged instead of throwing.
        return when (action) {
            is DialogTypeAction -> current.copy(dialogType = action.dialogType)
            is BonusesAmountAction -> current.copy(bonusesAmount = action.bonusesAmount)
            is SharedBonusesAction -> current.copy(sharedBonuses = action.sharedBonuses)
            is PhoneAction -> current.copy(phone = action.phone)
            is InviteInfoAction -> current.copy(inviteInfo = action.inviteInfo)
            else -> current
        }
    }

    private fun reduceUnsupported(state: BaseState, action: Action): BaseState {
        // The state cast runs before the throw, so every call here ends in ClassCastException
        // whichever state is passed.
        state as SummaryState
        // this reducer accepts no actions
        throw ClassCastException()
    }
}
