/*
 * Holds NatureOfComplaint entities under the Gson key NATURE_OF_COMPLAINT; the reassignable list
 * defaults to an empty ArrayList.
 */
package com.crm.kapturefieldservice.api.data.model

import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.google.gson.annotations.SerializedName

data class NatureOfComplaintApiResponse(

    @SerializedName("NATURE_OF_COMPLAINT")
    var NATURE_OF_COMPLAINT:ArrayList<NatureOfComplaint> = ArrayList()
)
