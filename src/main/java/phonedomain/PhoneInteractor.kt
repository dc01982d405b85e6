package phonedomain

/** ReceiverDispatcher kind 3's name for the dynamic phone field's store (FlowFactory case 3 builds it). */
typealias PhoneInteractor = routes.RouteCoordinatorImpl
