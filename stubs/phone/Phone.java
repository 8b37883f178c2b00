// Stand-in for the phone that opens the app's screen: takes the user's input from the command line.
package phone;

import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

import io.zaldatec.jrhim_service.Shemeji_App.Screen1;

import java.util.Arrays;

/**
 * Arguments 1-6: comma-separated items of Lit199, Lit198, Lit203, Lit421, Lit420 and Lit423;
 * argument 7: the Lit334 text; the rest: file paths. Prints the three lists, one a line.
 */
public class Phone {
   public static void main(String[] args) {
      Screen1.$define();
      SimpleSymbol[] lists = { Screen1.Lit199, Screen1.Lit198, Screen1.Lit203, Screen1.Lit421, Screen1.Lit420, Screen1.Lit423 };
      for (int i = 0; i < lists.length; i++) {
         runtime.addGlobalVarToCurrentFormEnvironment(lists[i], LList.makeList(args[i].isEmpty() ? new String[0] : args[i].split(",")));
      }
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit334, args[6]);
      LList rows1 = new LList();
      LList fileRows = new LList();
      LList rows2 = new LList();
      try {
         Screen1.p$addRows1(rows1);
         Screen1.p$addFileRows(fileRows, LList.makeList(Arrays.copyOfRange(args, 7, args.length)));
         Screen1.p$addRows2(rows2);
      } catch (runtime.YailRuntimeError e) {
         System.err.println(e.errorType + ": " + e.getMessage());
         System.exit(1);
      }
      System.out.println(rows1);
      System.out.println(fileRows);
      System.out.println(rows2);
   }
}
