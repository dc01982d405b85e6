package routestate

// FlowFactory case 3's names for the masked phone field's state and actions (AppReducer kind 12).
typealias RouteState = app.mask.MaskedInputState

typealias TitleChanged = app.mask.TextReplaced

typealias PickupDashedChanged = app.mask.ForceDigitsOnly

typealias DestinationDashedChanged = app.mask.ShowFlagChanged

typealias RoutesVisibilityChanged = app.mask.LastChange
