/*
 * Feeds a RecyclerView with a flat list of TokenSearchData, where an entry with a non-blank
 * categoryName renders as a header row and every other entry renders as a token row. Header
 * holders are assembled by hand from the inflated category layout, while token rows reuse
 * TokenViewHolder with the three click callbacks. A token row can freeze the adapter through its
 * callback: while frozen, submitTokenList parks the newest list, and unfreezing replays it. The
 * top-level SearchAdapter function wraps untyped Function1 and Function2 handlers into these typed
 * callbacks, returning Unit from each.
 */
package com.pelrodor.android.ui.search

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi
import com.pelrodor.android.ui.token.list.adapter.TokenViewHolder
import app.binding.TripleViewGroups as ItemTokenSearchCategoryBinding
import app.binding.TokenItemBinding

class SearchAdapter(
    private val onTokenClick: (TokenDataUi) -> Unit,
    private val onTokenLongClick: (TokenDataUi) -> Unit,
    private val onTokenMenuClick: (View, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current rows, replaced as a whole by submitTokenList and never edited in place.
     */
    var tokens = listOf<TokenSearchData>()
    /**
     * Set and cleared only by the freeze callback that each token row receives.
     */
    private var updatesPaused: Boolean = false
    /**
     * Holds only the latest list submitted while paused; any earlier one is overwritten.
     */
    private var pendingTokens = listOf<TokenSearchData>()
    /**
     * Null means nothing is selected; when set, every token row is bound in selection mode and
     * only the row at this position is marked selected.
     */
    @JvmField var selectedPosition: Int? = null

    override fun getItemId(position: Int): Long {
        val token = tokens[position]
        // A token uses its data id, and a header falls back to the hash of its name; an entry with
        // neither gets 0 from the null-safe hashCode.
        return token.tokenDataUi?.tokenData?.id ?: token.categoryName.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A blank name counts as a token row, so such an entry must carry tokenDataUi or the !! in
        // onBindViewHolder throws.
        val isCategory = !tokens[position].categoryName.isNullOrBlank()
        return if (isCategory) ItemViewType.CATEGORY.ordinal else ItemViewType.TOKEN.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemViewType.CATEGORY.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_token_search_category, parent, false)
            // The cast requires the category layout's root to be a ConstraintLayout; it is passed
            // to the binding twice, alongside the title view.
            val layout = view as ConstraintLayout
            // Fails at creation time, naming the missing resource, if the layout has no tvTitle.
            val title = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle)
                )
            SearchTokenViewHolder(ItemTokenSearchCategoryBinding(layout, layout, title))
        } else {
            TokenViewHolder(
                TokenItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                { freeze ->
                    updatesPaused = freeze
                    // Only a non-empty pending list is replayed; updatesPaused is already false
                    // here, so submitTokenList applies the list instead of parking it again.
                    if (freeze == false && pendingTokens.isNotEmpty()) {
                        submitTokenList(pendingTokens)
                        // Cleared after the replay so a later unfreeze does not apply the same
                        // list twice.
                        pendingTokens = listOf()
                    }
                },
                onTokenClick,
                onTokenLongClick,
                onTokenMenuClick,
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TokenViewHolder) {
            val tokenDataUi = tokens[position].tokenDataUi!!
            holder.bind(tokenDataUi, selectedPosition == position, selectedPosition != null)
        } else if (holder is SearchTokenViewHolder) {
            val title = tokens[position].categoryName ?: ""
            (holder.binding.anchorView as AppCompatTextView).also {
                it.text = title
                val lp = it.layoutParams as ConstraintLayout.LayoutParams
                // Uses the holder's layout position, not the bind position: the first row gets no
                // top margin and any later header gets 36dp in pixels, e.g. 72px at density 2.0.
                val topMargin = if (holder.layoutPosition == 0)
                    0
                else
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        36f,
                        it.context.resources.displayMetrics
                    ).toInt()
                lp.setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin)
                // Reassigning the params makes the view pick up the changed margin.
                it.layoutParams = lp
            }
        }
    }

    override fun getItemCount() = tokens.size

    fun submitTokenList(tokenList: List<TokenSearchData>) {
        // No diff is computed; applying a list redraws every row through notifyDataSetChanged.
        if (this.updatesPaused) {
            pendingTokens = tokenList
        } else {
            tokens = tokenList
            notifyDataSetChanged()
        }
    }
}

/** For the search screen's Java click handlers (kotlin.jvm.functions lambdas without type arguments). */
fun SearchAdapter(
    onTokenClick: Function1<Any?, Any?>,
    onTokenLongClick: Function1<Any?, Any?>,
    onTokenMenuClick: Function2<Any?, Any?, Any?>,
): SearchAdapter = SearchAdapter(
    { item: TokenDataUi -> onTokenClick(item); Unit },
    { item: TokenDataUi -> onTokenLongClick(item); Unit },
    { view: View, position: Int -> onTokenMenuClick(view, position); Unit },
)
