package org.zkoss.differ;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "Instruction", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
final class ImmutableInstruction implements Instruction {
  private final Action action;
  private final ImmutableList<Integer> route;
  private final @Nullable Object oldValue;
  private final @Nullable Object newValue;
  private final @Nullable Integer groupLength;
  private final @Nullable Integer from;
  private final @Nullable Integer to;
  private final @Nullable Object value;
  private final @Nullable ComponentFeature element;
  private final @Nullable String name;

  private ImmutableInstruction(
      Action action,
      ImmutableList<Integer> route,
      @Nullable Object oldValue,
      @Nullable Object newValue,
      @Nullable Integer groupLength,
      @Nullable Integer from,
      @Nullable Integer to,
      @Nullable Object value,
      @Nullable ComponentFeature element,
      @Nullable String name) {
    this.action = action;
    this.route = route;
    this.oldValue = oldValue;
    this.newValue = newValue;
    this.groupLength = groupLength;
    this.from = from;
    this.to = to;
    this.value = value;
    this.element = element;
    this.name = name;
  }

  @Override
  public Action getAction() {
    return action;
  }

  @Override
  public ImmutableList<Integer> getRoute() {
    return route;
  }

  @Override
  public @Nullable Object getOldValue() {
    return oldValue;
  }

  @Override
  public @Nullable Object getNewValue() {
    return newValue;
  }

  @Override
  public @Nullable Integer getGroupLength() {
    return groupLength;
  }

  @Override
  public @Nullable Integer getFrom() {
    return from;
  }

  @Override
  public @Nullable Integer getTo() {
    return to;
  }

  @Override
  public @Nullable Object getValue() {
    return value;
  }

  @Override
  public @Nullable ComponentFeature getElement() {
    return element;
  }

  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Instruction#getAction() action} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstruction withAction(Action value) {
    Action newValue = Objects.requireNonNull(value, "action");
    if (this.action == newValue) return this;
    return new ImmutableInstruction(
        newValue,
        this.route,
        this.oldValue,
        this.newValue,
        this.groupLength,
        this.from,
        this.to,
        this.value,
        this.element,
        this.name);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Instruction#getRoute() route}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInstruction withRoute(int... elements) {
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
    return new ImmutableInstruction(
        this.action,
        newValue,
        this.oldValue,
        this.newValue,
        this.groupLength,
        this.from,
        this.to,
        this.value,
        this.element,
        this.name);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Instruction#getRoute() route}.
   * A shallow reference equality check is used on elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of route elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInstruction withRoute(Iterable<Integer> elements) {
    if (this.route == elements) return this;
    ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableInstruction(
        this.action,
        newValue,
        this.oldValue,
        this.newValue,
        this.groupLength,
        this.from,
        this.to,
        this.value,
        this.element,
        this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Instruction#getOldValue() oldValue} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for oldValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstruction withOldValue(@Nullable Object value) {
    if (this.oldValue == value) return this;
    return new ImmutableInstruction(
        this.action,
        this.route,
        value,
        this.newValue,
        this.groupLength,
        this.from,
        this.to,
        this.value,
        this.element,
        this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Instruction#getNewValue() newValue} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for newValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstruction withNewValue(@Nullable Object value) {
    if (this.newValue == value) return this;
    return new ImmutableInstruction(
        this.action,
        this.route,
        this.oldValue,
        value,
        this.groupLength,
        this.from,
        this.to,
        this.value,
        this.element,
        this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Instruction#getGroupLength() groupLength} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for groupLength (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstruction withGroupLength(@Nullable Integer value) {
    if (Objects.equals(this.groupLength, value)) return this;
    return new ImmutableInstruction(
        this.action,
        this.route,
        this.oldValue,
        this.newValue,
        value,
        this.from,
        this.to,
        this.value,
        this.element,
        this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Instruction#getFrom() from} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for from (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstruction withFrom(@Nullable Integer value) {
    if (Objects.equals(this.from, value)) return this;
    return new ImmutableInstruction(
        this.action,
        this.route,
        this.oldValue,
        this.newValue,
        this.groupLength,
        value,
        this.to,
        this.value,
        this.element,
        this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Instruction#getTo() to} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for to (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstruction withTo(@Nullable Integer value) {
    if (Objects.equals(this.to, value)) return this;
    return new ImmutableInstruction(
        this.action,
        this.route,
        this.oldValue,
        this.newValue,
        this.groupLength,
        this.from,
        value,
        this.value,
        this.element,
        this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Instruction#getValue() value} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for value (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstruction withValue(@Nullable Object value) {
    if (this.value == value) return this;
    return new ImmutableInstruction(
        this.action,
        this.route,
        this.oldValue,
        this.newValue,
        this.groupLength,
        this.from,
        this.to,
        value,
        this.element,
        this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Instruction#getElement() element} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for element (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstruction withElement(@Nullable ComponentFeature value) {
    if (this.element == value) return this;
    return new ImmutableInstruction(
        this.action,
        this.route,
        this.oldValue,
        this.newValue,
        this.groupLength,
        this.from,
        this.to,
        this.value,
        value,
        this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Instruction#getName() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same as the current value of the attribute, the call will be avoided (return {@code this}), also if {@code null} value is passed.</em></p>
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInstruction withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableInstruction(
        this.action,
        this.route,
        this.oldValue,
        this.newValue,
        this.groupLength,
        this.from,
        this.to,
        this.value,
        this.element,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInstruction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInstruction
        && equalTo(0, (ImmutableInstruction) another);
  }

  private boolean equalTo(int synthetic, ImmutableInstruction another) {
    return action.equals(another.action)
        && route.equals(another.route)
        && Objects.equals(oldValue, another.oldValue)
        && Objects.equals(newValue, another.newValue)
        && Objects.equals(groupLength, another.groupLength)
        && Objects.equals(from, another.from)
        && Objects.equals(to, another.to)
        && Objects.equals(value, another.value)
        && Objects.equals(element, another.element)
        && Objects.equals(name, another.name);
  }

  /**
   * Computes a hash code from attributes: {@code action}, {@code route}, {@code oldValue}, {@code newValue}, {@code groupLength}, {@code from}, {@code to}, {@code value}, {@code element}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + action.hashCode();
    h += (h << 5) + route.hashCode();
    h += (h << 5) + Objects.hashCode(oldValue);
    h += (h << 5) + Objects.hashCode(newValue);
    h += (h << 5) + Objects.hashCode(groupLength);
    h += (h << 5) + Objects.hashCode(from);
    h += (h << 5) + Objects.hashCode(to);
    h += (h << 5) + Objects.hashCode(value);
    h += (h << 5) + Objects.hashCode(element);
    h += (h << 5) + Objects.hashCode(name);
    return h;
  }

  /**
   * Prints the immutable value {@code Instruction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Instruction")
        .omitNullValues()
        .add("action", action)
        .add("route", route)
        .add("oldValue", oldValue)
        .add("newValue", newValue)
        .add("groupLength", groupLength)
        .add("from", from)
        .add("to", to)
        .add("value", value)
        .add("element", element)
        .add("name", name)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Instruction} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Instruction instance
   */
  public static Instruction copyOf(Instruction instance) {
    if (instance instanceof ImmutableInstruction) {
      return instance;
    }
    return new Instruction.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link Instruction Instruction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Instruction", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_ACTION = 0x1L;
    private long initBits = INIT_BIT_ACTION;

    private @Nullable Action action;
    private ImmutableList.Builder<Integer> route = ImmutableList.builder();
    private @Nullable Object oldValue;
    private @Nullable Object newValue;
    private @Nullable Integer groupLength;
    private @Nullable Integer from;
    private @Nullable Integer to;
    private @Nullable Object value;
    private @Nullable ComponentFeature element;
    private @Nullable String name;

    /**
     * Creates a builder for {@link Instruction Instruction} instances.
     * <pre>
     * new Instruction.Builder()
     *    .setAction(org.zkoss.differ.Instruction.Action) // required {@link Instruction#getAction() action}
     *    .addRoute|addAllRoute(int) // {@link Instruction#getRoute() route} elements
     *    .setOldValue(Object | null) // nullable {@link Instruction#getOldValue() oldValue}
     *    .setNewValue(Object | null) // nullable {@link Instruction#getNewValue() newValue}
     *    .setGroupLength(int | null) // nullable {@link Instruction#getGroupLength() groupLength}
     *    .setFrom(int | null) // nullable {@link Instruction#getFrom() from}
     *    .setTo(int | null) // nullable {@link Instruction#getTo() to}
     *    .setValue(Object | null) // nullable {@link Instruction#getValue() value}
     *    .setElement(org.zkoss.differ.ComponentFeature | null) // nullable {@link Instruction#getElement() element}
     *    .setName(String | null) // nullable {@link Instruction#getName() name}
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof Instruction.Builder)) {
        throw new UnsupportedOperationException("Use: new Instruction.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code Instruction} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder from(Instruction instance) {
      Objects.requireNonNull(instance, "instance");
      setAction(instance.getAction());
      addAllRoute(instance.getRoute());
      @Nullable Object oldValueValue = instance.getOldValue();
      if (oldValueValue != null) {
        setOldValue(oldValueValue);
      }
      @Nullable Object newValueValue = instance.getNewValue();
      if (newValueValue != null) {
        setNewValue(newValueValue);
      }
      @Nullable Integer groupLengthValue = instance.getGroupLength();
      if (groupLengthValue != null) {
        setGroupLength(groupLengthValue);
      }
      @Nullable Integer fromValue = instance.getFrom();
      if (fromValue != null) {
        setFrom(fromValue);
      }
      @Nullable Integer toValue = instance.getTo();
      if (toValue != null) {
        setTo(toValue);
      }
      @Nullable Object valueValue = instance.getValue();
      if (valueValue != null) {
        setValue(valueValue);
      }
      @Nullable ComponentFeature elementValue = instance.getElement();
      if (elementValue != null) {
        setElement(elementValue);
      }
      @Nullable String nameValue = instance.getName();
      if (nameValue != null) {
        setName(nameValue);
      }
      return (Instruction.Builder) this;
    }

    /**
     * Initializes the value for the {@link Instruction#getAction() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setAction(Action action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return (Instruction.Builder) this;
    }

    /**
     * Adds one element to {@link Instruction#getRoute() route} list.
     * @param element A route element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder addRoute(int element) {
      this.route.add(element);
      return (Instruction.Builder) this;
    }

    /**
     * Adds elements to {@link Instruction#getRoute() route} list.
     * @param elements An array of route elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder addRoute(int... elements) {
      this.route.addAll(Ints.asList(elements));
      return (Instruction.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link Instruction#getRoute() route} list.
     * @param elements An iterable of route elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setRoute(Iterable<Integer> elements) {
      this.route = ImmutableList.builder();
      return addAllRoute(elements);
    }

    /**
     * Adds elements to {@link Instruction#getRoute() route} list.
     * @param elements An iterable of route elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder addAllRoute(Iterable<Integer> elements) {
      this.route.addAll(elements);
      return (Instruction.Builder) this;
    }

    /**
     * Initializes the value for the {@link Instruction#getOldValue() oldValue} attribute.
     * @param oldValue The value for oldValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setOldValue(@Nullable Object oldValue) {
      this.oldValue = oldValue;
      return (Instruction.Builder) this;
    }

    /**
     * Initializes the value for the {@link Instruction#getNewValue() newValue} attribute.
     * @param newValue The value for newValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setNewValue(@Nullable Object newValue) {
      this.newValue = newValue;
      return (Instruction.Builder) this;
    }

    /**
     * Initializes the value for the {@link Instruction#getGroupLength() groupLength} attribute.
     * @param groupLength The value for groupLength (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setGroupLength(@Nullable Integer groupLength) {
      this.groupLength = groupLength;
      return (Instruction.Builder) this;
    }

    /**
     * Initializes the value for the {@link Instruction#getFrom() from} attribute.
     * @param from The value for from (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setFrom(@Nullable Integer from) {
      this.from = from;
      return (Instruction.Builder) this;
    }

    /**
     * Initializes the value for the {@link Instruction#getTo() to} attribute.
     * @param to The value for to (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setTo(@Nullable Integer to) {
      this.to = to;
      return (Instruction.Builder) this;
    }

    /**
     * Initializes the value for the {@link Instruction#getValue() value} attribute.
     * @param value The value for value (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setValue(@Nullable Object value) {
      this.value = value;
      return (Instruction.Builder) this;
    }

    /**
     * Initializes the value for the {@link Instruction#getElement() element} attribute.
     * @param element The value for element (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setElement(@Nullable ComponentFeature element) {
      this.element = element;
      return (Instruction.Builder) this;
    }

    /**
     * Initializes the value for the {@link Instruction#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Instruction.Builder setName(@Nullable String name) {
      this.name = name;
      return (Instruction.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableInstruction ImmutableInstruction}.
     * @return An immutable instance of Instruction
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public Instruction build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInstruction(
          action,
          route.build(),
          oldValue,
          newValue,
          groupLength,
          from,
          to,
          value,
          element,
          name);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      return "Cannot build Instruction, some of required attributes are not set " + attributes;
    }
  }
}
