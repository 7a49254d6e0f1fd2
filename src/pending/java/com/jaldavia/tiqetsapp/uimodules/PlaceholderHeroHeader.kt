package com.jaldavia.tiqetsapp.uimodules

// HeroHeader that also carries placeholder image URLs
data class PlaceholderHeroHeader(
    override val title: String,
    override val imageUrl: String?,
    override val placeholderImageUrls: List<String>,
) : BaseHeroHeader
