/*
 * Converts date strings by trying candidate patterns in order and using the first that parses, and
 * formats the current time. One converter parses with DateTimeFormatter, always outputs MM/dd/yyyy
 * and gives "NA" on failure. The other parses strictly with SimpleDateFormat into any target
 * pattern and returns the input unchanged on failure.
 */
package com.crm.kapturefieldservice.utils

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateUtils {

    /**
     * The pattern is applied to the current instant in the device's default time zone.
     */
    fun getDateInFormat(pattern: String): String = SimpleDateFormat(pattern)
        .format(System.currentTimeMillis()).toString()

    /**
     * Pattern order settles ambiguous input: "03/04/2024" is read month-first by default and comes
     * out "03/04/2024", but for the two listed ids it is read day-first and comes out
     * "04/03/2024". "13/04/2024" fails month-first on month 13 and falls through to day-first.
     */
    fun convertToSpecificFormatForUpdateProductApi(dateString: String, cmId: String): String {

        val formats =
            arrayListOf<String>()

        // These two ids try day-first input before month-first

        when (cmId) {
            "1000196", "1000219" -> {

                formats.apply {
                    this.clear()
                    this.addAll(
                        arrayOf(
                            "dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "yyyy/MM/dd", "MM.dd.yyyy",
                            "yyyy.MM.dd", "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                }
            }

            else -> {

                formats.apply {
                    this.clear()
                    this.addAll(
                        arrayOf(
                            "MM/dd/yyyy",
                            "dd/MM/yyyy",
                            "yyyy-MM-dd",
                            "yyyy/MM/dd",
                            "MM.dd.yyyy",
                            "yyyy.MM.dd",
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                }
            }
        }

        for (format in formats) {
            try {
                val inputFormatter = DateTimeFormatter.ofPattern(format, Locale.getDefault())

                // Parse input date string into a temporal value
                val dateTime = inputFormatter.parse(dateString) ?: continue

                // Create formatter for output date string
                val outputFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.getDefault())

                // Format the parsed value into the desired output format
                val convertedDate = outputFormatter.format(dateTime)
                println("#### input date:" + dateString + "  converted: " + convertedDate)
                // For the date-time pattern only the date part survives in the output.
                return convertedDate
            } catch (_: java.lang.Exception) {
                // Any parse or format failure just moves on to the next candidate.
                continue
            }

        }

        // "NA" is returned only when no pattern matched the string.
        return "NA"
    }

    fun convertToSpecificFormat(dateString: String, targetFormat: String): String {

        val formats =
            arrayOf(
                "yyyy/MM/dd",
                "MM/dd/yyyy",
                "yyyy-MM-dd",
                "MM-dd-yyyy",
                "yyyy.MM.dd",
                "MM.dd.yyyy",
                "yyyyMMdd",
                "MMddyyyy",
                "yyyy/MM/dd HH:mm:ss",
                "MM/dd/yyyy HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss",
                "MM-dd-yyyy HH:mm:ss",
                "yyyy.MM.dd HH:mm:ss",
                "MM.dd.yyyy HH:mm:ss"
            )


        // Non-lenient parsing rejects out-of-range fields: "03/04/2024" fails "yyyy/MM/dd" as day
        // 2024, then matches "MM/dd/yyyy". Trailing text is not required to match, so "2024/03/04
        // 10:00:00" matches the date-only pattern first and its time becomes midnight.
        for (format in formats) {
            try {
                val date = java.text.SimpleDateFormat(format, Locale.getDefault())
                    .apply { isLenient = false }
                    .parse(dateString)
                if (date != null) {
                    return java.text.SimpleDateFormat(targetFormat, Locale.getDefault())
                        .format(date)
                }
            } catch (_: java.lang.Exception) {
                continue
            }
        }

        // The input comes back unchanged when nothing parses, unlike the "NA" of the other
        // converter.
        return dateString
    }

    fun getCurrentTime(): String {
        val date = System.currentTimeMillis()
        // Day, month and year here are separated by colons.
        val sdf = java.text.SimpleDateFormat("dd:MM:yyyy HH:mm", Locale.getDefault())
        return sdf.format(date)
    }

}
