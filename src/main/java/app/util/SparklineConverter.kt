/*
 * Room type converters that store a SparklineIn7d column as Gson JSON text and rebuild the object
 * when the column is read.
 */
package app.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualalin.jalrozo.model.coinListResponse.SparklineIn7d

object SparklineConverter {

    private var gson = Gson()

    @TypeConverter
    @JvmStatic
    fun sparklineToJson(sparkLineList: SparklineIn7d?): String {
        return gson.toJson(sparkLineList)
    }

    @TypeConverter
    @JvmStatic
    fun sparklineFromJson(json: String?): SparklineIn7d? {
        // A null column reads back as an empty SparklineIn7d rather than null.
        if (json == null) {
            return SparklineIn7d()
        }
        val type = object : TypeToken<SparklineIn7d?>() {}.type
        return gson.fromJson<SparklineIn7d>(json, type)
    }
}
