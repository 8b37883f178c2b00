// Stand-in for the add-on number component that Screen1 registers under Lit1875.
package components;

public class NumberTools {
   public double BytesToMegabytes(double bytes) {
      return bytes / 1048576;
   }

   public double RoundToTwoDecimals(double number) {
      return Math.round(number * 100) / 100.0;
   }
}
