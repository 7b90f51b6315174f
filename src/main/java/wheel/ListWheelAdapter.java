/*
 * Wraps a list as a WheelView adapter and reads count, items and positions straight from it, so
 * later changes to the list are seen; indexOf returns -1 for an absent item.
 */
package wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The items of a list as a WheelView adapter.
 */
public class ListWheelAdapter<T> implements WheelAdapter<T> {

    public final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
