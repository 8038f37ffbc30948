/*
 * Declares the Retrofit service for the app's HTTP backend, covering cart, account, address,
 * course, message, order, product, feedback, wallet, prestore, community topic, notice and
 * achievement requests. Each method returns an unstarted Call whose body is wrapped in Result,
 * ListResult, PageListResult or a PaginationEntity inside Result. Relative paths resolve against
 * the base URL of the Retrofit instance that creates this interface, while a few methods take
 * their URL at call time or name an absolute one. Reads mostly pass query parameters, most writes
 * are form-encoded, structured payloads go as JSON bodies, and the image upload is multipart. The
 * interface holds no state beyond two string constants.
 */
package com.gardania.mymj.api;

import com.gardania.mymj.model.Achivemember;
import com.gardania.mymj.model.Achivement;
import com.gardania.mymj.model.Address;
import com.gardania.mymj.model.AntiFake;
import com.gardania.mymj.model.Author;
import com.gardania.mymj.model.Balance;
import com.gardania.mymj.model.Cart;
import com.gardania.mymj.model.CartAccountItem;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.Category;
import com.gardania.mymj.model.CheckAndGetPresent;
import com.gardania.mymj.model.City;
import com.gardania.mymj.model.Comment;
import com.gardania.mymj.model.CommonExtra;
import com.gardania.mymj.model.Complaint;
import com.gardania.mymj.model.Course;
import com.gardania.mymj.model.DealDetail;
import com.gardania.mymj.model.District;
import com.gardania.mymj.model.Freight;
import com.gardania.mymj.model.Image;
import com.gardania.mymj.model.Like;
import com.gardania.mymj.model.MainAdModel;
import com.gardania.mymj.model.MemberMoney;
import com.gardania.mymj.model.Moment;
import com.gardania.mymj.model.MomentDetail;
import com.gardania.mymj.model.MyStatus;
import com.gardania.mymj.model.NoticeDetailsModel;
import com.gardania.mymj.model.NoticeListModel;
import com.gardania.mymj.model.NotreadOrderMsg;
import com.gardania.mymj.model.NotreadSysMsg;
import com.gardania.mymj.model.OrderBadge;
import com.gardania.mymj.model.OrderDetail;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.OrderMessageListModel;
import com.gardania.mymj.model.Partner;
import com.gardania.mymj.model.PayDetail;
import com.gardania.mymj.model.Payment;
import com.gardania.mymj.model.Prestore;
import com.gardania.mymj.model.ProfitData;
import com.gardania.mymj.model.Province;
import com.gardania.mymj.model.Question;
import com.gardania.mymj.model.Splash;
import com.gardania.mymj.model.SpuDetail;
import com.gardania.mymj.model.SystemMessageListModel;
import com.gardania.mymj.model.Transfer;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.PageListResult;
import com.gardania.mymj.model.api.PaginationEntity;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.model.api.requestbody.FeedbackRequestBody;
import com.gardania.mymj.model.api.requestbody.OrderRequestBody;
import com.gardania.mymj.model.api.requestbody.RequestFreightBody;
import com.gardania.mymj.model.api.requestbody.ShipRequestBody;
import com.gardania.mymj.model.body.CheckAndGetPresentBody;
import com.gardania.mymj.model.body.SubmitAuthBody;
import com.gardania.mymj.page.bean.Element;
import com.gardania.mymj.user.model.AuthModel;
import com.gardania.mymj.user.model.CardDetailModel;
import com.gardania.mymj.user.model.CardItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    /**
     * Absolute address kept as a constant. Relative paths below resolve against the base URL given
     * to Retrofit, not against this field, and nothing in this interface reads it.
     */
    String PROXY_URL = "http://api.vendor.example/";
    String TYPE_JSON = "Content-Type:application/json";

    /**
     *  Cart
     */
    @GET("cart/list")
    Call<Result<ArrayList<Cart>>> listCarts();

    /**
     * All SKU ids travel in one query string. Any joining of several ids is left to the caller,
     * and skulist takes the same single parameter.
     */
    @GET("cart/getAccountList")
    Call<Result<List<CartAccountItem>>> getAccountList(@Query("skuIds") String skuIds);

    @GET("cart/getCartQuantity")
    Call<Result<Cart.Quantity>> getCartQuantity();

    /**
     * Sends the quantity under the form key "quantity". operateCartAdd uses the same key, so only
     * the path tells the server which operation is meant.
     */
    @FormUrlEncoded
    @POST("cart/operateCart")
    Call<Result<Object>> operateCart(@Field("skuId") String skuId, @Field("quantity") int quantity);


    /**
     * The Java parameter is named delta but is posted as "quantity", the same key operateCart
     * uses.
     */
    @FormUrlEncoded
    @POST("cart/operateCartAdd")
    Call<Result<Object>>
    operateCartAdd(@Field("skuId") String skuId, @Field("quantity") int delta);

    /**
     * The form field is plural while the method takes one string, so several ids must be combined
     * by the caller into that one value.
     */
    @FormUrlEncoded
    @POST("cart/removeSkuId")
    Call<Result<Object>>
    removeSkuId(@Field("skuIds") String skus);

    /**
     *  Category
     */
    @GET("category/getCategoryList")
    Call<ListResult<Category>> listCategory(@Query("pageOffset") int offset,
                                            @Query("pageSize") int pageSize);

    /**
     *  User
     */
    @FormUrlEncoded
    @POST("login")
    Call<Result<User>> login(@Field("username") String username, @Field("password") String password);

    /**
     * POST with no declared body; Retrofit sends an empty request body.
     */
    @POST("logout")
    Call<Result<Object>> logout();

    @GET("user/getUserInfo")
    Call<Result<User>> userInfo();

    @GET("user/getUpMember")
    Call<Result<User>> getUpMember();

    @GET("code/getMemberCert")
    Call<Result<User>> getMemberCert();

    /**
     * The phone number goes in the query string, so it is part of the request URL, and a null
     * phone drops the parameter.
     */
    @GET("user/getMemberInfoByPhone")
    Call<Result<User>> getMemberInfoByPhone(@Query("phone") String phone);

    @GET("captcha/getMemberAuthMsgByReservedPhone")
    Call<Result<Object>> getMemberAuthMsgByReservedPhone(@Query("phone") String phone);

    /**
     * Takes the same phone and token pair as getMemberInfoChangeMsg and getUpdatePhoneMsg and
     * differs from them only in the path.
     */
    @GET("captcha/getMemberAuthMsg")
    Call<Result<Object>> getMemberAuthMsg(@Query("phone") String phone, @Query("token") String token);

    /**
     * 收款账号
     */
    @GET("xds/account/get")
    Call<Result<CardDetailModel>> getCardDetailModel();

    @FormUrlEncoded
    @POST
    Call<Result<Object>> addCard(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The amount is sent as a whole number, and all image references share one form field.
     */
    @FormUrlEncoded
    @POST("prestored/addEvidence")
    Call<Result<Object>> addEvidence(
            @Field("money") long money,
            @Field("images") String images);

    @GET("xds/bank/list")
    Call<Result<List<CardItemModel>>> getBankList();

    @GET("captcha/getMemberInfoChangeMsg")
    Call<Result<Object>> getMemberInfoChangeMsg(@Query("phone") String phone,@Query("token") String token);

    @GET("captcha/getUpdatePhoneMsg")
    Call<Result<Object>> getUpdatePhoneMsg(@Query("phone") String phone,@Query("token") String token);

    @GET("auth/get")
    Call<Result<AuthModel>> getAuth();

    /**
     * Path supplied at call time, as in addCard. With no TYPE_JSON header here, the content type
     * of the body comes from the converter Retrofit was built with.
     */
    @POST
    Call<Result<Object>> submitAuth(@Url String url, @Body SubmitAuthBody body);
    /**
     *  Address
     */
    @DELETE("address/del/{addressId}")
    Call<Result<Object>> deleteAddress(@Path("addressId") String addressId);

    @GET("address/getdefault")
    Call<Result<Address>> defaultAddress();

    /**
     * Region names and ids are sent together, so the caller must keep each name matched to its id.
     * Retrofit leaves out any form field whose value is null, and isDefault is sent as a number.
     */
    @FormUrlEncoded
    @POST("address/add")
    Call<Result<Object>>
    addAddress(@Field("contact") String name, @Field("phone") String phone,
               @Field("provinceName") String provinceName, @Field("cityName") String cityName,
               @Field("districtName") String districtName, @Field("provinceId") String provinceId,
               @Field("cityId") String cityId, @Field("districtId") String districtId,
               @Field("detail") String address, @Field("isDefault") int isDefault);

    /**
     * Sends every address field again along with addressId, so a caller editing one field still
     * has to pass the current values of all the others.
     */
    @FormUrlEncoded
    @POST("address/edit")
    Call<Result<Object>>
    editAddress(@Field("addressId") String addressId, @Field("contact") String name,
                @Field("phone") String phone,
                @Field("provinceName") String provinceName, @Field("cityName") String cityName,
                @Field("districtName") String districtName, @Field("provinceId") String provinceId,
                @Field("cityId") String cityId, @Field("districtId") String districtId,
                @Field("detail") String address,
                @Field("isDefault") int isDefault);

    /**
     * Unlike most list calls, this one has no pageSize, so the page length is decided by the
     * server.
     */
    @GET("address/list")
    Call<ListResult<Address>> listAddress(@Query("pageOffset") int offset);

    /**
     * Cities are fetched by a province id from listProvince, and listDistrict then takes a city id
     * from this list. The three calls are meant to be chained in that order.
     */
    @GET("address/city")
    Call<Result<ArrayList<City>>> listCity(@Query("provinceId") String provinceId);

    @GET("address/district")
    Call<Result<ArrayList<District>>> listDistrict(@Query("cityId") String cityId);

    @GET("address/province")
    Call<Result<ArrayList<Province>>> listProvince();



    /**
     *  Course
     */
    @GET("course/getCourseBannerList")
    Call<Result<ArrayList<Course>>> getCourseBannerList();

    @GET("course/getCourseCommentList")
    Call<ListResult<Comment>> getCourseCommentList(@Query("courseId") String courseId,
                                                   @Query("pageOffset") int offset);

    @GET("course/getCourseList")
    Call<ListResult<Course>> courseList(@Query("courseType") int type,
                                        @Query("pageOffset") int offset);

    @GET("course/getCourse")
    Call<Result<Course>> courseDetail(@Query("courseId") String courseId);


    /**
     *  Message
     */
    @GET("message/notread")
    Call<Result<NotreadSysMsg>> getNotreadSysMsg();

    @GET("message/list")
    Call<Result<SystemMessageListModel>> getSystemMessageList(@Query("pageOffset") int offset,
                                                              @Query("pageSize") int pageSize);

    @GET("message/update")
    Call<Result<Object>> updateSysMsg(@Query("messageId") String messageId);

    /**
     * Both the path and any query string come from the caller's url argument, which lets one
     * method serve whatever message endpoint the caller picks.
     */
    @GET
    Call<Result<NotreadOrderMsg>> getNotreadOrderMsg(@Url String url);

    @GET
    Call<Result<OrderMessageListModel>> getOrderList(@Url String url,
                                                     @Query("orderStatus") int orderStatus,
                                                     @Query("pageOffset") int offset,
                                                     @Query("pageSize") int pageSize);

    @GET("splashScreen/getSplashScreen")
    Call<Result<Splash>> getSplashAd();

    @GET("popupWindows/get")
    Call<Result<MainAdModel>> getMainAd();

    /**
     *  Question
     */
    @GET("question/getCategoryList")
    Call<Result<ArrayList<Question>>> faq();

    @GET("question/getQuestionList")
    Call<ListResult<Question.Item>> questionList(@Query("categoryId") String categoryId,
                                                 @Query("pageOffset") int offset);
    @GET("question/getQuestion")
    Call<Result<Question.Item>> questionDetail(@Query("id") String id);

    /**
     *  Order
     */
    @GET("buyer/order/getOrderStatusCount")
    Call<Result<OrderBadge>> buyerOrderStatusCount();

    @GET("seller/order/getOrderStatusCount")
    Call<Result<OrderBadge>> sellerOrderStatusCount();

    /**
     * Shares its path with buyerShipOrderList, which adds transferStatus, so the two differ only
     * in whether that filter is sent.
     */
    @GET("buyer/order/getOrderList")
    Call<ListResult<OrderForm>> buyerOrderList(@Query("pageOffset") int offset,
                                               @Query("orderStatus") int status);

    /**
     * Lists all buyer orders without a status filter, paged by offset alone.
     */
    @GET("buyer/order/getAllOrderList")
    Call<ListResult<OrderForm>> allOfBuyerOrder(@Query("pageOffset") int offset);

    @GET("seller/order/getOrderList")
    Call<ListResult<OrderForm>> sellerOrderList(@Query("pageOffset") int offset,
                                                @Query("orderStatus") int status);

    @GET("seller/order/getAllOrderList")
    Call<ListResult<OrderForm>> allOfSellerOrder(@Query("pageOffset") int offset);

    /**
     * Generic GET at a caller-given URL that reads the response as a list of strings.
     */
    @GET
    Call<ListResult<String>> getString(@Url String url);

    @GET("buyer/order/getOrderList")
    Call<ListResult<OrderForm>> buyerShipOrderList(@Query("pageOffset") int offset,
                                                        @Query("orderStatus") int status,
                                                        @Query("transferStatus") int transferStatus);

    @GET("seller/order/getOrderList")
    Call<ListResult<OrderForm>> sellerShipOrderList(@Query("pageOffset") int offset,
                                                        @Query("orderStatus") int status,
                                                        @Query("transferStatus") int transferStatus);

    /**
     * orderStatus is fixed in the relative URL's query string, so callers pass only the offset and
     * transferStatus. Retrofit appends these after the fixed parameter.
     */
    @GET("seller/order/getOrderList?orderStatus=2")
    Call<ListResult<OrderForm>> waitDeliveryOrderList(@Query("pageOffset") int offset,
                                                      @Query("transferStatus") int transferStatus);

    /**
     * getOrderByOrderCode hits the same path but reads the response into OrderForm instead of
     * OrderDetail, so one server response is parsed through two different models.
     */
    @GET("buyer/order/getOrderByOrderCode")
    Call<Result<OrderDetail>> buyerOrderDetail(@Query("orderCode") String orderCode);

    @GET("seller/order/getOrderByOrderCode")
    Call<Result<OrderDetail>> sellerOrderDetail(@Query("orderCode") String orderCode);

    @GET("buyer/order/getOrderByOrderCode")
    Call<Result<OrderForm>> getOrderByOrderCode(@Query("orderCode") String orderCode);

    /**
     * The body is serialized by the configured converter without the TYPE_JSON header that
     * addFeedback and addOrder add.
     */
    @POST("seller/order/shipOrder")
    Call<Result<Object>> shipOrder(@Body ShipRequestBody body);

    @FormUrlEncoded
    @POST("buyer/order/cancel")
    Call<Result<Object>> cancelOrder(@Field("orderCode") String orderCode);

    /**
     * The remark is optional in practice: a null remark drops the buyerRemark field from the form.
     */
    @FormUrlEncoded
    @POST("buyer/order/received")
    Call<Result<Object>> received(@Field("orderCode") String orderCode,
                                  @Field("buyerRemark") String remark);

    @FormUrlEncoded
    @POST("seller/order/transferOrder")
    Call<Result<Object>> transferOrder(@Field("orderCode") String orderCode);

    /**
     * The amount is posted as a long, and the account id names which receiving account is used.
     */
    @FormUrlEncoded
    @POST("xds/deal/add")
    Call<Result<Object>> addDeal(@Field("applyMoney") long applyMoney,
                                 @Field("applyAccountId") String accountId);

    /**
     * Same shape as received, but the remark is sent under sellerRemark.
     */
    @FormUrlEncoded
    @POST("seller/order/receivedMoney")
    Call<Result<Object>> receivedMoney(@Field("orderCode") String orderCode,
                                       @Field("sellerRemark") String remark);

    @FormUrlEncoded
    @POST("seller/order/cancel")
    Call<Result<Object>> cancelOrderBySeller(@Field("orderCode") String orderCode,
                                             @Field("sellerRemark") String remark);

    /**
     * Sku
     */
    @GET("product/getSkuListByCategory")
    Call<ListResult<CartItem>> getSkuListByCategory(@Query("categoryId") String categoryId,
                                                    @Query("pageOffset") int offset,
                                                    @Query("pageSize") int pageSize);

    @GET("product/skulist")
    Call<Result<List<CartItem>>> skulist(@Query("skuIds") String skuIds);

    @GET("product/skuDetail")
    Call<Result<CartItem>> skuDetail(@Query("skuId") String skuId);

    @GET("product/searchSkuList")
    Call<ListResult<CartItem>> searchSkuList(@Query("skuName") String skuName,
                                             @Query("pageOffset") int offset);

    @GET("product/spuDetail")
    Call<Result<SpuDetail>> spuDetail(@Query("spuId") String spuId);


    /**
     * Feedback
     */
    @Headers(TYPE_JSON)
    @POST("memberFeedback/addFeedback")
    Call<Result<Object>> addFeedback(@Body FeedbackRequestBody body);

    @GET("memberFeedback/getFeedback")
    Call<Result<Complaint>> feedbackDetail(@Query("orderId") String orderId);

    /**
     * orderType also filters getFeedbackCategory, so callers should pass the same value to both
     * calls to keep categories and list entries in step.
     */
    @GET("memberFeedback/getFeedbackList")
    Call<ListResult<Complaint>> getFeedbackList(@Query("pageOffset") int offset,
                                                @Query("orderType") int orderType);

    @GET("memberFeedback/getFeedbackCategory")
    Call<Result<ArrayList<Complaint>>> getFeedbackCategory(@Query("orderType") int orderType);

    @FormUrlEncoded
    @POST("user/checkUserInfo")
    Call<Result<Object>>
    checkUserInfo(@Field("phone") String phone, @Field("checkNumber") String checkNumber,
                  @Field("password") String password);

    @GET("xds/stat/myStat")
    Call<Result<MyStatus>> getMyStatus();

    /**
     * Returns one page of items plus a CommonExtra payload, all inside Result. getProfitList uses
     * the same wrapper.
     */
    @GET("xds/profit/getBalanceList")
    Call<Result<PaginationEntity<Balance, CommonExtra>>>
    getBalanceList(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    @GET("xds/profit/getProfitList")
    Call<Result<PaginationEntity<ProfitData, CommonExtra>>>
    getProfitList(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    @GET("xds/profit/getMemberMoney")
    Call<Result<MemberMoney>> getMemberMoney();

    @FormUrlEncoded
    @POST("user/changBindPhone")
    Call<Result<Object>> changBindPhone(@Field("phone") String phone,@Field("password") String password
            ,@Field("checkNumber") String checkNumber);

    /**
     * Amount, memo, password and check number go in one form POST to the transfer endpoint, and
     * each null String field is left out of the form.
     */
    @FormUrlEncoded
    @POST("xds/transfer/doTransfer")
    Call<Result<Object>>
    doTransfer(@Field("payeePhone") String payeePhone,
               @Field("transferMoney") long transferMoney,
               @Field("trsMemo") String trsMemo,
               @Field("password") String password,
               @Field("checkNumber") String checkNumber);

    @GET("xds/transfer/getTransferDetail")
    Call<Result<Transfer>> getTransferDetail(
            @Query("transferId") String transferId);

    @GET("xds/transfer/getPayDetail")
    Call<Result<PayDetail>> getPayDetail(
            @Query("payId") String payId);

    /**
     * The id is placed into the path; Retrofit URL-encodes it and throws if it is null.
     */
    @GET("xds/deal/get/{id}")
    Call<Result<DealDetail>> getDealDetail(@Path("id") String id);

    @GET("prestored/getPrestore")
    Call<Result<Prestore>> getPrestore();

    @GET("prestored/getPrestoreList")
    Call<ListResult<Prestore>> getPrestoreList(@Query("pageOffset") int offset);

    @GET("prestored/getPrestorePayEvidenceList")
    Call<ListResult<Payment>> getPrestorePayEvidenceList(@Query("pageOffset") int offset);

    @FormUrlEncoded
    @POST("user/changeUserPassword")
    Call<Result<Object>> changeUserPassword(@Field("password") String password
            , @Field("newPass") String newPass);

    /**
     * The whole array is serialized as one request body by the configured converter. The response
     * holds a list of CheckAndGetPresent entries.
     */
    @POST("buyer/order/beforeAddCheckAndGetPresent")
    Call<Result<ArrayList<CheckAndGetPresent>>> beforeAddCheckAndGetPresent(@Body CheckAndGetPresentBody[] body);

    /**
     * Carries TYPE_JSON, so the serialized OrderRequestBody is sent with a JSON content type.
     */
    @Headers(TYPE_JSON)
    @POST("buyer/order/add")
    Call<Result<Object>> addOrder(@Body OrderRequestBody body);

    /**
     * Parsed into PageListResult holding a list of Element, unlike the Result and ListResult
     * wrappers used elsewhere.
     */
    @GET("pageConfig/getIndexConfig")
    Call<PageListResult<List<Element>>> getHomeData();

    @FormUrlEncoded
    @POST("user/changeNickName")
    Call<Result<Object>> changeNickname(@Field("nickName") String nickName);

    @FormUrlEncoded
    @POST("user/changeHead")
    Call<Result<Object>> changeHead(@Field("headImage") String headImage);

    @FormUrlEncoded
    @POST("user/changeWechat")
    Call<Result<Object>> changeWechat(@Field("wechat") String wechat);

    @FormUrlEncoded
    @POST("user/changeQq")
    Call<Result<Object>> changeQQ(@Field("qq") String qq);

    /**
     * JSON body, as with addOrder.
     */
    @Headers(TYPE_JSON)
    @POST("expressPrice/calc")
    Call<Result<Freight>> calculate(@Body RequestFreightBody body);

    @Multipart
    @POST("upload/uploadImage")
    Call<Result<Image>> uploadImage(@Part("version") RequestBody version, @Part MultipartBody.Part body);

    @FormUrlEncoded
    @POST("group/addGroupTopicLike")
    Call<Result<Like>> addGroupTopicLike(@Field("topicId") String topicId);

    /**
     * Cancelling needs the likeId returned in the Like from addGroupTopicLike, as well as the
     * topic id.
     */
    @FormUrlEncoded
    @POST("group/cancelGroupTopicLike")
    Call<Result<Object>> cancelGroupTopicLike(@Field("topicId") String topicId
            , @Field("likeId") String likeId);

    @FormUrlEncoded
    @POST("group/addGroupTopicComment")
    Call<Result<Comment>> addGroupTopicComment(@Field("topicId") String topicId
            ,@Field("content") String content);

    @FormUrlEncoded
    @POST("course/addCourseComment")
    Call<Result<Comment>> addCourseComment(@Field("courseId") String courseId
            , @Field("content") String content);

    @GET("group/getAuthor")
    Call<Result<Author>> getAuthor();

    @GET("group/getGroupTopicList")
    Call<ListResult<Moment>> getGroupTopicList(@Query("authorId") String authorId
            , @Query("pageOffset") int pageOffset);

    @GET("group/getGroupTopicLikeList")
    Call<ListResult<Like>> getGroupTopicLikeList(@Query("topicId") String topicId
            , @Query("pageOffset") int pageOffset);

    @GET("group/getGroupTopicDetail")
    Call<Result<MomentDetail>> getGroupTopicDetail(@Query("topicId") String topicId);

    /**
     * getChildUpdateUsers uses the same path but adds pageSize and parses into a PaginationEntity
     * inside Result instead of a ListResult.
     */
    @GET("user/getChildUsers")
    Call<ListResult<User>> getChildUsers(
            @Query("pageOffset") int pageOffset,
            @Query("params") String params);

    @GET("user/getInviteUsers")
    Call<ListResult<User>> getInviteUsers(
            @Query("pageOffset") int pageOffset,
            @Query("params") String params);

    /**
     * Same path as getChildUsers with an extra pageSize, so the response is read through a
     * different wrapper type.
     */
    @GET("user/getChildUsers")
    Call<Result<PaginationEntity<User, CommonExtra>>> getChildUpdateUsers(
            @Query("pageOffset") int pageOffset,
            @Query("pageSize") int pageSize,
            @Query("params") String params);

    /**
     * The month is passed as a free string, and its format is whatever the server accepts.
     */
    @GET("user/getInvitationMemberJoin")
    Call<Result<Partner>> getInvitationMemberJoin(@Query("month") String month);

    @GET("user/getChildUserDetail")
    Call<Result<User>> getChildUserDetail(@Query("memberId") String memberId);

    @GET("notes/getList")
    Call<Result<NoticeListModel>> getNoticeList(@Query("pageOffset") int offset,
                                                @Query("pageSize") int pageSize);

    @GET("notes/getNotes")
    Call<Result<NoticeDetailsModel>> getNoticeDetalis(@Query("notesId") String notesId);

    @GET("memberAchivement/getMemberAchivement")
    Call<Result<Achivement>> getMemberAchivement();

    @GET("memberAchivement/getNextMemberAchivementList")
    Call<Result<List<Achivemember>>> getNextMemberAchivementList(@Query("memberId") String memberId);

    /**
     * An absolute URL in the annotation replaces the base URL for this call only, so it goes to
     * that host whatever base the Retrofit instance was built with.
     */
    @GET("http://api.vendor.example//product/antifake")
    Call<Result<AntiFake>> antiFake(@Query("fwcode") String code);

    /**
     * Resets the password with phone, new password and check number, with no current password,
     * unlike changeUserPassword.
     */
    @FormUrlEncoded
    @POST("user/putPassword")
    Call<Result<Object>> putPassword(@Field("phone") String phone, @Field("newPass") String newPass, @Field("checkNumber") String checkNumber);

    /**
     * shareCode is posted as a number, so a code with leading zeros or non-digits cannot be sent
     * through this method.
     */
    @FormUrlEncoded
    @POST("user/saveShareCode")
    Call<Result<Object>> saveShareCode(@Field("inviteMemberId") String inviteMemberId, @Field("shareCode") long shareCode);
}
