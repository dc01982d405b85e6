/*
 * Listener for image writer releases that queues each release on the given serial executor instead
 * of handling it inline.
 */
package app.quaroria;

import android.media.ImageWriter;

import app.capture.QuaroRiaCallback;

import app.option.SerialExecutor;

import app.tasks2.MarkerIcon;

public final class QuaroRiaListener implements ImageWriter.OnImageReleasedListener {
    public final SerialExecutor executor;
    public final QuaroRiaCallback callback;

    public QuaroRiaListener(SerialExecutor executor, QuaroRiaCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageReleased(ImageWriter imageWriter) {
        // Each release becomes one MarkerIcon task of kind 1 that carries the callback and the
        // releasing writer.
        this.executor.execute(new MarkerIcon(1, this.callback, imageWriter));
    }
}
