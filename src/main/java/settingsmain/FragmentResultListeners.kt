package settingsmain

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Listens for the fragment result set under [requestKey] on this fragment's parent manager (the
 * form fragment-ktx 1.3 gives; the build has fragment-ktx 1.2.4).
 */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }
}
