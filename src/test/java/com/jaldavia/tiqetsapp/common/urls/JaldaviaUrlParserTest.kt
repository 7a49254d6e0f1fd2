/*
 * Checks that web links and app-scheme links turn into the expected actions, together with their
 * universal parameters. It also checks that an action's toString is a URL that parses back to an
 * equal action. Finally it covers the fallbacks: an unknown app page, a page of the app's own web
 * host, and another site.
 */
package com.jaldavia.tiqetsapp.common.urls

import com.jaldavia.tiqetsapp.common.WEB_HOST
import com.jaldavia.tiqetsapp.common.serializerProvider
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction.UniversalParams
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser.UrlType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JaldaviaUrlParserTest {
    /**
     * The parser comes from the shared serializerProvider, as in the code under test.
     */
    private val parser = serializerProvider().jaldaviaUrlParser()

    @Test
    fun webLinkOpensTheProductPage() {
        // The product id is the number after -p in the last path segment. The coupon query
        // parameter goes into the universal params, and the link counts as a universal link.
        val result = parser.parse("https://$WEB_HOST/en/amsterdam-c75061/rijksmuseum-p974051/?coupon=SPRING")

        assertEquals(UrlType.UNIVERSAL_LINK, result.type)
        assertEquals(
            JaldaviaUrlAction.ProductPage(id = "974051", simplified = false, universalParams = UniversalParams(coupon = "SPRING")),
            result.action,
        )
    }

    /**
     * The path holds -c twice, at -city and at -c260932. Only the one followed by digits gives the
     * id 260932.
     */
    @Test
    fun webLinkOfACityWhoseNameHoldsThePrefixOpensTheCityPage() {
        assertEquals(
            JaldaviaUrlAction.CityPage(id = "260932"),
            parser.parse("https://$WEB_HOST/en/new-york-city-c260932/").action,
        )
    }

    @Test
    fun appLinkOpensTheCheckoutWithItsDate() {
        // booking_date in ISO form becomes LocalDate(2024, 5, 1), and title and upsell_order_uuid
        // fill their own fields.
        val result = parser.parse("tiqetsapp:checkout/123?title=Rijksmuseum&booking_date=2024-05-01&upsell_order_uuid=u1")

        assertEquals(UrlType.APP_URL, result.type)
        assertEquals(
            JaldaviaUrlAction.CheckoutPage(
                productId = "123",
                productTitle = "Rijksmuseum",
                bookingDate = LocalDate(2024, 5, 1),
                upsellOrderUuid = "u1",
            ),
            result.action,
        )
    }

    @Test
    fun actionsWrittenAsUrlsParseBackToTheSameAction() {
        // One action of each of six kinds, with optional fields set, so that each kind's writer
        // and reader are checked against each other.
        val actions = listOf(
            JaldaviaUrlAction.ProductPage(id = "1", simplified = true, title = "A museum", imageUrl = "https://img/1.jpg"),
            JaldaviaUrlAction.AddonVariantCheckout(addonInfoId = "77", upsellOrderUuid = "order-1"),
            JaldaviaUrlAction.Trips(emailVerificationToken = "t", importBasketUuid = "b", shareOrderUuid = "s"),
            JaldaviaUrlAction.SortableItems(
                name = "museums",
                selectedFilter = JaldaviaUrlAction.SortableItems.Filter("city", "42"),
                initialContentType = SortableItemsContentType.MAP,
            ),
            JaldaviaUrlAction.ProductRating(reviewToken = "tok", initialRating = 4),
            JaldaviaUrlAction.SendEmail(address = "help@example.com", subject = "Hi", body = null, cc = null),
        )
        for (action in actions) {
            // toString gives the URL form of an action, which is parsed again.
            assertEquals(action, parser.parse(action.toString()).action)
        }
    }

    @Test
    fun aLinksCombiDealIdIsWrittenBackToItsUrl() {
        // combi_deal_id is a universal param, and it must survive being written back and parsed a
        // second time.
        val action = parser.parse("tiqetsapp:product/1?combi_deal_id=9").action

        assertEquals("9", parser.parse(action.toString()).action.universalParams.combiDealId)
    }

    @Test
    fun linksTheAppCannotOpenFallBack() {
        // An app page the parser does not know becomes Unknown but keeps its universal params.
        assertEquals(
            JaldaviaUrlAction.Unknown(UniversalParams(coupon = "X")),
            parser.parse("tiqetsapp:no_such_page/1?coupon=X").action,
        )
        // A page of the own web site that the app has no screen for opens in the browser, so the
        // link does not come back to the app; other sites open as usual.
        assertEquals(
            JaldaviaUrlAction.WebUrl("https://$WEB_HOST/about-us", forceBrowser = true),
            parser.parse("https://$WEB_HOST/about-us").action,
        )
        assertEquals(
            JaldaviaUrlAction.WebUrl("https://other.example.org/page", forceBrowser = false),
            parser.parse("https://other.example.org/page").action,
        )
    }
}
