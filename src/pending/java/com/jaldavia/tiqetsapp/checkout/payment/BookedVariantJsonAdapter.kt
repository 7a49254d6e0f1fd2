package com.jaldavia.tiqetsapp.checkout.payment

import jn.b0_2
import jn.f0_2
import jn.q_2
import jn.t_2
import ln.c_2

class BookedVariantJsonAdapter(
  moshi: f0_2,
) : q_2<BookedVariant>() {

  private val options: t_2.a_2 = t_2.a_2.a("product_variant_id",
      "offer_type", "quantity")

  private val stringAdapter: q_2<String> = moshi.c(String::class.java, emptySet(),
      "product_variant_id")

  private val variantOfferTypeAdapter: q_2<VariantOfferType> =
      moshi.c(VariantOfferType::class.java, emptySet(), "offer_type")

  private val intAdapter: q_2<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  override fun toString(): String = "GeneratedJsonAdapter(${"BookedVariant"})"

  /**
   * Fields may arrive in any order; an explicit null for any field throws immediately, and a
   * missing field throws after the object ends.
   */
  override fun fromJson(reader: t_2): BookedVariant {
    var productVariantId: String? = null
    var offerType: VariantOfferType? = null
    var quantity: Int? = null
    reader.b()
    while (reader.j()) {
      when (reader.s0(options)) {
        0 -> {
          productVariantId = stringAdapter.fromJson(reader) ?: throw
              c_2.l("product_variant_id",
              "product_variant_id", reader)
        }
        1 -> {
          offerType = variantOfferTypeAdapter.fromJson(reader) ?: throw
              c_2.l("offer_type", "offer_type", reader)
        }
        2 -> {
          quantity = intAdapter.fromJson(reader) ?: throw c_2.l("quantity",
              "quantity", reader)
        }
        -1 -> {
          // Unknown names are skipped together with their values, so extra fields in the payload
          // are ignored.
          reader.v0()
          reader.y0()
        }
      }
    }
    reader.e()
    return BookedVariant(
        product_variant_id = productVariantId ?: throw
            c_2.f("product_variant_id", "product_variant_id", reader),
        offer_type = offerType ?: throw c_2.f("offer_type", "offer_type", reader),
        quantity = quantity ?: throw c_2.f("quantity", "quantity", reader)
    )
  }

  override fun toJson(writer: b0_2, value: BookedVariant?) {
    // This adapter rejects a null value; nullable positions need a null-safe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in the fixed order product_variant_id, offer_type, quantity.
    writer.b()
    writer.x("product_variant_id")
    stringAdapter.toJson(writer, value.product_variant_id)
    writer.x("offer_type")
    variantOfferTypeAdapter.toJson(writer, value.offer_type)
    writer.x("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.i()
  }
}
