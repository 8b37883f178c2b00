// Stand-in for Kawa's gnu.expr.ModuleBody: only what the app's frames and the runtime stand-in call.
package gnu.expr;

import gnu.mapping.CallContext;

/** A module whose procedures are ModuleMethods, told apart by their selectors. */
public abstract class ModuleBody {
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      return applyN(method, new Object[] { arg });
   }

   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      throw new IllegalStateException("no procedure with selector " + method.selector);
   }

   // Accepts the single argument for apply1.
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Accepts any method here, while Kawa's match1 first checks the method's arity.
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
   }
}
