/*
 * Plain StateAction wrapping one ProfileInfo; distinct instances never compare equal.
 */
package app.map.state

import app.model2.ProfileInfo

class SetUserInfo(val userInfo: ProfileInfo) : StateAction()
