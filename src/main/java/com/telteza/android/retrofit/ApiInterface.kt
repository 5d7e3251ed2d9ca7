/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. A Retrofit instance turns it
 * into a proxy that builds each request from the method's annotations. Every method except
 * downloadfile returns an RxJava Observable, so the Retrofit instance needs an RxJava call
 * adapter, and the request runs when the caller subscribes. Many operations share the
 * syncData_upgrade path and differ only in the type field and the other fields the caller
 * supplies, so passing the right type value is part of each call's contract. Each method's
 * annotations decide whether its parameters go out as form fields, query strings or multipart
 * parts.
 */
package com.telteza.android.retrofit

import com.telteza.android.activity.message.SearchMessageResponse
import com.telteza.android.activity.notifications.NotificationMarkAsreadResponse
import com.telteza.android.report.GetScoreListResponse
import com.telteza.android.retrofit.itinerarylist.AddItineraryResponse
import com.telteza.android.retrofit.itinerarylist.ItinerarylistResponse
import com.telteza.android.retrofit.menu_detail.GameScheduleMenuListResponse
import com.telteza.android.retrofit.menu_detail.MenuDataResponse
import com.telteza.android.retrofit.responses.AttenDanceResponse
import com.telteza.android.retrofit.responses.CatagoryVideoResponse
import com.telteza.android.retrofit.responses.CheckUpdateResponse
import com.telteza.android.retrofit.responses.LoginResponse
import com.telteza.android.retrofit.responses.MarkAttendanceResponse
import com.telteza.android.retrofit.responses.RegisterResponseNew
import com.telteza.android.retrofit.responses.UploadVideoResponse
import com.telteza.android.retrofit.responses.VideoDetailsResponse
import com.telteza.android.retrofit.responses.VideoListResponse
import com.telteza.android.retrofit.responses.all_data_response.AllDataResponse
import com.telteza.android.retrofit.responses.all_user_list.AllUsersResponse
import com.telteza.android.retrofit.responses.allorganizationList.AllOrganizationListResponse
import com.telteza.android.retrofit.responses.menucount.MenuCountResponse
import com.telteza.android.retrofit.responses.messages.ReplyAllData
import com.telteza.android.retrofit.responses.messages.ReplyDataResponse
import com.telteza.android.retrofit.responses.notification_response.NotificationListResponse
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationTeamListResponse
import com.telteza.android.retrofit.responses.profile.GetProfileResponse
import com.telteza.android.retrofit.responses.profile.GetTeamsDataResponse
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.retrofit.responses.profile.SearchByCodeOrgResponse
import com.telteza.android.retrofit.responses.profile.TeamsListResponse
import com.telteza.android.retrofit.responses.profile.UpdateProfileResponse
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse
import com.telteza.android.retrofit.responses.syncresponse.SubmitItineraryResponse
import com.telteza.android.retrofit.responses.syncresponse.SyncApiResponse
import com.telteza.android.retrofit.responses.video.GetVideoTagsResponse
import com.telteza.android.teams.EmailTeamResponse

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * this class is responsible for all API calls that are used in the application
 */
interface ApiInterface {

    /**
     * Credentials and the device token go in the form body. Retrofit leaves a null argument out of
     * the body instead of sending it empty. Kotlin callers that omit device_type send "android",
     * while Java callers get no default and must pass it.
     */
    @POST("loginpost")
    @FormUrlEncoded
    fun getLoginService(@Field("email") email: String?,
                        @Field("password") password: String?,
                        @Field("device_token") deviceToken: String?,
                        @Field("device_type") device_type: String? = "android")
            : Observable<LoginResponse>


    /**
     * get video category
     */
    @POST("api/video_category")
    @FormUrlEncoded
    fun getVideoCatagory(@Field("uid") uid: String?)
            : Observable<CatagoryVideoResponse>



    /**
     * The sid field is filled from the parameter named vtype, so the argument's position, not its
     * name, decides what is sent as sid.
     */
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun getItineraryDetails(@Field("type") type: String?,
                            @Field("sid") vtype: String?)
            : Observable<SchedulingResponse>


    /**
     * get list of shared videos*/
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun getVideosListShared(@Field("type") type: String?, @Field("vtype") vtype: String?, @Field("uid") strUid: String?)
            : Observable<VideoListResponse>

    /**
     * delete an itinerary*/
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun deleteItinerary(@Field("type") type: String?, @Field("iid") strUid: String?): Observable<AddItineraryResponse>

    /**
     * create a new itinerary */
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun createNewItinerary(@Field("type") type: String?, @Field("uid") strUid: String?, @Field("itineraryname") itineraryName: String?,
                           @Field("itinerarytype") itineraryType: String?)
            : Observable<AddItineraryResponse>

    /**
     * This method sends password and cpassword exactly as given and never compares them. The
     * device_type default works as in getLoginService, for Kotlin callers only.
     */
    @POST("register")
    @FormUrlEncoded
    fun getRegisterService(
        @Field("type") type: String?,
        @Field("firstname") strFname: String?,
        @Field("lastname") strLname: String?,
        @Field("email") strEmail: String?,
        @Field("password") strPassword: String?,
        @Field("cpassword") strCpassword: String?,
        @Field("role") strUserType: String?,
        @Field("gender") strGender: String?,
        @Field("dob") strDob: String?,
        @Field("device_token") deviceToken: String?,
        @Field("device_type") device_type: String? = "android"
    )
            : Observable<RegisterResponseNew>


    /**
     * get all the itineraries list*/
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun itinerarylist(@Field("type") type: String?, @Field("uid") strUid: String?): Observable<ItinerarylistResponse>



    /**
     * Takes no parameters, and the relative path is resolved against the Retrofit base URL.
     */
    @GET("check_version")
    fun checkUpdate(): Observable<CheckUpdateResponse>


    /**
     * get list of attendees under specfic itinerary*/
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun getAttendees(@Field("type") type: String?,
                     @Field("sid") vtype: String?,
                     @Field("uid") uid: String?)
            : Observable<AttenDanceResponse>

    /**
     * get the teams list*/
    @GET("serviceapi")
    fun getTeamList(@QueryMap params: Map<String, String>)
            : Observable<OrganizationTeamListResponse>

    /**
     * Every map entry becomes a form field, so the map must hold type and every itinerary field.
     * Retrofit rejects null keys or values in a field map.
     */
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun saveItineraryApi(@FieldMap params: Map<String, String>)
            : Observable<SubmitItineraryResponse>



    /**
     * mark the attendance list*/
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun markAttendance(@Field("type") type: String?,
                       @Field("sid") sid: String?,
                       @Field("notes") notes: String?,
                       @Field("status") status: String?,
                       @Field("uid") uid: String?)
            : Observable<MarkAttendanceResponse>


    /**
     * The serviceapi GET methods share one path and differ only in the caller's query map and the
     * class the response is parsed into. The map's entries must therefore fit the response class
     * the chosen method expects.
     */
    @GET("serviceapi")
    fun getVideoService(@QueryMap params: Map<String, String>)
            : Observable<VideoListResponse>


    /**
     * Uses the same serviceapi path as getVideoService, and only the query entries and the parsed
     * type differ.
     */
    @GET("serviceapi")
    fun getVideoDetail(@QueryMap params: Map<String, String>)
            : Observable<VideoDetailsResponse>


    /**
     * Uses java.util.HashMap, which is invariant, so Kotlin emits no wildcard and the method needs
     * no JvmSuppressWildcards. The attachment part defaults to null, and a null part is not added
     * to the body.
     */
    @Multipart
    @POST("messagecompose")
    fun composeMessage(@PartMap photo: HashMap<String, RequestBody>,
                       @Part file: MultipartBody.Part? = null)
            : Observable<UpdateProfileResponse>



    /**
     * Has the same naming as getItineraryDetails: sid is filled from the parameter called vtype.
     */
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun getMenuList(@Field("type") type: String?, @Field("sid") vtype: String?)
            : Observable<GameScheduleMenuListResponse>


    /**
     * Profile reads pass api_key and user_id as query strings, and a null value drops that
     * parameter from the URL.
     */
    @GET("api/getprofile")
    fun getUserProfile(@Query("api_key") api_key: String?,
                       @Query("user_id") user_id: String?)
            : Observable<GetProfileResponse>




    /**
     * Posts only uid, to its own menu_count path rather than syncData_upgrade.
     */
    @FormUrlEncoded
    @POST("menu_count")
    fun getMenuCount(@Field("uid") strUid: String?)
            : Observable<MenuCountResponse>





    /**
     * All ten values are form fields, and any null among them is omitted from the body. The server
     * then sees that field as missing rather than empty.
     */
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun setMenuListData(@Field("type") type: String?,
                        @Field("sid") sid: String?,
                        @Field("mid") mid: String?,
                        @Field("uid") uid: String?,
                        @Field("bitem") bitem: String?,
                        @Field("bnote") bnote: String?,
                        @Field("litem") litem: String?,
                        @Field("lnote") lnote: String?,
                        @Field("ditem") ditem: String?,
                        @Field("dnote") dnote: String?)
            : Observable<MenuDataResponse>


    /**
     * Kotlin's Map is covariant in its values, so without JvmSuppressWildcards the value type
     * would compile to a wildcard, which Retrofit refuses as a parameter type. Each key becomes
     * the part's form-data name.
     */
    @Multipart
    @POST("api/videoupload")
    fun uploadFile(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>)
            : Observable<UploadVideoResponse>



    /**
     * Calls the same api/getorgdata path with the same two parameters as getOrganizationData and
     * parses the same response type.
     */
    @GET("api/getorgdata")
    fun sendOrgRequest(@Query("api_key") api_key: String?, @Query("user_id") user_id: String?)
            : Observable<OrganizationResponse>

    /**
     * Adds org_id to the usual api_key and user_id pair.
     */
    @GET("api/findteambyorg")
    fun getTeamsbyOrg(@Query("api_key") api_key: String?, @Query("user_id") user_id: String?, @Query("org_id") org_id : String?)
            : Observable<TeamsListResponse>

    /**
     * Joining is a GET with every argument in the query string, and a null role_id or teamid is
     * left out of the URL.
     */
    @GET("api/joinorg")
    fun joinOrg(@Query("api_key") api_key: String?, @Query("user_id") user_id: String?, @Query("org_id") org_id : String?, @Query("role_id") role_id : String?, @Query("teamid") teamid : String?)
            : Observable<UpdateProfileResponse>



    /**
     * cancelOrgReq and leaveOrg take only the two identity parameters and parse the shared
     * UpdateProfileResponse.
     */
    @GET("api/cancelorg")
    fun cancelOrgReq(@Query("api_key") api_key: String?, @Query("user_id") user_id: String?)
            : Observable<UpdateProfileResponse>

    /**
     * Retrofit URL-encodes searchtext, so spaces and symbols can be passed raw.
     */
    @GET("api/orgsarchbyname")
    fun searchOrgByName(@Query("api_key") api_key: String?, @Query("user_id") user_id: String?, @Query("searchtext") searchtext: String?)
            : Observable<SearchByCodeOrgResponse>


    /**
     * Shares SearchByCodeOrgResponse with searchOrgByName, so both searches parse into the same
     * shape.
     */
    @GET("api/orgsarchbycode")
    fun searchOrgByCode(@Query("api_key") api_key: String?, @Query("user_id") user_id: String?, @Query("invitecode") invitecode: String?)
            : Observable<SearchByCodeOrgResponse>



    @GET("api/leaveorg")
    fun leaveOrg(@Query("api_key") api_key: String?, @Query("user_id") user_id: String?)
            : Observable<UpdateProfileResponse>


    /**
     * emails is a single query value, so several addresses have to be joined into one string.
     * Because it travels in the URL, a long list lengthens the request line.
     */
    @GET("api/inviteorgemail")
    fun inviteOrgEmail(
        @Query("api_key") api_key: String?,
        @Query("user_id") user_id: String?,
        @Query("teamid") teamid: String?,
        @Query("teamname") teamname: String?,
        @Query("invite_code") invite_code: String?,
        @Query("emails") emails: String?
    )
            : Observable<EmailTeamResponse>


    /**
     * Takes the same parameters and returns the same response as inviteOrgEmail, but sends them to
     * the team invite path.
     */
    @GET("api/inviteteamemail")
    fun inviteTeamsEmail(@Query("api_key") api_key: String?,
                         @Query("user_id") user_id: String?,
                         @Query("teamid") teamid: String?,
                         @Query("teamname") teamname: String?,
                         @Query("invite_code") invite_code: String?,
                         @Query("emails") emails: String?)
            : Observable<EmailTeamResponse>

    /**
     * The caller picks the outcome through status_code, and nothing here checks its value.
     */
    @GET("api/submitorgrequest")
    fun submitOrgReq(@Query("api_key") api_key: String?, @Query("user_id") user_id: String?, @Query("request_id") request_id: String?, @Query("status_code") status_code : String?)
            : Observable<UpdateProfileResponse>

    /**
     * All organisation settings travel as query parameters of a GET, and nulls are dropped. Kotlin
     * allows the trailing comma after block_parents.
     */
    @GET("api/createorg")
    fun createOrganization(
        @Query("api_key") api_key: String?, @Query("user_id") user_id: String?,
        @Query("orgname") orgname :String?,@Query("description") description : String?,
        @Query("sleep_sensor") sleep_sensor :String?,@Query("sleep_start") sleep_start :String?,
        @Query("sleep_end") sleep_end :String?,@Query("timezone") timezone :String?,
        @Query("player_evaluation_approval_required_always") player_evaluation_approval_required_always :String?,
        @Query("block_parents") block_parents :String?, ) : Observable<UpdateProfileResponse>


    /**
     * Has the same parameter list as createOrganization and differs only in path, so adding a
     * setting means changing both methods.
     */
    @GET("api/updateorg")
    fun updateOrganization(
        @Query("api_key") api_key: String?, @Query("user_id") user_id: String?,
        @Query("orgname") orgname :String?,@Query("description") description : String?,
        @Query("sleep_sensor") sleep_sensor :String?,@Query("sleep_start") sleep_start :String?,
        @Query("sleep_end") sleep_end :String?,@Query("timezone") timezone :String?,
        @Query("player_evaluation_approval_required_always") player_evaluation_approval_required_always :String?,
        @Query("block_parents") block_parents :String?, ) : Observable<UpdateProfileResponse>


    /**
     * Reads one team's data, selected by teamid.
     */
    @GET("api/getteamdata")
    fun getTeamData(
        @Query("api_key") api_key: String?,
        @Query("user_id") user_id :String?,
        @Query("teamid") teamid :String?) : Observable<GetTeamsDataResponse>

    @GET("api/getorgdata")
    fun getOrganizationData(
        @Query("api_key") api_key: String?,
        @Query("user_id") user_id: String?) : Observable<OrganizationResponse>

    /**
     * Posts api_key and user_id as form fields rather than query strings. As a result, both
     * passwords travel in the request body instead of the URL.
     */
    @FormUrlEncoded
    @POST("api/changepassword")
    fun changePassword(
        @Field("api_key") api_key: String?,
        @Field("user_id") user_id: String?,
        @Field("current_password") current_password: String?,
        @Field("newpassword") newpassword: String?) : Observable<GetProfileResponse>

    /**
     * Needs JvmSuppressWildcards for the same reason as uploadFile. Every value must already be
     * wrapped as a RequestBody and keyed by its part name.
     */
    @Multipart
    @POST("api/updateprofile")
    fun updateProfileData(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Observable<UpdateProfileResponse>



    /**
     * Listing notifications and marking them as read both use the serviceapi path and differ only
     * in the caller's query entries.
     */
    @GET("serviceapi")
    fun getNotificationlist(
        @QueryMap params: Map<String, String>): Observable<NotificationListResponse>

    @GET("serviceapi")
    fun notificationmarkasRead(
        @QueryMap params: Map<String, String>): Observable<NotificationMarkAsreadResponse>

    /**
     * Reads the score list with only the two identity parameters.
     */
    @GET("api/getscorelist")
    fun getScoreList(
        @Query("api_key") api_key: String?,
        @Query("user_id") user_id: String?): Observable<GetScoreListResponse>

    /**
     * Unlike the String sid in getScoreDetails, sid here is a non-null Int, so it is always sent
     * as its decimal text, for example 42 becomes sid=42.
     */
    @GET("api/updatescore")
    fun updateScore(
        @Query("api_key") api_key: String?,
        @Query("user_id") user_id: String?,
        @Query("sid") sid: Int,
        @Query("score_self") score_self: String?,
        @Query("score_opponent") score_opponent: String?,
        @Query("gtype") gtype: String?): Observable<UpdateProfileResponse>

    /**
     * Parses into ReplyDataResponse, the same type that replyData uses.
     */
    @GET("api/getscoredetail")
    fun getScoreDetails(
        @Query("api_key") api_key: String?,
        @Query("user_id") user_id: String?,
        @Query("sid") sid: String?): Observable<ReplyDataResponse>

    /**
     * Search filters are form fields, and a null filter is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/messagesearch")
    fun messageSearch(
        @Field("api_key") api_key: String?,
        @Field("user_id") user_id: String?,
        @Field("subject") subject: String?,
        @Field("searchtext") searchtext: String?,
        @Field("searchtype") searchtype: String?,
        @Field("usertype") usertype: String?): Observable<SearchMessageResponse>

    /**
     * Fetches replies to one message, identified by message_id.
     */
    @GET("api/mgetreply")
    fun replyData(@Query("api_key") api_key: String?,
                  @Query("user_id") user_id: String?,
                  @Query("message_id") message_id: String?): Observable<ReplyDataResponse>


    /**
     * Takes the same three query parameters as replyData but uses a different path and returns a
     * ReplyAllData result.
     */
    @GET("api/mgetreplyall")
    fun replyAllData(@Query("api_key") api_key: String?,
                  @Query("user_id") user_id: String?,
                  @Query("message_id") message_id: String?): Observable<ReplyAllData>

    /**
     * get all video tags*/
    @GET("api/getvideotags")
    fun getVideoTags(@Query("api_key") api_key: String?,
                     @Query("user_id") user_id: String?,
                     @Query("video_id") video_id: String?)
            : Observable<GetVideoTagsResponse>

    /**
     * get all data*/
    @GET("serviceapi")
    fun getAllData(@QueryMap params: Map<String, String>)
            : Observable<AllDataResponse>

    /**
     * get all users list*/
    @POST("api/syncData_upgrade")
    fun getAllUsersList(@QueryMap params: Map<String, String>)
            : Observable<AllUsersResponse>

    /**
     * get all organization list*/
    @GET("serviceapi")
    fun getAllorganizationList(@QueryMap params: Map<String, String>)
            : Observable<AllOrganizationListResponse>


    /**
     * Mixes a query map, which goes in the URL, with form fields in the body. markasread defaults
     * to an empty string for Kotlin callers, and an empty string, unlike null, is still sent as a
     * field.
     */
    @FormUrlEncoded
    @POST("syncData_upgrade")
    fun syncAPi(@QueryMap params: Map<String, String>,
                 @Field("newstatus") type : String?,
                 @Field("schedule") cratedschedule : String?,
                 @Field("cancelScheduled") cancelScheduled : String?,
                 @Field("deleteScheduled") deleteScheduled : String?,
                 @Field("updateschedule") updateschedule : String?,
                @Field("markasread") markasread : String? = ""): Observable<SyncApiResponse>

    /**
     * A multipart variant that posts to the same syncData_upgrade path and parses SyncApiResponse.
     * The file part defaults to null and is skipped when null.
     */
    @Multipart
    @POST("syncData_upgrade")
    fun syncAPiMEssageImage(@PartMap photo: HashMap<String, RequestBody>,
                            @Part file: MultipartBody.Part? = null): Observable<SyncApiResponse>

    /**
     * Download a file as a stream.
     */
    @Streaming
    @GET
    fun downloadfile(@Url url: String): Call<ResponseBody>


    /**
     * Uses the same path, encoding and response type as saveItineraryApi, so only the map's
     * entries make the two requests differ.
     */
    @POST("syncData_upgrade")
    @FormUrlEncoded
    fun updateItineraryApi(@FieldMap params: Map<String, String>): Observable<SubmitItineraryResponse>


}
