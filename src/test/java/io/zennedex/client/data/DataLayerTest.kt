/*
 * Exercises the repositories built by DataModule's provider methods against a real Room database
 * and the in-process backend, with no UI. Each test resets the backend and signs in, so the
 * backend device and the app's preferences match the identity used in every call. Repository calls
 * run on Dispatchers.IO inside runBlocking, through io.
 */
package io.zennedex.client.data

import io.zennedex.client.TestApp
import io.zennedex.client.data.api.HistoryResponse
import io.zennedex.client.data.api.MessagesResponse
import io.zennedex.client.data.repository.message.MessagesCache
import io.zennedex.client.di.DataModule
import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.util.MiscExtensionsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** The repositories as DataModule joins them, over Room and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * The providers are called directly here, so every repository in a test shares this api and
     * database.
     */
    private val data = DataModule()
    private val api = data.providesZennedexApi()
    private val database = data.provideDatabase(TestApp.context)
    private val identity = DeviceIdentity(TestApp.DEVICE)
    private lateinit var device: standin.backend.StandInBackend.Device

    @Before
    fun setUp() {
        TestApp.reset()
        device = TestApp.signIn()
    }

    /**
     * Runs the suspend block off the main thread and blocks the test until it returns its value.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun historyKeepsOnlyCallsWithANumberAndAnOffsetTimeAndFallsBackToTheStoreWhenTheServerFails() {
        val start = Instant.parse("2024-05-01T10:00:00Z").toString()
        val voicemail = HistoryResponse.Entry.Voicemail("${TestApp.backend.baseUrl}vm.wav", 12.7, false, "c1")
        // Of the four entries, c2 has no number and c3's start time carries no zone offset; the
        // assertion below expects only c1 and c4 to be kept.
        device.history += listOf(
            HistoryResponse.Entry("c1", null, "+441", null, "In", false, start, voicemail),
            HistoryResponse.Entry("c2", null, null, null, "Out", true, start),
            HistoryResponse.Entry("c3", null, "+443", null, "Out", true, "2024-05-01T10:00:00"),
            HistoryResponse.Entry("c4", null, "+444", null, "Out", true, start, HistoryResponse.Entry.Voicemail(url = "x"))
        )
        val calls = io { data.providesPhoneCallRepository(api, database, data.providesPhoneCallCache(TestApp.context)).getPhoneCallHistory(identity) }

        assertEquals(listOf("c1", "c4"), calls.map { it.ssId })
        // The voicemail's 12.7 seconds is expected as 12, so the duration is cut rather than
        // rounded to 13.
        assertEquals(12, calls[0].voiceMail!!.duration)
        // c4's voicemail has only a url, and the call is expected to carry none.
        assertNull(calls[1].voiceMail)

        // A new repository, a refresh due and a server that refuses: the stored calls are served.
        TestApp.context.getSharedPreferences(MiscExtensionsKt.PREFERENCES_FILE_NAME, 0).edit().clear().commit()
        // With no devices on the backend, the refresh fails for this identity and the repository
        // has to answer from the database.
        TestApp.backend.devices.clear()
        val stored = io { data.providesPhoneCallRepository(api, database, data.providesPhoneCallCache(TestApp.context)).getPhoneCallHistory(identity) }
        // Sorted because only which calls come back from the store is checked, not their order.
        assertEquals(listOf("c1", "c4"), stored.map { it.ssId }.sorted())
    }

    @Test
    fun messagesComeFromTheStoreUntilARefreshIsDue() {
        fun inbound(id: String) = MessagesResponse.MessageResponse(id, "+441", "hi $id", "In", Instant.now().toString(), "Unread")
        val repository = data.providesMessageRepository(api, data.providesConversationDb(database, data.providesPhoneNumberCurator()), TestApp.context)
        device.messages += inbound("m1")
        // The first call fetches from the backend and stores m1.
        assertEquals(listOf("m1"), io { repository.getAllMessagesWithPhoneNumbers(identity) }.map { it.second.id })

        device.messages += inbound("m2")
        // m2 is on the backend now, yet the answer is unchanged because the stored due time has
        // not passed.
        assertEquals(listOf("m1"), io { repository.getAllMessagesWithPhoneNumbers(identity) }.map { it.second.id })

        // A due time of 0 is in the past, so the next call fetches again and picks up m2.
        TestApp.context.getSharedPreferences(MiscExtensionsKt.PREFERENCES_FILE_NAME, 0).edit()
            .putLong(MessagesCache.KEY_MESSAGES_DUE_DATE, 0).commit()
        assertEquals(listOf("m1", "m2"), io { repository.getAllMessagesWithPhoneNumbers(identity) }.map { it.second.id }.sorted())
    }
}
