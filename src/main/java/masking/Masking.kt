package masking

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** An input mask: each '#' takes one typed character, every other character is shown as it is. */
class MaskFormat(val formatString: String) {
    /** Lays raw characters into the mask, stopping at the first slot with no character left for it. */
    fun apply(raw: String): String {
        val out = StringBuilder()
        var i = 0
        for (c in formatString) {
            if (i >= raw.length) break
            if (c == SLOT) out.append(raw[i++]) else out.append(c)
        }
        return out.toString()
    }

    /** The typed characters of a masked text: what is left once the mask's own characters are dropped. */
    fun strip(text: String): String = text.filter { it !in literals }.take(formatString.count { it == SLOT })

    private val literals = formatString.filter { it != SLOT }.toSet()

    companion object {
        const val SLOT = '#'
    }
}

/** Holds the mask that an input uses now. */
class MaskHolder {
    var format: MaskFormat? = null
}

/** Keeps an input's text in the form of its holder's mask as the user types. */
class MaskWatcher(private val holder: MaskHolder, private val editText: EditText) : TextWatcher {
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val format = holder.format ?: return
        if (editing || s == null) return
        val masked = format.apply(format.strip(s.toString()))
        if (masked == s.toString()) return
        editing = true
        s.replace(0, s.length, masked)
        editText.setSelection(s.length)
        editing = false
    }
}

/** The typed characters of a value entered under a mask. */
class UnmaskResult(format: MaskFormat, value: String) {
    val unmasked: String = format.strip(value)
}
