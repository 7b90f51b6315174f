package picker;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.yongxinhua.charlies.R;

import java.util.List;

import wheel.ListWheelAdapter;

/**
 * Three linked wheels (options1..options3 of the given view): the second shows the children of
 * the first wheel's item, the third those of the second's. Without third-level lists the third
 * wheel is hidden.
 */
public class OptionsWheel<T> {

    public final WheelView wvOption1;
    public final WheelView wvOption2;
    public final WheelView wvOption3;

    /**
     * When an upper wheel changes: true puts the lower wheels back on their first item, false
     * keeps their index where the new list is long enough.
     */
    public final boolean isRestoreItem;

    public List<T> options1Items;
    public List<List<T>> options2Items;
    public List<List<List<T>>> options3Items;

    public OptionsWheel(View view, boolean isRestoreItem) {
        this.isRestoreItem = isRestoreItem;
        wvOption1 = view.findViewById(R.id.options1);
        wvOption2 = view.findViewById(R.id.options2);
        wvOption3 = view.findViewById(R.id.options3);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;

        wvOption1.setAdapter(new ListWheelAdapter<>(options1Items));
        wvOption1.setOnItemSelectedListener(index -> updateOption2());
        if (options2Items == null) {
            wvOption2.setVisibility(View.GONE);
        } else {
            wvOption2.setOnItemSelectedListener(index -> updateOption3());
        }
        if (options3Items == null) {
            wvOption3.setVisibility(View.GONE);
        }
        updateOption2();
    }

    public void updateOption2() {
        if (options2Items != null && wvOption1.getCurrentItem() < options2Items.size()) {
            showItems(wvOption2, options2Items.get(wvOption1.getCurrentItem()));
        }
        updateOption3();
    }

    public void updateOption3() {
        if (options3Items != null && wvOption1.getCurrentItem() < options3Items.size()) {
            List<List<T>> lists = options3Items.get(wvOption1.getCurrentItem());
            if (wvOption2.getCurrentItem() < lists.size()) {
                showItems(wvOption3, lists.get(wvOption2.getCurrentItem()));
            }
        }
    }

    public void showItems(WheelView wheel, List<T> items) {
        int old = wheel.getCurrentItem();
        wheel.setAdapter(new ListWheelAdapter<>(items));
        wheel.setCurrentItem(!isRestoreItem && old < items.size() ? old : 0);
    }

    public void setCyclic(boolean cyclic) {
        wvOption1.setCyclic(cyclic);
        wvOption2.setCyclic(cyclic);
        wvOption3.setCyclic(cyclic);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        wvOption1.setLineSpacingMultiplier(lineSpacingMultiplier);
        wvOption2.setLineSpacingMultiplier(lineSpacingMultiplier);
        wvOption3.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    /**
     * 滚轮背景色
     */
    public void setColor(int color) {
        wvOption1.setBackgroundColor(color);
        wvOption2.setBackgroundColor(color);
        wvOption3.setBackgroundColor(color);
    }

    /**
     * @return the three wheels' current indexes
     */
    public int[] getCurrentItems() {
        return new int[]{wvOption1.getCurrentItem(), wvOption2.getCurrentItem(), wvOption3.getCurrentItem()};
    }
}
