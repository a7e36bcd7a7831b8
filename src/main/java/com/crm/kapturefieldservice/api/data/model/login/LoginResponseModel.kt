/*
 * Gson fills each field from the JSON key named in its annotation. Every field is nullable with a
 * null default, so a key missing from the response reads as null instead of failing.
 */
package com.crm.kapturefieldservice.api.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a successful login: the employee, the client (cmId) and the session.
 */
data class LoginResponseModel(
    @SerializedName("status") val status: String? = null,
    @SerializedName("employeeId") val employeeId: Long? = null,
    @SerializedName("cmId") val cmId: Long? = null,
    @SerializedName("serverType") val serverType: String? = null,
    @SerializedName("session") val session: String? = null,
    @SerializedName("employeeDetail") val employeeDetail: EmployeeDetail? = null
) {
    /**
     * The employee's name, email and code, nested under the "employeeDetail" key.
     */
    data class EmployeeDetail(
        @SerializedName("name") val name: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("code") val code: String? = null
    )
}
