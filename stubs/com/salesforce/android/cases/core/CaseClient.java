/*
 * Stand-in for the case service client library (not served by any registry): only the calls the
 * case list and case feed presenters make, as OkHttp requests to the case service. Its base URL is
 * the system property "cases.url" (e.g. a local stand-in, stubs/cases/CaseServer).
 */
package com.salesforce.android.cases.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import app.async.promise.DefaultPromise;
import app.async.promise.Promise;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls the case service. Each call answers through a promise, on the main thread; a promise
 * cancelled before the answer comes drops it.
 */
public class CaseClient {

    /** A case as the service returns it. */
    public static class CaseRecord {
        private String id;
        private String subject;

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The cases, newest first. */
    public Promise<CaseRecord[]> getCases() {
        return call(new Request.Builder().url(url("/cases")).build(), CaseRecord[].class);
    }

    /** Opens a new case. */
    public Promise<CaseRecord> createCase() {
        return call(new Request.Builder().url(url("/cases")).post(RequestBody.create(JSON, "{}")).build(), CaseRecord.class);
    }

    public Promise<CaseRecord> getCase(String caseId) {
        return call(new Request.Builder().url(url("/cases/" + caseId)).build(), CaseRecord.class);
    }

    /** Adds the customer's message to the case's feed; answers with the case. */
    public Promise<CaseRecord> postMessage(String caseId, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("text", text);
        Request request = new Request.Builder().url(url("/cases/" + caseId + "/messages"))
                .post(RequestBody.create(JSON, message.toString())).build();
        return call(request, CaseRecord.class);
    }

    private static String url(String path) {
        return System.getProperty("cases.url", "https://cases.example") + path;
    }

    private <T> DefaultPromise<T> call(Request request, final Class<T> type) {
        final DefaultPromise<T> promise = DefaultPromise.pending();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(promise, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        fail(promise, new IOException("Case service answered " + response.code() + ": " + body));
                        return;
                    }
                    final T value = gson.fromJson(body, type);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            promise.setResult(value);
                            promise.markComplete();
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
        return promise;
    }

    private void fail(final DefaultPromise<?> promise, final Throwable error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                promise.setError(error);
            }
        });
    }
}
