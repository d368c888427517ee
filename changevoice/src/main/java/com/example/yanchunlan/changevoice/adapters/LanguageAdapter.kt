/*
 * Shows language names in a list and reports a tap by calling onSelected with the index of that
 * row in languagesList.
 */
package com.example.yanchunlan.changevoice.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yanchunlan.changevoice.R

class LanguageAdapter(
    private var languagesList: ArrayList<String>,
    private var onSelected: (Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.language_selection_item, parent, false)

        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.name.text = languagesList[position]
        // Clears any background, so every row is drawn without one each time it is bound.
        holder.itemView.setBackgroundResource(0)
        holder.itemView.setOnClickListener {
            onSelected.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return languagesList.size
    }

    /**
     * Each position is its own view type, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
