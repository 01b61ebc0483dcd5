/*
 * Builds a range and diff options that use it, then three instructions with different actions, and
 * prints each one through its generated toString. It ends by building an instruction with no
 * action, which fails with an IllegalStateException whose message is printed.
 */
import org.zkoss.differ.ComponentFeature;
import org.zkoss.differ.DiffOptions;
import org.zkoss.differ.DiffRange;
import org.zkoss.differ.Instruction;

/** A caller of the library: builds diff options, a range and instructions, and prints them. */
public class Example {
  /** The caller's own component, carried by element instructions. */
  static final class Label implements ComponentFeature {
    private final String text;

    Label(String text) {
      this.text = text;
    }

    /**
     * Gives the printed form of an ADD_ELEMENT instruction's element a readable text.
     */
    @Override
    public String toString() {
      return "Label(" + text + ")";
    }
  }

  public static void main(String[] args) {
    DiffRange range = new DiffRange.Builder().setStart(1).setEnd(4).build();
    DiffOptions options = new DiffOptions.Builder().setSourceRange(range).setSkipRoot(true).build();
    System.out.println(options);

    // addRoute appends its indexes in order, so these two calls give the route [0, 2, 1].
    System.out.println(new Instruction.Builder()
        .setAction(Instruction.Action.ADD_ELEMENT)
        .addRoute(0)
        .addRoute(2, 1)
        .setElement(new Label("Hello"))
        .build());
    System.out.println(new Instruction.Builder()
        .setAction(Instruction.Action.MODIFY_ATTRIBUTE)
        .addRoute(0, 3)
        .setName("value")
        .setOldValue("old")
        .setNewValue("new")
        .build());
    System.out.println(new Instruction.Builder()
        .setAction(Instruction.Action.RELOCATE_GROUP)
        .addRoute(1)
        .setGroupLength(2)
        .setFrom(0)
        .setTo(3)
        .build());

    try {
      // No action is set, so build throws, and the message ends with the missing attribute's name
      // in brackets, [action].
      new Instruction.Builder().addRoute(0).build();
    } catch (IllegalStateException e) {
      System.out.println(e.getMessage());
    }
  }
}
