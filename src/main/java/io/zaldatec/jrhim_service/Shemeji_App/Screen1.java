/*
 * Builds rows of values from the screen's globals and appends them to lists the caller passes in.
 * $define must run first: it registers the FileInfo and NumberTools components and sets every
 * global to an empty value. Each p$ procedure stores its arguments in a fresh frame and hands that
 * frame's lambda to the runtime's yail-for-range, which calls it once for each index from 1 up to
 * a list length. All state lives in the runtime's current form environment, which every call reads
 * and writes.
 */
package io.zaldatec.jrhim_service.Shemeji_App;

import com.google.youngandroid.runtime;

import components.FileInfo;
import components.NumberTools;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

/**
 * The app's screen: its components, its globals and the three procedures that fill lists with rows.
 * The LList Lits are the argument types handed to the runtime with each call.
 */
public class Screen1 {
   public static final SimpleSymbol Lit121 = new SimpleSymbol("number");
   public static final SimpleSymbol Lit1784 = new SimpleSymbol("List");
   public static final SimpleSymbol Lit1884 = new SimpleSymbol("list");
   public static final SimpleSymbol Lit1871 = new SimpleSymbol("fileList");
   public static final SimpleSymbol Lit199 = new SimpleSymbol("g$items1");
   public static final SimpleSymbol Lit198 = new SimpleSymbol("g$items2");
   public static final SimpleSymbol Lit203 = new SimpleSymbol("g$items3");
   public static final SimpleSymbol Lit421 = new SimpleSymbol("g$items4");
   public static final SimpleSymbol Lit420 = new SimpleSymbol("g$items5");
   public static final SimpleSymbol Lit423 = new SimpleSymbol("g$items6");
   public static final SimpleSymbol Lit334 = new SimpleSymbol("g$label");
   public static final SimpleSymbol Lit297 = new SimpleSymbol("g$fileSize");
   public static final SimpleSymbol Lit287 = new SimpleSymbol("FileInfo1");
   public static final SimpleSymbol Lit1875 = new SimpleSymbol("NumberTools1");
   public static final SimpleSymbol Lit1876 = new SimpleSymbol("RoundToTwoDecimals");
   public static final SimpleSymbol Lit1877 = new SimpleSymbol("BytesToMegabytes");
   public static final SimpleSymbol Lit1878 = new SimpleSymbol("FileSize");
   /**
    * Type lists with equal contents, such as these three, are still built separately by types(),
    * so no two of them are the same object.
    */
   public static final LList Lit1785 = types("list", "number");
   public static final LList Lit1786 = types("list", "number");
   public static final LList Lit1787 = types("list", "number");
   public static final LList Lit1788 = types("any", "any", "any");
   public static final LList Lit1789 = types("list", "any");
   public static final LList Lit1879 = types("list", "number");
   public static final LList Lit1880 = types("text");
   public static final LList Lit1881 = types("number");
   public static final LList Lit1882 = types("number");
   public static final LList Lit1883 = types("text", "text", "text");
   public static final LList Lit1885 = types("list", "number");
   public static final LList Lit1886 = types("text", "text");
   public static final LList Lit1887 = types("list", "number");
   public static final LList Lit1888 = types("text", "text");
   public static final LList Lit1889 = types("list");
   public static final LList Lit1890 = types("list", "number");
   public static final LList Lit1891 = types("any", "any", "any");
   public static final LList Lit1892 = types("list", "any");
   public static final LList Lit2049 = types("list", "number");
   public static final LList Lit2050 = types("list", "number");
   public static final LList Lit2051 = types("list", "number");
   public static final LList Lit2052 = types("any", "any", "any");
   public static final LList Lit2053 = types("list", "any");

   /**
    * Makes one new SimpleSymbol per name, in the order given; with no names the result is an empty
    * list.
    */
   private static LList types(String... names) {
      LList list = new LList();
      for (String name : names) {
         list.add(new SimpleSymbol(name));
      }
      return list;
   }

   // What the screen does when it opens: registers its components and declares its globals.
   public static void $define() {
      // The keys are FileInfo1 and NumberTools1, the names by which a component call later finds
      // each component in the form environment.
      runtime.addToCurrentFormEnvironment(Lit287, new FileInfo());
      runtime.addToCurrentFormEnvironment(Lit1875, new NumberTools());
      // Each global gets its own new empty LList, so an item added to one never shows up in
      // another; a list that a caller stores later replaces it.
      for (SimpleSymbol list : new SimpleSymbol[] { Lit199, Lit198, Lit203, Lit421, Lit420, Lit423 }) {
         runtime.addGlobalVarToCurrentFormEnvironment(list, new LList());
      }
      // Lit334 and Lit297 start as empty text, and p$addFileRows given an empty file list leaves
      // Lit297 at this value.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit334, "");
      runtime.addGlobalVarToCurrentFormEnvironment(Lit297, "");
   }

   // For each number from 1 to the length of the global Lit199, adds a row of the first three lists.
   public static Object p$addRows1(Object $List) {
      // yail-for-range calls the loop body with the index alone, so the target list reaches the
      // body through this frame; each call gets its own frame.
      Screen1$frame2 frame = new Screen1$frame2();
      frame.$List = $List;
      // The range runs from 1 to the length in steps of 1, so Lit199 = (a b) runs the body for 1
      // and 2, and an empty Lit199 gives 1..0 and adds nothing. Only Lit199 sets the bound: when a
      // list that is read later is shorter, as with the one-item Lit203 in Screen1Test, a Select
      // list item error is raised at the first missing index. Rows added before that stay in
      // $List.
      return runtime.yail$Mnfor$Mnrange(frame.lambda$Fn480, 1, lengthOf(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit199, runtime.$Stthe$Mnnull$Mnvalue$St)), 1);
   }

   // For each number from 1 to the length of $fileList, adds a row for that file.
   public static Object p$addFileRows(Object $list, Object $fileList) {
      Screen1$frame3 frame = new Screen1$frame3();
      frame.$list = $list;
      frame.$fileList = $fileList;
      // Here the bound is the length of the argument, not of a global. Per Screen1Test, each path
      // gives a row holding the Lit334 text, the file's name and "File Size: N MB", and Lit297
      // ends up holding the last file's text. An empty $fileList adds no rows.
      return runtime.yail$Mnfor$Mnrange(frame.lambda$Fn489, 1, lengthOf($fileList), 1);
   }

   // For each number from 1 to the length of the global Lit421, adds a row of the second three lists.
   public static Object p$addRows2(Object $List) {
      Screen1$frame4 frame = new Screen1$frame4();
      frame.$List = $List;
      // Follows p$addRows1 with Lit421 as the bound; per Screen1Test, Lit421 = (c), Lit420 = (d)
      // and Lit423 = (3) add the single row (c d 3).
      return runtime.yail$Mnfor$Mnrange(frame.lambda$Fn512, 1, lengthOf(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit421, runtime.$Stthe$Mnnull$Mnvalue$St)), 1);
   }

   private static Object lengthOf(Object list) {
      // The list goes in as the primitive's one-element argument list, with Lit1889 as its types
      // and "length of list" as the operation name; the result is the item count, 0 for an empty
      // list.
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(list), Lit1889, "length of list");
   }
}
