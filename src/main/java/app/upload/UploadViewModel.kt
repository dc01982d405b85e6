package app.upload

/** The change-profile sheet's store, which the screen-clear lambda (`SwitchFunction`) checks for: no class of its own yet. */
typealias UploadViewModel = app.events3.BaseViewModel
