package app.tokens.dropdown

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.dropdown.SmartAdvContextItemDropdownType

/**
 * The token context menu: a popup listing the given actions (TokenDropdownAdapter rows) beside a
 * token row. A picked action goes to onItemSelected.
 */
class TokenDropdownPopup(
    activity: Activity,
    items: List<SmartAdvContextItemDropdownType>,
    onItemSelected: Function1<in SmartAdvContextItemDropdownType, Unit>,
) : PopupWindow(activity) {

    private val density = activity.resources.displayMetrics.density
    private val rowHeight = (48 * density).toInt()

    init {
        contentView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = TokenDropdownAdapter(onItemSelected).also { it.items = items }
        }
        width = (240 * density).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(activity.getColor(R.color.bgWhite)))
        elevation = 8 * density
    }

    /**
     * Shows the menu under the anchor row when its itemCount rows fit in spaceBelow (pixels below
     * the row), else above the row when there is more room there.
     */
    fun show(anchor: View, spaceBelow: Int, spaceAbove: Int, itemCount: Int) {
        val menuHeight = itemCount * rowHeight
        if (menuHeight <= spaceBelow || spaceBelow >= spaceAbove) {
            showAsDropDown(anchor, 0, 0, Gravity.END)
        } else {
            showAsDropDown(anchor, 0, -(anchor.height + menuHeight), Gravity.END)
        }
    }

    fun showOnAnchor(anchor: View, spaceBelow: Int, spaceAbove: Int, itemCount: Int) =
        show(anchor, spaceBelow, spaceAbove, itemCount)
}
