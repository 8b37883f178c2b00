/*
 * Appends to a captured list one row built from three global lists of the Screen1 form, all read
 * at one shared index. Screen1$frame2 holds that list in $List and exposes lambda481 as a
 * one-argument ModuleMethod. Kawa calls reach it either directly through apply1, or through match1
 * followed by the call context's dispatch, both keyed on selector 3. Before each use, a variable
 * is checked, and a Package value counts as unbound and raises a runtime error that names the
 * variable.
 */
package io.zaldatec.jrhim_service.Shemeji_App;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody {
   /**
    * The list that lambda481 appends to. It is not assigned in this class, and a Package value
    * here is reported as an unbound variable.
    */
   Object $List;
   /**
    * Selector 3 ties this method object to lambda481. apply1 and match1 compare against the same
    * number, so changing one without the others breaks dispatch.
    */
   final ModuleMethod lambda$Fn480 = new ModuleMethod(this, 3, null, 4097);

   // Adds a three-item list, taken at the given index from three global lists, to $List.
   Object lambda481(Object keyIndex) {
      ModuleMethod addItems = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
      Object listArg;
      if (this.$List instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit1784);
         parts[2] = " is not bound in the current context";
         listArg = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         listArg = this.$List;
      }

      ModuleMethod makeList = runtime.make$Mnyail$Mnlist;
      ModuleMethod getItem1 = runtime.yail$Mnlist$Mnget$Mnitem;
      // Each global list is fetched by symbol, passing the runtime null value as the default.
      Object list1 = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit199, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object indexArg1;
      // Each read repeats the unbound check on keyIndex. If signalRuntimeError returns instead of
      // throwing, its result is used as the index.
      if (keyIndex instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit121);
         parts[2] = " is not bound in the current context";
         indexArg1 = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         indexArg1 = keyIndex;
      }

      Object result1 = runtime.callYailPrimitive(getItem1, LList.list2(list1, indexArg1), Screen1.Lit1785, "select list item");
      ModuleMethod getItem2 = runtime.yail$Mnlist$Mnget$Mnitem;
      Object list2 = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit198, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object indexArg2;
      if (keyIndex instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit121);
         parts[2] = " is not bound in the current context";
         indexArg2 = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         indexArg2 = keyIndex;
      }

      Object result2 = runtime.callYailPrimitive(getItem2, LList.list2(list2, indexArg2), Screen1.Lit1786, "select list item");
      ModuleMethod getItem3 = runtime.yail$Mnlist$Mnget$Mnitem;
      Object list3 = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit203, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object indexArg3;
      if (keyIndex instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit121);
         parts[2] = " is not bound in the current context";
         indexArg3 = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         indexArg3 = keyIndex;
      }

      // Java evaluates arguments left to right, so the third item is read after the first two, and
      // the row is built before it is appended. Example: with keyIndex 2 and the globals holding
      // (a b c), (d e f) and (g h i), App Inventor's 1-based lookup gives b, e and h, and (b e h)
      // is added to $List as a single item.
      return runtime.callYailPrimitive(addItems, LList.list2(listArg, runtime.callYailPrimitive(makeList, LList.list3(result1, result2, runtime.callYailPrimitive(getItem3, LList.list2(list3, indexArg3), Screen1.Lit1787, "select list item")), Screen1.Lit1788, "make a list")), Screen1.Lit1789, "add items to list");
   }

   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Direct one-argument calls with selector 3 run lambda481; any other selector goes to
      // ModuleBody.
      return method.selector == 3 ? this.lambda481(arg) : super.apply1(method, arg);
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Accepts one-argument calls for selector 3 by saving the argument and procedure in the
      // context. pc 1 marks the pending call as one-argument for later dispatch, and returning 0
      // signals a match.
      if (proc.selector == 3) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
