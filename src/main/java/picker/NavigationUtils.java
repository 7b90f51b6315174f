package picker;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An item a picker wheel shows by its own text.
 */
public interface NavigationUtils extends IPickerViewData {

    @Override
    String getPickerViewText();
}
