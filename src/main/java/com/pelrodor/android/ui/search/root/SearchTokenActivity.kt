package com.pelrodor.android.ui.search.root

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.ui2.NavigationActivity
import com.pelrodor.android.R

class SearchTokenActivity : NavigationActivity() {
    /**
     * Looked up by id on every access. The cast throws unless the layout puts a NavHostFragment
     * under nav_host_fragment.
     */
    val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    override fun getNavHostFragment(): NavHostFragment = navHost

    /**
     * The screen y of the activity's content, where the search screen's blur views start; the
     * fragment subtracts it from screen positions.
     */
    fun getTopOffset(): Int {
        val location = IntArray(2)
        findViewById<View>(android.R.id.content).getLocationOnScreen(location)
        return location[1]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_search)
    }
}
