package app.bootstrap;

import java.math.BigDecimal;

public class DecimalUtil {
  public static String divide2(int one, int two, int three) {
    BigDecimal bigDecimal1 = new BigDecimal(one);
    BigDecimal bigDecimal2 = new BigDecimal(two);
    BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2,three,BigDecimal.ROUND_HALF_UP);
    return bigDecimal3.toString();
  }
}
