package app.chat

import app.backstack.Backstack

/** The chat screen's router: leaving the chat finishes its screen. */
class ChatRouter(@JvmField val router: Backstack)
