/*
 * Declares a fluent view contract for a name-order setting screen: every setter returns the view
 * so calls can be chained, and the caller registers callbacks instead of reading state back. Each
 * row is handed to the caller through SetupNameOrderSettingNameView as a NameOrderSettingNameView,
 * which the caller fills with a name and checked state and gives Display and CheckChanged
 * listeners; reordering is reported through ItemMoved with the old and new positions.
 */
package hk.com.solderia.ischool.ui.setting.nameorder;

public interface NameOrderSettingView {

    NameOrderSettingView setupNameOrderSettingNameView(SetupNameOrderSettingNameView listener);

    NameOrderSettingView setTitle(String title);

    NameOrderSettingView setSample(String sample);

    NameOrderSettingView itemMoved(ItemMoved itemMovedListener);

    NameOrderSettingView clearCount();

    NameOrderSettingView addCount(int count);

    interface NameOrderSettingNameView {

        NameOrderSettingNameView setName(String name);

        NameOrderSettingNameView setIsChecked(boolean isChecked);

        NameOrderSettingNameView display(Display displayListener);

        NameOrderSettingNameView checkChanged(CheckChanged checkListener);

        interface Display {

            void onDisplay(int position);
        }

        interface CheckChanged {

            void onCheckChanged(boolean checked);
        }
    }

    interface SetupNameOrderSettingNameView {

        void onSetupNameOrderSettingNameView(NameOrderSettingNameView view);
    }

    interface ItemMoved {

        void onItemMoved(int sourcePosition, int newPosition);
    }
}
