/*
 * Keeps token categories in a content provider: it renames, inserts, reorders, lists and removes
 * category rows, and it clears account references before it deletes any category. Deletion is
 * deferred. deleteCategory starts a five-second countdown that emits the remaining milliseconds on
 * deleteSignal, and an emission of 0 marks the end of the countdown. The pending id in
 * delayDeletingCategoryId is dropped by cancelPendingRemovals, while commitPendingRemovals, the
 * timer finishing or another deleteCategory call carry out the removal. Methods that write rows
 * end with notifier.notifyTokensChanged().
 */
package app.categories

import android.app.Application
import android.content.ContentValues
import android.os.CountDownTimer
import android.provider.BaseColumns
import app.database.AccountContract
import app.database.TokenCursorReader
import app.settings.UserSettingsRepository
import app.tokens.TokensRepository
import com.pelrodor.android.repositories.categories.CategoryData
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow

class CategoriesRepositoryImpl(
    private val context: Application,
    private val notifier: UserSettingsRepository,
    private val dataSource: TokensRepository
) : CategoriesRepository {
    override fun saveCategory(category: CategoryData) {
        // A category without an id throws NullPointerException here, before any update is sent.
        val id = category.id!!
        context.contentResolver.update(
            AccountContract.CATEGORY_URI,
            ContentValues().apply {
                put("token_name", category.name)
            },
            "${BaseColumns._ID}=?",
            arrayOf(id.toString())
        )
        notifier.notifyTokensChanged()
    }

    override fun findCategoryIdByName(name: String): Long? {
        // This method inserts a new category rather than searching for one. Its position is the
        // count returned by loadCategories, so with 3 categories the new row gets position 3.
        val position =
            TokenCursorReader.loadCategories(context, false)
                .size
        val newCategoryUri = context.contentResolver.insert(
            AccountContract.CATEGORY_URI,
            ContentValues().apply {
                put("token_name", name)
                put("position_in_list", position)
            }
        )!!

        // The id is the last path segment of the returned URI, so a path ending in /7 gives 7. A
        // null insert result or a non-numeric segment throws.
        val newCategoryId = newCategoryUri.path!!.split('/').last().toLong()

        notifier.notifyTokensChanged()
        return newCategoryId
    }

    /**
     * Returns true if any category or any token exists, and false only when both are empty.
     */
    override suspend fun hasPendingDeletion(): Boolean {
        val dataCategories =
            TokenCursorReader
                .loadCategories(context, false)
        if (dataCategories.isNotEmpty()) return true
        dataSource.getAllTokens().also {
            if (it.isNotEmpty()) return true
        }

        return false
    }

    override fun syncCategories() {
        // Account references are cleared first, so no account row is left pointing at a category
        // row that has been deleted.
        context.contentResolver.update(
            AccountContract.ACCOUNT_URI,
            ContentValues().apply {
                putNull("category_ref_id")
                putNull("token_position_in_category_list")
            },
            null,
            null
        )

        context.contentResolver.delete(
            AccountContract.CATEGORY_URI,
            null,
            null
        )

        notifier.notifyTokensChanged()
    }

    override fun updateCategories(categories: MutableList<CategoryData>) {
        val oldList =
            TokenCursorReader
                .loadCategories(context, true)
                .filter { it.id != delayDeletingCategoryId }

        // Update categories positions
        oldList.forEachIndexed { index, bean ->
            val id = categories[index].id
            if (id != null && id != bean.id) {
                context.contentResolver.update(
                    AccountContract.CATEGORY_URI,
                    ContentValues().apply {
                        put("position_in_list", index)
                    },
                    "${BaseColumns._ID}=?",
                    arrayOf(id.toString())
                )
            }
        }

        notifier.notifyTokensChanged()
    }

    /**
     * The countdown currently running, if any. It is replaced on each deleteCategory call.
     */
    private var deleteTimer: CountDownTimer? = null
    /**
     * The category waiting out its countdown. At most one is pending at a time.
     */
    private var delayDeletingCategoryId: Long? = null
    /**
     * Emits the remaining milliseconds while a countdown runs, and 0 when it ends, is cancelled or
     * is committed.
     */
    private val deleteSignal = MutableSharedFlow<Long>()
    /**
     * With SupervisorJob, one failed launched emission or delete does not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun getCategories(): ArrayList<String> {
        val cursor = context.contentResolver.query(
            AccountContract.CATEGORY_URI,
            arrayOf("token_name"),
            null,
            null,
            null
        )
        val categories = ArrayList<String>()
        // A null cursor gives an empty list.
        while (cursor != null && cursor.moveToNext()) {
            val category = cursor.getString(
                cursor.getColumnIndex(
                    "token_name"
                )
            )
            categories.add(category)
        }
        if (cursor != null && !cursor.isClosed) {
            cursor.close()
        }
        return categories
    }

    override fun cancelPendingRemovals() {
        // Observers get 0 to end their countdown display. The category row itself is left in
        // place.
        scope.launch {
            deleteSignal.emit(0)
        }
        deleteTimer?.cancel()
        delayDeletingCategoryId = null
    }

    override fun observeCategories(): MutableSharedFlow<Long> {
        return deleteSignal
    }

    override fun commitPendingRemovals() {
        deleteTimer?.cancel()
        // The id is read and cleared before the launch, so a later deleteCategory call does not
        // finish this same category again.
        val pendingId = delayDeletingCategoryId
        delayDeletingCategoryId = null
        scope.launch {
            deleteSignal.emit(0)
            pendingId?.let {
                deleteCategory2(it)
            }
        }
    }

    override fun getDelayedDeletingCategories(): ArrayList<CategoryData> {
        val dataCategories = TokenCursorReader.loadCategories(context, true)
        return ArrayList<CategoryData>(dataCategories.toMutableList().apply {
            // A "Common" entry with a null id is put at index 0, so the result has one more entry
            // than the stored categories.
            add(0, CategoryData(null, "Common"))
        })
    }

    override fun getCategory(categoryId: Long): CategoryData? {
        var result: CategoryData? = null
        context.contentResolver.query(
            AccountContract.CATEGORY_URI,
            arrayOf("token_name"),
            "${BaseColumns._ID}=?",
            arrayOf(categoryId.toString()),
            null
        )?.use {
            // Only the first matching row is used. With no match, the result is null.
            if (it.moveToFirst()) {
                result = CategoryData(
                    categoryId,
                    name = it.getString(
                        it.getColumnIndex("token_name")
                    )
                )
            }
        }
        return result
    }

    override fun deleteCategory(categoryId: Long) {
        // An earlier pending deletion is finished synchronously first, and runBlocking blocks the
        // caller until it is done.
        if (delayDeletingCategoryId != null) {
            runBlocking(EmptyCoroutineContext) {
                deleteDelayedCategory()
            }
        }

        delayDeletingCategoryId = categoryId
        deleteTimer?.cancel()

        // Counts down 5 seconds, reporting progress every 20 ms
        deleteTimer = object : CountDownTimer(
            5000L,
            20L
        ) {
            override fun onFinish() {
                // let captures the id before it is cleared below, so the launched coroutine still
                // deletes the right category.
                delayDeletingCategoryId?.let {
                    scope.launch {
                        deleteSignal.emit(0)
                        deleteCategory2(it)
                    }
                }

                delayDeletingCategoryId = null
            }

            override fun onTick(millisToFinish: Long) {
                scope.launch { deleteSignal.emit(millisToFinish) }
            }
        }

        deleteTimer?.start()
    }

    private suspend fun deleteDelayedCategory() {
        // Cancelling the timer keeps onFinish from deleting this category a second time.
        deleteTimer?.cancel()
        deleteSignal.emit(0)
        delayDeletingCategoryId?.let {
            deleteCategory2(it)
            delayDeletingCategoryId = null
        }
    }

    private fun deleteCategory2(categoryId: Long) {
        val contentResolver = context.contentResolver
        // Accounts in this category lose their category link and position before the category row
        // is deleted.
        contentResolver.update(
            AccountContract.ACCOUNT_URI,
            ContentValues().apply {
                putNull("category_ref_id")
                putNull("token_position_in_category_list")
            },
            "category_ref_id=?",
            arrayOf(categoryId.toString())
        )

        contentResolver.delete(
            AccountContract.CATEGORY_URI,
            "${BaseColumns._ID}=?",
            arrayOf(categoryId.toString())
        )

        notifier.notifyTokensChanged()
    }

    companion object {
        /** The static form DeleteCategoryContinuation (Java) resumes: ends the pending folder deletion now. */
        @JvmStatic
        suspend fun deleteDelayedDeletingCategory(repository: CategoriesRepositoryImpl) = repository.deleteDelayedCategory()
    }
}
