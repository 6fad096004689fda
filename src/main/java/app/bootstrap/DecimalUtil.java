/*
 * Divides two ints exactly as BigDecimals and rounds half up to scale places, so dividend 2,
 * divisor 3 and scale 2 give "0.67".
 */
package app.bootstrap;

import java.math.BigDecimal;

public class DecimalUtil {
  public static String divide2(int dividend, int divisor, int scale) {
    BigDecimal bigDecimal1 = new BigDecimal(dividend);
    BigDecimal bigDecimal2 = new BigDecimal(divisor);
    return bigDecimal1.divide(bigDecimal2,scale,BigDecimal.ROUND_HALF_UP).toString();
  }
}
