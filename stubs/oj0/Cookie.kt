@file:JvmName("OJ0Cookie")
// Stands in for the date-token patterns OkHttp's Cookie keeps private (R8 name oj0.q_2): the cookie
// date grammar of RFC 6265 section 5.1.1, one pattern per token kind. The month pattern lists the
// months in order, four characters apart, so a month's index is its position in the pattern / 4.
package oj0

import java.util.regex.Pattern

object q_2 {
    /** year: two to four digits */
    @JvmField val j: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
    /** month: the first three letters of its English name */
    @JvmField val k: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    /** day of month: one or two digits */
    @JvmField val l: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    /** time: hours, minutes and seconds */
    @JvmField val m: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
