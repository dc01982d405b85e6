package app.dimension;

import app.image.loader.LoadImageContinuation;

public interface Resolver {
   /**
    * Suspend-style call; the Object result is either the value or the suspension marker.
    */
   Object resolve(LoadImageContinuation continuation);
}
