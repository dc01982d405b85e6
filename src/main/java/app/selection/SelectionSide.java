/*
 * The three positions a selection handle can anchor to, used by SelectionHandleInfo.
 */
package app.selection;

public enum SelectionSide {
    Left,
    Middle,
    Right
}
