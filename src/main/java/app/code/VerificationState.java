/*
 * Empty abstract type that extends ActionButton and adds no members.
 */
package app.code;

import app.ui5.ActionButton;

public abstract class VerificationState extends ActionButton {
}
