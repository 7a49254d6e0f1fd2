/*
 * States of the city tips screen: nothing requested yet, loading, loaded modules, or failed with a
 * message.
 */
package com.jaldavia.tiqetsapp.citytips

import com.jaldavia.tiqetsapp.uimodules.UIModule

sealed class CityTipsViewModel {
    object Empty : CityTipsViewModel()
    object Loading : CityTipsViewModel()
    class Loaded(val modules: List<UIModule>) : CityTipsViewModel()
    class Error(val message: String) : CityTipsViewModel()
}
