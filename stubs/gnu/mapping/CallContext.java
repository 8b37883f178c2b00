// Stand-in for Kawa's gnu.mapping.CallContext: only the fields the app's frames set.
package gnu.mapping;

import gnu.expr.ModuleMethod;

/** What a module's match1 hands on to its apply1. */
public class CallContext {
   public Object value1;
   public ModuleMethod proc;
   public int pc;
}
