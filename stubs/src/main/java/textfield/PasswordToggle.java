// R8 name of material's PasswordToggleEndIconDelegate (editText = the field's EditText, refresh = the end icon's state update): only the members ViewClickHandler's SDK case touches.
package textfield;

import android.widget.EditText;

public class PasswordToggle {
    public EditText editText;

    public void refresh() {
    }
}
