/*
 * Wraps a list of images; equality, hash and string delegate to that list, and toString prints it
 * under the label data=.
 */
package app.model3;

import java.util.ArrayList;
import helpers.ToStringHelper;

public final class MultiplatformImages {


    public final ArrayList images;


    public MultiplatformImages(ArrayList images) {

        this.images = images;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiplatformImages)) {
            return false;
        }
        MultiplatformImages that = (MultiplatformImages) other;
        // images must be non-null; equal lists hold equal elements in the same order.
        return images.equals(that.images);
    }

    @Override
    public final int hashCode() {

        return images.hashCode();
    }

    @Override
    public final String toString() {

        return ToStringHelper.appendAndClose(new StringBuilder("MultiplatformImages(data="), images, ")");
    }
}
