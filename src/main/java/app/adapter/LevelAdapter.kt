/*
 * Shows a list of Level records as numbered level tiles with a zero-to-three star rating and a
 * locked or unlocked background, and reports taps. onBindViewHolder fills the number, stars and
 * lock state from the record. It then installs a click handler that, after the same 300 ms
 * debounce the chapter tiles use, passes the bound position and Level to listener and then asks
 * AdController to show an ad. Taps on locked levels are forwarded too, so any lock check is left
 * to the callback.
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
import com.draterio.feats.extreme.trivia.bean.Level
import com.draterio.feats.extreme.trivia.databinding.AdapterSelectLevelBinding

class LevelAdapter(
    var items: List<Level>?,
    var context: Context
) : RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

    /**
     * Holds the tile index and its Level. setOnItemClickListener can set it back to null, after
     * which taps only trigger the ad.
     */
    var listener: ((Int, Level) -> Unit)? = null

    class LevelViewHolder(val binding: AdapterSelectLevelBinding) :
        RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val binding = AdapterSelectLevelBinding.inflate(LayoutInflater.from(context), parent, false)
        return LevelViewHolder(binding)
    }

    fun setOnItemClickListener(listener: ((Int, Level) -> Unit)?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items?.size ?: 0
    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        items?.get(position)?.let {
            // Numbered from one, so position 0 shows "1".
            holder.binding.tvLevel.text = (position+1).toString()
            // A star count of exactly zero hides the row but keeps its space. Any other value,
            // negative included, shows it.
            holder.binding.llStars.visibility = if (it.star == 0) View.INVISIBLE else View.VISIBLE
            // Each of the three stars is lit when star reaches its index. For example, star = 2
            // lights star1 and star2 and darkens star3, and any value above 3 lights all three.
            if (it.star >= 1) {
                holder.binding.star1.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableRes.ic_star_light,
                        context.theme
                    )
                )
            } else {
                holder.binding.star1.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableRes.ic_star_dark,
                        context.theme
                    )
                )
            }
            if (it.star >= 2) {
                holder.binding.star2.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableRes.ic_star_light,
                        context.theme
                    )
                )
            } else {
                holder.binding.star2.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableRes.ic_star_dark,
                        context.theme
                    )
                )
            }
            if (it.star >= 3) {
                holder.binding.star3.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableRes.ic_star_light,
                        context.theme
                    )
                )
            } else {
                holder.binding.star3.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableRes.ic_star_dark,
                        context.theme
                    )
                )
            }
            // Both branches set the number, lock icon and background, so a recycled holder never
            // keeps the previous level's lock state.
            if (!it.locked) {
                holder.binding.tvLevel.visibility = View.VISIBLE
                holder.binding.imgLock.visibility = View.GONE
                holder.binding.cl.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableRes.bg_level_img_h,
                        context.theme
                    )
            } else {
                holder.binding.tvLevel.visibility = View.GONE
                holder.binding.imgLock.visibility = View.VISIBLE
                holder.binding.cl.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableRes.bg_level_img,
                        context.theme
                    )
            }
            val root = holder.binding.root
            // The handler captures the Level and position from this bind. The position is not
            // re-read at tap time, so it matches the index as of the last bind.
            root.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 300 ms
                if (currentTimeMillis - ClickDebounce.getLastClickTime(root) > 300L || root is Checkable) {
                    // Recorded only for accepted clicks. A Checkable root skips the time check
                    // entirely and is always accepted.
                    ClickDebounce.setLastClickTime(root, currentTimeMillis)
                    listener?.invoke(position,it)
                    AdController.getInstance(null)?.show()
                }
            }
        }
    }
}
