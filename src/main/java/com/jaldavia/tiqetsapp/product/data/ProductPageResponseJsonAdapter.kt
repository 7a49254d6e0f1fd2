/*
 * Reads and writes ProductPageResponse JSON one property at a time. The constructor gets one
 * delegate adapter per property type from the supplied Moshi instance, and properties of the same
 * type share a delegate, so the nullable string adapter serves seven fields. fromJson gathers each
 * recognised key into a local and builds the response only after the object closes. toJson writes
 * every property in a fixed order.
 */
package com.jaldavia.tiqetsapp.product.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

class ProductPageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductPageResponse>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * 0 to 11 in fromJson; a new key needs both an entry appended here and a new branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_url_path",
      "share_url", "title", "city_id", "modules", "checkout_button", "back_button_message",
      "discount_message", "refund_policy", "contains_exhibitions", "wishlist_id",
      "product_type")

  /**
   * The last argument only names the property in lookup error messages; this one delegate is
   * reused for every nullable string field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "app_url_path")

  /**
   * This non-null counterpart is used only for title, and fromJson rejects a JSON null for it
   * instead of storing the null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * newParameterizedType builds List<RemoteUiModule> at runtime because a class literal cannot
   * carry the element type.
   */
  private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java),
      emptySet(), "modules")

  private val nullableCheckoutButtonAdapter: JsonAdapter<CheckoutButton?> =
      moshi.adapter(CheckoutButton::class.java, emptySet(), "checkout_button")

  private val nullableRefundPolicyAdapter: JsonAdapter<ProductPageResponse.RefundPolicy?> =
      moshi.adapter(ProductPageResponse.RefundPolicy::class.java, emptySet(), "refund_policy")

  /**
   * javaObjectType requests the boxed Boolean so that a JSON null can be returned, which the
   * primitive type cannot hold.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "contains_exhibitions")

  override fun toString(): String = "GeneratedJsonAdapter(ProductPageResponse)"

  /**
   * Every local starts null so that required keys that never appear can be detected afterwards; if
   * a key is repeated, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ProductPageResponse {
    var app_url_path: String? = null
    var share_url: String? = null
    var title: String? = null
    var city_id: String? = null
    var modules: List<RemoteUiModule>? = null
    var checkout_button: CheckoutButton? = null
    var back_button_message: String? = null
    var discount_message: String? = null
    var refund_policy: ProductPageResponse.RefundPolicy? = null
    var contains_exhibitions: Boolean? = null
    var wishlist_id: String? = null
    var product_type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> app_url_path = nullableStringAdapter.fromJson(reader)
        1 -> share_url = nullableStringAdapter.fromJson(reader)
        // An explicit null for title fails at once through unexpectedNull, while an absent title
        // fails later through missingProperty; modules follows the same two rules.
        2 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> city_id = nullableStringAdapter.fromJson(reader)
        4 -> modules = listOfRemoteUiModuleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("modules", "modules", reader)
        5 -> checkout_button = nullableCheckoutButtonAdapter.fromJson(reader)
        6 -> back_button_message = nullableStringAdapter.fromJson(reader)
        7 -> discount_message = nullableStringAdapter.fromJson(reader)
        8 -> refund_policy = nullableRefundPolicyAdapter.fromJson(reader)
        9 -> contains_exhibitions = nullableBooleanAdapter.fromJson(reader)
        10 -> wishlist_id = nullableStringAdapter.fromJson(reader)
        11 -> product_type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value must be skipped, or the next selectName would read
          // the value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"Zoo","modules":[]} yields a response with an empty module list and
    // every other property null.
    return ProductPageResponse(
        app_url_path = app_url_path,
        share_url = share_url,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        city_id = city_id,
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        checkout_button = checkout_button,
        back_button_message = back_button_message,
        discount_message = discount_message,
        refund_policy = refund_policy,
        contains_exhibitions = contains_exhibitions,
        wishlist_id = wishlist_id,
        product_type = product_type
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null support must wrap
   * this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ProductPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the options order, each name immediately followed by its value
    // from the delegate for its type.
    writer.beginObject()
    writer.name("app_url_path")
    nullableStringAdapter.toJson(writer, value_.app_url_path)
    writer.name("share_url")
    nullableStringAdapter.toJson(writer, value_.share_url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("city_id")
    nullableStringAdapter.toJson(writer, value_.city_id)
    writer.name("modules")
    listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
    writer.name("checkout_button")
    nullableCheckoutButtonAdapter.toJson(writer, value_.checkout_button)
    writer.name("back_button_message")
    nullableStringAdapter.toJson(writer, value_.back_button_message)
    writer.name("discount_message")
    nullableStringAdapter.toJson(writer, value_.discount_message)
    writer.name("refund_policy")
    nullableRefundPolicyAdapter.toJson(writer, value_.refund_policy)
    writer.name("contains_exhibitions")
    nullableBooleanAdapter.toJson(writer, value_.contains_exhibitions)
    writer.name("wishlist_id")
    nullableStringAdapter.toJson(writer, value_.wishlist_id)
    writer.name("product_type")
    nullableStringAdapter.toJson(writer, value_.product_type)
    writer.endObject()
  }
}
