package onboarding.event

/** An intent of the onboarding screen. */
interface OnboardingEvent
