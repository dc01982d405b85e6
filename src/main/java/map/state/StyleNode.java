/*
 * Abstract ActionButton subtype with no members, parent of the value nodes.
 */
package map.state;

import app.ui5.ActionButton;

public abstract class StyleNode extends ActionButton {
}
