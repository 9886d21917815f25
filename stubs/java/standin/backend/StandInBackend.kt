// Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that keeps its
// state in memory and answers every endpoint of the app's Retrofit interfaces from what it was sent. It is
// the licence server too, and one that always refuses: redeem codes and purchases are refused, and a device
// is active only while the server holds it. No endpoint, setting or file adds a device or a product.
// Start: `mvn -q compile exec:java -Dexec.mainClass=standin.backend.StandInBackendKt -Dexec.arguments=8080`.
package standin.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.zennedex.client.data.api.ContactsResponse
import io.zennedex.client.data.api.DeviceStatusResponse
import io.zennedex.client.data.api.DoNotDisturbResponse
import io.zennedex.client.data.api.HistoryResponse
import io.zennedex.client.data.api.MessagesResponse
import io.zennedex.client.data.api.SaveContactRequest
import io.zennedex.client.data.api.SubscriptionsTypeResponse
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class StandInBackend(port: Int = 0) {
    class Device(val number: String) {
        var twilioToken: String? = null
        var twilioRegistered = false
        val invitations = mutableListOf<String>()
        var doNotDisturb = DoNotDisturbResponse(DoNotDisturbResponse.OPTION_ALWAYS_ALLOW, emptyList())
        val contacts = LinkedHashMap<String, ContactsResponse.Entry>()
        val messages = mutableListOf<MessagesResponse.MessageResponse>()
        val history = mutableListOf<HistoryResponse.Entry>()
    }

    val devices = ConcurrentHashMap<String, Device>()
    val products = mutableListOf<SubscriptionsTypeResponse.SubscriptionData>()

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/api/") { exchange -> synchronized(this@StandInBackend) { exchange.use { answer(it) } } }
    }

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/api/"

    /** Where the backend serves the recording of the voicemail it holds for [callId]. */
    fun voicemailUrl(callId: String) = "${baseUrl}Voicemail/$callId.wav"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private class Reply(val status: Int, val body: Any? = null)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        if (path.startsWith("Voicemail/")) return answerVoicemail(exchange, path.removePrefix("Voicemail/").removeSuffix(".wav"))
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = exchange.requestBody.reader().readText().let { if (it.isBlank()) JsonObject() else gson.fromJson(it, JsonObject::class.java) }
        val reply = route(path, query, body)
        val bytes = gson.toJson(reply.body ?: JsonObject()).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A held voicemail's recording: a WAV of silence as long as the voicemail (8 kHz, 16-bit mono). */
    private fun answerVoicemail(exchange: HttpExchange, callId: String) {
        val voicemail = devices.values.flatMap { it.history }.firstOrNull { it.id == callId }?.voicemail
        if (voicemail == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val rate = 8000
        val dataSize = rate * 2 * maxOf(1, (voicemail.lengthSeconds ?: 1.0).toInt())
        val wav = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(dataSize)
            .array()
        exchange.responseHeaders.add("Content-Type", "audio/wav")
        exchange.sendResponseHeaders(200, wav.size.toLong())
        exchange.responseBody.write(wav)
    }

    private fun route(path: String, query: Map<String, String>, body: JsonObject): Reply {
        when (path) {
            "RedeemZennedexCode", "verifyPurchase" -> return Reply(403, mapOf("error" to "refused"))
            "getActiveProducts" -> return Reply(200, SubscriptionsTypeResponse(products.toList()))
        }
        if (path.startsWith("checkDeviceStatus/")) {
            val device = devices[path.removePrefix("checkDeviceStatus/")]
            return Reply(200, DeviceStatusResponse(true, device != null, device == null, device?.number, false, device != null, ""))
        }
        val id = query["deviceIdentity"] ?: body.string("deviceIdentity") ?: body.string("identity")
        val success = Reply(200, mapOf("success" to true))
        // Deregistering a device the server no longer holds leaves it not held: done already.
        if (path == "Deregister") return success.also { id?.let { devices.remove(it) } }
        val device = id?.let { devices[it] } ?: return Reply(404, mapOf("error" to "unknown device"))
        return when (path) {
            "token" -> Reply(200, mapOf("twilioToken" to UUID.randomUUID().toString().also { device.twilioToken = it }))
            "TwilioRegistered" -> success.also { device.twilioRegistered = true }
            "ClientInvitationReceived" -> success.also { device.invitations += body.string("callId").orEmpty() }
            "DoNotDisturb" -> Reply(200, device.doNotDisturb)
            "SetDoNotDisturb" -> success.also {
                device.doNotDisturb = gson.fromJson(body["doNotDisturbSettings"], DoNotDisturbResponse::class.java)
            }
            "CallHistory" -> {
                val limit = query["limit"]?.toIntOrNull() ?: 0
                Reply(200, HistoryResponse(if (limit > 0) device.history.take(limit) else device.history, "${device.history.size}"))
            }
            "DeleteCallHistories" -> success.also { val ids = body.strings("callIds"); device.history.removeAll { it.id in ids } }
            "DeleteVoicemail" -> success.also {
                device.history.replaceAll { if (it.id == body.string("callId")) it.copy(voicemail = null) else it }
            }
            "SendMessage" -> success.also {
                device.messages += MessagesResponse.MessageResponse(
                    body.string("id")!!, body.string("number"), body.string("text"),
                    MessagesResponse.MessageResponse.DIRECTION_OUT, Instant.now().toString(), "Sent"
                )
            }
            "Messages" -> Reply(200, MessagesResponse(device.messages.toList(), "${device.messages.size}"))
            "MarkMessagesRead" -> success.also {
                val ids = body.strings("messageIds")
                device.messages.replaceAll { if (it.id in ids) it.copy(status = "Read") else it }
            }
            "DeleteMessages" -> success.also { val ids = body.strings("messageIds"); device.messages.removeAll { it.id in ids } }
            "Contacts" -> Reply(200, ContactsResponse(device.contacts.values.toList(), ""))
            "SaveContact" -> {
                val contact = gson.fromJson(body["contact"], SaveContactRequest.Entry::class.java)
                device.contacts[contact.id] = ContactsResponse.Entry(
                    contact.id, contact.firstName, contact.lastName, contact.company,
                    contact.phoneNumbers?.map { ContactsResponse.PhoneNumber(it.number.orEmpty(), it.label.orEmpty()) },
                    contact.notes
                )
                Reply(200, mapOf("id" to contact.id))
            }
            "DeleteContact" -> success.also { device.contacts.remove(body.string("contactId")) }
            else -> Reply(404, mapOf("error" to "no such endpoint"))
        }
    }

    private fun JsonObject.string(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.strings(key: String) = getAsJsonArray(key)?.map { it.asString }.orEmpty()
}

fun main(args: Array<String>) {
    val backend = StandInBackend(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Stand-in backend listening at ${backend.baseUrl}")
}
