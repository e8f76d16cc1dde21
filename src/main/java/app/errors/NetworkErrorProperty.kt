package app.errors

import app.util.isNetworkError as isNetworkErrorCheck

/** The property form of `app.util.isNetworkError()`: whether the throwable says the network could not be reached. */
val Throwable.isNetworkError: Boolean
    get() = isNetworkErrorCheck()
