package app.flow.visibility.interactor

import noticedomain.ScreenOutput

/** The screen's interactor: its close flag. */
class VisibilityHolder(@JvmField val output: ScreenOutput)
