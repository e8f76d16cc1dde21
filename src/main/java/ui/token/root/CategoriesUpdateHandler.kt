/*
 * Applies a new category list to the tab header and pager, and it is invoked as a plain function
 * with that list. An empty list hides the pager. Otherwise it shows the edit icon, shows the tabs
 * only when there is more than one category, and rebuilds the pager adapter's items and ids. It
 * then re-attaches a tab mediator and resizes each tab view. Both cases end by pushing the view
 * model's error flag, when it is set, to the header visibility.
 */
package ui.token.root

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrodor.android.repositories.categories.CategoryData
import app.binding.MainTabsBaseBinding
import com.pelrodor.android.ui.token.root.TokenListRootFragment

internal class CategoriesUpdateHandler(
    private val binding: MainTabsBaseBinding,
    private val fragment: TokenListRootFragment
) : (List<CategoryData>) -> Unit {

    /**
     * Kept between calls so the previous mediator can be detached before a new one binds the same
     * tabs and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun invoke(categories: List<CategoryData>) {
        // With no categories only the pager is hidden, and the edit icon and tabs keep their
        // current visibility.
        if (categories.isEmpty()) {
            binding.viewPagerTokenCategories.visibility = View.GONE
        } else {
            binding.ivEdit.visibility = View.VISIBLE
            binding.tabLayout.visibility =
                if (categories.size > 1) View.VISIBLE else View.GONE
            binding.viewPagerTokenCategories.visibility = View.VISIBLE
            val pagerAdapter = fragment.tokenListCategoriesPagerAdapter
            pagerAdapter.items.clear()
            pagerAdapter.items.addAll(categories.map { CategoryFragmentFactory(it) })
            // Ids come from hashCode, so categories that compare equal get the same id on every
            // update.
            pagerAdapter.itemIds = categories.map { it.hashCode().toLong() }
            pagerAdapter.notifyDataSetChanged()
            fragment.binding?.let {
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(
                    it.tabLayout,
                    it.viewPagerTokenCategories,
                    TabConfigurator(fragment)
                ).apply { attach() }

                // manually adjust paddings and margins
                val paddingTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 11f, fragment.resources.displayMetrics
                )
                // applyDimension scales dp by display density, so at density 2.0 the values 11 and
                // 18 become 22f and 36f, which toInt truncates.
                val paddingBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 18f, fragment.resources.displayMetrics
                )
                it.tabLayout.let { tabs ->
                    for (i in 0 until tabs.tabCount) {
                        // Child 0 of the tab layout is the strip holding one view per tab, so
                        // child i is tab i.
                        val tabLayout = tabs.getChildAt(0) as ViewGroup
                        val tabView = tabLayout.getChildAt(i)
                        val layoutParams =
                            tabView.layoutParams as ViewGroup.MarginLayoutParams

                        with(tabView) {
                            // Dropping the minimum width lets each tab shrink to its content plus
                            // the margins set below.
                            minimumWidth = 0
                            setPadding(
                                0,
                                paddingBottom.toInt(),
                                0,
                                paddingBottom.toInt()
                            )
                            layoutParams.setMargins(
                                paddingTop.toInt(),
                                layoutParams.topMargin,
                                paddingTop.toInt(),
                                layoutParams.bottomMargin,
                            )
                            requestLayout()
                        }
                    }
                }
            }
        }

        // This runs for empty and non-empty lists alike, and a null value leaves header visibility
        // unchanged.
        if ((fragment.viewModel as TokenListRootViewModel).hasError.value != null) {
            fragment.updateHeaderVisibility(
                (fragment.viewModel as TokenListRootViewModel).hasError.value!!
            )
        }
    }
}
