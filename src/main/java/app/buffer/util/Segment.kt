package app.buffer.util

import qb.j_2

/**
 * Searches [value] in this array between [fromIndex] and [toIndex] (exclusive).
 * Returns its index, or `-(insertion point) - 1` when it is absent.
 */
fun IntArray.binarySearchRange(
  value: Int,
  fromIndex: Int,
  toIndex: Int
): Int {
  var left = fromIndex
  var right = toIndex - 1

  while (left <= right) {
    // ushr keeps the midpoint correct even if left + right overflows Int.
    val mid = (left + right).ushr(1)
    val midVal = this[mid]

    if (midVal < value) {
      left = mid + 1
    } else if (midVal > value) {
      right = mid - 1
    } else {
      return mid
    }
  }

  // Key not found: encode the insertion point as a negative value.
  return -left - 1
}

/** Returns the index of the segment that holds the byte at [pos]. */
fun j_2.segmentIndexFor(pos: Int): Int {
  val i = y().binarySearchRange(pos + 1, 0, z().size)
  // inv() equals -i - 1, which turns a miss back into its insertion point. For example, -3 becomes
  // 2.
  return if (i < 0) i.inv() else i
}
