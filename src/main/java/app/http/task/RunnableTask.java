/*
 * Task base that also implements Runnable and passes the listener up.
 */
package app.http.task;

import app.speech.TaskEventListener;

public abstract class RunnableTask extends BaseTask implements Runnable {
    public RunnableTask(TaskEventListener<BaseTask> listener) {
        super(listener);
    }
}
