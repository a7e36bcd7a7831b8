/*
 * Builds the app-wide networking chain as singletons. HostSelectionInterceptor and
 * TokenAuthenticator feed into the OkHttpClient, the client feeds Retrofit, and Retrofit creates
 * ApiServices. TokenAuthenticator itself needs ApiServices, which would close a dependency cycle,
 * so it receives Lazy<ApiServices>, and the service is resolved only when get() is first called.
 */
package com.crm.kapturefieldservice.di.modules

import com.crm.kapturefieldservice.api.ApiServices
import com.crm.kapturefieldservice.api.AppCookieJar
import com.crm.kapturefieldservice.api.FirebasePerformanceInterceptor
import com.crm.kapturefieldservice.api.HostSelectionInterceptor
import com.crm.kapturefieldservice.api.TokenAuthenticator
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.google.gson.GsonBuilder

import dagger.Lazy
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    private const val TAG = "NetworkModule"

    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    @Singleton
    @Provides
    fun providesOkhttp(
        hostSelectionInterceptor: HostSelectionInterceptor,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient {
        // One timeout value is applied to connect, read, write and the whole call. callTimeout
        // limits the full call, including retries and redirects, not just a single phase.
        val builder = OkHttpClient.Builder()
            .connectTimeout(
                AppConstant.ApiTimeOut.timeOutSecondForNetworkModule,
                TimeUnit.SECONDS
            )
            .readTimeout(AppConstant.ApiTimeOut.timeOutSecondForNetworkModule, TimeUnit.SECONDS)
            .writeTimeout(AppConstant.ApiTimeOut.timeOutSecondForNetworkModule, TimeUnit.SECONDS)
            .callTimeout(AppConstant.ApiTimeOut.timeOutSecondForNetworkModule, TimeUnit.SECONDS)
            .addInterceptor(hostSelectionInterceptor)
            .cookieJar(AppCookieJar())
            .authenticator(tokenAuthenticator)

        // Because the client is a singleton, the remote-config flag is read once, when the client
        // is first built. A later change to the flag has no effect on this client.
        if (AppUtils.isKeyEnabledInRemoteConfig(AppConstant.RemoteConfigObjects.enableFireBasePerformanceInterceptor)) {
            // Application interceptors run in the order they are added, so this one runs after
            // hostSelectionInterceptor.
            builder.addInterceptor(FirebasePerformanceInterceptor())
        }
        return builder.build()
    }

    @Singleton
    @Provides
    fun providesRetrofit(client: OkHttpClient): Retrofit {

        // Lenient parsing lets Gson accept JSON that strict parsing would reject.
        val gson = GsonBuilder()
            .setLenient()
            .create()
        return Retrofit.Builder().baseUrl("https://crm-staging.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    fun providesApiService(retrofit: Retrofit): ApiServices {
        return retrofit.create(ApiServices::class.java)
    }

    @Singleton
    @Provides
    fun provideInterceptor(sharedPreferences: AppSharedPreferences): HostSelectionInterceptor {
        return HostSelectionInterceptor(sharedPreferences)
    }

    /**
     * The Lazy wrapper breaks the cycle ApiServices → Retrofit → OkHttpClient → TokenAuthenticator
     * → ApiServices. Injecting ApiServices directly would make Dagger report a dependency cycle.
     */
    @Singleton
    @Provides
    fun provideAuthenticator(
        sharedPreferences: AppSharedPreferences,
        apiServices: Lazy<ApiServices>
    ): TokenAuthenticator {
        return TokenAuthenticator(
            sharedPreferences = sharedPreferences,
            apiServices = apiServices
        )
    }
}
