/*
 * Base for tasks: keeps the listener that subclasses notify and an int id taken from a random
 * UUID's hash, which log lines print.
 */
package app.http.task;

import app.speech.TaskEventListener;
import xc.b_2;
import xc.c_2;

import java.util.UUID;

public abstract class BaseTask<T> {

    public final b_2 logger = c_2.d(BaseTask.class);

    public TaskEventListener listener;
    public int id;

    public BaseTask(TaskEventListener<BaseTask> listener) {
        this.listener = listener;
        id = UUID.randomUUID().hashCode();
    }

}
