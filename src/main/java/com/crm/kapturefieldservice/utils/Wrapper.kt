/*
 * Turns Retrofit responses into ApiResponse values and routes them to callbacks. wrap runs a
 * suspending call and converts its Response: success keeps code and body, and failure parses the
 * error body into ErrorResponseModel to pick a message. getResponse then sends Success or
 * Error/UnAuthorized text to the caller's lambdas, ignoring Loading. noInternetResponse supplies
 * an Error for offline cases.
 */
package com.crm.kapturefieldservice.utils

import com.crm.kapturefieldservice.api.data.model.ErrorResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response

/**
 * Success passes the literal "Success", never body data; both Error and UnAuthorized use the error
 * callback with their message, and Loading calls neither.
 */
inline fun <reified T> ApiResponse<out T>.getResponse(success: (successString: String) -> Unit, error: (errorString: String) -> Unit) {
    when (this) {
        is ApiResponse.Success -> success("Success")
        is ApiResponse.Error -> error(message)
        is ApiResponse.UnAuthorized -> error(message)
        is ApiResponse.Loading -> Unit
    }
}

/**
 * Runs one API call and wraps its response.
 */
suspend fun <T> wrap(call: suspend () -> Response<T>): ApiResponse<T> = call().wrap()

/**
 * Checks isSuccessful first; only non-2xx responses read and parse the error body.
 */
fun <T> Response<T>.wrap(): ApiResponse<T> {
    return if (isSuccessful) {
        @Suppress("UNCHECKED_CAST")
        ApiResponse.Success(code(), body() as T)
    } else {
        try {
            // The error body is read once into rawError, so the same text serves both parsing and
            // the fallback message.
            val rawError = errorBody()?.string() ?: ""
            val errorJsonObj = Gson().fromJson<ErrorResponseModel>(
                rawError,
                object : TypeToken<ErrorResponseModel>() {}.type
            )

//            Use the message from errorJsonObj when present, otherwise the raw error body
            if (code() == 401) {//Unauthorized
                // A 401 always carries the label "Unauthorized"; its detail is the parsed message
                // when non-empty, else the raw body text.
                if (!errorJsonObj?.message.isNullOrEmpty()) {//are there any message in error object
                    ApiResponse.UnAuthorized(
                        code(),
                        "Unauthorized",
                        errorJsonObj?.message ?: ""
                    )
                } else {
                    ApiResponse.UnAuthorized(
                        code(),
                        "Unauthorized",
                        rawError
                    )
                }
            }else if (code() == 410) {
                // A 410 ignores the body and always gets this fixed message.
                ApiResponse.Error(code(), "Something Went Wrong! Please Try Again.")
            } else {
                // For example, a 400 whose parsed message is "X" gives Error(400, "X"); an empty
                // or missing message falls back to rawError.
                if (!errorJsonObj?.message.isNullOrEmpty()) {//are there any message in error object
                    ApiResponse.Error(code(), errorJsonObj?.message ?: "")
                } else {
                    ApiResponse.Error(code(), rawError)
                }
            }

        } catch (e: Exception) {
            // A body Gson cannot parse lands here, keeping the status code with the exception's
            // text or a default.
            ApiResponse.Error(
                code(),
                e.localizedMessage ?: "Something went wrong"
            )//default value
        }
    }
}

/**
 * Code 501 is set locally, not by a server; the message is the key responseString maps to the
 * no-internet text.
 */
fun noInternetResponse(): ApiResponse<Error> = ApiResponse.Error(501, "Please check your internet")
