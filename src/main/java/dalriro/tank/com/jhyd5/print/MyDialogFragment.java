/*
 * Builds an alert dialog with a message and a cancel button; when eventType is 1 it adds a confirm
 * button that opens the system location settings. The message and type are kept in the arguments
 * bundle, not in fields, so a dialog rebuilt through the no-argument constructor still has them.
 */
package dalriro.tank.com.jhyd5.print;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class MyDialogFragment extends DialogFragment {
    private static final String TAG="MyDialogFragment";


    /** Used by the system when it recreates the dialog; the state comes back from the arguments. */
    public MyDialogFragment() {
    }

    public MyDialogFragment(String message, int eventType) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putInt("eventType", eventType);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = requireArguments().getString("message");
        int eventType = requireArguments().getInt("eventType");
        // 使用Builder类来构建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", (dialog, id) -> dialog.dismiss());

        // 根据事件类型决定是否添加额外的按钮
        if (eventType == 1) {
            // Any other eventType, such as 0, leaves only the cancel button.
            builder.setPositiveButton("确定", (dialog, id) -> {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            });
        }

        return builder.create();
    }

}
