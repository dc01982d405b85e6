/*
 * A profile action carrying a replacement prinono screen state.
 */
package app.prinono.state

import app.rennero.PrinonoScreenState

class ScreenStateChanged(val prinonoScreenState: PrinonoScreenState) : ProfileAction()
