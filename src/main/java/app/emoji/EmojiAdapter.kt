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
            // A third of the row, so the centred emoji has one neighbour on each side: the screens scroll to a tapped
            // neighbour's far side (position + 1 or - 1) and read the centred item as the pick.
            val row = (parent as? RecyclerView)?.layoutManager?.width ?: 0
            val width = if (row > 0) row / 3 else ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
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
