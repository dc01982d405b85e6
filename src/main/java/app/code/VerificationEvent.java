/*
 * Empty abstract base that puts ConsentChanged and PhoneChanged under Action.
 */
package app.code;

import action.Action;

public abstract class VerificationEvent extends Action {
}
