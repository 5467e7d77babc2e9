package com.telrevo.ayala.ForgotPassword.Model;

import android.app.Activity;
import android.content.Context;

import c.b.c.f_2;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ForgotPassword.Object.ChangeRequest;
import com.telrevo.ayala.ForgotPassword.Object.ChangeResponse;
import com.telrevo.ayala.ForgotPassword.View.IChangePassView;

import f.b.s.a_2;
import f.b.y.b_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import m.l_2;

/**
 * Runs the forgot-password request and a connectivity probe, and reports each outcome to the view.
 */
public class ChangePassModel {

    private RestInterface restInterface;
    private Context context;
    private a_2 disposables = new a_2();
    private l_2<ChangeResponse> changeResponse;


    /**
     * The presenter uses this constructor only for the connectivity check, so restInterface stays
     * null here.
     */
    public ChangePassModel()
    {

    }

    public ChangePassModel(Context context, RestInterface restInterface)
    {
        this.context= context;
        this.restInterface= restInterface;
    }

    public void forgotPassword(ChangeRequest changeRequest, final IChangePassView iChangePassView)
    {
        // onNext keeps the latest value and onComplete reports it, so the outcome is decided only
        // when the stream finishes.
        f.b.w.a_2<l_2<ChangeResponse>> observer = new f.b.w.a_2<l_2<ChangeResponse>>()
                {
                    @Override
                    public void onComplete() {
                        Utils.logger("loginUser - On Complete");
                        // Only a value of 200 goes to success. Anything else is parsed as an error
                        // message.
                        if (changeResponse.f().G()==200)
                        {
                            String resCode= changeResponse.e();
                            iChangePassView.sendEmailSuccessful(changeResponse.a());
                            Utils.logger("loginUser - Response Code :"+ resCode);

                        }else
                        {
                            try
                            {
                                String httpErrorStr = responseFailed(changeResponse);
                                iChangePassView.sendEmailFailed(httpErrorStr);
                                Utils.logger("loginUser - Response Code :"+httpErrorStr);
                            }
                            catch (IOException e)
                            {
                                Utils.logger("loginUser - Error Stacktrace");
                                // If reading the error fails, the view gets the exception message,
                                // which may be null.
                                iChangePassView.sendEmailFailed(e.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.logger("loginUser - On Error");
                        // getMessage is null for exceptions created without a message, and the
                        // view receives it as is.
                        iChangePassView.sendEmailFailed(e.getMessage());

                    }

                    @Override
                    public void onNext(l_2<ChangeResponse> ChangeResponse) {
                        Utils.logger("loginUser - On Next");
                        changeResponse= ChangeResponse;

                    }
                };
        restInterface.forgotPassword(changeRequest)
                .b(b_2.a())
                .a(f.b.r.b.a_2.a())
                .c(observer);
        disposables.c((f.b.s.b_2) observer);

    }
    public void getInternetStatus(final Activity activity, final IChangePassView iChangePassView) {
        // Network calls on the Android main thread throw, so the probe runs on its own thread. The
        // view callback therefore arrives off the UI thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    URL url = new URL("https://connectivity-check.example");
                    HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                    urlc.setRequestMethod("GET");
                    urlc.connect();
                    // Reached as soon as connect succeeds. No response code or body is checked.
                    iChangePassView.noConnectionAvailable(true);

                } catch (UnknownHostException uhe)
                {
                    iChangePassView.noConnectionAvailable(false);
                }
                catch (Exception ex) {
                    // Any failure, not just an unknown host, reports no connection.
                    iChangePassView.noConnectionAvailable(false);

                }
            }

        }).start();
    }
    /**
     * Returns the message field parsed from the string read off the response. IOException is left
     * to the caller, which reports it to the view.
     */
    String responseFailed(l_2<ChangeResponse> changeResponse) throws IOException
    {
        String errorStr= changeResponse.c().O();
        ErrorResponse errorResponse= new f_2().a(errorStr, ErrorResponse.class);
        return errorResponse.getMessage();
    }
    class ErrorResponse
    {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }
}
