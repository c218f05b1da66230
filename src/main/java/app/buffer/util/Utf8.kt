package app.buffer.util

import okio.c_2
import qb.d_2

/**
 * Returns -1 on invalid input. Callers must check for that before using the result as a length.
 */
internal fun safeUtf8Length(bytes: ByteArray, defaultValue: Int): Int {
  return validUtf8Length(bytes, defaultValue)
}

/**
 * Returns how many UTF-16 chars precede code point number [defaultValue] in [bytes], or the total
 * if [bytes] ends first. Returns -1 for invalid UTF-8 or a disallowed character before that point.
 */
private fun validUtf8Length(bytes: ByteArray, defaultValue: Int): Int {
  val size = bytes.size
  var i = 0
  var byteCount = 0 // UTF-16 chars counted so far.
  var codePointCount = 0

  outer@ while (i < size) {
    var byte = bytes[i].toInt()

    // A non-negative signed byte is ASCII. Lead bytes of multi-byte sequences are negative, so the
    // shr tests below compare against -2.
    if (byte >= 0) {
      // 1 byte, 7 bits: 0xxxxxxx
      if (codePointCount++ == defaultValue) return byteCount
      if ((byte != '\n'.code && byte != '\r'.code &&
            ((byte >= 0x00 && byte <= 0x1f) || (byte >= 0x7f && byte <= 0x9f)))
        || byte == 0xfffd) {
        return -1 // Disallow control characters other than LF and CR, or the unicode replacement character.
      }
      byteCount += if (byte < 0x10000) 1 else 2
      i++
      while (i < size && bytes[i] >= 0) { // Fast-path for ASCII. Almost all strings are ASCII.
        byte = bytes[i].toInt()
        if (codePointCount++ == defaultValue) return byteCount
        if ((byte != '\n'.code && byte != '\r'.code &&
            ((byte >= 0x00 && byte <= 0x1f) || (byte >= 0x7f && byte <= 0x9f)))
          || byte == 0xfffd) {
          return -1 // Disallow control characters other than LF and CR, or the unicode replacement character.
        }
        byteCount += if (byte < 0x10000) 1 else 2
        i++
      }
    } else if (byte shr 5 == -2) {
      // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
      if (size <= i + 1) {
        // A bad sequence found exactly at code point defaultValue still gives the count. Only
        // problems before that point produce -1.
        if (codePointCount == defaultValue) return byteCount
        return -1 // Expected a continuation byte; got EOF.
      }

      val nextByte = bytes[i + 1].toInt()
      if (nextByte and 0xc0 != 0x80) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Expected a continuation byte.
      }

      // The xor cancels the sign-extended lead bits and the continuation's 10 prefix. C3 A9 gives
      // 0xE9.
      val codePoint = byte shl 6 xor nextByte xor 0x0f80
      if (codePoint < 0x80) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Reject overlong encoding.
      }
      if (codePointCount++ == defaultValue) return byteCount
      if ((codePoint != '\n'.code && codePoint != '\r'.code &&
            ((codePoint >= 0x00 && codePoint <= 0x1f) || (codePoint >= 0x7f && codePoint <= 0x9f)))
        || codePoint == 0xfffd) {
        return -1 // Disallow control characters other than LF and CR, or the unicode replacement character.
      }
      byteCount += if (codePoint < 0x10000) 1 else 2

      i += 2
    } else if (byte shr 4 == -2) {
      // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
      if (size <= i + 2) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Expected a continuation byte; got EOF.
      }

      val nextByte = bytes[i + 1].toInt()
      if (nextByte and 0xc0 != 0x80) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Expected a continuation byte.
      }

      val nextByte2 = bytes[i + 2].toInt()
      if (nextByte2 and 0xc0 != 0x80) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Expected a continuation byte.
      }

      // The constant clears sign extension and both 10 prefixes, the same way as in the two-byte
      // case.
      val codePoint = byte shl 12 xor (nextByte shl 6) xor nextByte2 xor 0xfffe1f80.toInt()
      if (codePoint < 0x800) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Reject overlong encoding.
      }
      // UTF-8 must not encode surrogate halves. They are only valid inside UTF-16 pairs.
      if (codePoint in 0xd800..0xdfff) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Reject partial surrogates.
      }
      if (codePointCount++ == defaultValue) return byteCount
      if ((codePoint != '\n'.code && codePoint != '\r'.code &&
            ((codePoint >= 0x00 && codePoint <= 0x1f) || (codePoint >= 0x7f && codePoint <= 0x9f)))
        || codePoint == 0xfffd) {
        return -1 // Disallow control characters other than LF and CR, or the unicode replacement character.
      }
      byteCount += if (codePoint < 0x10000) 1 else 2

      i += 3
    } else if (byte shr 3 == -2) {
      // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
      if (size <= i + 3) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Expected a continuation byte; got EOF.
      }

      val nextByte = bytes[i + 1].toInt()
      if (nextByte and 0xc0 != 0x80) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Expected a continuation byte.
      }

      val nextByte2 = bytes[i + 2].toInt()
      if (nextByte2 and 0xc0 != 0x80) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Expected a continuation byte.
      }

      val nextByte3 = bytes[i + 3].toInt()
      if (nextByte3 and 0xc0 != 0x80) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Expected a continuation byte.
      }

      val codePoint = (
        byte shl 18
      xor (nextByte shl 12)
      xor (nextByte2 shl 6)
      xor nextByte3
      xor 0x381f80
      )
      // The range check comes before the overlong check, so each failure is reported in a fixed
      // order.
      if (codePoint > 0x10ffff) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Reject code points larger than the Unicode maximum.
      }
      if (codePoint in 0xd800..0xdfff) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Reject partial surrogates.
      }
      if (codePoint < 0x10000) {
        if (codePointCount == defaultValue) return byteCount
        return -1 // Reject overlong encoding.
      }
      if (codePointCount++ == defaultValue) return byteCount
      if ((codePoint != '\n'.code && codePoint != '\r'.code &&
            ((codePoint >= 0x00 && codePoint <= 0x1f) || (codePoint >= 0x7f && codePoint <= 0x9f)))
        || codePoint == 0xfffd) {
        return -1 // Disallow control characters other than LF and CR, or the unicode replacement character.
      }
      // Supplementary code points take a surrogate pair in UTF-16. U+1F600 adds 2.
      byteCount += if (codePoint < 0x10000) 1 else 2

      i += 4
    } else {
      if (codePointCount == defaultValue) return byteCount
      return -1 // Not a UTF-8 prefix byte.
    }
  }

  // The bytes ended before code point defaultValue, so the total UTF-16 length is returned.
  return byteCount
}

/** Copies a range of this byte string's bytes into [buffer]. */
internal fun d_2.commonWrite(
  buffer: c_2,
  beginIndex: Int,
  endIndex: Int
) {
  buffer.write(f(), beginIndex, endIndex)
}

/**
 * Accepts both letter cases and throws for any other char, with no default value.
 */
private fun hexCharToInt(c: Char): Int {
  return when {
    c in '0'..'9' -> c - '0'
    c in 'a'..'f' -> c - 'a' + 10
    c in 'A'..'F' -> c - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
  }
}

internal fun hexDigitValue(c: Char): Int {
  return hexCharToInt(c)
}

internal val hexDigitChars =
  charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
