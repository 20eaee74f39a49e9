package app.json

import com.google.gson.Gson
import com.google.gson.stream.JsonReader

/**
 * Reads one value of type from reader; null when the input is empty.
 */
fun <T> readJson(reader: JsonReader, type: Class<T>): T? = Gson().fromJson<T>(reader, type)
