package app.sheet

/** The bonus-page bottom sheet's state under the name its screens and reducer use. */
typealias BottomSheetState = State
