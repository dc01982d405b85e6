/*
 * An Action subtype for resource-backed values; it adds no members.
 */
package app.resources;

import app.core.Action;

public abstract class ResourceBase extends Action {
}
