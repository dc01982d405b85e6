package action;

/**
 * Common base of the verification events and map state actions; it carries nothing itself.
 */
public abstract class Action {
}
