package app.exceptions

/** Drive was asked for while no Google account is signed in. */
class NotSignedInException : Exception()
