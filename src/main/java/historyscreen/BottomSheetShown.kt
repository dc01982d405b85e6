package historyscreen

/** A one-off intent, without data, that StateEventLambda hands on. */
object BottomSheetShown
