/*
 * Lists saved items with a title, a subtitle, a play icon and an options icon, and reports taps to
 * the SavedClickListener. Both taps pass the row's position and its subtitle. Only play also
 * passes the content layout and the icon, so the listener can update the row. Clicks go through
 * OnOneClickListener, and since getItemViewType returns the position, every row is a separate view
 * type.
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
import com.example.yanchunlan.changevoice.interfaces.SavedClickListener
import com.example.yanchunlan.changevoice.models.VoiceEffectModel
import com.example.yanchunlan.changevoice.utils.OnOneClickListener

class SavedAdapter(
    private val listener: SavedClickListener,
    private val savedList: ArrayList<VoiceEffectModel>
) : RecyclerView.Adapter<SavedAdapter.SavedViewHolder>() {
    /**
     * Child views are looked up once per holder; a layout lacking any of these ids makes the
     * non-null assignment throw.
     */
    class SavedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var subTitle: TextView = itemView.findViewById(R.id.sub_title)
        var play: ImageView = itemView.findViewById(R.id.play)
        var options: ImageView = itemView.findViewById(R.id.options)
        var content: RelativeLayout = itemView.findViewById(R.id.content)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.saved_recycler_item, parent, false)

        return SavedViewHolder(v)
    }

    override fun onBindViewHolder(holder: SavedViewHolder, position: Int) {
        holder.title.text = savedList[position].title
        holder.subTitle.text = savedList[position].subTitle

        holder.play.setOnClickListener(object :OnOneClickListener(){
            override fun onOneClick(v: View) {
                // The subtitle is read at tap time from the position captured when the row was
                // bound.
                listener.onPlayClick(
                    position,
                    savedList[position].subTitle,
                    holder.content,
                    holder.play
                )
            }
        })
        holder.options.setOnClickListener(object :OnOneClickListener(){
            override fun onOneClick(v: View) {
                listener.onOptionsClick(
                    position,
                    savedList[position].subTitle,
                )
            }
        })
    }

    override fun getItemCount(): Int {
        return savedList.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
