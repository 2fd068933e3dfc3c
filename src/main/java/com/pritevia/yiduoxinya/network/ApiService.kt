/*
 * Declares the app's server endpoints as a Retrofit contract. Each suspend method maps to one POST
 * path, resolved against whichever base URL the Retrofit instance is built with, and sends its
 * arguments as form fields or multipart parts. The reply is decoded into ApiResponse wrapping the
 * declared payload type. Callers invoke the methods from coroutines: Retrofit builds the request,
 * suspends until the reply arrives, and either returns the decoded body or throws on a transport
 * failure or a non-2xx status. No state is held here, and several paths are declared more than
 * once with different payload types or fields, so the method a caller picks decides what is sent
 * and how the same reply is parsed.
 */
package com.pritevia.yiduoxinya.network

import com.pritevia.yiduoxinya.core.network.ApiResponse
import com.pritevia.yiduoxinya.data.AboutPriteviaData
import com.pritevia.yiduoxinya.data.AccountRecordData
import com.pritevia.yiduoxinya.data.AgreementData
import com.pritevia.yiduoxinya.data.AlipayData
import com.pritevia.yiduoxinya.data.AreaData
import com.pritevia.yiduoxinya.data.ArticleDetailsData
import com.pritevia.yiduoxinya.data.BalanceData
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.BindAccentConfirmInformationData
import com.pritevia.yiduoxinya.data.CourseDetailsData
import com.pritevia.yiduoxinya.data.CurriculumChapterData
import com.pritevia.yiduoxinya.data.CurriculumEvaluateListData
import com.pritevia.yiduoxinya.data.CurriculumOrArticleMsgData
import com.pritevia.yiduoxinya.data.FragmentChildPageTabData
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.data.MsgDetailsData
import com.pritevia.yiduoxinya.data.MsgHomeData
import com.pritevia.yiduoxinya.data.ParentSeletorData
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.data.PctEvaluateListData
import com.pritevia.yiduoxinya.data.PctInfoData
import com.pritevia.yiduoxinya.data.PopupWindowData
import com.pritevia.yiduoxinya.data.ProductTypeData
import com.pritevia.yiduoxinya.data.PutshelData
import com.pritevia.yiduoxinya.data.ServiceMsgData
import com.pritevia.yiduoxinya.data.ShareInviteFriendUrl
import com.pritevia.yiduoxinya.data.SystemMsgData
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.data.UploadImgResult
import com.pritevia.yiduoxinya.data.WithdrawalInstructionsData
import com.pritevia.yiduoxinya.data.dao.sheet.SearchHistoryBean
import com.pritevia.yiduoxinya.data.pct.CurriculumRecordData
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.data.pct.OrderListData
import com.pritevia.yiduoxinya.data.pct.PctConSultantData
import com.pritevia.yiduoxinya.data.pct.PctHomePageData
import com.pritevia.yiduoxinya.data.pct.PctOrderDetailsData
import com.pritevia.yiduoxinya.data.pct.PctServiceConfigData
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.data.pct.PctTotalScore
import com.pritevia.yiduoxinya.data.user.AddressListData
import com.pritevia.yiduoxinya.data.user.AgencyInforData
import com.pritevia.yiduoxinya.data.user.AnnouncementData
import com.pritevia.yiduoxinya.data.user.BindAgencyData
import com.pritevia.yiduoxinya.data.user.ConsultantAgreeData
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.data.user.CourseOrderDetailsData
import com.pritevia.yiduoxinya.data.user.EnvalusBindAccentData
import com.pritevia.yiduoxinya.data.user.EnvalusReportData
import com.pritevia.yiduoxinya.data.user.EvaluateDetailsData
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.data.user.FriendsListData
import com.pritevia.yiduoxinya.data.user.IntegralHomeData
import com.pritevia.yiduoxinya.data.user.PointsOrderDetalisData
import com.pritevia.yiduoxinya.data.user.PointsOrderProductData
import com.pritevia.yiduoxinya.data.user.PointsProductData
import com.pritevia.yiduoxinya.data.user.PointsProductInfoData
import com.pritevia.yiduoxinya.data.user.PointsRecordData
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.data.user.TaskIntegralData
import com.pritevia.yiduoxinya.data.user.TestQuestionDetailsData
import com.pritevia.yiduoxinya.data.user.TestQuestionOrderDetailsData
import com.pritevia.yiduoxinya.data.user.TestQuestionRecordData
import com.pritevia.yiduoxinya.data.user.TestQuestionsData
import com.pritevia.yiduoxinya.data.user.UserCourseListData
import com.pritevia.yiduoxinya.data.user.UserFollowListData
import com.pritevia.yiduoxinya.data.user.UserHomePageDataResult
import com.pritevia.yiduoxinya.data.user.UserInforData
import com.pritevia.yiduoxinya.data.user.UserOrderDetailsData
import com.pritevia.yiduoxinya.data.user.VipInfoData

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Without this annotation, Kotlin compiles parameter types such as Map<String, Any> to wildcard
 * forms like Map<String, ? extends Object> in bytecode. Retrofit rejects wildcard parameter types
 * when it builds a method, so removing the annotation would make every FieldMap call fail at first
 * use.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * Compile-time constants, so they can be passed to a Retrofit builder or used in annotations.
     * Retrofit requires a base URL to end in a slash, and the relative paths below have no leading
     * slash, so they are appended after any path of the chosen base.
     */
    companion object {
        const val USER_APP_URL_SERVER = "https://toc.api.app.example/"
        const val PCT_APP_URL_SERVER = "https://tob.api.app.example/"
        const val FILE_URL = "https://img-open.cloud.app.example/"
    }

    /**
     * The caller builds the field map. The type admits null values, but Retrofit throws
     * IllegalArgumentException for a null key or value in a FieldMap, so null entries must be
     * removed before the call.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(@FieldMap map: Map<String, Any?>): ApiResponse<LoginData>

    @FormUrlEncoded
    @POST("bindphone")
    suspend fun bindPhone(@FieldMap map: Map<String, Any?>): ApiResponse<LoginData>

    /**
     * Map values are non-null here; each value is sent as its toString() text under its key.
     */
    @FormUrlEncoded
    @POST("sms")
    suspend fun sms(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("wxlogin")
    suspend fun wxlogin(@FieldMap map: Map<String, Any?>): ApiResponse<LoginData>

    /**
     * Sends only the type field, which is "Android" unless the caller passes another value. It
     * carries no credential field of its own.
     */
    @FormUrlEncoded
    @POST("autologin")
    suspend fun autoLogin(@Field("type") type: String = "Android"): ApiResponse<LoginData>

    /**
     * String-only values, so every entry is sent exactly as given, with no conversion.
     */
    @FormUrlEncoded
    @POST("savepass")
    suspend fun modifyPwd(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user/proposal")
    suspend fun userFeedBack(@Field("content") content: String):ApiResponse<Any>

    @FormUrlEncoded
    @POST("user/edit")
    suspend fun userEditInfor(@FieldMap map: Map<String, Any?>):ApiResponse<Any>

    /**
     * Uses the same path as userEditInfor, but has no FormUrlEncoded and no parameters, so
     * Retrofit sends an empty request body. The reply is decoded as UserInforData, whereas the
     * edit call discards its payload as Any.
     */
    @POST("user/edit")
    suspend fun userInfor(): ApiResponse<UserInforData>

    /**
     * Int fields are sent as decimal text; for example, page 3 with status "1" posts
     * page=3&status=1.
     */
    @FormUrlEncoded
    @POST("user/currlist")
    suspend fun userCurrlist(
        @Field("page") page: Int,
        @Field("status") status: String
    ): ApiResponse<List<UserCourseListData>>

    @FormUrlEncoded
    @POST("order/list")
    suspend fun orderList(
        @Field("page") page: Int,
        @Field("status") status: String
    ): ApiResponse<List<OrderListData>>
    /**
     * Shares its oid/reason field shape with the two cancel calls below; only the path decides
     * which route the server runs.
     */
    @FormUrlEncoded
    @POST("order/cancel")
    suspend fun cancelOrder(
        @Field("oid") oid: Int,
        @Field("reason") reason: String
    ): ApiResponse<Any>

    /**
     * Field names and values come entirely from the caller's map; the response payload is not
     * typed.
     */
    @FormUrlEncoded
    @POST("order/reply")
    suspend fun commentServiceMsg(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("order/evaluate")
    suspend fun evaluate(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("order/canceleva")
    suspend fun cancelTextQuestionOrder(
        @Field("oid") oid: Int,
        @Field("reason") reason: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("order/cancelcur")
    suspend fun cancelcur(
        @Field("oid") oid: Int,
        @Field("reason") reason: String
    ): ApiResponse<Any>
    /**
     * The oid is sent as decimal text, and the reply is parsed as the test-question order shape.
     */
    @FormUrlEncoded
    @POST("order/evainfo")
    suspend fun testQuestionOrderDetails(@Field("oid") oid: Int): ApiResponse<TestQuestionOrderDetailsData>

    /**
     * Same path as pctOrderInfor below. Both send the same oid field, and only the declared return
     * type decides which data class the reply is decoded into.
     */
    @FormUrlEncoded
    @POST("order/info")
    suspend fun userOrderInfor(@Field("oid") oid: Int): ApiResponse<UserOrderDetailsData>

    @FormUrlEncoded
    @POST("order/info")
    suspend fun pctOrderInfor(@Field("oid") oid: Int): ApiResponse<PctOrderDetailsData>
    @FormUrlEncoded
    @POST("order/currinfo")
    suspend fun courseOrderDetails(@Field("oid") oid: Int): ApiResponse<CourseOrderDetailsData>

    /**
     * The ceid is sent as a String, unlike the Int oid used by the order calls above.
     */
    @FormUrlEncoded
    @POST("order/oevaluate")
    suspend fun userSeeEvaluateDetails(@Field("ceid") ceid: String): ApiResponse<EvaluateDetailsData>

    /**
     * Annotation order has no effect in Retrofit; FormUrlEncoded is still required because the
     * method uses Field.
     */
    @POST("authen/class")
    @FormUrlEncoded
    suspend fun classData(@Field("id") id: Int): ApiResponse<List<ParentSeletorData>>

    @POST("authen/gradet")
    @FormUrlEncoded
    suspend fun gradetData(@Field("id") id: Int): ApiResponse<List<ParentSeletorData>>

    @POST("authen/school")
    @FormUrlEncoded
    suspend fun schoolData(@Field("id") id: Int): ApiResponse<List<ParentSeletorData>>

    @POST("authen/authentication")
    @FormUrlEncoded
    suspend fun authentication(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * The id goes out under the field name type_id, not under the Kotlin parameter name.
     */
    @POST("banner")
    @FormUrlEncoded
    suspend fun banner(@Field("type_id") typeId: String): ApiResponse<List<BannerData>>

    @POST("article/type")
    suspend fun articleType(): ApiResponse<List<FragmentChildPageTabData>>

    @POST("article/info")
    @FormUrlEncoded
    suspend fun articleDetails(@Field("artid") artid: Int): ApiResponse<ArticleDetailsData>

    @POST("article/list")
    @FormUrlEncoded
    suspend fun articleList(@FieldMap map: Map<String, Any>): ApiResponse<List<NewsDynamicListData>>

    @POST("article/comment")
    @FormUrlEncoded
    suspend fun commentArticle(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    @POST("homepage")
    suspend fun homePage(): ApiResponse<UserHomePageDataResult>

    @POST("curriculum/type")
    suspend fun curricumType(): ApiResponse<List<FragmentChildPageTabData>>

    @POST("curriculum/list")
    @FormUrlEncoded
    suspend fun curricumList(@FieldMap map: Map<String, Any>): ApiResponse<List<PsychologyCourseData>>

    /**
     * The value type is nullable, so the same FieldMap rule applies: strip null entries before
     * calling.
     */
    @POST("curriculum/index")
    @FormUrlEncoded
    suspend fun curriculumRecord(@FieldMap map: Map<String, Any?>): ApiResponse<List<CurriculumRecordData>>

    /**
     * When num is omitted, Kotlin fills in 10 before Retrofit sees the call. For example, curid 7
     * and page 2 post curid=7&page=2&num=10.
     */
    @POST("curriculum/evaluate")
    @FormUrlEncoded
    suspend fun curriculumEvaluate(@Field("curid") curid: Int, @Field("page") page: Int, @Field("num") num: Int = 10): ApiResponse<List<CurriculumEvaluateListData>>

    @POST("curriculum/info")
    @FormUrlEncoded
    suspend fun curriculumInfo(@Field("curid") curid: Int): ApiResponse<CourseDetailsData>

    @POST("curriculum/chapter")
    @FormUrlEncoded
    suspend fun curriculumChapter(@Field("curid") curid: Int): ApiResponse<List<CurriculumChapterData>>

    @POST("curriculum/review")
    @FormUrlEncoded
    suspend fun evaluateCurriculum(@Field("curid") curid: Int, @Field("content") content: String): ApiResponse<Any>

    @POST("tag/index")
    suspend fun allTag(): ApiResponse<List<Tag>>

    @POST("consultant/education")
    suspend fun education(): ApiResponse<List<Tag>>

    @POST("pay/pay")
    @FormUrlEncoded
    suspend fun pay(@FieldMap map: Map<String, Any>): ApiResponse<PayData>

    /**
     * The code goes out as the survey_code field; testQuestionDetails sends the same field to a
     * different path.
     */
    @FormUrlEncoded
    @POST("envalus/preview")
    suspend fun testQuestionsList(@Field("survey_code") surveyCode: String): ApiResponse<List<TestQuestionsData>>

    @FormUrlEncoded
    @POST("envalus/rlist")
    suspend fun testQuestionReprotList(@Field("page") page: Int): ApiResponse<List<TestQuestionRecordData>>

    @POST("envalus/type")
    suspend fun evaluationType(): ApiResponse<List<FragmentChildPageTabData>>

    /**
     * Both Int fields are required and sent as decimal text.
     */
    @FormUrlEncoded
    @POST("envalus/h5preview")
    suspend fun mechanismTestQuestionsList(
        @Field(
            "sadid"
        ) sadid: Int,
        @Field("departuid") departuid: Int,
    ): ApiResponse<List<TestQuestionsData>>
    /**
     * The reply is decoded as BindAccentConfirmInformationData; its fields come from the caller's
     * map.
     */
    @FormUrlEncoded
    @POST("envalus/userinfo")
    suspend fun getBindAccentConfirmInformation(@FieldMap map: Map<String, Any>): ApiResponse<BindAccentConfirmInformationData>

    /**
     * Has no parameters, so the POST goes out with an empty body.
     */
    @POST("envalus/accent")
    suspend fun getEnvalusBindAccent(): ApiResponse<List<EnvalusBindAccentData>>

    @FormUrlEncoded
    @POST("envalus/getagency")
    suspend fun getAgency(@Field("code") code: String): ApiResponse<AgencyInforData>

    @FormUrlEncoded
    @POST("envalus/evainfo")
    suspend fun testQuestionDetails(@Field("survey_code") surveyCode: String): ApiResponse<TestQuestionDetailsData>

    @FormUrlEncoded
    @POST("envalus/lists")
    suspend fun evaluationList(@FieldMap map: Map<String, Any>): ApiResponse<List<EvaluationListData>>

    /**
     * Follow and delfollow take the same cid string and differ only by path.
     */
    @FormUrlEncoded
    @POST("user/follow")
    suspend fun follow(
        @Field("cid") cid: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user/delfollow")
    suspend fun delfollow(
        @Field("cid") cid: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user/list")
    suspend fun followList(
        @Field("page") page: Int
    ): ApiResponse<List<UserFollowListData>>

    @FormUrlEncoded
    @POST("share/index")
    suspend fun friendsList(
        @Field("page") page: Int
    ): ApiResponse<List<FriendsListData>>

    /**
     * Has no parameters; the empty parentheses send an empty body.
     */
    @POST("share/url")
    suspend fun shareInviteFriendUrl(
    ): ApiResponse<ShareInviteFriendUrl>

    @FormUrlEncoded
    @POST("integral/saveaddress")
    suspend fun saveAddress(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    @POST("integral/addresslist")
    suspend fun userAddressList(): ApiResponse<List<AddressListData>>

    @POST("integral/producttype")
    suspend fun productTypeData(): ApiResponse<List<ProductTypeData>>

    /**
     * Sends both the page and the type field on every call; there is no default for either.
     */
    @FormUrlEncoded
    @POST("integral/product")
    suspend fun pointsProductList(@Field("page") page: Int, @Field("type") type: Int): ApiResponse<List<PointsProductData>>

    @FormUrlEncoded
    @POST("integral/productinfo")
    suspend fun pointsProductInfo(@Field("id") id: Int): ApiResponse<PointsProductInfoData>

    /**
     * Same path as getVideoTaskIntegral. Both send id, but this one adds aid and the other adds
     * cid, so the extra field name is what tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("integral/gettaskintegral")
    suspend fun getNewsTaskIntegral(@Field("id") id: Int, @Field("aid") aid: Int): ApiResponse<TaskIntegralData>

    @FormUrlEncoded
    @POST("integral/gettaskintegral")
    suspend fun getVideoTaskIntegral(@Field("id") id: Int, @Field("cid") cid: Int): ApiResponse<TaskIntegralData>

    @POST("integral")
    suspend fun integral(): ApiResponse<IntegralHomeData>

    @FormUrlEncoded
    @POST("integral/integrallog")
    suspend fun pointsRecord(@Field("page") page: Int): ApiResponse<List<PointsRecordData>>

    @FormUrlEncoded
    @POST("order/intorderlist")
    suspend fun pointsOrderProductList(@Field("page") page: Int, @Field("status") status: Int): ApiResponse<List<PointsOrderProductData>>

    @FormUrlEncoded
    @POST("order/intorderinfo")
    suspend fun pointsOrderDetalis(@Field("id") id: Int): ApiResponse<PointsOrderDetalisData>

    @POST("integral/sign")
    suspend fun sign(): ApiResponse<Any>

    @POST("cash/balance")
    suspend fun balance(): ApiResponse<BalanceData>

    @POST("seach/heat")
    suspend fun hotSearch(): ApiResponse<List<SearchHistoryBean>>

    @POST("consultant/apply")
    @FormUrlEncoded
    suspend fun consultantApply(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * The part is passed without a name in Part, which Retrofit allows only for
     * MultipartBody.Part; the part itself carries its form name and file name.
     */
    @Multipart
    @POST("upload/img")
    suspend fun uploadImg(@Part file: MultipartBody.Part): ApiResponse<UploadImgResult>

    /**
     * Each list element becomes one part, in list order. The reply payload is a
     * java.util.ArrayList, which is the same class as Kotlin's ArrayList.
     */
    @Multipart
    @POST("upload/imgs")
    suspend fun uploadImgs(@Part fileArray: List<MultipartBody.Part>): ApiResponse<ArrayList<String>>

    @POST("consultant/area")
    suspend fun areaData(): ApiResponse<List<AreaData>>

    /**
     * When agid is omitted, the literal default string is sent as the field value.
     */
    @POST("consultant/agree")
    @FormUrlEncoded
    suspend fun consultantAgree(@Field("agid") agid: String = "4"): ApiResponse<ConsultantAgreeData>

    @POST("vip")
    suspend fun vipInfo(): ApiResponse<VipInfoData>

    @POST("consultant/homeage")
    suspend fun consultantHomePage(): ApiResponse<PctHomePageData>

    /** 咨询师首页统计（咨询、课程数量）与近期预约 */
    @POST("consultant/index")
    suspend fun consultant(): ApiResponse<PctConSultantData>

    @POST("service/sconf")
    suspend fun serviceConfig(): ApiResponse<PctServiceConfigData>

    @POST("service/zevaluate")
    suspend fun pctTotalScore(): ApiResponse<PctTotalScore>

    /**
     * Same path as curriculumDealRecord. This variant sends chaid with a Long duration, for
     * example chaid=12&duration=95000, and ignores the payload.
     */
    @FormUrlEncoded
    @POST("curriculum/log")
    suspend fun curriculumLog(@Field("chaid") chaid: Int, @Field("duration") duration: Long): ApiResponse<Any>

    /**
     * Nullable map values must be removed before calling, or Retrofit throws instead of sending.
     */
    @POST("consultant/edit")
    @FormUrlEncoded
    suspend fun pctEditInfo(@FieldMap map: Map<String, Any?>): ApiResponse<Any>

    @POST("agreement")
    @FormUrlEncoded
    suspend fun agreement(@Field("agrid") agrid: Int): ApiResponse<AgreementData>

    @POST("envalus/report")
    @FormUrlEncoded
    suspend fun envalusReport(@FieldMap map: Map<String, Any>): ApiResponse<EnvalusReportData>

    /**
     * Adding sends gid, while cancelCollection sends colid. The two calls identify the item by
     * different ids.
     */
    @POST("collection/add")
    @FormUrlEncoded
    suspend fun collection(@Field("gid") gid: Int, @Field("type") type: String): ApiResponse<Any>

    @POST("collection/qx")
    @FormUrlEncoded
    suspend fun cancelCollection(@Field("colid") colid: Int, @Field("type") type: String): ApiResponse<Any>

    /**
     * The collection/list path is declared three times. Each variant parses the reply as a
     * different list type, so the caller's map must ask for the kind that matches the chosen
     * method.
     */
    @POST("collection/list")
    @FormUrlEncoded
    suspend fun userCollectionCourse(@FieldMap map: Map<String, Any>): ApiResponse<List<PsychologyCourseData>>

    @POST("collection/list")
    @FormUrlEncoded
    suspend fun userCollectionArticle(@FieldMap map: Map<String, Any>): ApiResponse<List<NewsDynamicListData>>

    @POST("collection/list")
    @FormUrlEncoded
    suspend fun userCollectionTest(@FieldMap map: Map<String, Any>): ApiResponse<List<EvaluationListData>>

    @POST("consultant/list")
    @FormUrlEncoded
    suspend fun pctList(@FieldMap map: Map<String, Any>): ApiResponse<List<ConsultantListData>>

    /**
     * The verify and modify pairs here and under user/ differ only by path prefix; the modify
     * variants accept only String values.
     */
    @POST("consultant/checkcode")
    @FormUrlEncoded
    suspend fun verifyMobileNum(@FieldMap map: Map<String, Any?>): ApiResponse<Any>

    @POST("consultant/editphone")
    @FormUrlEncoded
    suspend fun modifyMobileNum(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("consultant/proposal")
    suspend fun feedBack(@Field("content") content: String):ApiResponse<Any>

    @FormUrlEncoded
    @POST("user/checkcode")
    suspend fun verifyMobileNumU(@FieldMap map: Map<String, Any?>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user/editphone")
    suspend fun modifyMobileNumU(@FieldMap map: Map<String, String>): ApiResponse<Any>

    /**
     * Shares the curriculum/log path with curriculumLog. This variant sends only page, as a
     * String, and decodes the reply as a record list.
     */
    @FormUrlEncoded
    @POST("curriculum/log")
    suspend fun curriculumDealRecord(@Field("page") page:String): ApiResponse<List<CurriculumRecordData>>



    /**
     * Has no body; the reply is decoded as MsgHomeData.
     */
    @POST("massage/msgList")
    suspend fun msgHomeData(): ApiResponse<MsgHomeData>




    /**
     * The type is sent as a String, and the reply is parsed as a list of popup entries.
     */
    @POST("popup/list")
    @FormUrlEncoded
    suspend fun popupWindow(@Field("type") type: String): ApiResponse<List<PopupWindowData>>

    @FormUrlEncoded
    @POST("order/complaint")
    suspend fun complaint(@FieldMap map: Map<String, Any>): ApiResponse<Any>


    @FormUrlEncoded
    @POST("consultant/info")
    suspend fun pctInfo(@FieldMap map: Map<String, Any>): ApiResponse<PctInfoData>

    @FormUrlEncoded
    @POST("service/list")
    suspend fun serviceList(@FieldMap map: Map<String, Any>): ApiResponse<List<PctServiceListData>>
    @FormUrlEncoded
    @POST("massage/syslist")
    suspend fun messageList(@FieldMap map: Map<String, Any>): ApiResponse<List<SystemMsgData>>

    @FormUrlEncoded
    @POST("massage/details")
    suspend fun msgDetails(@Field("id") id: Int): ApiResponse<MsgDetailsData>

    @FormUrlEncoded
    @POST("massage/delmsg")
    suspend fun deleteSystemMsg(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * Unlike most edit calls, this one returns the saved entry as PctServiceListData instead of an
     * untyped payload.
     */
    @FormUrlEncoded
    @POST("service/edit")
    suspend fun editServie(@FieldMap map: Map<String, Any>): ApiResponse<PctServiceListData>

    @FormUrlEncoded
    @POST("article/mylist")
    suspend fun pctArticleList(@FieldMap map: Map<String, Any?>): ApiResponse<List<NewsDynamicListData>>

    @FormUrlEncoded
    @POST("article/del")
    suspend fun pctDelArticle(@Field("aid") aid: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("collection/edit")
    suspend fun editUserCollection(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * When code is omitted, 1 is sent.
     */
    @FormUrlEncoded
    @POST("package/putshel")
    suspend fun putshel(@Field("code") code:Int = 1):ApiResponse<PutshelData>

    @FormUrlEncoded
    @POST("service/evaluate")
    suspend fun pctEvaluateList(@FieldMap map: Map<String, Any>):ApiResponse<List<PctEvaluateListData>>
    /**
     * Same path as pctEvaluateList. It sends a single ceid with num defaulting to 1, and still
     * decodes the reply as a list.
     */
    @FormUrlEncoded
    @POST("service/evaluate")
    suspend fun pctSeeEvaluateDetails(@Field("ceid") ceid: String, @Field("num") num: Int = 1):ApiResponse<List<PctEvaluateListData>>


    @FormUrlEncoded
    @POST("envalus/oneself")
    suspend fun testQuestionRecord(@FieldMap map: Map<String, Any>): ApiResponse<List<TestQuestionRecordData>>
    @FormUrlEncoded
    @POST("user/cancel")
    suspend fun cancelAccount(@Field("code") code: String):ApiResponse<Any>

    /**
     * The amount is sent as the caller's string, unchanged, so its decimal formatting is decided
     * before the call.
     */
    @FormUrlEncoded
    @POST("cash/tx")
    suspend fun withdraw(@Field("money") money: String):ApiResponse<Any>

    /**
     * Decodes into PctServiceConfigData, the same type serviceConfig returns, but sends a cid
     * field.
     */
    @FormUrlEncoded
    @POST("consultant/getDate")
    suspend fun getTime(@Field("cid") cid: String):ApiResponse<PctServiceConfigData>

    @POST("cash/config")
    suspend fun withdrawalInstructions():ApiResponse<WithdrawalInstructionsData>

    @FormUrlEncoded
    @POST("service/switch")
    suspend fun serviceSwitch(@FieldMap map: Map<String, Any>):ApiResponse<Any>

    @FormUrlEncoded
    @POST("envalus/addagency")
    suspend fun bindAgencyUser(@FieldMap map: Map<String, Any>): ApiResponse<BindAgencyData>

    /**
     * Binding takes a caller-built map, while unBindAliply below needs only the Int aid.
     */
    @POST("cash/bindalipay")
    @FormUrlEncoded
    suspend fun bindAliply(@FieldMap map:Map<String,Any>):ApiResponse<AlipayData>
    @POST("cash/details")
    @FormUrlEncoded
    suspend fun accountRecord(@FieldMap map:Map<String,Any>):ApiResponse<List<AccountRecordData>>

    /**
     * Every map entry is sent as a form field; the payload is ignored.
     */
    @FormUrlEncoded
    @POST("imerrorlog")
    suspend fun uploadImErrorLog(@FieldMap map:Map<String,Any>):ApiResponse<Any>
    @POST("cash/del")
    @FormUrlEncoded
    suspend fun unBindAliply(@Field("aid") aid: Int):ApiResponse<Any>

    /**
     * When type is omitted, 1 is sent.
     */
    @POST("package/info")
    @FormUrlEncoded
    suspend fun aboutPritevia(@Field("type") type: Int = 1):ApiResponse<AboutPriteviaData>

    /**
     * Has no parameters, so an empty body is sent; bindWx below needs a code field.
     */
    @POST("wx/unbind")
    suspend fun unBindWx():ApiResponse<Any>

    @FormUrlEncoded
    @POST("wx/bind")
    suspend fun bindWx(@Field("code") code: String):ApiResponse<Any>

    /**
     * Only the page field is sent, as decimal text.
     */
    @FormUrlEncoded
    @POST("notice/list")
    suspend fun announcementList(@Field("page") page: Int):ApiResponse<List<AnnouncementData>>

    @POST("massage/clearunread")
    suspend fun clearUnRead():ApiResponse<Any>

    /**
     * The massage/commentlist path is declared three times. The two comment variants share a
     * return type, and the service variant parses the reply as ServiceMsgData, so the caller's map
     * must select the matching list.
     */
    @FormUrlEncoded
    @POST("massage/commentlist")
    suspend fun curriculumMsgList(@FieldMap map: Map<String, Any>):ApiResponse<List<CurriculumOrArticleMsgData>>

    @FormUrlEncoded
    @POST("massage/commentlist")
    suspend fun articleMsgList(@FieldMap map: Map<String, Any>):ApiResponse<List<CurriculumOrArticleMsgData>>

    @FormUrlEncoded
    @POST("massage/commentlist")
    suspend fun serviceMsgList(@FieldMap map: Map<String, Any>):ApiResponse<List<ServiceMsgData>>
    /**
     * Sends the caller's map as form fields and ignores the payload.
     */
    @FormUrlEncoded
    @POST("msg/voice")
    suspend fun voice(@FieldMap map: Map<String, Any>): ApiResponse<Any>


}
