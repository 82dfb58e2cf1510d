/*
 * Converts between Room column values and in-memory types: a Calendar is stored as epoch
 * milliseconds, and JSON arrays, model objects and model lists are stored as Gson JSON strings.
 * Room chooses each method by its parameter and return types, so every to/from pair must stay
 * type-symmetric. A null object becomes a null column and a null column becomes null, except for
 * JSON arrays, which come back empty. Most readers log a parse failure and return null instead of
 * throwing. Each call builds its own Gson instance, so no state is shared between calls.
 */
package com.garmetia.core.room

import android.util.Log
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garmetia.core.models.authentication.ContentPolicies
import com.garmetia.core.models.authentication.MVPDEntitlements
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.SharedTVEAuthentication
import java.util.Calendar
import org.json.JSONArray

class Converters {
	/**
	 * Never returns null, because the null case is replaced by the current time, so the column
	 * always holds a number.
	 */
	@TypeConverter
	fun calendarToDatestamp(calendar: Calendar?): Long {
		// A missing calendar is stored as the current time
		return (if (calendar == null) Calendar.getInstance() else calendar).timeInMillis
	}

	@TypeConverter
	fun datestampToCalendar(value: Long): Calendar {
		// getInstance applies the default zone and locale, and the stored instant then overwrites
		// its time. For example, 0 restores the epoch instant in the local zone.
		return Calendar.getInstance().apply { timeInMillis = value }
	}

	@TypeConverter
	fun fromJsonArray(optionValues: JSONArray): String? {
		// The anonymous TypeToken subclass records the full generic type at runtime for Gson to
		// use.
		val type = object : TypeToken<JSONArray?>() {}.type
		return Gson().toJson(optionValues, type)
	}

	@TypeConverter
	fun toJsonArray(optionValuesString: String?): JSONArray {

		// A null column yields a new empty JSONArray rather than null, so callers never receive a
		// null array.
		optionValuesString?.let {
			val type = object : TypeToken<JSONArray?>() {}.type
			return Gson().fromJson(optionValuesString, type)
		} ?: run {
			return JSONArray()
		}
	}

	@TypeConverter
	fun toCatalogContent(catalogContentString: String?): CatalogContent? {
		// Gson throws on malformed JSON. That exception is caught here, so a corrupt row reads
		// back as null content instead of crashing the query.
		return try {
			catalogContentString?.let {
				val type = object : TypeToken<CatalogContent?>() {}.type
				Gson().fromJson(catalogContentString, type)
			} ?: run { null }
		} catch (error: Exception) {
			// The exception text is passed as the log tag and the fixed sentence as the message.
			Log.e(error.toString(), "Failed to parse CatalogContent from JSON")
			null
		}
	}

	@TypeConverter
	fun fromCatalogContent(catalogContent: CatalogContent?): String? {
		return catalogContent?.let {
			val type = object : TypeToken<CatalogContent?>() {}.type
			Gson().toJson(catalogContent, type)
		} ?: run { null }
	}

	@TypeConverter
	fun fromEntitlements(entitlements: List<ConsumerEntitlements>?): String? {
		return entitlements?.let {
			// The element type is kept in the token so that serializing and parsing use the same
			// declared type.
			val type = object : TypeToken<List<ConsumerEntitlements?>?>() {}.type
			Gson().toJson(entitlements, type)
		} ?: run { null }
	}

	@TypeConverter
	fun toEntitlements(entitlements: String?): List<ConsumerEntitlements>? {
		return try {
			entitlements?.let {
				// Without this full generic type, Gson would build generic map objects as list
				// elements instead of ConsumerEntitlements. For example, "[]" parses to an empty
				// list and null parses to null.
				val type = object : TypeToken<List<ConsumerEntitlements?>?>() {}.type
				Gson().fromJson(entitlements, type)
			} ?: run { null }
		} catch (error: Exception) {
			Log.e(error.toString(), "Failed to parse ConsumerEntitlements list")
			null
		}
	}

	@TypeConverter
	fun fromHouseholdSubscriptions(subscriptions: List<HouseholdSubscription>?): String? {
		return subscriptions?.let {
			val type = object : TypeToken<List<HouseholdSubscription?>?>() {}.type
			Gson().toJson(subscriptions, type)
		} ?: run { null }
	}

	@TypeConverter
	fun toHouseholdSubscriptions(subscriptions: String?): List<HouseholdSubscription>? {
		return try {
			subscriptions?.let {
				// Parses with the same List type token that fromHouseholdSubscriptions writes
				// with.
				val type = object : TypeToken<List<HouseholdSubscription?>?>() {}.type
				Gson().fromJson(subscriptions, type)
			} ?: run { null }
		} catch (error: Exception) {
			Log.e(error.toString(), "Failed to parse HouseholdSubscription list")
			null
		}
	}

	@TypeConverter
	fun fromMSO(msos: MSO?): String? {
		return msos?.let {
			val type = object : TypeToken<MSO?>() {}.type
			Gson().toJson(msos, type)
		} ?: run { null }
	}

	@TypeConverter
	fun toMSO(msos: String?): MSO? {
		// The try wraps both the null check and the parse, so any Gson failure yields null.
		return try {
			msos?.let {
				val type = object : TypeToken<MSO?>() {}.type
				Gson().fromJson(msos, type)
			} ?: run { null }
		} catch (error: Exception) {
			Log.e(error.toString(), "Failed to parse MSO from JSON")
			null
		}
	}

	@TypeConverter
	fun fromSharedTVEAuthentication(sharedTVEAuthentication: SharedTVEAuthentication?): String? {
		return sharedTVEAuthentication?.let {
			val type = object : TypeToken<SharedTVEAuthentication?>() {}.type
			Gson().toJson(sharedTVEAuthentication, type)
		} ?: run { null }
	}

	@TypeConverter
	fun toSharedTVEAuthentication(sharedTVEAuthentication: String?): SharedTVEAuthentication? {
		return try {
			sharedTVEAuthentication?.let {
				val type = object : TypeToken<SharedTVEAuthentication?>() {}.type
				Gson().fromJson(sharedTVEAuthentication, type)
			} ?: run { null }
		} catch (error: Exception) {
			Log.e(error.toString(), "Failed to parse SharedTVEAuthentication from JSON")
			null
		}
	}

	@TypeConverter
	fun fromMVPDEntitlements(response: MVPDEntitlements?): String? {
		return response?.let {
			val type = object : TypeToken<MVPDEntitlements?>() {}.type
			Gson().toJson(response, type)
		} ?: run {null}
	}

	@TypeConverter
	fun toMVPDEntitlements(data: String?): MVPDEntitlements? {
		// Follows the same null-or-parse-or-log pattern as the other object readers.
		return	try {
				data?.let {
					val type = object : TypeToken<MVPDEntitlements?>() {}.type
					Gson().fromJson(data, type)
				} ?: run {null}
			} catch (error: Exception) {
				Log.e(error.toString(), "Failed to parse MVPDEntitlements from JSON")
				null
			}
	}

	@TypeConverter
	fun fromContentPolicies(response: ContentPolicies?): String? {
		return response?.let {
			val type = object : TypeToken<ContentPolicies?>() {}.type
			Gson().toJson(response, type)
		} ?: run {null}
	}

	@TypeConverter
	fun toContentPolicies(data: String?): ContentPolicies? {
		// This reader has no try/catch, so a malformed string propagates Gson's exception to the
		// caller.
		data?.let {
			return Gson().fromJson<ContentPolicies?>(data, object : TypeToken<ContentPolicies?>() {}.type)
		} ?: run {
			return null
		}
	}

	/**
	 * Serializes the list to a string even though its name starts with "to". Room tells it apart
	 * from the reader below by its parameter and return types.
	 */
	@TypeConverter
	fun toConsumerProfileList(response: List<ConsumerProfile>?): String? {
		return response?.let {
			val type = object : TypeToken<List<ConsumerProfile?>?>() {}.type
			Gson().toJson(response, type)
		} ?: run { null }
	}

	@TypeConverter
	fun toConsumerProfileList(data: String?): List<ConsumerProfile?>? {
		return try {
			data?.let {
				val type = object : TypeToken<List<ConsumerProfile?>?>() {}.type
				Gson().fromJson(data, type)
			} ?: run { null }
		} catch (error: Exception) {
			Log.e(error.toString(), "Failed to parse ConsumerProfile list from JSON")
			null
		}
	}

	@TypeConverter
	fun fromConsumerProfile(response: ConsumerProfile?): String? {
		return response?.let {
			val type = object : TypeToken<ConsumerProfile?>() {}.type
			Gson().toJson(response, type)
		} ?: run { null }
	}

	@TypeConverter
	fun toConsumerProfile(data: String?): ConsumerProfile? {
		// This reader pairs with fromConsumerProfile. Unparsable text is logged and read back as a
		// null profile.
		return try {
			data?.let {
				val type = object : TypeToken<ConsumerProfile?>() {}.type
				Gson().fromJson(data, type)
			} ?: run { null }
		} catch (error: Exception) {
			Log.e(error.toString(), "Failed to parse ConsumerProfile from JSON")
			null
		}
	}
}
