/*
 * View contract for personal details: renders PersonalDetailsPresentationModel, scrolls to a
 * field, and exposes its lifecycle.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.PresenterView

interface PersonalDetailsView : PresenterView<PersonalDetailsPresentationModel> {
    fun scrollTo(field: PersonalDetailsField)

    override val lifecycle: androidx.lifecycle.f_2
}
