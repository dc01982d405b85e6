/*
 * Plain StateAction class wrapping one GeneralMapInfoModel, compared by reference only.
 */
package app.map.state

import app.model2.GeneralMapInfoModel

class SetGeneralMapInfo(val generalMapInfo: GeneralMapInfoModel) : StateAction()
