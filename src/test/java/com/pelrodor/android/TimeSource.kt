package com.pelrodor.android

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.concurrent.thread

/**
 * Test helper: a time source on this machine, an HTTP server whose Date header is [aheadMinutes] ahead of this
 * machine's clock (the JDK's HttpServer writes its own Date header, so the answer is written by hand).
 */
class TimeSource(private val aheadMinutes: Long) : AutoCloseable {
    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    val url = "http://127.0.0.1:${socket.localPort}/"

    init {
        thread(isDaemon = true) { while (!socket.isClosed) runCatching { socket.accept().use(::answer) } }
    }

    private fun answer(client: Socket) {
        val request = client.getInputStream().bufferedReader()
        while (!request.readLine().isNullOrEmpty()) continue
        val date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(aheadMinutes))
        client.getOutputStream().write("HTTP/1.1 200 OK\r\nDate: $date\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
    }

    override fun close() = socket.close()
}
