/*
 * Media filters for the gallery: everything, photos only, or videos only.
 */
package com.jaldavia.tiqetsapp.gallery

enum class GalleryFilter {
    ALL, PHOTOS, VIDEOS
}
