package app.contextmenu;

/**
 * Status of a context menu: ClosedStatus, or OpenStatus at an offset.
 */
public abstract class ContextMenuStatus {
}
