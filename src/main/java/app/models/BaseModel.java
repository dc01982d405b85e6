/*
 * An abstract subclass of Action that adds no members or behavior.
 */
package app.models;

import app.base.Action;

public abstract class BaseModel extends Action
{
}
