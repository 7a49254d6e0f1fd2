/*
 * Shared shape for hero header modules; any two hero headers count as visually the same, whatever
 * their image, title or placeholders.
 */
package com.jaldavia.tiqetsapp.uimodules

interface BaseHeroHeader : UIModule {
    val imageUrl: String
    val title: String
    val placeholderImageUrls: List<String>

    override fun isVisuallyTheSameAs(other: UIModule): Boolean =
        other is BaseHeroHeader
}
