package callbacks

/** A callback with one action and no arguments (FolderListCallback implements it). */
interface ActionCallback {
    fun onAction()
}
