package app.draggable;

/**
 * Declaration order fixes the ordinals: Collapsed is 0 and Expanded is 1.
 */
public enum ExpandState {
  Collapsed,
  Expanded
}
