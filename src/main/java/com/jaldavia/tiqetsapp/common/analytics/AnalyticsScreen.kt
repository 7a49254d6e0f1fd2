/*
 * Lists the screens that analytics can refer to, each paired with a readable label in value that
 * spells the name with spaces and title case.
 */
package com.jaldavia.tiqetsapp.common.analytics

enum class AnalyticsScreen(val value: String) {
    UNKNOWN("Unknown"),

    CALL_PHONE_NUMBER("Call Phone Number"),

    CHECKOUT("Checkout"),

    CITY("City"),

    CITY_RECOMMENDATIONS("City Recommendations"),

    CONTENT_GUIDE("Content Guide"),

    CONTENT_GUIDE_ITEM("Content Guide Item"),

    COUNTRY("Country"),

    CUSTOMER_SERVICE_CHAT("Customer Service Chat"),

    DISCOVER("Discover"),

    EMAIL_VERIFICATION("Email Verification"),

    EXHIBITION("Exhibition"),

    LOGIN("Login"),

    NEARBY("Nearby"),

    ORDER_CANCELLATION("Order Cancellation"),

    ORDER_RESCHEDULING("Order Rescheduling"),

    ORDER_STATUS("Order Status"),

    PRIVACY_POLICY("Privacy Policy"),

    PRODUCT("Product"),

    PRODUCT_RATING("Product Rating"),

    REGION("Region"),

    SEND_EMAIL("Send Email"),

    SORTABLE_ITEMS("Sortable Items"),

    TERMS_AND_CONDITIONS("Terms and Conditions"),

    TRIPS("Trips"),

    ORDER_DETAIL("Order Detail"),

    QR_CODE("QR Code"),

    VENUE("Venue"),

    VENUE_REVIEWS("Venue Reviews"),

    /**
     * This label adds a word the constant name lacks, so code that maps from labels must match on
     * value rather than on name.
     */
    WEB("Web URL"),

    WISH_LIST("Wish List");
}
