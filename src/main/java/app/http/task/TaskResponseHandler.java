/*
 * ResponseHandler that keeps a final reference to the VoiceUploader it was built with.
 */
package app.http.task;

import response.ResponseHandler;

public class TaskResponseHandler implements ResponseHandler {

    public final VoiceUploader task;

    public TaskResponseHandler(VoiceUploader task) {
        this.task = task;
    }
}
