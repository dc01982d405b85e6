/*
 * User profile in which only the phone is required; name and avatar fields may be null.
 */
package app.model2

data class ProfileInfo(val name:String?,val phone:String, val avatarLink:String?,val avatarToken:String?)
