package widgets

/** The booking screen, holding its view model. */
class BookingScreen(val viewModel: Any?)
