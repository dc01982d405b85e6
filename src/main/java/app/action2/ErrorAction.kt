package app.action2

import scanerror.ScanErrorState

/** Sets the scanner screen's error state: a message to show, or none. */
data class ErrorAction(val errorState: ScanErrorState) : ScreenAction()
