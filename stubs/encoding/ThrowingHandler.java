// Stands in for an encoding library's object encoder (writes a value into the encoding context it
// is given) under the name the code uses for it.
package encoding;

import java.io.IOException;

public interface ThrowingHandler {
    void encode(Object obj, Object val) throws IOException;
}
