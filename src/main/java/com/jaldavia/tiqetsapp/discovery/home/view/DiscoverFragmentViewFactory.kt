/*
 * Builds the DiscoverFragmentView that DiscoverFragment uses as its view.
 */
package com.jaldavia.tiqetsapp.discovery.home.view

import com.jaldavia.tiqetsapp.base.BaseFragment

interface DiscoverFragmentViewFactory {
    fun create(fragment: BaseFragment): DiscoverFragmentView
}
