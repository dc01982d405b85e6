package app.providers

import app.backstack.Backstack

/** The two routers a store works with: the primary one and the secondary one it pushes screens on. */
class DelayProvider(@JvmField val primaryBackstack: Backstack, @JvmField val secondaryBackstack: Backstack)
