/*
 * Empty abstract Action subtype grouping photo intents such as SetPhotoLimit.
 */
package app.camera.state;

import mvi.Action;

public abstract class PhotoIntent extends Action {
}
