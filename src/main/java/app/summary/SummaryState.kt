package app.summary

import app.core.BaseState

/** A screen state that no action changes. */
class SummaryState : BaseState()
