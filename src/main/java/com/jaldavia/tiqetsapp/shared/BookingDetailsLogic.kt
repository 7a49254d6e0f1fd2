package com.jaldavia.tiqetsapp.shared

object BookingDetailsLogic {

    /**
     * Fixes the first chosen variant whose quantity exceeds its maximum.
     * Returns true if something was fixed.
     */
    private fun <T : KmmChosenVariant<T>> updateFirstInvalidChosenVariant(
        allVariants: List<KmmProductVariant>,
        chosenVariants: MutableList<T>
    ): Boolean {
        // Returns right after the first change, because removing an entry shifts indexes and
        // changes other variants' limits mid-iteration.
        chosenVariants.forEachIndexed { index: Int, chosen: T ->
            val variant = allVariants.find { it.id == chosen.id }
            // A chosen id missing from allVariants gets a limit of 0, so it is removed.
            val maxQuantity =
                if (variant != null) getVariantMaxQuantity(variant, allVariants, chosenVariants)
                else 0
            val invalidByTicketCount = chosen.quantity > maxQuantity
            if (invalidByTicketCount) {
                // A limit of zero or less drops the entry instead of cloning it with quantity 0.
                val toRemove = maxQuantity <= 0
                if (!toRemove) chosenVariants[index] = chosen.clone(maxQuantity)
                else chosenVariants.removeAt(index)
                return true
            }
        }
        return false
    }

    fun getVariantMaxQuantity(
        variant: KmmProductVariant,
        variants: List<KmmProductVariant>,
        chosenVariants: List<KmmChosenVariant<*>>
    ): Int {
        // Addon limits follow the chosen base tickets: e.g. swappableFrom chosen with quantity 3
        // caps the addon at 3, even above maxTickets.
        val maxQuantity = when {
            // Any addon using new swappable flow
            variant.isAddon && variant.swappableFrom != null ->
                (chosenVariants.find { it.id == variant.swappableFrom }?.quantity ?: 0)

            // Any addon using old flow with valid_with
            variant.isAddon && variant.validWith.isNotEmpty() ->
                // Sum the quantities of the chosen variants listed in valid_with
                chosenVariants.sumOf {
                    if (variant.validWith.contains(it.id)) it.quantity
                    else 0
                }

            // Unlinked addons are allowed only when some chosen id resolves to a non-addon
            // variant.
            variant.isAddon ->
                // Other addons need at least one chosen non-addon variant
                if (chosenVariants.any { chosen ->
                        variants.find { it.id == chosen.id }?.isAddon == false
                    }) variant.maxTickets
                else 0

            // For tickets with no valid_with it is normal limit
            variant.validWith.isEmpty() -> variant.maxTickets

            // Otherwise one of the valid_with variants has to be chosen
            chosenVariants.any { variant.validWith.contains(it.id) } -> variant.maxTickets

            else -> 0
        }

        // Check min ticket requirement
        return if (maxQuantity >= (variant.minTickets ?: 0)) maxQuantity else 0
    }

    /**
     * Repeats single fixes until none apply, since clamping or removing one variant can lower
     * another's limit; each pass removes or reduces an entry, so the loop ends.
     */
    fun <T : KmmChosenVariant<T>> updateChosenVariants(
        variants: List<KmmProductVariant>,
        chosenVariants: List<T>,
    ) = chosenVariants.toMutableList().also { newChosenItems ->
        while (updateFirstInvalidChosenVariant(variants, newChosenItems)) {
            // Do nothing
        }
    }
}
