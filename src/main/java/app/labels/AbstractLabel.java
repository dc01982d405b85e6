/*
 * Abstract label type that adds nothing to BaseLabel.
 */
package app.labels;

import app.classloader.BaseLabel;

public abstract class AbstractLabel extends BaseLabel {
}
