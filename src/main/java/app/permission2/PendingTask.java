/*
 * Contract for a pending task: request, cancel, submit a selection list, expose its controller.
 */
package app.permission2;

import java.util.List;

import request.TaskController;

public interface PendingTask {
    void cancel();

    TaskController getController();

    void request();

    void submitSelection(List<String> list);
}
