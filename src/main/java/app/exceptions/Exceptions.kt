package app.exceptions

/** A backup or transfer file that the password does not decrypt. */
class DecryptionException : Exception()

/** A file that is not a transfer or backup file. */
class InvalidFileException : Exception()

/** No backup in the cloud folder. */
class BackupNotFoundException : Exception()

/** The server answered 404 or 410. */
class NotFoundException : Exception()

/** The server answered with another unsuccessful code. */
class ApiException(message: String? = null) : Exception(message)
