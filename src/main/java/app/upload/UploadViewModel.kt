package app.upload

/** The change-profile sheet's store, which the screen-clear lambda (`SwitchFunction` 24) checks for: the profile info sheet's store, whose content casts it so. */
typealias UploadViewModel = profileinfo.ProfileInfoViewModel
