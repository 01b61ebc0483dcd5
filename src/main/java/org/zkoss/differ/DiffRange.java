package org.zkoss.differ;

import org.immutables.value.Value;

/** A range of child positions, from start to end, that a diff looks at. */
@Value.Immutable
public interface DiffRange {
  int getStart();

  int getEnd();

  class Builder extends ImmutableDiffRange.Builder {}
}
