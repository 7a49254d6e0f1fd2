/*
 * Groups error and URL navigation for the reviews screen by delegating both interfaces to the
 * given objects, with no behavior of its own.
 */
package com.jaldavia.tiqetsapp.product

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation

class ProductReviewsNavigation(
    private val errorNavigation: ErrorNavigation,
    private val urlNavigation: UrlNavigation
) : ErrorNavigation by errorNavigation,
    UrlNavigation by urlNavigation
