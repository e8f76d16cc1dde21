package app.categories

/**
 * The suspending member of [CategoriesRepository]: Kotlin reads no Java-declared method as
 * suspending, so it is declared here and inherited by the Java interface.
 */
interface PendingDeletionCheck {
    /** True if any folder or token is stored on this device. */
    suspend fun hasPendingDeletion(): Boolean
}
