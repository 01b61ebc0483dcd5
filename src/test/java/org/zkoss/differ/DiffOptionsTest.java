/*
 * Checks the generated immutable DiffOptions and DiffRange. It covers the defaults of unset
 * attributes, a toString that leaves null ranges out, value equality of builder copies, the
 * refusal of a range that lacks its end, and withers that return the same instance when the value
 * does not change.
 */
package org.zkoss.differ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DiffOptionsTest {
  /**
   * Builds a fresh range each time, so equality checks against it test values, not identity.
   */
  private static DiffRange range(int start, int end) {
    return new DiffRange.Builder().setStart(start).setEnd(end).build();
  }

  @Test
  void optionsTakeDefaultsOverridesAndCopies() {
    DiffOptions defaults = new DiffOptions.Builder().build();
    assertEquals(50, defaults.getMaxChildCount());
    assertNull(defaults.getSourceRange());
    assertNull(defaults.getTargetRange());
    assertFalse(defaults.isSkipRoot());
    // Both ranges are null and do not appear in the text; only the two defaulted attributes are
    // printed.
    assertEquals("DiffOptions{maxChildCount=50, skipRoot=false}", defaults.toString());

    DiffOptions set = new DiffOptions.Builder()
        .setMaxChildCount(10)
        .setSourceRange(range(0, 3))
        .setSkipRoot(true)
        .build();
    assertEquals(10, set.getMaxChildCount());
    assertEquals(range(0, 3), set.getSourceRange());
    assertTrue(set.isSkipRoot());
    assertNotEquals(defaults, set);

    // from takes every attribute of set, so the rebuilt copy equals it and has the same hash code.
    DiffOptions copy = new DiffOptions.Builder().from(set).build();
    assertEquals(set, copy);
    assertEquals(set.hashCode(), copy.hashCode());
  }

  @Test
  void rangeIsBuiltAndRefusedWithoutEnd() {
    DiffRange range = range(2, 5);
    assertEquals(2, range.getStart());
    assertEquals(5, range.getEnd());
    assertEquals("DiffRange{start=2, end=5}", range.toString());

    IllegalStateException error =
        assertThrows(IllegalStateException.class, () -> new DiffRange.Builder().setStart(2).build());
    // The message ends with the missing attribute names in brackets.
    assertTrue(error.getMessage().endsWith("[end]"), error.getMessage());
  }

  @Test
  void withersReturnTheSameInstanceOnlyForTheSameValue() {
    ImmutableDiffOptions options = (ImmutableDiffOptions) new DiffOptions.Builder().build();
    // Asking for the value already held gives back the same object; a different value gives a new
    // instance and leaves options at 50.
    assertSame(options, options.withMaxChildCount(50));
    ImmutableDiffOptions fewer = options.withMaxChildCount(5);
    assertEquals(5, fewer.getMaxChildCount());
    assertEquals(50, options.getMaxChildCount());

    DiffRange range = range(1, 4);
    ImmutableDiffOptions ranged = options.withSourceRange(range);
    assertNotSame(options, ranged);
    // The range is kept as the same object, and setting it again returns ranged itself.
    assertSame(range, ranged.getSourceRange());
    assertSame(ranged, ranged.withSourceRange(range));

    // copyOf returns an instance that is already an ImmutableDiffOptions unchanged.
    assertSame(options, ImmutableDiffOptions.copyOf(options));
  }
}
