/*
 * FailureHandler that keeps a final reference to the VoiceUploader it was built with.
 */
package app.http.task;

import failure.FailureHandler;

public class TaskFailureHandler implements FailureHandler {

    public final VoiceUploader task;

    public TaskFailureHandler(VoiceUploader task) {
        this.task = task;
    }
}
