/*
 * Subclass of a_2 that declares no members of its own.
 */
package app.transition.reveal;

import c.b.b.b.g.e.a_2;

public class RevealBehavior extends a_2{
}
