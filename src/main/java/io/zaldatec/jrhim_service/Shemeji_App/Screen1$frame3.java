/*
 * Builds one display row per file entry. For the entry at a given index of $fileList, it computes
 * a size text, stores it in a form global, and appends to $list a three-item list: another global,
 * the file name, and that size text. Screen1$frame3 keeps both captured lists as fields and
 * exposes lambda490 as a one-argument ModuleMethod, dispatched through apply1 or match1 on
 * selector 4. Each use of a captured variable or the index first checks for a Package value, which
 * is reported as an unbound variable.
 */
package io.zaldatec.jrhim_service.Shemeji_App;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame3 extends ModuleBody {
   /**
    * Target list for the rows; it is not assigned in this class.
    */
   Object $list;
   /**
    * Entries read by index. Each one is used as a "/"-separated path for the name column and is
    * passed to a component method for the size column.
    */
   Object $fileList;
   /**
    * Selector 4 links this method object to lambda490 in apply1 and match1, and all three must
    * agree.
    */
   final ModuleMethod lambda$Fn489 = new ModuleMethod(this, 4, null, 4097);

   // Stores the file size text globally, then adds [item, file name, size text] to $list.
   Object lambda490(Object index) {
      ModuleMethod join = strings.string$Mnappend;
      ModuleMethod getItem = runtime.yail$Mnlist$Mnget$Mnitem;
      Object fileListArg;
      if (this.$fileList instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit1871);
         parts[2] = " is not bound in the current context";
         fileListArg = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         fileListArg = this.$fileList;
      }

      Object indexArg;
      if (index instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit121);
         parts[2] = " is not bound in the current context";
         indexArg = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         indexArg = index;
      }

      // The size text is computed inside out. The selected entry goes to a method of component
      // Lit287, its result passes through two methods of Lit1875, and the final value is joined
      // between "File Size: " and " MB". The text is stored in global Lit297 before the row is
      // built, because the third column reads that global back. Moving this store later would put
      // an older value into the row.
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit297, runtime.callYailPrimitive(join, LList.list3("File Size: ", runtime.callComponentMethod(Screen1.Lit1875, Screen1.Lit1876, LList.list1(runtime.callComponentMethod(Screen1.Lit1875, Screen1.Lit1877, LList.list1(runtime.callComponentMethod(Screen1.Lit287, Screen1.Lit1878, LList.list1(runtime.callYailPrimitive(getItem, LList.list2(fileListArg, indexArg), Screen1.Lit1879, "select list item")), Screen1.Lit1880)), Screen1.Lit1881)), Screen1.Lit1882), " MB"), Screen1.Lit1883, "join"));
      ModuleMethod addItems = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
      Object listArg;
      if (this.$list instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit1884);
         parts[2] = " is not bound in the current context";
         listArg = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         listArg = this.$list;
      }

      ModuleMethod makeList = runtime.make$Mnyail$Mnlist;
      // The first column is the current value of global Lit334, read once per call before the path
      // is split.
      Object firstItem = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit334, runtime.$Stthe$Mnnull$Mnvalue$St);
      ModuleMethod getNamePart = runtime.yail$Mnlist$Mnget$Mnitem;
      ModuleMethod split = runtime.string$Mnsplit;
      ModuleMethod getItem2 = runtime.yail$Mnlist$Mnget$Mnitem;
      Object fileListArg2;
      if (this.$fileList instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit1871);
         parts[2] = " is not bound in the current context";
         fileListArg2 = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         fileListArg2 = this.$fileList;
      }

      Object indexArg2;
      if (index instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit121);
         parts[2] = " is not bound in the current context";
         indexArg2 = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         indexArg2 = index;
      }

      // The selected entry is split on "/" into path segments, and this list is indexed below to
      // pick out the name.
      Object pathParts = runtime.callYailPrimitive(split, LList.list2(runtime.callYailPrimitive(getItem2, LList.list2(fileListArg2, indexArg2), Screen1.Lit1885, "select list item"), "/"), Screen1.Lit1886, "split");
      // A second split of the same entry supplies the segment count, which serves as the index of
      // the last segment. Example: "docs/a.pdf" splits into (docs a.pdf), whose length is 2, so
      // item 2, "a.pdf", becomes the name column. An entry with no "/" yields one segment, so the
      // whole entry is used as the name.
      ModuleMethod length = runtime.yail$Mnlist$Mnlength;
      ModuleMethod split2 = runtime.string$Mnsplit;
      ModuleMethod getItem3 = runtime.yail$Mnlist$Mnget$Mnitem;
      Object fileListArg3;
      if (this.$fileList instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit1871);
         parts[2] = " is not bound in the current context";
         fileListArg3 = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         fileListArg3 = this.$fileList;
      }

      Object indexArg3;
      if (index instanceof Package) {
         Object[] parts = new Object[3];
         parts[0] = "The variable ";
         parts[1] = runtime.getDisplayRepresentation(Screen1.Lit121);
         parts[2] = " is not bound in the current context";
         indexArg3 = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
         indexArg3 = index;
      }

      // The last "/"-separated segment of the path is the file name.
      return runtime.callYailPrimitive(addItems, LList.list2(listArg, runtime.callYailPrimitive(makeList, LList.list3(firstItem, runtime.callYailPrimitive(getNamePart, LList.list2(pathParts, runtime.callYailPrimitive(length, LList.list1(runtime.callYailPrimitive(split2, LList.list2(runtime.callYailPrimitive(getItem3, LList.list2(fileListArg3, indexArg3), Screen1.Lit1887, "select list item"), "/"), Screen1.Lit1888, "split")), Screen1.Lit1889, "length of list")), Screen1.Lit1890, "select list item"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit297, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit1891, "make a list")), Screen1.Lit1892, "add items to list");
   }

   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // apply1 runs lambda490 only for selector 4; other selectors fall through to ModuleBody.
      return method.selector == 4 ? this.lambda490(arg) : super.apply1(method, arg);
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Stores the argument and procedure in the context and sets pc to 1, so the pending call is
      // dispatched as one-argument; returning 0 means the call was accepted.
      if (proc.selector == 4) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
