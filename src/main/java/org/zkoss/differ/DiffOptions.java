package org.zkoss.differ;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** The settings of a diff of two component trees. */
@Value.Immutable
public interface DiffOptions {
  /** The most children of one component that the diff compares; 50 unless set. */
  @Value.Default
  default int getMaxChildCount() {
    return 50;
  }

  /** The part of the source tree's children to compare, or null for all of them. */
  @Nullable
  DiffRange getSourceRange();

  /** The part of the target tree's children to compare, or null for all of them. */
  @Nullable
  DiffRange getTargetRange();

  /** Whether the diff leaves the two roots out and compares only what lies below them; false unless set. */
  @Value.Default
  default boolean isSkipRoot() {
    return false;
  }

  class Builder extends ImmutableDiffOptions.Builder {}
}
