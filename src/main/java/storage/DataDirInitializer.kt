package storage

import java.io.File

/** Makes sure the app's data directory exists before anything stores files in it. */
object DataDirInitializer {
    @JvmStatic
    fun init(dataDir: String) {
        File(dataDir).mkdirs()
    }
}
