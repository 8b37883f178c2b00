// Stand-in for the YAIL runtime of the app's screen: the list, text and environment primitives that
// Screen1 and its frames call. Components and globals share one form environment, keyed by name.
package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class runtime extends ModuleBody {
   public static final runtime $instance = new runtime();
   public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
   public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
   public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 3, "yail-list-add-to-list!", -4095);
   public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 4, "yail-list-length", 4097);
   public static final ModuleMethod string$Mnsplit = new ModuleMethod($instance, 5, "string-split", 8194);
   public static final Object $Stthe$Mnnull$Mnvalue$St = null;
   static final Map<String, Object> formEnvironment = new HashMap<>();

   /** A runtime error, as the app shows it: a message and the error's type. */
   public static class YailRuntimeError extends RuntimeException {
      public final Object errorType;

      public YailRuntimeError(Object message, Object errorType) {
         super(String.valueOf(message));
         this.errorType = errorType;
      }
   }

   public Object applyN(ModuleMethod method, Object[] args) {
      switch (method.selector) {
      case 1:
         return LList.makeList(args);
      case 2:
         LList items = (LList) args[0];
         int index = ((Number) args[1]).intValue();
         if (index < 1 || index > items.size()) {
            // App Inventor words this message as an attempt to get item N of a list of length M;
            // only the error type matches.
            return signalRuntimeError("Index " + index + " is not between 1 and " + items.size(), "Select list item");
         }
         return items.get(index - 1);
      case 3:
         ((LList) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
         return $Stthe$Mnnull$Mnvalue$St;
      case 4:
         return ((LList) args[0]).size();
      default:
         return LList.makeList(((String) args[0]).split(Pattern.quote((String) args[1]), -1));
      }
   }

   /**
    * Here argTypes and name are ignored and the arguments pass through unchanged, while App
    * Inventor first coerces them to argTypes.
    */
   public static Object callYailPrimitive(Object proc, Object args, Object argTypes, Object name) {
      try {
         return ((ModuleMethod) proc).applyN(((LList) args).toArray());
      } catch (Throwable e) {
         throw unchecked(e);
      }
   }

   // Calls the method of that name on the component registered under the component's name.
   public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object argTypes) {
      Object component = formEnvironment.get(componentName.toString());
      try {
         return Arrays.stream(component.getClass().getMethods()).filter(m -> m.getName().equals(methodName.toString())).findFirst().orElseThrow().invoke(component, ((LList) args).toArray());
      } catch (Throwable e) {
         throw unchecked(e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e);
      }
   }

   // Calls body with each number from start to end, counting by step.
   public static Object yail$Mnfor$Mnrange(Object body, Object start, Object end, Object step) {
      // Only counts upward, with values truncated by intValue; App Inventor's for-range also
      // counts down with a negative step and rejects a step of zero.
      for (int n = ((Number) start).intValue(); n <= ((Number) end).intValue(); n += ((Number) step).intValue()) {
         try {
            ((ModuleMethod) body).apply1(n);
         } catch (Throwable e) {
            throw unchecked(e);
         }
      }
      return $Stthe$Mnnull$Mnvalue$St;
   }

   public static void addToCurrentFormEnvironment(SimpleSymbol name, Object value) {
      formEnvironment.put(name.toString(), value);
   }

   public static Object addGlobalVarToCurrentFormEnvironment(SimpleSymbol name, Object value) {
      addToCurrentFormEnvironment(name, value);
      return $Stthe$Mnnull$Mnvalue$St;
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(SimpleSymbol name, Object defaultValue) {
      return formEnvironment.getOrDefault(name.toString(), defaultValue);
   }

   public static String getDisplayRepresentation(Object value) {
      return String.valueOf(value);
   }

   public static Object signalRuntimeError(Object message, Object errorType) {
      throw new YailRuntimeError(message, errorType);
   }

   private static RuntimeException unchecked(Throwable e) {
      if (e instanceof Error) {
         throw (Error) e;
      }
      return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
   }
}
