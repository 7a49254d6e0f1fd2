package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2
import com.squareup.moshi.r_2

import sb.c_2

class HeroCarouselsJsonAdapter(
    moshi: p_2
) : f_2<HeroCarousels>() {
    /**
     * Index 0 of these options is the "carousels" name matched in fromJson.
     */
    private val options: h_2.a_2 = h_2.a_2.a("carousels")

    private val listOfHeroCarouselAdapter: f_2<List<HeroCarousel>> =
        moshi.d<List<HeroCarousel>>(
            r_2.e(
                List::class.java,
                HeroCarousel::class.java
            ), emptySet(), "carousels")

    override fun toString(): String = "GeneratedJsonAdapter(HeroCarousels)"

    override fun fromJson(reader: h_2): HeroCarousels {
        var carousels: List<HeroCarousel>? = null

        reader.c()
        while (reader.x()) {
            // An unknown key gives -1 and is skipped, so extra fields from the server are ignored.
            when (reader.g0(options)) {
                -1 -> {
                    reader.i0()
                    reader.j0()
                }
                // An explicit null for "carousels" throws, while an absent key falls back to an
                // empty list below.
                0 -> carousels = listOfHeroCarouselAdapter.fromJson(reader)
                    ?: throw c_2.k("carousels", "carousels", reader)
            }
        }
        reader.h()

        return HeroCarousels(
            carousels = carousels ?: emptyList()
        )
    }

    /**
     * A null value throws; callers wanting nullable output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: m_2, value: HeroCarousels?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.D("carousels")
        listOfHeroCarouselAdapter.toJson(writer, value.carousels)
        writer.j()
    }
}
