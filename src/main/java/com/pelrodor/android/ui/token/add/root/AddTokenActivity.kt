/*
 * Hosts the add-token navigation flow in a NavHostFragment and picks its first screen from the
 * launching intent. IntentBuilder adds a "tokenId" long extra only when it is given a non-null id.
 * onCreate reads that extra with -1 meaning absent. When an id is present, it starts the
 * add_token_graph at justCreatedTokenFragment and attaches the id as the graph's "tokenId"
 * argument default; otherwise the graph keeps its own start destination.
 */
package com.pelrodor.android.ui.token.add.root

import app.ui2.NavigationActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.pelrodor.android.R

class AddTokenActivity : NavigationActivity() {

    @JvmField
    var userSettingsRepository: app.settings.UserSettingsRepository? = null

    object IntentBuilder {
        fun createIntent(context: Context, tokenId: Long?): Intent {
            return Intent(context, AddTokenActivity::class.java).apply {
                // A null id leaves the extra out entirely, so onCreate reads the -1 default and
                // takes the plain-graph branch.
                tokenId?.let {
                    putExtra("tokenId", it)
                }
            }
        }
    }

    override fun getNavHostFragment() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout has to be set before getNavHostFragment runs, because that lookup finds
        // nav_host_fragment inside it.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_add_token)

        // A caller that passes -1 itself as the id is treated the same as passing no id.
        if (intent.getLongExtra("tokenId", -1L) != -1L) {
            getNavHostFragment().apply {
                val inflater = navController.navInflater
                val graph = inflater.inflate(R.navigation.add_token_graph)
                val args = NavArgument.Builder().apply {
                    setDefaultValue(intent.getLongExtra("tokenId", -1L))
                }.build()
                graph.addArgument("tokenId", args)
                // The start destination is changed before the graph is assigned, because assigning
                // navController.graph navigates to the start destination at once.
                graph.setStartDestination(R.id.justCreatedTokenFragment)
                navController.graph = graph
            }
        } else {
            getNavHostFragment().apply {
                val inflater = navController.navInflater
                val graph = inflater.inflate(R.navigation.add_token_graph)
                navController.graph = graph
            }
        }
    }

    companion object {
        const val NO_TOKEN_ID = 0
    }
}
