/*
 * Holds ticket configuration values that Gson fills from a JSON object, matching each property to
 * the key in its SerializedName annotation rather than to its Kotlin name, so snake_case keys such
 * as asc_id land in camelCase properties such as ascId. Every property is a nullable var that
 * defaults to null, so a key that is absent from the JSON, or present with a JSON null, leaves
 * that property null, and callers must tell null apart from false or zero. Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor, which Gson can use
 * to create the instance before it sets the fields.
 */
package com.crm.kapturefieldservice.api.data.model.configuration

import com.google.gson.annotations.SerializedName

/**
 * The suppression silences unused-symbol warnings for properties that are only read or written
 * through Gson reflection. As a data class, its equals, hashCode, toString and copy cover every
 * listed property, so two instances are equal only when every field matches. Renaming a Kotlin
 * property does not affect parsing while its SerializedName stays the same, but changing the
 * annotation string breaks the mapping without any error and leaves that property null. A JSON
 * value whose type does not fit its field, such as text where an Int is expected, makes Gson throw
 * a JsonSyntaxException instead of leaving the field null.
 */
@Suppress("Unused")
data class TicketConfigurationModel(

    @SerializedName("gstCustomerField")
    var gstCustomerField: String? = null,
    @SerializedName("landmarkCustomerField")
    var landmarkCustomerField: String? = null,
    @SerializedName("fetchSpareParts")
    var fetchSpareParts: Boolean? = null,
    @SerializedName("partsParentId")
    var partsParentId: Int? = null,
    @SerializedName("technicianDesignationId")
    var technicianDesignationId: Int? = null,
    @SerializedName("workshopTechnicianDesignationId")
    var workshopTechnicianDesignationId: Int? = null,
    @SerializedName("defaultCreatorId")
    var defaultCreatorId: Int? = null,
    @SerializedName("rscDesignationId")
    var rscDesignationId: Int? = null,
    @SerializedName("ascDesignationId")
    var ascDesignationId: Int? = null,
    @SerializedName("callCentreDesignationId")
    var callCentreDesignationId: Int? = null,
    @SerializedName("callDealerDesignationId")
    var callDealerDesignationId: Int? = null,
    @SerializedName("callEndCustomerDesignationId")
    var callEndCustomerDesignationId: Int? = null,
    @SerializedName("customerAssociateOId")
    var customerAssociateOId: Int? = null,
    @SerializedName("productAssociateOId")
    var productAssociateOId: Int? = null,
    @SerializedName("productDetailFolderId")
    var productDetailFolderId: Int? = null,
    @SerializedName("productRepeatCheckWithInNoOfDays")
    var productRepeatCheckWithInNoOfDays: Int? = null,
    @SerializedName("isAddressMandatory")
    var isAddressMandatory: Boolean? = null,
    @SerializedName("isAllProductMandatory")
    var isAllProductMandatory: Boolean? = null,
    @SerializedName("isCustomerSync")
    var isCustomerSync: Boolean? = null,
    @SerializedName("allowToAssignASC")
    var allowToAssignASC: Boolean? = null,
    @SerializedName("disableOTPValidation")
    var disableOTPValidation: Boolean? = null,
    @SerializedName("tat")
    var tat: Int? = null,
    @SerializedName("dop")
    var dop: Int? = null,
    @SerializedName("asc_id")
    var ascId: Int? = null,
    @SerializedName("details")
    var details: Int? = null,
    @SerializedName("asc_name")
    var ascName: Int? = null,
    @SerializedName("sku_code")
    var skuCode: Int? = null,
    @SerializedName("serial_no")
    var serialNo: Int? = null,
    @SerializedName("call_type")
    var callType: Int? = null,
    @SerializedName("source_info")
    var sourceInfo: Int? = null,
    @SerializedName("asc_address")
    var ascAddress: Int? = null,
    @SerializedName("pincode_type")
    var pincodeType: Int? = null,
    @SerializedName("warranty_days")
    var warrantyDays: Int? = null,
    @SerializedName("product_name")
    var productName: Int? = null,
    @SerializedName("complaint_from")
    var complaintFrom: Int? = null,
    @SerializedName("service_charge")
    var serviceCharge: Int? = null,
    @SerializedName("warranty_status")
    var warrantyStatus: Int? = null,
    @SerializedName("product_repeated")
    var productRepeated: Int? = null,
    @SerializedName("nature_of_complaint")
    var natureOfComplaint: Int? = null,
    @SerializedName("installation_charge")
    var installationCharge: Int? = null,
    @SerializedName("service_provided_at")
    var serviceProvidedAt: Int? = null,
    @SerializedName("parent_product_names")
    var parentProductNames: Int? = null,
    @SerializedName("category_complaint_from")
    var categoryComplaintFrom: Int? = null,
    @SerializedName("cleaning_services_charge")
    var cleaningServicesCharge: Int? = null,
    @SerializedName("png_cng_conversion_charge")
    var pngCngConversionCharge: Int? = null,
    @SerializedName("gst")
    var gst: Int? = null,
    @SerializedName("city")
    var city: Int? = null,
    @SerializedName("state")
    var state: Int? = null,
    @SerializedName("cName")
    var cName: Int? = null,
    @SerializedName("cEmail")
    var cEmail: Int? = null,
    @SerializedName("cMobile")
    var cMobile: Int? = null,
    @SerializedName("pincode")
    var pincode: Int? = null,
    @SerializedName("country")
    var country: Int? = null,
    @SerializedName("locality")
    var locality: Int? = null,
    @SerializedName("landMark")
    var landMark: Int? = null,
    @SerializedName("cAddress")
    var cAddress: Int? = null,
    @SerializedName("cAlternativeMobile")
    var cAlternativeMobile: Int? = null
)
