package com.example.voicechangerv1.ui

import ads.interstitial.ClientReadyTask
import ads.interstitial.CoroutineUtils
import ads.interstitial.PremiumState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PremiumBinding
import app.ui.handlers.MultiClickListener3
import app.ui.handlers.PremiumBackCallback
import app.ui.handlers.PremiumFragmentAction
import app.ui.handlers.PremiumFragmentHiltBase
import app.ui.handlers.PremiumNavAction
import app.ui.handlers.PremiumToggleAction
import app.ui.handlers.PurchaseClickHandler
import views.ViewInitializer
import kotlinx.coroutines.Dispatchers

/**
 * Premium screen: monthly, yearly and lifetime plans. Get started buys the chosen plan
 * (PurchaseClickHandler); continue with ads closes the screen after an interstitial
 * (PremiumNavAction); the cross and back close it; once premium it closes itself.
 */
class PremiumFragment : PremiumFragmentHiltBase() {
    /** Built by FragmentViewInjector.injectPremiumFragment when the fragment is attached. */
    lateinit var binding: PremiumBinding

    /** The chosen plan: "monthly", "yearly" or "lifetime". */
    @JvmField
    var productId: String? = "lifetime"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, PremiumBackCallback(this))
        PremiumState.premiumLiveData.observe(viewLifecycleOwner) { PremiumToggleAction(this).b(it) }
        for ((plan, card, radio) in listOf(
            Triple("monthly", binding.card1, binding.radioMonthly5),
            Triple("yearly", binding.card3, binding.radioAnnual20),
            Triple("lifetime", binding.card4, binding.radioLifetime))) {
            val choose = View.OnClickListener { productId = plan; updateUi() }
            card.setOnClickListener(choose)
            radio.setOnClickListener(choose)
        }
        binding.purchaseButton.setOnClickListener(MultiClickListener3(0, this))
        ViewInitializer.setClickAction(binding.continueWithAds, context, "premium_fragment_continue_with_ads", action = PremiumNavAction(this))
        ViewInitializer.setClickAction(binding.premiumCross, context, "premium_fragment_cross", action = PremiumFragmentAction(this))
        refresh()
    }

    /** The purchase button stays disabled while the purchase starts (the click handler enables it again). */
    fun startPurchase() {
        binding.purchaseButton.isEnabled = false
        PurchaseClickHandler(this).d()
    }

    /** Only the chosen plan's radio button is checked. */
    fun updateUi() {
        binding.radioMonthly5.isChecked = productId == "monthly"
        binding.radioAnnual20.isChecked = productId == "yearly"
        binding.radioLifetime.isChecked = productId == "lifetime"
    }

    /** The lifetime label shows the store's price once the billing helper knows it. */
    fun initBilling() {
        val price = PremiumState.getProductPrice()
        if (price.isNotEmpty()) binding.textLifetimeAccess.text = price
    }

    fun refresh() {
        initBilling()
        updateUi()
    }

    /** Asks the billing helper again whether the user owns a purchase or subscription (ClientReadyTask). */
    fun refreshPurchases() {
        CoroutineUtils.launch(k8.Scopes.create(Dispatchers.Main), null, ClientReadyTask(null), 3)
    }

    companion object {
        const val selectedPlan = 0
        const val planIndex = 0
        const val premiumFlag = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_INT = 0
        const val DEFAULT_STATE = 0
    }
}
