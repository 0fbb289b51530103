package dalriro.tank.com.jhyd5.print;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A simple alert with a cancel button. When eventType is 1, it also gets a confirm button that
 * opens the system location settings.
 */
public class MyDialogFragment extends DialogFragment {
    private static final String TAG="MyDialogFragment";


    private final String message;

    private final int eventType;

    /**
     * The state is passed through the constructor, not through arguments, so the system cannot
     * recreate this dialog after process death.
     */
    public MyDialogFragment(String message, int eventType) {
        this.message = message;
        this.eventType = eventType;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 使用Builder类来构建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", (dialog, id) -> dialog.dismiss());

        // 根据事件类型决定是否添加额外的按钮
        if (eventType == 1) {
            builder.setPositiveButton("确定", (dialog, id) -> {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            });
        }

        return builder.create();
    }

}
