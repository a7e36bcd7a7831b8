package com.crm.kapturefieldservice.api

import com.crm.kapturefieldservice.api.data.model.login.LoginRequestModel
import com.crm.kapturefieldservice.api.data.model.login.LoginResponseModel
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.Lazy
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * The login job through the app's own network classes against the stand-in server (stubs/server):
 * HostSelectionInterceptor sends the call to acme.partnerhost.example, which target/stub-tls/hosts maps to
 * 127.0.0.1 and whose certificate target/stub-tls/truststore.p12 trusts (surefire argLine).
 * LoginViewModel is not used: the view models do not compile yet; the test sets the preferences as it does.
 * Conscrypt is off: as the first security provider it breaks the JDK TLS that the server (and OkHttp on the JVM) use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginAgainstStubServerTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop() }
    }

    private lateinit var prefs: AppSharedPreferences
    private lateinit var repository: RemoteDataRepository

    /** The client, Retrofit and ApiServices as di/modules/NetworkModule.kt builds them. */
    @Before
    fun setUp() {
        prefs = AppSharedPreferences(RuntimeEnvironment.getApplication())
        lateinit var api: ApiServices
        val timeout = AppConstant.ApiTimeOut.timeOutSecondForNetworkModule
        val client = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .callTimeout(timeout, TimeUnit.SECONDS)
            .addInterceptor(HostSelectionInterceptor(prefs))
            .cookieJar(AppCookieJar())
            .authenticator(TokenAuthenticator(prefs, Lazy { api }))
            .build()
        api = Retrofit.Builder().baseUrl("https://crm-staging.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(ApiServices::class.java)
        repository = RemoteDataRepository(api, prefs)
    }

    /** What LoginViewModel.login stores before it calls the repository. */
    private fun login(partnerKey: String, user: String, password: String): ApiResponse<LoginResponseModel> {
        prefs.partnerKey = partnerKey
        prefs.clientPartnerKey = partnerKey
        prefs.userName = user
        prefs.password = password
        return runBlocking { repository.login(LoginRequestModel(partnerKey, user, password)) }
    }

    private fun seedEmployee(tenant: String, user: String): JsonObject =
        JsonParser().parse(File("stubs/server/seed.json").readText()).asJsonObject
            .getAsJsonObject("tenants").getAsJsonObject(tenant).getAsJsonArray("employees")
            .map { it.asJsonObject }.first { it.get("_username").asString == user }

    @Test
    fun rightPasswordLogsInAsTheSeedEmployee() {
        val seed = seedEmployee("acme", "ravi")

        val response = login("acme", "ravi", seed.get("_password").asString)

        assertTrue("expected Success, got $response", response is ApiResponse.Success)
        val data = (response as ApiResponse.Success).data!!
        assertEquals(seed.get("id").asLong, data.employeeId)
        assertEquals(seed.get("cmId").asLong, data.cmId)
        assertEquals(seed.get("name").asString, data.employeeDetail?.name)
        assertEquals(seed.get("email").asString, data.employeeDetail?.email)
        assertEquals(seed.get("empCode").asString, data.employeeDetail?.code)
        assertFalse(data.session.isNullOrEmpty())
        // the session is what later calls carry (HostSelectionInterceptor's cookie): the employee's tickets come back
        assertTrue(prefs.saveLoginInfo(data))
        val tickets = runBlocking { repository.getAssignedTickets() }
        assertTrue("expected Success, got $tickets", tickets is ApiResponse.Success)
        val list = (tickets as ApiResponse.Success).data!!.TICKET
        assertTrue(list.isNotEmpty() && list.all { it.assignedTo == data.employeeId })
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val response = login("acme", "ravi", "not-the-password")

        assertTrue("expected UnAuthorized, got $response", response is ApiResponse.UnAuthorized)
        response as ApiResponse.UnAuthorized
        assertEquals(401, response.code)
        assertEquals("Invalid username or password", response.errorMessage)
    }
}
