/*
 * Wraps one UnitConverter.UnitType and exposes it through a getter only.
 */
package doc.small.function.model;

import doc.small.function.view.unit.UnitConverter;

public class UnitModel {
    private UnitConverter.UnitType unit;

    public UnitConverter.UnitType getUnit() {
        return unit;
    }
}
