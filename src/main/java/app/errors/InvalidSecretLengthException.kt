package app.errors

/** A token secret shorter than 16 or longer than 256 characters. */
class InvalidSecretLengthException : Exception()
