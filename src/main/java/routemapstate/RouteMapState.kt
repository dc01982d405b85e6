package routemapstate

// FlowFactory case 11's names for the order-for-someone-else sheet's state and the action that
// sets its second flag (codeinput AppReducer kind 19).
typealias RouteMapState = orders.OrderToAnotherModel

typealias ActiveChanged = app.contact.ContactFlagB
