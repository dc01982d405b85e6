package common

import app.logging.LogTree

/** Clears the log front's one-shot tag, as a caught failure's log call ends (`BottomSheetViewModel`). */
fun clear() = LogTree.clearTag()
