/*
 * Converts BigDecimal amounts between units of the same kind by scaling to that kind's base unit
 * and back. Each UnitType carries a display name, a kind label and its factor relative to the base
 * unit (METER or KILOGRAM).
 */
package doc.small.function.view.unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 单位换算：同一类单位之间按各自对基本单位的倍数换算
 */
public class UnitConverter {

    public enum UnitType {
        KILOMETER("千米", "长度", "1000"),
        METER("米", "长度", "1"),
        CENTIMETER("厘米", "长度", "0.01"),
        MILLIMETER("毫米", "长度", "0.001"),
        TON("吨", "质量", "1000"),
        KILOGRAM("千克", "质量", "1"),
        JIN("斤", "质量", "0.5"),
        GRAM("克", "质量", "0.001");

        private final String name;
        private final String kind;
        private final BigDecimal factor;

        UnitType(String name, String kind, String factor) {
            this.name = name;
            this.kind = kind;
            // The factor is parsed from a string, so decimals such as 0.001 stay exact instead of
            // picking up binary double error.
            this.factor = new BigDecimal(factor);
        }

        public String getName() {
            return name;
        }
    }

    public static BigDecimal convert(BigDecimal value, UnitType from, UnitType to, int scale) {
        // Kinds are compared as strings, so a length-to-mass request throws
        // IllegalArgumentException naming both units.
        if (!from.kind.equals(to.kind)) {
            throw new IllegalArgumentException(from.name + "不能换算为" + to.name);
        }
        // Multiplies into base units, then divides with the given scale and half-up rounding: 3
        // JIN to KILOGRAM gives 3 × 0.5 / 1 = 1.5, and 1 METER to KILOMETER at scale 2 gives
        // 0.001, rounded to 0.00.
        return value.multiply(from.factor).divide(to.factor, scale, RoundingMode.HALF_UP);
    }
}
