package app.usecase

/** The work done each time the user enters the app (after splash, PIN or onboarding). */
interface EnterAppUseCase {
    fun execute()
}
