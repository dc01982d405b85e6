// Stands in for HMF's task type under the app's name (app.taskresult.TaskState): the task a
// background call returns.
package app.taskresult

typealias TaskState = com.huawei.hmf.tasks.Task<Any?>
