/*
 * Adds every stored token name except tokenName to the view model's usedNames. For names {a, b}
 * with tokenName b, only a is added.
 */
package app.tokenedit

import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel

class FetchTokenNamesCoroutine(
    private val viewModel: EditTokenViewModel,
    private val tokenName: String
) {

    suspend operator fun invoke() {
        val names = viewModel.tokensRepository.getTokenNames().toMutableSet()
        names.remove(tokenName)
        viewModel.usedNames.addAll(names)
    }

}
