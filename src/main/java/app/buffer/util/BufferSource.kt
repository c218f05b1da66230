package app.buffer.util

import java.io.EOFException
import okio.c_2
import qb.b_2
import qb.e_2
import qb.h_2

/**
 * Lowercase table, so any hex produced with it never contains 'A'-'F'.
 */
internal val hexDigits: ByteArray =
  b_2.a("0123456789abcdef")
private const val carriageReturn = '\r'.code.toByte()

/** Reads the line that ends at index [newline] and consumes its line terminator. */
@Throws(EOFException::class)
fun c_2.readUtf8Line(newline: Long): String {
  // The newline > 0 check keeps P from reading index -1. For "ab\r\n" with newline 3, P(2) is
  // '\r', so A0(2) returns "ab" and two bytes are skipped.
  return if (newline > 0 && P(newline - 1) == carriageReturn) {
    // Read everything until '\r\n', then skip the '\r\n'.
    val result = A0(newline - 1)
    a(2L) // Skip \r\n.
    result
  } else {
    // Read everything until '\n', then skip the '\n'.
    val result = A0(newline)
    a(1L) // Skip \n.
    result
  }
}

/**
 * Walks the [options] trie over this buffer's bytes and returns the matched option's index, or -1.
 * If the buffer runs out before the trie is decided, returns -2 when [selectTruncated] is set.
 */
internal fun c_2.selectPrefix(
  options: e_2,
  selectTruncated: Boolean = false
): Int {
  // An empty buffer has no head segment, so it counts as truncated or as no match.
  val head = b ?: return if (selectTruncated) -2 else -1

  var buffer: h_2? = head
  var data = head.a
  var pos = head.b
  var limit = head.c

  // Each trie node starts with a char (negative: scan of that many bytes; otherwise: number of
  // select choices), then a prefix index, or -1 if that node has none.
  val trie = options.j()
  var triePos = 0

  var prefixIndex = -1

  navigateTrie@ while (true) {
    val trieChar = trie[triePos++]

    val possiblePrefixIndex = trie[triePos++]
    if (possiblePrefixIndex != -1) {
      prefixIndex = possiblePrefixIndex
    }

    if (buffer == null) break@navigateTrie

    val nextStep: Int
    if (trieChar < 0) {
      // The trie node is a scan: the next bytes must all match in sequence.
      val scanByteCount = -trieChar
      val scanTrieLimit = triePos + scanByteCount
      while (true) {
        val c = data[pos++].toInt() and 0xff
        if (c != trie[triePos++]) return prefixIndex
        val scanComplete = triePos == scanTrieLimit

        // Move on to the next segment once this one is used up.
        if (pos == limit) {
          buffer = buffer!!.f!!
          pos = buffer.b
          data = buffer.a
          limit = buffer.c
          // The segments form a ring, so returning to head means every byte was read. A scan still
          // unfinished here means the input was truncated.
          if (buffer === head) {
            if (!scanComplete) break@navigateTrie
            buffer = null
          }
        }

        if (scanComplete) {
          nextStep = trie[triePos]
          break
        }
      }
    } else {
      // The trie node is a SELECT: the next byte picks one of [trieChar] choices.
      val selectChoiceCount = trieChar
      val c = data[pos++].toInt() and 0xff
      val scanTrieLimit = triePos + selectChoiceCount
      while (true) {
        if (triePos == scanTrieLimit) return prefixIndex
        if (c == trie[triePos]) {
          nextStep = trie[triePos + selectChoiceCount]
          break
        }
        triePos++
      }

      // Move on to the next segment once this one is used up.
      if (pos == limit) {
        buffer = buffer.f!!
        pos = buffer.b
        data = buffer.a
        limit = buffer.c
        if (buffer === head) {
          buffer = null
        }
      }
    }

    // A non-negative step is the index of the matched option.
    if (nextStep >= 0) return nextStep
    // A negative step points at the next trie node.
    triePos = -nextStep
  }

  // The input ended before the trie reached an answer. Without selectTruncated, the longest prefix
  // matched so far is returned.
  if (selectTruncated) return -2
  return prefixIndex
}
