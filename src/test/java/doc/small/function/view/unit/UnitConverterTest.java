/*
 * Checks BigDecimal conversions between units of one kind at a given scale, and that units of
 * different kinds are rejected.
 */
package doc.small.function.view.unit;

import org.junit.Test;

import java.math.BigDecimal;

import static doc.small.function.view.unit.UnitConverter.UnitType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class UnitConverterTest {

    @Test
    public void convertsBetweenUnitsOfOneKind() {
        assertEquals("1500", UnitConverter.convert(new BigDecimal("1.5"), KILOMETER, METER, 9).stripTrailingZeros().toPlainString());
        // assertEquals compares BigDecimal scale too, so the result must carry exactly two
        // decimals: 500.00, not 500.
        assertEquals(new BigDecimal("500.00"), UnitConverter.convert(BigDecimal.ONE, JIN, GRAM, 2));
        // 5 mm is 0.005 m, which becomes 0.01 at scale 2, so a trailing 5 rounds up.
        assertEquals(new BigDecimal("0.01"), UnitConverter.convert(new BigDecimal("5"), MILLIMETER, METER, 2));
        // Metre to gram mixes length and mass, which must throw rather than return a number.
        assertThrows(IllegalArgumentException.class, () -> UnitConverter.convert(BigDecimal.ONE, METER, GRAM, 2));
    }
}
