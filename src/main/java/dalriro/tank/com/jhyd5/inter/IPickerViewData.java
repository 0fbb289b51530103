/*
 * Single-method contract: an implementer supplies the label string a picker displays.
 */
package dalriro.tank.com.jhyd5.inter;

/**
 * 选择器条目：返回在选择器中显示的文字。
 */
public interface IPickerViewData {

    String getPickerViewText();
}
