package com.crm.kapturefieldservice.ui.fragments

suspend fun HomeScreenFragment.saveFcmToken(url: String, token: String) {
    val remoteDataRepository = homeScreenViewModel.remoteDataRepository

    // The response, or the exception of a failed call, is only printed. The caller gets no
    // result back.
    try {
        val response = remoteDataRepository.saveFcmTokenInServer(url, token)
        println("#### response is $response")
    } catch (e: Exception) {
        println("#### Exception while saving FCM token "+e.message)
    }
}
