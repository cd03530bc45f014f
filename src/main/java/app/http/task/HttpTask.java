/*
 * Runs one request built by a subclass's buildRequest and reports its life cycle. execute picks a
 * WebSocketTask with the pool when params.async is set, or an HttpRequestTask with the client
 * otherwise. It returns what runner.start() gives and rethrows a TransportException as a
 * TaskException with the same code and message. callback forwards every runner event to the
 * matching on* method, so subclasses may override them. onSend tells the listener onStart;
 * onResponse, onFail and onCancel tell it onFinish.
 */
package app.http.task;

import app.speech.TaskEventListener;
import exception.TaskException;
import okhttp3.b0_2;
import okhttp3.m0_2;
import model.BaseRequest;
import model.BaseResponse;
import net.task.HttpRequestTask;
import net.task.NetworkTask;
import net.task.RequestParams;
import net.task.TaskListener;
import net.task.WebSocketTask;
import parser.ResponseParser;
import transport.TransportException;
import xc.b_2;
import xc.c_2;

import java.util.concurrent.ExecutorService;

public abstract class HttpTask<T1 extends BaseRequest, T2 extends BaseResponse> extends BaseTask<T2> {

    public final b_2 logger2 = c_2.d(HttpTask.class);

    /**
     * Replaced on every execute call, so it holds the runner of the latest request.
     */
    public NetworkTask<T2> runner;
    public ExecutorService executor;
    public b0_2 client;
    public m0_2 pool;
    public final ResponseParser<T2> requestFactory;
    public TaskListener<T2> callback;

    public HttpTask(T1 config,
                    ResponseParser<T2> requestFactory,
                    b0_2 client,
                    m0_2 pool,
                    ExecutorService executor,
                    TaskEventListener<BaseTask> listener) {
        // BaseTask keeps the listener, which the on* methods below call.
        super(listener);
        this.executor = executor;
        this.requestFactory = requestFactory;
        this.client = client;
        this.pool = pool;
        // Calls go through HttpTask.this, so subclass overrides receive the runner's events.
        callback = new TaskListener<T2>() {
            public void onHttpFail(RequestParams params, int code, String e) {
                HttpTask.this.onHttpFail(params, code, e);
            }
            public void onCancel(RequestParams params, boolean manual) {
                HttpTask.this.onCancel(params, manual);
            }
            public void onFail(RequestParams params, TransportException e) {
                HttpTask.this.onFail(params, e);
            }
            public void onResponse(RequestParams params, T2 response) {
                HttpTask.this.onResponse(params, response);
            }
            public void onRetry(RequestParams params, int retry) {
                HttpTask.this.onRetry(params, retry);
            }
            public void onSend(RequestParams params) {
                HttpTask.this.onSend(params);
            }
        };
    }

    /**
     * Logs only; the listener is not notified here, nor in onRetry.
     */
    public void onHttpFail(RequestParams params, int statusCode, String cause) {
        logger2.g("task id = {} is on http fail", id);
    }

    public void onCancel(RequestParams params, boolean manual) {
        logger2.g("task id = {} is on cancel", id);
        logger.g("task id = {} is on cancel", id);
        if (listener != null) {
            listener.onFinish(this);
        }
    }

    public void onFail(RequestParams params, TransportException e) {
        logger2.g("task id = {} is on fail", id);
        TaskException synEx = new TaskException(e.code, e.message);
        logger.g("task id = {} is on fail", id);
        if (listener != null) {
            listener.onFinish(this);
        }
    }

    public void onResponse(RequestParams params, T2 response) {
        logger2.g("task id = {} is on response", id);
        logger.g("task id = {} is on success", id);
        if (listener != null) {
            listener.onFinish(this);
        }
    }

    public void onRetry(RequestParams params, int retry) {
        logger2.g("task id = {} is on retry", id);
    }

    public void onSend(RequestParams prams) {
        logger2.g("task id = {} is on send", id);
        logger.g("task id = {} is on start", id);
        if (listener != null) {
            listener.onStart(this);
        }
    }

    public T2 execute() throws TaskException {
        final RequestParams params = buildRequest();
        // Both runner kinds get the same executor, params and parser.
        if (params.async) {
            runner = new WebSocketTask<T2>(executor, pool, params, requestFactory);
        }
        else {
            runner = new HttpRequestTask<T2>(executor, client, params, requestFactory);
        }
        // Set before start so the runner's onSend and later events reach callback.
        runner.setListener(callback);
        T2 response = null;
        try {
            response = runner.start();
        } catch (TransportException e) {
            throw new TaskException(e.code, e.message);
        }
        return response;
    }

    /**
     * A TaskException thrown here leaves execute before any runner is created.
     */
    public abstract RequestParams buildRequest() throws TaskException;
}
