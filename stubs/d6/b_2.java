// Stand-in for d6.b_2, which no registry serves under this name: AndroidX emoji2's input connection wrapper (beginBatchEdit/endBatchEdit go to the wrapped connection).
package d6;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class b_2 extends InputConnectionWrapper {
    public b_2(InputConnection target) {
        super(target, false);
    }
}
