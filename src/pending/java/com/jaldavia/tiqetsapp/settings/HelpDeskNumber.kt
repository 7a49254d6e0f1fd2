/*
 * Lists help desk phone numbers per country, each paired with a flag drawable resource id and a
 * bracketed country label for display. flagIcon holds an R.drawable id, not an image. The
 * declaration order sets the order values() returns, and the UK entry uses the gb flag drawable.
 */
package com.jaldavia.tiqetsapp.settings

import com.jaldavia.tiqetsapp.R

enum class HelpDeskNumber(
    val flagIcon: Int,
    val countryCode: String,
    val number: String,
) {
    AT(flagIcon = R.drawable.country_flag_at, countryCode = "(AT)", number = "+43 00 000 0001"),
    ES(flagIcon = R.drawable.country_flag_es, countryCode = "(ES)", number = "+34 00 000 0002"),
    FR(flagIcon = R.drawable.country_flag_fr, countryCode = "(FR)", number = "+33 00 000 0003"),
    IT(flagIcon = R.drawable.country_flag_it, countryCode = "(IT)", number = "+39 00 000 00004"),
    NL(flagIcon = R.drawable.country_flag_nl, countryCode = "(NL)", number = "+31 00 000 0005"),
    UK(flagIcon = R.drawable.country_flag_gb, countryCode = "(UK)", number = "+44 00 0000 0006"),
    US(flagIcon = R.drawable.country_flag_us, countryCode = "(US)", number = "+1 00 0000 0007"),
}
