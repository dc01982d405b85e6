package app.entity

/** The user-profile use case the profile confirmation screen reads; the same type as ProfileActions. */
typealias ProfileConfirmationUseCase = app.profile.actions.ProfileActions
