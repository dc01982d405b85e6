package screen

/** What a screen's view model offers its screen (replacing an order's address, saving the rating's location). */
interface ScreenActions
