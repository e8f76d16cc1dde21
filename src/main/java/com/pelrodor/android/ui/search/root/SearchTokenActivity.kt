package com.pelrodor.android.ui.search.root

import android.os.Bundle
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
    override val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_search)
    }
}
