package app.pushtoken

import android.os.Looper
import app.fcm.token.FirebaseCloudMessagesManager
import app.network2.PelrodorApi
import app.preferences.PreferencesStore
import app.pushtoken2.UpdatePushTokenUseCaseImpl
import app.settings.UserSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.PushBackend
import standin.fcm.ShadowFirebaseMessaging
import java.lang.reflect.Proxy

/** J29: a new FCM token reaches the backend for every registered push token. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class])
class FirebaseTokenUpdateTest {
    private lateinit var backend: PushBackend
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = PushBackend()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun sendsTheNewFirebaseTokenToTheBackend() {
        val store = PreferencesStore(app)
        // A token enrolled earlier with the old FCM token.
        val enrolled = backend.enroll("firebase-1")
        store.savePushToken("Ann", "ann@example.com", backend.baseUrl() + "/tokens/" + enrolled.id, enrolled.authorization, "finish")
        var saved: String? = "firebase-1"
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSettingsRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getFirebaseToken" -> saved
                "setFirebaseToken" -> { saved = args[0] as String; Unit }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as UserSettingsRepository
        val api = Retrofit.Builder().baseUrl("https://www.authservice.example/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(PelrodorApi::class.java)
        val manager = FirebaseCloudMessagesManager(UpdatePushTokenUseCaseImpl(store, settings, api))

        ShadowFirebaseMessaging.token = "firebase-2"
        val update = CoroutineScope(Dispatchers.IO).async { manager.loadSession("firebase-2") }
        val deadline = System.currentTimeMillis() + 10_000
        while (!update.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("firebase-2", backend.tokens.getValue(enrolled.id).firebaseId)
        assertEquals("firebase-2", saved)
    }
}
