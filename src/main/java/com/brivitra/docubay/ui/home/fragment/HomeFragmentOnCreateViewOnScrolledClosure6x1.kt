/*
 * Slides the home banner strip up out of view when the list scrolls down and back to its resting
 * place when it scrolls up, choosing the strip by the fragment's current screen type. The scroll
 * delta and fragment are fixed at construction, and the work switches to the main dispatcher
 * because it touches views.
 */
package com.brivitra.docubay.ui.home.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeFragmentOnCreateViewOnScrolledClosure6x1(
    private val dy: Int,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dispatchers.Main.immediate runs the block without re-dispatching when the caller is
        // already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            val vBinding = fragment.vBinding
            // A dy of zero matches neither branch, and a screen type other than movies, series or
            // default matches no case, so in both cases the banner is left where it is.
            if (dy > 0) {
                // Scrolled down
                when (fragment.currentScreenType) {
                    "movies" -> {
                        // Translating by the negative view height moves the strip up by exactly
                        // its own height; for a 120 px strip, translationY goes to -120 over 100
                        // ms.
                        vBinding.includeHomeBanner.linearMovies.animate()
                            .translationY(-vBinding.includeHomeBanner.linearMovies.height.toFloat())
                            .setDuration(100L)
                            .start()
                    }

                    "series" -> {
                        // Series moves the same linearMovies view as movies.
                        vBinding.includeHomeBanner.linearMovies.animate()
                            .translationY(-vBinding.includeHomeBanner.linearMovies.height.toFloat())
                            .setDuration(100L)
                            .start()
                    }

                    "default" -> {
                        // The default screen moves linearDefault instead.
                        vBinding.includeHomeBanner.linearDefault.animate()
                            .translationY(-vBinding.includeHomeBanner.linearDefault.height.toFloat())
                            .setDuration(100L)
                            .start()
                    }
                }

            } else if (dy < 0) {
                // Scrolled up
                when (fragment.currentScreenType) {
                    "movies" -> {
                        // A translation of 0 puts the strip back at its laid-out position.
                        vBinding.includeHomeBanner.linearMovies.animate()
                            .translationY(0f)
                            .setDuration(100L)
                            .start()
                    }

                    "series" -> {
                        vBinding.includeHomeBanner.linearMovies.animate()
                            .translationY(0f)
                            .setDuration(100L)
                            .start()
                    }

                    "default" -> {
                        vBinding.includeHomeBanner.linearDefault.animate()
                            .translationY(0f)
                            .setDuration(100L)
                            .start()
                    }
                }
            }
        }
    }
}
