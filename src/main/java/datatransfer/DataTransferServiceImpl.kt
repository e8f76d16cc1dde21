/*
 * Moves token backups between the app's stores and a single file format, for export,
 * re-encryption, inspection and full import. Exports flow from the repositories into a DTO, which
 * is serialized to JSON, passed through encryptPayload and written under shareDir. Imports copy
 * the chosen Uri into importDir, decode it with readTokenFile and delete the copy before using the
 * DTO. shareDir and importDir are shared scratch folders under the cache directory, and cancel
 * wipes both. saveTokensToDirection relies on createTokensFile having written the file first.
 */
package datatransfer

import android.app.Application
import android.net.Uri
import android.provider.DocumentsContract
import app.backup.BackupRestoreResult
import app.categories.CategoriesRepository
import app.database.TokenCursorReader
import app.settings.UserSettingsRepository
import app.tokens.TokensRepository
import com.google.gson.Gson
import com.pelrodor.android.repositories.tokens.TokenDtoModel
import app.exceptions.DecryptionException
import app.exceptions.InvalidFileException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.documentfile.provider.DocumentFile
import tgio.rncryptor.RNCryptorNative

class DataTransferServiceImpl(
    private val application: Application,
    private val tokenRepository: CategoriesRepository,
    private val categoryRepository: UserSettingsRepository,
    private val tokenDataSource: TokensRepository
) : DataTransferService {

    companion object {
        private const val READ_BLOCK_SIZE = 4096

        /**
         * A non-empty password gives RNCryptor output re-encoded as UTF-8 bytes. An empty password
         * gives unwrapped Base64 of the JSON instead, which readTokenFile reverses when its
         * password is null or empty.
         */
        suspend fun encryptPayload(json: String, password: String): ByteArray {
            return if (password.isNotEmpty()) {
                RNCryptorNative().encrypt(json, password)
                    .toString(Charsets.UTF_8)
                    .toByteArray(Charsets.UTF_8)
            } else {
                android.util.Base64.encode(
                    json.toByteArray(Charsets.UTF_8),
                    android.util.Base64.NO_WRAP
                )
            }
        }

        /**
         * The file is read whole into memory. Decoding is chosen by the password in the same way
         * encryptPayload chose encoding, so a mismatched password makes decode or JSON parsing
         * throw, and callers turn that into DecryptionException.
         */
        fun readTokenFile(file: File, password: String?): TokenDtoModel {
            val raw = file.readBytes()
            val text = if (password.isNullOrEmpty()) {
                String(
                    android.util.Base64.decode(
                        String(raw, Charsets.UTF_8),
                        android.util.Base64.NO_WRAP
                    ),
                    Charsets.UTF_8
                )
            } else {
                RNCryptorNative().decrypt(String(raw, Charsets.UTF_8), password)
            }
            return Gson().fromJson(text, TokenDtoModel::class.java)
        }

        /**
         * A path that does not exist is a no-op. listFiles returns null for a plain file, so a
         * file argument is simply deleted. Children are removed first, because a directory can
         * only be deleted once it is empty.
         */
        fun deleteRecursively(fileOrDirectory: File) {
            if (fileOrDirectory.exists()) {
                fileOrDirectory.listFiles()?.forEach { child ->
                    if (child.isDirectory) {
                        deleteRecursively(child)
                    } else {
                        child.delete()
                    }
                }
                fileOrDirectory.delete()
            }
        }
    }

    /**
     * Holds generated export files until cancel removes the folder.
     */
    private val shareDir: File = java.io.File(application.cacheDir, "/share/")

    /**
     * Holds the temporary copy of an imported Uri, which is overwritten on each import.
     */
    private val importDir: File = java.io.File(application.cacheDir, "/import/")

    /**
     * Получить все токены и папки из приложения
     */
    suspend fun buildDtoWithTokensForFile(): TokenDtoModel {
        // Lists every token, whether or not it belongs to a category, as its full URL string.
        val tokenUris: List<String> = tokenDataSource.getAllTokens().map { it.getFullUrl() }

        // Categories with a null id are dropped by mapNotNull. Each remaining one becomes a folder
        // listing the URLs of its tokens.
        val folderDtoModels = tokenRepository.getDelayedDeletingCategories().mapNotNull { category ->
            category.id?.let { categoryId ->
                val categoryTokenUris = tokenDataSource.getTokensByCategory(categoryId).map { it.getFullUrl() }
                TokenDtoModel.FolderDtoModel(category.name, categoryTokenUris)
            }
        }
        return TokenDtoModel(tokenUris, folderDtoModels)
    }

    /**
     * Копировать содержимое uri в локальную папку импорта
     */
    fun copyUriToImportFile(uri: Uri): File {
        // mkdir creates only the last path segment, which is enough because cacheDir already
        // exists.
        if (!importDir.exists()) {
            importDir.mkdir()
        }
        // A fixed name means concurrent imports would share one file.
        val importFile = File(importDir, "import.pelrodor")
        // If openInputStream returns null, the output file is left empty, and readTokenFile then
        // fails on it.
        FileOutputStream(importFile).use { output ->
            application.contentResolver.openInputStream(uri)?.use { it.copyTo(output) }
        }
        return importFile
    }

    override suspend fun getTokenCount(uri: Uri, password: String?): Int {
        // Example: a path ending in "a.b.bak" gives the extension ".bak", because lastIndexOf
        // picks the final dot.
        val path = uri.path ?: throw InvalidFileException()
        // Failures of the extension check are ignored here
        try {
            val extension = path.substring(path.lastIndexOf("."))
            if (extension != ".pelrodor") {
                throw InvalidFileException()
            }
        } catch (e: Exception) {
        }
        // The copy is deleted in finally whether decoding succeeds or not. Any decoding or parsing
        // error surfaces as DecryptionException.
        val importFile = copyUriToImportFile(uri)
        val importedPayload = try {
            readTokenFile(importFile, password)
        } catch (e: Exception) {
            throw DecryptionException()
        } finally {
            importFile.delete()
        }

        // Only URIs that parseTokenUri accepts are recreated. The return value below still counts
        // the unfiltered list.
        val tokenUris = importedPayload.allTokens?.filter { checkIsTokenValid(it) }
        val importedFolders = importedPayload.folders

        // Existing tokens are removed before inserting, so the import replaces rather than merges.
        tokenDataSource.deleteAllTokens()
        tokenRepository.syncCategories()

        // Maps each imported URI string to its new row id. Duplicate URIs keep the id of the last
        // token created.
        val existingTokenIds = mutableMapOf<String, Long>()

        tokenUris?.forEach { uriString ->
            val params = tokenDataSource.parseTokenUri(Uri.parse(uriString))
            val id = tokenDataSource.createToken(
                params.tokenName,
                params.secret,
                params.tokenType,
                params.outputSize,
                params.period,
                params.issuer,
                params.additionalInfo,
                params.emoji,
                params.counter,
                params.dbAlgorithm,
            )
            existingTokenIds[uriString] = id

        }

        importedFolders?.forEach { folderDto ->
            val categoryId = tokenRepository.findCategoryIdByName(folderDto.name)!!
            // URIs that were filtered out or are absent from allTokens have no id and are skipped.
            folderDto.tokens?.forEach { uriString ->
                existingTokenIds[uriString]?.let { tokenId ->
                    TokenCursorReader.moveTokenToCategory(application, tokenId, categoryId)
                }
            }
        }

        // Returns the raw token count, for example 5 when 1 of 5 URIs failed validation and only 4
        // were created.
        categoryRepository.notifyTokensChanged()
        return importedPayload.allTokens?.size ?: 0
    }

    override suspend fun createTokensFile(password: String, fileName: String): java.io.File {

        val exportDto: TokenDtoModel = buildDtoWithTokensForFile()

        // HTML escaping is disabled so that characters like '=' and '&' in token URLs stay literal
        // in the JSON.
        val json: String = com.google.gson.GsonBuilder().disableHtmlEscaping()
            .create()
            .toJson(exportDto)
        val data = encryptPayload(json, password)

        if (!shareDir.exists()) {
            shareDir.mkdir()
        }
        // An existing file of the same name is truncated and overwritten by FileOutputStream.
        val exportFile = java.io.File(shareDir, "${fileName}${".pelrodor"}")

        if (!exportFile.exists()) {
            exportFile.createNewFile()
        }
        FileOutputStream(exportFile).use {
            it.write(data)
        }
        return exportFile
    }

    /**
     * Decodes an existing backup with the old password and writes it again under newPassword,
     * without touching the repositories.
     */
    override suspend fun exportTokens(
        uri: Uri, password: String?, fileName: String, newPassword: String
    ): java.io.File {
        val path = uri.path ?: throw InvalidFileException()
        // Failures of the extension check are ignored here
        try {
            val extension = path.substring(path.lastIndexOf("."))
            if (extension != ".pelrodor") {
                throw InvalidFileException()
            }
        } catch (e: Exception) {
        }
        val importFile = copyUriToImportFile(uri)
        val exportDto = try {
            readTokenFile(importFile, password)
        } catch (e: Exception) {
            throw DecryptionException()
        } finally {
            importFile.delete()
        }
        val jsonPayload = com.google.gson.GsonBuilder().disableHtmlEscaping()
            .create()
            .toJson(exportDto)

        val data = encryptPayload(jsonPayload, newPassword)

        if (!shareDir.exists()) {
            shareDir.mkdir()
        }
        val exportFile = java.io.File(shareDir, "${fileName}${".pelrodor"}")
        if (!exportFile.exists()) {
            exportFile.createNewFile()
        }
        FileOutputStream(exportFile).use {
            it.write(data)
        }
        return exportFile
    }

    override suspend fun saveTokensToDirection(uri: Uri, password: String) {

        // The timestamp name separates files exported at different seconds.
        val currentDateTime = SimpleDateFormat(
            "dd-MM-yyyy_HH-mm-ss", Locale.getDefault()
        ).format(Date())
        val fileToExport: java.io.File = createTokensFile(password, currentDateTime)

        val documentUri: Uri = DocumentsContract.buildDocumentUriUsingTree(
            uri, DocumentsContract.getTreeDocumentId(uri)
        )
        var directory: DocumentFile? = null

        // A failed createDocument leaves directory null, so the !! below throws and the exception
        // is rethrown after cleanup.
        val documentCreatedUri = try {
            DocumentsContract.createDocument(
                application.contentResolver, documentUri, "*/*", fileToExport.name
            )
        } catch (e: Exception) {
            null
        }
        if (documentCreatedUri != null) {
            directory = DocumentFile.fromSingleUri(application, documentCreatedUri)
        }
        var inputStream: FileInputStream? = null
        var outputStream: OutputStream? = null

        try {
            inputStream = fileToExport.inputStream()
            outputStream = application.contentResolver.openOutputStream(directory!!.uri)

            // Example: a 10000-byte file copies as reads of 4096, 4096 and 1808 bytes, then read
            // returns -1 and the loop ends.
            val buffer = ByteArray(READ_BLOCK_SIZE)
            do {
                val bytes: Int = inputStream.read(buffer)
                if (bytes == -1) {
                    break
                }
                outputStream?.write(buffer, 0, bytes)
            } while (true)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // cancel runs after each stream closes, deleting the temporary export under
                    // shareDir and any import leftovers.
                    cancel()
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cancel()
                }
            }
        }
    }

    /**
     * Validity means only that parseTokenUri does not throw. The parsed result is discarded.
     */
    suspend fun checkIsTokenValid(tokenUri: String): Boolean {
        return try {
            tokenDataSource.parseTokenUri(Uri.parse(tokenUri))
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun openTokenSource(uri: Uri, password: String?): BackupRestoreResult {

        val path = uri.path ?: throw InvalidFileException()
        // A path with no dot skips the extension check entirely.
        if (path.lastIndexOf(".") != -1) {
            val extension = path.substring(path.lastIndexOf("."))
            if (extension != ".pelrodor") {
                throw InvalidFileException()
            }
        }
        val importFile = copyUriToImportFile(uri)
        val importedPayload = try {
            readTokenFile(importFile, password)
        } catch (e: Exception) {
            throw DecryptionException()
        } finally {
            importFile.delete()
        }

        // Counts are reported without validating tokens or changing stored data.
        return BackupRestoreResult(
            tokensCount = importedPayload.allTokens?.size ?: 0,
            categoriesCount = importedPayload.folders?.size ?: 0
        )
    }

    override fun cancel() {
        deleteRecursively(importDir)
        deleteRecursively(shareDir)
    }
}
