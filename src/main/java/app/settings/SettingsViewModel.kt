package app.settings

/** The time picker screen's store, under the name its dispose handler knows it by. */
typealias SettingsViewModel = timepicker.TimePickerViewModel
