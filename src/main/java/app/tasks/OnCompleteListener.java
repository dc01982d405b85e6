/*
 * Callback that receives a Task through onComplete.
 */
package app.tasks;

import com.huawei.hmf.tasks.Task;

public interface OnCompleteListener {
    void onComplete(Task task);
}
