/*
 * Converts SortableItemsResponse to and from JSON with Moshi. Each property is handled by a child
 * adapter that is fetched once from the Moshi instance when the adapter is built. fromJson matches
 * each key against the options table and clears one bit of a mask for every property it sees. It
 * then calls the primary constructor if all seven properties were seen, or the reflective defaults
 * constructor with the mask if any were missing. toJson writes all seven keys in a fixed order,
 * and the cached constructor is shared across calls.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortableItemsResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SortableItemsResponse>() {
	/**
	 * Filled lazily on the first parse that has missing properties. Volatile makes a constructor
	 * looked up on one thread visible to the others.
	 */
	@Volatile
	private var constructorRef: Constructor<SortableItemsResponse>? = null

	/**
	 * The position of each name here is the index selectName returns, which picks the branch and
	 * the mask bit in fromJson, so reordering these names means changing both.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("title", "items_type",
			"sorting_options", "filters", "items", "map", "entity_type")

	/**
	 * This adapter does not accept null, so fromJson turns an explicit JSON null for title into an
	 * unexpectedNull error.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "title")

	/**
	 * Nullable adapters like this one let an explicit JSON null be stored as a null property.
	 */
	private val nullableSortableItemsTypeAdapter: JsonAdapter<SortableItemsType?> =
			moshi.adapter<SortableItemsType?>(SortableItemsType::class.java, emptySet(), "items_type")

	private val listOfSortingOptionAdapter: JsonAdapter<List<SortingOption>> =
			moshi.adapter<List<SortingOption>>(Types.newParameterizedType(List::class.java,
			SortingOption::class.java), emptySet(), "sorting_options")

	private val listOfSortableItemsFilterAdapter: JsonAdapter<List<SortableItemsFilter>> =
			moshi.adapter<List<SortableItemsFilter>>(Types.newParameterizedType(List::class.java,
			SortableItemsFilter::class.java), emptySet(), "filters")

	private val listOfSortableItemAdapter: JsonAdapter<List<SortableItem>> =
			moshi.adapter<List<SortableItem>>(Types.newParameterizedType(List::class.java,
			SortableItem::class.java), emptySet(), "items")

	private val nullableBoundedMapAdapter: JsonAdapter<BoundedMap?> =
			moshi.adapter<BoundedMap?>(BoundedMap::class.java, emptySet(), "map")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter<String?>(String::class.java, emptySet(), "entity_type")

	override fun toString(): String = "GeneratedJsonAdapter(SortableItemsResponse)"

	/**
	 * Keys may arrive in any order. If a key repeats, its last value wins.
	 */
	override fun fromJson(reader: JsonReader): SortableItemsResponse? {
		reader.beginObject()
		// Each cleared bit marks a property that was present in the JSON.
		var mask0 = -1
		var title: String? = null
		var items_type: SortableItemsType? = null
		var sorting_options: List<SortingOption>? = null
		var filters: List<SortableItemsFilter>? = null
		var items: List<SortableItem>? = null
		var map: BoundedMap? = null
		var entity_type: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			0 -> {
				// An explicit null is rejected here. A missing key is not checked here and is
				// instead left for the constructor to default.
				title = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("title", "title", reader)
				// Bit n of the mask matches option index n, so title clears bit 0 and entity_type
				// clears bit 6.
				mask0 = mask0 and 1.inv()
			}
			1 -> {
				// An explicit null still clears the bit, so null is passed to the constructor
				// instead of the default.
				items_type = nullableSortableItemsTypeAdapter.fromJson(reader)
				mask0 = mask0 and 2.inv()
			}
			2 -> {
				sorting_options = listOfSortingOptionAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("sorting_options", "sorting_options", reader)
				mask0 = mask0 and 4.inv()
			}
			3 -> {
				filters = listOfSortableItemsFilterAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("filters", "filters", reader)
				mask0 = mask0 and 8.inv()
			}
			4 -> {
				items = listOfSortableItemAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("items", "items", reader)
				mask0 = mask0 and 0x10.inv()
			}
			5 -> {
				map = nullableBoundedMapAdapter.fromJson(reader)
				mask0 = mask0 and 0x20.inv()
			}
			6 -> {
				entity_type = nullableStringAdapter.fromJson(reader)
				mask0 = mask0 and 0x40.inv()
			}
            -1 -> {
			  // Unknown name, skip it.
			  reader.skipName()
			  // Both the name and its value must be skipped, or the next hasNext or selectName
			  // would read the value as a name.
			  reader.skipValue()
			}
            }
		}
		// Consuming the closing brace here keeps the reader positioned after this object for the
		// enclosing adapter.
		reader.endObject()
		// With all seven low bits cleared, -1 and not 0x7F equals -128, which means every key was
		// read.
		if (mask0 == -128) {
			// Every property was present, so the primary constructor is used directly.
			@Suppress("UNCHECKED_CAST")
			return SortableItemsResponse(
					title as String,
					items_type,
					sorting_options as List<SortingOption>,
					filters as List<SortableItemsFilter>,
					items as List<SortableItem>,
					map,
					entity_type
			)
		}
		// Missing properties fall back to their defaults through the synthetic constructor.
		val localConstructor: Constructor<SortableItemsResponse> = this.constructorRef ?:
				SortableItemsResponse::class.java.getDeclaredConstructor(String::class.java,
				SortableItemsType::class.java, List::class.java, List::class.java, List::class.java,
				BoundedMap::class.java, String::class.java, Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// Set bits in the mask mark which arguments the constructor should replace with defaults,
		// and the trailing null fills the marker parameter. For example, if only "map" is missing,
		// bit 0x20 stays set, so the mask is -96 and map takes its default.
		return localConstructor.newInstance(
				title,
				items_type,
				sorting_options,
				filters,
				items,
				map,
				entity_type,
				mask0,
				null
		)
	}

	/**
	 * Writes the keys in the same order as the options table.
	 */
	override fun toJson(writer: JsonWriter, value_:
			SortableItemsResponse?) {
		// Only non-null responses are written; callers that need null support must wrap this
		// adapter with nullSafe.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("items_type")
		nullableSortableItemsTypeAdapter.toJson(writer, value_.items_type)
		writer.name("sorting_options")
		listOfSortingOptionAdapter.toJson(writer, value_.sorting_options)
		writer.name("filters")
		listOfSortableItemsFilterAdapter.toJson(writer, value_.filters)
		writer.name("items")
		listOfSortableItemAdapter.toJson(writer, value_.items)
		writer.name("map")
		nullableBoundedMapAdapter.toJson(writer, value_.map)
		writer.name("entity_type")
		nullableStringAdapter.toJson(writer, value_.entity_type)
		writer.endObject()
	}
}
