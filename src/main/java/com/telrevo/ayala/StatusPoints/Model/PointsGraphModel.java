/*
 * Requests points graph data for a token from the REST service and reports the outcome to an
 * IPointsGraphView. The request runs on an I/O thread; onNext only stores the response in a field,
 * and onComplete, delivered on the main thread, checks its status code to call the view's success
 * or failure method. For non-200 responses the message is taken from the JSON error body.
 * onComplete logs the resulting message under the POINTSGRAPH_MODEL tag.
 */
package com.telrevo.ayala.StatusPoints.Model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.StatusPoints.Object.PointsGraph;
import com.telrevo.ayala.StatusPoints.View.IPointsGraphView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class PointsGraphModel {
    private static final String TAG = "POINTSGRAPH_MODEL";

    private CompositeDisposable disposables = new CompositeDisposable();

    private Context context;
    private RestInterface restInterface;
    /**
     * Set by onNext and read by onComplete of the same subscription; a newer request overwrites
     * it.
     */
    private Response<PointsGraph> response;

    public PointsGraphModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    public void fetchPointsGraph(final IPointsGraphView pointsDataView, final String token) {
        DisposableObserver<Response<PointsGraph>> observer = new DisposableObserver<Response<PointsGraph>>() {
            @Override
            public void onNext(Response<PointsGraph> respApiResp) {
                response = respApiResp;
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures never reach onComplete, so they are reported here with the
                // throwable's message.
                pointsDataView.onPointsGraphFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Stays empty when reading the error body throws an IOException, so the log line
                // then ends after the colon.
                String message = "";
                // Success only when response.raw().code() is 200; in that case the message is read from
                // the body just for the log.
                if (response.raw().code() == 200) {
                    message = response.body().getMessage();
                    pointsDataView.onPointsGraphSuccess(response.body());
                } else {
                    // An IOException is printed and reported to the view.
                    try {
                        message = responseGetPointsDataFailed(response);
                        pointsDataView.onPointsGraphFailed(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                        pointsDataView.onPointsGraphFailed(e.getMessage());
                    }
                }
                // Logged on both branches, with a 200 body's message or the failure text.
                Log.d(TAG, "pointsGraph onComplete code: " + message);
            }
        };
        restInterface.POINTS_GRAPH(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Tracked so all pending graph requests can be disposed together.
        disposables.add(observer);
    }

    /**
     * Parses errorBody().string() as an ErrorResponse and returns its message field, or the HTTP
     * status message when the body is empty or not JSON.
     */
    String responseGetPointsDataFailed(Response<PointsGraph> pointsDataApiResp) throws IOException{
        ErrorResponse errorResponse;
        try {
            errorResponse = new Gson().fromJson(pointsDataApiResp.errorBody().string(), ErrorResponse.class);
        } catch (JsonParseException e) {
            // JsonSyntaxException is a JsonParseException, so malformed JSON takes the same
            // fallback as an empty body, which Gson parses to null.
            errorResponse = null;
        }
        // A JSON body that parses but has no message field yields null here, not the status
        // message.
        return errorResponse != null ? errorResponse.getMessage() : pointsDataApiResp.message();
    }

    /**
     * Gson target for the error body; only a top-level message field is read.
     */
    class ErrorResponse {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
