package profile

/**
 * What the profile screen shows over its content; ProfileScreenStateEvent sets it, null shows the
 * plain profile.
 */
abstract class ProfileScreenState
