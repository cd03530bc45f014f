// Stand-in for Tencent Cloud's speech recognition service (asr.cloud.tencent.com, which can't be
// had here): an okhttp3 WebSocket.Factory that connects nowhere and answers the recognizer's
// websocket protocol locally: a handshake message on open, then, when the client sends its end
// message, one sentence result carrying `result` and a final message.
package asr;

import org.json.JSONObject;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class LocalAsrSocketFactory implements WebSocket.Factory {
    /** Text the local recognizer returns; tests set it. */
    public static volatile String result = "";
    /** The last connect request, so tests can read the signed URL. */
    public static volatile Request lastRequest;

    @Override
    public WebSocket newWebSocket(Request request, WebSocketListener listener) {
        lastRequest = request;
        LocalSocket socket = new LocalSocket(request, listener);
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(101).message("Switching Protocols").build();
        listener.onOpen(socket, response);
        listener.onMessage(socket, "{\"code\":0,\"message\":\"success\",\"final\":0}");
        return socket;
    }

    public static class LocalSocket implements WebSocket {
        private final Request request;
        private final WebSocketListener listener;
        private boolean closed;
        public long audioBytes;

        LocalSocket(Request request, WebSocketListener listener) {
            this.request = request;
            this.listener = listener;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public long queueSize() {
            return 0;
        }

        @Override
        public synchronized boolean send(String text) {
            if (closed) {
                return false;
            }
            if (text.contains("\"end\"")) {
                listener.onMessage(this, "{\"code\":0,\"message\":\"success\",\"final\":0,\"result\":{"
                        + "\"slice_type\":2,\"index\":0,\"voice_text_str\":" + JSONObject.quote(result) + "}}");
                listener.onMessage(this, "{\"code\":0,\"message\":\"success\",\"final\":1}");
                close(1000, "recognize finished");
            }
            return true;
        }

        @Override
        public synchronized boolean send(ByteString bytes) {
            if (closed) {
                return false;
            }
            audioBytes += bytes.size();
            return true;
        }

        @Override
        public synchronized boolean close(int code, String reason) {
            if (closed) {
                return false;
            }
            closed = true;
            listener.onClosed(this, code, reason);
            return true;
        }

        @Override
        public void cancel() {
            close(1001, "canceled");
        }
    }
}
