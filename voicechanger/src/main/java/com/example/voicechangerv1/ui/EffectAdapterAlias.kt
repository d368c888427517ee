package com.example.voicechangerv1.ui

import androidx.fragment.app.FragmentActivity
import model.EffectItem

/** EffectsFragment builds its adapter with the listener named betterListener: the same app.adapter.EffectAdapter. */
fun EffectAdapter(context: FragmentActivity, items: ArrayList<EffectItem>, betterListener: app.adapter.EffectAdapter.OnItemClickListener) =
    app.adapter.EffectAdapter(context, items, listener = betterListener)
