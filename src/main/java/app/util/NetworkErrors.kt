package app.util

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/** Whether the throwable says the network could not be reached. */
fun Throwable.isNetworkError(): Boolean =
    this is UnknownHostException || this is ConnectException || this is NoRouteToHostException ||
        this is InterruptedIOException || this is SSLException
