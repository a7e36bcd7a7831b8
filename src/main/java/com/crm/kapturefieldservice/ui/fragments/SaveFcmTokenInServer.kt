package com.crm.kapturefieldservice.ui.fragments

suspend fun HomeScreenFragment.saveFcmToken(url: String, token: String) {
    val remoteDataRepository = homeScreenViewModel.remoteDataRepository

    // The response is only printed. The caller gets no result back.
    val response = remoteDataRepository.saveFcmTokenInServer(url, token)
    println("#### response is $response")
}
