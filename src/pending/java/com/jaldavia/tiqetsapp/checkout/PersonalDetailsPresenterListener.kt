/*
 * Callbacks reporting whether the entered personal details are valid, and the finished
 * FilledPersonalDetails.
 */
package com.jaldavia.tiqetsapp.checkout

interface PersonalDetailsPresenterListener {
    fun onPersonalDetailsChange(valid: Boolean)
    fun onPersonalDetailsComplete(details: FilledPersonalDetails)
}
