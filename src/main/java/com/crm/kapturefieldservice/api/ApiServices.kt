/*
 * Declares the Retrofit contract the app uses to reach its CRM backend. Each suspend method maps
 * to one HTTP call, and Retrofit builds the implementation, converting bodies with the converters
 * registered on the Retrofit instance. Most calls return Response<T>, so an HTTP error status
 * comes back as a response to inspect, while a network failure is thrown. Many methods carry a
 * Pair<Boolean, Int> marked @Tag, which is never sent to the server but is attached to the OkHttp
 * request for interceptors to read. Several endpoints come in pairs on one path, such as a full
 * fetch and a fetch filtered by last_modification_time, or a call without pageNo that yields
 * ApiTotalPageResponse and a call with pageNo that yields one page.
 */
package com.crm.kapturefieldservice.api

import com.crm.kapturefieldservice.api.data.model.AMC_BodyPOJO
import com.crm.kapturefieldservice.api.data.model.APIResponse
import com.crm.kapturefieldservice.api.data.model.ApiTotalPageResponse
import com.crm.kapturefieldservice.api.data.model.BomMasterApiResponse
import com.crm.kapturefieldservice.api.data.model.CustomerFeedbackRatingResponse
import com.crm.kapturefieldservice.api.data.model.CustomerRatingFeedBackResponse
import com.crm.kapturefieldservice.api.data.model.ImageUploadResponse
import com.crm.kapturefieldservice.api.data.model.NatureOfComplaintApiResponse
import com.crm.kapturefieldservice.api.data.model.NatureOfComplaintPageApiResponse
import com.crm.kapturefieldservice.api.data.model.OrderSparePartRequestModel
import com.crm.kapturefieldservice.api.data.model.OrderSparePartResponse
import com.crm.kapturefieldservice.api.data.model.OtpResponse
import com.crm.kapturefieldservice.api.data.model.UpdateTaskAndAssociateObjectPojo
import com.crm.kapturefieldservice.api.data.model.UpdateTaskAndAssociateObjectResponse
import com.crm.kapturefieldservice.api.data.model.allProductWiseShortCode.AllProductWiseShortCodeResponse
import com.crm.kapturefieldservice.api.data.model.allproduct.AllProductApiResponse
import com.crm.kapturefieldservice.api.data.model.allproduct.StandByProductResponse
import com.crm.kapturefieldservice.api.data.model.allproduct.StandByStockDeductionAPIResponse
import com.crm.kapturefieldservice.api.data.model.amcContract.amcContractResponse
import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.api.data.model.configuration.TicketConfigurationResponseModel
import com.crm.kapturefieldservice.api.data.model.customer.CustomerResponseModel
import com.crm.kapturefieldservice.api.data.model.customerFeedbackResponse.CustomerFeedBackResponse
import com.crm.kapturefieldservice.api.data.model.dataDraft.MobileDraftingDto
import com.crm.kapturefieldservice.api.data.model.dataDraft.dataDraftModelResponse
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeAndOrderApiRequestModel
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiResponse
import com.crm.kapturefieldservice.api.data.model.dispositionconfig.DispositionConfigurationResponse
import com.crm.kapturefieldservice.api.data.model.dispositionconfig.FollowUpDispose
import com.crm.kapturefieldservice.api.data.model.employee.AllEmployeeApiResponse
import com.crm.kapturefieldservice.api.data.model.employee.AlternateEmployeeProductStockApiResponse
import com.crm.kapturefieldservice.api.data.model.employee.EmployeeProductStockApiResponse
import com.crm.kapturefieldservice.api.data.model.extraFieldConfig.ExtraFieldApiResponse
import com.crm.kapturefieldservice.api.data.model.getServiceCharge.GetServiceCharge
import com.crm.kapturefieldservice.api.data.model.globalAppConfig.GlobalAppConfigResponse
import com.crm.kapturefieldservice.api.data.model.imageUpload.ImageUpload
import com.crm.kapturefieldservice.api.data.model.imageUpload.ImageUploadResponseForFileUpload
import com.crm.kapturefieldservice.api.data.model.images.MappedImagesApiResponse
import com.crm.kapturefieldservice.api.data.model.images.TicketAttachmentResponse
import com.crm.kapturefieldservice.api.data.model.internalOrder.InternalOrderResponse
import com.crm.kapturefieldservice.api.data.model.login.KaptureEmployeeLoginResponseModel
import com.crm.kapturefieldservice.api.data.model.login.LoginResponseModel
import com.crm.kapturefieldservice.api.data.model.order.OrderApiResponse
import com.crm.kapturefieldservice.api.data.model.order.SparePartOrderApiResponse
import com.crm.kapturefieldservice.api.data.model.order.SparePartOrderCheckStatusResponse
import com.crm.kapturefieldservice.api.data.model.partner.PartnerResourceApiResponse
import com.crm.kapturefieldservice.api.data.model.product.FgProductApiResponse
import com.crm.kapturefieldservice.api.data.model.productManual.ProductManualsResponse
import com.crm.kapturefieldservice.api.data.model.ratecalculation.CalculateEstimatePriceResponse
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductRateCalculationPOJO
import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationApiResponse
import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO
import com.crm.kapturefieldservice.api.data.model.serialNumberValidation.SerialNumberValidationResponse
import com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck.QrDetailsPojo
import com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck.SpareQrHistoryResponse
import com.crm.kapturefieldservice.api.data.model.ticket.AssignedTicketsResponse
import com.crm.kapturefieldservice.api.data.model.ticket.TicketExistsApiResponse
import com.crm.kapturefieldservice.api.data.model.ticket.TicketReAssignmentResponse
import com.crm.kapturefieldservice.room.entity.InternalOrderEntity
import com.crm.kapturefieldservice.room.entity.services.ServiceDispositionConfigurationResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlin.Pair

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * Holds no state, so each call stands alone; Retrofit.create must be given this interface to get a
 * working instance. The methods are suspend functions and must be called from a coroutine, where
 * Retrofit awaits the call without blocking the caller's thread.
 */
interface ApiServices {

    /**
     * The mobile-source=android query is fixed in the path, so it is sent on every call. The
     * JsonObject body is serialized as it is, with no typed schema checking its fields.
     */
    @POST("ms/customer/order/api/v1/add-update/?mobile-source=android")
    suspend fun addUpdate(
        @Body jsonObject: JsonObject,
    ): Response<OrderApiResponse>

    /**
     * Credentials travel as query parameters of a GET. session_create_key is marked encoded, so
     * Retrofit does not percent-encode it: a value holding %2B reaches the server as %2B rather
     * than %252B, and the caller must pre-encode any reserved characters.
     */
    @GET("api/version3/employee/kapture-employee-login.html/")
    suspend fun employeeLogin(
        @Query("username") username: String,
        @Query("pass") password: String,
        @Query("partner_key") partnerKey: String,
        @Query("session_create_key", encoded = true) sessionKey: String
    ): Response<KaptureEmployeeLoginResponseModel>

    /**
     * Same endpoint as loginApiWithTag, but with no tag, so an interceptor that looks for a Pair
     * tag gets null for this request.
     */
    @GET("ms/auth/mobile-authenticate-user")
    suspend fun login(
        @Query("password") password: String,
        @Query("username") userName: String
    ): Response<LoginResponseModel>

    /**
     * The Pair is stored on the OkHttp request keyed by its class, so an interceptor can fetch it
     * with request.tag. What the Boolean and the Int mean is decided by that reader, not by this
     * interface.
     */
    @GET("ms/auth/mobile-authenticate-user")
    suspend fun loginApiWithTag(
        @Tag isNeedToRetry: Pair<Boolean, Int>,
        @Query("password") password: String,
        @Query("username") username: String
    ): Response<LoginResponseModel>

    /**
     * Fetches employees in one unpaged v1 call, whereas getEmployeesTotalPageResponse and
     * getEmployeesPageResponse reach the v2 endpoint page by page.
     */
    @GET("ms/employee/api/v1/get-all-employee/")
    suspend fun getAllEmployeeResponse(@Tag isNeedToRetry: Pair<Boolean, Int>): Response<AllEmployeeApiResponse>

    /**
     * Full stock fetch. getLastModifiedEmployeeProductStock uses the same path with pageNo and
     * last_modification_time to fetch only a slice.
     */
    @GET("ms/mobile/api/v1/employee-product-rate-stock/")
    suspend fun getEmployeeProductStock(@Tag isNeedToRetry: Pair<Boolean, Int>): Response<EmployeeProductStockApiResponse>

    @GET("ms/mobile/api/v1/nature-of-complaint/")
    suspend fun getNatureOfComplaint(@Tag isNeedToRetry: Pair<Boolean, Int>): Response<NatureOfComplaintApiResponse>

    @GET("ms/mobile/api/v1/partner-resource/")
    suspend fun getPartnerResources(@Tag isNeedToRetry: Pair<Boolean, Int>): Response<PartnerResourceApiResponse>

    @GET("ms/mobile/api/v1/all-product/")
    suspend fun getAllProductApiResponse(@Tag isNeedToRetry: Pair<Boolean, Int>): Response<AllProductApiResponse>

    /**
     * Same path as getAllProductApiResponse, but filtered and without a tag. Retrofit
     * percent-encodes last_modification_time, so a space in the timestamp is sent as %20.
     */
    @GET("ms/mobile/api/v1/all-product/")
    suspend fun getUpdatedProducts(
        @Query("pageNo") pageNo: Int,
        @Query("last_modification_time") last_modification_time: String
    ): Response<AllProductApiResponse>

    @GET("ms/mobile/api/v1/employee-product-rate-stock/")
    suspend fun getLastModifiedEmployeeProductStock(
        @Query("pageNo") pageNo: Int,
        @Query("last_modification_time") last_modification_time: String
    ): Response<EmployeeProductStockApiResponse>

    @GET
    suspend fun getAndSaveBomDataUsingServerIdAndFgSkuCode(@Url url:String): Response<BomMasterApiResponse>

    @GET
    suspend fun getAndSaveNocDataUsingProductId(@Url url:String): Response<NatureOfComplaintApiResponse>

    @GET
    suspend fun getAlternateEmployeeProductStockUsingProductId(@Url url:String): Response<AlternateEmployeeProductStockApiResponse>

    @GET
    suspend fun getAllAMC_ProductsUsingProductId(@Url url:String): Response<amcContractResponse>

    @POST
    suspend fun buyAMC_ProductUsingId(@Url url:String, @Body amcContractPojo: AMC_BodyPOJO): Response<APIResponse>

    /**
     * fcmtoken is appended as a query parameter after any query the caller's URL already carries.
     */
    @POST
    suspend fun saveFcmTokenInServer(@Url url:String, @Query("fcmtoken") fcmtoken:String): Response<APIResponse>

    @GET
    suspend fun checkTicketIsWithTechnicianOrNot(@Tag pair: Pair<Boolean,Int>, @Url url:String): Response<TicketExistsApiResponse>

    @GET("ms/mobile/api/v1/all-customers/")
    suspend fun getCustomerData(@Tag isNeedToRetry: Pair<Boolean,Int>): Response<CustomerResponseModel>

    @GET("ms/mobile/api/v1/assigned-ticket/")
    suspend fun getAssignedTickets(@Tag isNeedToRetry: Pair<Boolean,Int>): Response<AssignedTicketsResponse>

    /**
     * The leading slash makes this path resolve from the host root and drops any path segment of
     * the base URL, while getAssignedTickets has no slash and keeps it. With a base URL ending in
     * /app/, the two calls reach different addresses.
     */
    @GET("/ms/mobile/api/v1/assigned-ticket/")
    suspend fun getUpdatedAssignedTickets( @Query("last_modification_time") last_modification_time: String): Response<AssignedTicketsResponse>

    @GET
    suspend fun getMockAPIForGetRequest( @Url url: String): Response<*>

    /**
     * Sends the CheckInCheckOutAttendancePOJO as the JSON body; the tag travels only with the
     * OkHttp request.
     */
    @POST("/ms/mobile/location/api/v1/add-update-employee-location")
    suspend fun hitCheckInCheckOutAndAttendanceAPI(@Tag isNeedToRetry: Pair<Boolean,Int> , @Body checkOutAttendancePOJO: CheckInCheckOutAttendancePOJO)
    : Response<APIResponse>

    @GET("ms/mobile/api/v1/check-in-field-service-configuration")
    suspend fun dispositionConfigurationAPI(@Tag isNeedToRetry: Pair<Boolean,Int>):
            Response<DispositionConfigurationResponse>

    /**
     * Same path as dispositionConfigurationAPI. The two differ only in the model the JSON is
     * parsed into, so one server reply can be read into either shape.
     */
    @GET("ms/mobile/api/v1/check-in-field-service-configuration")
    suspend fun dispositionConfigurationAPIForServices(@Tag isNeedToRetry: Pair<Boolean,Int>):
            Response<ServiceDispositionConfigurationResponse>

    /**
     * All three values are plain strings that Retrofit percent-encodes. The path starts with a
     * slash, so it resolves from the host root.
     */
    @GET("/update-product")
    suspend fun updateProductApi(@Query("task_id") task_id: String,
                                 @Query("product_id") product_id: String,
                                 @Query("skip_validation_on") skipValidationForUpdateProductApi: String


    ):
            Response<DisposeApiResponse>

    /**
     * Takes fifteen required query parameters, so every call must supply all of them. An empty
     * string still sends the key with an empty value, such as sub_status=. callBackTime and appKey
     * are encoded = true and must arrive pre-encoded, while Retrofit escapes the other thirteen,
     * including any spaces or & in task_detail.
     */
    @GET("api/version3/ticket/dispose-task/")
    suspend fun disposeAPI(@Query("assign_to") assignTo: String,
                           @Query("associate_field_data") associateFieldData: String,
                           @Query("call_back_time", encoded = true) callBackTime: String,
                           @Query("request_from") requestFrom: String,
                           @Query("selected_folder_list") selectedFolderList: String,
                           @Query("sub_status") subStatus: String,
                           @Query("task_detail") taskDetail: String,
                           @Query("task_id") taskId: String,
                           @Query("ticket_id") ticketId: String,
                           @Query("update_folder_id") updateFolderId: String,
                           @Query("username") userName: String,
                           @Query("pass") password: String,
                           @Query("partner_key") clientPartnerKey: String,
                           @Query("session_create_key", encoded = true) appKey: String,
                           @Query("lat_long") latLong: String
                                 ):
            Response<DisposeApiResponse>

    /**
     * Yields the same DisposeApiResponse type as disposeAPI, but as a POST carrying a JSON request
     * model instead of query parameters.
     */
    @POST("/ms/mobile/api/v1/task-dispose-and-order-v2/")
    suspend fun disposeAndOrderAPI(@Tag pair: Pair<Boolean,Int>,@Body disposeAndOrderApiRequestModel : DisposeAndOrderApiRequestModel):
            Response<DisposeApiResponse>

    @GET("ms/mobile/api/v1/mapped-images/")
    suspend fun getMappedImages(@Tag isNeedToRetry: Pair<Boolean,Int>):
            Response<MappedImagesApiResponse>

    @GET
    suspend fun uploadImagesToServer(@Url url:String):
            Response<TicketAttachmentResponse>

    /**
     * Each MultipartBody.Part in the list becomes one part of the form. A null list, or a null
     * entry in it, adds no part.
     */
    @Multipart
    @POST("home/add-chat-multiple-attachment.html")
    suspend fun uploadImages(
        @Part files: List<MultipartBody.Part?>?
    ): Response<ImageUploadResponse>

    /**
     * Posts ImageUpload as JSON to the gcs-service signed-url path. uploadImagesToGoogleCloud is
     * the call that then posts a file with x-goog form fields.
     */
    @POST("ms/gcs-service/get-signed-url")
    suspend fun uploadImagesNewMethod(@Body imageUpload: ImageUpload):
            Response<ImageUploadResponseForFileUpload>

    @Multipart
    @POST()
    suspend fun uploadImagesToGoogleCloud(
        @Url url:String,
        @Part("x-goog-date") xGoogDate: RequestBody,
        @Part("success_action_status") successActionStatus: RequestBody,
        @Part("x-goog-algorithm") xGoogAlgorithm: RequestBody,
        @Part("x-goog-meta-file-sender") xGoogMetaFileSender: RequestBody,
        @Part("x-goog-credential") xGoogCredential: RequestBody,
        @Part("content-type") contentType: RequestBody,
        @Part("key") key: RequestBody,
        @Part("x-goog-signature") xGoogSignature: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part file: MultipartBody.Part

    ):
            Response<ResponseBody>

    /**
     * Posts a free-form JsonObject; its path resolves from the host root.
     */
    @POST("/ms/mobile-configuration/fcm/schedule-notification")
    suspend fun sendNotification(@Body notificationJsonData:JsonObject): Response<APIResponse>

    @GET("ms/mobile/api/v1/ticket-configuration/")
    suspend fun getTicketConfiguration(@Tag isNeedToRetry: Pair<Boolean,Int>): Response<TicketConfigurationResponseModel>

    @FormUrlEncoded
    @POST("employee/get-feedback-link")
    suspend fun getFeedBackLink(@Field("response_type") response_type: String,
                                @Field("body") body: String,
                                @Field("task_id") task_id: String): Response<CustomerRatingFeedBackResponse>

    /**
     * Takes no arguments and no tag.
     */
    @GET("ms/mobile/mobile-ui/api/v1/mobile-app-ui-config")
    suspend fun getGlobalAppConfiguration(): Response<GlobalAppConfigResponse>

    /**
     * The Boolean is sent as the text true or false.
     */
    @GET("/ms/mobile-configuration/api/v1/mobile-config/fetch-product-using-skucode")
    suspend fun fetchExtraFields(@Query("skuCode") fgCode: String,
                                 @Query("needExtraFieldsObject") needExtraFieldsObject: Boolean): Response<ExtraFieldApiResponse>

    @POST("/ms/mobile/api/v1/rate-calculation/")
    suspend fun rateCalculationAPI(
        @Body rateCalculationBody: RateCalculationPOJO
    ): Response<RateCalculationApiResponse>

    /**
     * Same path, body type and reply type as rateCalculationAPI; the two differ only by name.
     */
    @POST("/ms/mobile/api/v1/rate-calculation/")
    suspend fun rateCalculationAPIForJobDOne(
        @Body rateCalculationBody: RateCalculationPOJO
    ): Response<RateCalculationApiResponse>

    @POST("ms/mobile/api/v2/product/calculate-estimate-price")
    suspend fun calculateEstimatePrice(
        @Body productRateCalculationPojo: ProductRateCalculationPOJO
    ): Response<CalculateEstimatePriceResponse>


    /**
     * Uses the same credential parameters as disposeAPI, plus request_app_version. resendOtp adds
     * customer_phone.
     */
    @GET("api/version3/ticket/get-otp")
    suspend fun getOtp(
        @Query("task_id") taskId: String,
        @Query("username") userName: String,
        @Query("pass") password: String,
        @Query("partner_key") clientPartnerKey: String,
        @Query("session_create_key",encoded = true) appKey: String,
        @Query("request_app_version") appVersion: String
        ): Response<OtpResponse>


    @GET("api/version3/ticket/resend-otp")
    suspend fun resendOtp(
        @Query("task_id") taskId: String,
        @Query("customer_phone") customerPhone: String,
        @Query("username") userName: String,
        @Query("pass") password: String,
        @Query("partner_key") clientPartnerKey: String,
        @Query("session_create_key",encoded = true) appKey: String,
        @Query("request_app_version") appVersion: String
    ): Response<OtpResponse>


    /**
     * new_warranty_status is encoded = true, so an existing %XX sequence in it reaches the server
     * unchanged instead of being escaped again.
     */
    @GET("/get-service-charge")
    suspend fun getServiceCharge(
        @Query("task_id") task_id: String,
        @Query("new_warranty_status",encoded = true) new_warranty_status: String
    ): Response<GetServiceCharge>


    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("set-customer-feedback-from-mobile")
    suspend fun setCustomerFeedbackReview(
        @Field("is_mobile_request") isMobileRequest: String,
        @Field("ticket_id") ticketId: String,
        @Field("eid") eid: String,
        @Field("star") star: String,
        @Field("feedback") feedback: String
    ): Response<CustomerFeedbackRatingResponse>


    @GET("/add-customer-feedback")
    suspend fun verifyOtpNumber(
        @Query("task_id") task_id: String,
        @Query("otp") otp: String,
        @Query("request_app_version") request_app_version: String
    ): Response<CustomerFeedBackResponse>


    @POST("ms/field-service-configuration/ticket/api/v1/reassignment/")
    suspend fun ticketReassignmentCheckApi(@Body jsonObject: JsonObject):
            Response<TicketReAssignmentResponse>

    /**
     * Retrofit drops null query values: with mfg null, the request carries only unique_id,
     * short_code and product_id. product_id is filled from the parameter named fg_sku_code.
     */
    @GET("/ms/apiwrapper-serivce/godown/api/v1/noauth/serial-number-validation")
    suspend fun validateSerialNumberWithShortCode(
        @Query("unique_id") task_Id: String?,
        @Query("short_code") short_code: String?,
        @Query("product_id") fg_sku_code: String?,
        @Query("mfg") mfg: String?
    ): Response<SerialNumberValidationResponse>

    /**
     * A null product_id sends the request with no query at all.
     */
    @GET("ms/apiwrapper-serivce/godown/api/v1/noauth/all-product-wise-short-code")
    suspend fun validateAllProductWiseShortCode(
        @Query("product_id") product_id: String?,
    ): Response<AllProductWiseShortCodeResponse>


    /**
     * Same path as validateSerialNumberWithShortCode, but sends vendor_id where that method sends
     * short_code. vendor_id is filled from suffix_string.
     */
    @GET("/ms/apiwrapper-serivce/godown/api/v1/noauth/serial-number-validation")
    suspend fun validateSerialNumberWithVendorId(
        @Query("unique_id") task_Id: String?,
        @Query("vendor_id") suffix_string: String?,
        @Query("product_id") fg_sku_code: String?,
        @Query("mfg") mfg: String?
    ): Response<SerialNumberValidationResponse>

    @POST("ms/stock-service/product/api/v1/update-task-and-associate-objects")
    suspend fun updateTaskAndAssociateObjectApi(
        @Body body: UpdateTaskAndAssociateObjectPojo
    ): Response<UpdateTaskAndAssociateObjectResponse>


    /**
     * A POST with no body parameter. ticket_id goes in the query string and Retrofit sends an
     * empty request body.
     */
    @POST("ms/mobile/api/v1/stand-by-stock-deduction")
    suspend fun callStandByStockDeductionAPI(
        @Query("ticket_id") ticketId: String
    ): Response<StandByStockDeductionAPIResponse>

    @POST
    suspend fun getOrderSparePartDetails(
        @Url url:String,
        @Body orderSparePartRequestModel: OrderSparePartRequestModel
    ): Response<OrderSparePartResponse>

    /**
     * Takes no parameters and no tag.
     */
    @GET("ms/mobile/api/v1/noauth/all-fg-product")
    suspend fun getAllFgProduct(): Response<FgProductApiResponse>


    @GET
    suspend fun getSparePartRequestCheckStatus(
        @Url url:String,
    ): Response<SparePartOrderCheckStatusResponse>


    /**
     * Same path as getEmployeesPageResponse but without pageNo, and its reply is parsed into
     * ApiTotalPageResponse rather than a page of employees.
     */
    @GET("ms/employee/api/v2/get-employees")
    suspend fun getEmployeesTotalPageResponse(@Tag isNeedToRetry: Pair<Boolean,Int>): Response<ApiTotalPageResponse>

    /**
     * pageNo is sent as its decimal text, for example pageNo=3.
     */
    @GET("ms/employee/api/v2/get-employees")
    suspend fun getEmployeesPageResponse(
        @Tag isNeedToRetry: Pair<Boolean,Int>,
        @Query("pageNo") pageNo: Int
    ): Response<AllEmployeeApiResponse>

    /**
     * Follows the same total-then-page split as the employee endpoints, applied to products.
     */
    @GET("ms/mobile/api/v2/product/all-product")
    suspend fun getAllProductTotalPagesApiResponse(@Tag isNeedToRetry: Pair<Boolean,Int>): Response<ApiTotalPageResponse>

    @GET("ms/mobile/api/v2/product/all-product")
    suspend fun getAllProductPagesApiResponse(@Tag isNeedToRetry: Pair<Boolean,Int>,
                                              @Query("pageNo") pageNo: Int): Response<AllProductApiResponse>



    /**
     * Same split again, for nature-of-complaint data, where each page is parsed into
     * NatureOfComplaintPageApiResponse.
     */
    @GET("ms/mobile/api/v2/product/nature-of-complaint")
    suspend fun getNatureOfComplaintTotalPageResponse(@Tag isNeedToRetry: Pair<Boolean,Int>): Response<ApiTotalPageResponse>

    @GET("ms/mobile/api/v2/product/nature-of-complaint")
    suspend fun getNatureOfComplaintPageResponse(@Tag isNeedToRetry: Pair<Boolean,Int>,
                                                 @Query("pageNo") pageNo: Int): Response<NatureOfComplaintPageApiResponse>

    /**
     * Returns String directly rather than Response, so a non-2xx status throws HttpException
     * instead of returning. The Retrofit instance also needs a converter able to produce a String.
     * The whole mail body travels in the query string, so its length is bounded by the URL limits
     * of client and server.
     */
    @GET("home/android-kapture-crm-order-details-form-email")
    suspend fun sendErrorLogMail(@Query("to_email") toEmail: String,
                                 @Query("from_email") fromEmail: String,
                                 @Query("email_body") emailBody: String,
                                 @Query("subject") subject: String): String

    /**
     * The tag parameter is named header, but it is attached the same way as the other Pair tags
     * and is not sent as an HTTP header.
     */
    @GET("ms/mobile/product/api/v1/product-manual")
    suspend fun getProductManualResponse(@Tag header: Pair<Boolean,Int>,
                                         @Query("productId") productId: String)
    : Response<ProductManualsResponse>

    /**
     * The body is a JSON array of QrDetailsPojo; an empty list sends [].
     */
    @POST("/ms/mobile-configuration/api/v1/mobile-config/save-spare-qr-history")
    suspend fun saveSpareQrHistory(
        @Tag isNeedToRetry: Pair<Boolean,Int>,
        @Body qrDetailsJson: List<QrDetailsPojo>)
            : Response<APIResponse>

    /**
     * Sends a single QrDetailsPojo object, not a list as saveSpareQrHistory does.
     */
    @POST("/ms/mobile-configuration/api/v1/mobile-config/check-spare-qr-history")
    suspend fun checkSpareQrHistory(
        @Body qrDetailsPojo: QrDetailsPojo)
            : Response<SpareQrHistoryResponse>


    @POST("/ms/mobile-configuration/drafting/save")
    suspend fun saveDraftDataToServer(
        @Body mobileDraftingDto: MobileDraftingDto)
            : Response<dataDraftModelResponse>


    /**
     * Sends the query key ticketid, filled from the parameter named ticketNumber. The reply uses
     * the same dataDraftModelResponse type as saveDraftDataToServer.
     */
    @GET("/ms/mobile-configuration/drafting/ticket/all-drafts")
    suspend fun fetchDraftDataToServer(
        @Query("ticketid") ticketNumber: String)
            : Response<dataDraftModelResponse>

    /**
     * All four credentials are nullable, and any null one is left out of the query rather than
     * sent empty.
     */
    @GET("api/version3/employee/stand-by-stock")
    suspend fun standByProductApi(
        @Query("username") userName: String?,
        @Query("pass") password: String?,
        @Query("partner_key") clientPartnerKey: String?,
        @Query("session_create_key",encoded = true) appKey: String?
    ): Response<StandByProductResponse>




    /**
     * Although the parameter is named jsonObject, the body is a JsonArray and is serialized as a
     * JSON array.
     */
    @POST("api/version3/enquiry/add-spare-part-requested")
    suspend fun sparePartRequestOrder(
        @Body jsonObject: JsonArray,
    ): Response<SparePartOrderApiResponse>


    /**
     * Posts a Room InternalOrderEntity directly as the JSON body, so any field change on that
     * entity also changes the request shape.
     */
    @POST("api/version3/enquiry/kapture-add-internal-order")
    suspend fun getInternalOrder(
        @Body jsonObject: InternalOrderEntity,
    ): Response<InternalOrderResponse>




    /**
     * completeConfig is sent as true or false alongside the tag.
     */
    @GET("/ms/field-service-configuration/ticket/api/v1/follow-up-disposition")
    suspend fun getCallTypeDispositionConfigurationApi(@Tag isNeedToRetry: Pair<Boolean,Int>,
                                                       @Query("completeConfig") completeConfig: Boolean ):
            Response<FollowUpDispose>

}
