// Stand-in for Kawa's kawa.lib.strings: only string-append.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class strings extends ModuleBody {
   public static final strings $instance = new strings();
   public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

   public static String stringAppend(Object[] args) {
      StringBuilder text = new StringBuilder();
      for (Object arg : args) {
         // Appends the text of any object, while Kawa's string-append takes only strings.
         text.append(arg);
      }
      return text.toString();
   }

   public Object applyN(ModuleMethod method, Object[] args) {
      return stringAppend(args);
   }
}
