package org.zkoss.differ;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "DiffOptions", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
final class ImmutableDiffOptions implements DiffOptions {
  private final int maxChildCount;
  private final @Nullable DiffRange sourceRange;
  private final @Nullable DiffRange targetRange;
  private final boolean skipRoot;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableDiffOptions(ImmutableDiffOptions.Builder builder) {
    this.sourceRange = builder.sourceRange;
    this.targetRange = builder.targetRange;
    if (builder.maxChildCountIsSet()) {
      initShim.setMaxChildCount(builder.maxChildCount);
    }
    if (builder.skipRootIsSet()) {
      initShim.setSkipRoot(builder.skipRoot);
    }
    this.maxChildCount = initShim.getMaxChildCount();
    this.skipRoot = initShim.isSkipRoot();
    this.initShim = null;
  }

  private ImmutableDiffOptions(
      int maxChildCount,
      @Nullable DiffRange sourceRange,
      @Nullable DiffRange targetRange,
      boolean skipRoot) {
    this.maxChildCount = maxChildCount;
    this.sourceRange = sourceRange;
    this.targetRange = targetRange;
    this.skipRoot = skipRoot;
    this.initShim = null;
  }

  @Generated(from = "DiffOptions", generator = "Immutables")
  private final class InitShim {
    private byte maxChildCountBuildStage = STAGE_UNINITIALIZED;
    private int maxChildCount;

    int getMaxChildCount() {
      if (maxChildCountBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxChildCountBuildStage == STAGE_UNINITIALIZED) {
        maxChildCountBuildStage = STAGE_INITIALIZING;
        this.maxChildCount = getMaxChildCountInitialize();
        maxChildCountBuildStage = STAGE_INITIALIZED;
      }
      return this.maxChildCount;
    }

    void setMaxChildCount(int maxChildCount) {
      this.maxChildCount = maxChildCount;
      maxChildCountBuildStage = STAGE_INITIALIZED;
    }

    private byte skipRootBuildStage = STAGE_UNINITIALIZED;
    private boolean skipRoot;

    boolean isSkipRoot() {
      if (skipRootBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (skipRootBuildStage == STAGE_UNINITIALIZED) {
        skipRootBuildStage = STAGE_INITIALIZING;
        this.skipRoot = isSkipRootInitialize();
        skipRootBuildStage = STAGE_INITIALIZED;
      }
      return this.skipRoot;
    }

    void setSkipRoot(boolean skipRoot) {
      this.skipRoot = skipRoot;
      skipRootBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (maxChildCountBuildStage == STAGE_INITIALIZING) attributes.add("maxChildCount");
      if (skipRootBuildStage == STAGE_INITIALIZING) attributes.add("skipRoot");
      return "Cannot build DiffOptions, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  private int getMaxChildCountInitialize() {
    return DiffOptions.super.getMaxChildCount();
  }

  private boolean isSkipRootInitialize() {
    return DiffOptions.super.isSkipRoot();
  }

  /**
   * @return The computed-at-construction value of the {@code maxChildCount} attribute
   */
  @Override
  public int getMaxChildCount() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMaxChildCount()
        : this.maxChildCount;
  }

  /**
   * @return The value of the {@code sourceRange} attribute
   */
  @Override
  public @Nullable DiffRange getSourceRange() {
    return sourceRange;
  }

  /**
   * @return The value of the {@code targetRange} attribute
   */
  @Override
  public @Nullable DiffRange getTargetRange() {
    return targetRange;
  }

  /**
   * @return The value of the {@code skipRoot} attribute
   */
  @Override
  public boolean isSkipRoot() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isSkipRoot()
        : this.skipRoot;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiffOptions#getMaxChildCount() maxChildCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxChildCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiffOptions withMaxChildCount(int value) {
    if (this.maxChildCount == value) return this;
    return new ImmutableDiffOptions(value, this.sourceRange, this.targetRange, this.skipRoot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiffOptions#getSourceRange() sourceRange} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for sourceRange (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiffOptions withSourceRange(@Nullable DiffRange value) {
    if (this.sourceRange == value) return this;
    return new ImmutableDiffOptions(this.maxChildCount, value, this.targetRange, this.skipRoot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiffOptions#getTargetRange() targetRange} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for targetRange (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiffOptions withTargetRange(@Nullable DiffRange value) {
    if (this.targetRange == value) return this;
    return new ImmutableDiffOptions(this.maxChildCount, this.sourceRange, value, this.skipRoot);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DiffOptions#isSkipRoot() skipRoot} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for skipRoot
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiffOptions withSkipRoot(boolean value) {
    if (this.skipRoot == value) return this;
    return new ImmutableDiffOptions(this.maxChildCount, this.sourceRange, this.targetRange, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDiffOptions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDiffOptions
        && equalTo(0, (ImmutableDiffOptions) another);
  }

  private boolean equalTo(int synthetic, ImmutableDiffOptions another) {
    return maxChildCount == another.maxChildCount
        && Objects.equals(sourceRange, another.sourceRange)
        && Objects.equals(targetRange, another.targetRange)
        && skipRoot == another.skipRoot;
  }

  /**
   * Computes a hash code from attributes: {@code maxChildCount}, {@code sourceRange}, {@code targetRange}, {@code skipRoot}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + maxChildCount;
    h += (h << 5) + Objects.hashCode(sourceRange);
    h += (h << 5) + Objects.hashCode(targetRange);
    h += (h << 5) + Booleans.hashCode(skipRoot);
    return h;
  }

  /**
   * Prints the immutable value {@code DiffOptions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DiffOptions")
        .omitNullValues()
        .add("maxChildCount", maxChildCount)
        .add("sourceRange", sourceRange)
        .add("targetRange", targetRange)
        .add("skipRoot", skipRoot)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DiffOptions} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DiffOptions instance
   */
  public static DiffOptions copyOf(DiffOptions instance) {
    if (instance instanceof ImmutableDiffOptions) {
      return instance;
    }
    return new DiffOptions.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link DiffOptions DiffOptions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DiffOptions", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long OPT_BIT_MAX_CHILD_COUNT = 0x1L;
    private static final long OPT_BIT_SKIP_ROOT = 0x2L;
    private long optBits;

    private int maxChildCount;
    private @Nullable DiffRange sourceRange;
    private @Nullable DiffRange targetRange;
    private boolean skipRoot;

    /**
     * Creates a builder for {@link DiffOptions DiffOptions} instances.
     * <pre>
     * new DiffOptions.Builder()
     *    .setMaxChildCount(int) // optional {@link DiffOptions#getMaxChildCount() maxChildCount}
     *    .setSourceRange(org.zkoss.differ.DiffRange | null) // nullable {@link DiffOptions#getSourceRange() sourceRange}
     *    .setTargetRange(org.zkoss.differ.DiffRange | null) // nullable {@link DiffOptions#getTargetRange() targetRange}
     *    .setSkipRoot(boolean) // optional {@link DiffOptions#isSkipRoot() skipRoot}
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof DiffOptions.Builder)) {
        throw new UnsupportedOperationException("Use: new DiffOptions.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code DiffOptions} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final DiffOptions.Builder from(DiffOptions instance) {
      Objects.requireNonNull(instance, "instance");
      setMaxChildCount(instance.getMaxChildCount());
      @Nullable DiffRange sourceRangeValue = instance.getSourceRange();
      if (sourceRangeValue != null) {
        setSourceRange(sourceRangeValue);
      }
      @Nullable DiffRange targetRangeValue = instance.getTargetRange();
      if (targetRangeValue != null) {
        setTargetRange(targetRangeValue);
      }
      setSkipRoot(instance.isSkipRoot());
      return (DiffOptions.Builder) this;
    }

    /**
     * Initializes the value for the {@link DiffOptions#getMaxChildCount() maxChildCount} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DiffOptions#getMaxChildCount() maxChildCount}.</em>
     * @param maxChildCount The value for maxChildCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final DiffOptions.Builder setMaxChildCount(int maxChildCount) {
      this.maxChildCount = maxChildCount;
      optBits |= OPT_BIT_MAX_CHILD_COUNT;
      return (DiffOptions.Builder) this;
    }

    /**
     * Initializes the value for the {@link DiffOptions#getSourceRange() sourceRange} attribute.
     * @param sourceRange The value for sourceRange (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final DiffOptions.Builder setSourceRange(@Nullable DiffRange sourceRange) {
      this.sourceRange = sourceRange;
      return (DiffOptions.Builder) this;
    }

    /**
     * Initializes the value for the {@link DiffOptions#getTargetRange() targetRange} attribute.
     * @param targetRange The value for targetRange (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final DiffOptions.Builder setTargetRange(@Nullable DiffRange targetRange) {
      this.targetRange = targetRange;
      return (DiffOptions.Builder) this;
    }

    /**
     * Initializes the value for the {@link DiffOptions#isSkipRoot() skipRoot} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DiffOptions#isSkipRoot() skipRoot}.</em>
     * @param skipRoot The value for skipRoot 
     * @return {@code this} builder for use in a chained invocation
     */
    public final DiffOptions.Builder setSkipRoot(boolean skipRoot) {
      this.skipRoot = skipRoot;
      optBits |= OPT_BIT_SKIP_ROOT;
      return (DiffOptions.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableDiffOptions}.
     * @return An immutable instance of DiffOptions
     */
    public DiffOptions build() {
      return new ImmutableDiffOptions(this);
    }

    private boolean maxChildCountIsSet() {
      return (optBits & OPT_BIT_MAX_CHILD_COUNT) != 0;
    }

    private boolean skipRootIsSet() {
      return (optBits & OPT_BIT_SKIP_ROOT) != 0;
    }
  }
}
