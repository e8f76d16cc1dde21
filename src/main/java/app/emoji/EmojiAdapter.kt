package app.emoji

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The emoji picker's horizontal, endless row: position p shows items[p % items.size]; a tap
 * reports the tapped position (the screens scroll it to the centre).
 */
class EmojiAdapter(private val onPositionClick: (Int) -> Unit) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {

    @JvmField
    var items: List<String> = emptyList()

    class EmojiViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
        }
        return EmojiViewHolder(textView)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.textView.text = items[position % items.size]
        holder.textView.setOnClickListener { onPositionClick(holder.bindingAdapterPosition) }
    }
}
