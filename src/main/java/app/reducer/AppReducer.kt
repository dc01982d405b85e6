/*
 * Turns a state and an action into the next state for one of thirty numbered screen stores, chosen
 * by the kind given at construction, with a default store for any other kind. mergeFilter casts
 * both arguments to the pair of types that kind expects, matches the action's subtype and builds
 * the result with copy or a constructor, usually replacing one field and returning the incoming
 * instance for subtypes it does not handle. Kinds 20, 22, 25, 27 and 28 go to private helpers that
 * follow the same pattern. The price and allowance steppers keep a selected index together with
 * canReducePrice and canIncreasePrice flags taken from the bounds of the variant list. A state or
 * action whose runtime type does not fit the kind throws ClassCastException.
 */
package app.reducer

import app.address13.EnabledState as AddressEnabledState
import app.address13.OrderAddresses
import app.address13.StopsState
import app.address13.UiEvent
import app.address13.VisibilityState
import app.allowance2.AllowanceAction
import app.allowance2.AllowanceState
import app.allowance2.DecreaseAllowance
import app.allowance2.IncreaseAllowance
import app.allowance2.SetAllowanceVariants
import bonus.BonusAmountInput
import bonus.BonusAction
import bonus.AmountChanged
import bonus.ValidityChanged
import bonus.ShowLoading
import bonus.BonusState
import bonus.PhoneInput
import app.bonus.SetBonuses
import app.bonus.SetDynamicPhoneEnter
import app.bonus.SetHasCountryCode
import app.bonus.SetLoading
import app.bonus.SetPhoneValid
import app.bonus.SetShareEnabled
import app.cards.CardAction
import app.cards.CardsState
import app.cards.ClearSelection
import app.cards.SelectCard
import app.cards.SetCards
import app.comments2.OrderDetailsState
import ui.action.SetComment
import app.contracts.AutoApplyDriver
import app.data.DataState
import app.data.SetData
import app.defaults.DefaultState
import app.draft2.DraftNavigation
import app.draft2.DraftNavigationSaved
import app.estimates.ButtonSheetState
import app.estimates.CheckedValue
import app.estimates.EnabledValue
import app.estimates.EstimatesTypeEvent
import app.estimates.HeightValue
import app.estimates.StyleValue as HintsValue
import app.estimates.PaymentTypeEvent
import app.estimates.ResourceValue
import app.estimates.SelectedValue
import app.estimates.ValueBase
import app.estimates.VisibleValue
import app.estimates.WidthValue
import flags.EnabledState
import flags.FlagBase
import flags.IconHolder
import flags.State as VisibleIconState
import app.ui4.normalizeVersion
import app.ui4.stripLeadingZeros
import app.haggle.state.HaggleAction
import app.haggle.state.IncreasePrice
import app.haggle.state.ReducePrice
import app.haggle.state.SetAutoApplyDriver
import app.haggle.state.SetAutoApplyDriverEnabled
import app.haggle.state.SetHaggleVariants
import app.haggle.state.SetLoading as SetIsLoading
import app.haggle.state.SetNearestHaggleVariant
import app.haggle.state.SetRecommendedPrice
import app.haggle.state.SetUserInput
import app.haggle.state.SupportModel
import app.history3.HistoryDetailsHolder
import app.history3.HistoryDetailsState
import app.model.state.BooleanResult
import app.model.state.FlagResult
import app.model.state.UiResult as PrinonoActions
import app.model.state.PrinonoDataHolder
import app.model.state.PrinonoModeHolder
import app.model.state.PrinonoState
import app.model.state.ListResult
import app.model.state.ValueResult
import app.listing2.ChangeSwitchState
import app.listing2.FetchPhotosFromStorage
import app.listing2.HandleOrderButtonState
import app.listing2.ListingState
import app.listing2.NavigateNextEvent
import app.listing2.NavigatePreviousEvent
import app.listing2.PhotoUploadError
import app.listing2.SetAutoApplyDriverWithSameCost
import app.listing2.SetHaggleVariants as SetListingHaggleVariants
import app.listing2.SetIsLoading as SetListingIsLoading
import app.listing2.SetNearestHaggleVariant as SetListingNearestHaggleVariant
import app.listing2.SetRecommendedPrice as SetListingRecommendedPrice
import app.listing2.SetUserInput as SetListingUserInput
import app.listing2.ShowComment
import app.listing2.ViewIntent
import map.state.AddressChanged
import app.map.state.BearingChanged
import app.map.state.CameraMoved
import app.map.state.ClearUserLocation
import app.map.state.ColorChanged
import app.map.state.CurrentPickupPointIdLoaded
import map.state.GeneralMapInfoLoaded
import map.state.LocationChanged
import app.map.state.MapAction
import map.state.MapScreenState
import map.state.MapTypeChanged
import app.map.state.PaddingChanged
import map.state.PickupPointsLoaded
import map.state.PickupPointMatched
import map.state.PickupPointSelected
import map.state.SearchStrategyChanged
import map.state.InternetAvailabilityChanged
import app.map.state.SetBottomSheetShown
import app.map.state.SetDepartureAddress
import app.map.state.SetFindingTaxiScreen
import app.map.state.SetMapMoving
import app.map.state.SetMarkerAnimated
import app.map.state.SetNearbyPickupPoint
import app.map.state.SetPickupPointsVisible
import app.map.state.SetPinVisible
import app.menu.MenuAction
import menu2.MenuState
import app.menu.model.MenuItem
import app.misc.MiscState
import app.models.BaseModel
import app.models.ModelsState
import app.models.SetPrimaryModel
import app.models.SetSecondaryModel
import app.noop.NoopState
import order.state.OrderEffect
import app.order.state.OrderRatingInfoLoaded
import app.order.state.OrderRatingReceived
import app.order.state.OrderState as OrderStateSnapshot
import order.state.ReceiptEffect
import app.order.state.UsePlaceholder
import order2.OrderSheetAction
import order2.OrderState
import order2.SetActiveOrdersAmount
import order2.SetChatRead
import order2.SetDisplayedHaggleOrderCostAction
import order2.SetMaxAddressAmount
import order2.SetNeededAppReview
import order2.SetOrderAmountLimitReached
import order2.SetOrderInfoAction
import order2.SetOrderRatingInfoAction
import order2.SetSelectedTipsAction
import order2.SetSheetStateAction
import app.payment.DefaultPaymentDialogsState
import app.payment.ShowPaymentDialog
import app.payment.model.Card
import phone2.PhoneState
import app.session.QuestionsState
import app.session.SetQuestions
import app.settings.ClearNames
import app.settings.SetAutoLocation
import app.settings.SetDarkTheme
import app.settings.SetGender
import app.settings.SetName
import app.settings.SetNotifications
import app.settings.SetSaveEnabled
import app.settings.SetSound
import app.settings.SetSurname
import app.settings.SetVibration
import app.settings.SettingsAction
import app.settings.SettingsState
import state3.State
import app.state4.HiddenState
import app.tariffs.GetTariffs
import app.tariffs.TariffsState
import app.text.SetResource
import app.text.SetText
import app.text.TextAction
import app.text.TextState
import app.ui5.AddressListView
import app.ui5.toReadOnlyList
import values.BoolValue
import app.values.HeaderValue
import values.ListValue
import values.RegistrationUiState
import values.SubtitleValue
import values.TitleValue
import values.Value

/**
 * The kind is fixed for the life of an instance, so one AppReducer serves exactly one store, and
 * callers must pair it with that store's state and action types. Any value outside 0 to 29 selects
 * the DefaultState branch.
 */
class AppReducer(@JvmField val kind: Int) : AddressListView() {

    /**
     * Reads no field but kind and stores nothing, so the result depends only on the two arguments.
     * Because let is inline, the inner `return it` statements leave mergeFilter itself and hand
     * back the incoming state unchanged.
     */
    override fun mergeFilter(state: BaseState, action: Action): BaseState {
        return when (kind) {
            // Only SetRentInfo and SetRentState change the state; every other Command subtype
            // returns the same instance.
            0 -> (state as AlriNexState).let {
                when (val command = action as Command) {
                    is SetRentInfo -> it.copy(selectedScooter = command.rentedScooter)
                    is SetRentState -> it.copy(activeRentState = command.rentState)
                    else -> it
                }
            }
            // Each Value subtype overwrites exactly one field: BoolValue writes enabled and
            // ListValue writes items.
            1 -> (state as RegistrationUiState).let {
                when (val c = action as Value) {
                    is HeaderValue -> it.copy(header = c.header)
                    is TitleValue -> it.copy(title = c.title)
                    is SubtitleValue -> it.copy(subtitle = c.subtitle)
                    is ListValue -> it.copy(items = c.items)
                    is BoolValue -> it.copy(enabled = c.value)
                    else -> it
                }
            }
            // Reducers whose action type is Nothing: any dispatched action fails the cast.
            2 -> (state as NoopState).let {
                action as Nothing
                it
            }
            // The cast narrows action to SetQuestions, so the when below has a single branch and
            // needs no else.
            3 -> (state as QuestionsState).let {
                action as SetQuestions
                when (action) {
                    is SetQuestions -> {
                        // The current chapter comes from the first question, so the list must not
                        // be empty: on an empty list, index 0 throws IndexOutOfBoundsException.
                        // Example: questions from chapters "A", "A", "B" give currentChapter "A".
                        val chapter = action.questions[0].chapterName
                        // The state is built fresh from the action alone; nothing from the
                        // previous QuestionsState is carried over.
                        QuestionsState(
                            currentChapter = chapter,
                            questions = action.questions,
                        )
                    }
                }
            }
            4 -> (state as State).let {
                action as Nothing
                it
            }
            5 -> (state as OrderDetailsState).let {
                // Narrowing to SetComment lets the one-branch when stand as an expression. Only
                // comment changes.
                action as SetComment
                when (action) {
                    is SetComment -> it.copy(comment = action.comment)
                }
            }
            // Price stepper over a list of haggle variants. selectedHaggleVariantIndex points into
            // haggleVariants and userInput holds the chosen or typed cost. The two can flags
            // report whether a step down or up stays inside the list.
            6 -> (state as SupportModel).let {
                action as HaggleAction
                val currentInput = it.userInput
                val currentSelection = it.selectedHaggleVariantIndex
                // The list is read as pricing.HaggleVariant so that cost and id are reachable. The
                // cast is unchecked, so a wrong element type shows up only when an element is
                // used.
                @Suppress("UNCHECKED_CAST") val haggleVariants = it.haggleVariants as List<pricing.HaggleVariant>
                // This when has no else and is the value of the lambda, so the compiler requires a
                // branch for every HaggleAction subtype. Adding a subtype means adding a branch
                // here.
                when (action) {
                    is IncreasePrice -> {
                        // The first increase from the untouched start (index 0, empty input)
                        // selects variant 0 instead of moving to 1. Example: index 0 with input ""
                        // gives 0, index 0 with input "150" gives 1, and index 2 gives 3.
                        val newIndex = when {
                            currentSelection != 0 || currentInput.isNotEmpty() -> currentSelection + 1
                            else -> 0
                        }
                        // The lookup throws if newIndex passes lastIndex. canIncreasePrice is
                        // false exactly when the current index already equals lastIndex.
                        val newInput = haggleVariants[newIndex].cost
                        // The flags follow the new index. With four variants (lastIndex 3), index
                        // 0 gives reduce false and increase true, index 1 or 2 gives both true,
                        // and index 3 gives reduce true and increase false. The order button is
                        // enabled because the input now equals a listed cost.
                        it.copy(
                            selectedHaggleVariantIndex = newIndex,
                            userInput = newInput,
                            canReducePrice = newIndex in 1..haggleVariants.lastIndex,
                            canIncreasePrice = newIndex in 0 until haggleVariants.lastIndex,
                            orderButtonEnabled = true
                        )
                    }
                    is ReducePrice -> {
                        // Mirror of the increase step: from index 2 it selects 1. From index 0 it
                        // would reach -1 and the lookup below throws, which canReducePrice being
                        // false at 0 signals in advance.
                        val newIndex = currentSelection - 1
                        val newInput = haggleVariants[newIndex].cost
                        it.copy(
                            selectedHaggleVariantIndex = newIndex,
                            userInput = newInput,
                            canReducePrice = newIndex in 1..haggleVariants.lastIndex,
                            canIncreasePrice = newIndex in 0 until haggleVariants.lastIndex,
                            orderButtonEnabled = true
                        )
                    }
                    is SetHaggleVariants -> {
                        // This local named state shadows the parameter and holds the incoming
                        // variant list.
                        val state = action.haggleVariants
                        // The order button is enabled only when the new list is non-empty and some
                        // input has already been entered.
                        val variants = state.isNotEmpty() && currentInput.isNotEmpty()

                        // The index is kept as is and only the flags are recomputed against the
                        // new list, so an index beyond the new list leaves both false. Example:
                        // index 2 with a two-item list (lastIndex 1) gives reduce false and
                        // increase false.
                        it.copy(
                            haggleVariants = state,
                            canReducePrice = currentSelection in 1..state.lastIndex,
                            canIncreasePrice = currentSelection in 0 until state.lastIndex,
                            orderButtonEnabled = variants
                        )
                    }
                    is SetUserInput -> {
                        // isFound is the first variant whose cost equals the typed input, or null.
                        // contains(null) on this list is false, so the button is enabled only on
                        // an exact match. Example: costs "100" and "120" with input "120" enable
                        // it, and "121" disables it. The selected index and flags stay as they
                        // were.
                        val isFound =
                            haggleVariants.firstOrNull { variant -> variant.cost == action.userInput }
                        val receivedInput = action.userInput

                        it.copy(
                            userInput = receivedInput,
                            orderButtonEnabled = haggleVariants.contains(isFound)
                        )
                    }
                    is SetNearestHaggleVariant -> {
                        // The variant is matched by id, not by cost. An unknown id returns the
                        // state unchanged; otherwise the result is the same as stepping onto that
                        // index, with its cost copied into userInput.
                        val index =
                            haggleVariants.indexOfFirst { variant -> variant.id == action.nearestHaggleVariant.id }
                        if (index == -1) return it
                        val variantCost = haggleVariants[index].cost

                        it.copy(
                            selectedHaggleVariantIndex = index,
                            userInput = variantCost,
                            canReducePrice = index in 1..haggleVariants.lastIndex,
                            canIncreasePrice = index in 0 until haggleVariants.lastIndex,
                            orderButtonEnabled = true
                        )
                    }
                    is SetAutoApplyDriverEnabled -> it.copy(
                        autoApplyDriverWithSameCost = if (action.enabled) AutoApplyDriver.ENABLED
                        else AutoApplyDriver.DISABLED
                    )
                    is SetIsLoading -> it.copy(isLoading = action.enabled)
                    is SetAutoApplyDriver -> it.copy(autoApplyDriverWithSameCost = action.autoApplyDriver)
                    is SetRecommendedPrice -> it.copy(recommendedPrice = action.recommendedPrice)
                }
            }
            // SelectCard sets isSelected on the card with the given id, clears it on any other
            // card that had it, and reuses untouched cards; it does not write selectedCard.
            // ClearSelection clears only selectedCard and leaves each card's isSelected flag as it
            // was.
            7 -> (state as CardsState).let {
                action as CardAction
                when (val c = action) {
                    is SelectCard -> {
                        val newCards = it.cards.map { card ->
                            if (card.id == c.id) {
                                card.withSelected(true)
                            } else if (card.isSelected) {
                                card.withSelected(false)
                            } else {
                                card
                            }
                        }
                        it.copy(cards = newCards)
                    }
                    is SetCards -> it.copy(cards = c.cards)
                    is ClearSelection -> it.copy(selectedCard = null)
                    else -> it
                }
            }
            // Both branches rebuild TextState and carry over whichever of text and resource the
            // action does not set.
            8 -> (state as TextState).let {
                action as TextAction
                when (val c = action) {
                    is SetText -> TextState(text = c.text, resource = it.resource)
                    is SetResource -> TextState(resource = c.resource, text = it.text)
                    else -> it
                }
            }
            // Each result subtype sets one field: ValueResult's flow is stored as currencyInfo and
            // FlagResult's flag as ticketCreating.
            9 -> (state as PrinonoState).let {
                action as PrinonoActions
                when (action) {
                    is PrinonoDataHolder -> it.copy(data = action.prinonoData)
                    is PrinonoModeHolder -> it.copy(selectedMode = action.prinonoMode)
                    is ListResult -> it.copy(modes = action.items)
                    is BooleanResult -> it.copy(creationEnabled = action.enabled)
                    is FlagResult -> it.copy(ticketCreating = action.flag)
                    is ValueResult -> it.copy(currencyInfo = action.flow)
                    else -> it
                }
            }
            // IconHolder sets icon and EnabledState sets isVisible. Other FlagBase subtypes leave
            // the state as it is.
            10 -> (state as VisibleIconState).let {
                action as FlagBase
                when (action) {
                    is IconHolder -> it.copy(icon = action.iconType)
                    is EnabledState -> it.copy(isVisible = action.enabled)
                    else -> it
                }
            }
            // The state is rebuilt holding only the action's data.
            11 -> (state as DataState).let {
                action as SetData
                when (action) {
                    is SetData -> DataState(data = action.data)
                }
            }
            12 -> (state as BonusState).let {
                action as BonusAction
                // BonusAmountInput and AmountChanged both write bonusAmount, and SetLoading and
                // ShowLoading both write isLoading. SetShareEnabled enables sharing only when its
                // flag is true, the current amount is non-empty and the phone is valid. It reads
                // the last two from the current state, so they must be set before it for the
                // result to reflect them. ValidityChanged checks only its own flag and phone
                // validity.
                when (action) {
                    is SetBonuses -> it.copy(bonuses = action.bonuses)
                    is PhoneInput -> it.copy(phone = action.phone)
                    is BonusAmountInput -> it.copy(bonusAmount = action.bonusAmount)
                    is SetShareEnabled -> it.copy(isShareButtonEnabled = (action.enabled && it.bonusAmount.isNotEmpty() && it.isPhoneValid))
                    is SetLoading -> it.copy(isLoading = action.enabled)
                    is SetPhoneValid -> it.copy(isPhoneValid = action.enabled)
                    is SetDynamicPhoneEnter -> it.copy(isDynamicPhoneEnter = action.enabled)
                    is SetHasCountryCode -> it.copy(hasCountryCode = action.enabled)
                    is AmountChanged -> it.copy(bonusAmount = action.amount)
                    is ValidityChanged -> it.copy(isShareButtonEnabled = action.isValid && it.isPhoneValid)
                    is ShowLoading -> it.copy(isLoading = action.isLoading)
                    else -> it
                }
            }
            13 -> (state as PhoneState).let {
                action as Nothing
                it
            }
            14 -> (state as MiscState).let {
                action as Nothing
                it
            }
            // Rebuilt from the action's type alone.
            15 -> (state as DefaultPaymentDialogsState).let {
                action as ShowPaymentDialog
                when (action) {
                    is ShowPaymentDialog -> DefaultPaymentDialogsState(type = action.type)
                }
            }
            16 -> (state as MapScreenState).let {
                action as MapAction
                // The camera sub-state is captured once, so CameraMoved, BearingChanged and
                // PaddingChanged each replace only their own fields of mapState and keep the rest.
                // Example: a bearing change keeps target and zoom.
                val location = it.mapState
                // ClearUserLocation sets userLocation to null, while LocationChanged writes
                // whatever the action carries. PickupPointSelected goes to currentPickupPointId
                // and CurrentPickupPointIdLoaded goes to nearestPickupPointId.
                when (action) {
                    is CameraMoved -> it.copy(
                        mapState = location.copy(
                            target = action.target,
                            zoom = action.zoom,
                        )
                    )
                    is GeneralMapInfoLoaded -> it.copy(generalMapInfo = action.generalMapInfo)
                    is SetBottomSheetShown -> it.copy(isShownBottomSheet = action.enabled)
                    is LocationChanged -> it.copy(userLocation = action.location)
                    is MapTypeChanged -> if (it.mapType != action.mapType) {
                        it.copy(mapType = action.mapType)
                    } else {
                        it.copy(mapType = action.mapType)
                    }
                    is SetMapMoving -> it.copy(isMapMoving = action.enabled)
                    is SetFindingTaxiScreen -> it.copy(isFindingTaxiScreen = action.enabled)
                    is ClearUserLocation -> it.copy(userLocation = null)
                    is AddressChanged -> it.copy(addressName = action.addressName)
                    is SetDepartureAddress -> it.copy(isDepartureAddress = action.enabled)
                    is PickupPointsLoaded -> it.copy(pickupPoints = action.pickupPoints)
                    is PickupPointMatched -> it.copy(isOnPickupPoint = action.matched)
                    is PickupPointSelected -> it.copy(currentPickupPointId = action.pickupPointId)
                    is SetNearbyPickupPoint -> it.copy(isNearbyPickupPoint = action.enabled)
                    is SetPinVisible -> it.copy(isPinVisible = action.enabled)
                    is SetMarkerAnimated -> it.copy(isMarkerAnimated = action.enabled)
                    is CurrentPickupPointIdLoaded -> it.copy(nearestPickupPointId = action.pickupPointId)
                    is BearingChanged -> it.copy(mapState = location.copy(bearing = action.bearing))
                    is PaddingChanged -> it.copy(mapState = location.copy(padding = action.padding))
                    is ColorChanged -> it.copy(color = action.color)
                    is SetPickupPointsVisible -> it.copy(isPickupPointsVisible = action.enabled)
                    is SearchStrategyChanged -> it.copy(searchStrategy = action.strategy)
                    is InternetAvailabilityChanged -> it.copy(internetAvailable = action.available)
                    else -> it
                }
            }
            17 -> (state as OrderStateSnapshot).let {
                action as OrderEffect
                // OrderRatingInfoLoaded stores its amount as activeOrdersAmount and UsePlaceholder
                // sets isNeededAppReview. Other OrderEffect subtypes leave the state as it is.
                when (action) {
                    is ReceiptEffect -> {
                        // Six receipt fields are copied across; the receipt title becomes
                        // orderComment.
                        val orderInfo = action.receiptOrderInfo
                        val departureAddress = orderInfo.departureAddress
                        val destinationAddress = orderInfo.destinationAddress
                        val totalCost = orderInfo.totalCost
                        val cost = orderInfo.amountConsBonuses
                        val payment = orderInfo.paymentType
                        val commentDetails = orderInfo.title

                        it.copy(
                            departureAddress = departureAddress,
                            destinationAddress = destinationAddress,
                            totalCost = totalCost,
                            amountConsBonuses = cost,
                            paymentType = payment,
                            orderComment = commentDetails,
                        )
                    }
                    is OrderRatingInfoLoaded -> it.copy(activeOrdersAmount = action.amount)
                    is OrderRatingReceived -> {
                        // The preset group is the one whose rate equals the displayed rating's
                        // rate. With no displayed rating that rate is null, and only a group whose
                        // own rate is null could match. Example: groups for rates 4 and 5 with a
                        // displayed rate of 5 yield the rate-5 group's comments and title.
                        // selectedIds lists the ids of comments already chosen in the displayed
                        // rating, or is null when there are none.
                        val orderInfo = action.orderRating

                        val availablePresets =
                            orderInfo.ratePresetComments.find { spot -> spot.rate == orderInfo.displayedRating?.rate }?.presetComments
                        val title =
                            orderInfo.ratePresetComments.find { spot -> spot.rate == orderInfo.displayedRating?.rate }?.title
                        val selectedIds =
                            orderInfo.displayedRating?.presetComments?.map { comment -> comment.id }

                        it.copy(
                            orderRatingInfo = orderInfo,
                            filteredComments = availablePresets,
                            title = title,
                            ratingSelectedIds = selectedIds
                        )
                    }
                    is UsePlaceholder -> it.copy(isNeededAppReview = action.enabled)
                    else -> it
                }
            }
            18 -> (state as HiddenState).let {
                action as Nothing
                it
            }
            // SetPrimaryModel and SetSecondaryModel each write their own slot. Other BaseModel
            // subtypes change nothing.
            19 -> (state as ModelsState).let {
                action as BaseModel
                when (action) {
                    is SetPrimaryModel -> it.copy(primaryModel = action.model)
                    is SetSecondaryModel -> it.copy(secondaryModel = action.model)
                    else -> it
                }
            }
            20 -> reduceFlowState(state, action)
            21 -> (state as TariffsState).let {
                // Narrowed to GetTariffs, so the single branch stores the action's tariffs.
                action as GetTariffs
                when (action) {
                    is GetTariffs -> it.copy(tariffs = action.tariffs)
                }
            }
            22 -> reduceFilterState(state, action)
            // Rebuilt holding only the action's details.
            23 -> (state as HistoryDetailsState).let {
                action as HistoryDetailsHolder
                when (action) {
                    is HistoryDetailsHolder -> HistoryDetailsState(details = action.historyDetails)
                }
            }
            // OrderAddresses replaces the address list. VisibilityState's visible becomes
            // canDeleteLastAddress and AddressEnabledState's enabled becomes canAddStopping.
            24 -> (state as StopsState).let {
                action as UiEvent
                when (action) {
                    is OrderAddresses -> it.copy(addresses = action.orderAddresses)
                    is VisibilityState -> it.copy(canDeleteLastAddress = action.visible)
                    is AddressEnabledState -> it.copy(canAddStopping = action.enabled)
                    else -> it
                }
            }
            25 -> reduceSettingsState(state, action)
            // Every MenuAction, whatever its subtype, appends MenuItem.TravelInsurance to a new
            // copy of the menu, so the previous state's list is not modified. Nothing checks for
            // an existing entry, so dispatching twice adds it twice.
            26 -> (state as MenuState).let {
                action as MenuAction
                when (action) {
                    is MenuAction -> {
                        val menuChanges = it.menu.toMutableList()
                        menuChanges.add(MenuItem.TravelInsurance)
                        MenuState(menu = menuChanges)
                    }
                }
            }
            27 -> reduceViewerState(state, action)
            28 -> reduceListState(state, action)
            // The carpool dial sheet: the phone it is opened for, as passed.
            29 -> (state as app.phone4.PhoneInputState).copy(phone = (action as app.phone2.PhoneNumber).phone)
            else -> (state as DefaultState).let {
                action as Nothing
                it
            }
        }
    }

    /**
     * Handles kind 22. Most ValueBase subtypes write a field whose name differs from their own:
     * HeightValue to sheetFraction, HintsValue (the local alias of app.estimates.StyleValue) to
     * hints, ResourceValue to buttonState, CheckedValue to isButtonClickable, VisibleValue to
     * isButtonEnabled, WidthValue to alpha, SelectedValue to isOrderCreating and EnabledValue to
     * isVisible.
     */
    private fun reduceFilterState(state: BaseState, action: Action): BaseState =
        (state as ButtonSheetState).let {
            action as ValueBase
            when (action) {
                is PaymentTypeEvent -> it.copy(paymentType = action.paymentType)
                is EstimatesTypeEvent -> it.copy(estimatesType = action.estimatesType)
                is HeightValue -> it.copy(sheetFraction = action.value)
                is HintsValue -> it.copy(hints = action.value)
                is ResourceValue -> it.copy(buttonState = action.value)
                is CheckedValue -> it.copy(isButtonClickable = action.value)
                is VisibleValue -> it.copy(isButtonEnabled = action.value)
                is WidthValue -> it.copy(alpha = action.value)
                is SelectedValue -> it.copy(isOrderCreating = action.value)
                is EnabledValue -> it.copy(isVisible = action.value)
                else -> it
            }
        }

    /**
     * Handles kind 20, the order sheet. Each action replaces one field, except the rating action,
     * which also derives three more.
     */
    private fun reduceFlowState(state: BaseState, action: Action): BaseState = (state as OrderState).let {
        action as OrderSheetAction
        when (action) {
            is SetDisplayedHaggleOrderCostAction -> it.copy(displayedHaggleOrderCost = action.displayedHaggleOrderCost)
            is SetNeededAppReview -> it.copy(isNeededAppReview = action.enabled)
            is SetOrderAmountLimitReached -> it.copy(isOrderAmountLimitReached = action.enabled)
            is SetMaxAddressAmount -> it.copy(maxAddressAmount = action.amount)
            is SetOrderInfoAction -> it.copy(orderInfo = action.orderInfo)
            is SetOrderRatingInfoAction -> {
                // Unlike the kind 17 branch, orderRatingInfo may be null here, and a null clears
                // orderRatingInfo and all three derived fields together. The preset lookup and
                // selected ids follow the same rules as kind 17, and both lists then pass through
                // toReadOnlyList before being stored.
                val orderInfo = action.orderRatingInfo

                val availablePresets =
                    orderInfo?.ratePresetComments?.find { spot -> spot.rate == orderInfo.displayedRating?.rate }?.presetComments
                val title =
                    orderInfo?.ratePresetComments?.find { spot -> spot.rate == orderInfo.displayedRating?.rate }?.title
                val selectedIds =
                    orderInfo?.displayedRating?.presetComments?.map { comment -> comment.id }

                it.copy(
                    orderRatingInfo = orderInfo,
                    ratingFilteredComments = availablePresets?.toReadOnlyList(),
                    ratingTitle = title,
                    ratingSelectedCommentsIds = selectedIds?.toReadOnlyList()
                )
            }
            is SetActiveOrdersAmount -> it.copy(activeOrdersAmount = action.amount)
            is SetSelectedTipsAction -> it.copy(selectedTips = action.tips)
            is SetSheetStateAction -> it.copy(sheetState = action.sheetValue)
            is SetChatRead -> it.copy(isChatRead = action.enabled)
            else -> it
        }
    }

    /**
     * Handles kind 27. It steps over haggle variants like kind 6, but it tracks currentHaggleCost
     * and leaves orderButtonEnabled to HandleOrderButtonState. Costs taken from the list go
     * through stripLeadingZeros and then normalizeVersion, while typed input from
     * SetListingUserInput goes through normalizeVersion first and stripLeadingZeros second.
     */
    private fun reduceViewerState(state: BaseState, action: Action): BaseState =
        (state as ListingState).let {
            action as ViewIntent
            when (action) {
                is NavigateNextEvent -> {
                    val currentHaggleCost = it.currentHaggleCost
                    @Suppress("UNCHECKED_CAST") val haggleVariants = it.haggleVariants as List<pricing.HaggleVariant>
                    val selectedHaggleVariantIndex = it.selectedHaggleVariantIndex

                    // Same first-step rule as kind 6: at index 0 with an empty cost the first step
                    // selects 0; otherwise it moves one up. Past lastIndex the lookup throws,
                    // which canIncreasePrice being false signals.
                    val newIndex = if (selectedHaggleVariantIndex == 0 && currentHaggleCost.isEmpty()) 0 else selectedHaggleVariantIndex + 1
                    val newCost = haggleVariants[newIndex].cost.stripLeadingZeros().normalizeVersion()

                    it.copy(
                        selectedHaggleVariantIndex = newIndex,
                        currentHaggleCost = newCost,
                        canReducePrice = newIndex in 1..haggleVariants.lastIndex,
                        canIncreasePrice = newIndex in 0 until haggleVariants.lastIndex
                    )
                }
                is NavigatePreviousEvent -> {
                    @Suppress("UNCHECKED_CAST") val haggleVariants = it.haggleVariants as List<pricing.HaggleVariant>
                    val selectedHaggleVariantIndex = it.selectedHaggleVariantIndex

                    // From index 0 this gives -1 and the lookup throws; canReducePrice is false
                    // there.
                    val newIndex = selectedHaggleVariantIndex - 1
                    val newCost = haggleVariants[newIndex].cost.stripLeadingZeros().normalizeVersion()

                    it.copy(
                        selectedHaggleVariantIndex = newIndex,
                        currentHaggleCost = newCost,
                        canReducePrice = newIndex in 1..haggleVariants.lastIndex,
                        canIncreasePrice = newIndex in 0 until haggleVariants.lastIndex
                    )
                }
                is SetListingHaggleVariants -> {
                    // New list, same index: only the flags are recomputed. Example: index 3 with a
                    // three-item list gives both false.
                    val state = action.haggleVariants
                    val selectedHaggleVariantIndex = it.selectedHaggleVariantIndex
                    val canReducePrice = selectedHaggleVariantIndex in 1..state.lastIndex
                    val canIncreasePrice = selectedHaggleVariantIndex in 0 until state.lastIndex

                    it.copy(
                        haggleVariants = state,
                        canReducePrice = canReducePrice,
                        canIncreasePrice = canIncreasePrice,
                    )
                }
                is SetListingIsLoading -> it.copy(isLoading = action.isLoading)
                is SetListingUserInput -> it.copy(
                    currentHaggleCost = action.userInput
                        .normalizeVersion()
                        .stripLeadingZeros()
                )
                is SetListingNearestHaggleVariant -> {
                    @Suppress("UNCHECKED_CAST") val haggleVariants = it.haggleVariants as List<pricing.HaggleVariant>

                    // The variant is matched by cost, not by id as in kind 6, and action.cost is
                    // stored as given, without normalization. An unknown cost returns the state
                    // unchanged.
                    val index = haggleVariants.indexOfFirst { item -> item.cost == action.cost }
                    if (index == -1) return it

                    it.copy(
                        currentHaggleCost = action.cost,
                        selectedHaggleVariantIndex = index,
                        canReducePrice = index in 1..haggleVariants.lastIndex,
                        canIncreasePrice = index in 0 until haggleVariants.lastIndex,
                    )
                }
                is ChangeSwitchState -> {
                    // The switch's Boolean becomes ENABLED or DISABLED, while
                    // SetAutoApplyDriverWithSameCost stores an AutoApplyDriver directly.
                    it.copy(
                        autoApplyDriverWithSameCost = if (action.switchState) AutoApplyDriver.ENABLED else AutoApplyDriver.DISABLED
                    )
                }
                is SetAutoApplyDriverWithSameCost -> {
                    it.copy(autoApplyDriverWithSameCost = action.autoApplyDriverWithSameCost)
                }
                is ShowComment -> {
                    it.copy(comment = action.comment)
                }
                is FetchPhotosFromStorage -> {
                    it.copy(photos = action.photos)
                }
                is PhotoUploadError -> when (action.photoUploadError) {
                    is DraftNavigationSaved -> it.copy(isPhotoUploadFailed = true)
                    // DraftNavigationSaved is matched by type and DraftNavigation by equality.
                    // This inner when has no else, so the compiler requires the two to cover every
                    // value of photoUploadError. Only the saved case marks the upload as failed.
                    DraftNavigation -> it.copy(isPhotoUploadFailed = false)
                }
                is SetListingRecommendedPrice -> it.copy(recommendedPrice = action.recommendedPrice)
                is HandleOrderButtonState -> it.copy(orderButtonEnabled = action.orderButtonEnabled)
                else -> it
            }
        }

    /**
     * Handles kind 25. The when has no else, so every SettingsAction subtype must have a branch.
     * ClearNames empties both names and also turns saving off.
     */
    private fun reduceSettingsState(state: BaseState, action: Action): BaseState =
        (state as SettingsState).let {
            action as SettingsAction
            when (action) {
                is SetName -> it.copy(name = action.name)
                is SetSurname -> it.copy(surname = action.surname)
                is SetGender -> it.copy(gender = action.gender)
                is ClearNames -> it.copy(name = "", surname = "", isSaveEnabled = false)
                is SetSaveEnabled -> it.copy(isSaveEnabled = action.enabled)
                is SetSound -> it.copy(sound = action.enabled)
                is SetVibration -> it.copy(vibration = action.enabled)
                is SetNotifications -> it.copy(notifications = action.enabled)
                is SetDarkTheme -> it.copy(darkTheme = action.enabled)
                is SetAutoLocation -> it.copy(autoLocation = action.enabled)
            }
        }

    /**
     * Handles kind 28. Increase and Decrease move the index by one without reading the list, so
     * nothing throws here even past either end; the flags then turn false. Example: with lastIndex
     * 2, increasing from 2 gives 3, with reduce and increase both false. The when has no else, so
     * every AllowanceAction subtype needs a branch.
     */
    private fun reduceListState(state: BaseState, action: Action): BaseState =
        (state as AllowanceState).let {
            action as AllowanceAction
            when (action) {
                is IncreaseAllowance -> {
                    val allowanceVariants = it.allowanceVariants
                    val selectedAllowanceVariantIndex = it.selectedAllowanceVariantIndex + 1

                    it.copy(
                        selectedAllowanceVariantIndex = selectedAllowanceVariantIndex,
                        canReducePrice = selectedAllowanceVariantIndex in 1..allowanceVariants.lastIndex,
                        canIncreasePrice = selectedAllowanceVariantIndex in 0 until allowanceVariants.lastIndex
                    )
                }
                is DecreaseAllowance -> {
                    val allowanceVariants = it.allowanceVariants
                    val selectedAllowanceVariantIndex = it.selectedAllowanceVariantIndex - 1

                    it.copy(
                        selectedAllowanceVariantIndex = selectedAllowanceVariantIndex,
                        canReducePrice = selectedAllowanceVariantIndex in 1..allowanceVariants.lastIndex,
                        canIncreasePrice = selectedAllowanceVariantIndex in 0 until allowanceVariants.lastIndex
                    )
                }
                is SetAllowanceVariants -> {
                    val roomCount = action.allowanceVariants
                    // Finds the variant whose amount equals selectedTips. Because of the as? cast,
                    // elements that are not pricing.HaggleVariant never match.
                    val index = roomCount.indexOfFirst { allowance -> (allowance as? pricing.HaggleVariant)?.amount == action.selectedTips }

                    // With no match the stored index is 0, but the flags are computed from the raw
                    // -1. Three variants and no match give reduce false and increase true. A match
                    // at index 2 gives reduce true and increase false. A single variant gives
                    // increase false in every case, and an empty list gives index 0 with both
                    // flags false.
                    it.copy(
                        selectedAllowanceVariantIndex = when (index) {
                            -1 -> 0
                            else -> index
                        },
                        allowanceVariants = roomCount,
                        canReducePrice = index > 0,
                        canIncreasePrice = roomCount.size > 1 && index < roomCount.lastIndex
                    )
                }
            }
        }
}
