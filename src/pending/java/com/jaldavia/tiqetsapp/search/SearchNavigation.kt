/*
 * Combines error and URL navigation in one object, using Kotlin delegation to forward each
 * interface call to the instance passed in.
 */
package com.jaldavia.tiqetsapp.search

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation

class SearchNavigation(
    errorNavigation: ErrorNavigation,
    urlNavigation: UrlNavigation,
) : ErrorNavigation by errorNavigation, UrlNavigation by urlNavigation
