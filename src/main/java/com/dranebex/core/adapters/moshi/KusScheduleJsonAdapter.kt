/*
 * Moshi adapter that turns a schedule document into a KusSchedule. The whole value is read once as
 * a tree and parsed into the generic base model to check its data type. The attributes then go to
 * the delegate schedule adapter, and included holiday entries go to the holiday adapter. Any other
 * document type is logged and yields null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.exception.KusMissingPropertyException
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.checkRequiredValuePresence
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class KusScheduleJsonAdapter {

    /**
     * Moshi supplies the three JsonAdapter parameters as delegates. Required properties are
     * checked before any attributes are mapped, and the method declares
     * KusMissingPropertyException.
     */
    @FromJson
    @Suppress("unused")
    @Throws(KusMissingPropertyException::class)
    fun fromJson(
        jsonReader: JsonReader,
        scheduleAdapter: JsonAdapter<KusSchedule>,
        holidayAdapter: JsonAdapter<KusSchedule.KusHoliday>,
        objectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusSchedule? {
        var kusSchedule: KusSchedule? = null
        var holidays: MutableList<KusSchedule.KusHoliday>? = null
        // Reading the value once as a tree lets it be parsed into the base model and still be
        // stored as rawJson.
        val jsonValue = jsonReader.readJsonValue()
        val model = objectBaseModelAdapter.fromJsonValue(jsonValue)
        if (model?.data?.type == KusModelType.SCHEDULE) {
            model.data?.run {
                checkRequiredValuePresence(KusSchedule.requiredProperties)

                kusSchedule = scheduleAdapter.fromJsonValue(attributes)
                kusSchedule?.let {
                    it.id = id
                    it.rawJson = jsonValue
                }
                model.included?.run {
                    holidays = mutableListOf()
                    // Included entries of any type other than HOLIDAY are skipped, and a holiday
                    // whose attributes map to null is not added.
                    for (i in this) {
                        if (i.type == KusModelType.HOLIDAY) {
                            val holiday = holidayAdapter.fromJsonValue(i.attributes)
                            holiday?.let {
                                holidays?.add(it)
                            }
                        }
                        // The same list is reassigned on every pass. When included is empty this
                        // line never runs, and the schedule keeps whatever holidays the attribute
                        // adapter gave it.
                        kusSchedule?.holidays = holidays
                    }
                }
            }
        } else {
            val errorMessage = "Expected Document type is: schedules." +
                    " Returned Document type is: ${model?.data?.type}"
            KusRemoteLog.logError(KusScheduleJsonAdapter::class.toString(), "$errorMessage\"")
            KusLog.kusLogError("Error in conversion of Model object. $errorMessage")
        }
        // Null comes back either from the type mismatch branch or when the schedule adapter itself
        // returns null.
        return kusSchedule
    }
}
