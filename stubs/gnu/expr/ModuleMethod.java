// Stand-in for Kawa's gnu.expr.ModuleMethod: only what the app's frames and the runtime stand-in call.
package gnu.expr;

import gnu.mapping.CallContext;

/** A procedure of a module, called through the module with its selector. */
public class ModuleMethod {
   public final ModuleBody module;
   public final int selector;

   /**
    * name and numArgs are dropped here, while Kawa keeps them as the procedure's name and arity.
    */
   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
   }

   // As in Kawa, a one-argument call is first matched by the module, then applied.
   public Object apply1(Object arg) throws Throwable {
      CallContext context = new CallContext();
      module.match1(this, arg, context);
      return module.apply1(context.proc, context.value1);
   }

   public Object applyN(Object[] args) throws Throwable {
      return args.length == 1 ? apply1(args[0]) : module.applyN(this, args);
   }
}
