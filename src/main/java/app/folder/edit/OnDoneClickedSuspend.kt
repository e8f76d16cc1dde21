/*
 * Saves the trimmed name as written, without calling validation, under the current folder id.
 */
package app.folder.edit

import com.pelrodor.android.repositories.categories.CategoryData

internal suspend fun OnDoneClickedSuspend(viewModel: EditFolderViewModel) {
    val data = CategoryData(viewModel.categoryId!!, viewModel.nameInput.trim())
    viewModel.categoriesRepository.saveCategory(data)
    // Set only after saveCategory returns, so observers react after the rename is stored.
    viewModel.doneEvent.value = Unit
}
