/*
 * Removes the task of a completed or failed VoiceSession from the client's listener list, matching
 * by task id and logging each removal.
 */
package app.speech;

import listener.TaskCallback;

import voice.VoiceSession;

public class TaskRemovalListener implements TaskCallback {
    public final RecognitionClient recognitionClient;

    public TaskRemovalListener(RecognitionClient recognitionClient2) {
        this.recognitionClient = recognitionClient2;
    }

    public void onTaskComplete(VoiceSession httpSliceTask) {
        RecognitionClient.log.info("remove a task = " + httpSliceTask.taskId);
        removeTask(httpSliceTask.taskId);
    }

    public void onTaskFailed(VoiceSession httpSliceTask) {
        RecognitionClient.log.info("remove a task = " + httpSliceTask.taskId);
        removeTask(httpSliceTask.taskId);
    }

    /**
     * Holds the list's lock across both lookup and removal, so other code that synchronizes on the
     * list cannot interleave. An unknown id passes null to remove, which removes nothing unless
     * the list holds a null.
     */
    public final void removeTask(int taskId) {
        synchronized (this.recognitionClient.listeners) {
            this.recognitionClient.listeners.remove(this.recognitionClient.findListener(taskId));
        }
    }
}
