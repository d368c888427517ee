/*
 * Binds a list of voice effects to rows showing a title, a subtitle, a play icon and a save icon.
 * Each tap goes to the VoiceEffectsClickListener with the effect's id, the row's content layout
 * and the tapped icon, so the listener can change that row. Both icons use OnOneClickListener for
 * their clicks.
 */
package com.example.yanchunlan.changevoice.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.interfaces.VoiceEffectsClickListener
import com.example.yanchunlan.changevoice.models.VoiceEffectModel
import com.example.yanchunlan.changevoice.utils.OnOneClickListener

class EffectsAdapter(
    private val listener: VoiceEffectsClickListener,
    private val effectList: ArrayList<VoiceEffectModel>
) : RecyclerView.Adapter<EffectsAdapter.EffectViewHolder>() {
    /**
     * Child views are looked up once per holder; a row layout lacking any of these ids makes the
     * non-null assignment throw when the holder is built.
     */
    class EffectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var subTitle: TextView = itemView.findViewById(R.id.sub_title)
        var play: ImageView = itemView.findViewById(R.id.play)
        var save: ImageView = itemView.findViewById(R.id.save)
        var content: RelativeLayout = itemView.findViewById(R.id.content)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.effects_recycler_item, parent, false)
        return EffectViewHolder(v)
    }

    override fun onBindViewHolder(holder: EffectViewHolder, position: Int) {
        if (effectList[position] == null) {
            holder.content.visibility = View.GONE
        } else {

            holder.title.text = effectList[position].title
            holder.subTitle.text = effectList[position].subTitle

            // The effect is read from the list when tapped, using the position captured at bind
            // time.
            holder.play.setOnClickListener(object:OnOneClickListener(){
                override fun onOneClick(v: View) {
                    listener.onPlayClick(
                        effectList[position].id,
                        holder.content,
                        holder.play
                    )
                }
            })

            holder.save.setOnClickListener(object:OnOneClickListener(){
                override fun onOneClick(v: View) {
                    listener.onSaveClick(
                        effectList[position].id,
                        holder.content,
                        holder.save
                    )
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return effectList.size
    }

    /**
     * Returning the position gives every row its own type, so RecyclerView keeps holders per
     * position instead of recycling one across rows; 50 rows means 50 types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
