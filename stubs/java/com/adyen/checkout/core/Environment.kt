// Stand-in for Adyen Checkout's Environment (checkout-core is not served): the region of the
// payment platform the drop-in talks to.
package com.adyen.checkout.core

enum class Environment { TEST, EUROPE, UNITED_STATES, AUSTRALIA }
