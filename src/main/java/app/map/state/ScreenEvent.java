/*
 * Abstract event base that extends ActionButton and adds nothing of its own.
 */
package app.map.state;

import app.ui5.ActionButton;

public abstract class ScreenEvent extends ActionButton {
}
