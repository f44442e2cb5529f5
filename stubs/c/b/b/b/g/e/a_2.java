package c.b.b.b.g.e;

/**
 * Stand-in for a material components class under a shrunk name that nothing identifies;
 * app.transition.reveal.RevealBehavior extends it and uses none of its members.
 */
public class a_2 {
}
