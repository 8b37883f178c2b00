/*
 * Appends to the captured $List a row of three items taken at one index from the form globals
 * Lit421, Lit420 and Lit423, in that order. Screen1$frame4 stores the target list and registers
 * lambda513 as a one-argument ModuleMethod with selector 5. It is reached through apply1 directly,
 * or through match1 and the call context. Every variable use first tests for a Package value and
 * signals an "Unbound Variable" runtime error that names the variable.
 */
package io.zaldatec.jrhim_service.Shemeji_App;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame4 extends ModuleBody {
   /**
    * Destination list for lambda513. It is not assigned in this class and is checked for an
    * unbound Package value on each call.
    */
   Object $List;
   /**
    * Selector 5 must match the values tested in apply1 and match1, or calls will not reach
    * lambda513.
    */
   final ModuleMethod lambda$Fn512 = new ModuleMethod(this, 5, null, 4097);

   // Adds a three-item list, taken at the given index from three global lists, to $List.
   Object lambda513(Object keyIndex) {
      ModuleMethod addItems = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
      Object listArg;
      // The target list is resolved first, before any item is read.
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
      // Globals are looked up by symbol, with the runtime null value passed as the default.
      Object list1 = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit421, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object indexArg1;
      if (keyIndex instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit121);
         parts[2] = " is not bound in the current context";
         indexArg1 = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         indexArg1 = keyIndex;
      }

      Object result1 = runtime.callYailPrimitive(getItem1, LList.list2(list1, indexArg1), Screen1.Lit2049, "select list item");
      ModuleMethod getItem2 = runtime.yail$Mnlist$Mnget$Mnitem;
      Object list2 = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit420, runtime.$Stthe$Mnnull$Mnvalue$St);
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

      Object result2 = runtime.callYailPrimitive(getItem2, LList.list2(list2, indexArg2), Screen1.Lit2050, "select list item");
      ModuleMethod getItem3 = runtime.yail$Mnlist$Mnget$Mnitem;
      Object list3 = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit423, runtime.$Stthe$Mnnull$Mnvalue$St);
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

      // The third read sits inside the final expression, but left-to-right evaluation still reads
      // it after result1 and result2. Example: index 3 with globals (p q r), (s t u) and (v w x)
      // appends the single item (r u x).
      return runtime.callYailPrimitive(addItems, LList.list2(listArg, runtime.callYailPrimitive(makeList, LList.list3(result1, result2, runtime.callYailPrimitive(getItem3, LList.list2(list3, indexArg3), Screen1.Lit2051, "select list item")), Screen1.Lit2052, "make a list")), Screen1.Lit2053, "add items to list");
   }

   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Selector 5 runs lambda513; other selectors go to ModuleBody.
      return method.selector == 5 ? this.lambda513(arg) : super.apply1(method, arg);
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // For selector 5, the argument and procedure are saved, pc 1 marks a one-argument call, and
      // 0 reports a match; otherwise ModuleBody decides.
      if (proc.selector == 5) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
