package com.crm.kapturefieldservice.utils

/**
 * Three outcomes, and Loading while a request is under way. UnAuthorized carries an
 * errorMessage alongside message.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val code: Int, val data: T): ApiResponse<T>()
    data class Error<out T>(val code: Int,val message: String): ApiResponse<T>()
    data class UnAuthorized<out T>(val code: Int,val message: String, val errorMessage: String): ApiResponse<T>()
    object Loading : ApiResponse<Nothing>()
}
