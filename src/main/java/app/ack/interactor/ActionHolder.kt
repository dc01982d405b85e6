package app.ack.interactor

import noticedomain.ScreenOutput

/** The acknowledgement screen's interactor: its close flag. */
class ActionHolder(@JvmField val output: ScreenOutput)
