/*
 * Renders a list of AdapterSelectBean entries as chapter tiles in a RecyclerView and reports taps
 * on them. onBindViewHolder picks an unlocked look or a locked look for each entry, then attaches
 * a debounced click handler. The unlocked look uses the entry's own drawable, a selected or plain
 * frame and a numbered label. The handler passes the current adapter position to listener only for
 * enabled, unselected entries. It asks AdController to show an ad on every tap that passes the
 * debounce.
 */
package app.adapter

import util.AdController
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import click.ClickDebounce
import com.draterio.feats.extreme.trivia.DrawableRes
import com.draterio.feats.extreme.trivia.StringRes
import com.draterio.feats.extreme.trivia.bean.AdapterSelectBean
import com.draterio.feats.extreme.trivia.databinding.AdapterHomeImgLevelBinding

class HomeChapterAdapter(
    var items: List<AdapterSelectBean>?,
    var context: Context
) : RecyclerView.Adapter<HomeChapterAdapter.ChapterViewHolder>() {

    /**
     * Receives the tile's adapter position. It stays null until setOnItemClickListener or a direct
     * assignment sets it, and while it is null, taps still run the ad call.
     */
    var listener: ((Int) -> Unit)? = null

    class ChapterViewHolder(val binding: AdapterHomeImgLevelBinding) :
        RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val binding = AdapterHomeImgLevelBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChapterViewHolder(binding)
    }

    fun setOnItemClickListener(f: (Int) -> Unit) {
        listener = f
    }

    override fun getItemCount(): Int = items?.size ?: 0
    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        items?.get(position)?.let {
            // Holders are recycled, so each branch sets the visibility and image of every view it
            // shows. A tile bound as locked after being unlocked, or the reverse, keeps no stale
            // state.
            if (it.enable) {
                holder.binding.imgLock.visibility = View.GONE
                holder.binding.imgLevel.visibility = View.VISIBLE
                holder.binding.imgLevel.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        holder.binding.imgLevel.context.resources,
                        it.drawable,
                        holder.binding.imgLevel.context.theme
                    )
                )
                if (it.selected) {
                    holder.binding.imgSelected.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            DrawableRes.home_level_bg_selected,
                            context.theme
                        )
                    )
                } else {
                    holder.binding.imgSelected.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            DrawableRes.home_level_bg,
                            context.theme
                        )
                    )
                }

                holder.binding.tvChapter.visibility = View.VISIBLE
                // The label is numbered from one: position 0 formats the HomeChapter string with
                // 1.
                holder.binding.tvChapter.text = String.format(holder.binding.tvChapter.context.getString(StringRes.HomeChapter),position+1)
            } else {
                holder.binding.imgSelected.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableRes.home_level_bg,
                        context.theme
                    )
                )
                holder.binding.imgLock.visibility = View.VISIBLE
                holder.binding.imgLock.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        holder.binding.imgLock.context.resources,
                        DrawableRes.home_level_locked,
                        holder.binding.imgLock.context.theme
                    )
                )
                // INVISIBLE rather than GONE keeps the level image's space in the layout while the
                // lock is shown.
                holder.binding.imgLevel.visibility = View.INVISIBLE

                holder.binding.tvChapter.visibility = View.GONE
            }
            val root = holder.binding.root
            root.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 300 ms
                if (currentTimeMillis - ClickDebounce.getLastClickTime(root) > 300L || root is Checkable) {
                    // The timestamp is stored only when a click passes. Taps at 1000, 1200 and
                    // 1301 ms run the handler at 1000 and 1301, because 1200 is only 200 ms after
                    // the last accepted tap and 1301 is 301 ms after it.
                    ClickDebounce.setLastClickTime(root, currentTimeMillis)
                    // bindingAdapterPosition is read at tap time, not taken from the bound
                    // position, so the index reflects any moves since binding. Taps on locked or
                    // already selected tiles reach no callback.
                    if(it.enable && !it.selected) listener?.invoke(holder.bindingAdapterPosition)

                    AdController.getInstance(null)?.show()
                }
            }
        }
    }
}
