package model

/** An effect offered on the onboarding and Home lists: id, image and name string resource. */
class OnboardingItem(@JvmField val id: Int, @JvmField val imageRes: Int, @JvmField val textResId: Int)
