package com.crm.kapturefieldservice.api.data.model.login

/**
 * What the login screen collects: the tenant's partner key and the employee's credentials.
 */
data class LoginRequestModel(
    val partnerKey: String,
    val userName: String,
    val password: String
)
