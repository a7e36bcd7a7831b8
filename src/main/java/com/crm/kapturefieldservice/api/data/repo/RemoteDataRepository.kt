/*
 * Gives the rest of the app one injectable entry point to the remote API: each suspend method
 * forwards its arguments to the matching ApiServices call, mostly unchanged. Most calls run inside
 * wrap, while some return the raw service result, so the result type callers get depends on the
 * method. Shared state lives in AppSharedPreferences: several methods copy clientPartnerKey into
 * partnerKey before sending, and others read the stored user name, password and client partner key
 * to fill credential parameters. Many calls pass Pair(true, 0) as a header argument, and a few log
 * the outgoing payload through AppLogger before the request.
 */
package com.crm.kapturefieldservice.api.data.repo

import com.crm.kapturefieldservice.api.ApiServices
import com.crm.kapturefieldservice.api.data.model.AMC_BodyPOJO
import com.crm.kapturefieldservice.api.data.model.OrderSparePartRequestModel
import com.crm.kapturefieldservice.api.data.model.UpdateTaskAndAssociateObjectPojo
import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.api.data.model.dataDraft.MobileDraftingDto
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeAndOrderApiRequestModel
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.api.data.model.imageUpload.ImageUpload
import com.crm.kapturefieldservice.api.data.model.imageUpload.formData
import com.crm.kapturefieldservice.api.data.model.login.LoginRequestModel
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductRateCalculationPOJO
import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO
import com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck.QrDetailsPojo
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.application.DataWareHouse
import com.crm.kapturefieldservice.room.entity.InternalOrderEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.wrap
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import kotlin.Pair

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no mutable state of its own; ApiServices and AppSharedPreferences come from the injector,
 * and the methods touch only those two plus the static AppLogger and DataWareHouse helpers.
 */
class RemoteDataRepository @Inject constructor(
    private val services: ApiServices,
    private val sharedPreferences: AppSharedPreferences
) {


    /**
     * Resets partnerKey to clientPartnerKey inside wrap, then sends only the user name and
     * password from the model; nothing else in the model is forwarded. The preference write has
     * already happened if the request then fails.
     */
    suspend fun login(loginRequestModel: LoginRequestModel) =
        wrap {
            sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
            services.login(userName = loginRequestModel.userName, password = loginRequestModel.password)
        }


    /**
     * Unlike most methods here this is not passed through wrap, so the caller receives whatever
     * services.sendErrorLogMail returns, and any exception it throws reaches the caller directly.
     */
    suspend fun sendErrorLogMail(toEmail: String, fromEmail: String, emailBody: String, subject: String) =
        services.sendErrorLogMail(toEmail, fromEmail, emailBody, subject)

    /**
     * Pair(true, 0) is the header argument shared by most of the configuration and master-data
     * fetches below; those methods take no input and differ only in the endpoint they call.
     */
    suspend fun getDispositionConfigurationApi() = wrap { services.dispositionConfigurationAPI(Pair(true, 0))}

    suspend fun getCallTypeDispositionConfigurationApi(completeConfig :Boolean) = wrap { services.getCallTypeDispositionConfigurationApi(Pair(true, 0), completeConfig)}


    suspend fun getDispositionConfigurationApiForService() = wrap { services.dispositionConfigurationAPIForServices(Pair(true, 0))}


    suspend fun getCustomerDetails() = wrap { services.getCustomerData(Pair(true, 0)) }

    suspend fun getTicketConfigurations() =
            wrap { services.getTicketConfiguration(Pair(true, 0)) }

    suspend fun getAssignedTickets() = wrap { services.getAssignedTickets(Pair(true, 0)) }

    /**
     * The timestamp string is forwarded as is, with no header pair; its format is not checked
     * here.
     */
    suspend fun getUpdatedAssignedTickets(last_modification_time : String) = wrap { services.getUpdatedAssignedTickets(last_modification_time) }


    /**
     * This and getUpdatedAllProduct pass the literal 1 before the timestamp instead of the header
     * pair used by the full fetches.
     */
    suspend fun getLastModifiedEmployeeProductStock(last_modification_time : String) = wrap { services.getLastModifiedEmployeeProductStock(1, last_modification_time) }

    suspend fun getUpdatedAllProduct(last_modification_time: String) = wrap { services.getUpdatedProducts(1, last_modification_time) }

    suspend fun getPartnerResource() =
            wrap { services.getPartnerResources(Pair(true, 0)) }




    suspend fun getNatureOfComplaint() =
        wrap { services.getNatureOfComplaint(Pair(true, 0)) }

    suspend fun getEmployeeProductStock() =
        wrap { services.getEmployeeProductStock(Pair(true, 0)) }

    suspend fun getAllProductApiResponse() =
        wrap { services.getAllProductApiResponse(Pair(true, 0)) }

    suspend fun getAllProductTotalPagesApiResponse() =
        wrap { services.getAllProductTotalPagesApiResponse(Pair(true, 0)) }

    /**
     * Forwards the page number unchanged with the usual header pair; no range check happens here,
     * so an out-of-range page is left to the server.
     */
    suspend fun getAllProductPagesApiResponse(pageNumber: Int) =
        wrap { services.getAllProductPagesApiResponse(Pair(true, 0),pageNumber) }

    suspend fun getMappedImages() =
            wrap { services.getMappedImages(Pair(true, 0)) }

    suspend fun getAllEmployeeResponse() =
        wrap {services.getAllEmployeeResponse(Pair(true, 0))}

    /**
     * This and rateCalculationForJobDone send the same RateCalculationPOJO to different endpoints,
     * both after resetting partnerKey to clientPartnerKey.
     */
    suspend fun rateCalculation(rateCalculationBody: RateCalculationPOJO) =
        wrap {
            sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
            services.rateCalculationAPI(rateCalculationBody) }

    suspend fun rateCalculationForJobDone(rateCalculationBody: RateCalculationPOJO) =
        wrap {
            sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
            services.rateCalculationAPIForJobDOne(rateCalculationBody) }

    suspend fun getServiceCharge(task_id: String, new_warranty_status: String) =
            wrap { services.getServiceCharge(task_id, new_warranty_status) }

    /**
     * Takes the user name and password from the given model but the client partner key from
     * preferences, together with a fixed appKey string; getOtp and resendOtp build their
     * credentials the same way.
     */
    suspend fun standByProduct(loginRequestModel: LoginRequestModel) = wrap {
        services.standByProductApi(userName =  loginRequestModel.userName, password = loginRequestModel.password, clientPartnerKey = sharedPreferences.clientPartnerKey, appKey = "YOUR_APP_KEY")
    }

    suspend fun callStandByStockDeductionAPI(ticketId : String) = wrap {
        services.callStandByStockDeductionAPI(ticketId)
    }

    /**
     * The whole JSON payload is logged with user details before partnerKey is reset and the
     * request sent, so the log entry exists even when the request fails.
     */
    suspend fun addUpdate(jsonObject: JsonObject) =
        wrap {
            AppLogger.sentryLoggerWithUserDetails("Order Api calling state: $jsonObject")
            sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
            services.addUpdate(jsonObject)
        }


    suspend fun hitCheckInCheckOutAndAttendanceAPI(checkOutAttendancePOJO: CheckInCheckOutAttendancePOJO) =
        wrap { services.hitCheckInCheckOutAndAttendanceAPI(Pair(true, 0), checkOutAttendancePOJO=checkOutAttendancePOJO) }



    suspend fun sparePartRequestOrder(jsonObject: JsonArray) =
        wrap { services.sparePartRequestOrder(jsonObject) }


    /**
     * Unpacks every field of the request model into named parameters and takes the credentials
     * from preferences rather than from the model, so the dispose request carries the stored
     * user's name, password and client partner key.
     */
    suspend fun disposeApi(disposeApiRequestModel: DisposeApiRequestModel) =
        wrap {
            sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey

            AppLogger.sentryLoggerWithUserDetails("Dispose Api calling State: $disposeApiRequestModel")
            // The location comes from DataWareHouse.getLatLong() when this request is built, not
            // when the request model was created.
            services.disposeAPI(
                assignTo = disposeApiRequestModel.assignTo,
                associateFieldData = disposeApiRequestModel.associateFieldData,
                callBackTime = disposeApiRequestModel.callBackTime,
                requestFrom = disposeApiRequestModel.requestFrom,
                selectedFolderList = disposeApiRequestModel.selectedFolderList,
                subStatus = disposeApiRequestModel.subStatus,
                taskDetail = disposeApiRequestModel.taskDetail,
                taskId = disposeApiRequestModel.taskId,
                ticketId = disposeApiRequestModel.ticketId,
                updateFolderId = disposeApiRequestModel.updateFolderId,
                userName = sharedPreferences.userName,
                password = sharedPreferences.password,
                clientPartnerKey = sharedPreferences.clientPartnerKey,
                appKey = "YOUR_APP_KEY",
                latLong = DataWareHouse.getLatLong()
            )
        }

    /**
     * Sends the prebuilt multipart parts as given; uploadImages1 below instead sends an
     * ImageUpload object and resets partnerKey first.
     */
    suspend fun uploadImages(files: ArrayList<MultipartBody.Part>) =
        wrap { services.uploadImages(files) }
    suspend fun uploadImages1(files: ImageUpload) =
        wrap {
            sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
            services.uploadImagesNewMethod(files)
        }

    /**
     * Sends a form upload to the given URL: each formData field becomes a plain-text part with no
     * media type, and the file goes last as a part named "file" carrying its own file name. The
     * arguments are positional, so their order must match the ApiServices declaration; if a field
     * is null, toString() yields the text "null" and that is what gets sent.
     */
    suspend fun uploadImagesToGoogleCloud(url: String, data: formData, file: File) =
        wrap {
            services.uploadImagesToGoogleCloud(
                url,
                RequestBody.create(null, data.x_goog_date.toString()),
                RequestBody.create(null, data.success_action_status.toString()),
                RequestBody.create(null, data.x_goog_algorithm.toString()),
                RequestBody.create(null, data.x_goog_meta_file_sender.toString()),
                RequestBody.create(null, data.x_goog_credential.toString()),
                RequestBody.create(null, data.content_type.toString()),
                RequestBody.create(null, data.key.toString()),
                RequestBody.create(null, data.x_goog_signature.toString()),
                RequestBody.create(null, data.policy.toString()),
                MultipartBody.Part.createFormData("file", file.name, RequestBody.create(null, file))
            )
        }

    /**
     * Only the URL is forwarded; no file or body is attached here.
     */
    suspend fun uploadImagesToServer(url: String) =
        wrap {
            sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
            services.uploadImagesToServer(url = url)
        }


    /**
     * Sends the task id and app version together with the credentials; resendOtp below also adds
     * the customer phone, passed positionally as its second argument.
     */
    suspend fun getOtp(loginRequestModel: LoginRequestModel, appVersion : String,taskId:String) = wrap {
        services.getOtp(taskId=taskId ,userName =  loginRequestModel.userName, password = loginRequestModel.password,
            clientPartnerKey = sharedPreferences.clientPartnerKey, appKey = "YOUR_APP_KEY"
            , appVersion = appVersion)
    }

    suspend fun resendOtp(loginRequestModel: LoginRequestModel,
                          appVersion: String,taskId:String,customerPhone:String) = wrap {
        services.resendOtp(taskId,customerPhone,userName =  loginRequestModel.userName, password = loginRequestModel.password,
            clientPartnerKey = sharedPreferences.clientPartnerKey, appKey = "YOUR_APP_KEY"
            , appVersion = appVersion)
    }

    /**
     * Not wrapped and sends no credentials: only the task id, the entered OTP and the app version
     * reach the service.
     */
    suspend fun verifyOtp(task_id : String,otpNum: String,appVersion: String) =
            services.verifyOtpNumber(task_id,otpNum,appVersion)

    /**
     * Uses run instead of wrap, so the raw service result returns to the caller. It logs the call
     * first, then sends serverId converted to a string; when the default argument is used, a fresh
     * TicketEntity supplies both the logged ticket number and that id.
     */
    suspend fun updateProduct(ticketEntity: TicketEntity = TicketEntity(), productId: String, skipValidationForUpdateProductApi : String) =
        run{
        AppLogger.sentryLogger("Calling Product edit API ${ticketEntity.ticketNumber}: task_id = ${ticketEntity.serverId}, product_id = $productId,\n skip_validation_on= $skipValidationForUpdateProductApi")
        services.updateProductApi(task_id = ticketEntity.serverId.toString(), product_id = productId,  skipValidationForUpdateProductApi= skipValidationForUpdateProductApi)
    }

    /**
     * This and the other direct calls below (getAllFgProduct, getInternalOrder,
     * getAllAMC_ProductsUsingProductId, saveFcmTokenInServer and the draft and extra-field calls)
     * skip wrap and return the service result unchanged.
     */
    suspend fun checkTicketIsWithTechnicianOrNot(url : String) =
            services.checkTicketIsWithTechnicianOrNot(pair = Pair(true, 0), url = url)


    suspend fun getAllFgProduct() =
            services.getAllFgProduct()

    suspend fun getEmployeesTotalPageResponse() =
        wrap { services.getEmployeesTotalPageResponse(Pair(true, 0)) }

    suspend fun getEmployeesPageResponse(pageNumber: Int) =
        wrap { services.getEmployeesPageResponse(Pair(true, 0),pageNumber) }

    /**
     * Builds the same header pair used elsewhere but passes it by name, with productId following
     * positionally, after resetting partnerKey.
     */
    suspend fun productManualResponse(productId:String) =
        wrap {
            sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
            val pair = Pair(true, 0)
            services.getProductManualResponse(header=pair,productId)
        }


    suspend fun getInternalOrder(internalOrderObject : InternalOrderEntity) =
        services.getInternalOrder(internalOrderObject)

    suspend fun calculateEstimatePrice(productRateCalculation: ProductRateCalculationPOJO) =
        wrap {
            sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
            services.calculateEstimatePrice(productRateCalculation)
        }

    suspend fun getAllAMC_ProductsUsingProductId(url : String) =
            services.getAllAMC_ProductsUsingProductId(url)

    suspend fun buyAMC_ProductUsingId(url : String,amcContractPojo: AMC_BodyPOJO) =
            wrap {
                services.buyAMC_ProductUsingId(url, amcContractPojo)
            }

    suspend fun getSparePartRequestCheckStatus(url : String) =
            wrap {
                services.getSparePartRequestCheckStatus(url)
            }

    suspend fun getOrderSparePartDetails(url : String, orderSparePartRequestModel : OrderSparePartRequestModel) =
            wrap {
                services.getOrderSparePartDetails(url,orderSparePartRequestModel)
            }


    suspend fun saveFcmTokenInServer(url : String, token :String) =
            services.saveFcmTokenInServer(url,token)


    //Call this API to check feedback link available or not
    suspend fun getFeedBackLink(response_type: String, body: String, task_id : String) =
            wrap {
                services.getFeedBackLink(response_type, body, task_id)
            }


    suspend fun sendNotification(notificationJsonData: JsonObject) =
            wrap {
                services.sendNotification(notificationJsonData)
            }

    suspend fun callCheckSpareQrHistoryApi(qrDetailsJson: QrDetailsPojo) =
            wrap {
                services.checkSpareQrHistory(qrDetailsJson)
            }

    suspend fun saveSpareQrHistory(qrDetailsJson: List<QrDetailsPojo>) =
            wrap {
                services.saveSpareQrHistory(Pair(true, 0), qrDetailsJson = qrDetailsJson)
            }

    /**
     * Parameter names differ from the service's: unique_id is sent as task_Id, vendor_id as
     * suffix_string and product_id as fg_sku_code, while mfg passes through; all four are strings,
     * so arguments swapped at the call site would not be caught by the compiler.
     */
    suspend fun validateSerialNumberWithVendorId(vendor_id: String, product_id: String ,unique_id: String, mfg: String) =
            wrap {
                services.validateSerialNumberWithVendorId(task_Id = unique_id, suffix_string = vendor_id, fg_sku_code = product_id,mfg = mfg)
            }

    suspend fun getAlternateEmployeeProductStockUsingProductId(url: String) =
            wrap {
                services.getAlternateEmployeeProductStockUsingProductId(url)
            }

    /**
     * Same mapping as validateSerialNumberWithVendorId, except that short_code goes out under its
     * own name.
     */
    suspend fun validateSerialNumberWithShortCode(short_code: String, product_id: String ,unique_id: String, mfg: String) =
            wrap {
                services.validateSerialNumberWithShortCode(task_Id = unique_id, short_code = short_code, fg_sku_code = product_id,mfg = mfg)
            }

    suspend fun validateAllProductWiseShortCode(product_id: String) =
            wrap {
                services.validateAllProductWiseShortCode(product_id)
            }

    suspend fun getAndSaveNocDataUsingProductId(url : String) =
            wrap {
                services.getAndSaveNocDataUsingProductId(url)
            }

    suspend fun getAndSaveBomDataUsingServerIdAndFgSkuCode(url : String) =
            wrap {
                services.getAndSaveBomDataUsingServerIdAndFgSkuCode(url)
            }

    /**
     * Maps the positional inputs onto named service parameters, so the order used by callers here
     * need not match the service signature.
     */
    suspend fun setCustomerFeedbackReview(eid: String,is_mobile_request :String, ticket_id :String, star: String, feedback: String ) =
            wrap {
                services.setCustomerFeedbackReview(isMobileRequest = is_mobile_request, ticketId = ticket_id, eid = eid, star = star, feedback = feedback)
            }

    suspend fun updateTaskAndAssociateObject(body: UpdateTaskAndAssociateObjectPojo) =
            wrap {
                // Logging sits in its own try so that any exception while building or sending the
                // log message is discarded and the update request is still made.
                try {
                    AppLogger.sentryLogger("Calling Update Task And associate Object API ${body.ticketId}: product_id = ${body.productId},\n dateOfPurchase = ${body.dateOfPurchase}")
                }catch (e : Exception)
                {

                }
                services.updateTaskAndAssociateObjectApi(body)
            }


    /**
     * Resets partnerKey and logs the model as disposeApi does, but sends the whole model as one
     * object and passes Pair(true, 2) instead of the Pair(true, 0) used elsewhere.
     */
    suspend fun disposeAndOrderApi(disposeAndOrderApiRequestModel: DisposeAndOrderApiRequestModel) =
            wrap {
                sharedPreferences.partnerKey = sharedPreferences.clientPartnerKey
                AppLogger.sentryLoggerWithUserDetails("Dispose And Order Api calling State: $disposeAndOrderApiRequestModel")
                services.disposeAndOrderAPI(pair = Pair(true, 2),disposeAndOrderApiRequestModel=disposeAndOrderApiRequestModel )
            }


    /**
     * Rebuilds a LoginRequestModel from the stored client partner key, user name and password.
     */
    suspend fun ticketReassignmentCheckApi(jsonObject: JsonObject) =
            wrap {
                // log in again with the stored credentials before the check
                val loginRequestModel = LoginRequestModel(
                    sharedPreferences.clientPartnerKey,
                    sharedPreferences.userName,
                    sharedPreferences.password
                )
                // This login also resets partnerKey, and its returned value is discarded; the
                // reassignment check is sent next without any look at what that login returned.
                login(loginRequestModel)
                services.ticketReassignmentCheckApi(jsonObject)
            }

    /**
     * Draft save and fetch go straight to the service without wrap; the fetch is keyed only by
     * ticket number.
     */
    suspend fun saveDraftDataToServer(mobileDraftingDto: MobileDraftingDto)=
        services.saveDraftDataToServer(mobileDraftingDto)


    suspend fun fetchDraftDataToServer(ticketNumber : String)=
        services.fetchDraftDataToServer(ticketNumber)


    /**
     * needExtraFieldsObject defaults to false, so a call with only the SKU code sends false for
     * it.
     */
    suspend fun fetchExtraFields(skuCode: String,
                                 needExtraFieldsObject: Boolean = false)=
        services.fetchExtraFields(skuCode, needExtraFieldsObject)

}
