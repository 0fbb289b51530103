/*
 * Sets up the edit text in both constructors as a single-line plain-text field whose keyboard
 * action is search. Handling that action is up to the code that uses the view.
 */
package dalriro.tank.com.jhyd5.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索输入框（dialog_select_search 中使用）：单行，键盘回车键显示为"搜索"
 */
public class SearchView extends AppCompatEditText {

    public SearchView(Context context) {
        super(context);
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
