package com.example.voicechangerv1.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.MainPagerAdapter
import app.binding.SavedFilesBinding
import app.floatingwidget.ViewClickHandler
import app.ui.handlers.HiltBaseFragment2
import app.ui.handlers.PageSelectRunnable
import app.ui.handlers.SavedFilesBackCallback
import app.ui.handlers.SavedFilesObserver
import app.ui.handlers.SavedFilesPageListener
import com.google.android.material.tabs.TabLayout

/**
 * Saved files screen: two pages in a ViewPager2 (MainPagerAdapter), the saved effects
 * (SavedOutputFragment) and the recordings (SavedVoiceNotesFragment), under one header whose
 * selection views the pages drive.
 */
class SavedFilesFragment : HiltBaseFragment2() {

    companion object {
        /** Row of the current page that the adapters show as playing; -1 for none. */
        @JvmField
        var savedTabIndex = -1
    }

    /** Set by FragmentViewInjector when the fragment is attached. */
    lateinit var binding: SavedFilesBinding

    @JvmField
    var isViewCreated = false

    @JvmField
    var reviewRequested = false

    private var pageListener: SavedFilesPageListener? = null

    private var tabListener: TabLayout.OnTabSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { SavedFilesObserver(this).invoke(it) }
        // The binding outlives the view, and the old adapter's pages go with the old view: start afresh.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = MainPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        pageListener?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageListener = SavedFilesPageListener(this).also { binding.viewPager.registerOnPageChangeCallback(it) }
        tabListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.post(PageSelectRunnable(tab.position, 0, this@SavedFilesFragment))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }.also { binding.tabLayout.addOnTabSelectedListener(it) }
        binding.myfilesBack.setOnClickListener(ViewClickHandler(4, this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, SavedFilesBackCallback(this))
    }

    /** The native ad area shows while a page lists fewer than two files. */
    fun updateNativeAdVisibility(show: Boolean) {
        binding.parentNativeContainer.visibility = if (show) View.VISIBLE else View.GONE
    }
}
