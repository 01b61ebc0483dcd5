/*
 * Checks the generated Instruction. Route indexes gather across addRoute calls into a list that
 * cannot be modified, toString lists only the attributes that are not null, a builder copy equals
 * the original, building without an action is refused, and withers leave the original unchanged.
 */
package org.zkoss.differ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class InstructionTest {
  @Test
  void instructionRecordsItsRoute() {
    Instruction.Builder builder = new Instruction.Builder()
        .setAction(Instruction.Action.MODIFY_ATTRIBUTE)
        .addRoute(0)
        .addRoute(2, 1)
        .setName("label")
        .setOldValue("a")
        .setNewValue("b");
    Instruction instruction = builder.build();
    assertEquals(Arrays.asList(0, 2, 1), instruction.getRoute());
    // The returned route is unmodifiable, so adding to it throws.
    assertThrows(UnsupportedOperationException.class, () -> instruction.getRoute().add(3));
    assertEquals(
        "Instruction{action=MODIFY_ATTRIBUTE, route=[0, 2, 1], oldValue=a, newValue=b, name=label}",
        instruction.toString());
    assertEquals(instruction, new Instruction.Builder().from(instruction).build());

    // setRoute replaces the route gathered so far instead of appending, so the reused builder
    // yields [4].
    assertEquals(Arrays.asList(4), builder.setRoute(Arrays.asList(4)).build().getRoute());
  }

  @Test
  void instructionWithoutActionIsRefused() {
    IllegalStateException error =
        assertThrows(IllegalStateException.class, () -> new Instruction.Builder().addRoute(0).build());
    // The message ends with the missing attribute name in brackets.
    assertTrue(error.getMessage().endsWith("[action]"), error.getMessage());
  }

  @Test
  void withersCopyAndLeaveTheOriginal() {
    ImmutableInstruction original = (ImmutableInstruction) new Instruction.Builder()
        .setAction(Instruction.Action.ADD_ATTRIBUTE)
        .addRoute(1)
        .build();
    // withRoute replaces the whole route [1] with [3, 4], and each wither returns a new instance.
    ImmutableInstruction moved = original.withRoute(3, 4).withName("id");
    assertEquals(Arrays.asList(3, 4), moved.getRoute());
    assertEquals("id", moved.getName());
    // The original keeps its route and its null name after both withers.
    assertEquals(Arrays.asList(1), original.getRoute());
    assertNull(original.getName());
  }
}
