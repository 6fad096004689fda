/*
 * Adapter that converts one shared value from unitType into each row's unit through UnitConverter.
 * Each row shows the plain result beside that unit's name.
 */
package doc.small.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import doc.small.function.R;
import doc.small.function.model.UnitModel;
import doc.small.function.view.unit.UnitConverter;

import java.math.BigDecimal;

public class UnitAdapter extends BaseQuickAdapter<UnitModel, BaseViewHolder> {
    /**
     * The source unit and value are the same for every row; each row supplies only the target
     * unit.
     */
    private UnitConverter.UnitType unitType;
    private double value;

    @Override
    protected void convert(BaseViewHolder holder, UnitModel unitModel) {
        final BigDecimal decimal = UnitConverter.convert(
                new BigDecimal(value), unitType, unitModel.getUnit(), 9
        );
        // stripTrailingZeros with toPlainString turns 1.50 into 1.5 and 1E+3 into 1000, so no
        // exponent notation is shown.
        holder.setText(R.id.M, decimal.stripTrailingZeros().toPlainString());
        holder.setText(R.id.L, unitModel.getUnit().getName());
    }

    protected UnitAdapter() {
        super(0);
    }
}
