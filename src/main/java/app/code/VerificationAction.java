/*
 * Empty abstract base for verification actions such as ResendCodeClicked.
 */
package app.code;

public abstract class VerificationAction {
}
