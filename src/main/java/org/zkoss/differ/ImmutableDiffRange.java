package org.zkoss.differ;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "DiffRange", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
final class ImmutableDiffRange implements DiffRange {
  private final int start;
  private final int end;

  private ImmutableDiffRange(int start, int end) {
    this.start = start;
    this.end = end;
  }

  /**
   * @return The value of the {@code start} attribute
   */
  @Override
  public int getStart() {
    return start;
  }

  /**
   * @return The value of the {@code end} attribute
   */
  @Override
  public int getEnd() {
    return end;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiffRange#getStart() start} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for start
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiffRange withStart(int value) {
    if (this.start == value) return this;
    return new ImmutableDiffRange(value, this.end);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiffRange#getEnd() end} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for end
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiffRange withEnd(int value) {
    if (this.end == value) return this;
    return new ImmutableDiffRange(this.start, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDiffRange} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDiffRange
        && equalTo(0, (ImmutableDiffRange) another);
  }

  private boolean equalTo(int synthetic, ImmutableDiffRange another) {
    return start == another.start
        && end == another.end;
  }

  /**
   * Computes a hash code from attributes: {@code start}, {@code end}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + start;
    h += (h << 5) + end;
    return h;
  }

  /**
   * Prints the immutable value {@code DiffRange} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DiffRange")
        .omitNullValues()
        .add("start", start)
        .add("end", end)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DiffRange} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DiffRange instance
   */
  public static DiffRange copyOf(DiffRange instance) {
    if (instance instanceof ImmutableDiffRange) {
      return instance;
    }
    return new DiffRange.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link DiffRange DiffRange}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DiffRange", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_START = 0x1L;
    private static final long INIT_BIT_END = 0x2L;
    private long initBits = 0x3L;

    private int start;
    private int end;

    /**
     * Creates a builder for {@link DiffRange DiffRange} instances.
     * <pre>
     * new DiffRange.Builder()
     *    .setStart(int) // required {@link DiffRange#getStart() start}
     *    .setEnd(int) // required {@link DiffRange#getEnd() end}
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof DiffRange.Builder)) {
        throw new UnsupportedOperationException("Use: new DiffRange.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code DiffRange} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final DiffRange.Builder from(DiffRange instance) {
      Objects.requireNonNull(instance, "instance");
      setStart(instance.getStart());
      setEnd(instance.getEnd());
      return (DiffRange.Builder) this;
    }

    /**
     * Initializes the value for the {@link DiffRange#getStart() start} attribute.
     * @param start The value for start 
     * @return {@code this} builder for use in a chained invocation
     */
    public final DiffRange.Builder setStart(int start) {
      this.start = start;
      initBits &= ~INIT_BIT_START;
      return (DiffRange.Builder) this;
    }

    /**
     * Initializes the value for the {@link DiffRange#getEnd() end} attribute.
     * @param end The value for end 
     * @return {@code this} builder for use in a chained invocation
     */
    public final DiffRange.Builder setEnd(int end) {
      this.end = end;
      initBits &= ~INIT_BIT_END;
      return (DiffRange.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableDiffRange ImmutableDiffRange}.
     * @return An immutable instance of DiffRange
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DiffRange build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDiffRange(start, end);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_START) != 0) attributes.add("start");
      if ((initBits & INIT_BIT_END) != 0) attributes.add("end");
      return "Cannot build DiffRange, some of required attributes are not set " + attributes;
    }
  }
}
