package app.pushtoken

import android.net.Uri
import android.os.Looper
import app.confirmoperation.PublicKeyCredentialConfirmation
import app.confirmoperation.PushNotificationViewModel
import app.confirmoperation.RejectConfirmationCoroutine
import app.fido.convert.CreationOptionsMapper
import app.fido.convert.RequestOptionsMapper
import app.network2.NetworkRepositoryImpl
import app.network2.PelrodorApi
import app.preferences.PreferencesStore
import app.pushtoken2.UpdatePushTokenUseCase
import app.strings.ResourceStringProvider
import app.tokens.PushOperation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushDataParser
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.PushBackend
import standin.fido.Fido2Authenticator
import java.time.Duration

/** J22, J45, J51, J52 through the push classes against the backend and FIDO2 stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PushConfirmationTest {
    private lateinit var backend: PushBackend
    private val device = Fido2Authenticator()
    private val app = RuntimeEnvironment.getApplication()
    private val store = PreferencesStore(app)
    private lateinit var service: TokenPushServiceImpl

    /** FCM's token, as the device would report it. */
    private val firebaseToken = object : UpdatePushTokenUseCase {
        override suspend fun perform() = Unit
        override suspend fun retrieveAndUpdateCurrentFirebaseTokenIfNeeded(): String? = "firebase-1"
    }

    @Before
    fun setUp() {
        backend = PushBackend()
        val api = Retrofit.Builder().baseUrl("https://www.authservice.example/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(PelrodorApi::class.java)
        service = TokenPushServiceImpl(app, ResourceStringProvider(app), NetworkRepositoryImpl(api), store, firebaseToken)
    }

    @After
    fun tearDown() = backend.close()

    /** J22: QR → registration data → FIDO2 register → enrollment → stored push token. */
    private fun register(displayName: String): PushOperation = runBlocking {
        val data = service.fetchRegistrationData(Uri.parse(backend.newRegistration(displayName)))
        val credential = device.register(CreationOptionsMapper.toCreationOptions(data.publicKeyCredentialCreationOptions))
        val finished = service.completeRegistration(data.finishUrl, credential)
        val name = data.publicKeyCredentialCreationOptions.user?.displayName.orEmpty()
        store.savePushToken(name.substringBefore("|"), name.substringAfter("|", ""), finished.finishUrl, finished.authToken, data.finishUrl)
        store.getAll().last()
    }

    @Test
    fun registersAPushToken() {
        val token = register("Ann|ann@example.com")
        val enrolled = backend.tokens.values.single()
        assertEquals("firebase-1", enrolled.firebaseId)
        assertEquals(enrolled.authorization, token.authToken)
        assertEquals(backend.baseUrl() + "/tokens/" + enrolled.id, token.url)
        assertEquals("Ann", token.key)
        assertEquals("ann@example.com", token.value)
    }

    @Test
    fun deletesAPushTokenAfterTheUndoDelay() {
        val token = register("Ann|ann@example.com")
        service.setCallback(token)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val deadline = System.currentTimeMillis() + 5_000
        while (store.getAll().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(store.getAll().isEmpty())
        assertTrue(backend.tokens.isEmpty())
    }

    @Test
    fun parsesAnOperationPush() {
        register("Ann|ann@example.com")
        val push = PushDataParser().parse(backend.newOperation("Payment", "Confirm the payment", linkedMapOf("Amount" to "10 EUR", "Shop" to "Books")))
        assertEquals("Payment", push.notificationTitle)
        assertEquals(listOf("Amount" to "10 EUR", "Shop" to "Books"), push.details!!.map { it.key to it.value })
        val allowed = push.userCredentialOptions!!.publicKeyCredentialRequestOptions!!.allowCredentials!!
        assertEquals(1, allowed.size)
    }

    @Test
    fun confirmsAndRejectsOperations() {
        register("Ann|ann@example.com")
        val viewModel = PushNotificationViewModel(service, ResourceStringProvider(app))

        val confirm = backend.newOperation("Payment", "Confirm the payment", mapOf("Amount" to "10 EUR"))
        viewModel.pushNotificationData = PushDataParser().parse(confirm)
        val options = RequestOptionsMapper.toRequestOptions(viewModel.pushNotificationData.userCredentialOptions!!.publicKeyCredentialRequestOptions!!)
        runBlocking { PublicKeyCredentialConfirmation(viewModel, device.sign(options))() }
        assertEquals(Unit, viewModel.acceptEvent.value)
        val confirmed = backend.operations.values.single { it.answer != null }
        assertEquals("CONFIRMED", confirmed.answer)
        assertTrue(confirmed.confirmBody!!.contains("\"signature\""))

        viewModel.pushNotificationData = PushDataParser().parse(backend.newOperation("Login", "Sign in", mapOf("Place" to "Berlin")))
        runBlocking { RejectConfirmationCoroutine(viewModel)() }
        assertEquals(Unit, viewModel.rejectEvent.value)
        assertEquals(listOf("CONFIRMED", "REJECTED"), backend.operations.values.map { it.answer }.sortedBy { it })

        // An operation already answered is gone (410): the screen closes.
        runBlocking { RejectConfirmationCoroutine(viewModel)() }
        assertEquals(Unit, viewModel.finishEvent.value)
    }
}
