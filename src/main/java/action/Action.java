package action;

/**
 * Common base of the verification events and map state actions; it carries nothing itself and is
 * an [app.state.Action], so view models dispatch it.
 */
public abstract class Action extends app.state.Action {
}
