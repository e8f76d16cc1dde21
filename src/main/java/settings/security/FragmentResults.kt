package settings.security

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Fragment results between the settings screens (the static form of fragment-ktx's helpers). */
object FragmentResults {

    /** Calls [listener] with the result set under [requestKey] on this fragment's parent manager. */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Any?) {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle -> listener(key, bundle) }
    }
}
