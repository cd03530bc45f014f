@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("NetworkUtilsKt")

package app.network.util

import android.os.SystemClock
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import okhttp3.internal.parseHexDigit
import okio.Buffer
import java.io.EOFException
import java.net.IDN
import java.net.InetAddress
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Creates a new job without a parent; [parent] and [flags] are ignored.
 */
fun createJob(parent: Job?, flags: Int): CompletableJob {
    return JobImpl(null)
}

/**
 * Returns the radix unchanged so the check can be used inline; anything outside 2..36 throws
 * IllegalArgumentException.
 */
fun checkRadix(radix: Int): Int {
    require(radix in 2..36) { "radix $radix was not in valid range 2..36" }
    return radix
}
/**
 * Parses an IPv6 address.
 */
fun parseIpv6(input: String, start: Int, limit: Int): InetAddress? {
    var pos = start
    // The address consists of 16 bytes, except for embedded IPv4 addresses.
    val address = ByteArray(16)
    // b is the index of the next byte to write; it only ever grows by whole groups of two bytes,
    // or by net two for an IPv4 suffix.
    var b = 0
    // Byte index where the groups after "::" begin, or -1 while no "::" has been read.
    var compress = -1
    // Start of the last hex group, kept so a following '.' can re-read that group as the first
    // IPv4 byte.
    var groupOffset = -1

    while (pos < limit) {
        if (b == address.size) return null // Too many groups.

        // Read a delimiter.
        if (pos + 2 <= limit && input.regionMatches(pos, "::", 0, 2)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) return null // Multiple "::" delimiters.
            pos += 2
            // A "::" always stands for at least one zero group, so two bytes are reserved before
            // compress is taken.
            b += 2
            compress = b
            if (pos == limit) break
        } else if (b != 0) {
            // Group separator ":" delimiter.
            if (input.regionMatches(pos, ":", 0, 1)) {
                pos++
            } else if (input.regionMatches(pos, ".", 0, 1)) {
                // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                if (!decodeIpv4Suffix(input, groupOffset, limit, address, b - 2)) return null
                // The IPv4 bytes overwrite the two bytes of the group just read, which is why the
                // offset is b - 2.
                b += 2 // We rewound two bytes and then added four.
                break
            } else {
                return null // Wrong delimiter.
            }
        }

        // Read a group, one to four hex digits.
        var value = 0
        groupOffset = pos
        while (pos < limit) {
            val hexDigit = input[pos].parseHexDigit()
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            pos++
        }
        val groupLength = pos - groupOffset
        // More than four digits would not fit in a 16-bit group.
        if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = (value ushr 8 and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    // All done. If compression happened, we need to move bytes to the right place in the address.
    if (b != address.size) {
        // Without "::" the groups must fill all 16 bytes exactly.
        if (compress == -1) return null // Address didn't have compression or enough groups.
        val bytesAtEnd = b - compress
        // Example "1::2": b = 6 and compress = 4, so bytes 4..5 move to 14..15 and bytes 4..13 are
        // then zeroed.
        address.copyInto(address, address.size - bytesAtEnd, compress, compress + bytesAtEnd)
        address.fill(0, fromIndex = compress, toIndex = address.size - b + compress)
    }

    // With 16 bytes this gives an Inet6Address, or an Inet4Address when the bytes form an
    // IPv4-mapped address.
    return InetAddress.getByAddress(address) // The length was checked.
}

/**
 * Decodes a dotted IPv4 suffix into [address], starting at [addressOffset].
 * Returns true if exactly four bytes were read.
 */
private fun decodeIpv4Suffix(
    input: String,
    pos: Int,
    limit: Int,
    address: ByteArray,
    addressOffset: Int
): Boolean {
    // The suffix must supply exactly four bytes ending at addressOffset + 4; fewer or more returns
    // false.
    var b = addressOffset
    var i = pos
    while (i < limit) {
        if (b == address.size) return false // Too many groups.

        // Read a '.' delimiter before every byte except the first.
        if (b != addressOffset) {
            if (input[i] != '.') return false
            i++
        }

        // Read a decimal byte without leading zeros.
        var value = 0
        val groupOffset = i
        while (i < limit) {
            val c = input[i]
            if (c < '0' || c > '9') break
            // A lone "0" is accepted, but "01" is rejected.
            if (value == 0 && groupOffset != i) return false // Leading zero.
            value = value * 10 + (c - '0')
            // Checking on every digit stops at the first digit past 255, so value never grows
            // large.
            if (value > 255) return false // Value out of range.
            i++
        }
        if (i - groupOffset == 0) return false // No digits.

        address[b++] = value.toByte()
    }
    return b == addressOffset + 4
}

fun charsEqual(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
    if (c1 == c2) return true
    if (!ignoreCase) return false

    // If characters don't match but case may be ignored, try converting both characters to
    // uppercase. If the results match, the characters are the same.
    val u1 = c1.uppercaseChar()
    val u2 = c2.uppercaseChar()
    if (u1 == u2) return true
    return u1.lowercaseChar() == u2.lowercaseChar()
}


fun Any.simpleClassName(): String {
    // Anonymous classes give an empty simple name.
    return javaClass.simpleName
}

fun Any.identityHexString(): String {
    // Uses the identity hash, so an overridden hashCode has no effect; different objects can still
    // share a value.
    return Integer.toHexString(System.identityHashCode(this))
}



/**
 * Returns a lowercase ASCII host, or null for an invalid IPv6 literal or IDN name, or an empty or
 * disallowed result.
 */
public fun String.toCanonicalHost(): String? {
    // Start by testing for the presence of an IPv6 address. Otherwise we'll have to watch out for
    // uppercase hex digits, which ICU would downcase for us.
    if (contains(":")) {
        val inetAddress = when {
            // A bracketed literal such as "[::1]" is parsed without its brackets.
            startsWith("[") && endsWith("]") -> parseIpv6(this, 1, length - 1)
            else -> parseIpv6(this, 0, length)
        } ?: return null
        val address = inetAddress.address
        if (address.size == 16) return inet6AddressToAscii(address)
        // An IPv4-mapped address is returned in dotted IPv4 form.
        if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped address.
        throw AssertionError("Invalid IPv6 address: '$this'")
    }
    try {
        // Locale.US keeps lowercasing independent of the device locale.
        val result = IDN.toASCII(this).lowercase(Locale.US)
        if (result.isEmpty()) return null

        // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
        return when {
            // Control characters, non-ASCII characters and URL delimiters are not allowed in a
            // host.
            result.any { it <= '\u001f' || it >= '\u007f' || " #%/:?@[\\]".indexOf(it) != -1 } -> {
                null // The IDN ToASCII result contains illegal characters.
            }
            else -> result
        }
    } catch (_: IllegalArgumentException) {
        // IDN.toASCII throws this for labels it cannot convert.
        return null
    }
}
/**
 * Expects exactly 16 bytes.
 */
internal fun inet6AddressToAscii(address: ByteArray): String {
    // Go through the address looking for the longest run of 0s. Each group is 2-bytes.

    // Where the longest run of 0s in the address starts.
    var longestRunOffset = -1
    // The length of the longest run of 0s in the address.
    var longestRunLength = 0
    run {
        var i = 0
        while (i < address.size) {
            var currentRunOffset = i
            // A run is counted only while both bytes of a group are zero.
            while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                i += 2
            }
            val currentRunLength = i - currentRunOffset
            // Only runs of at least two groups are compressed; on a tie the first run is kept
            // because the test is strictly greater.
            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                longestRunOffset = currentRunOffset
                longestRunLength = currentRunLength
            }
            // Skips the nonzero group that ended the run.
            i += 2
        }
    }

    // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes is "::".
    val result = Buffer()

    var i = 0
    while (i < address.size) {
        when {
            // Example: fifteen zero groups followed by 1 gives "::1"; this writes one ':' and the
            // next group's separator writes the other.
            i == longestRunOffset -> {
                result.writeByte(':'.code)
                i += longestRunLength
                // If the run reaches the end, write the second ':' here.
                if (i == 16) result.writeByte(':'.code)
            }
            else -> {
                // Every group except the first is preceded by ':'.
                if (i > 0) result.writeByte(':'.code)
                val group = ((address[i].toInt() and 0xff) shl 8) or
                        (address[i + 1].toInt() and 0xff)
                // Writes hex with no leading zeros, so group 0x0db8 becomes "db8".
                result.writeHexadecimalUnsignedLong(group.toLong())
                i += 2
            }
        }
    }
    return result.readUtf8()
}


/**
 * Checks at most the first 64 bytes and 16 code points; copyTo leaves source unread. An empty
 * buffer counts as UTF-8.
 */
fun isProbablyUtf8(source: Buffer): Boolean {
    try {
        val prefix = Buffer()
        val byteCount = minOf(source.size, 64)
        source.copyTo(prefix, 0, byteCount)
        // Sixteen code points of at most four bytes each always fit in the 64-byte prefix, so the
        // cut by itself never causes an EOF.
        repeat(16) {
            if (prefix.exhausted()) {
                return true
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Control characters other than whitespace mark the content as binary.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}


/**
 * A DispatchedContinuation reuses its reusable continuation when one can be claimed and reset;
 * otherwise a new one is created.
 */
fun <T> Continuation<T>.unwrapOrDefault(): CancellableContinuationImpl<T> {
    return when (this) {
        is DispatchedContinuation -> claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
            ?: CancellableContinuationImpl(this, 2)
        else -> CancellableContinuationImpl(this, 1)
    }
}
/**
 * runCatching covers a toString that throws by falling back to the class name.
 */
public fun Continuation<*>.describe(): String {
    return if (this is DispatchedContinuation<*>) toString() else {
        runCatching { "$this@${identityHexString()}" }.getOrElse {
            "${javaClass.name}@${identityHexString()}"
        }
    }
}

// Time of the last click that was let through.
var lastClickTime: Long = 0

private const val DEFAULT_INTERVAL = 500

/**
 * Uses the default 500 ms window.
 */
fun isRapidClick(): Boolean {
    return isWithinInterval(DEFAULT_INTERVAL)
}

/**
 * Returns true if called again within [interval] ms of the last accepted call.
 */
fun isWithinInterval(interval: Int): Boolean {
    // elapsedRealtime is unaffected by wall-clock changes.
    val time = SystemClock.elapsedRealtime()
    // Example: accepted at 1000, then a call at 1400 returns true and a call at 1600 returns false
    // and becomes the new reference.
    val timeD = time - lastClickTime < interval
    // Blocked calls do not move lastClickTime, so repeated taps are measured from the last
    // accepted one.
    if (!timeD) {
        lastClickTime = time
    }
    return timeD
}

/**
 * Also covers Unicode space characters such as no-break space, which Character.isWhitespace
 * excludes.
 */
val Char.isBlankChar: Boolean
    get() = Character.isWhitespace(this) || Character.isSpaceChar(this)
