/*
 * Shows the voice effects as cards, each with an image, a name and a progress bar tinted from the
 * item's two color strings. Taps go to the supplied listener. When a row is bound and its position
 * equals EffectsFragment.selectedEffect, its progress bar is stored in currentIndicator and given
 * maxProgress as its maximum, so other code can drive playback progress through that field. Every
 * other row's bar is reset to zero.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import model.EffectItem
import com.example.voicechangerv1.ui.EffectsFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

 class EffectAdapter(
        context: FragmentActivity,
        val items: ArrayList<EffectItem>,
        val listener: OnItemClickListener
    ) : RecyclerView.Adapter<ViewHolder>() {
    /** notifyDataSetChanged under R8's name, as the decompiled handlers call it. */
    fun f() = notifyDataSetChanged()


        /**
         * Holds only the bar of the most recently bound selected row. It stays set after the
         * selection changes until another selected row is bound.
         */
        var currentIndicator: LinearProgressIndicator? = null
        /**
         * Becomes the bar's maximum at bind time, so it must be non-null by then because the cast
         * to Int fails on null.
         */
        var maxProgress: Int? = 0

        // Every position gets its own view type
        override fun getItemViewType(position: Int): Int {
            // With a distinct type per position, RecyclerView reuses a holder only for that same
            // position.
            return position
        }

        class EffectViewHolder(itemView: View, private val noteListener: OnItemClickListener) :
            ViewHolder(itemView), View.OnClickListener {
            val image: ImageView = itemView.findViewById(R.id.home_item2)
            val name: TextView = itemView.findViewById(R.id.effect_name)
            val playingIndicator: View = itemView.findViewById(R.id.isPlaying)
            val progressBar: LinearProgressIndicator =
                itemView.findViewById(R.id.holder_progress_bar)

            init {
                itemView.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                // removed or laid out. isPlaying is always passed as false.
                noteListener.onItemClick(adapterPosition, playingIndicator, false)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_home_item2, parent, false)
            return EffectViewHolder(view, listener)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val holder1: EffectViewHolder = holder as EffectViewHolder
            holder1.image.setImageResource(items[position].imageRes)
            holder1.name.text = items[position].name
            holder1.progressBar
                .setIndicatorColor(Color.parseColor(items[position].dominantColor))
            holder1.progressBar.setTrackColor(Color.parseColor(items[position].backgroundColor))
            if (EffectsFragment.selectedEffect == position) {
                currentIndicator = holder1.progressBar
                currentIndicator?.let { it.max = this.maxProgress as Int }
            } else {
                // Clears any progress left on this bar from when it was the selected row.
                holder1.progressBar.progress = 0
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        interface OnItemClickListener {
            fun onItemClick(position: Int, view: View, isPlaying: Boolean)
        }


    }
