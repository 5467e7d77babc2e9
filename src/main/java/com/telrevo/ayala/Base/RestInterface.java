/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Each method turns its
 * arguments into one request, and its return type decides how the result reaches the caller.
 * Methods returning Call run only when the caller executes or enqueues them. Observable methods
 * need an RxJava 2 call adapter on the Retrofit instance and send a new request each time they are
 * subscribed. Every method sends a fixed secret-key header, and most calls that read or change a
 * user's data also take a device-token argument that goes out as a header.
 */
package com.telrevo.ayala.Base;

import com.telrevo.ayala.Activation.Object.ActivationRequest;
import com.telrevo.ayala.Activation.Object.ActivationResponse;
import com.telrevo.ayala.Activation.Object.NominateResponse;
import com.telrevo.ayala.Activation.Object.ResendRequest;
import com.telrevo.ayala.Activation.Object.ResendResponse;
import com.telrevo.ayala.Base.Object.AuthObject;
import com.telrevo.ayala.Base.Object.FavoriteObject;
import com.telrevo.ayala.Base.Object.FavoriteRequest;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordRequest;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordResponse;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.DealsInfo.Object.RedeemResponse;
import com.telrevo.ayala.Dialogs.Model.DynamicSurveyModel;
import com.telrevo.ayala.Dialogs.Model.DynamicSurveyStatus;
import com.telrevo.ayala.EventReservation.ResponseModels.EventDetailResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.EventReservationResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.SaveEventReservationRequest;
import com.telrevo.ayala.EventReservation.ResponseModels.SaveEventReservationResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.SaveQueueResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.UpdateQueueRequest;
import com.telrevo.ayala.EventReservation.ResponseModels.UpdateQueueResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.UpdateReservationRequest;
import com.telrevo.ayala.ForgotPassword.Object.ChangeRequest;
import com.telrevo.ayala.ForgotPassword.Object.ChangeResponse;
import com.telrevo.ayala.Inquiry.Object.InquiryRequest;
import com.telrevo.ayala.Inquiry.Object.InquiryResponse;
import com.telrevo.ayala.Login.Object.LoginObject;
import com.telrevo.ayala.Login.Object.LoginResponse;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.Main.Fragment.Home.Object.FavoritesResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyEventsResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyRedeemResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Object.ChangePassRequest;
import com.telrevo.ayala.Main.Fragment.Profile.Object.ChangePassResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Object.EnableRequest;
import com.telrevo.ayala.Main.Fragment.Profile.Object.EnableResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Object.LogoutResponse;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrResponse;
import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;
import com.telrevo.ayala.Main.Fragment.Search.Object.LocationObject;
import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Object.NotificationResponse;
import com.telrevo.ayala.PointsExchange.Object.Request.LinkAccountRequest;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPResendRequest;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPVerificationRequest;
import com.telrevo.ayala.PointsExchange.Object.Request.UnlinkBuRequest;
import com.telrevo.ayala.PointsExchange.Object.Request.UpdateBuNameRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.CheckEmptyResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.LinkBUAccountResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.OTPResendResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.OTPVerificationResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.UnlinkBuResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.UpdateBuNameResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.Splash.Model.CustomizationsModel;
import com.telrevo.ayala.Splash.Object.CategoriesResponse;
import com.telrevo.ayala.Splash.Object.DealsResponse;
import com.telrevo.ayala.Splash.Object.DeepLinkRequest;
import com.telrevo.ayala.Splash.Object.DeepLinkResponse;
import com.telrevo.ayala.Splash.Object.ListingsResponse;
import com.telrevo.ayala.Splash.Object.MessagesResponse;
import com.telrevo.ayala.Splash.Object.SettingsResponse;
import com.telrevo.ayala.StatusPoints.Object.PointsData;
import com.telrevo.ayala.StatusPoints.Object.PointsGraph;
import com.telrevo.ayala.StatusPoints.Object.Request.RedeemMilestoneReq;
import com.telrevo.ayala.StatusPoints.Object.Response.RedeemMilestoneResp;
import com.telrevo.ayala.Survey.Object.SurveyAnswerResponse;
import com.telrevo.ayala.Survey.Object.SurveyRequest;
import com.telrevo.ayala.Survey.Object.SurveyResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestInterface {

    //Base
    @GET("/1.0/auth")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<AuthObject>> CHECK_AUTH_VALIDITY(
            @Header("device-token") String deviceToken
    );

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * "/1.0/..." paths instead replace that path from the host root. With a base URL whose path is
     * /api/, this request goes to /api/1.0/surveys/dynamic, while the others go to /1.0/.... The
     * same object type is used for the body and for the reply.
     */
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    @POST("1.0/surveys/dynamic")
    Call<DynamicSurveyStatus> POST_SURVEY_STATUS(@Header("device-token") String deviceToken, @Body DynamicSurveyStatus dynamicSurveyStatus);

    /**
     * This is the same relative path as POST_SURVEY_STATUS, and only the verb separates reading
     * the survey from posting its status. A Call can be executed only once, so a retry needs
     * clone().
     */
    @GET("1.0/surveys/dynamic")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Call<DynamicSurveyModel> FETCH_DYNAMIC_SURVEY(@Header("device-token") String deviceToken);

    //Splash
    @GET("/1.0/settings/customizations")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Call<CustomizationsModel> FETCH_CUSTOMIZATION();

    /**
     * Retrofit leaves out a query parameter whose value is null. Passing null here sends
     * /1.0/categories with no lastSyncDate at all. A GET carries no body, so no Content-Type
     * header is declared.
     */
    @GET("/1.0/categories")
    @Headers({"secret-key: YOUR_SECRET_KEY"})
    Observable<Response<CategoriesResponse>> FETCH_CATEGORIES_DATA(
            @Query("lastSyncDate") String lastSyncDate
    );

    /**
     * The lastSyncDate string is sent as given, apart from URL encoding, so it must already be in
     * the format the server parses.
     */
    @GET("/1.0/settings")
    @Headers({"secret-key: YOUR_SECRET_KEY"})
    Observable<Response<SettingsResponse>> FETCH_SETTINGS_DATA(
            @Query("lastSyncDate") String lastSyncDate
    );

    /**
     * Same shape as the categories and settings requests. The sync date is the only filter that
     * can be passed.
     */
    @GET("/1.0/messages")
    @Headers({"secret-key: YOUR_SECRET_KEY"})
    Observable<Response<MessagesResponse>> FETCH_MESSAGES_DATA(
            @Query("lastSyncDate") String lastSyncDate
    );

    /**
     * Like the other sync requests, this one sends no device token, so it can run before anyone is
     * signed in.
     */
    @GET("/1.0/listings")
    @Headers({"secret-key: YOUR_SECRET_KEY"})
    Observable<Response<ListingsResponse>> FETCH_LISTINGS_DATA(
            @Query("lastSyncDate") String lastSyncDate
    );

    /**
     * Query parameters are appended in declaration order. Coverage "x" with sync date "y" gives
     * /1.0/deals?coverage=x&lastSyncDate=y. A null for either one drops that pair.
     */
    @GET("/1.0/deals")
    @Headers({"secret-key: YOUR_SECRET_KEY",  "Content-Type: application/json"})
    Observable<Response<DealsResponse>> FETCH_DEALS_DATA(
            @Query("coverage") String coverage,
            @Query("lastSyncDate") String lastSyncDate
    );

    /**
     * This hits the same /1.0/deals endpoint as FETCH_DEALS_DATA but sends no lastSyncDate. The
     * caller's device token goes in a header rather than the query string.
     */
    @GET("/1.0/deals")
    @Headers({"secret-key: YOUR_SECRET_KEY",  "Content-Type: application/json"})
    Observable<Response<DealsResponse>> FETCH_LOGIN_DEALS_DATA(
            @Query("coverage") String coverage,
            @Header("device-token") String deviceToken
    );

    @GET("/1.0/notifications/{id}")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<NotificationInfoResponse>> FETCH_NOTIFICATIONS_INFO(
            @Header("device-token") String deviceToken,
            @Path("id") int id
    );

    /**
     * List counterpart of FETCH_NOTIFICATIONS_INFO; it takes only the device token and no id.
     */
    @GET("/1.0/notifications")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<NotificationResponse>> FETCH_NOTIFICATIONS(
            @Header("device-token") String deviceToken
    );

    /**
     * Reads the event list for the account behind the device token. The Response wrapper leaves
     * status checks to the subscriber.
     */
    @GET("/1.0/events")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<MyEventsResponse>> FETCH_EVENTS_LIST(
            @Header("device-token") String deviceToken
    );

    /**
     * Same pattern as FETCH_EVENTS_LIST, but for past redemptions.
     */
    @GET("/1.0/redemptions")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<MyRedeemResponse>> FETCH_REDEEMS_LIST(
            @Header("device-token") String deviceToken
    );

    /**
     * Posts the EnableRequest body to /1.0/accounts/credentials. The body is serialized by the
     * converter registered on the Retrofit instance. A rejected check comes back as a Response
     * with its status code, not as an error.
     */
    @POST("/1.0/accounts/credentials")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<EnableResponse>> verifyPassword(
            @Header("device-token") String deviceToken,
            @Body EnableRequest enableRequest
    );

    /**
     * Three methods share /1.0/accounts/password: PATCH here, POST in forgotPassword and PUT in
     * changeNewPassword. Only the verb picks the operation, so changing this annotation would
     * route the call to a different server action. This is the only one of the three that sends a
     * device token.
     */
    @PATCH("/1.0/accounts/password")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<ChangePassResponse>> changePassword(
            @Header("device-token") String deviceToken,
            @Body ChangePassRequest changePassRequest
    );

    /**
     * The body and the device token are both required. The mixed-case path segment is sent exactly
     * as written.
     */
    @POST("/1.0/quest/RedeemMilestone")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<RedeemMilestoneResp>> REDEEM_MILESTONE(
            @Header("device-token") String deviceToken,
            @Body RedeemMilestoneReq redeemMilestoneReq
    );

    /**
     * A boolean query value is written as text, so max=true produces
     * /1.0/quest/PointsData?max=true.
     */
    @GET("/1.0/quest/PointsData")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<PointsData>> POINTS_DATA(
            @Header("device-token") String deviceToken,
            @Query("max") boolean max
    );

    /**
     * Takes no parameters beyond the token, so any filtering of the graph data happens on the
     * server or after the reply.
     */
    @GET("/1.0/quest/PointsGraph")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<PointsGraph>> POINTS_GRAPH(
            @Header("device-token") String deviceToken
    );

    //Point Exchange
    @GET("/1.0/accounts/buaccounts/checkEmpty")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<CheckEmptyResponse>> CHECK_WALLET(
            @Header("device-token") String deviceToken
    );

    /**
     * This list lives under /1.0/buaccounts, while CHECK_WALLET uses
     * /1.0/accounts/buaccounts/checkEmpty. The two prefixes are separate paths.
     */
    @GET("/1.0/buaccounts")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<WalletResponse>> FETCH_LINK_ACCOUNTS_BU(
            @Header("device-token") String deviceToken
    );

    /**
     * Posts the LinkAccountRequest for the token's account. The wrapper keeps failed links on the
     * onNext path, where the status code can be read.
     */
    @POST("/1.0/buaccounts/link")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<LinkBUAccountResponse>> linkBUAccount(
            @Header("device-token") String deviceToken,
            @Body LinkAccountRequest linkAccountRequest
    );

    /**
     * sfId is a String path value that Retrofit URL-encodes. A "/" inside it becomes %2F and stays
     * within one segment. A null sfId makes Retrofit throw IllegalArgumentException when the
     * request is built.
     */
    @PATCH("/1.0/buaccounts/{sfId}/changeName")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<UpdateBuNameResponse>> updateProgramName(
            @Header("device-token") String deviceToken,
            @Path("sfId") String sfId,
            @Body UpdateBuNameRequest updateBuNameRequest
    );

    @HTTP(method = "DELETE", path = "/1.0/buaccounts/unlink", hasBody = true)
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<UnlinkBuResponse> unlinkCard(
            @Header("device-token") String deviceToken,
            @Body UnlinkBuRequest unlinkBuRequest
    );

    //OTP
    @POST("/1.0/buaccounts/otp/resend")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<OTPResendResponse>> otpResend(
            @Header("device-token") String deviceToken,
            @Body OTPResendRequest otpResendRequest
    );

    /**
     * This is the sibling of otpResend under /1.0/buaccounts/otp. Both post a body together with
     * the device token.
     */
    @POST("/1.0/buaccounts/otp/verify")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<OTPVerificationResponse>> otpVerification(
            @Header("device-token") String deviceToken,
            @Body OTPVerificationRequest otpVerificationRequest
    );

    //Deals
    @GET("/1.0/deals/codes/{id}")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<QrResponse>> getDealsID(
            @Path("id") String id
    );

    /**
     * Sends no device token, and the bare DealsInfoResponse type sends HTTP failures to onError.
     * The int id fills the path, so deal 12 requests /1.0/deals/12/stores.
     */
    @GET("/1.0/deals/{id}/stores")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<DealsInfoResponse> getDealsInfo(
            @Path("id") int id
    );

    /**
     * Retrofit maps arguments by their annotations, not their position. The Java argument order
     * (token, body, id) is still the order callers must use. Deal 12 posts the QrRequest to
     * /1.0/deals/12/redemptions.
     */
    @POST("/1.0/deals/{id}/redemptions")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<RedeemResponse>> redeemCode(
            @Header("device-token") String deviceToken,
            @Body QrRequest qrRequest,
            @Path("id") int id
    );

    /**
     * Reads the favorites of the token's account. Writes go through likeDeals on the same path.
     */
    @GET("/1.0/favorites")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<FavoritesResponse>> getFavorites(
            @Header("device-token") String deviceToken
    );

    /**
     * Sends no device token, so the distances depend only on the posted LocationObject. Errors
     * arrive through onError.
     */
    @POST("/1.0/deals/distances")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<DealsDistanceResponse> getDealsDistance(
            @Body LocationObject locationObject
    );

    /**
     * The body comes before the token here, unlike most methods, so callers pass the
     * FavoriteRequest first. This is a POST on the same path that getFavorites reads.
     */
    @POST("/1.0/favorites")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<FavoriteObject>> likeDeals(
            @Body FavoriteRequest favoriteRequest,
            @Header("device-token") String deviceToken
    );

    //Account
    @GET("/1.0/accounts")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<AccountResponse>> getAccountInfo(
            @Header("device-token") String deviceToken
    );

    /**
     * Takes only the credentials body and no device token. A failed login comes back as a Response
     * whose status code the subscriber checks.
     */
    @POST("/1.0/auth/login")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<LoginResponse>> loginURL(
            @Body LoginObject loginObject
    );

    /**
     * Posts the DeepLinkRequest to the activations login path. The bare DeepLinkResponse type
     * sends non-2xx replies to onError.
     */
    @POST("/1.0/activations/login")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<DeepLinkResponse> loginToken(
            @Body DeepLinkRequest deepLinkRequest
    );

    @POST("/1.0/auth/logout")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<LogoutResponse>> logoutURL(
            @Header("device-token") String deviceToken
    );

    /**
     * POST on the shared password path, with no device token, so it works without a signed-in
     * session.
     */
    @POST("/1.0/accounts/password")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<ChangeResponse>> forgotPassword(
            @Body ChangeRequest changeRequest
    );

    /**
     * PUT on the shared password path, also without a token. The bare return type means a rejected
     * change arrives as an HttpException.
     */
    @PUT("/1.0/accounts/password")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<ChangePasswordResponse> changeNewPassword(
            @Body ChangePasswordRequest changePasswordRequest
    );

    //Survey
    @GET("/1.0/activations/surveys")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<SurveyResponse> getSurvey(
            @Header("device-token") String deviceToken
    );

    /**
     * Same path as getSurvey. GET reads the survey and this POST submits the SurveyRequest
     * answers.
     */
    @POST("/1.0/activations/surveys")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<SurveyAnswerResponse> setSurvey(
            @Header("device-token") String deviceToken,
            @Body SurveyRequest surveyRequest
    );

    //Inquiry
    @POST("/1.0/inquiries")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<InquiryResponse>> sendInquiry(
            @Header("device-token") String deviceToken,
            @Body InquiryRequest inquiryRequest
    );

    //Event Reservation
    @GET("/1.0/events/{id}/reservations")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<EventReservationResponse> getEventReservation(
            @Header("device-token") String deviceToken,
            @Path("id") int id
    );

    /**
     * Event 5 requests /1.0/events/5. The Response wrapper keeps non-2xx replies on the onNext
     * path.
     */
    @GET("/1.0/events/{id}")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<EventDetailResponse>> getEventDetails(
            @Header("device-token") String deviceToken,
            @Path("id") int id
    );

    /**
     * POST on the reservations path that getEventReservation reads. The
     * SaveEventReservationRequest body carries the booking details.
     */
    @POST("/1.0/events/{id}/reservations")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<SaveEventReservationResponse> saveEventReservation(
            @Header("device-token") String deviceToken,
            @Path("id") int id,
            @Body SaveEventReservationRequest saveEventReservationRequest
    );

    @DELETE("/1.0/events/{id}/reservations")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<EventReservationResponse> deleteEventReservation(
            @Header("device-token") String deviceToken,
            @Path("id") int id
    );

    /**
     * A POST with no body, like logoutURL, so Retrofit sends an empty body and the event id alone
     * selects the queue.
     */
    @POST("/1.0/events/{id}/queues")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<SaveQueueResponse> saveEventQueue(
            @Header("device-token") String deviceToken,
            @Path("id") int id
    );

    /**
     * A PATCH with an UpdateQueueRequest body on the queue path that saveEventQueue posts to.
     */
    @PATCH("/1.0/events/{id}/queues")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<UpdateQueueResponse>> updateEventQueue(
            @Header("device-token") String deviceToken,
            @Path("id") int id,
            @Body UpdateQueueRequest request
    );

    /**
     * The reservations path takes GET, POST, DELETE and this PATCH. The verb alone selects which
     * action the server performs.
     */
    @PATCH("/1.0/events/{id}/reservations")
    @Headers({"secret-key: YOUR_SECRET_KEY", "Content-Type: application/json"})
    Observable<Response<UpdateReservationRequest>> updateEventReservation(
            @Header("device-token") String deviceToken,
            @Path("id") int id,
            @Body UpdateReservationRequest request
    );

    //Activation
    @GET("/1.0/activations")
    @Headers({"secret-key: YOUR_SECRET_KEY"})
    Observable<Response<ActivationResponse>> checkAccountValidity(
            @Query("countryCode") String countryCode,
            @Query("mobile") String mobile,
            @Query("birthdate") String birthdate
    );

    /**
     * No Content-Type header is declared. The request's content type comes from the converter that
     * serializes the ActivationRequest body.
     */
    @POST("/1.0/activations")
    @Headers({"secret-key: YOUR_SECRET_KEY"})
    Observable<Response<NominateResponse>> activateAccount(
            @Body ActivationRequest activationRequest
    );

    /**
     * Posts the ResendRequest to the activation emails path without a device token. The Response
     * wrapper exposes the status code of the resend.
     */
    @POST("/1.0/activations/emails")
    @Headers({"secret-key: YOUR_SECRET_KEY"})
    Observable<Response<ResendResponse>> resendVerification(
            @Body ResendRequest resendRequest
    );

}
