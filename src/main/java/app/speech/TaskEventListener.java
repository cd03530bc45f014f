/*
 * Callback contract for the start, finish, progress and error events of a BaseTask subtype.
 */
package app.speech;

import app.http.task.BaseTask;

public interface TaskEventListener<T extends BaseTask> {
    void onStart(T task);
    void onFinish(T task);
    void onProgress(T task);
    void onError(T task);
}
