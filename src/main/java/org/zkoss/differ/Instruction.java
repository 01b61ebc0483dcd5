package org.zkoss.differ;

import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** One edit that turns a source component tree into the target tree. */
@Value.Immutable
public interface Instruction {
  Action getAction();

  /** The child indexes that lead from the root to the component that the instruction changes. */
  List<Integer> getRoute();

  @Nullable
  Object getOldValue();

  @Nullable
  Object getNewValue();

  @Nullable
  Integer getGroupLength();

  @Nullable
  Integer getFrom();

  @Nullable
  Integer getTo();

  @Nullable
  Object getValue();

  @Nullable
  ComponentFeature getElement();

  @Nullable
  String getName();

  enum Action {
    ADD_ATTRIBUTE, // name, value
    MODIFY_ATTRIBUTE, // name, oldValue, newValue
    REMOVE_ATTRIBUTE, // name, value
    ADD_ELEMENT, // element
    REMOVE_ELEMENT, // element
    REPLACE_ELEMENT, // oldValue, newValue
    RELOCATE_GROUP // groupLength, from, to
  }

  class Builder extends ImmutableInstruction.Builder {}
}
