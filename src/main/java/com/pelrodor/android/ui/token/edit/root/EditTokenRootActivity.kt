/*
 * Opens the token-editing navigation graph at a screen chosen by the operation type in the launch
 * intent. createIntent packs the token and the type, and onCreate reads them back, fills an
 * argument bundle and picks the start destination before setting the graph. As an action
 * dispatcher, the activity shows one progress dialog per submit, and dispatch closes it only for
 * the tag that submitted last.
 */
package com.pelrodor.android.ui.token.edit.root

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.ui2.NavigationActivity
import com.pelrodor.android.R
import com.pelrodor.android.repositories.tokens.TokenData
import com.pelrodor.android.ui.be_careful.BeCarefulUiData

class EditTokenRootActivity : NavigationActivity(), app.ui2.ActionDispatcher {

    /**
     * These extra keys must match the ones onCreate reads. The enum is stored as a Serializable
     * and the token as a Parcelable.
     */
    companion object IntentFactory {
        fun createIntent(
            context: FragmentActivity?,
            tokenData: TokenData,
            editTokenOperationType: EditTokenOperationType
        ): Intent {
            val intent = Intent(context, EditTokenRootActivity::class.java).apply {
                putExtra("tokenData", tokenData)
                putExtra("editTokenOperationType", editTokenOperationType)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because getNavHostFragment looks up the nav host by id
        // inside it.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_edit_token)

        val navGraph =
            getNavHostFragment().navController.navInflater.inflate(R.navigation.edit_token_graph)
        // Both extras are required: the cast and the !! calls below throw if the intent was not
        // built by createIntent.
        val editTokenOperationType =
            intent.getSerializableExtra("editTokenOperationType") as EditTokenOperationType
        val args = Bundle()
        when (editTokenOperationType) {
            // Full edit keeps the graph's own start destination. It sets a freshly inflated graph
            // and returns, so the final setGraph does not run a second time.
            EditTokenOperationType.FULL_EDIT -> {
                val tokenData = intent.getParcelableExtra<Parcelable>("tokenData")!!
                args.putParcelable("tokenData", tokenData)
                getNavHostFragment().navController.setGraph(
                    getNavHostFragment().navController.navInflater.inflate(R.navigation.edit_token_graph),
                    args
                )
                return
            }
            EditTokenOperationType.EDIT_FOLDER -> {
                args.putBoolean("isOnlyEditFolder", true)

                val tokenData = intent.getParcelableExtra<Parcelable>("tokenData")!!
                args.putParcelable("tokenData", tokenData)
                navGraph.setStartDestination(R.id.editTokenFolderFragment)
            }
            // The delete screen gets the token wrapped in BeCarefulUiData with the
            // delete-from-main-screen type, plus isFromMainScreen, instead of the bare token.
            EditTokenOperationType.DELETE_TOKEN -> {
                val uiData = BeCarefulUiData(
                    BeCarefulUiData.BeCarefulScreenType.DELETE_TOKEN_FROM_MAIN_SCREEN,
                    intent.getParcelableExtra<Parcelable>("tokenData")!! as TokenData
                )

                args.putParcelable("uiData", uiData)
                args.putBoolean("isFromMainScreen", true)

                navGraph.setStartDestination(R.id.deleteTokenFragment)
            }
        }
        // Reached only by EDIT_FOLDER and DELETE_TOKEN, whose start destination was changed on
        // navGraph above.
        getNavHostFragment().navController.setGraph(navGraph, args)
    }

    override fun getNavHostFragment(): NavHostFragment {
        return (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)) as NavHostFragment
    }

    private var progressDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Tag of the last caller of submit; dispatch ignores every other tag.
     */
    private var progressCaller: kotlin.reflect.KClass<*>? = null

    /** The "be careful" screen's loader: a progress dialog while its job runs; cancelling it cancels the job. */
    override fun submit(action: () -> Unit, tag: kotlin.reflect.KClass<*>) {
        // The tag is replaced even when a dialog is already showing. After that, dispatch from the
        // earlier caller no longer closes the dialog, and the dialog keeps the first caller's
        // action as its cancel callback.
        progressCaller = tag
        if (progressDialog?.isShowing == true) return
        progressDialog = app.ui.createProgressDialog(this).apply {
            setOnCancelListener { action() }
            show()
        }
    }

    /** Closes the loader that the same screen opened. */
    override fun dispatch(tag: kotlin.reflect.KClass<*>) {
        if (tag != progressCaller) return
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        // Dismissing here keeps an open dialog from outliving the activity's window.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }
}
